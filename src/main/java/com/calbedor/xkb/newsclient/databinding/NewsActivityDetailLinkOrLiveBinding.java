/*
 * Declares the typed surface of a data-bound detail screen: three child views plus an isFullscreen
 * variable. Its setter is abstract, so the subclass that implements it decides how a new value
 * reaches the views. The inflate and bind overloads without a component argument forward to the
 * ones that take DataBindingUtil's default component. Those overloads hand this layout's id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class NewsActivityDetailLinkOrLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressWebView progressWebView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value passed to setIsFullscreen. It stays null until first set, and
   * getIsFullscreen returns it unchanged, null included.
   */
  @Bindable
  protected Boolean mIsFullscreen;

  protected NewsActivityDetailLinkOrLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ProgressWebView progressWebView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
  }

  public abstract void setIsFullscreen(@Nullable Boolean isFullscreen);

  @Nullable
  public Boolean getIsFullscreen() {
    return mIsFullscreen;
  }

  @NonNull
  public static NewsActivityDetailLinkOrLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityDetailLinkOrLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding instance that ViewDataBinding creates for it. With attachToRoot false, the root only
    // supplies layout params.
    return ViewDataBinding.<NewsActivityDetailLinkOrLiveBinding>inflateInternal(inflater, R.layout.news_activity_detail_link_or_live, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityDetailLinkOrLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityDetailLinkOrLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsActivityDetailLinkOrLiveBinding>inflateInternal(inflater, R.layout.news_activity_detail_link_or_live, null, false, component);
  }

  public static NewsActivityDetailLinkOrLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityDetailLinkOrLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so the cast holds only when the view
    // is the root inflated from this layout.
    return (NewsActivityDetailLinkOrLiveBinding)bind(component, view, R.layout.news_activity_detail_link_or_live);
  }
}
