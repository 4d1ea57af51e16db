/*
 * Declares the views and bindable state of the draft detail screen: a frame layout, a bottom bar,
 * a progress web view and a toolbar, plus a Draft and three Boolean flags for like, collect and
 * fullscreen. Each setter is abstract and left to the concrete subclass, while each getter only
 * returns the stored field. The static inflate and bind methods create the binding from the
 * draft_activity_detail layout and fill in DataBindingUtil's default component when none is given.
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
import com.calbedor.xkb.newsclient.news.data.Draft;
import com.calbedor.xkb.newsclient.news.view.DetailBottomBar;

public abstract class DraftActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final DetailBottomBar newsDetailBottomBar;
  @NonNull
  public final ProgressWebView progressWebView;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Last Draft handed to setNews, or null until it has been set.
   */
  @Bindable
  protected Draft mNews;

  /**
   * The three flags are boxed Booleans, so each can be null as well as true or false; unboxing a
   * null one throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsLikeClickable;

  @Bindable
  protected Boolean mIsCollectClickable;

  @Bindable
  protected Boolean mIsFullscreen;

  /**
   * The views arrive already located by the subclass and are stored in final fields, so they
   * cannot be swapped after construction.
   */
  protected DraftActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, DetailBottomBar newsDetailBottomBar,
      ProgressWebView progressWebView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.newsDetailBottomBar = newsDetailBottomBar;
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
  }

  public abstract void setNews(@Nullable Draft news);

  @Nullable
  public Draft getNews() {
    return mNews;
  }

  public abstract void setIsLikeClickable(@Nullable Boolean isLikeClickable);

  @Nullable
  public Boolean getIsLikeClickable() {
    return mIsLikeClickable;
  }

  public abstract void setIsCollectClickable(@Nullable Boolean isCollectClickable);

  @Nullable
  public Boolean getIsCollectClickable() {
    return mIsCollectClickable;
  }

  public abstract void setIsFullscreen(@Nullable Boolean isFullscreen);

  @Nullable
  public Boolean getIsFullscreen() {
    return mIsFullscreen;
  }

  /**
   * Inflates under root; with attachToRoot false, the layout only takes root's layout parameters.
   */
  @NonNull
  public static DraftActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftActivityDetailBinding>inflateInternal(inflater, R.layout.draft_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it anywhere.
   */
  @NonNull
  public static DraftActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DraftActivityDetailBinding>inflateInternal(inflater, R.layout.draft_activity_detail, null, false, component);
  }

  /**
   * Works only on a view inflated from draft_activity_detail, since the result is cast to this
   * binding type.
   */
  public static DraftActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DraftActivityDetailBinding)bind(component, view, R.layout.draft_activity_detail);
  }
}
