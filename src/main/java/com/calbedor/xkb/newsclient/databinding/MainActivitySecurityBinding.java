/*
 * Holds references to the security screen's tab button and toolbar, with no bindable variables. It
 * offers static entry points that inflate main_activity_security or attach to a view already
 * inflated from it. Every inflate and bind overload ends in a component-taking variant, which
 * hands this layout's resource id to the ViewDataBinding helpers.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.TabButton;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public abstract class MainActivitySecurityBinding extends ViewDataBinding {
  @NonNull
  public final TabButton tabButton;

  @NonNull
  public final WebToolbar toolbar;

  /**
   * Both views are final and assigned once here, in the order the subclass passes them.
   */
  protected MainActivitySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabButton tabButton, WebToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabButton = tabButton;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller must add the returned root
   * view to its parent.
   */
  @NonNull
  public static MainActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivitySecurityBinding>inflateInternal(inflater, R.layout.main_activity_security, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from one.
   */
  @NonNull
  public static MainActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivitySecurityBinding>inflateInternal(inflater, R.layout.main_activity_security, null, false, component);
  }

  /**
   * For a view already inflated from main_activity_security. The two-argument form casts the
   * result to this type.
   */
  public static MainActivitySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainActivitySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivitySecurityBinding)bind(component, view, R.layout.main_activity_security);
  }
}
