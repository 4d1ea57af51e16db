/*
 * Sets the visibility of three views from one nullable Boolean, using dirty bits shared by the
 * setter, invalidateAll and executeBindings. The constructor resolves seven views into an array,
 * hands them to the base class, and marks everything dirty so the first pass applies the current
 * value. The setter and invalidateAll only set bits and request a rebind. executeBindings later
 * copies and clears the bits under the lock and, if either low bit was set, makes the three views
 * VISIBLE or GONE.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class CommunityFragmentAttentionBindingImpl extends CommunityFragmentAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions go to slots 4 to 6; slots 0 to 3 hold the root,
        // the two recommendation text views and the recommendation list.
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.tv_tab_hot_essence, 5);
        sViewsWithIds.put(R.id.rv_hot_essence, 6);
    }

    public CommunityFragmentAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rvRecommendedAttention.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvMoreRecommendedAttention.setTag(null);
        this.tvTabRecommendedAttention.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so visibility is
                // recomputed even if the setter was never called.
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
        // 47 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this binding has no such variable.
        if (47 == variableId) {
            setIsRecommendationVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRecommendationVisible(@Nullable java.lang.Boolean IsRecommendationVisible) {
        this.mIsRecommendationVisible = IsRecommendationVisible;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed; the lock keeps this write from racing with
            // executeBindings reading and clearing the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call made during this pass sets
            // fresh bits that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRecommendationVisible = mIsRecommendationVisible;
        int androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isRecommendationVisible)
                    androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisible = androidx.databinding.ViewDataBinding.safeUnbox(isRecommendationVisible);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isRecommendationVisible) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvRecommendedAttention.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisibleViewVISIBLEViewGONE);
            this.tvMoreRecommendedAttention.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisibleViewVISIBLEViewGONE);
            this.tvTabRecommendedAttention.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRecommendationVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
