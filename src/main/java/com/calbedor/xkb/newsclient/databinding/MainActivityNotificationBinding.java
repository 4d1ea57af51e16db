/*
 * Declares the typed binding for the notification screen, holding a TabButton, a WebToolbar and
 * one bindable Boolean named enabled. setEnabled is abstract and left to a concrete subclass, and
 * getEnabled returns the value stored in mEnabled. Static inflate and bind overloads pass
 * main_activity_notification to ViewDataBinding, filling in DataBindingUtil's default component
 * when the caller gives none.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.TabButton;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public abstract class MainActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TabButton tabButton;

  @NonNull
  public final WebToolbar toolbar;

  /**
   * Boxed, so it stays null until a value is set.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * The subclass locates the views before this runs; the base class sizes its observer slots from
   * _localFieldCount.
   */
  protected MainActivityNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabButton tabButton, WebToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabButton = tabButton;
    this.toolbar = toolbar;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static MainActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<MainActivityNotificationBinding>inflateInternal(inflater, R.layout.main_activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add its root view to a hierarchy.
    return ViewDataBinding.<MainActivityNotificationBinding>inflateInternal(inflater, R.layout.main_activity_notification, null, false, component);
  }

  @NonNull
  public static MainActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from main_activity_notification; the component is forwarded
    // as given.
    return (MainActivityNotificationBinding)bind(component, view, R.layout.main_activity_notification);
  }
}
