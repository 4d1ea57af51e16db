/*
 * Binds the views of the dynamic_item_image_single layout into typed fields: a thumbnail image
 * view, the ConstraintLayout root exposed again as layoutParent, and a nested
 * DynamicLayoutItemTextBinding. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each child by ID in a fixed order and throws NullPointerException naming the
 * first missing one. Once built, the binding's fields never change.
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

public final class DynamicItemImageSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final DynamicLayoutItemTextBinding layoutText;

  private DynamicItemImageSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumb, @NonNull ConstraintLayout layoutParent,
      @NonNull DynamicLayoutItemTextBinding layoutText) {
    this.rootView = rootView;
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
  public static DynamicItemImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dynamic_item_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemImageSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order thumbnail, then text block, and that order decides which missing
      // ID an error reports.
      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the thumbnail lookup, so a missing thumbnail is
      // reported before a wrong root type is detected.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.layout_text;
      View layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }
      // Binding the included text block throws from inside DynamicLayoutItemTextBinding if one of
      // its own children is absent.
      DynamicLayoutItemTextBinding binding_layoutText = DynamicLayoutItemTextBinding.bind(layoutText);

      return new DynamicItemImageSingleBinding((ConstraintLayout) rootView, ivThumb, layoutParent,
          binding_layoutText);
    }
    // Reached only via break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
