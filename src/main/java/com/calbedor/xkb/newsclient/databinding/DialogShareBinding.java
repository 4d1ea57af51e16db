/*
 * Declares the typed handles for the share dialog layout: a parent container, two RecyclerViews
 * for share targets and menu items, a cancel text and a separator view. The layout's variables are
 * two nullable Boolean flags, shareEmpty and menuEmpty. The getters read the protected fields
 * here, while a subclass implements the abstract setters, which store the value and schedule a
 * rebind. The static inflate and bind methods resolve R.layout.dialog_share through
 * ViewDataBinding and use the default component when none is given.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.xkb.newsclient.R;

/**
 * 分享
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final AppCompatTextView tvNegative;

  /**
   * Separator between the two lists; its visibility depends on both empty flags.
   */
  @NonNull
  public final View view;

  /**
   * Boxed so it can be null; the subclass unboxes null as false when bindings run.
   */
  @Bindable
  protected Boolean mShareEmpty;

  @Bindable
  protected Boolean mMenuEmpty;

  /**
   * The views are final and fixed here; only the two Boolean variables change later.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, RecyclerView rvMenu, RecyclerView rvShare,
      AppCompatTextView tvNegative, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.rvMenu = rvMenu;
    this.rvShare = rvShare;
    this.tvNegative = tvNegative;
    this.view = view;
  }

  /**
   * Implementations must store the value and mark it dirty. Writing mShareEmpty directly would not
   * refresh the views.
   */
  public abstract void setShareEmpty(@Nullable Boolean shareEmpty);

  @Nullable
  public Boolean getShareEmpty() {
    return mShareEmpty;
  }

  /**
   * Same contract as setShareEmpty, but for the menu list.
   */
  public abstract void setMenuEmpty(@Nullable Boolean menuEmpty);

  @Nullable
  public Boolean getMenuEmpty() {
    return mMenuEmpty;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot true, the inflated tree is
    // added to root.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place the returned root itself, for example as a dialog's
    // content.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_share.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
