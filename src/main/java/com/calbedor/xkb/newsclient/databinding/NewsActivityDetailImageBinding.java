/*
 * Declares the typed view fields and bindable variable fields for the image detail layout, plus
 * the entry points that build a binding by inflating that layout or by wrapping a view already
 * inflated from it. NewsActivityDetailImageBindingImpl supplies the setters, which also mark the
 * values dirty. The getters here only return the last stored value.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;
import com.calbedor.xkb.newsclient.news.data.Draft;

/**
 * All views are handed in by the subclass constructor after it maps the layout. They are final and
 * annotated non-null.
 */
public abstract class NewsActivityDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentary;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSum;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Written only by the subclass setters, which also set dirty bits. Assigning these fields
   * directly would change no view until some other change triggers a rebind.
   */
  @Bindable
  protected Draft mNews;

  /**
   * Zero-based position; the implementation shows it plus one.
   */
  @Bindable
  protected int mCurrent;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Boolean mIsLikeClickable;

  @Bindable
  protected Boolean mIsCollectClickable;

  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 1, for the
   * Draft.
   */
  protected NewsActivityDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, AppCompatTextView tvCollect,
      AppCompatTextView tvComment, AppCompatTextView tvCommentary, AppCompatTextView tvCurrent,
      AppCompatTextView tvDescription, AppCompatTextView tvLike, AppCompatTextView tvShare,
      AppCompatTextView tvSum, AppCompatTextView tvTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentary = tvCommentary;
    this.tvCurrent = tvCurrent;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  public abstract void setNews(@Nullable Draft news);

  @Nullable
  public Draft getNews() {
    return mNews;
  }

  public abstract void setCurrent(int current);

  public int getCurrent() {
    return mCurrent;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsLikeClickable(@Nullable Boolean isLikeClickable);

  @Nullable
  public Boolean getIsLikeClickable() {
    return mIsLikeClickable;
  }

  public abstract void setIsCollectClickable(@Nullable Boolean isCollectClickable);

  @Nullable
  public Boolean getIsCollectClickable() {
    return mIsCollectClickable;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static NewsActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends in inflateInternal with R.layout.news_activity_detail_image, so the
   * variants differ only in parent handling and component.
   */
  @NonNull
  @Deprecated
  public static NewsActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsActivityDetailImageBinding>inflateInternal(inflater, R.layout.news_activity_detail_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static NewsActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsActivityDetailImageBinding>inflateInternal(inflater, R.layout.news_activity_detail_image, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static NewsActivityDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that view was inflated from this layout.
    return (NewsActivityDetailImageBinding)bind(component, view, R.layout.news_activity_detail_image);
  }
}
