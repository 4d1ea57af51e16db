/*
 * Binds the view_progress_web_view layout: a frame layout, a reload area made of a
 * ConstraintLayout with an image and a text, and a progress bar, all under a ConstraintLayout
 * root. inflate builds the view tree and passes its root to bind. bind finds each of the five
 * views by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Each lookup result is assigned to the field's declared type, so the layout must use
 * matching view classes.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

public final class ViewProgressWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested ConstraintLayout, distinct from the root one returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout progressWebViewClReload;

  @NonNull
  public final AppCompatImageView progressWebViewIvReload;

  @NonNull
  public final ProgressBar progressWebViewPb;

  @NonNull
  public final AppCompatTextView progressWebViewTvReload;

  private ViewProgressWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout progressWebViewClReload,
      @NonNull AppCompatImageView progressWebViewIvReload, @NonNull ProgressBar progressWebViewPb,
      @NonNull AppCompatTextView progressWebViewTvReload) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.progressWebViewClReload = progressWebViewClReload;
    this.progressWebViewIvReload = progressWebViewIvReload;
    this.progressWebViewPb = progressWebViewPb;
    this.progressWebViewTvReload = progressWebViewTvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned view is the layout's root and not the
    // parent; attaching happens just below.
    View root = inflater.inflate(R.layout.view_progress_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      // The generic result is assigned to a FrameLayout, so a view with this id but another class
      // throws ClassCastException here instead of yielding null.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progress_web_view_cl_reload;
      // The search covers the root's descendants, so this view may be nested at any depth, not
      // only as a direct child.
      ConstraintLayout progressWebViewClReload = ViewBindings.findChildViewById(rootView, id);
      if (progressWebViewClReload == null) {
        break missingId;
      }

      id = R.id.progress_web_view_iv_reload;
      AppCompatImageView progressWebViewIvReload = ViewBindings.findChildViewById(rootView, id);
      if (progressWebViewIvReload == null) {
        break missingId;
      }

      id = R.id.progress_web_view_pb;
      ProgressBar progressWebViewPb = ViewBindings.findChildViewById(rootView, id);
      if (progressWebViewPb == null) {
        break missingId;
      }

      id = R.id.progress_web_view_tv_reload;
      AppCompatTextView progressWebViewTvReload = ViewBindings.findChildViewById(rootView, id);
      if (progressWebViewTvReload == null) {
        break missingId;
      }

      // Passing rootView through this cast requires the layout's root itself to be a
      // ConstraintLayout.
      return new ViewProgressWebViewBinding((ConstraintLayout) rootView, frameLayout,
          progressWebViewClReload, progressWebViewIvReload, progressWebViewPb,
          progressWebViewTvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the progress bar is missing, the first three lookups pass, id holds
    // R.id.progress_web_view_pb, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
