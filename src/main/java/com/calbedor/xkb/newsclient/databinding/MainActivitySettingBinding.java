/*
 * Holds typed references to the settings screen's two switches, nine tab buttons, toolbar and
 * logout text, plus five nullable bindable values: mSignedIn, mSize, mElder, mWifiAuto and mCache.
 * The constructor stores each view once into a final field. The five setters are abstract, so a
 * subclass decides how a new value is stored and applied, and the getters return the last stored
 * value, null included. Static inflate and bind overloads all end in component-taking variants
 * that pass the main_activity_setting layout id to the ViewDataBinding helpers.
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
import com.calbedor.xkb.newsclient.main.data.enumration.Size;
import com.calbedor.xkb.newsclient.main.view.TabButton;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public abstract class MainActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchElder;

  @NonNull
  public final SwitchCompat switchWifi;

  @NonNull
  public final TabButton tabButtonAbout;

  @NonNull
  public final TabButton tabButtonCache;

  @NonNull
  public final TabButton tabButtonFont;

  @NonNull
  public final TabButton tabButtonMode;

  @NonNull
  public final TabButton tabButtonNotification;

  @NonNull
  public final TabButton tabButtonPersonalList;

  @NonNull
  public final TabButton tabButtonPrivacy;

  @NonNull
  public final TabButton tabButtonSecurity;

  @NonNull
  public final TabButton tabButtonThirdList;

  @NonNull
  public final WebToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLogout;

  @Bindable
  @Nullable
  protected Boolean mSignedIn;

  @Bindable
  @Nullable
  protected Size mSize;

  @Bindable
  @Nullable
  protected Boolean mElder;

  @Bindable
  @Nullable
  protected Boolean mWifiAuto;

  /**
   * A String rather than a number, so whatever text it holds is formatted outside this class.
   */
  @Bindable
  @Nullable
  protected String mCache;

  /**
   * The thirteen views must arrive in this exact order, since each is assigned once to the
   * matching final field.
   */
  protected MainActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchElder, SwitchCompat switchWifi, TabButton tabButtonAbout,
      TabButton tabButtonCache, TabButton tabButtonFont, TabButton tabButtonMode,
      TabButton tabButtonNotification, TabButton tabButtonPersonalList, TabButton tabButtonPrivacy,
      TabButton tabButtonSecurity, TabButton tabButtonThirdList, WebToolbar toolbar,
      AppCompatTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchElder = switchElder;
    this.switchWifi = switchWifi;
    this.tabButtonAbout = tabButtonAbout;
    this.tabButtonCache = tabButtonCache;
    this.tabButtonFont = tabButtonFont;
    this.tabButtonMode = tabButtonMode;
    this.tabButtonNotification = tabButtonNotification;
    this.tabButtonPersonalList = tabButtonPersonalList;
    this.tabButtonPrivacy = tabButtonPrivacy;
    this.tabButtonSecurity = tabButtonSecurity;
    this.tabButtonThirdList = tabButtonThirdList;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
  }

  /**
   * Abstract, so what happens beyond storing a value is left to the subclass. Writing the
   * protected field directly only stores it.
   */
  public abstract void setSignedIn(@Nullable Boolean signedIn);

  @Nullable
  public Boolean getSignedIn() {
    return mSignedIn;
  }

  /**
   * Size is the project's own type, and null is accepted here just as for the Boolean variables.
   */
  public abstract void setSize(@Nullable Size size);

  @Nullable
  public Size getSize() {
    return mSize;
  }

  public abstract void setElder(@Nullable Boolean elder);

  @Nullable
  public Boolean getElder() {
    return mElder;
  }

  public abstract void setWifiAuto(@Nullable Boolean wifiAuto);

  @Nullable
  public Boolean getWifiAuto() {
    return mWifiAuto;
  }

  public abstract void setCache(@Nullable String cache);

  @Nullable
  public String getCache() {
    return mCache;
  }

  /**
   * Uses the default component. With attachToRoot false, the root only supplies layout params, and
   * the caller adds the returned root view.
   */
  @NonNull
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivitySettingBinding>inflateInternal(inflater, R.layout.main_activity_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from one.
   */
  @NonNull
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivitySettingBinding>inflateInternal(inflater, R.layout.main_activity_setting, null, false, component);
  }

  /**
   * For a view already inflated from main_activity_setting, using the default component.
   */
  public static MainActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to main_activity_setting.
    return (MainActivitySettingBinding)bind(component, view, R.layout.main_activity_setting);
  }
}
