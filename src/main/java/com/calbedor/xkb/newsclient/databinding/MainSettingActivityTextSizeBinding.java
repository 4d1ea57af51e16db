/*
 * Wraps the text-size settings layout so callers reach its root ConstraintLayout, the TextSizeView
 * and the Toolbar as typed fields instead of repeated lookups. A caller either uses one of the two
 * inflate overloads, which both end in bind, or passes an existing view tree straight to bind.
 * bind is the single place that resolves the children, and it fails fast when one is absent.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.TextSizeView;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public final class MainSettingActivityTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextSizeView textSizeView;

  @NonNull
  public final Toolbar toolbar;

  private MainSettingActivityTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextSizeView textSizeView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.textSizeView = textSizeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingActivityTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingActivityTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the layout's own root,
    // and bind needs that root. Passing the parent with false still lets it supply layout params,
    // and the view is added afterwards. attachToParent true with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.main_setting_activity_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingActivityTextSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // For example, if the text size view is found but the toolbar is not, id is R.id.toolbar and
    // the message ends in id/toolbar.
    missingId: {
      id = R.id.text_size_view;
      TextSizeView textSizeView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MainSettingActivityTextSizeBinding((ConstraintLayout) rootView, textSizeView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
