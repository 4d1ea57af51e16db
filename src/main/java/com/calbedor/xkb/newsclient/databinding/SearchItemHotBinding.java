/*
 * Binds the search_item_hot layout, whose ConstraintLayout root is also exposed as clParent, plus
 * three text views found by ID. Both inflate variants inflate without attaching, add the root to
 * the parent themselves when asked, and then call bind. Only bind constructs the object through
 * the private constructor. It searches the children in a fixed order and throws at the first one
 * that is missing, so the public fields are never null.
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

public final class SearchItemHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvThermal;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SearchItemHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvThermal, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvNum = tvNum;
    this.tvThermal = tvThermal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_hot, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before it searches, so breaking out of this labelled block
    // leaves id naming the child that was not found. For example, if tv_thermal is absent, the
    // message names tv_thermal and tv_title is never searched.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_thermal;
      AppCompatTextView tvThermal = ViewBindings.findChildViewById(rootView, id);
      if (tvThermal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchItemHotBinding((ConstraintLayout) rootView, clParent, tvNum, tvThermal,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
