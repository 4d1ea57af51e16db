/*
 * Declares the base binding for the account info layout: final references to the avatar, toolbar
 * and text views, plus a bindable User. A concrete subclass stores the User through setUser and
 * renders it. The static inflate overloads create the layout and return its binding. The bind
 * overloads attach a binding to a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.User;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class AccountActivityInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView rivAvatar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvBirthday;
    @NonNull
    public final AppCompatTextView tvGender;
    @NonNull
    public final AppCompatTextView tvIntroduction;
    @NonNull
    public final AppCompatTextView tvIntroductionMedia;
    @NonNull
    public final AppCompatTextView tvInvitationCode;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvNameMedia;
    @NonNull
    public final AppCompatTextView tvTabBirthday;
    @NonNull
    public final AppCompatTextView tvTabGender;
    @NonNull
    public final AppCompatTextView tvTabIntroduction;
    @NonNull
    public final AppCompatTextView tvTabIntroductionMedia;
    @NonNull
    public final AppCompatTextView tvTabInvitationCode;
    @NonNull
    public final AppCompatTextView tvTabName;
    @NonNull
    public final AppCompatTextView tvTabNameMedia;
    @NonNull
    public final AppCompatTextView tvTipsAvatar;
    /**
     * Current user for this layout; getUser returns null until setUser stores one.
     */
    @Bindable
    protected User mUser;

    /**
     * _localFieldCount is passed through to ViewDataBinding to size the slots for observed
     * objects; the view arguments are stored as given.
     */
    protected AccountActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView rivAvatar
        , Toolbar toolbar
        , AppCompatTextView tvBirthday
        , AppCompatTextView tvGender
        , AppCompatTextView tvIntroduction
        , AppCompatTextView tvIntroductionMedia
        , AppCompatTextView tvInvitationCode
        , AppCompatTextView tvName
        , AppCompatTextView tvNameMedia
        , AppCompatTextView tvTabBirthday
        , AppCompatTextView tvTabGender
        , AppCompatTextView tvTabIntroduction
        , AppCompatTextView tvTabIntroductionMedia
        , AppCompatTextView tvTabInvitationCode
        , AppCompatTextView tvTabName
        , AppCompatTextView tvTabNameMedia
        , AppCompatTextView tvTipsAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivAvatar = rivAvatar;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvGender = tvGender;
        this.tvIntroduction = tvIntroduction;
        this.tvIntroductionMedia = tvIntroductionMedia;
        this.tvInvitationCode = tvInvitationCode;
        this.tvName = tvName;
        this.tvNameMedia = tvNameMedia;
        this.tvTabBirthday = tvTabBirthday;
        this.tvTabGender = tvTabGender;
        this.tvTabIntroduction = tvTabIntroduction;
        this.tvTabIntroductionMedia = tvTabIntroductionMedia;
        this.tvTabInvitationCode = tvTabInvitationCode;
        this.tvTabName = tvTabName;
        this.tvTabNameMedia = tvTabNameMedia;
        this.tvTipsAvatar = tvTipsAvatar;
    }

    /**
     * Implementations decide how a null User is shown.
     */
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static AccountActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.account_activity_info and casts the binding created for it; the cast
        // fails if that layout's binding is not of this type.
        return (AccountActivityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout parameters taken from a parent
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AccountActivityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_info, null, false, bindingComponent);
    }
    @NonNull
    public static AccountActivityInfoBinding bind(@NonNull View view) {
        // Use on a view already inflated from account_activity_info; the cast in the overload
        // below expects a binding of this type for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccountActivityInfoBinding)bind(bindingComponent, view, R.layout.account_activity_info);
    }
}
