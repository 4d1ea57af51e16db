/*
 * Abstract binding for the web page layout R.layout.activity_web. It holds the layout's
 * FrameLayout, ProgressWebView and Toolbar as final fields, along with one bindable fullscreen
 * flag. The setter is abstract, so the subclass must store the flag and schedule the visibility
 * update. The static inflate and bind factories route through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Boolean rather than boolean, so the flag is null until set. The subclass reads null as not
   * fullscreen.
   */
  @Bindable
  protected Boolean mIsFullscreen;

  public final FrameLayout frameLayout;

  public final ProgressWebView progressWebView;

  public final Toolbar toolbar;

  /**
   * Stores the three views that the subclass found in the layout. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ProgressWebView progressWebView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
  }

  public abstract void setIsFullscreen(Boolean isFullscreen);

  public Boolean getIsFullscreen() {
    return mIsFullscreen;
  }

  /**
   * Forwards to the four-argument overload with the default component. When attachToRoot is true,
   * the inflated view is added to root.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast below expects that view to come from
   * activity_web.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
