package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

/**
 * Binding for the share bar included (as view_share) by the poster, long-image and QR dialogs: the
 * row of share targets and the cancel label; it has no variables.
 */
public abstract class LayoutShareBinding extends ViewDataBinding {
  /**
   * Slot 1, id recycler_view, the row of share targets.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 2, id tv_negative, the cancel label.
   */
  @NonNull
  public final AppCompatTextView tvNegative;

  /**
   * The views are taken from the mapped bindings, so they are never null once inflation succeeds.
   */
  protected LayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView tvNegative) {
    // The implementation passes 0 as _localFieldCount because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvNegative = tvNegative;
  }

  /**
   * With attachToRoot false the view is inflated with the parent's layout params but is not added
   * to it.
   */
  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tied to layout_share; binding a root from another layout fails the cast.
    return ViewDataBinding.<LayoutShareBinding>inflateInternal(inflater, R.layout.layout_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareBinding>inflateInternal(inflater, R.layout.layout_share, null, false, component);
  }

  /**
   * The view has to be the root of an inflated layout_share layout.
   */
  public static LayoutShareBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareBinding)bind(component, view, R.layout.layout_share);
  }
}
