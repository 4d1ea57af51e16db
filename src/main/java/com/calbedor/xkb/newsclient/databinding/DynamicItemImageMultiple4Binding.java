/*
 * Wraps R.layout.dynamic_item_image_multiple_4: its root ConstraintLayout (also exposed as
 * layoutParent), a RecyclerView rv_image and an included text section held as a
 * DynamicLayoutItemTextBinding. bind resolves the included section first, then the RecyclerView,
 * and throws a NullPointerException naming the first id it cannot find.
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

public final class DynamicItemImageMultiple4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * A nested binding for the included text block rather than a single view.
   */
  @NonNull
  public final DynamicLayoutItemTextBinding layoutText;

  @NonNull
  public final RecyclerView rvImage;

  private DynamicItemImageMultiple4Binding(@NonNull ConstraintLayout rootView,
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
  public static DynamicItemImageMultiple4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemImageMultiple4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request; attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.dynamic_item_image_multiple_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemImageMultiple4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The root doubles as layoutParent, so only the two children can be missing.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.layout_text;
      // The included layout is found as a plain View and then passed to
      // DynamicLayoutItemTextBinding.bind, so that binding happens before rv_image is checked.
      View layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }
      DynamicLayoutItemTextBinding binding_layoutText = DynamicLayoutItemTextBinding.bind(layoutText);

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      // If layout_text was found but rv_image is missing, the error names rv_image.
      if (rvImage == null) {
        break missingId;
      }

      return new DynamicItemImageMultiple4Binding((ConstraintLayout) rootView, layoutParent,
          binding_layoutText, rvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
