/*
 * Exposes the video-preview dialog's views as fields: a VideoView player, a ProgressBar, a seek
 * bar and one progress text. Two bindable Strings, current and sum, are joined by the subclass
 * into that text. Static inflate and bind factories target R.layout.dialog_preview_video, and the
 * component-free overloads forward the library's default component.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class DialogPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Held as text, not a number, so any formatting must happen before setSum. The subclass inserts
   * the value exactly as given.
   */
  @Bindable
  protected String mSum;

  /**
   * Also plain text, and it is placed before the slash in the progress label.
   */
  @Bindable
  protected String mCurrent;

  /**
   * Takes 0 observable fields from the subclass, since both variables are plain Strings.
   */
  protected DialogPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatSeekBar seekBar, AppCompatTextView tvProgress,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.videoView = videoView;
  }

  public abstract void setSum(@Nullable String sum);

  @Nullable
  public String getSum() {
    return mSum;
  }

  public abstract void setCurrent(@Nullable String current);

  @Nullable
  public String getCurrent() {
    return mCurrent;
  }

  @NonNull
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the dialog_preview_video layout id.
    return ViewDataBinding.<DialogPreviewVideoBinding>inflateInternal(inflater, R.layout.dialog_preview_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<DialogPreviewVideoBinding>inflateInternal(inflater, R.layout.dialog_preview_video, null, false, component);
  }

  public static DialogPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_preview_video layout for the cast to succeed.
    return (DialogPreviewVideoBinding)bind(component, view, R.layout.dialog_preview_video);
  }
}
