/*
 * Binds the topic_item_simple layout, whose root is a lone AppCompatTextView returned by both
 * getRoot and layoutParent. Both inflate variants inflate without attaching, add the view to the
 * parent when asked, and pass it to bind, which only checks for null and casts.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.xkb.newsclient.R;

public final class TopicItemSimpleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView layoutParent;

  private TopicItemSimpleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView layoutParent) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_simple, parent, false);
    // When attachToParent is true, parent must be non-null or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemSimpleBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, and casting null succeeds, so this check is what
    // keeps a null view from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView layoutParent = (AppCompatTextView) rootView;

    return new TopicItemSimpleBinding((AppCompatTextView) rootView, layoutParent);
  }
}
