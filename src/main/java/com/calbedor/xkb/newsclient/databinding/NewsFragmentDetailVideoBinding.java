/*
 * Declares the ten view references of the news_fragment_detail_video layout, among them a
 * VideoView, a seek bar and progress text. It also declares five bindable values: a Draft, two
 * flags for like and collect, and the sum and current strings. Each value has an abstract setter
 * for a subclass to turn into view updates, plus a getter that returns the stored field as last
 * set. The static inflate and bind methods create or attach the layout through the data binding
 * base class, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.news.data.Draft;
import com.calbedor.xkb.newsclient.news.view.DetailEndBar;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class NewsFragmentDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final DetailEndBar detailEndBar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Backing fields for the getters below. Each stays null until its abstract setter stores a
   * value.
   */
  @Bindable
  protected Draft mNews;

  @Bindable
  protected Boolean mIsLikeUnclickable;

  @Bindable
  protected Boolean mIsCollectUnclickable;

  @Bindable
  protected String mSum;

  @Bindable
  protected String mCurrent;

  /**
   * Stores the views the subclass has already located and passes the count of observed objects to
   * the base class.
   */
  protected NewsFragmentDetailVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailEndBar detailEndBar, AppCompatImageView ivPlay,
      AppCompatImageView ivThumb, ProgressBar progressBar, AppCompatSeekBar seekBar,
      AppCompatTextView tvComment, AppCompatTextView tvDetail, AppCompatTextView tvProgress,
      AppCompatTextView tvTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailEndBar = detailEndBar;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  public abstract void setNews(@Nullable Draft news);

  @Nullable
  public Draft getNews() {
    return mNews;
  }

  public abstract void setIsLikeUnclickable(@Nullable Boolean isLikeUnclickable);

  @Nullable
  public Boolean getIsLikeUnclickable() {
    return mIsLikeUnclickable;
  }

  public abstract void setIsCollectUnclickable(@Nullable Boolean isCollectUnclickable);

  @Nullable
  public Boolean getIsCollectUnclickable() {
    return mIsCollectUnclickable;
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
  public static NewsFragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<NewsFragmentDetailVideoBinding>inflateInternal(inflater, R.layout.news_fragment_detail_video, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the layout unattached.
    return ViewDataBinding.<NewsFragmentDetailVideoBinding>inflateInternal(inflater, R.layout.news_fragment_detail_video, null, false, component);
  }

  public static NewsFragmentDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from news_fragment_detail_video and casts
    // it to this type.
    return (NewsFragmentDetailVideoBinding)bind(component, view, R.layout.news_fragment_detail_video);
  }
}
