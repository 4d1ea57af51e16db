/*
 * Declares the typed binding for the full list layout, which adds a hot list next to the banner,
 * nested scroll view, draft list and refresh layout. It carries two nullable Booleans, hotVisible
 * and bannerVisible. Their setters are left to the generated subclass, so setting either one also
 * schedules a rebind. The static inflate and bind helpers inflate or attach this one layout and
 * cast the result.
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
import com.youth.banner.Banner;

public abstract class NewsFragmentListFullBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both visibility fields are null until their setters run; the getters return them unchanged.
   */
  @Bindable
  protected Boolean mHotVisible;

  @Bindable
  protected Boolean mBannerVisible;

  protected NewsFragmentListFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, NestedScrollView nestedScrollView, RecyclerView rvDraft, RecyclerView rvHot,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.nestedScrollView = nestedScrollView;
    this.rvDraft = rvDraft;
    this.rvHot = rvHot;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implemented in the generated subclass, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setHotVisible(@Nullable Boolean hotVisible);

  public abstract void setBannerVisible(@Nullable Boolean bannerVisible);

  @Nullable
  public Boolean getHotVisible() {
    return mHotVisible;
  }

  @Nullable
  public Boolean getBannerVisible() {
    return mBannerVisible;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller adds the view to root
   * itself.
   */
  @NonNull
  public static NewsFragmentListFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentListFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; passes an explicit component to inflateInternal together with this layout
    // id.
    return ViewDataBinding.<NewsFragmentListFullBinding>inflateInternal(inflater, R.layout.news_fragment_list_full, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentListFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentListFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentListFullBinding>inflateInternal(inflater, R.layout.news_fragment_list_full, null, false, component);
  }

  public static NewsFragmentListFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentListFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the given view.
    return (NewsFragmentListFullBinding)bind(component, view, R.layout.news_fragment_list_full);
  }
}
