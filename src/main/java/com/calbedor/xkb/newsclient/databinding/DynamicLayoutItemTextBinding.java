/*
 * Binds the dynamic_layout_item_text layout: a ConstraintLayout root holding a delete icon, two
 * RoundedImageViews and three text views for content, name and time. It is the shared text block
 * that the item, image and video bindings above bind through their layout_text child. bind finds
 * the six children in a fixed order and throws NullPointerException naming the first one that is
 * missing. After construction the binding's fields never change.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;

/**
 * Each binding shown above that has a layoutText field holds one instance of this class, built by
 * calling bind on its layout_text child.
 */
public final class DynamicLayoutItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RoundedImageView rivV;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private DynamicLayoutItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull RoundedImageView rivAvatar,
      @NonNull RoundedImageView rivV, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rivAvatar = rivAvatar;
    this.rivV = rivV;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicLayoutItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLayoutItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached, and addView below attaches it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_layout_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLayoutItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete icon, avatar, riv_v, content, name, time; each sets id first, so a break
    // here leaves the ID of the first view that was not found.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      // findChildViewById returns the view typed to the declared variable, so a view with this ID
      // that is not a RoundedImageView fails with ClassCastException rather than the missing-view
      // error.
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.riv_v;
      RoundedImageView rivV = ViewBindings.findChildViewById(rootView, id);
      if (rivV == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new DynamicLayoutItemTextBinding((ConstraintLayout) rootView, ivDelete, rivAvatar, rivV,
          tvContent, tvName, tvTime);
    }
    // Only the first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
