/*
 * Declares the public handles for the main screen's views and the seven bindable values shown
 * there. It also offers the static inflate and bind entry points that build the concrete binding
 * for R.layout.main_activity. Getters read the protected fields directly, while each setter is
 * abstract so the subclass can mark its dirty bit and schedule a rebind. Callers inflate or bind
 * once, then push values through the setters.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.xkb.newsclient.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNew;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvBreak;

  @NonNull
  public final AppCompatTextView tvDynamic;

  @NonNull
  public final AppCompatTextView tvNews;

  @NonNull
  public final AppCompatTextView tvTabCommunity;

  @NonNull
  public final AppCompatTextView tvTabI;

  @NonNull
  public final AppCompatTextView tvTabNews;

  @NonNull
  public final AppCompatTextView tvTabVideo;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Index of the selected bottom tab; the subclass compares it with 0 to 3, and any other value
   * leaves every tab unselected.
   */
  @Bindable
  protected int mCurrent;

  /**
   * The Boolean fields may hold null; the subclass unboxes them with safeUnbox, so null acts as
   * false.
   */
  @Bindable
  protected Boolean mPublished;

  @Bindable
  protected Boolean mIsMedia;

  @Bindable
  protected Boolean mElder;

  @Bindable
  protected Boolean mLoggedIn;

  @Bindable
  protected Boolean mUnread;

  @Bindable
  protected Boolean mSkinValid;

  /**
   * The views arrive already resolved by the subclass from its mapBindings slots; this constructor
   * only stores them.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNew, AppCompatImageView ivBg, AppCompatImageView ivPlus,
      AppCompatTextView tvBreak, AppCompatTextView tvDynamic, AppCompatTextView tvNews,
      AppCompatTextView tvTabCommunity, AppCompatTextView tvTabI, AppCompatTextView tvTabNews,
      AppCompatTextView tvTabVideo, ViewPager2 viewPage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNew = clNew;
    this.ivBg = ivBg;
    this.ivPlus = ivPlus;
    this.tvBreak = tvBreak;
    this.tvDynamic = tvDynamic;
    this.tvNews = tvNews;
    this.tvTabCommunity = tvTabCommunity;
    this.tvTabI = tvTabI;
    this.tvTabNews = tvTabNews;
    this.tvTabVideo = tvTabVideo;
    this.viewPage2 = viewPage2;
  }

  public abstract void setCurrent(int current);

  public int getCurrent() {
    return mCurrent;
  }

  public abstract void setPublished(Boolean published);

  public Boolean getPublished() {
    return mPublished;
  }

  public abstract void setIsMedia(Boolean isMedia);

  public Boolean getIsMedia() {
    return mIsMedia;
  }

  public abstract void setElder(Boolean elder);

  public Boolean getElder() {
    return mElder;
  }

  public abstract void setLoggedIn(Boolean loggedIn);

  public Boolean getLoggedIn() {
    return mLoggedIn;
  }

  public abstract void setUnread(Boolean unread);

  public Boolean getUnread() {
    return mUnread;
  }

  public abstract void setSkinValid(Boolean skinValid);

  public Boolean getSkinValid() {
    return mSkinValid;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil and delegates to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity, attaching it to root only when attachToRoot
    // is true, and returns its binding typed as this class.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied until
    // the caller adds the root view somewhere.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from R.layout.main_activity; the cast depends on the view
    // having come from that layout.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
