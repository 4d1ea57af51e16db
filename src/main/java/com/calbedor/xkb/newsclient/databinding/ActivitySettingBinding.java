/*
 * Abstract binding for the settings screen layout R.layout.activity_setting. It exposes that
 * layout's switches, toolbar and text rows as final view fields, and holds six bindable values:
 * wifi auto, elder, cache text, signed-in, dark mode and size. The getters return the stored
 * fields. The setters are abstract, so a subclass must store each value and schedule the views to
 * be redrawn. The static inflate and bind factories route through ViewDataBinding, and the
 * overloads without a component fill in DataBindingUtil's default component.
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
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Boolean rather than boolean, so the value may be null until a caller sets it.
   */
  @Bindable
  protected Boolean mWifiAuto;

  @Bindable
  protected Boolean mElder;

  @Bindable
  protected String mCache;

  @Bindable
  protected Boolean mSignedIn;

  /**
   * Primitive int, so it starts at 0 and can never be null, unlike the Boolean and object values
   * beside it.
   */
  @Bindable
  protected int mDarkMode;

  /**
   * Size comes from the app's enumration package; the subclass reads only its title from it.
   */
  @Bindable
  protected Size mSize;

  /**
   * Each view field is final and set once in the constructor, so a caller can read it right after
   * inflate or bind without a null check.
   */
  public final SwitchCompat switchElder;

  public final SwitchCompat switchWifi;

  public final Toolbar toolbar;

  public final AppCompatTextView tvAbout;

  public final AppCompatTextView tvAccount;

  public final AppCompatTextView tvCache;

  public final AppCompatTextView tvDarkMode;

  public final AppCompatTextView tvNotification;

  public final AppCompatTextView tvPrivacy;

  public final AppCompatTextView tvSignOut;

  public final AppCompatTextView tvSize;

  public final AppCompatTextView tvTabCache;

  public final AppCompatTextView tvTabDarkMode;

  public final AppCompatTextView tvTabSize;

  /**
   * The views arrive already found by the subclass and are only stored here. _localFieldCount goes
   * to ViewDataBinding, which uses it to size its observer slots.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchElder, SwitchCompat switchWifi, Toolbar toolbar, AppCompatTextView tvAbout,
      AppCompatTextView tvAccount, AppCompatTextView tvCache, AppCompatTextView tvDarkMode,
      AppCompatTextView tvNotification, AppCompatTextView tvPrivacy, AppCompatTextView tvSignOut,
      AppCompatTextView tvSize, AppCompatTextView tvTabCache, AppCompatTextView tvTabDarkMode,
      AppCompatTextView tvTabSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchElder = switchElder;
    this.switchWifi = switchWifi;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvCache = tvCache;
    this.tvDarkMode = tvDarkMode;
    this.tvNotification = tvNotification;
    this.tvPrivacy = tvPrivacy;
    this.tvSignOut = tvSignOut;
    this.tvSize = tvSize;
    this.tvTabCache = tvTabCache;
    this.tvTabDarkMode = tvTabDarkMode;
    this.tvTabSize = tvTabSize;
  }

  /**
   * The abstract setter pairs with a plain getter. Only the subclass decides how a change reaches
   * the views.
   */
  public abstract void setWifiAuto(Boolean wifiAuto);

  public Boolean getWifiAuto() {
    return mWifiAuto;
  }

  public abstract void setElder(Boolean elder);

  public Boolean getElder() {
    return mElder;
  }

  public abstract void setCache(String cache);

  public String getCache() {
    return mCache;
  }

  public abstract void setSignedIn(Boolean signedIn);

  public Boolean getSignedIn() {
    return mSignedIn;
  }

  public abstract void setDarkMode(int darkMode);

  public int getDarkMode() {
    return mDarkMode;
  }

  public abstract void setSize(Size size);

  public Size getSize() {
    return mSize;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting and returns the binding typed as this class. When attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which suits a view that a caller places later.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below expects that view to
   * come from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
