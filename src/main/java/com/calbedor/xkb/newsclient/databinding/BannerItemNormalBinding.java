/*
 * Wraps the banner_item_normal layout with the same views as the community banner item: the root
 * as clParent, a mask image, a thumbnail image and a title. bind resolves riv_mask, riv_thumb and
 * tv_title in turn, throwing for the first one absent. inflate leaves attachment to the parent to
 * its own addView call.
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

/**
 * A view binding for the banner_item_normal layout file.
 */
public final class BannerItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RoundedImageView rivMask;

  @NonNull
  public final RoundedImageView rivThumb;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BannerItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RoundedImageView rivMask,
      @NonNull RoundedImageView rivThumb, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rivMask = rivMask;
    this.rivThumb = rivThumb;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is also clParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the inflated item, so bind can cast it and look up
    // its children.
    View root = inflater.inflate(R.layout.banner_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned from the root with no id lookup, so it can never be the cause of the missing-view
      // error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.riv_mask;
      RoundedImageView rivMask = ViewBindings.findChildViewById(rootView, id);
      if (rivMask == null) {
        break missingId;
      }

      id = R.id.riv_thumb;
      RoundedImageView rivThumb = ViewBindings.findChildViewById(rootView, id);
      if (rivThumb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BannerItemNormalBinding((ConstraintLayout) rootView, clParent, rivMask, rivThumb,
          tvTitle);
    }
    // Reached only through a break; getResourceName converts the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
