/*
 * Declares the binding for the news_activity_publish layout. It holds fixed references to a title
 * field, a rich editor with its formatting toolbar, a hint label, a scroll container and a page
 * toolbar. It also has two nullable variables, a NewsModel and a focus Boolean, whose setters a
 * subclass implements. Instances come from the inflate overloads, which inflate and wrap the
 * layout, or from bind on a view already inflated. Both routes go through ViewDataBinding with the
 * default binding component unless one is passed.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;
import com.calbedor.xkb.newsclient.news.data.NewsModel;
import com.calbedor.xkb.newsclient.news.view.REToolbar;
import com.calbedor.xkb.newsclient.news.view.RichEditor;

public abstract class NewsActivityPublishBinding extends ViewDataBinding {
    /**
     * Each view reference is set once in the constructor and keeps the same value for the life of
     * the binding.
     */
    @NonNull
    public final ConstraintLayout clEditor;
    @NonNull
    public final AppCompatEditText etTitle;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final REToolbar reToolbar;
    @NonNull
    public final RichEditor richEditor;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvHint;
    /**
     * Null until setModel runs, and getModel returns it as is.
     */
    @Bindable
    protected NewsModel mModel;
    /**
     * Null until setFocus runs. A reader must handle null as well as true and false.
     */
    @Bindable
    protected Boolean mFocus;

    /**
     * The view arguments must arrive in the declared field order. _localFieldCount sets how many
     * observable slots the base class can track.
     */
    protected NewsActivityPublishBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ConstraintLayout clEditor,
                                         AppCompatEditText etTitle, NestedScrollView nestedScrollView,
                                         REToolbar reToolbar, RichEditor richEditor, Toolbar toolbar,
                                         AppCompatTextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEditor = clEditor;
        this.etTitle = etTitle;
        this.nestedScrollView = nestedScrollView;
        this.reToolbar = reToolbar;
        this.richEditor = richEditor;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
    }

    /**
     * Abstract so that the implementation decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable NewsModel model);

    @Nullable
    public NewsModel getModel() {
        return mModel;
    }

    /**
     * Abstract for the same reason: the implementation applies the focus value.
     */
    public abstract void setFocus(@Nullable Boolean focus);

    @Nullable
    public Boolean getFocus() {
        return mFocus;
    }

    @NonNull
    public static NewsActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.news_activity_publish under root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<NewsActivityPublishBinding>inflateInternal(inflater, R.layout.news_activity_publish, root, attachToRoot, component);
    }

    @NonNull
    public static NewsActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With a null root and false, the caller must attach the returned root view itself.
        return ViewDataBinding.<NewsActivityPublishBinding>inflateInternal(inflater, R.layout.news_activity_publish, null, false, component);
    }

    public static NewsActivityPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsActivityPublishBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The layout id selects the binding for view. The cast assumes view is the root of
        // news_activity_publish.
        return (NewsActivityPublishBinding) bind(component, view, R.layout.news_activity_publish);
    }
}
