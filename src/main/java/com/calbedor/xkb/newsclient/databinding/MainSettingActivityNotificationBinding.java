/*
 * Declares the binding type for the notification settings layout: a news switch, a toolbar, a
 * system text view and a nullable systemEnable flag. Static factories inflate
 * main_setting_activity_notification or bind an existing view of it. The implementing subclass
 * supplies setSystemEnable and decides visibility from the flag.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class MainSettingActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchNews;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSystem;

  /**
   * Null until setSystemEnable runs. getSystemEnable returns it unchanged, while the implementing
   * binding reads null as false.
   */
  @Bindable
  protected Boolean mSystemEnable;

  /**
   * Stores the three views once; they are final and never reassigned.
   */
  protected MainSettingActivityNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchNews, Toolbar toolbar, AppCompatTextView tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchNews = switchNews;
    this.toolbar = toolbar;
    this.tvSystem = tvSystem;
  }

  public abstract void setSystemEnable(@Nullable Boolean systemEnable);

  @Nullable
  public Boolean getSystemEnable() {
    return mSystemEnable;
  }

  @NonNull
  public static MainSettingActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads delegate with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSettingActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<MainSettingActivityNotificationBinding>inflateInternal(inflater, R.layout.main_setting_activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static MainSettingActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSettingActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<MainSettingActivityNotificationBinding>inflateInternal(inflater, R.layout.main_setting_activity_notification, null, false, component);
  }

  @NonNull
  public static MainSettingActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSettingActivityNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on that view coming from
    // main_setting_activity_notification.
    return (MainSettingActivityNotificationBinding)bind(component, view, R.layout.main_setting_activity_notification);
  }
}
