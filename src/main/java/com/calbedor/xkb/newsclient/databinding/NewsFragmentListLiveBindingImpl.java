/*
 * Implements the list-live binding by turning the two Boolean flags into View.VISIBLE or View.GONE
 * on four views during a bindings pass. Dirty bits are kept in one long: the setters OR in 0x1 for
 * the banner flag or 0x2 for the playback flag, raise a property change and request a rebind, and
 * invalidateAll sets 0x4. executeBindings copies and clears the bits under the object lock. It
 * then updates banner and tvLive only if mask 0x5 is hit, and recyclerView and tvPlayback only if
 * mask 0x6 is hit. No observable fields are tracked, so the setters and invalidateAll are the only
 * sources of work.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class NewsFragmentListLiveBindingImpl extends NewsFragmentListLiveBinding {

    /**
     * There are no included layouts, so mapBindings binds no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // nested_scroll_view has an id but no binding tag, so this map places it at slot 5 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
    }

    /**
     * Starts with every bit set, so a pending-bindings check reports work until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewsFragmentListLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 slots: tagged views go in at their
        // tag index, and nested_scroll_view goes in at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsFragmentListLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SmartRefreshLayout root. A local field count of 0 means nothing is
        // observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views. nestedScrollView was found by
        // id rather than tag, so it is skipped here.
        this.banner.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvLive.setTag(null);
        this.tvPlayback.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views take their visibility from the flags even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both 0x5 and 0x6, so the next pass rewrites all four views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has set bits that executeBindings has
            // not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 42 and 52 go to the two setters. A non-Boolean value throws ClassCastException, and
        // any other id returns false without changing state.
        if (42 == variableId) {
            setIsBannerVisible((Boolean) variable);
        }
        else if (52 == variableId) {
            setIsPlaybackVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBannerVisible(@Nullable Boolean IsBannerVisible) {
        this.mIsBannerVisible = IsBannerVisible;
        synchronized(this) {
            // 0x1 lies only in mask 0x5, so a banner change on its own leaves recyclerView and
            // tvPlayback untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Only schedules the pass. The views change later, in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setIsPlaybackVisible(@Nullable Boolean IsPlaybackVisible) {
        this.mIsPlaybackVisible = IsPlaybackVisible;
        synchronized(this) {
            // 0x2 lies only in mask 0x6, so the banner and tvLive are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared while the lock is held, so a setter that runs during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBannerVisible = mIsBannerVisible;
        int isBannerVisibleViewGONEViewVISIBLE = 0;
        boolean isPlaybackVisibleJavaLangBooleanFalse = false;
        java.lang.Boolean isPlaybackVisible = mIsPlaybackVisible;
        int isPlaybackVisibleViewVISIBLEViewGONE = 0;

        // Example: after only setIsBannerVisible, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, so only the banner branch runs. safeUnbox turns a null flag into false,
        // which gives View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isBannerVisible
                isPlaybackVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isBannerVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(isPlaybackVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !isBannerVisible ? View.GONE : View.VISIBLE
                isBannerVisibleViewGONEViewVISIBLE = ((isPlaybackVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same local boolean now holds the playback flag. This is safe because the banner
        // result is already stored in its own int.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isPlaybackVisible
                isPlaybackVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isPlaybackVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(isPlaybackVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isPlaybackVisible ? View.VISIBLE : View.GONE
                isPlaybackVisibleViewVISIBLEViewGONE = ((isPlaybackVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when their mask is hit, so a pass triggered by one flag does not
        // reset the other pair's visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.banner.setVisibility(isBannerVisibleViewGONEViewVISIBLE);
            this.tvLive.setVisibility(isBannerVisibleViewGONEViewVISIBLE);
        }
        // recyclerView and tvPlayback are shown or hidden together by the playback flag, and a
        // null flag gives View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setVisibility(isPlaybackVisibleViewVISIBLEViewGONE);
            this.tvPlayback.setVisibility(isPlaybackVisibleViewVISIBLEViewGONE);
        }
    }
}
