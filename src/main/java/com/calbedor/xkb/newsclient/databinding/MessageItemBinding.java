/*
 * View binding for the message_item layout. inflate builds the view tree without attaching it
 * during inflation, then hands the root to bind. bind looks up the avatar and four text views by
 * id in a fixed order and fails at the first one that is missing. The root itself serves as
 * clParent, so a root that is not a ConstraintLayout fails the cast.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;

public final class MessageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clParent;

  public final RoundedImageView rivAvatar;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvHint;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvTime;

  private MessageItemBinding(ConstraintLayout rootView, ConstraintLayout clParent,
      RoundedImageView rivAvatar, AppCompatTextView tvContent, AppCompatTextView tvHint,
      AppCompatTextView tvName, AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rivAvatar = rivAvatar;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; it is
    // added afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for. Example: a
    // layout without tv_hint stops there, tv_name and tv_time are never searched, and the message
    // names tv_hint.
    missingId: {
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new MessageItemBinding((ConstraintLayout) rootView, clParent, rivAvatar, tvContent,
          tvHint, tvName, tvTime);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
