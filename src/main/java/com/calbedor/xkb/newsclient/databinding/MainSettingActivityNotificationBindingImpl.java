/*
 * Connects the notification settings layout to one Boolean, systemEnable, which decides whether
 * the news switch or the system text view is shown. setSystemEnable stores the value, sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2 for a full pass. executeBindings takes and
 * clears the bits under the lock before writing both visibilities.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.xkb.newsclient.R;

public class MainSettingActivityNotificationBindingImpl extends MainSettingActivityNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The toolbar is located by its id into slot 3 instead of by tag. That is why the constructor
     * clears tags only on the root, the switch and the text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainSettingActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, text view 1, switch 2, toolbar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainSettingActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchNews.setTag(null);
        this.tvSystem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so this bit alone makes the first pass write both
                // visibilities.
                mDirtyFlags = 0x2L;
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
        // Only variable id 81 is accepted; any other id returns false and stores nothing.
        if (81 == variableId) {
            setSystemEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemEnable(@Nullable java.lang.Boolean SystemEnable) {
        this.mSystemEnable = SystemEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
        // The flags are zeroed in the same locked step that reads them, so a setSystemEnable call
        // during the pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean systemEnable = mSystemEnable;

        int systemEnableViewGONEViewVISIBLE = 0;
        int systemEnableViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false. Example: TRUE gives switchNews VISIBLE and tvSystem
        // GONE; FALSE or null gives switchNews GONE and tvSystem VISIBLE, so exactly one of the
        // two is shown.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(systemEnable)
                boolean systemEnableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(systemEnable);
            if((dirtyFlags & 0x3L) != 0) {
                if(systemEnableJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(systemEnable) ? View.GONE : View.VISIBLE
                systemEnableViewGONEViewVISIBLE = ((systemEnableJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(systemEnable) ? View.VISIBLE : View.GONE
                systemEnableViewVISIBLEViewGONE = ((systemEnableJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applied under the same mask as the computation, so the zero defaults are never written
        // to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.switchNews.setVisibility(systemEnableViewVISIBLEViewGONE);
            this.tvSystem.setVisibility(systemEnableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemEnable
        flag 1 (0x2L): null
    flag mapping end*/
}
