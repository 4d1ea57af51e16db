/*
 * Holds typed references to the views of the video_fragment layout and a nullable skinValid value
 * bound to it. It also offers static inflate and bind entry points, each of which ends in the data
 * binding library's inflateInternal or bind with the R.layout.video_fragment id. The constructor
 * only stores the five views a subclass hands to it. setSkinValid is abstract, so the subclass
 * records the change and schedules a rebind, while getSkinValid only reads the field that setter
 * writes.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.news.view.LogoBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LogoBar logoBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Written only by setSkinValid; null is allowed and getSkinValid returns it unchanged.
   */
  @Bindable
  protected Boolean mSkinValid;

  protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, LogoBar logoBar, MagicIndicator magicIndicator, View view,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.logoBar = logoBar;
    this.magicIndicator = magicIndicator;
    this.view = view;
    this.viewPager2 = viewPager2;
  }

  public abstract void setSkinValid(@Nullable Boolean skinValid);

  @Nullable
  public Boolean getSkinValid() {
    return mSkinValid;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component held by DataBindingUtil, so
    // callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated root, and with attachToRoot
    // true the layout is also added to it.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no component, so the default one is used as in the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose root gets no layout params from any
    // parent.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from video_fragment, because bind resolves the
    // binding class from that layout id.
    return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
  }
}
