/*
 * Declares the typed holder for an attention screen layout: final references to a refresh layout,
 * a nested scroll view, two recycler views and four TabViews, plus two nullable Boolean inputs,
 * userVisible and scrolledToTop, with getters. The setters are abstract and left to a subclass.
 * Static inflate and bind helpers tie instances to R.layout.main_fragment_attention.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.TabView;

/**
 * The constructor is protected, so instances come only from the static helpers or a subclass.
 */
public abstract class MainFragmentAttentionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabView tabViewNews;

  /**
   * A TabView distinct from tabViewNews; in the subclass its visibility and clickability follow
   * scrolledToTop.
   */
  @NonNull
  public final TabView tabViewNewsTop;

  @NonNull
  public final TabView tabViewUser;

  /**
   * In the subclass it follows userVisible, together with tabViewUser and rvUser.
   */
  @NonNull
  public final TabView tabViewUserTop;

  /**
   * Null until set; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mUserVisible;

  @Bindable
  protected Boolean mScrolledToTop;

  /**
   * Stores each view reference unchanged and passes _localFieldCount to the base class.
   */
  protected MainFragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView rvNews, RecyclerView rvUser,
      SmartRefreshLayout smartRefreshLayout, TabView tabViewNews, TabView tabViewNewsTop,
      TabView tabViewUser, TabView tabViewUserTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvNews = rvNews;
    this.rvUser = rvUser;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabViewNews = tabViewNews;
    this.tabViewNewsTop = tabViewNewsTop;
    this.tabViewUser = tabViewUser;
    this.tabViewUserTop = tabViewUserTop;
  }

  public abstract void setUserVisible(@Nullable Boolean userVisible);

  @Nullable
  public Boolean getUserVisible() {
    return mUserVisible;
  }

  public abstract void setScrolledToTop(@Nullable Boolean scrolledToTop);

  @Nullable
  public Boolean getScrolledToTop() {
    return mScrolledToTop;
  }

  @NonNull
  public static MainFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentAttentionBinding>inflateInternal(inflater, R.layout.main_fragment_attention, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentAttentionBinding>inflateInternal(inflater, R.layout.main_fragment_attention, null, false, component);
  }

  /**
   * Binds to an existing view inflated from main_fragment_attention.
   */
  public static MainFragmentAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentAttentionBinding)bind(component, view, R.layout.main_fragment_attention);
  }
}
