/*
 * Gives typed access to the long-image dialog layout. It exposes the scroll container, web view,
 * logo, QR image and slogan labels, plus a nested LayoutShareBinding for an included layout. It
 * also holds two nullable Boolean variables, prepared and tooLong. Callers obtain it through the
 * static inflate or bind factories, which all pass R.layout.dialog_long_image to the base
 * ViewDataBinding calls, and then set the two variables. DialogLongImageBindingImpl turns those
 * variables into view visibility. Both getters return the stored Boolean as it is, so a variable
 * that was never set reads back as null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;

public abstract class DialogLongImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressWebView progressWebView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvSlogan1;

  @NonNull
  public final AppCompatTextView tvSlogan2;

  @NonNull
  public final AppCompatTextView tvSlogan3;

  @NonNull
  public final AppCompatTextView tvSlogan4;

  @NonNull
  public final AppCompatTextView tvSlogan5;

  @NonNull
  public final AppCompatTextView tvSlogan6;

  /**
   * Holds a binding for an included layout rather than a plain view. That layout's views are
   * reached through its fields, and the implementing subclass rebinds it in the same pass as this
   * binding.
   */
  @NonNull
  public final LayoutShareBinding viewShare;

  /**
   * Nullable. A reader that unboxes it with safeUnbox treats null the same as false.
   */
  @Bindable
  protected Boolean mPrepared;

  /**
   * Nullable in the same way as mPrepared, and null likewise reads as false after safeUnbox.
   */
  @Bindable
  protected Boolean mTooLong;

  /**
   * Receives every view already mapped by the subclass, in the same order as the fields. The three
   * ConstraintLayouts come first, so callers must keep this argument order exactly.
   */
  protected DialogLongImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clParent, ConstraintLayout clTop,
      AppCompatImageView ivLogo, AppCompatImageView ivQr, NestedScrollView nestedScrollView,
      ProgressWebView progressWebView, AppCompatTextView tvName, AppCompatTextView tvRead,
      AppCompatTextView tvSlogan1, AppCompatTextView tvSlogan2, AppCompatTextView tvSlogan3,
      AppCompatTextView tvSlogan4, AppCompatTextView tvSlogan5, AppCompatTextView tvSlogan6,
      LayoutShareBinding viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clParent = clParent;
    this.clTop = clTop;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.nestedScrollView = nestedScrollView;
    this.progressWebView = progressWebView;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSlogan1 = tvSlogan1;
    this.tvSlogan2 = tvSlogan2;
    this.tvSlogan3 = tvSlogan3;
    this.tvSlogan4 = tvSlogan4;
    this.tvSlogan5 = tvSlogan5;
    this.tvSlogan6 = tvSlogan6;
    this.viewShare = viewShare;
  }

  /**
   * Abstract so the subclass can record a dirty bit and schedule a rebind along with storing the
   * value.
   */
  public abstract void setPrepared(@Nullable Boolean prepared);

  @Nullable
  public Boolean getPrepared() {
    return mPrepared;
  }

  /**
   * Abstract for the same reason as setPrepared; the subclass ties this value to the visibility of
   * the read label.
   */
  public abstract void setTooLong(@Nullable Boolean tooLong);

  @Nullable
  public Boolean getTooLong() {
    return mTooLong;
  }

  @NonNull
  public static DialogLongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the process-wide default, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating the layout also inflates its included layouts, which the subclass then exposes as
    // contained bindings.
    return ViewDataBinding.<DialogLongImageBinding>inflateInternal(inflater, R.layout.dialog_long_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLongImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogLongImageBinding>inflateInternal(inflater, R.layout.dialog_long_image, null, false, component);
  }

  @NonNull
  public static DialogLongImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_long_image layout.
    return (DialogLongImageBinding)bind(component, view, R.layout.dialog_long_image);
  }
}
