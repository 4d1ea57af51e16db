/*
 * Declares the typed binding for the account_activity_cancel_code layout: final references to five
 * of its views, one bindable phone string, and static factories that inflate the layout or attach
 * to an existing view. Every factory ends in inflateInternal or bind with the same layout
 * resource, so the object returned is a concrete subclass that implements setPhone.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class AccountActivityCancelCodeBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setPhone; it stays null until then, and getPhone returns it
     * unchanged.
     */
    @Bindable
    protected String mPhone;
    @NonNull
    public final AppCompatEditText etCode;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final AppCompatTextView tvPhoneNumber;
    @NonNull
    public final AppCompatTextView tvVerificationCode;

    /**
     * Views arrive already resolved from the layout and are stored as final fields, so the
     * argument order must match the parameter list; swapping the three text views of the same type
     * would compile but bind the wrong widgets.
     */
    protected AccountActivityCancelCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText etCode, Toolbar toolbar, AppCompatTextView tvHint, AppCompatTextView tvPhoneNumber,
        AppCompatTextView tvVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvVerificationCode = tvVerificationCode;
    }

    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    /**
     * Takes the process-wide default component from DataBindingUtil and forwards to the
     * four-argument overload.
     */
    @NonNull
    public static AccountActivityCancelCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityCancelCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityCancelCodeBinding>inflateInternal(inflater, R.layout.account_activity_cancel_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static AccountActivityCancelCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityCancelCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AccountActivityCancelCodeBinding>inflateInternal(inflater, R.layout.account_activity_cancel_code, null, false, component);
    }

    /**
     * The view must come from account_activity_cancel_code; the result of the generic bind is cast
     * to this type.
     */
    @NonNull
    public static AccountActivityCancelCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityCancelCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountActivityCancelCodeBinding)bind(component, view, R.layout.account_activity_cancel_code);
    }
}
