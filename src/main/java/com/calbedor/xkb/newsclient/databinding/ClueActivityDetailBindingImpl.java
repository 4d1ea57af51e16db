/*
 * Applies the fullscreen and finishVisible variables to the detail screen's views. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views tied to the bits that were set. No
 * object is observed, so the views change only after a setter or invalidateAll is called.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClueActivityDetailBindingImpl extends ClueActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds all four views by their tags rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClueActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClueActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 0. The bindings slots map to frameLayout at 3,
        // progressWebView at 2, toolbar at 1 and the root layout at 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.WebToolbar) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressWebView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so a full
                // invalidation applies fullscreen and finishVisible even if neither setter was
                // called.
                mDirtyFlags = 0x4L;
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
        // 32 and 30 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (32 == variableId) {
            setFullscreen((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setFinishVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullscreen(@Nullable java.lang.Boolean Fullscreen) {
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFinishVisible(@Nullable java.lang.Boolean FinishVisible) {
        this.mFinishVisible = FinishVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map, so every callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fullscreen = mFullscreen;
        int fullscreenViewGONEViewVISIBLE = 0;
        java.lang.Boolean finishVisible = mFinishVisible;
        int fullscreenViewVISIBLEViewGONE = 0;
        boolean safeUnboxFinishVisible = false;

        // safeUnbox turns a null Boolean into false, so an unset fullscreen behaves as not
        // fullscreen.
        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(fullscreen)
                boolean fullscreen_ = androidx.databinding.ViewDataBinding.safeUnbox(fullscreen);
            if((dirtyFlags & 0x5L) != 0) {
                if(fullscreen_) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(fullscreen) ? View.GONE : View.VISIBLE
                fullscreenViewGONEViewVISIBLE = ((fullscreen_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(fullscreen) ? View.VISIBLE : View.GONE
                fullscreenViewVISIBLEViewGONE = ((fullscreen_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // finishVisible is unboxed only when its own bit or the full-refresh bit is set; null
        // becomes false.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(finishVisible)
                safeUnboxFinishVisible = androidx.databinding.ViewDataBinding.safeUnbox(finishVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, fullscreen true makes frameLayout visible and hides progressWebView and
            // the toolbar; false or null does the reverse.
            this.frameLayout.setVisibility(fullscreenViewVISIBLEViewGONE);
            this.progressWebView.setVisibility(fullscreenViewGONEViewVISIBLE);
            this.toolbar.setVisibility(fullscreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar receives the unboxed value. The bit that triggers this is set by
            // setFinishVisible or by invalidateAll.
            this.toolbar.setFinishVisible(safeUnboxFinishVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullscreen
        flag 1 (0x2L): finishVisible
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): fullscreen false branches
        flag 4 (0x10L), flag 6 (0x40L): fullscreen true branches
    flag mapping end*/
}
