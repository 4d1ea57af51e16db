/*
 * Declares the binding for the personal account screen. It exposes every view with an id in
 * account_activity_personal, among them the app bar, avatar, counters, tab labels, indicator and
 * pager, plus three bindable values: a User, a submitting flag and a dark flag. A subclass
 * supplies the views through the constructor and implements the three abstract setters. The static
 * inflate and bind methods create the binding from the layout or attach it to an existing view
 * tree.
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
import com.calbedor.xkb.newsclient.account.data.User;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are public and final, so callers reach each view directly, and each reference is fixed
 * once the constructor has run.
 */
public abstract class AccountActivityPersonalBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final AppCompatImageView ivBg;
    /**
     * The indicator is a MagicIndicator from a third-party library, held inside rlMagicIndicator.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RoundedImageView rivAvatar;
    @NonNull
    public final RelativeLayout rlMagicIndicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvCertified;
    @NonNull
    public final AppCompatTextView tvIntroduction;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvNumberOfAttention;
    @NonNull
    public final AppCompatTextView tvNumberOfContent;
    @NonNull
    public final AppCompatTextView tvNumberOfFans;
    @NonNull
    public final AppCompatTextView tvNumberOfLikes;
    @NonNull
    public final AppCompatTextView tvSubscribe;
    @NonNull
    public final AppCompatTextView tvTabAttention;
    @NonNull
    public final AppCompatTextView tvTabContent;
    @NonNull
    public final AppCompatTextView tvTabFans;
    @NonNull
    public final AppCompatTextView tvTabLikes;
    /**
     * These three are typed only as View, so callers get no widget-specific methods on them.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final ViewPager2 viewPager2;
    /**
     * The three bindable values are protected so the subclass setters can store them; their
     * getters return the last stored value.
     */
    @Bindable
    protected User mUser;
    /**
     * mIsSubmitting and mDark are boxed Booleans, so they start as null, and a null must be
     * handled before any unboxing.
     */
    @Bindable
    protected Boolean mIsSubmitting;
    @Bindable
    protected Boolean mDark;
    /**
     * The subclass passes the views in exactly this parameter order; swapping two views of the
     * same type, such as two AppCompatTextView arguments, would compile but wire the wrong
     * widgets.
     */
    protected AccountActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ConstraintLayout clContent
        , ConstraintLayout clUser
        , AppCompatImageView ivBg
        , MagicIndicator magicIndicator
        , RoundedImageView rivAvatar
        , RelativeLayout rlMagicIndicator
        , Toolbar toolbar
        , AppCompatTextView tvCertified
        , AppCompatTextView tvIntroduction
        , AppCompatTextView tvName
        , AppCompatTextView tvNumberOfAttention
        , AppCompatTextView tvNumberOfContent
        , AppCompatTextView tvNumberOfFans
        , AppCompatTextView tvNumberOfLikes
        , AppCompatTextView tvSubscribe
        , AppCompatTextView tvTabAttention
        , AppCompatTextView tvTabContent
        , AppCompatTextView tvTabFans
        , AppCompatTextView tvTabLikes
        , View view1
        , View view2
        , View view3
        , ViewPager2 viewPager2
        ) {
        // The super call must come first; after it, each view reference is copied into its final
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clContent = clContent;
        this.clUser = clUser;
        this.ivBg = ivBg;
        this.magicIndicator = magicIndicator;
        this.rivAvatar = rivAvatar;
        this.rlMagicIndicator = rlMagicIndicator;
        this.toolbar = toolbar;
        this.tvCertified = tvCertified;
        this.tvIntroduction = tvIntroduction;
        this.tvName = tvName;
        this.tvNumberOfAttention = tvNumberOfAttention;
        this.tvNumberOfContent = tvNumberOfContent;
        this.tvNumberOfFans = tvNumberOfFans;
        this.tvNumberOfLikes = tvNumberOfLikes;
        this.tvSubscribe = tvSubscribe;
        this.tvTabAttention = tvTabAttention;
        this.tvTabContent = tvTabContent;
        this.tvTabFans = tvTabFans;
        this.tvTabLikes = tvTabLikes;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPager2 = viewPager2;
    }
    /**
     * Each abstract setter is expected to store its value in the matching protected field, because
     * the getter only returns that field.
     */
    public abstract void setUser(@Nullable User User);
    @Nullable
    public User getUser() {
        return mUser;
    }
    public abstract void setIsSubmitting(@Nullable Boolean IsSubmitting);
    @Nullable
    public Boolean getIsSubmitting() {
        return mIsSubmitting;
    }
    public abstract void setDark(@Nullable Boolean Dark);
    @Nullable
    public Boolean getDark() {
        return mDark;
    }

    /**
     * The overloads without a component argument delegate to their deprecated twins with
     * DataBindingUtil.getDefaultComponent(), which is null unless an app-wide component was set.
     */
    @NonNull
    public static AccountActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates account_activity_personal and returns its binding, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<AccountActivityPersonalBinding>inflateInternal(inflater, R.layout.account_activity_personal, root, attachToRoot, component);
    }
    /**
     * With no parent given, the returned root view must be added to a container by the caller.
     */
    @NonNull
    public static AccountActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so layout parameters from a parent are not
        // applied.
        return ViewDataBinding.<AccountActivityPersonalBinding>inflateInternal(inflater, R.layout.account_activity_personal, null, false, component);
    }
    /**
     * Binds views already inflated from account_activity_personal, using the default component.
     */
    public static AccountActivityPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from account_activity_personal; a view from another
        // layout does not give this binding type.
        return (AccountActivityPersonalBinding)bind(component, view, R.layout.account_activity_personal);
    }
}
