/*
 * Binds the item_local_media layout, a ConstraintLayout root holding a play icon, a thumbnail and
 * a text view named tvAdd. inflate creates the tree and hands its root to bind. bind looks up the
 * three children in that order and throws NullPointerException with the resource name of the first
 * one it cannot find. All fields are final and are set once by the private constructor.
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

import com.calbedor.xkb.newsclient.R;

public final class ItemLocalMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvAdd;

  private ItemLocalMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivThumb,
      @NonNull AppCompatTextView tvAdd) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_local_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. For example, if the play icon and
    // thumbnail exist but tv_add does not, the break leaves R.id.tv_add for the error message.
    missingId: {
      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // findChildViewById types its result to the variable, so a view with this ID that is not an
      // AppCompatImageView fails with ClassCastException, not the missing-view error.
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ItemLocalMediaBinding((ConstraintLayout) rootView, ivPlay, ivThumb, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
