/*
 * Concrete settings binding that keeps six bindable values in sync with the settings views through
 * a bit mask of pending changes. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies its property id and requests a rebind. executeBindings later copies and clears the mask
 * under the same lock and updates only the views whose bits are set. invalidateAll sets bit 0x40,
 * which every update test includes, so the next pass refreshes every view. The constructor finds
 * the views through mapBindings, clears their layout tags and forces that first full pass.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.calbedor.xkb.newsclient.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 8 to 14, for views found only by id. Slots 0 to 7
        // hold the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_notification, 9);
        sViewsWithIds.put(R.id.tv_privacy, 10);
        sViewsWithIds.put(R.id.tv_tab_size, 11);
        sViewsWithIds.put(R.id.tv_tab_dark_mode, 12);
        sViewsWithIds.put(R.id.tv_tab_cache, 13);
        sViewsWithIds.put(R.id.tv_about, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-entry array. The private constructor then casts
        // each slot into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the super constructor's parameter order. For example, bindings[4]
     * becomes switchElder and bindings[1] becomes tvAccount. A swapped index would fail with a
     * ClassCastException or bind the wrong view.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout itself. No expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only after mapping, because mapBindings uses these tags to locate the
        // views.
        this.mboundView0.setTag(null);
        this.switchElder.setTag(null);
        this.switchWifi.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCache.setTag(null);
        this.tvDarkMode.setTag(null);
        this.tvSignOut.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than OR-ing into it. Bit 0x40 appears
                // in every group test below (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), so it alone
                // reruns every update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (91 == variableId) {
            setWifiAuto((Boolean) variable);
        }
        else if (24 == variableId) {
            setElder((Boolean) variable);
        }
        else if (9 == variableId) {
            setCache((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setSignedIn((Boolean) variable);
        }
        else if (18 == variableId) {
            setDarkMode((Integer) variable);
        }
        else if (72 == variableId) {
            setSize((com.calbedor.xkb.newsclient.main.data.enumration.Size) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiAuto(@Nullable Boolean WifiAuto) {
        this.mWifiAuto = WifiAuto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setElder(@Nullable Boolean Elder) {
        this.mElder = Elder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCache(@Nullable String Cache) {
        this.mCache = Cache;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSignedIn(@Nullable Boolean SignedIn) {
        this.mSignedIn = SignedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(int DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable com.calbedor.xkb.newsclient.main.data.enumration.Size Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass sees a consistent set of values.
        java.lang.Boolean wifiAuto = mWifiAuto;
        java.lang.Boolean elder = mElder;
        java.lang.String cache = mCache;
        java.lang.Boolean signedIn = mSignedIn;
        int darkMode = mDarkMode;
        com.calbedor.xkb.newsclient.main.data.enumration.Size size = mSize;
        boolean isDarkModeOpened = false;
        int sizeTitle = 0;
        boolean wifiAutoCheck = false;
        boolean elderCheck = false;
        boolean signedInValue = false;
        java.lang.String tvDarkModeText = null;
        int signedInViewVisibility = 0;
        java.lang.String tvDarkModeJavaLangStringSettingDarkModeClosedTvDarkModeJavaLangStringSettingDarkModeAutomatic = null;

        // A group runs when its own bit or the full-refresh bit 0x40 is set. For example, after
        // setWifiAuto alone the mask is 0x1, so 0x41 matches and 0x42 does not.
        if ((dirtyFlags & 0x41L) != 0) {



                // read wifiAuto
                wifiAutoCheck = androidx.databinding.ViewDataBinding.safeUnbox(wifiAuto);
        }
        if ((dirtyFlags & 0x42L) != 0) {



                // read elder
                elderCheck = androidx.databinding.ViewDataBinding.safeUnbox(elder);
        }
        // signedIn true gives VISIBLE and false or null gives GONE. The 0x400 and 0x200 bits
        // recorded here are not read again later in this method.
        if ((dirtyFlags & 0x48L) != 0) {



                // read signedIn
                signedInValue = androidx.databinding.ViewDataBinding.safeUnbox(signedIn);
            if((dirtyFlags & 0x48L) != 0) {
                if(signedInValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read signedIn ? View.VISIBLE : View.GONE
                signedInViewVisibility = ((signedInValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A darkMode of 1 selects the opened text. Any other value sets 0x800, which enables the
        // next block in this same pass.
        if ((dirtyFlags & 0x50L) != 0) {



                // read darkMode == 1
                isDarkModeOpened = (darkMode) == (1);
            if((dirtyFlags & 0x50L) != 0) {
                if(isDarkModeOpened) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // sizeTitle is passed to setText(int) as a resource id. A null size leaves it 0.
        if ((dirtyFlags & 0x60L) != 0) {



                // read size.title
                sizeTitle = (size != null) ? (size.getTitle()) : (0);
        }
        // Reached only when darkMode is not 1. For example, -1 gives the closed string and 0 or 2
        // gives the automatic string.
        if ((dirtyFlags & 0x800L) != 0) {



                // read darkMode == -1
                boolean darkModeJavaLangObjectNull = (darkMode) == (-1);
            if((dirtyFlags & 0x800L) != 0) {
                if(darkModeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read darkMode == -1 ? @string/setting_dark_mode_closed : @string/setting_dark_mode_automatic
                tvDarkModeJavaLangStringSettingDarkModeClosedTvDarkModeJavaLangStringSettingDarkModeAutomatic = ((darkModeJavaLangObjectNull) ? (tvDarkMode.getResources().getString(R.string.setting_dark_mode_closed)) : (tvDarkMode.getResources().getString(R.string.setting_dark_mode_automatic)));
        }
        // Combines the two choices. With darkMode 1 the opened string wins, and otherwise the
        // closed-or-automatic text chosen above is used.
        if ((dirtyFlags & 0x50L) != 0) {



                // read darkMode == 1 ? @string/setting_dark_mode_opened : (darkMode == -1 ? closed : automatic)
                tvDarkModeText = (isDarkModeOpened) ? (tvDarkMode.getResources().getString(R.string.setting_dark_mode_opened)) : (tvDarkModeJavaLangStringSettingDarkModeClosedTvDarkModeJavaLangStringSettingDarkModeAutomatic);
        }
        // The apply phase touches each view only when its group's bit is set, matching the compute
        // phase above.
        if ((dirtyFlags & 0x42L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchElder, elderCheck);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchWifi, wifiAutoCheck);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The account and sign-out rows share one visibility, so both show or hide together.
            this.tvAccount.setVisibility(signedInViewVisibility);
            this.tvSignOut.setVisibility(signedInViewVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCache, cache);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDarkMode, tvDarkModeText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvSize.setText(sizeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiAuto
        flag 1 (0x2L): elder
        flag 2 (0x4L): cache
        flag 3 (0x8L): signedIn
        flag 4 (0x10L): darkMode
        flag 5 (0x20L): size
        flag 6 (0x40L): null
        flag 7 (0x80L): darkMode == -1 is false
        flag 8 (0x100L): darkMode == -1 is true
        flag 9 (0x200L): signedIn is false
        flag 10 (0x400L): signedIn is true
        flag 11 (0x800L): darkMode == 1 is false
        flag 12 (0x1000L): darkMode == 1 is true
    flag mapping end*/
}
