/*
 * Declares the typed binding for the main_setting_activity_dark_mode layout: five public view
 * references fixed at construction, one bindable int mDarkMode, and static factories that inflate
 * that layout or attach to an existing view tree. The factories hand the work to ViewDataBinding,
 * which builds the concrete subclass. Callers then push a value through setDarkMode, which the
 * subclass implements by storing it, marking it dirty and requesting a rebind.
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

public abstract class MainSettingActivityDarkModeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchAutomaticMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDarkMode;

  @NonNull
  public final AppCompatTextView tvNormalMode;

  @NonNull
  public final AppCompatTextView tvTabManualSelection;

  /**
   * Read by getDarkMode and by the subclass when it binds; as an int field it is 0 until
   * setDarkMode is called.
   */
  @Bindable
  protected int mDarkMode;

  /**
   * The view arguments arrive already found in the inflated tree, and _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected MainSettingActivityDarkModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchAutomaticMode, Toolbar toolbar,
      AppCompatTextView tvDarkMode, AppCompatTextView tvNormalMode,
      AppCompatTextView tvTabManualSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAutomaticMode = switchAutomaticMode;
    this.toolbar = toolbar;
    this.tvDarkMode = tvDarkMode;
    this.tvNormalMode = tvNormalMode;
    this.tvTabManualSelection = tvTabManualSelection;
  }

  /**
   * Abstract so the concrete binding can mark its state dirty and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setDarkMode(int darkMode);

  public int getDarkMode() {
    return mDarkMode;
  }

  /**
   * Uses the default binding component, so this is the overload to call when no custom component
   * is set up; with attachToRoot true the new view is added to root.
   */
  @NonNull
  public static MainSettingActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSettingActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainSettingActivityDarkModeBinding>inflateInternal(inflater, R.layout.main_setting_activity_dark_mode, root, attachToRoot, component);
  }

  @NonNull
  public static MainSettingActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSettingActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainSettingActivityDarkModeBinding>inflateInternal(inflater, R.layout.main_setting_activity_dark_mode, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from main_setting_activity_dark_mode; the result of the
   * base bind call for that layout id is cast to this type.
   */
  public static MainSettingActivityDarkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSettingActivityDarkModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainSettingActivityDarkModeBinding)bind(component, view, R.layout.main_setting_activity_dark_mode);
  }
}
