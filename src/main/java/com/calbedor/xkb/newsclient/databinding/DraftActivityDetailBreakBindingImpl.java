/*
 * Wires the break detail layout to a single Boolean: whether the screen is fullscreen.
 * setIsFullscreen stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2
 * to force a full pass. executeBindings takes and clears the bits under the lock. When either bit
 * is set, it shows the frame layout and hides the toolbar and web view, or the reverse.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DraftActivityDetailBreakBindingImpl extends DraftActivityDetailBreakBinding  {

    /**
     * There are no included layouts and no id-only views. All four slots (root 0, toolbar 1, web
     * view 2, frame layout 3) are found through the layout's tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DraftActivityDetailBreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DraftActivityDetailBreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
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
                // 0x2 is part of 0x3, the only mask used, so this bit alone triggers the
                // visibility writes on the first pass.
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
        // Only variable id 39 is accepted; any other id returns false.
        if (39 == variableId) {
            setIsFullscreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFullscreen(@Nullable java.lang.Boolean IsFullscreen) {
        // executeBindings reads the stored value on the next pass; getIsFullscreen already returns
        // it before then.
        this.mIsFullscreen = IsFullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
        // The flags are read and zeroed in one locked step, so a setter call made during the pass
        // is not lost; it sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFullscreen = mIsFullscreen;

        int isFullscreenViewVISIBLEViewGONE = 0;
        int isFullscreenViewGONEViewVISIBLE = 0;

        // safeUnbox maps null to false. Example: a null flag gives frame layout GONE, web view and
        // toolbar VISIBLE; TRUE gives frame layout VISIBLE and both others GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen)
                boolean isFullscreenJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen);
            if((dirtyFlags & 0x3L) != 0) {
                if(isFullscreenJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen) ? View.VISIBLE : View.GONE
                isFullscreenViewVISIBLEViewGONE = ((isFullscreenJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen) ? View.GONE : View.VISIBLE
                isFullscreenViewGONEViewVISIBLE = ((isFullscreenJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Writes happen only under the same mask as the computation, so the zero defaults are
        // never applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameLayout.setVisibility(isFullscreenViewVISIBLEViewGONE);
            this.progressWebView.setVisibility(isFullscreenViewGONEViewVISIBLE);
            this.toolbar.setVisibility(isFullscreenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFullscreen
        flag 1 (0x2L): null
    flag mapping end*/
}
