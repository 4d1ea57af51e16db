/*
 * Abstract binding for the main_activity_web layout. It holds the frame container, the
 * ProgressWebView and the WebToolbar, plus three bindable values: a title string and two Boolean
 * flags, finishVisible and fullscreen. The subclass implements the setters; the getters return the
 * stored values, which are null until set. The static inflate and bind methods resolve to the
 * layout resource and, by default, the default DataBindingComponent.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public abstract class MainActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressWebView progressWebView;
    @NonNull
    public final WebToolbar toolbar;

    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mFinishVisible;
    @Bindable
    protected Boolean mFullscreen;

    /**
     * The three views are stored once here and never reassigned.
     */
    protected MainActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ProgressWebView progressWebView, WebToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.progressWebView = progressWebView;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setFinishVisible(@Nullable Boolean finishVisible);

    @Nullable
    public Boolean getFinishVisible() {
        return mFinishVisible;
    }

    public abstract void setFullscreen(@Nullable Boolean fullscreen);

    @Nullable
    public Boolean getFullscreen() {
        return mFullscreen;
    }

    @NonNull
    public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<MainActivityWebBinding>inflateInternal(inflater, R.layout.main_activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout_* attributes on the layout root have no parent
        // to apply them.
        return androidx.databinding.ViewDataBinding.<MainActivityWebBinding>inflateInternal(inflater, R.layout.main_activity_web, null, false, component);
    }

    public static MainActivityWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a main_activity_web layout for the cast to hold.
        return (MainActivityWebBinding) bind(component, view, R.layout.main_activity_web);
    }
}
