/*
 * Binds the topic_item layout, whose ConstraintLayout root is also exposed as layoutParent, plus a
 * rounded thumbnail, a description, a title and a SubscribeTextView, all found by ID. Both inflate
 * variants inflate without attaching, add the root to the parent themselves when asked, and then
 * call bind. Only bind constructs the object through the private constructor. It searches the
 * children in a fixed order and throws at the first one that is missing, so no public field is
 * ever null.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.SubscribeTextView;

public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RoundedImageView rivThumb;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final SubscribeTextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull RoundedImageView rivThumb,
      @NonNull AppCompatTextView tvDescription, @NonNull SubscribeTextView tvSubscribe,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.rivThumb = rivThumb;
    this.tvDescription = tvDescription;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item, parent, false);
    // When attachToParent is true, parent must be non-null or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so leaving the labelled block leaves id naming
    // the missing child. For example, with riv_thumb present but tv_description absent, the error
    // names tv_description and the last two lookups never run.
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is searched.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.riv_thumb;
      RoundedImageView rivThumb = ViewBindings.findChildViewById(rootView, id);
      if (rivThumb == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      // findChildViewById returns a generic type that is inferred here as SubscribeTextView. A
      // view of another type under tv_subscribe throws ClassCastException instead of being
      // reported as missing.
      SubscribeTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicItemBinding((ConstraintLayout) rootView, layoutParent, rivThumb, tvDescription,
          tvSubscribe, tvTitle);
    }
    // getResourceName converts the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
