/*
 * Wraps the inflated font screen layout, holding its root ConstraintLayout plus the FontView and
 * WebToolbar children so callers reach them without repeated lookups. Callers get an instance
 * through inflate, which inflates the layout and passes the root to bind, or they call bind
 * directly on an existing view. bind resolves each child by id, and the private constructor only
 * stores the results.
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
import com.calbedor.xkb.newsclient.main.view.FontView;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public final class MainActivityFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontView fontView;

  @NonNull
  public final WebToolbar toolbar;

  private MainActivityFontBinding(@NonNull ConstraintLayout rootView, @NonNull FontView fontView,
      @NonNull WebToolbar toolbar) {
    this.rootView = rootView;
    this.fontView = fontView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; attachment,
    // when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.main_activity_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFontBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if font_view resolves but toolbar does not,
    // the message names toolbar.
    missingId: {
      id = R.id.font_view;
      FontView fontView = ViewBindings.findChildViewById(rootView, id);
      if (fontView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WebToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a view inflated from this layout.
      return new MainActivityFontBinding((ConstraintLayout) rootView, fontView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
