/*
 * Declares the data-binding view of the clue_activity_detail layout: a FrameLayout, a
 * ProgressWebView and a WebToolbar, plus two nullable Boolean variables, fullscreen and
 * finishVisible. The concrete subclass implements both setters and turns the values into view
 * visibility and toolbar state. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call the ViewDataBinding
 * helpers with this layout's id.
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
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public abstract class ClueActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressWebView progressWebView;

  /**
   * Annotated nullable while the other view fields are not, so code using it should not assume it
   * holds a view.
   */
  @Nullable
  public final WebToolbar toolbar;

  /**
   * Boxed, so it can be null; the subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mFullscreen;

  @Bindable
  protected Boolean mFinishVisible;

  protected ClueActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ProgressWebView progressWebView, WebToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the value, raises a property change and schedules a
   * rebind; setFinishVisible works the same way.
   */
  public abstract void setFullscreen(@Nullable Boolean fullscreen);

  @Nullable
  public Boolean getFullscreen() {
    return mFullscreen;
  }

  public abstract void setFinishVisible(@Nullable Boolean finishVisible);

  @Nullable
  public Boolean getFinishVisible() {
    return mFinishVisible;
  }

  @NonNull
  public static ClueActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClueActivityDetailBinding>inflateInternal(inflater, R.layout.clue_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ClueActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClueActivityDetailBinding>inflateInternal(inflater, R.layout.clue_activity_detail, null, false, component);
  }

  @NonNull
  public static ClueActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClueActivityDetailBinding)bind(component, view, R.layout.clue_activity_detail);
  }
}
