/*
 * Holds typed references to the seven views of the util_dialog_alert layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The inflate
 * and bind overloads that take no component fetch DataBindingUtil's default component and forward
 * to the overloads that take one. Those hand R.layout.util_dialog_alert to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. No bindable variables are declared, so
 * the message and title text must be set on the view fields directly.
 */
package com.calbedor.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.util.R;

/**
 * After construction, an instance's only state here is the seven final view fields, each set once
 * by the constructor.
 */
public abstract class UtilDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout utilClParent;

  @NonNull
  public final AppCompatTextView utilTvMessage;

  @NonNull
  public final AppCompatTextView utilTvNegative;

  @NonNull
  public final AppCompatTextView utilTvPositive;

  @NonNull
  public final AppCompatTextView utilTvTitle;

  @NonNull
  public final View utilView;

  @NonNull
  public final View utilView1;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored without
   * checks into the fields of the same name, so a subclass must pass them in exactly this order.
   */
  protected UtilDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout utilClParent, AppCompatTextView utilTvMessage,
      AppCompatTextView utilTvNegative, AppCompatTextView utilTvPositive,
      AppCompatTextView utilTvTitle, View utilView, View utilView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.utilClParent = utilClParent;
    this.utilTvMessage = utilTvMessage;
    this.utilTvNegative = utilTvNegative;
    this.utilTvPositive = utilTvPositive;
    this.utilTvTitle = utilTvTitle;
    this.utilView = utilView;
    this.utilView1 = utilView1;
  }

  @NonNull
  public static UtilDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<UtilDialogAlertBinding>inflateInternal(inflater, R.layout.util_dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static UtilDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied to the root view.
    return ViewDataBinding.<UtilDialogAlertBinding>inflateInternal(inflater, R.layout.util_dialog_alert, null, false, component);
  }

  public static UtilDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from util_dialog_alert, whose layout id tells the
    // library which binding to build.
    return (UtilDialogAlertBinding)bind(component, view, R.layout.util_dialog_alert);
  }
}
