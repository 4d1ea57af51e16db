/*
 * Binds the view_detail_end_bar layout, whose root is a ConstraintLayout, to six typed child
 * views. Callers either inflate the layout, which then calls bind, or call bind on a tree they
 * already have. bind checks each child in a fixed order and throws at the first absent one. A
 * returned instance therefore always holds six non-null views, and getRoot gives back the same
 * root view that bind received.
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

public final class ViewDetailEndBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewDetailEndViewBtnCommentary;

  @NonNull
  public final AppCompatImageView viewDetailEndViewBtnShare;

  @NonNull
  public final RoundedImageView viewDetailEndViewRivAvatar;

  @NonNull
  public final AppCompatTextView viewDetailEndViewTvCollect;

  @NonNull
  public final AppCompatTextView viewDetailEndViewTvFollowed;

  @NonNull
  public final AppCompatTextView viewDetailEndViewTvLike;

  /**
   * Private so that instances come only from bind, which has already verified that every argument
   * is non-null.
   */
  private ViewDetailEndBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewDetailEndViewBtnCommentary,
      @NonNull AppCompatImageView viewDetailEndViewBtnShare,
      @NonNull RoundedImageView viewDetailEndViewRivAvatar,
      @NonNull AppCompatTextView viewDetailEndViewTvCollect,
      @NonNull AppCompatTextView viewDetailEndViewTvFollowed,
      @NonNull AppCompatTextView viewDetailEndViewTvLike) {
    this.rootView = rootView;
    this.viewDetailEndViewBtnCommentary = viewDetailEndViewBtnCommentary;
    this.viewDetailEndViewBtnShare = viewDetailEndViewBtnShare;
    this.viewDetailEndViewRivAvatar = viewDetailEndViewRivAvatar;
    this.viewDetailEndViewTvCollect = viewDetailEndViewTvCollect;
    this.viewDetailEndViewTvFollowed = viewDetailEndViewTvFollowed;
    this.viewDetailEndViewTvLike = viewDetailEndViewTvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailEndBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must attach it
    // and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailEndBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of being passed to the inflater, so
    // inflate returns the layout root itself, which bind needs; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_detail_end_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailEndBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each first writes the id it searches for, so the break
    // leaves id on the first view not found and later views go unchecked. Example: if the avatar
    // is missing, commentary and share are found, the collect, followed and like lookups never
    // run, and id is view_detail_end_view_riv_avatar.
    missingId: {
      id = R.id.view_detail_end_view_btn_commentary;
      AppCompatTextView viewDetailEndViewBtnCommentary = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailEndViewBtnCommentary == null) {
        break missingId;
      }

      id = R.id.view_detail_end_view_btn_share;
      AppCompatImageView viewDetailEndViewBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailEndViewBtnShare == null) {
        break missingId;
      }

      id = R.id.view_detail_end_view_riv_avatar;
      RoundedImageView viewDetailEndViewRivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailEndViewRivAvatar == null) {
        break missingId;
      }

      id = R.id.view_detail_end_view_tv_collect;
      AppCompatTextView viewDetailEndViewTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailEndViewTvCollect == null) {
        break missingId;
      }

      id = R.id.view_detail_end_view_tv_followed;
      AppCompatTextView viewDetailEndViewTvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailEndViewTvFollowed == null) {
        break missingId;
      }

      id = R.id.view_detail_end_view_tv_like;
      AppCompatTextView viewDetailEndViewTvLike = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailEndViewTvLike == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all six children were found.
      return new ViewDetailEndBarBinding((ConstraintLayout) rootView,
          viewDetailEndViewBtnCommentary, viewDetailEndViewBtnShare, viewDetailEndViewRivAvatar,
          viewDetailEndViewTvCollect, viewDetailEndViewTvFollowed, viewDetailEndViewTvLike);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
