/*
 * Binds R.layout.view_toolbar to typed fields. The inflate overloads inflate the layout, add it to
 * a parent only on request, then call bind. bind looks up the toolbar, the positive label and the
 * title in that order and builds the instance only when all three exist. Otherwise it throws a
 * NullPointerException with the name of the first missing resource.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

/**
 * View binding for R.layout.view_toolbar, the inside of the own Toolbar view: the AppCompat toolbar
 * with the navigation icon and menu, the centred title and the positive button.
 */
public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The androidx Toolbar rather than android.widget.Toolbar, so it is the type AppCompat's
   * setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final AppCompatTextView toolbarTvPositive;

  @NonNull
  public final AppCompatTextView toolbarTvTitle;

  private ViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbarToolbar,
      @NonNull AppCompatTextView toolbarTvPositive, @NonNull AppCompatTextView toolbarTvTitle) {
    this.rootView = rootView;
    this.toolbarToolbar = toolbarToolbar;
    this.toolbarTvPositive = toolbarTvPositive;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true and a null parent, the addView below
    // throws.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the message: with both labels missing, it names toolbar_tv_positive.
      id = R.id.toolbar_toolbar;
      Toolbar toolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_positive;
      AppCompatTextView toolbarTvPositive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvPositive == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      AppCompatTextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ViewToolbarBinding((ConstraintLayout) rootView, toolbarToolbar, toolbarTvPositive,
          toolbarTvTitle);
    }
    // id names whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
