/*
 * Binds the dynamic_item_text layout, whose ConstraintLayout root is exposed as layoutParent and
 * which holds one included text block bound as a DynamicLayoutItemTextBinding. inflate creates the
 * view tree and hands its root to bind, which finds the text block and binds it recursively.
 * Because there is only one child to look up, bind checks it inline without a labeled block.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

public final class DynamicItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final DynamicLayoutItemTextBinding layoutText;

  private DynamicItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull DynamicLayoutItemTextBinding layoutText) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.dynamic_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemTextBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view error.
    ConstraintLayout layoutParent = (ConstraintLayout) rootView;

    int id = R.id.layout_text;
    View layoutText = ViewBindings.findChildViewById(rootView, id);
    if (layoutText == null) {
      // The ID is resolved to its resource name so the exception message identifies the absent
      // text block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    DynamicLayoutItemTextBinding binding_layoutText = DynamicLayoutItemTextBinding.bind(layoutText);

    // The same root object fills both rootView and layoutParent.
    return new DynamicItemTextBinding((ConstraintLayout) rootView, layoutParent, binding_layoutText);
  }
}
