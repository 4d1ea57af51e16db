/*
 * Wraps the view_empty_view layout, a ConstraintLayout root holding one text view. The wrapper is
 * built either by inflating the layout or by binding to a view that is already inflated, and both
 * paths end in bind, which checks that the text view exists.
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

public final class ViewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyViewTextView;

  private ViewEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyViewTextView) {
    this.rootView = rootView;
    this.emptyViewTextView = emptyViewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.view_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.empty_view_text_view;
      AppCompatTextView emptyViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewEmptyViewBinding((ConstraintLayout) rootView, emptyViewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name for the message, so a missing text view is
    // reported by the name empty_view_text_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
