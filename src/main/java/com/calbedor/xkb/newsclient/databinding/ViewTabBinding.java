/*
 * Binds R.layout.view_tab. inflate inflates the layout, adds it to a parent only when asked, and
 * passes the root to bind, the only place instances are built. bind looks up the two text views,
 * and a missing id ends in a NullPointerException that names it.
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

/**
 * View binding for R.layout.view_tab, the title and "more" label of TabView.
 */
public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabViewTvMore;

  @NonNull
  public final AppCompatTextView tabViewTvTab;

  private ViewTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabViewTvMore, @NonNull AppCompatTextView tabViewTvTab) {
    this.rootView = rootView;
    this.tabViewTvMore = tabViewTvMore;
    this.tabViewTvTab = tabViewTvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    int id;
    // The more label is checked before the title, so if both are missing the message names
    // tab_view_tv_more.
    missingId: {
      id = R.id.tab_view_tv_more;
      AppCompatTextView tabViewTvMore = ViewBindings.findChildViewById(rootView, id);
      if (tabViewTvMore == null) {
        break missingId;
      }

      id = R.id.tab_view_tv_tab;
      AppCompatTextView tabViewTvTab = ViewBindings.findChildViewById(rootView, id);
      if (tabViewTvTab == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ViewTabBinding((ConstraintLayout) rootView, tabViewTvMore, tabViewTvTab);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
