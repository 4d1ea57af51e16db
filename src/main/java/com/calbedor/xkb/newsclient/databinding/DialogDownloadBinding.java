/*
 * Declares the view references and two bindable strings, name and size, for the download dialog
 * layout, plus the static factories that create a binding either by inflating that layout or by
 * attaching to a view already inflated from it. The name and size setters are abstract, so the
 * concrete subclass decides how a new value reaches the views; the getters only return the last
 * stored value. Each factory without a component argument supplies DataBindingUtil's default
 * component and forwards to a counterpart that calls ViewDataBinding.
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

public abstract class DialogDownloadBinding extends ViewDataBinding {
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
  @NonNull
  public final View view;
  /**
   * Last value given to setName, or null until it has been set.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mSize;

  /**
   * Each view is handed in already located by the subclass, and the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no container supplies layout parameters.
   */
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, null, false, component);
  }

  /**
   * The view must come from the dialog_download layout, since the result is cast to this binding
   * type.
   */
  public static DialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownloadBinding)bind(component, view, R.layout.dialog_download);
  }
}
