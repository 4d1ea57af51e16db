/*
 * Concrete binding for the full list layout that drives two visibilities: the banner from
 * bannerVisible and the hot list from hotVisible. The setters set dirty bits 0x1 and 0x2 and
 * request a rebind, and invalidateAll sets 0x4. executeBindings copies and clears the bits, then
 * updates each view whose own bit or the full-refresh bit is set. Nothing observable is
 * registered, so field changes cause no work here.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class NewsFragmentListFullBindingImpl extends NewsFragmentListFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the id-only views; slots 0 to 2 are the tagged refresh-layout root,
        // hot list and banner, and the array size of 5 must cover all of them.
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.rv_draft, 4);
    }

    public NewsFragmentListFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsFragmentListFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: banner from slot 2, scroll view from 3,
        // draft list from 4, hot list from 1 and refresh layout from 0.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears binding tags after the views are captured, so they are not read as markers again.
        this.banner.setTag(null);
        this.rvHot.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is shared by both masks in executeBindings (0x5 and 0x6), so one call
                // refreshes the banner and the hot list together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts all-ones, so pending work is reported from creation until the first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setBannerVisible and 35 to setHotVisible; other ids return false, and a
        // non-Boolean value fails the cast.
        if (8 == variableId) {
            setBannerVisible((Boolean) variable);
        }
        else if (35 == variableId) {
            setHotVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerVisible(@Nullable Boolean BannerVisible) {
        this.mBannerVisible = BannerVisible;
        synchronized(this) {
            // Bit 0x1 pairs with 0x4 only in mask 0x5, so only the banner is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHotVisible(@Nullable Boolean HotVisible) {
        this.mHotVisible = HotVisible;
        synchronized(this) {
            // Bit 0x2 pairs with 0x4 only in mask 0x6, so only the hot list is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps bits set by setters during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bannerVisible = mBannerVisible;
        java.lang.Boolean hotVisible = mHotVisible;
        int bannerAndroidVisible2VISIBLEAndroidVisible4GONE = 0;
        boolean hotVisibleBoolean = false;
        int hotVisibleAndroidVisibilityForwardDataBindingSafeUnboxHotVisuaAndroidVisibilityVISIBLE0AndroidVisibilityGONE = 0;
        boolean bannerVisibleBoolean = false;

        // Example: after only setBannerVisible(true) the flags are 0x1, so this block yields
        // VISIBLE while the 0x6 block is skipped and the hot list keeps its visibility; a null
        // value unboxes to false and gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible)
                    bannerVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible);
        if((dirtyFlags & 0x5L) != 0) {
            if(bannerVisibleBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible) ? View.VISIBLE : View.GONE
                bannerAndroidVisible2VISIBLEAndroidVisible4GONE = ((bannerVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Same mapping for hotVisible: true gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(hotVisible)
                    hotVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hotVisible);
        if((dirtyFlags & 0x6L) != 0) {
            if(hotVisibleBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hotVisible) ? View.VISIBLE : View.GONE
                hotVisibleAndroidVisibilityForwardDataBindingSafeUnboxHotVisuaAndroidVisibilityVISIBLE0AndroidVisibilityGONE = ((hotVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.banner.setVisibility(bannerAndroidVisible2VISIBLEAndroidVisible4GONE);
        }
        // Guarded by the same mask as the computation above, so the hot list changes only when its
        // value was recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvHot.setVisibility(hotVisibleAndroidVisibilityForwardDataBindingSafeUnboxHotVisuaAndroidVisibilityVISIBLE0AndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
