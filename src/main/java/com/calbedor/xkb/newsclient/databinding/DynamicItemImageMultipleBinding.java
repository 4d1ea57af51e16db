/*
 * Binds the views of the dynamic_item_image_multiple layout into typed fields: a ConstraintLayout
 * root that also serves as layoutParent, a nested DynamicLayoutItemTextBinding for the text block,
 * and a RecyclerView for images. Both inflate overloads end in bind on the new root, and bind can
 * also be called on an existing root view. bind finds each required child by ID and throws
 * NullPointerException naming the first one it cannot find. Every field is final and set once in
 * the private constructor.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

public final class DynamicItemImageMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final DynamicLayoutItemTextBinding layoutText;

  @NonNull
  public final RecyclerView rvImage;

  private DynamicItemImageMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull DynamicLayoutItemTextBinding layoutText,
      @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutText = layoutText;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemImageMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemImageMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params, and
    // the root is added by hand below; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_item_image_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemImageMultipleBinding bind(@NonNull View rootView) {
    // The root itself is exposed as layoutParent, so this cast throws ClassCastException before
    // any lookup if the root is not a ConstraintLayout.
    ConstraintLayout layoutParent = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // searching for, so the single error path below can name the first missing view in lookup
    // order.
    missingId: {
      id = R.id.layout_text;
      View layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }
      // The included text block is bound recursively, so a missing child inside it throws from
      // that binding's bind rather than from here.
      DynamicLayoutItemTextBinding binding_layoutText = DynamicLayoutItemTextBinding.bind(layoutText);

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      return new DynamicItemImageMultipleBinding((ConstraintLayout) rootView, layoutParent,
          binding_layoutText, rvImage);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
