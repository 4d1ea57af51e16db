/*
 * Declares the typed binding for the account_activity_certify layout: final references to thirteen
 * of its views, one bindable Certification, and static factories that inflate that layout or bind
 * an existing view to it. Every factory resolves to inflateInternal or bind with the same layout
 * resource, and the object returned must be a concrete subclass, because setCertification has no
 * body here.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.Certification;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class AccountActivityCertifyBinding extends ViewDataBinding {

    /**
     * Stays null until assigned; getCertification returns this same reference, so callers must
     * handle null.
     */
    @Bindable
    protected Certification mCertification;
    /**
     * Text input for the name; read its content from this field, since the binding keeps no
     * separate copy of it.
     */
    @NonNull
    public final AppCompatEditText etName;
    /**
     * Back and front images are separate fields of the same type, so code that fills them must
     * pick the right one by name, not by position.
     */
    @NonNull
    public final RoundedImageView rivIdCardBack;
    @NonNull
    public final RoundedImageView rivIdCardFront;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvBack;
    /**
     * Each tv field is its own AppCompatTextView reference; nothing in this class sets their text.
     */
    @NonNull
    public final AppCompatTextView tvCountIntroduction;
    @NonNull
    public final AppCompatTextView tvCountName;
    @NonNull
    public final AppCompatTextView tvFront;
    @NonNull
    public final AppCompatTextView tvTabActualName;
    @NonNull
    public final AppCompatTextView tvTabIdentificationNumber;
    @NonNull
    public final AppCompatTextView tvTabIdentificationPhoto;
    @NonNull
    public final AppCompatTextView tvTabIntroduction;
    @NonNull
    public final AppCompatTextView tvTabName;

    /**
     * Thirteen views follow the three base arguments; nine are AppCompatTextView and two are
     * RoundedImageView, so passing them in the wrong order still compiles and silently stores
     * mismatched widgets.
     */
    protected AccountActivityCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText etName, RoundedImageView rivIdCardBack, RoundedImageView rivIdCardFront, Toolbar toolbar,
        AppCompatTextView tvBack, AppCompatTextView tvCountIntroduction, AppCompatTextView tvCountName,
        AppCompatTextView tvFront, AppCompatTextView tvTabActualName, AppCompatTextView tvTabIdentificationNumber,
        AppCompatTextView tvTabIdentificationPhoto, AppCompatTextView tvTabIntroduction,
        AppCompatTextView tvTabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.rivIdCardBack = rivIdCardBack;
        this.rivIdCardFront = rivIdCardFront;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvCountIntroduction = tvCountIntroduction;
        this.tvCountName = tvCountName;
        this.tvFront = tvFront;
        this.tvTabActualName = tvTabActualName;
        this.tvTabIdentificationNumber = tvTabIdentificationNumber;
        this.tvTabIdentificationPhoto = tvTabIdentificationPhoto;
        this.tvTabIntroduction = tvTabIntroduction;
        this.tvTabName = tvTabName;
    }

    /**
     * Abstract, so how the value reaches the views is left to the concrete class.
     */
    public abstract void setCertification(@Nullable Certification certification);

    @Nullable
    public Certification getCertification() {
        return mCertification;
    }

    /**
     * Takes the default component from DataBindingUtil and forwards to the four-argument form.
     */
    @NonNull
    public static AccountActivityCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityCertifyBinding>inflateInternal(inflater, R.layout.account_activity_certify, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching; the caller adds the root view to a
     * container.
     */
    @NonNull
    public static AccountActivityCertifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityCertifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AccountActivityCertifyBinding>inflateInternal(inflater, R.layout.account_activity_certify, null, false, component);
    }

    /**
     * The view must come from account_activity_certify; the generic bind result is cast to this
     * type.
     */
    @NonNull
    public static AccountActivityCertifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityCertifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountActivityCertifyBinding)bind(component, view, R.layout.account_activity_certify);
    }
}
