/*
 * Binds the dynamic_layout_item_icon layout, a ConstraintLayout root holding three text views for
 * commentary, like and share. inflate creates the tree and passes its root to bind, which finds
 * the three views in that order. If a lookup returns null, bind stops at once and throws
 * NullPointerException with the resource name of that view. The root is not exposed as a separate
 * field here; it is reached through getRoot.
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

import com.calbedor.xkb.newsclient.R;

public final class DynamicLayoutItemIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCommentary;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  private DynamicLayoutItemIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCommentary, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.tvCommentary = tvCommentary;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicLayoutItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLayoutItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; when attachToParent is true the root
    // is added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dynamic_layout_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLayoutItemIconBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the ID of the view that was not
    // found for the error message below.
    missingId: {
      id = R.id.tv_commentary;
      AppCompatTextView tvCommentary = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentary == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; any other root
      // type throws ClassCastException here.
      return new DynamicLayoutItemIconBinding((ConstraintLayout) rootView, tvCommentary, tvLike,
          tvShare);
    }
    // Reached only by a break from the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
