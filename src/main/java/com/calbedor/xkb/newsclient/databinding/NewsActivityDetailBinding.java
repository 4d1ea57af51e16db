/*
 * Abstract data-binding base for the news detail layout, holding four views: a frame layout, the
 * bottom bar, a progress web view and the toolbar. It also keeps six bindable variables, five
 * Boolean flags and a Draft news item. Getters return the stored fields directly. The setters are
 * abstract, so a generated subclass stores each value and handles any rebinding. The inflate and
 * bind overloads route by layout id and use the default component when none is given.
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
import com.calbedor.xkb.newsclient.main.view.DetailToolbar;
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;
import com.calbedor.xkb.newsclient.news.data.Draft;
import com.calbedor.xkb.newsclient.news.view.DetailBottomBar;

public abstract class NewsActivityDetailBinding extends ViewDataBinding {
  /**
   * These fields are protected so the subclass setters can write them; being boxed Booleans, each
   * can be null as well as true or false, and the getters return null until a setter runs.
   */
  @Bindable
  protected Boolean mCollectClickable;

  @Bindable
  protected Boolean mFinishVisible;

  @Bindable
  protected Boolean mFullscreen;

  @Bindable
  protected Boolean mLikeClickable;

  @Bindable
  protected Draft mNews;

  @Bindable
  protected Boolean mSameDomain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DetailBottomBar newsDetailBottomBar;

  @NonNull
  public final ProgressWebView progressWebView;

  @NonNull
  public final DetailToolbar toolbar;

  /**
   * The views arrive already found by the subclass, in the order frame layout, bottom bar, web
   * view, toolbar.
   */
  protected NewsActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, DetailBottomBar newsDetailBottomBar,
      ProgressWebView progressWebView, DetailToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.newsDetailBottomBar = newsDetailBottomBar;
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter leaves the storing to the subclass; the getter below returns only what
   * that setter wrote into the field.
   */
  public abstract void setCollectClickable(@Nullable Boolean collectClickable);

  @Nullable
  public Boolean getCollectClickable() {
    return mCollectClickable;
  }

  public abstract void setFinishVisible(@Nullable Boolean finishVisible);

  @Nullable
  public Boolean getFinishVisible() {
    return mFinishVisible;
  }

  public abstract void setFullscreen(@Nullable Boolean fullscreen);

  @Nullable
  public Boolean getFullscreen() {
    return mFullscreen;
  }

  public abstract void setLikeClickable(@Nullable Boolean likeClickable);

  @Nullable
  public Boolean getLikeClickable() {
    return mLikeClickable;
  }

  /**
   * The news item is the one non-Boolean variable; getNews returns the same Draft reference the
   * setter stored.
   */
  public abstract void setNews(@Nullable Draft news);

  @Nullable
  public Draft getNews() {
    return mNews;
  }

  public abstract void setSameDomain(@Nullable Boolean sameDomain);

  @Nullable
  public Boolean getSameDomain() {
    return mSameDomain;
  }

  @NonNull
  public static NewsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds for this call.
    return ViewDataBinding.<NewsActivityDetailBinding>inflateInternal(inflater, R.layout.news_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and never attaches.
    return ViewDataBinding.<NewsActivityDetailBinding>inflateInternal(inflater, R.layout.news_activity_detail, null, false, component);
  }

  public static NewsActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from news_activity_detail.
    return (NewsActivityDetailBinding)bind(component, view, R.layout.news_activity_detail);
  }
}
