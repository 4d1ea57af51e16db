/*
 * Declares the typed handles for the app update dialog: title, version, size and description
 * texts, a thumbnail, confirm and cancel actions, a download progress bar and a separator. Its
 * three variables are an App record, an int download progress and a nullable isDownloading flag.
 * The getters here read the protected fields, and a subclass implements the setters, which store
 * the value and schedule a rebind. The static inflate and bind methods load R.layout.dialog_update
 * through ViewDataBinding and use the default component when none is passed.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.data.App;

/**
 * 版本更新
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContentTab;

  /**
   * Its text is formatted from the App's version name when bindings run.
   */
  @NonNull
  public final AppCompatTextView tvDownloadingVersion;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Also formatted from the App's version name, with a different string resource than
   * tvDownloadingVersion.
   */
  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final View view;

  /**
   * Boxed, so it can be null. The subclass reads it only for a mandatory App and then treats null
   * as false.
   */
  @Bindable
  protected Boolean mIsDownloading;

  /**
   * The subclass passes this value unchanged both to the progress bar and to a text label with a %
   * suffix.
   */
  @Bindable
  protected int mProgress;

  /**
   * Supplies the version name, the description and the mandatory flag. If it is null, those texts
   * receive null and mandatory reads as false.
   */
  @Bindable
  protected App mApp;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumb, ProgressBar progressBar, AppCompatTextView tvCancel,
      AppCompatTextView tvContentTab, AppCompatTextView tvDownloadingVersion,
      AppCompatTextView tvNegative, AppCompatTextView tvPositive, AppCompatTextView tvSize,
      AppCompatTextView tvTitle, AppCompatTextView tvVersion, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvContentTab = tvContentTab;
    this.tvDownloadingVersion = tvDownloadingVersion;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.view = view;
  }

  public abstract void setIsDownloading(@Nullable Boolean isDownloading);

  @Nullable
  public Boolean getIsDownloading() {
    return mIsDownloading;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  /**
   * A new App refreshes every App-derived text and both panel visibilities on the next binding
   * pass.
   */
  public abstract void setApp(@Nullable App app);

  @Nullable
  public App getApp() {
    return mApp;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_update.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
