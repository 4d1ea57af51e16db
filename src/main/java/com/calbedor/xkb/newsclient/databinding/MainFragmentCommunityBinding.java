/*
 * Declares the typed holder for a community screen layout: final references to a background image,
 * a share icon, a MagicIndicator and a ViewPager2, plus two nullable Boolean inputs, shareable and
 * skinValid, with getters. Their setters are abstract, so how the values affect the views depends
 * on the subclass. Static inflate and bind helpers tie each instance to
 * R.layout.main_fragment_community.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is protected, so instances come from the static helpers or a subclass.
 */
public abstract class MainFragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Null until a subclass setter runs; getShareable returns it unchanged.
   */
  @Bindable
  protected Boolean mShareable;

  /**
   * Null until a subclass setter runs; getSkinValid returns it unchanged.
   */
  @Bindable
  protected Boolean mSkinValid;

  /**
   * Stores the four view references and passes _localFieldCount to the base class.
   */
  protected MainFragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivShare, MagicIndicator magicIndicator,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  public abstract void setShareable(@Nullable Boolean shareable);

  @Nullable
  public Boolean getShareable() {
    return mShareable;
  }

  public abstract void setSkinValid(@Nullable Boolean skinValid);

  @Nullable
  public Boolean getSkinValid() {
    return mSkinValid;
  }

  @NonNull
  public static MainFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentCommunityBinding>inflateInternal(inflater, R.layout.main_fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentCommunityBinding>inflateInternal(inflater, R.layout.main_fragment_community, null, false, component);
  }

  /**
   * Binds to a view already inflated from main_fragment_community.
   */
  public static MainFragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to the community type.
    return (MainFragmentCommunityBinding)bind(component, view, R.layout.main_fragment_community);
  }
}
