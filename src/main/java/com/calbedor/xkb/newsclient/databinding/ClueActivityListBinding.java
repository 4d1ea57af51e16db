/*
 * Declares the views and the fullscreen value that the subclass fills in, plus static methods that
 * inflate or bind clue_activity_list through the data-binding runtime. The getter reads the
 * protected field the subclass writes, and the setter is left abstract so the subclass can flag
 * the change and request a rebind.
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

/**
 * Data-binding base for clue_activity_list, the web page listing the user's clues; the Boolean
 * fullscreen variable switches between the page's fullscreen view and the web view with its
 * toolbar.
 */
public abstract class ClueActivityListBinding extends ViewDataBinding {
  /**
   * The overlay frame; the subclass shows it only when fullscreen is true.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Shown only while fullscreen is false or null.
   */
  @NonNull
  public final ProgressWebView progressWebView;

  @NonNull
  public final WebToolbar toolbar;

  /**
   * Written only by the subclass setter; a null value is read as false when binding.
   */
  @Bindable
  protected Boolean mFullscreen;

  /**
   * Views arrive in the order the subclass casts them from the mapped array, and the subclass
   * passes 0 as the local field count because nothing observable is watched.
   */
  protected ClueActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ProgressWebView progressWebView, WebToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value and request a rebind, or the visibility switch never
   * reaches the views.
   */
  public abstract void setFullscreen(@Nullable Boolean fullscreen);

  @Nullable
  public Boolean getFullscreen() {
    // Returns the last value set, which stays null until a setter call.
    return mFullscreen;
  }

  @NonNull
  public static ClueActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClueActivityListBinding>inflateInternal(inflater, R.layout.clue_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ClueActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree itself.
    return ViewDataBinding.<ClueActivityListBinding>inflateInternal(inflater, R.layout.clue_activity_list, null, false, component);
  }

  @NonNull
  public static ClueActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from clue_activity_list.
    return (ClueActivityListBinding)bind(component, view, R.layout.clue_activity_list);
  }
}
