/*
 * Declares the typed handles for the QR share dialog layout: a logo container, its text and image,
 * and the binding of the nested share row. All of these are fixed at construction. The static
 * inflate and bind methods route to ViewDataBinding with R.layout.dialog_qr, and a subclass
 * supplies the views. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

/**
 * 分享二维码
 */
public abstract class DialogQrBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvLogoText;

  /**
   * This is a child binding for the included share layout rather than a plain View, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutShareBinding viewShare;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already looked up from the inflated tree, in this parameter order.
   */
  protected DialogQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogo, AppCompatImageView imageView, AppCompatTextView tvLogoText,
      LayoutShareBinding viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogo = clLogo;
    this.imageView = imageView;
    this.tvLogoText = tvLogoText;
    this.viewShare = viewShare;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attachment choice and fills in the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout resource is named in only two places.
    return ViewDataBinding.<DialogQrBinding>inflateInternal(inflater, R.layout.dialog_qr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return ViewDataBinding.<DialogQrBinding>inflateInternal(inflater, R.layout.dialog_qr, null, false, component);
  }

  public static DialogQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only if that view was inflated from
    // dialog_qr.
    return (DialogQrBinding)bind(component, view, R.layout.dialog_qr);
  }
}
