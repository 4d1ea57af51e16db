/*
 * Exposes the image-preview dialog's views as fields: a ViewPager2 pager, a download icon and two
 * counter texts. Two bindable ints, current and sum, are turned into the counter text by the
 * concrete subclass. Static inflate and bind factories resolve to R.layout.dialog_preview_image,
 * and the overloads without a component pass the library's default component to their deprecated
 * counterparts.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.xkb.newsclient.R;

public abstract class DialogPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvSum;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Holds a zero-based index that the subclass displays plus one. It starts at 0, so before
   * setCurrent the counter reads 1.
   */
  @Bindable
  protected int mCurrent;

  /**
   * Holds the total shown after the slash. It starts at 0, so before setSum that text reads " /
   * 0".
   */
  @Bindable
  protected int mSum;

  /**
   * The subclass passes 0 for _localFieldCount because no observable field is tracked.
   */
  protected DialogPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDownload, AppCompatTextView tvCurrent, AppCompatTextView tvSum,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.tvCurrent = tvCurrent;
    this.tvSum = tvSum;
    this.viewPager2 = viewPager2;
  }

  public abstract void setCurrent(int current);

  public int getCurrent() {
    return mCurrent;
  }

  public abstract void setSum(int sum);

  public int getSum() {
    return mSum;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_preview_image and wraps its root in the concrete binding.
    return ViewDataBinding.<DialogPreviewImageBinding>inflateInternal(inflater, R.layout.dialog_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the root view itself.
    return ViewDataBinding.<DialogPreviewImageBinding>inflateInternal(inflater, R.layout.dialog_preview_image, null, false, component);
  }

  public static DialogPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_preview_image layout for the cast to hold.
    return (DialogPreviewImageBinding)bind(component, view, R.layout.dialog_preview_image);
  }
}
