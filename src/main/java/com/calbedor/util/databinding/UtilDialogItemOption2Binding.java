/*
 * View binding for util_dialog_item_option_2, a row whose root ConstraintLayout holds a hint text
 * view and a name text view. inflate always inflates without attaching and then adds the root to
 * the parent itself when asked. Both paths end in bind, which looks up each child by id and throws
 * with the resource name of the first one that is absent. clParent and the private rootView are
 * the same view.
 */
package com.calbedor.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.util.R;

public final class UtilDialogItemOption2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the layout's own id.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  private UtilDialogItemOption2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilDialogItemOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilDialogItemOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without adding it
    // yet.
    View root = inflater.inflate(R.layout.util_dialog_item_option_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilDialogItemOption2Binding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still naming
    // the failed lookup; e.g. a missing tv_name throws with that resource's name.
    missingId: {
      // Cast without a check, so a root of another type throws ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new UtilDialogItemOption2Binding((ConstraintLayout) rootView, clParent, tvHint,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
