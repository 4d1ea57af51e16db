/*
 * Binds five settings values (Wi-Fi auto, elder, cache text, signed-in flag and font size) and the
 * app-wide mode from AppInfo onto the settings screen's switches, tab buttons and logout text.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. Bit 0x20 stands for a full refresh and is the only path
 * that calls AppInfo.getMode(), so a mode change is shown only after invalidateAll.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.data.enumration.Size;
import com.calbedor.xkb.newsclient.main.data.info.AppInfo;

public class MainActivitySettingBindingImpl extends MainActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that are reached only by id to slots 8 to 13 of the 14-slot
        // bindings array. The constructor casts each slot to a fixed view type, so these numbers
        // and the layout must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tab_button_notification, 9);
        sViewsWithIds.put(R.id.tab_button_privacy, 10);
        sViewsWithIds.put(R.id.tab_button_personal_list, 11);
        sViewsWithIds.put(R.id.tab_button_third_list, 12);
        sViewsWithIds.put(R.id.tab_button_about, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so anything that checks it before the constructor's invalidateAll
     * sees pending work. Bits: 0x1 wifiAuto, 0x2 elder, 0x4 cache, 0x8 signedIn, 0x10 size, 0x20
     * full refresh. Bits 0x40 to 0x800 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MainActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots, indices 0 to 13, that mapBindings fills from the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MainActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.SwitchCompat) bindings[4], (androidx.appcompat.widget.SwitchCompat) bindings[5], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[13], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[6], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[2], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[3], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[9], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[11], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[10], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[1], (com.calbedor.xkb.newsclient.main.view.TabButton) bindings[12], (com.calbedor.xkb.newsclient.main.view.WebToolbar) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.switchElder.setTag(null);
        this.switchWifi.setTag(null);
        this.tabButtonCache.setTag(null);
        this.tabButtonFont.setTag(null);
        this.tabButtonMode.setTag(null);
        this.tabButtonSecurity.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, including
        // the mode text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every view-update mask in executeBindings contains 0x20, so
            // this one bit redoes all of them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included child bindings, so pending work means only that some
            // dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are data-binding variable ids; an unknown id returns false and changes nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (107 == variableId) {
            setWifiAuto((Boolean) variable);
        } else if (28 == variableId) {
            setElder((Boolean) variable);
        } else if (10 == variableId) {
            setCache((String) variable);
        } else if (86 == variableId) {
            setSignedIn((Boolean) variable);
        } else if (87 == variableId) {
            setSize((Size) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWifiAuto(@Nullable Boolean wifiAuto) {
        // The field is written outside the lock. requestRebind only schedules executeBindings, so
        // several setters called in a row are applied in one pass.
        this.mWifiAuto = wifiAuto;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setElder(@Nullable Boolean elder) {
        this.mElder = elder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCache(@Nullable String cache) {
        this.mCache = cache;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSignedIn(@Nullable Boolean signedIn) {
        this.mSignedIn = signedIn;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setSize(@Nullable Size size) {
        this.mSize = size;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass marks a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mWifiAuto = this.mWifiAuto;
        Boolean mElder = this.mElder;
        String mCache = this.mCache;
        Boolean mSignedIn = this.mSignedIn;
        Size mSize = this.mSize;

        // These defaults are used only when their input is not dirty, and in that case the
        // matching view update below is skipped as well.
        boolean wifiAuto = false;
        boolean elder = false;
        int signedInTvLogoutAndroidVISIBLETvLogoutAndroidGONE = 0;
        boolean signedIn = false;
        int mode = 0;
        int mSizeTabButtonFontContentMSizeGetTitle = 0;
        java.lang.String typeModeTabButtonModeContentAndroidStringTypeIntJavaLangObjectJavaLangObjectModeSize2Mode1 = null;
        boolean type = false;
        boolean equals = false;
        java.lang.String typeModeTabButtonModeContentAndroidStringTypeIntJavaLangObjectJavaLangObjectModeSize1Mode0 = null;

        // safeUnbox turns a null Boolean into false, so a null wifiAuto leaves the switch
        // unchecked.
        if ((dirtyFlags & 0x21L) != 0) {
            // read mWifiAuto
            wifiAuto = androidx.databinding.ViewDataBinding.safeUnbox(mWifiAuto);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read mElder
            elder = androidx.databinding.ViewDataBinding.safeUnbox(mElder);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read mSignedIn
            signedIn = androidx.databinding.ViewDataBinding.safeUnbox(mSignedIn);


            if ((dirtyFlags & 0x28L) != 0) {
                if (signedIn) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: signedIn true gives VISIBLE; false or null gives GONE for both the security
            // tab button and the logout text.
            signedInTvLogoutAndroidVISIBLETvLogoutAndroidGONE = signedIn ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full refresh re-reads the mode. Setting any single variable leaves the mode text
        // as it was.
        if ((dirtyFlags & 0x20L) != 0) {
            // read AppInfo.getMode() == 1
            mode = AppInfo.getMode();
            equals = mode == 1;

            if ((dirtyFlags & 0x20L) != 0) {
                if (equals) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read mSize != null ? mSize.getTitle() : 0
            if (mSize != null) {
                // With a null size the font button receives 0.
                mSizeTabButtonFontContentMSizeGetTitle = mSize.getTitle();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read AppInfo.getMode() == -1
            type = mode == -1;

            if ((dirtyFlags & 0x40L) != 0) {
                if (type) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Example: mode -1 gives setting_dark_mode_closed; any other value except 1, such as
            // 0, gives setting_dark_mode_automatic.
            typeModeTabButtonModeContentAndroidStringTypeIntJavaLangObjectJavaLangObjectModeSize1Mode0 = tabButtonMode.getResources().getString(type ? R.string.setting_dark_mode_closed : R.string.setting_dark_mode_automatic);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if (equals) {
                // Example: mode 1 gives setting_dark_mode_opened, and the string from the -1
                // branch was never computed.
                typeModeTabButtonModeContentAndroidStringTypeIntJavaLangObjectJavaLangObjectModeSize2Mode1 = tabButtonMode.getResources().getString(R.string.setting_dark_mode_opened);
            } else {
                java.lang.String value_mergeFrom = typeModeTabButtonModeContentAndroidStringTypeIntJavaLangObjectJavaLangObjectModeSize1Mode0;
                typeModeTabButtonModeContentAndroidStringTypeIntJavaLangObjectJavaLangObjectModeSize2Mode1 = value_mergeFrom;
            }


        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchElder, elder);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWifi, wifiAuto);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // mCache is passed as is, null included.
            this.tabButtonCache.setContent(mCache);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tabButtonFont.setContent(mSizeTabButtonFontContentMSizeGetTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.tabButtonMode.setContent(typeModeTabButtonModeContentAndroidStringTypeIntJavaLangObjectJavaLangObjectModeSize2Mode1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tabButtonSecurity.setVisibility(signedInTvLogoutAndroidVISIBLETvLogoutAndroidGONE);
            this.tvLogout.setVisibility(signedInTvLogoutAndroidVISIBLETvLogoutAndroidGONE);
        }
    }
}
