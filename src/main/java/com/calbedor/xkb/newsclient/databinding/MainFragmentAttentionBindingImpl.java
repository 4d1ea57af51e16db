/*
 * Drives the attention screen's user and news tab visibility from two nullable Boolean inputs.
 * setUserVisible and setScrolledToTop each store the value, set one bit in mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears the bits and turns null into false.
 * userVisible shows or hides rvUser, tabViewUser and tabViewUserTop, while scrolledToTop shows or
 * hides tabViewNewsTop, and each hidden top tab is also made non-clickable. invalidateAll sets a
 * bit shared by both masks, so a full pass updates both groups.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainFragmentAttentionBindingImpl extends MainFragmentAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views get fixed slots 5 to 7; the refresh layout root and the other four views
        // occupy slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.tab_view_news, 6);
        sViewsWithIds.put(R.id.rv_news, 7);
    }

    public MainFragmentAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainFragmentAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.calbedor.xkb.newsclient.main.view.TabView) bindings[6]
            , (com.calbedor.xkb.newsclient.main.view.TabView) bindings[4]
            , (com.calbedor.xkb.newsclient.main.view.TabView) bindings[1]
            , (com.calbedor.xkb.newsclient.main.view.TabView) bindings[3]
            );
        // Tags are cleared only on the five views not listed in sViewsWithIds.
        this.rvUser.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tabViewNewsTop.setTag(null);
        this.tabViewUser.setTag(null);
        this.tabViewUserTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so the first pass applies both inputs, with null
                // ones treated as false.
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
        // Unknown ids return false; a non-Boolean value fails the cast.
        if (104 == variableId) {
            setUserVisible((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setScrolledToTop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserVisible(@Nullable java.lang.Boolean UserVisible) {
        this.mUserVisible = UserVisible;
        synchronized(this) {
            // 0x1 selects the user group through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setScrolledToTop(@Nullable java.lang.Boolean ScrolledToTop) {
        this.mScrolledToTop = ScrolledToTop;
        synchronized(this) {
            // 0x2 selects the top news tab through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so no field change triggers a rebind.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean userVisible = mUserVisible;
        java.lang.Boolean scrolledToTop = mScrolledToTop;
        int userVisibleViewVISIBLEViewGONE = 0;
        boolean userVisibleBoolean = false;
        int scrolledToTopViewVISIBLEViewGONE = 0;
        boolean scrolledToTopBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null userVisible stays false, which hides the user views.
                if (userVisible != null) {
                    // read userVisible
                    userVisibleBoolean = userVisible;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userVisibleBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read userVisible ? VISIBLE : GONE
                userVisibleViewVISIBLEViewGONE = ((userVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null scrolledToTop stays false, which hides tabViewNewsTop and makes it
                // non-clickable.
                if (scrolledToTop != null) {
                    // read scrolledToTop
                    scrolledToTopBoolean = scrolledToTop;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(scrolledToTopBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read scrolledToTop ? VISIBLE : GONE
                scrolledToTopViewVISIBLEViewGONE = ((scrolledToTopBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setUserVisible(true) sets 0x1. Because 0x1 & 0x5 is nonzero, rvUser,
            // tabViewUser and tabViewUserTop become VISIBLE and tabViewUserTop becomes clickable.
            // Because 0x1 & 0x6 is zero, tabViewNewsTop keeps its state.
            this.rvUser.setVisibility(userVisibleViewVISIBLEViewGONE);
            this.tabViewUser.setVisibility(userVisibleViewVISIBLEViewGONE);
            this.tabViewUserTop.setClickable(userVisibleBoolean);
            this.tabViewUserTop.setVisibility(userVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clickability is set together with visibility, so the top tab accepts taps only while
            // it is shown.
            this.tabViewNewsTop.setClickable(scrolledToTopBoolean);
            this.tabViewNewsTop.setVisibility(scrolledToTopViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVisible
        flag 1 (0x2L): scrolledToTop
        flag 2 (0x4L): null
        flag 3 (0x8L): scrolledToTop ? VISIBLE : GONE
        flag 4 (0x10L): scrolledToTop ? VISIBLE : GONE
        flag 5 (0x20L): userVisible ? VISIBLE : GONE
        flag 6 (0x40L): userVisible ? VISIBLE : GONE
    flag mapping end*/
}
