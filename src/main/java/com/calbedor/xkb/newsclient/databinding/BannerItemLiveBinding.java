/*
 * Wraps the banner_item_live layout, which adds a time text to the same mask, thumbnail and title
 * views used by the other banner items. bind reuses the root as clParent, then resolves riv_mask,
 * riv_thumb, tv_time and tv_title in that order. It stops at the first id that is absent and
 * throws a NullPointerException naming it.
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
 * A view binding for the banner_item_live layout file.
 */
public final class BannerItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up separately: bind assigns the root view here, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RoundedImageView rivMask;

  @NonNull
  public final RoundedImageView rivThumb;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BannerItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RoundedImageView rivMask,
      @NonNull RoundedImageView rivThumb, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rivMask = rivMask;
    this.rivThumb = rivThumb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is always the item root. When attachToParent is
    // true, the addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the constructor and lands on the error path with id set
    // to the failing lookup. Reaching the return means all four children were found.
    missingId: {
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

      // tv_time is checked after the two images and before the title, so if both it and tv_title
      // are missing the error names tv_time.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BannerItemLiveBinding((ConstraintLayout) rootView, clParent, rivMask, rivThumb,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
