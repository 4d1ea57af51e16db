/*
 * Binds the dynamic_item_video layout: a play icon, a thumbnail, the ConstraintLayout root exposed
 * as layoutParent, and a nested DynamicLayoutItemTextBinding for the text block. inflate builds
 * the tree and delegates to bind. bind looks up the play icon, then the thumbnail, casts the root,
 * and finally binds the text block. The first lookup that returns null ends the search and
 * produces a NullPointerException carrying that view's resource name.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

public final class DynamicItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final DynamicLayoutItemTextBinding layoutText;

  private DynamicItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivThumb,
      @NonNull ConstraintLayout layoutParent, @NonNull DynamicLayoutItemTextBinding layoutText) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.layoutParent = layoutParent;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; the attach step below is done by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. For example, if iv_play is
    // found but iv_thumb is not, id holds R.id.iv_thumb at the break and the message names that
    // view.
    missingId: {
      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root cast happens only after both image views are found, so a missing icon is reported
      // ahead of a wrong root type.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.layout_text;
      View layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }
      // The text block's own six required children are checked inside its bind, which throws on
      // the first one it does not find.
      DynamicLayoutItemTextBinding binding_layoutText = DynamicLayoutItemTextBinding.bind(layoutText);

      // The constructor receives the root twice, once as rootView and once as layoutParent.
      return new DynamicItemVideoBinding((ConstraintLayout) rootView, ivPlay, ivThumb, layoutParent,
          binding_layoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
