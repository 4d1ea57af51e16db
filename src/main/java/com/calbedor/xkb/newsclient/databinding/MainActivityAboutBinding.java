/*
 * Declares the about page's views, its two bound values (App and debug) and the static methods
 * that inflate or bind main_activity_about. The subclass constructor fills the view fields once
 * from the mapped view array. The getters return the protected values the subclass setters write,
 * and the abstract setters leave flag handling and rebinding to the subclass.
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
import com.calbedor.xkb.newsclient.main.data.App;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

/**
 * Base binding for the about page: version, update check, suggestion, agreement, privacy and filing
 * entries, and the developer-mode switch. The subclass binds the latest App and the debug flag.
 */
public abstract class MainActivityAboutBinding extends ViewDataBinding {
  /**
   * Developer-mode switch; its checked state and its visibility both follow the debug value.
   */
  @NonNull
  public final SwitchCompat switchDebug;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvCase;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSuggestion;

  /**
   * The update entry; its selection follows App.isNew and is false when App is null.
   */
  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Gets its text only on a full binding pass.
   */
  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * The latest version known from the server; null when none was fetched.
   */
  @Bindable
  protected App mApp;

  /**
   * A null value is read as false, which hides and unchecks the switch.
   */
  @Bindable
  protected Boolean mDebug;

  /**
   * Parameters follow the field order, not the slot order of the mapped array; the subclass
   * reorders when casting.
   */
  protected MainActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchDebug, Toolbar toolbar, AppCompatTextView tvAgreement,
      AppCompatTextView tvCase, AppCompatTextView tvPrivacy, AppCompatTextView tvSuggestion,
      AppCompatTextView tvUpdate, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchDebug = switchDebug;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvCase = tvCase;
    this.tvPrivacy = tvPrivacy;
    this.tvSuggestion = tvSuggestion;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations store the App, flag it dirty and request a rebind; null is allowed.
   */
  public abstract void setApp(@Nullable App app);

  @Nullable
  public App getApp() {
    return mApp;
  }

  /**
   * Same contract as setApp, for the debug flag.
   */
  public abstract void setDebug(@Nullable Boolean debug);

  @Nullable
  public Boolean getDebug() {
    return mDebug;
  }

  @NonNull
  public static MainActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_activity_about and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<MainActivityAboutBinding>inflateInternal(inflater, R.layout.main_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a view tree.
    return ViewDataBinding.<MainActivityAboutBinding>inflateInternal(inflater, R.layout.main_activity_about, null, false, component);
  }

  @NonNull
  public static MainActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's binding is not one for main_activity_about.
    return (MainActivityAboutBinding)bind(component, view, R.layout.main_activity_about);
  }
}
