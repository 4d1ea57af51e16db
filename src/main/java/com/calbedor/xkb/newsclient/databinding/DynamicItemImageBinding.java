/*
 * Wraps the R.layout.dynamic_item_image layout, whose root ConstraintLayout is exposed both
 * through getRoot and as layoutParent, together with its RoundedImageView. inflate builds the
 * layout and passes it to bind, which throws a NullPointerException naming rounded_image_view when
 * that child is missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;

public final class DynamicItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RoundedImageView roundedImageView;

  private DynamicItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull RoundedImageView roundedImageView) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // layoutParent is the root itself, cast rather than looked up, so both fields refer to the
      // same view and it can never be the missing one.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.rounded_image_view;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      return new DynamicItemImageBinding((ConstraintLayout) rootView, layoutParent,
          roundedImageView);
    }
    // Reached only when the image lookup failed, so id is always rounded_image_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
