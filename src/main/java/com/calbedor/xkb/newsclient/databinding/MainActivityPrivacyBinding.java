/*
 * Declares the typed holder for the privacy layout: three switches, the toolbar and three plain
 * views are public final fields, and three nullable Booleans hold the bound states. The abstract
 * setters are implemented in MainActivityPrivacyBindingImpl, which stores each value and rechecks
 * the matching switch. The getters return whatever was last set, null before any setter runs. The
 * static inflate and bind methods pass the main_activity_privacy layout id to ViewDataBinding.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

@SuppressWarnings("unchecked")
public abstract class MainActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchAlbums;

  @NonNull
  public final SwitchCompat switchCamera;

  @NonNull
  public final SwitchCompat switchLocate;

  @NonNull
  public final WebToolbar toolbar;

  @NonNull
  public final View viewAlbums;

  @NonNull
  public final View viewCamera;

  @NonNull
  public final View viewLocate;

  /**
   * Each of these three is written only through its setter in the subclass, where a null value is
   * shown as an unchecked switch.
   */
  @Bindable
  protected Boolean mLocatable;

  @Bindable
  protected Boolean mStorable;

  @Bindable
  protected Boolean mPhotographable;

  /**
   * The subclass passes 0 for _localFieldCount, because none of the three values is observed for
   * changes, only replaced.
   */
  protected MainActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchAlbums, SwitchCompat switchCamera, SwitchCompat switchLocate,
      WebToolbar toolbar, View viewAlbums, View viewCamera, View viewLocate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAlbums = switchAlbums;
    this.switchCamera = switchCamera;
    this.switchLocate = switchLocate;
    this.toolbar = toolbar;
    this.viewAlbums = viewAlbums;
    this.viewCamera = viewCamera;
    this.viewLocate = viewLocate;
  }

  public abstract void setLocatable(@Nullable Boolean Locatable);

  @Nullable
  public Boolean getLocatable() {
    return mLocatable;
  }

  public abstract void setStorable(@Nullable Boolean Storable);

  @Nullable
  public Boolean getStorable() {
    return mStorable;
  }

  public abstract void setPhotographable(@Nullable Boolean Photographable);

  @Nullable
  public Boolean getPhotographable() {
    return mPhotographable;
  }

  @NonNull
  public static MainActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent layout params and is not attached.
    return ViewDataBinding.<MainActivityPrivacyBinding>inflateInternal(inflater, R.layout.main_activity_privacy, null, false, component);
  }

  @NonNull
  public static MainActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the privacy layout; this cast depends on the library returning a
    // binding for that layout id.
    return (MainActivityPrivacyBinding)bind(component, view, R.layout.main_activity_privacy);
  }
}
