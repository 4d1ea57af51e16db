/*
 * Drives a toolbar's centre title from two integer variables, sum and current, through the data
 * binding dirty-flag cycle. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies the property id and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and, if any of the three bits is set, writes "current+1 / sum" to the toolbar.
 * The constructor maps three views from the root, clears the tags on the root and toolbar, and
 * calls invalidateAll so that the first pass always runs.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class ActivityLocalMediaManagerBindingImpl extends ActivityLocalMediaManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is located by resource id, at slot 2 of the bindings array. Slots 0 and
        // 1, the root and the toolbar, are found by mapBindings through their layout tags, which
        // is why their tags are cleared afterwards.
        sViewsWithIds.put(R.id.view_pager_2, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLocalMediaManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array and must match the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLocalMediaManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. It still falls inside the 0x7 mask in executeBindings, so
                // the whole title is recomputed.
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
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged. An
        // unknown id returns false and leaves both variables as they were.
        if (97 == variableId) {
            setSum((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setCurrent((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSum(int Sum) {
        this.mSum = Sum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setCurrent(int Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, since the local field count passed to super is 0,
        // so this switch handles no change.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Sum = mSum;
        java.lang.String toolbarCenterTitle = null;
        int current = mCurrent;

        // Example: current 0 and sum 5 give "1 / 5".
        if ((dirtyFlags & 0x7L) != 0) {
                    // read String.valueOf(sum)
                    java.lang.String stringValueOfSum = java.lang.String.valueOf(Sum);
                    // current is zero-based, so it is shown plus one
                    int currentInt = current + 1;
                    // read String.valueOf(current + 1) + " / "
                    java.lang.String stringValueOfCurrent = java.lang.String.valueOf(currentInt) + " / ";
                    // read String.valueOf(current + 1) + " / " + String.valueOf(sum)
                    toolbarCenterTitle = stringValueOfCurrent + stringValueOfSum;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setCenterTitle(toolbarCenterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sum
        flag 1 (0x2L): current
        flag 2 (0x4L): null
    flag mapping end*/
}
