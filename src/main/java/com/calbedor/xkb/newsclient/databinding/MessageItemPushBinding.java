/*
 * View binding for the message_item_push layout: a root ConstraintLayout with three text views for
 * title, description and time. inflate creates the tree and passes its root to bind, which checks
 * each required child in turn and throws if one is absent.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

public final class MessageItemPushBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutParent;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvTitle;

  private MessageItemPushBinding(ConstraintLayout rootView, ConstraintLayout layoutParent,
      AppCompatTextView tvDescription, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageItemPushBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageItemPushBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; the view joins the parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.message_item_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageItemPushBinding bind(View rootView) {
    int id;
    missingId: {
      // layoutParent is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      // Lookups run description, time, title; the first missing one leaves its id in id for the
      // error below.
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three text views exist.
      return new MessageItemPushBinding((ConstraintLayout) rootView, layoutParent, tvDescription,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
