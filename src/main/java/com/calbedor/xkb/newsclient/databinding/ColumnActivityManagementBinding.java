/*
 * Declares the public view fields and the isEdited variable for the column_activity_management
 * layout. Every inflate and bind overload ends in a ViewDataBinding helper given that layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The helpers
 * return an instance of a concrete subclass, which fills these fields and implements setIsEdited.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class ColumnActivityManagementBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar immersiveToolbar;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final RecyclerView rvRecommendation;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvTabMine;

  @NonNull
  public final AppCompatTextView tvTabRecommendation;

  @NonNull
  public final View view;

  @NonNull
  public final View viewToolbar;

  /**
   * Backing value for isEdited. It may be null, and it stays null until setIsEdited stores a
   * value, so getIsEdited can return null.
   */
  @Bindable
  protected Boolean mIsEdited;

  protected ColumnActivityManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar immersiveToolbar, RecyclerView rvMine, RecyclerView rvRecommendation, AppCompatTextView tvEdit,
      AppCompatTextView tvTabMine, AppCompatTextView tvTabRecommendation, View view, View viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.immersiveToolbar = immersiveToolbar;
    this.rvMine = rvMine;
    this.rvRecommendation = rvRecommendation;
    this.tvEdit = tvEdit;
    this.tvTabMine = tvTabMine;
    this.tvTabRecommendation = tvTabRecommendation;
    this.view = view;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implementations store the value and schedule a rebind so that the text views follow the
   * edit-mode flag.
   */
  public abstract void setIsEdited(@Nullable Boolean isEdited);

  @Nullable
  public Boolean getIsEdited() {
    return mIsEdited;
  }

  @NonNull
  public static ColumnActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates column_activity_management under the optional root and binds it using the given
    // component, which may be null.
    return ViewDataBinding.<ColumnActivityManagementBinding>inflateInternal(inflater, R.layout.column_activity_management, root, attachToRoot, component);
  }

  @NonNull
  public static ColumnActivityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ColumnActivityManagementBinding>inflateInternal(inflater, R.layout.column_activity_management, null, false, component);
  }

  public static ColumnActivityManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnActivityManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from column_activity_management, the layout id passed
    // to the helper.
    return (ColumnActivityManagementBinding)bind(component, view, R.layout.column_activity_management);
  }
}
