/*
 * Declares the data-bound holder for the activity_local_media_manager layout, with its Toolbar and
 * ViewPager2 and two bindable ints, mCurrent and mSum. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters just return the stored
 * fields. Every inflate and bind entry point ends in ViewDataBinding, the shorter ones first
 * supplying DataBindingUtil's default component.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class ActivityLocalMediaManagerBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Both ints start at 0 until setCurrent or setSum runs.
     */
    @Bindable
    protected int mCurrent;

    @Bindable
    protected int mSum;

    /**
     * _localFieldCount goes to ViewDataBinding to size the slots the subclass uses for observed
     * fields.
     */
    protected ActivityLocalMediaManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    public abstract void setCurrent(int current);

    public int getCurrent() {
        return mCurrent;
    }

    public abstract void setSum(int sum);

    public int getSum() {
        return mSum;
    }

    @NonNull
    public static ActivityLocalMediaManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocalMediaManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ActivityLocalMediaManagerBinding>inflateInternal(inflater, R.layout.activity_local_media_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocalMediaManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocalMediaManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false flag mean the view is inflated without a parent and not
        // attached.
        return ViewDataBinding.<ActivityLocalMediaManagerBinding>inflateInternal(inflater, R.layout.activity_local_media_manager, null, false, component);
    }

    public static ActivityLocalMediaManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalMediaManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the existing view belongs to; the
        // result is cast to this type.
        return (ActivityLocalMediaManagerBinding)bind(component, view, R.layout.activity_local_media_manager);
    }
}
