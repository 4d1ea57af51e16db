/*
 * Concrete web binding that toggles three views between a fullscreen container and the normal page
 * with its toolbar. setIsFullscreen stores the flag, sets bit 0x1, notifies its id and requests a
 * rebind. invalidateAll sets bit 0x2, and executeBindings tests 0x3 so either bit triggers the
 * update. executeBindings copies and clears the mask under a lock, then sets the three
 * visibilities together.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found only by id, since all four layout views are tagged. mapBindings
        // therefore fills 4 slots from the tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, and slots 1 to 3 become toolbar, progressWebView and frameLayout,
     * matching the super constructor's parameter order.
     */
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            );
        // Tags are cleared after mapping. The first full pass then follows through invalidateAll.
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
                // Bit 0x2 means refresh everything. It replaces any earlier bits rather than
                // adding to them.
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
        if (39 == variableId) {
            setIsFullscreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFullscreen(@Nullable Boolean IsFullscreen) {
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
        // The mask is copied and zeroed under the lock, so a setter call that lands during this
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFullscreen = mIsFullscreen;
        boolean isFullscreenValue = false;
        int isFullscreenViewVISIBLEViewGONE = 0;
        int isFullscreenViewGONEViewVISIBLE = 0;

        // With true, frameLayout is VISIBLE while the web view and toolbar are GONE. With false or
        // null, the reverse holds.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isFullscreen
                isFullscreenValue = androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen);
            // The branch bits 0x4 to 0x20 are recorded but not read again later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(isFullscreenValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isFullscreen ? View.VISIBLE : View.GONE
                isFullscreenViewVISIBLEViewGONE = ((isFullscreenValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read isFullscreen ? View.GONE : View.VISIBLE
                isFullscreenViewGONEViewVISIBLE = ((isFullscreenValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three visibilities change in one step, so the container and the page are never
            // visible together.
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
        flag 2 (0x4L): isFullscreen ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): isFullscreen ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): isFullscreen ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): isFullscreen ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
