/*
 * Declares the typed holder for a download dialog layout. It keeps final references to the
 * dialog's views, two nullable String inputs (name and size) with getters, and static inflate and
 * bind helpers that tie the holder to R.layout.main_dialog_download. The setters are abstract, so
 * a subclass decides how the values reach the views; callers inflate or bind, then set name and
 * size.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

/**
 * Views are assigned once in the constructor and never change afterwards.
 */
public abstract class MainDialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Read through getName and written only by a subclass setter.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mSize;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the remaining
   * arguments are stored unchanged.
   */
  protected MainDialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, AppCompatImageView ivIcon, AppCompatTextView tvName,
      AppCompatTextView tvNegative, AppCompatTextView tvPositive, AppCompatTextView tvSize,
      AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static MainDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is added to
    // root, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogDownloadBinding>inflateInternal(inflater, R.layout.main_dialog_download, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container and the caller must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogDownloadBinding>inflateInternal(inflater, R.layout.main_dialog_download, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_dialog_download instead of inflating a new one.
   */
  public static MainDialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to the dialog type.
    return (MainDialogDownloadBinding)bind(component, view, R.layout.main_dialog_download);
  }
}
