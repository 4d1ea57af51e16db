/*
 * Holds typed references to the search screen's views and three nullable Boolean visibility flags.
 * It also offers static entry points that inflate the main_activity_search layout or attach to a
 * view already inflated from it. The constructor stores each view once, so the view fields stay
 * fixed for the binding's life. The flag setters are abstract, so a subclass supplies how a new
 * value is stored and applied, and the getters return the last value stored. Every inflate and
 * bind variant ends in a component-taking overload that passes this layout's resource id to the
 * ViewDataBinding helpers.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.xkb.newsclient.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClearHistory;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Null is allowed for all three flags, and the getters hand back the raw value, null included,
   * without unboxing it.
   */
  @Bindable
  @Nullable
  protected Boolean mIsResultVisible;

  @Bindable
  @Nullable
  protected Boolean mIsHotVisible;

  @Bindable
  @Nullable
  protected Boolean mIsHistoryVisible;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The view arguments
   * must arrive in exactly this order, since each one is assigned to the matching final field.
   */
  protected MainActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView ivClear, AppCompatImageView ivClearHistory,
      MagicIndicator magicIndicator, RecyclerView rvHistory, RecyclerView rvHot,
      AppCompatTextView tvHistory, AppCompatTextView tvHot, AppCompatTextView tvNegative,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.magicIndicator = magicIndicator;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.tvNegative = tvNegative;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract so a subclass can record the change and schedule a rebind. Assigning mIsResultVisible
   * directly only stores the value.
   */
  public abstract void setIsResultVisible(@Nullable Boolean isResultVisible);

  @Nullable
  public Boolean getIsResultVisible() {
    return mIsResultVisible;
  }

  public abstract void setIsHotVisible(@Nullable Boolean isHotVisible);

  @Nullable
  public Boolean getIsHotVisible() {
    return mIsHotVisible;
  }

  public abstract void setIsHistoryVisible(@Nullable Boolean isHistoryVisible);

  @Nullable
  public Boolean getIsHistoryVisible() {
    return mIsHistoryVisible;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root only supplies layout
   * params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivitySearchBinding>inflateInternal(inflater, R.layout.main_activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivitySearchBinding>inflateInternal(inflater, R.layout.main_activity_search, null, false, component);
  }

  /**
   * Attaches to a view already inflated from main_activity_search, using the default component.
   */
  public static MainActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to main_activity_search. A binding
    // for another layout would fail the cast.
    return (MainActivitySearchBinding)bind(component, view, R.layout.main_activity_search);
  }
}
