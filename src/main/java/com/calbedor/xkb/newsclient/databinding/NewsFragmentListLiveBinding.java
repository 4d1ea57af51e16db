/*
 * Declares the binding for the news_fragment_list_live layout: six view references set once by the
 * constructor, and two nullable Boolean variables whose setters a subclass must supply. All static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or the base bind with that
 * layout id. The shorter overloads pass DataBindingUtil's default component. A caller gets the
 * binding back, sets the two flags, and the subclass later moves those values onto the views.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;
import com.youth.banner.Banner;

/**
 * 直播列表界面。
 */
public abstract class NewsFragmentListLiveBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvLive;

    @NonNull
    public final AppCompatTextView tvPlayback;

    /**
     * Returned unchanged by getIsBannerVisible. Null is allowed, and the subclass reads null as
     * false, which hides the banner and tvLive.
     */
    @Bindable
    protected Boolean mIsBannerVisible;

    /**
     * Returned unchanged by getIsPlaybackVisible. A null value hides recyclerView and tvPlayback
     * in the same way.
     */
    @Bindable
    protected Boolean mIsPlaybackVisible;

    /**
     * The views are stored exactly as passed, with no null check, so the caller must hand them
     * over in the layout's order. _localFieldCount goes straight to the base class.
     */
    protected NewsFragmentListLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, NestedScrollView nestedScrollView, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvLive,
        AppCompatTextView tvPlayback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvLive = tvLive;
        this.tvPlayback = tvPlayback;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
     * the next bindings pass rather than inside this call.
     */
    public abstract void setIsBannerVisible(@Nullable Boolean isBannerVisible);

    @Nullable
    public Boolean getIsBannerVisible() {
        return mIsBannerVisible;
    }

    public abstract void setIsPlaybackVisible(@Nullable Boolean isPlaybackVisible);

    @Nullable
    public Boolean getIsPlaybackVisible() {
        return mIsPlaybackVisible;
    }

    @NonNull
    public static NewsFragmentListLiveBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // and bind the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsFragmentListLiveBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates news_fragment_list_live with root as the parent and binds the
        // result. attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<NewsFragmentListLiveBinding>inflateInternal(inflater, R.layout.news_fragment_list_live, root, attachToRoot, component);
    }

    @NonNull
    public static NewsFragmentListLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsFragmentListLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached and no parent
        // supplies its layout params.
        return ViewDataBinding.<NewsFragmentListLiveBinding>inflateInternal(inflater, R.layout.news_fragment_list_live, null, false, component);
    }

    @NonNull
    public static NewsFragmentListLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsFragmentListLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from news_fragment_list_live, since the base bind is
        // asked for that layout id.
        return (NewsFragmentListLiveBinding)bind(component, view, R.layout.news_fragment_list_live);
    }
}
