/*
 * Exposes the poster dialog's views as final fields, plus a bindable Boolean prepared flag. Static
 * inflate and bind factories tie it to R.layout.dialog_poster. Each overload without a component
 * forwards the library's default component to its deprecated twin, which calls inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass supplies the view references and
 * implements setPrepared.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;

public abstract class DialogPosterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final RoundedImageView rivThumb;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the binding of the included share layout, not a plain view. The subclass registers it as
   * a contained binding, so its invalidation, lifecycle owner and rebinds follow this binding.
   */
  @NonNull
  public final LayoutShareBinding viewShare;

  /**
   * Stays null until setPrepared runs. The subclass unboxes it with safeUnbox, so null is treated
   * as false when visibility is decided.
   */
  @Bindable
  protected Boolean mPrepared;

  /**
   * _localFieldCount is the number of observable-field slots the subclass tracks. The views arrive
   * already cast from the array that mapBindings filled.
   */
  protected DialogPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clPoster, AppCompatImageView ivLogo,
      AppCompatImageView ivQr, RoundedImageView rivThumb, AppCompatTextView tvAppName,
      AppCompatTextView tvHint, AppCompatTextView tvTitle, LayoutShareBinding viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clPoster = clPoster;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.rivThumb = rivThumb;
    this.tvAppName = tvAppName;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewShare = viewShare;
  }

  public abstract void setPrepared(@Nullable Boolean prepared);

  @Nullable
  public Boolean getPrepared() {
    return mPrepared;
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPosterBinding>inflateInternal(inflater, R.layout.dialog_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<DialogPosterBinding>inflateInternal(inflater, R.layout.dialog_poster, null, false, component);
  }

  public static DialogPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_poster, because the result is cast straight
    // to this type.
    return (DialogPosterBinding)bind(component, view, R.layout.dialog_poster);
  }
}
