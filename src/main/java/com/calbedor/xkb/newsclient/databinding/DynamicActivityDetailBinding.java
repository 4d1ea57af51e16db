/*
 * Declares the data-binding class for the dynamic detail screen: a final field for each view with
 * an id in the layout, plus bindable state for the shown Dynamic, the subscribing, liking and
 * deleted flags, and the comment count. Views reach this class only through the static inflate and
 * bind methods, which pass the layout id and a binding component on to ViewDataBinding. The
 * setters are abstract and the getters only return the protected fields, so a getter sees a value
 * only after a setter implementation has stored it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class DynamicActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDeleted;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRemind;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RoundedImageView rivV;

  @NonNull
  public final RecyclerView rvCommentary;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected Dynamic mDynamic;

  @Bindable
  protected Boolean mSubscribing;

  @Bindable
  protected int mNumberOfCommentary;

  @Bindable
  protected Boolean mLiking;

  @Bindable
  protected Boolean mDeleted;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding. Each view
   * argument is then stored unchanged in its matching field.
   */
  protected DynamicActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clBottomBar, ConstraintLayout clContent,
      ConstraintLayout clDeleted, ConstraintLayout clMedia, AppCompatImageView ivDelete,
      AppCompatImageView ivPlay, AppCompatImageView ivRemind, AppCompatImageView ivThumb,
      RoundedImageView rivAvatar, RoundedImageView rivV, RecyclerView rvCommentary,
      RecyclerView rvMedia, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar,
      AppCompatTextView tvComment, AppCompatTextView tvContent, AppCompatTextView tvLike,
      AppCompatTextView tvName, AppCompatTextView tvShare, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clBottomBar = clBottomBar;
    this.clContent = clContent;
    this.clDeleted = clDeleted;
    this.clMedia = clMedia;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.ivRemind = ivRemind;
    this.ivThumb = ivThumb;
    this.rivAvatar = rivAvatar;
    this.rivV = rivV;
    this.rvCommentary = rvCommentary;
    this.rvMedia = rvMedia;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  /**
   * Abstract here, so storing the value and refreshing the views belongs to whichever subclass
   * implements it; getDynamic only returns mDynamic.
   */
  public abstract void setDynamic(@Nullable Dynamic dynamic);

  @Nullable
  public Dynamic getDynamic() {
    return mDynamic;
  }

  public abstract void setSubscribing(@Nullable Boolean subscribing);

  @Nullable
  public Boolean getSubscribing() {
    return mSubscribing;
  }

  public abstract void setNumberOfCommentary(int numberOfCommentary);

  /**
   * Returns 0 until a setter stores a count, whereas the Boolean getters return null before their
   * first set.
   */
  public int getNumberOfCommentary() {
    return mNumberOfCommentary;
  }

  public abstract void setLiking(@Nullable Boolean liking);

  @Nullable
  public Boolean getLiking() {
    return mLiking;
  }

  public abstract void setDeleted(@Nullable Boolean deleted);

  @Nullable
  public Boolean getDeleted() {
    return mDeleted;
  }

  @NonNull
  public static DynamicActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload, so
    // callers need not pass the deprecated component parameter.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates dynamic_activity_detail with the given parent and attach flag and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<DynamicActivityDetailBinding>inflateInternal(inflater, R.layout.dynamic_activity_detail, parent, attachToParent, component);
  }

  @NonNull
  public static DynamicActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the view is inflated detached, without layout
    // params from any parent.
    return ViewDataBinding.<DynamicActivityDetailBinding>inflateInternal(inflater, R.layout.dynamic_activity_detail, null, false, component);
  }

  @NonNull
  public static DynamicActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, so its result is cast to
    // this class for the layout id given.
    return (DynamicActivityDetailBinding)bind(component, view, R.layout.dynamic_activity_detail);
  }
}
