/*
 * Declares the binding for the name edit screen, holding the edit field, the toolbar and a
 * bindable Name, with static factories that inflate or bind the account_activity_modify_name
 * layout. A subclass stores mName through the abstract setName, and getName returns whatever was
 * last stored, or null.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.Name;

public abstract class AccountActivityModifyNameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final com.calbedor.xkb.newsclient.main.view.Toolbar toolbar;
    @Bindable
    protected Name mName;
    /**
     * The local field count and both views come from the subclass, which takes them from its
     * mapped view array.
     */
    protected AccountActivityModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText editText
        , com.calbedor.xkb.newsclient.main.view.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.toolbar = toolbar;
    }
    public abstract void setName(@Nullable Name Name);
    @Nullable
    public Name getName() {
        return mName;
    }

    /**
     * Each inflate or bind overload without a component argument delegates to its component-taking
     * twin, passing DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static AccountActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityModifyNameBinding>inflateInternal(inflater, R.layout.account_activity_modify_name, root, attachToRoot, component);
    }
    @NonNull
    public static AccountActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static AccountActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityModifyNameBinding>inflateInternal(inflater, R.layout.account_activity_modify_name, null, false, component);
    }
    public static AccountActivityModifyNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on the view having been inflated from account_activity_modify_name.
     */
    @Deprecated
    public static AccountActivityModifyNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountActivityModifyNameBinding)bind(component, view, R.layout.account_activity_modify_name);
    }
}
