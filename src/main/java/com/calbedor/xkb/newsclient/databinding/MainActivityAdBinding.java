/*
 * Declares the data binding base class for R.layout.main_activity_ad. It holds the five view
 * references handed to its constructor and two bindable values, count and ad. The setters are
 * abstract, while the getters just read the protected fields. Each static inflate or bind overload
 * goes to ViewDataBinding with the same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.data.Ad;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Base binding for the launch ad screen: an image banner or a video with its volume switch, the
 * jump label and the countdown label. The subclass binds the count and the ad.
 */
public abstract class MainActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatCheckBox cbVolume;

  @NonNull
  public final AppCompatTextView tvJump;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final VideoView videoView;

  /**
   * Seconds left before the ad is passed; 0 hides the countdown label.
   */
  @Bindable
  protected int mCount;

  @Bindable
  protected Ad mAd;

  /**
   * Called with views already found in the inflated layout. _localFieldCount goes on to
   * ViewDataBinding, and each view field is final, so it stays fixed for the life of the binding.
   */
  protected MainActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatCheckBox cbVolume, AppCompatTextView tvJump, AppCompatTextView tvPass,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbVolume = cbVolume;
    this.tvJump = tvJump;
    this.tvPass = tvPass;
    this.videoView = videoView;
  }

  public abstract void setCount(int count);

  /**
   * Returns mCount as stored; being an int field, it reads 0 until a value is assigned.
   */
  public int getCount() {
    return mCount;
  }

  public abstract void setAd(@Nullable Ad ad);

  /**
   * Null until an ad is assigned to mAd.
   */
  @Nullable
  public Ad getAd() {
    return mAd;
  }

  @NonNull
  public static MainActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity_ad, adds it to root only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<MainActivityAdBinding>inflateInternal(inflater, R.layout.main_activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated on its own and the caller attaches it.
    return ViewDataBinding.<MainActivityAdBinding>inflateInternal(inflater, R.layout.main_activity_ad, null, false, component);
  }

  @NonNull
  public static MainActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from main_activity_ad, since that is the layout
    // id passed to bind.
    return (MainActivityAdBinding)bind(component, view, R.layout.main_activity_ad);
  }
}
