/*
 * Declares the typed binding for the newspaper screen: a ProgressWebView and a WebToolbar, with
 * two bindable values, a title and whether the page can go back. The setters are abstract and
 * implemented by the concrete binding, which pushes both values into the toolbar; the getters
 * return the last values stored. Static inflate and bind overloads resolve main_activity_newspaper
 * through ViewDataBinding, taking the component from DataBindingUtil when none is given.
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
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public abstract class MainActivityNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWebView progressWebView;

  @NonNull
  public final WebToolbar toolbar;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so it can be null before the first setCanGoBack; the concrete binding unboxes null to
   * false.
   */
  @Bindable
  protected Boolean mCanGoBack;

  protected MainActivityNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView progressWebView, WebToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the title and flags it for the next binding pass rather than
   * updating the toolbar immediately.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCanGoBack(@Nullable Boolean canGoBack);

  @Nullable
  public Boolean getCanGoBack() {
    return mCanGoBack;
  }

  @NonNull
  public static MainActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the base inflater unchanged; attachToRoot controls whether root
    // receives the new view.
    return ViewDataBinding.<MainActivityNewspaperBinding>inflateInternal(inflater, R.layout.main_activity_newspaper, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityNewspaperBinding>inflateInternal(inflater, R.layout.main_activity_newspaper, null, false, component);
  }

  @NonNull
  public static MainActivityNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityNewspaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from main_activity_newspaper.
    return (MainActivityNewspaperBinding)bind(component, view, R.layout.main_activity_newspaper);
  }
}
