/*
 * Declares the typed binding for the launcher screen, exposing three text views and no bindable
 * variables. Instances come from the inflate and bind overloads, which hand the
 * main_activity_launcher layout to ViewDataBinding. The concrete subclass locates the views and
 * passes them to the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class MainActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvClient;

  @NonNull
  public final AppCompatTextView tvVersionName;

  @NonNull
  public final AppCompatTextView tvXkb;

  protected MainActivityLauncherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvClient, AppCompatTextView tvVersionName,
      AppCompatTextView tvXkb) {
    // The base class receives the local field count, which sizes its set of observed objects; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClient = tvClient;
    this.tvVersionName = tvVersionName;
    this.tvXkb = tvXkb;
  }

  @NonNull
  public static MainActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view.
    return ViewDataBinding.<MainActivityLauncherBinding>inflateInternal(inflater, R.layout.main_activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<MainActivityLauncherBinding>inflateInternal(inflater, R.layout.main_activity_launcher, null, false, component);
  }

  @NonNull
  public static MainActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLauncherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from main_activity_launcher.
    return (MainActivityLauncherBinding)bind(component, view, R.layout.main_activity_launcher);
  }
}
