package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

/**
 * Binding for the account cancellation notice: a web toolbar and the button that goes on to the
 * code step; it has no variables.
 */
public abstract class AccountActivityCancelBinding extends ViewDataBinding {
  /**
   * Mapped from slot 2 of the bindings array, the view with id btn_positive.
   */
  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * Mapped from slot 1 of the bindings array, the view with id toolbar.
   */
  @NonNull
  public final WebToolbar toolbar;

  /**
   * The views are taken from the mapped bindings, so they are never null once inflation succeeds.
   */
  protected AccountActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPositive, WebToolbar toolbar) {
    // The implementation passes 0 as _localFieldCount because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false the view is inflated with the parent's layout params but is not added
   * to it.
   */
  @NonNull
  public static AccountActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AccountActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tied to account_activity_cancel; binding a root from another layout fails the cast.
    return ViewDataBinding.<AccountActivityCancelBinding>inflateInternal(inflater, R.layout.account_activity_cancel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params until it is added to one.
   */
  @NonNull
  public static AccountActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AccountActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityCancelBinding>inflateInternal(inflater, R.layout.account_activity_cancel, null, false, component);
  }

  /**
   * The view has to be the root of an inflated account_activity_cancel layout.
   */
  public static AccountActivityCancelBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AccountActivityCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountActivityCancelBinding)bind(component, view, R.layout.account_activity_cancel);
  }
}
