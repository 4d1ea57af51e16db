/*
 * Holds the three views of the view_logo_bar layout, two image views and a search text view under
 * a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind looks up
 * each view among the root's descendants in a fixed order and either returns a complete wrapper or
 * throws, naming the first id it cannot find.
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

public final class ViewLogoBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoBarIvLogo;

  @NonNull
  public final AppCompatImageView logoBarIvNewspaper;

  @NonNull
  public final AppCompatTextView logoBarTvSearch;

  private ViewLogoBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logoBarIvLogo, @NonNull AppCompatImageView logoBarIvNewspaper,
      @NonNull AppCompatTextView logoBarTvSearch) {
    this.rootView = rootView;
    this.logoBarIvLogo = logoBarIvLogo;
    this.logoBarIvNewspaper = logoBarIvNewspaper;
    this.logoBarTvSearch = logoBarTvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: with no parent, the root gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_logo_bar, parent, false);
    if (attachToParent) {
      // Added after inflation, so the returned binding's root is the same view that now sits in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the lookup that
      // failed. For example, if only the newspaper image is absent, the first lookup passes and
      // the message names logo_bar_iv_newspaper.
      id = R.id.logo_bar_iv_logo;
      AppCompatImageView logoBarIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (logoBarIvLogo == null) {
        break missingId;
      }

      id = R.id.logo_bar_iv_newspaper;
      AppCompatImageView logoBarIvNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (logoBarIvNewspaper == null) {
        break missingId;
      }

      id = R.id.logo_bar_tv_search;
      AppCompatTextView logoBarTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (logoBarTvSearch == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new ViewLogoBarBinding((ConstraintLayout) rootView, logoBarIvLogo, logoBarIvNewspaper,
          logoBarTvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
