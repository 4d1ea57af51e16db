/*
 * Declares the binding for the news_activity_detail_link layout. It holds fixed references to a
 * frame layout, a progress web view and a detail toolbar, plus two nullable Boolean variables,
 * fullscreen and finishVisible, whose setters a subclass implements. Callers get an instance from
 * the inflate overloads, which inflate the layout and wrap it, or from bind, which wraps a view
 * that is already inflated. Each route goes through ViewDataBinding and uses the default binding
 * component unless the caller passes one.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.DetailToolbar;
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;

public abstract class NewsActivityDetailLinkBinding extends ViewDataBinding {
    /**
     * The three view references are assigned once in the constructor from the views the subclass
     * finds, so they stay the same for the life of the binding.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressWebView progressWebView;
    @NonNull
    public final DetailToolbar toolbar;
    /**
     * Null until setFullscreen runs. The getter returns it unchanged, so a caller must treat null
     * as a distinct case and not assume false.
     */
    @Bindable
    protected Boolean mFullscreen;
    @Bindable
    protected Boolean mFinishVisible;

    /**
     * _localFieldCount is the number of observable slots the base class can register listeners on;
     * the view arguments come in the order the fields are declared.
     */
    protected NewsActivityDetailLinkBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, FrameLayout frameLayout, ProgressWebView progressWebView,
                                            DetailToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.progressWebView = progressWebView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so that the implementation can store the value and also schedule the view update.
     */
    public abstract void setFullscreen(@Nullable Boolean fullscreen);

    @Nullable
    public Boolean getFullscreen() {
        return mFullscreen;
    }

    public abstract void setFinishVisible(@Nullable Boolean finishVisible);

    @Nullable
    public Boolean getFinishVisible() {
        return mFinishVisible;
    }

    @NonNull
    public static NewsActivityDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads inflate the same
        // layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsActivityDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.news_activity_detail_link under root, attaches it only
        // when attachToRoot is true, and returns the binding typed to this class.
        return ViewDataBinding.<NewsActivityDetailLinkBinding>inflateInternal(inflater, R.layout.news_activity_detail_link, root, attachToRoot, component);
    }

    @NonNull
    public static NewsActivityDetailLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsActivityDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null root with false leaves the inflated view detached, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<NewsActivityDetailLinkBinding>inflateInternal(inflater, R.layout.news_activity_detail_link, null, false, component);
    }

    public static NewsActivityDetailLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsActivityDetailLinkBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view. The cast assumes
        // view is the root of news_activity_detail_link.
        return (NewsActivityDetailLinkBinding) bind(component, view, R.layout.news_activity_detail_link);
    }
}
