/*
 * Keeps the clue list's fullscreen flag and the views' visibility in step. setFullscreen, reached
 * directly or through setVariable, stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 to force a full pass. executeBindings takes and clears the
 * flags under the lock, then, when either bit is set, turns the Boolean into one visibility for
 * the frame and the opposite one for the web view and toolbar.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One variable, fullscreen, which swaps the web view and toolbar for the full-screen frame.
 */
public class ClueActivityListBindingImpl extends ClueActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the three child views are found through the binding tags on views with
        // expressions, filling slots 1 to 3 after the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClueActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClueActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.WebToolbar) bindings[1]
            );
        // Each setTag(null) clears the tag mapBindings used to find that view.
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
                // Replaces rather than ors the flags; 0x2 alone passes the 0x3 test in
                // executeBindings, so every view is rebound anyway.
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
        // 32 is the id this class also passes to notifyPropertyChanged for fullscreen; a value
        // that is not a Boolean throws ClassCastException at the cast.
        if (32 == variableId) {
            setFullscreen((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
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
        // Notifies listeners of this binding's fullscreen property before the rebind is scheduled.
        notifyPropertyChanged(32);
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
        // Reading and clearing in one locked step means a setter running during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fullscreen = mFullscreen;
        int fullscreenViewGONEViewVISIBLE = 0;
        int fullscreenViewVISIBLEViewGONE = 0;

        // 0x3 covers both a fullscreen change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(fullscreen)
                boolean fullscreen_ = androidx.databinding.ViewDataBinding.safeUnbox(fullscreen);
                fullscreenViewGONEViewVISIBLE = ((fullscreen_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                fullscreenViewVISIBLEViewGONE = ((fullscreen_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameLayout.setVisibility(fullscreenViewVISIBLEViewGONE);
            this.progressWebView.setVisibility(fullscreenViewGONEViewVISIBLE);
            this.toolbar.setVisibility(fullscreenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullscreen
        flag 1 (0x2L): null
    flag mapping end*/
}
