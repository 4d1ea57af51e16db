/*
 * Declares the typed binding for the banner list layout. It holds the banner, the nested scroll
 * view, the draft list and the refresh layout, plus a nullable bannerVisible value that the
 * generated subclass turns into banner visibility. The static inflate and bind methods create or
 * attach a binding for this single layout and cast the result to this type.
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

public abstract class NewsFragmentListBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the subclass setter and read back by the getter; null until a value is set.
   */
  @Bindable
  protected Boolean mBannerVisible;

  protected NewsFragmentListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, NestedScrollView nestedScrollView, RecyclerView rvDraft,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.nestedScrollView = nestedScrollView;
    this.rvDraft = rvDraft;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implemented by the generated subclass, which also schedules a rebind so the banner visibility
   * follows the value.
   */
  public abstract void setBannerVisible(@Nullable Boolean bannerVisible);

  @Nullable
  public Boolean getBannerVisible() {
    return mBannerVisible;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the caller adds the view
   * to root itself.
   */
  @NonNull
  public static NewsFragmentListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the matching binding class for it.
    return ViewDataBinding.<NewsFragmentListBannerBinding>inflateInternal(inflater, R.layout.news_fragment_list_banner, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentListBannerBinding>inflateInternal(inflater, R.layout.news_fragment_list_banner, null, false, component);
  }

  public static NewsFragmentListBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentListBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the given view.
    return (NewsFragmentListBannerBinding)bind(component, view, R.layout.news_fragment_list_banner);
  }
}
