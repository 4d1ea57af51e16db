/*
 * Declares the binding for the news_activity_detail_topic layout. It holds fixed references to
 * thirteen views, among them an app bar, a toolbar, a background image, a tab indicator and a
 * ViewPager2. It also has two nullable variables: a Draft that supplies text and a dark Boolean,
 * both with setters the subclass implements. The static inflate overloads inflate the layout and
 * wrap it, and bind wraps a view that is already inflated. Each goes through ViewDataBinding with
 * the default binding component unless one is passed.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.news.data.Draft;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NewsActivityDetailTopicBinding extends ViewDataBinding {
    /**
     * Every view reference is set once in the constructor from the slots the subclass maps, and
     * never changes afterwards.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clScroll;
    @NonNull
    public final ConstraintLayout clToolbar;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout rlIndicator;
    @NonNull
    public final RoundedImageView roundedImageView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvGuide;
    @NonNull
    public final AppCompatTextView tvTab;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager2;
    /**
     * The Draft whose guide and title feed the text views. It is null until setDraft runs, and the
     * getter returns it as is.
     */
    @Bindable
    protected Draft mDraft;
    /**
     * Null until setDark runs. A caller reading it through getDark must allow for null.
     */
    @Bindable
    protected Boolean mDark;

    /**
     * _localFieldCount is how many observable slots the base class may register listeners on. The
     * view arguments follow the declared field order, so the order at the call site must match.
     */
    protected NewsActivityDetailTopicBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AppBarLayout appBarLayout,
                                             ConstraintLayout clScroll, ConstraintLayout clToolbar,
                                             AppCompatImageView ivBackground, AppCompatImageView ivShare,
                                             MagicIndicator magicIndicator, RelativeLayout rlIndicator,
                                             RoundedImageView roundedImageView, Toolbar toolbar,
                                             AppCompatTextView tvGuide, AppCompatTextView tvTab,
                                             AppCompatTextView tvTitle, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clScroll = clScroll;
        this.clToolbar = clToolbar;
        this.ivBackground = ivBackground;
        this.ivShare = ivShare;
        this.magicIndicator = magicIndicator;
        this.rlIndicator = rlIndicator;
        this.roundedImageView = roundedImageView;
        this.toolbar = toolbar;
        this.tvGuide = tvGuide;
        this.tvTab = tvTab;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    /**
     * Abstract so that the implementation can both watch the draft for changes and schedule the
     * view update.
     */
    public abstract void setDraft(@Nullable com.calbedor.xkb.newsclient.news.data.Draft draft);

    @Nullable
    public com.calbedor.xkb.newsclient.news.data.Draft getDraft() {
        return mDraft;
    }

    /**
     * Abstract for the same reason, though dark is a plain Boolean and is not watched.
     */
    public abstract void setDark(@Nullable Boolean dark);

    @Nullable
    public Boolean getDark() {
        return mDark;
    }

    @NonNull
    public static NewsActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.news_activity_detail_topic under root, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<NewsActivityDetailTopicBinding>inflateInternal(inflater, R.layout.news_activity_detail_topic, root, attachToRoot, component);
    }

    @NonNull
    public static NewsActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null root and false, the view comes back detached, and the caller must add it to
        // a parent itself.
        return ViewDataBinding.<NewsActivityDetailTopicBinding>inflateInternal(inflater, R.layout.news_activity_detail_topic, null, false, component);
    }

    public static NewsActivityDetailTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsActivityDetailTopicBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The layout id picks the binding for view. The cast assumes view is the root of
        // news_activity_detail_topic.
        return (NewsActivityDetailTopicBinding) bind(component, view, R.layout.news_activity_detail_topic);
    }
}
