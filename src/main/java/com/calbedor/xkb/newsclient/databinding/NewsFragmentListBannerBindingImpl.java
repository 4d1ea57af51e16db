/*
 * Concrete binding for the banner list layout that shows or hides the banner from one Boolean.
 * setBannerVisible stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then applies VISIBLE or GONE to the banner when either bit is
 * present. No observable object is registered, so onFieldChange reports nothing.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class NewsFragmentListBannerBindingImpl extends NewsFragmentListBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view and draft list have ids but no expressions, so they go to slots 2 and 3;
        // slots 0 and 1 are the tagged refresh-layout root and the banner.
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.rv_draft, 3);
    }

    public NewsFragmentListBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsFragmentListBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since the only variable is a plain Boolean.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the binding tags after capture, so they are not treated as markers again.
        this.banner.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        // Id 8 is the only variable accepted; other ids return false, and a non-Boolean value
        // fails the cast.
        if (8 == variableId) {
            setBannerVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerVisible(@Nullable Boolean BannerVisible) {
        this.mBannerVisible = BannerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter that runs during this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bannerVisible = mBannerVisible;
        int bannerAndroidVisible2VISIBLEAndroidVisible4GONE = 0;
        boolean bannerVisibleBoolean = false;

        // safeUnbox maps null to false, so a banner whose visibility was never set, or was set to
        // null, becomes GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible)
                    bannerVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible);
        if((dirtyFlags & 0x3L) != 0) {
            if(bannerVisibleBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible) ? View.VISIBLE : View.GONE
                bannerAndroidVisible2VISIBLEAndroidVisible4GONE = ((bannerVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied only when the value or a full refresh is pending, so other rebinds leave the
            // banner's visibility alone.
            this.banner.setVisibility(bannerAndroidVisible2VISIBLEAndroidVisible4GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
