/*
 * Exposes the root ConstraintLayout, an options RecyclerView and a negative text view from the
 * util_dialog_option layout, and offers the same inflate and bind factories as the other dialog
 * bindings. Overloads without a component pass DataBindingUtil's default component on. The
 * overloads that take one give R.layout.util_dialog_option to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. No adapter is attached here, so rows appear only after a caller sets one
 * on rvOption.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.util.R;

public abstract class UtilDialogOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final AppCompatTextView tvNegative;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * this order.
   */
  protected UtilDialogOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, RecyclerView rvOption, AppCompatTextView tvNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.rvOption = rvOption;
    this.tvNegative = tvNegative;
  }

  @NonNull
  public static UtilDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<UtilDialogOptionBinding>inflateInternal(inflater, R.layout.util_dialog_option, root, attachToRoot, component);
  }

  @NonNull
  public static UtilDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // to the root view.
    return ViewDataBinding.<UtilDialogOptionBinding>inflateInternal(inflater, R.layout.util_dialog_option, null, false, component);
  }

  public static UtilDialogOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilDialogOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from util_dialog_option.
    return (UtilDialogOptionBinding)bind(component, view, R.layout.util_dialog_option);
  }
}
