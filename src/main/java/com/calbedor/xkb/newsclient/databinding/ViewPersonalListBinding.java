/*
 * Binds the view_personal_list layout, seven text views under a ConstraintLayout root, into final
 * public fields that callers read directly. Both inflate overloads end in bind, so every instance
 * comes from the same seven lookups, and the private constructor only stores what bind found.
 * Lookups run in field order and stop at the first missing id, which is reported by resource name
 * in a NullPointerException, so no binding ever holds a null view.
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

public final class ViewPersonalListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewPersonalListTvCount;

  @NonNull
  public final AppCompatTextView viewPersonalListTvPurpose;

  @NonNull
  public final AppCompatTextView viewPersonalListTvScenario;

  @NonNull
  public final AppCompatTextView viewPersonalListTvTabCount;

  @NonNull
  public final AppCompatTextView viewPersonalListTvTabPurpose;

  @NonNull
  public final AppCompatTextView viewPersonalListTvTabScenario;

  @NonNull
  public final AppCompatTextView viewPersonalListTvTitle;

  private ViewPersonalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewPersonalListTvCount,
      @NonNull AppCompatTextView viewPersonalListTvPurpose,
      @NonNull AppCompatTextView viewPersonalListTvScenario,
      @NonNull AppCompatTextView viewPersonalListTvTabCount,
      @NonNull AppCompatTextView viewPersonalListTvTabPurpose,
      @NonNull AppCompatTextView viewPersonalListTvTabScenario,
      @NonNull AppCompatTextView viewPersonalListTvTitle) {
    this.rootView = rootView;
    this.viewPersonalListTvCount = viewPersonalListTvCount;
    this.viewPersonalListTvPurpose = viewPersonalListTvPurpose;
    this.viewPersonalListTvScenario = viewPersonalListTvScenario;
    this.viewPersonalListTvTabCount = viewPersonalListTvTabCount;
    this.viewPersonalListTvTabPurpose = viewPersonalListTvTabPurpose;
    this.viewPersonalListTvTabScenario = viewPersonalListTvTabScenario;
    this.viewPersonalListTvTitle = viewPersonalListTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_personal_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup leaves the label block straight for the error path, with the failing id
      // still in id.
      id = R.id.view_personal_list_tv_count;
      AppCompatTextView viewPersonalListTvCount = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalListTvCount == null) {
        break missingId;
      }

      id = R.id.view_personal_list_tv_purpose;
      AppCompatTextView viewPersonalListTvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalListTvPurpose == null) {
        break missingId;
      }

      id = R.id.view_personal_list_tv_scenario;
      AppCompatTextView viewPersonalListTvScenario = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalListTvScenario == null) {
        break missingId;
      }

      // The three tab views are checked after count, purpose and scenario; when several views are
      // absent, only the first in this order is reported.
      id = R.id.view_personal_list_tv_tab_count;
      AppCompatTextView viewPersonalListTvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalListTvTabCount == null) {
        break missingId;
      }

      id = R.id.view_personal_list_tv_tab_purpose;
      AppCompatTextView viewPersonalListTvTabPurpose = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalListTvTabPurpose == null) {
        break missingId;
      }

      id = R.id.view_personal_list_tv_tab_scenario;
      AppCompatTextView viewPersonalListTvTabScenario = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalListTvTabScenario == null) {
        break missingId;
      }

      // Last lookup; passing it means all seven views exist.
      id = R.id.view_personal_list_tv_title;
      AppCompatTextView viewPersonalListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalListTvTitle == null) {
        break missingId;
      }

      // All arguments share the AppCompatTextView type, so swapping two here would put a view into
      // the wrong field with no compile error. They must follow the constructor's parameter order.
      return new ViewPersonalListBinding((ConstraintLayout) rootView, viewPersonalListTvCount,
          viewPersonalListTvPurpose, viewPersonalListTvScenario, viewPersonalListTvTabCount,
          viewPersonalListTvTabPurpose, viewPersonalListTvTabScenario, viewPersonalListTvTitle);
    }
    // Reached only through a break. If only the title is absent, id holds
    // R.id.view_personal_list_tv_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so bind and both inflate overloads declare no exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
