/*
 * Declares the data-binding contract for the topic_activity_detail layout. It holds typed
 * references to the layout's views and a bindable Topic that the subclass's setTopic stores in
 * mTopic. Every static inflate and bind variant passes this layout's ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The variants without a component
 * argument supply DataBindingUtil's default component, and the variants that take a component are
 * deprecated. The view fields are final and are assigned once in the constructor from the views
 * that the subclass maps out of the layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;
import com.calbedor.xkb.newsclient.topic.data.Topic;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TopicActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clScroll;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView numberOfSubscription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Holds the current topic and may be null. Only the subclass's setTopic writes it, and getTopic
   * returns it unchanged.
   */
  @Bindable
  protected Topic mTopic;

  /**
   * _localFieldCount is the number of observable objects this binding can listen to. The
   * implementation passes 1, for the Topic.
   */
  protected TopicActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clScroll, ConstraintLayout clTitle,
      AppCompatImageView ivBg, RoundedImageView ivThumb, MagicIndicator magicIndicator,
      AppCompatTextView numberOfSubscription, Toolbar toolbar, AppCompatTextView tvDescription,
      AppCompatTextView tvSubscribe, AppCompatTextView tvTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clScroll = clScroll;
    this.clTitle = clTitle;
    this.ivBg = ivBg;
    this.ivThumb = ivThumb;
    this.magicIndicator = magicIndicator;
    this.numberOfSubscription = numberOfSubscription;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  /**
   * The implementation stores the topic, registers a change listener on it and schedules a rebind.
   * A null topic is accepted.
   */
  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static TopicActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload delegates to the deprecated one with the default component so
    // that there is one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout ID.
    // The generic type argument fixes the result type returned here.
    return ViewDataBinding.<TopicActivityDetailBinding>inflateInternal(inflater, R.layout.topic_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TopicActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view comes back detached.
    return ViewDataBinding.<TopicActivityDetailBinding>inflateInternal(inflater, R.layout.topic_activity_detail, null, false, component);
  }

  public static TopicActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout ID and attaches it to the given view, which must be the
    // root of a topic_activity_detail layout.
    return (TopicActivityDetailBinding)bind(component, view, R.layout.topic_activity_detail);
  }
}
