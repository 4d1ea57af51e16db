/*
 * Gives typed access to the progress bar and text view of the util_dialog_loading layout, with
 * static factories that inflate the layout or wrap an inflated view. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the ones that take one. Those pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. No bindable variables are
 * declared, so any change to the shown text must go through textView itself.
 */
package com.calbedor.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.util.R;

public abstract class UtilDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * The root view has no field here; callers reach it through getRoot on the base class.
   */
  protected UtilDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public static UtilDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UtilDialogLoadingBinding>inflateInternal(inflater, R.layout.util_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static UtilDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // to the root view.
    return ViewDataBinding.<UtilDialogLoadingBinding>inflateInternal(inflater, R.layout.util_dialog_loading, null, false, component);
  }

  /**
   * The overload below casts the result, so view must have been inflated from util_dialog_loading.
   */
  public static UtilDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UtilDialogLoadingBinding)bind(component, view, R.layout.util_dialog_loading);
  }
}
