/*
 * Shows or hides the topic area of the square layout from one nullable Boolean, topicVisible.
 * setTopicVisible stores the value, sets bit 0x1 in mDirtyFlags under the object's lock, notifies
 * listeners and requests a rebind. executeBindings then takes a snapshot of the mask, clears it
 * and, if bit 0x1 or 0x2 is set, applies one VISIBLE/GONE value to rvTopic, tabView, tabViewTop
 * and view. It also makes tabViewTop clickable only when the value is true. The constructor sets
 * the catch-all bit 0x2 so the first pass runs even if the value is never set.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainFragmentSquareBindingImpl extends MainFragmentSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 and 6 are found by id. Slots 0 to 4 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.rv_dynamic, 6);
    }

    public MainFragmentSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the SmartRefreshLayout root, 1 tabView, 2 rvTopic, 3 view, 4
        // tabViewTop, 5 nestedScrollView and 6 rvDynamic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainFragmentSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.calbedor.xkb.newsclient.main.view.TabView) bindings[1]
            , (com.calbedor.xkb.newsclient.main.view.TabView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rvTopic.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tabView.setTag(null);
        this.tabViewTop.setTag(null);
        this.view.setTag(null);
        // Links the root view back to this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone is enough, because the 0x3 mask in executeBindings
                // includes it.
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
        // 101 matches the id used in notifyPropertyChanged below. Any other id returns false and
        // changes nothing.
        if (101 == variableId) {
            setTopicVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicVisible(@Nullable java.lang.Boolean TopicVisible) {
        this.mTopicVisible = TopicVisible;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock makes a concurrent setter mark the next
        // pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean topicVisible = mTopicVisible;
        int topicVisibleVisibleAndroidViewVISIBLEVisibleViewGONE = 0;
        boolean topicVisibleAndroidBooleanValue = false;

        // Either bit triggers the update. A null topicVisible unboxes to false, giving GONE and a
        // non-clickable tabViewTop.
        if ((dirtyFlags & 0x3L) != 0) {
                // read TopicVisible
                topicVisibleAndroidBooleanValue = ViewDataBinding.safeUnbox(topicVisible);
                // read TopicVisible ? View.VISIBLE : View.GONE
                topicVisibleVisibleAndroidViewVISIBLEVisibleViewGONE = ((topicVisibleAndroidBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvTopic.setVisibility(topicVisibleVisibleAndroidViewVISIBLEVisibleViewGONE);
            this.tabView.setVisibility(topicVisibleVisibleAndroidViewVISIBLEVisibleViewGONE);
            // The raw boolean, not the visibility int, drives clickability, so it stays in step
            // with the visibility applied on the next line.
            this.tabViewTop.setClickable(topicVisibleAndroidBooleanValue);
            this.tabViewTop.setVisibility(topicVisibleVisibleAndroidViewVISIBLEVisibleViewGONE);
            this.view.setVisibility(topicVisibleVisibleAndroidViewVISIBLEVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
