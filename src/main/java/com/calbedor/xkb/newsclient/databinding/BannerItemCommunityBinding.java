/*
 * Wraps the banner_item_community layout, exposing its root, two rounded image views and a title
 * text. bind treats the root itself as clParent and then looks up riv_mask, riv_thumb and tv_title
 * in that order, throwing on the first id not found. inflate always inflates detached and attaches
 * to the parent itself only when asked.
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
 * A view binding for the banner_item_community layout file.
 */
public final class BannerItemCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RoundedImageView rivMask;

  @NonNull
  public final RoundedImageView rivThumb;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BannerItemCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RoundedImageView rivMask,
      @NonNull RoundedImageView rivThumb, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rivMask = rivMask;
    this.rivThumb = rivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item root instead of the parent, which bind needs to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.banner_item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as clParent without a lookup, so the layout's root must be a
      // ConstraintLayout or this cast throws before any id check.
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

      return new BannerItemCommunityBinding((ConstraintLayout) rootView, clParent, rivMask, rivThumb,
          tvTitle);
    }
    // id still holds the id whose lookup failed, so the message names the first missing view;
    // getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
