/*
 * Binds one Certification to the certification screen and copies user edits back into it. Values
 * flow out to edit texts, character counters, two photo views with paired labels, and the
 * toolbar's positive state. Four text fields write back through inverse listeners.
 * setCertification and onFieldChange only set bits in mDirtyFlags under the object's lock.
 * executeBindings later takes and clears those bits and refreshes just the views whose masks
 * match. Every refresh mask includes the invalidate-all bit 0x100, so the first pass, scheduled
 * from the constructor, writes every view and is the only pass that attaches the text watchers.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.Certification;
import com.calbedor.xkb.newsclient.main.util.BindingUtils;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public class AccountActivityCertifyBindingImpl extends AccountActivityCertifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this screen, so mapBindings gets null for includes.
        sIncludes = null;
        // Maps the ids of the five label views to slots 14 to 18 of the bindings array; the
        // constructor passes these slots to the superclass as the tab label fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_name, 14);
        sViewsWithIds.put(R.id.tv_tab_introduction, 15);
        sViewsWithIds.put(R.id.tv_tab_actual_name, 16);
        sViewsWithIds.put(R.id.tv_tab_identification_number, 17);
        sViewsWithIds.put(R.id.tv_tab_identification_photo, 18);
    }
    /**
     * Root layout at slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shown only when the back photo is present; its visibility is always the opposite of
     * tvBack's.
     */
    @NonNull
    private final AppCompatTextView mboundView10;
    /**
     * Shown only when the front photo is present; its visibility is always the opposite of
     * tvFront's.
     */
    @NonNull
    private final AppCompatTextView mboundView13;
    /**
     * Introduction input, two-way bound to certification.introduction.
     */
    @NonNull
    private final AppCompatEditText mboundView4;
    @NonNull
    private final AppCompatEditText mboundView6;
    @NonNull
    private final AppCompatEditText mboundView7;
    /**
     * Reads etName's current text and stores it with setName; if no certification is bound, the
     * edit is dropped. executeBindings attaches this listener to etName only on an invalidate-all
     * pass.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of certification.name
            //         is certification.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            Certification certification = AccountActivityCertifyBindingImpl.this.mCertification;
            boolean certificationJavaLangObjectNull = (certification) != (null);
            if (certificationJavaLangObjectNull) {
                certification.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the name listener, for the introduction field held in mboundView4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of certification.introduction
            //         is certification.setIntroduction((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            Certification certification = AccountActivityCertifyBindingImpl.this.mCertification;
            boolean certificationJavaLangObjectNull = (certification) != (null);
            if (certificationJavaLangObjectNull) {
                certification.setIntroduction(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing mboundView6's text to setActualName.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of certification.actualName
            //         is certification.setActualName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            Certification certification = AccountActivityCertifyBindingImpl.this.mCertification;
            boolean certificationJavaLangObjectNull = (certification) != (null);
            if (certificationJavaLangObjectNull) {
                certification.setActualName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing mboundView7's text to setIdentificationNumber.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of certification.identificationNumber
            //         is certification.setIdentificationNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            Certification certification = AccountActivityCertifyBindingImpl.this.mCertification;
            boolean certificationJavaLangObjectNull = (certification) != (null);
            if (certificationJavaLangObjectNull) {
                certification.setIdentificationNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AccountActivityCertifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 19-slot array; slots 0 to 13 come from
        // the layout's binding tags and 14 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccountActivityCertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one certification uses in updateRegistration(0,
        // ...) and onFieldChange case 0.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[2]
            , (RoundedImageView) bindings[8]
            , (RoundedImageView) bindings[11]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            );
        // Clears the tags that were used to locate the bound views now that each view is held in a
        // field.
        this.etName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.rivIdCardBack.setTag(null);
        this.rivIdCardFront.setTag(null);
        this.toolbar.setTag(null);
        this.tvBack.setTag(null);
        this.tvCountIntroduction.setTag(null);
        this.tvCountName.setTag(null);
        this.tvFront.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass; without it no view would show data and no inverse
        // listener would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; nothing is lost because
                // 0x100 alone matches every refresh mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; the read is locked because other threads may set
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: certification
        if (12 == variableId) {
            setCertification((Certification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertification(@Nullable Certification Certification) {
        // Moves the property-change listener in slot 0 from the previous object to this one, so
        // onFieldChange hears the new object's changes.
        updateRegistration(0, Certification);
        this.mCertification = Certification;
        synchronized(this) {
            // Bit 0x1 is in every certification-dependent mask, so each field and photo block
            // reruns for the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCertification((Certification) object, fieldId);
        }
        return false;
    }
    /**
     * Converts a property id from the observed Certification into its dirty bit per the flag
     * mapping below. Id 0 means the whole object changed and sets 0x1, which refreshes everything.
     * An unrecognised id returns false and marks nothing.
     */
    private boolean onChangeCertification(Certification CertificationObj, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // positive
        if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // introduction
        if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // actualName
        if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // identificationNumber
        if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // identificationPhotoBackMedia
        if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // identificationPhotoFrontMedia
        if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives mid-pass sets fresh bits and is
        // bound on the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Certification certification = mCertification;
        // With no certification, these defaults stand: texts become null, positive false, and each
        // photo counts as missing, giving counters of "0/10" and "0/30".
        java.lang.String certificationName = null;
        java.lang.String certificationNameCount = null;
        java.lang.String certificationIntroduction = null;
        java.lang.String certificationIntroductionCount = null;
        java.lang.String certificationActualName = null;
        java.lang.String certificationIdentificationNumber = null;
        boolean certificationPositive = false;
        LocalMedia certificationIdentificationPhotoFrontMedia = null;
        java.lang.String certificationIdentificationPhotoFrontMediaRealPath = null;
        boolean certificationIdentificationPhotoFrontMediaJavaLangObjectNull = false;
        boolean certificationIdentificationPhotoFrontMediaRealPathEmpty = false;
        boolean certificationIdentificationPhotoFrontMediaMissing = true;
        LocalMedia certificationIdentificationPhotoBackMedia = null;
        java.lang.String certificationIdentificationPhotoBackMediaRealPath = null;
        boolean certificationIdentificationPhotoBackMediaJavaLangObjectNull = false;
        boolean certificationIdentificationPhotoBackMediaRealPathEmpty = false;
        int mboundView10Visibility = 0;
        int tvBackVisibility = 0;
        int mboundView13Visibility = 0;
        int tvFrontVisibility = 0;

        // 0x1ff covers bits 0 to 8; if none is set, no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is bits 0, 7 and 8: the object, its front media, or invalidate-all.
            if ((dirtyFlags & 0x181L) != 0) {
                    certificationIdentificationPhotoFrontMedia = ((certification != null) ? certification.getIdentificationPhotoFrontMedia() : null);
                    certificationIdentificationPhotoFrontMediaRealPath = ((certificationIdentificationPhotoFrontMedia != null) ? certificationIdentificationPhotoFrontMedia.getRealPath() : null);

                // The null result picks one of two branch bits in the local copy only; 0x800
                // (present) later gates the front path's emptiness check.
                certificationIdentificationPhotoFrontMediaJavaLangObjectNull = ((certificationIdentificationPhotoFrontMedia) == (null));
                if((dirtyFlags & 0x181L) != 0) {
                    if(certificationIdentificationPhotoFrontMediaJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x111 is bits 0, 4 and 8: object, actualName, or invalidate-all.
            if((dirtyFlags & 0x111L) != 0) {
                    if((certification) != (null)) {
                            certificationActualName = certification.getActualName();
                    }
            }
            // 0x103 is bits 0, 1 and 8: object, positive, or invalidate-all.
            if((dirtyFlags & 0x103L) != 0) {
                    if((certification) != (null)) {
                            certificationPositive = certification.isPositive();
                    }
            }
            if((dirtyFlags & 0x105L) != 0) {
                    if((certification) != (null)) {
                            certificationName = certification.getName();
                    }
                    // Counter text is the name's length in UTF-16 units over 10, for example "abc"
                    // gives "3/10" and a null name gives "0/10".
                    certificationNameCount = String.valueOf((certificationName != null) ? certificationName.length() : 0) + "/10";
            }
            if((dirtyFlags & 0x109L) != 0) {
                    if((certification) != (null)) {
                            certificationIntroduction = certification.getIntroduction();
                    }
                    // Same idea with a limit of 30: a 12-character introduction yields "12/30".
                    certificationIntroductionCount = String.valueOf((certificationIntroduction != null) ? certificationIntroduction.length() : 0) + "/30";
            }
            // 0x121 is bits 0, 5 and 8: object, identificationNumber, or invalidate-all.
            if((dirtyFlags & 0x121L) != 0) {
                    if((certification) != (null)) {
                            certificationIdentificationNumber = certification.getIdentificationNumber();
                    }
            }
            // 0x141 is bits 0, 6 and 8: object, back media, or invalidate-all.
            if((dirtyFlags & 0x141L) != 0) {
                    if((certification) != (null)) {
                            certificationIdentificationPhotoBackMedia = certification.getIdentificationPhotoBackMedia();
                    }

                    // Records 0x400 for absent back media or 0x200 for present; 0x200 gates the
                    // emptiness check below.
                    certificationIdentificationPhotoBackMediaJavaLangObjectNull = ((certificationIdentificationPhotoBackMedia) == (null));
                    if((dirtyFlags & 0x141L) != 0) {
                        if(certificationIdentificationPhotoBackMediaJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    if((certificationIdentificationPhotoBackMedia) != (null)) {
                            certificationIdentificationPhotoBackMediaRealPath = certificationIdentificationPhotoBackMedia.getRealPath();
                    }
            }
        }
        // the path is only checked for emptiness when the media is present
        if((dirtyFlags & 0x200L) != 0) {
                // A present media with a null real path leaves the empty flag false, so that photo
                // counts as present.
                if((certificationIdentificationPhotoBackMediaRealPath) != (null)) {
                        certificationIdentificationPhotoBackMediaRealPathEmpty = (certificationIdentificationPhotoBackMediaRealPath).isEmpty();
                }
        }
        if((dirtyFlags & 0x800L) != 0) {
                if((certificationIdentificationPhotoFrontMediaRealPath) != (null)) {
                        certificationIdentificationPhotoFrontMediaRealPathEmpty = (certificationIdentificationPhotoFrontMediaRealPath).isEmpty();
                }
        }

        if((dirtyFlags & 0x141L) != 0) {
            // Missing means the media is null or its path is the empty string; a null path alone
            // does not count.
            boolean certificationIdentificationPhotoBackMediaMissing = certificationIdentificationPhotoBackMediaJavaLangObjectNull ? true : certificationIdentificationPhotoBackMediaRealPathEmpty;
            if((dirtyFlags & 0x141L) != 0) {
                if(certificationIdentificationPhotoBackMediaMissing) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                }
            }
            // The image caption mboundView10 and the placeholder tvBack always take opposite
            // visibilities: a missing photo gives GONE and VISIBLE.
            mboundView10Visibility = ((certificationIdentificationPhotoBackMediaMissing) ? (View.GONE) : (View.VISIBLE));
            tvBackVisibility = ((certificationIdentificationPhotoBackMediaMissing) ? (View.VISIBLE) : (View.GONE));
        }
        if((dirtyFlags & 0x181L) != 0) {
            // The missing flag starts true, so null front media stays missing; otherwise the
            // path's emptiness decides. For example, media with path "" sets 0x800, empty becomes
            // true, and tvFront shows while mboundView13 hides.
            if(!certificationIdentificationPhotoFrontMediaJavaLangObjectNull) {
                    certificationIdentificationPhotoFrontMediaMissing = certificationIdentificationPhotoFrontMediaRealPathEmpty;
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(certificationIdentificationPhotoFrontMediaMissing) {
                        dirtyFlags |= 0x4000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L | 0x80000L;
                }
            }
            tvFrontVisibility = ((certificationIdentificationPhotoFrontMediaMissing) ? (View.VISIBLE) : (View.GONE));
            mboundView13Visibility = ((certificationIdentificationPhotoFrontMediaMissing) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x105L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view holds, so echoing a
            // value the inverse listener just stored does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.etName, certificationName);
            TextViewBindingAdapter.setText(this.tvCountName, certificationNameCount);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers are attached only on invalidate-all passes. Because the constructor calls
            // invalidateAll, each field gets its inverse listener on the first pass.
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            // Gets the back path as read above; it is null when there is no certification or no
            // back media.
            BindingUtils.loadImage(this.rivIdCardBack, certificationIdentificationPhotoBackMediaRealPath);
            this.tvBack.setVisibility(tvBackVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView13.setVisibility(mboundView13Visibility);
            BindingUtils.loadImage(this.rivIdCardFront, certificationIdentificationPhotoFrontMediaRealPath);
            this.tvFront.setVisibility(tvFrontVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, certificationIntroduction);
            TextViewBindingAdapter.setText(this.tvCountIntroduction, certificationIntroductionCount);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, certificationActualName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, certificationIdentificationNumber);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The toolbar gets false when no certification is bound.
            this.toolbar.setPositive(certificationPositive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certification
        flag 1 (0x2L): certification.positive
        flag 2 (0x4L): certification.name
        flag 3 (0x8L): certification.introduction
        flag 4 (0x10L): certification.actualName
        flag 5 (0x20L): certification.identificationNumber
        flag 6 (0x40L): certification.identificationPhotoBackMedia
        flag 7 (0x80L): certification.identificationPhotoFrontMedia
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): identificationPhotoBackMedia != null
        flag 10 (0x400L): identificationPhotoBackMedia == null
        flag 11 (0x800L): identificationPhotoFrontMedia != null
        flag 12 (0x1000L): identificationPhotoFrontMedia == null
        flags 13 - 20 (0x2000L - 0x100000L): visibility branches of the photo views
    flag mapping end*/
}
