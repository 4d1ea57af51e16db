/*
 * Abstract binding for the main_activity_suggestion layout. It keeps final references to the
 * description field, four type radio buttons, their radio group, the screenshot list, the toolbar
 * and three label views, plus the bound Suggestion. The static inflate and bind methods resolve to
 * that layout resource and, unless a component is given, the default DataBindingComponent. The
 * subclass supplies setSuggestion and the view updates that follow from it.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.data.Suggestion;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class MainActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etDescription;
    @NonNull
    public final AppCompatRadioButton rbArticle;
    @NonNull
    public final AppCompatRadioButton rbBug;
    @NonNull
    public final AppCompatRadioButton rbFunction;
    @NonNull
    public final AppCompatRadioButton rbOther;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RecyclerView rvScreenshot;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvTabDescription;
    @NonNull
    public final AppCompatTextView tvTabScreenshot;
    @NonNull
    public final AppCompatTextView tvTabType;

    /**
     * Written by the subclass's setSuggestion and read back by getSuggestion; null until a
     * suggestion is set.
     */
    @Bindable
    protected Suggestion mSuggestion;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks; the
     * implementation passes 1, for the Suggestion.
     */
    protected MainActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etDescription, AppCompatRadioButton rbArticle, AppCompatRadioButton rbBug, AppCompatRadioButton rbFunction, AppCompatRadioButton rbOther, RadioGroup rgType, RecyclerView rvScreenshot, Toolbar toolbar, AppCompatTextView tvTabDescription, AppCompatTextView tvTabScreenshot, AppCompatTextView tvTabType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.rbArticle = rbArticle;
        this.rbBug = rbBug;
        this.rbFunction = rbFunction;
        this.rbOther = rbOther;
        this.rgType = rgType;
        this.rvScreenshot = rvScreenshot;
        this.toolbar = toolbar;
        this.tvTabDescription = tvTabDescription;
        this.tvTabScreenshot = tvTabScreenshot;
        this.tvTabType = tvTabType;
    }

    /**
     * Implementations store the value in mSuggestion and schedule the views to refresh.
     */
    public abstract void setSuggestion(@Nullable Suggestion suggestion);

    @Nullable
    public Suggestion getSuggestion() {
        return mSuggestion;
    }

    @NonNull
    public static MainActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent; the returned binding's root is the inflated
        // layout root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Standard LayoutInflater rules apply: with attachToRoot false, a non-null root only
        // provides layout params for the inflated view.
        return androidx.databinding.ViewDataBinding.<MainActivitySuggestionBinding>inflateInternal(inflater, R.layout.main_activity_suggestion, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_* attributes on the layout's root element have no parent to
        // apply them.
        return androidx.databinding.ViewDataBinding.<MainActivitySuggestionBinding>inflateInternal(inflater, R.layout.main_activity_suggestion, null, false, component);
    }

    public static MainActivitySuggestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a main_activity_suggestion layout for the cast to this type
        // to hold.
        return (MainActivitySuggestionBinding) bind(component, view, R.layout.main_activity_suggestion);
    }
}
