package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

/**
 * Binding for the "making" overlay included by the poster and long-image dialogs while the image
 * is prepared; the including binding shows and hides its root. It has no views with ids and no
 * variables.
 */
public abstract class LayoutMakingBinding extends ViewDataBinding {
  /**
   * There are no view fields. The only view is the root, reached through getRoot().
   */
  protected LayoutMakingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The implementation passes 0 as _localFieldCount because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the view is inflated with the parent's layout params but is not added
   * to it.
   */
  @NonNull
  public static LayoutMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tied to layout_making; binding a root from another layout fails the cast.
    return ViewDataBinding.<LayoutMakingBinding>inflateInternal(inflater, R.layout.layout_making, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMakingBinding>inflateInternal(inflater, R.layout.layout_making, null, false, component);
  }

  /**
   * The view has to be the root of an inflated layout_making layout.
   */
  public static LayoutMakingBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMakingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMakingBinding)bind(component, view, R.layout.layout_making);
  }
}
