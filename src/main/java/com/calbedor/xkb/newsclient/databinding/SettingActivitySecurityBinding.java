/*
 * Exposes the security settings layout as a data-binding class with two typed children, a Toolbar
 * and a text view, and no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id. The shorter forms only add DataBindingUtil's default
 * component, so callers can pick whichever overload matches what they have.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class SettingActivitySecurityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  protected SettingActivitySecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static SettingActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params; passing true also adds the
    // inflated tree to it.
    return ViewDataBinding.<SettingActivitySecurityBinding>inflateInternal(inflater, R.layout.setting_activity_security, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the inflated tree gets no layout params from a container until a caller
    // adds it somewhere.
    return ViewDataBinding.<SettingActivitySecurityBinding>inflateInternal(inflater, R.layout.setting_activity_security, null, false, component);
  }

  public static SettingActivitySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivitySecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id. The view must be the root
    // inflated from that layout for this cast to succeed.
    return (SettingActivitySecurityBinding)bind(component, view, R.layout.setting_activity_security);
  }
}
