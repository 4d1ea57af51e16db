/*
 * Concrete newspaper binding that keeps the toolbar in step with two plain variables. Each setter
 * stores its value, sets one dirty bit, notifies property observers and requests a rebind.
 * executeBindings later clears the bits and updates only the toolbar properties whose bits were
 * set. No objects are observed for changes, so updates happen only through the setters or
 * invalidateAll.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainActivityNewspaperBindingImpl extends MainActivityNewspaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by plain id, at index 2; the toolbar at index 1 is
        // expression-bound and 0 is the root.
        sViewsWithIds.put(R.id.progress_web_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityNewspaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityNewspaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.WebToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag used to locate the toolbar during mapping.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x5, so the first pass sets both the title
                // and the finish visibility even if neither setter was called.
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
        if (11 == variableId) {
            setCanGoBack((java.lang.Boolean) variable);
        }
        else if (98 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanGoBack(@Nullable java.lang.Boolean CanGoBack) {
        this.mCanGoBack = CanGoBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canGoBack = mCanGoBack;
        java.lang.String title = mTitle;
        // Defaults to false; safeUnbox also turns a null canGoBack into false.
        boolean androidX_databindingViewDataBindingSafeUnboxCanGoBack = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(canGoBack)
                androidX_databindingViewDataBindingSafeUnboxCanGoBack = androidx.databinding.ViewDataBinding.safeUnbox(canGoBack);
        }
        // Example: calling only setTitle leaves 0x2. Since 0x2 & 0x6 is nonzero, the title is
        // applied. Since 0x2 & 0x5 is zero, the finish visibility keeps its previous value.
        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Receives the unboxed flag, so a null canGoBack reaches the toolbar as false.
                this.toolbar.setFinishVisible(androidX_databindingViewDataBindingSafeUnboxCanGoBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canGoBack
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
