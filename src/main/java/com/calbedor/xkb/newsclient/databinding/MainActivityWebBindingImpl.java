/*
 * Binds three nullable inputs (a fullscreen flag, a finish-button flag and a title) onto a web
 * screen made of a root ConstraintLayout, a FrameLayout, a ProgressWebView and a WebToolbar. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies listeners
 * and requests a rebind. executeBindings later takes and clears those bits and touches only the
 * views whose inputs changed. invalidateAll sets a separate bit that every mask in executeBindings
 * includes, so a full refresh rewrites all views, and setVariable routes numeric ids to the same
 * setters.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainActivityWebBindingImpl extends MainActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public MainActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into an array and passes it to the private constructor; slot 0
        // becomes the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked (onFieldChange handles
        // none), then the FrameLayout, web view and toolbar from slots 3, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.WebToolbar) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.progressWebView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all current inputs to the
        // views, with null Booleans treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because each mask below (0x9, 0xa,
                // 0xc) contains it, so all three view groups rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false so the caller knows this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (32 == variableId) {
            setFullscreen((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setFinishVisible((java.lang.Boolean) variable);
        }
        else if (98 == variableId) {
            setTitle((java.lang.String) variable);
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
            // Bit 0x1 selects the visibility group (mask 0x9) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFinishVisible(@Nullable java.lang.Boolean FinishVisible) {
        this.mFinishVisible = FinishVisible;
        synchronized(this) {
            // Bit 0x2 selects the finish-button update (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 selects the title update (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so a change reported here never triggers a rebind.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter that runs during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fullscreen = mFullscreen;
        java.lang.Boolean finishVisible = mFinishVisible;
        java.lang.String title = mTitle;
        int fullscreenViewGONEViewVISIBLE = 0;
        boolean finishVisibleBoolean = false;
        int fullscreenViewVISIBLEViewGONE = 0;
        boolean fullscreenBoolean = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null fullscreen stays false, which shows the toolbar and web view and hides
                // the frame.
                if (fullscreen != null) {
                    // read fullscreen
                    fullscreenBoolean = fullscreen;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(fullscreenBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read fullscreen ? VISIBLE : GONE
                fullscreenViewVISIBLEViewGONE = ((fullscreenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read fullscreen ? GONE : VISIBLE
            fullscreenViewGONEViewVISIBLE = fullscreenBoolean ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (finishVisible != null) {
                    // read finishVisible
                    finishVisibleBoolean = finishVisible;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: fullscreen = true gives frameLayout VISIBLE and both the web view and
            // toolbar GONE, while false gives the reverse, so only one of the two states is on
            // screen.
            this.frameLayout.setVisibility(fullscreenViewVISIBLEViewGONE);
            this.progressWebView.setVisibility(fullscreenViewGONEViewVISIBLE);
            this.toolbar.setVisibility(fullscreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title is passed through as is, null included.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null finishVisible is passed as false.
            this.toolbar.setFinishVisible(finishVisibleBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullscreen
        flag 1 (0x2L): finishVisible
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): fullscreen ? VISIBLE : GONE
        flag 5 (0x20L): fullscreen ? VISIBLE : GONE
        flag 6 (0x40L): fullscreen ? GONE : VISIBLE
        flag 7 (0x80L): fullscreen ? GONE : VISIBLE
    flag mapping end*/
}
