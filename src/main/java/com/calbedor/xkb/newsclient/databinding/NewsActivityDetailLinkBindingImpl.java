/*
 * Keeps the link detail views in step with two Boolean variables by tracking pending changes as
 * bits in mDirtyFlags. Each setter stores its value, sets its bit (0x1 for fullscreen, 0x2 for
 * finishVisible), notifies property observers and requests a rebind. The constructor calls
 * invalidateAll, which sets 0x4 so that the first pass writes every view. executeBindings takes
 * and clears the flags under the object lock, then applies visibility from fullscreen and passes
 * finishVisible to the toolbar. Setters and the binding pass share mDirtyFlags, which is why every
 * access to it is synchronized.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsActivityDetailLinkBindingImpl extends NewsActivityDetailLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views looked up by id: every view this class uses is found
        // through the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewsActivityDetailLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 holds the root ConstraintLayout and slots 1
        // to 3 hold the toolbar, the web view and the frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsActivityDetailLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because neither variable is an observable object, so onFieldChange
        // is never reached through a registration.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
                , (com.calbedor.xkb.newsclient.main.view.DetailToolbar) bindings[1]
        );
        // Clears the tag that mapBindings used to find each view, so the views end up with no tag.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressWebView.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view so that a lookup from the root can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is a bit no setter uses. executeBindings tests masks 0x5 and 0x6, and both
            // contain 0x4, so one invalidateAll refreshes both the visibility group and the
            // toolbar group.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x4 left by invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 and 30 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable. A non-Boolean value
        // throws ClassCastException at the cast.
        if (32 == variableId) {
            setFullscreen((Boolean) variable);
        } else if (30 == variableId) {
            setFinishVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFullscreen(@Nullable Boolean Fullscreen) {
        this.mFullscreen = Fullscreen;
        synchronized (this) {
            // Bit 0x1 marks fullscreen as changed. requestRebind then schedules executeBindings to
            // apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setFinishVisible(@Nullable Boolean FinishVisible) {
        this.mFinishVisible = FinishVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fullscreen = mFullscreen;
        java.lang.Boolean finishVisible = mFinishVisible;

        int fullscreenFullscreenGoneProgressWebViewVISIBLEFullscreenGoneToolbarVISIBLEFullscreenVISIBLEToolbarVISIBLE = 0;
        boolean finishVisibleValue = false;
        int fullscreenVISIBLEVISIBLEGONE = 0;
        int fullscreenGone = 0;
        boolean fullscreenBoxing = false;
        boolean fullscreenValue = false;

        // 0x5 is the fullscreen bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {


            if (fullscreen != null) {
                // read fullscreen.value
                fullscreenValue = fullscreen;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (fullscreenValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // safeUnbox turns null into false. So with fullscreen null or false, the web view and
            // toolbar are VISIBLE and the frame layout is GONE. With true, the frame layout is
            // VISIBLE and the other two are GONE.
            fullscreenBoxing = ViewDataBinding.safeUnbox(fullscreen);
            // read fullscreen.value ? GONE : VISIBLE
            fullscreenFullscreenGoneProgressWebViewVISIBLEFullscreenGoneToolbarVISIBLEFullscreenVISIBLEToolbarVISIBLE = ((fullscreenBoxing) ? (View.GONE) : (View.VISIBLE));
            // read fullscreen.value ? VISIBLE : GONE
            fullscreenVISIBLEVISIBLEGONE = ((fullscreenBoxing) ? (View.VISIBLE) : (View.GONE));
            // read fullscreen.value ? GONE : VISIBLE
            fullscreenGone = ((fullscreenBoxing) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null finishVisible leaves finishVisibleValue false.
            if (finishVisible != null) {
                // read finishVisible.value
                finishVisibleValue = finishVisible;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The frame layout is shown only in fullscreen, opposite to the web view and the
            // toolbar.
            this.frameLayout.setVisibility(fullscreenVISIBLEVISIBLEGONE);
            this.progressWebView.setVisibility(fullscreenGone);
            this.toolbar.setVisibility(fullscreenFullscreenGoneProgressWebViewVISIBLEFullscreenGoneToolbarVISIBLEFullscreenVISIBLEToolbarVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // DetailToolbar receives false when the variable is null.
            this.toolbar.setFinishVisible(finishVisibleValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change ever marks a view dirty.
        return false;
    }
}
