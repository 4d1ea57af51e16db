/*
 * Fills the download dialog's name and size text views from the two String inputs. setName and
 * setSize store a value, set a bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes and clears the bits and writes only the text view whose input
 * changed, formatting the size through the download_size string resource. invalidateAll uses its
 * own bit, which both masks cover, to refresh both views.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainDialogDownloadBindingImpl extends MainDialogDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views with ids get fixed slots 3 to 7 in the bindings array; the root and the two
        // text views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_negative, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tv_positive, 7);
    }

    public MainDialogDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots, matching indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainDialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on the three views that have no entry in sViewsWithIds.
        this.clParent.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so the next pass writes both name and size.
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
        // Other ids return false; a non-String value fails the cast.
        if (64 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // 0x1 belongs only to mask 0x5, which updates tvName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            // 0x2 belongs only to mask 0x6, which updates tvSize.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and zero the flags under the lock, so a setter called mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String stringSizeTvSizeGetResourcesGetStringRStringDownload_size = null;
        java.lang.String size = mSize;

        // Example: setSize("12MB") sets 0x2. Because 0x2 & 0x6 is nonzero, the text is resolved
        // from tvSize's resources with "12MB" as the format argument. Because 0x2 & 0x5 is zero,
        // tvName stays untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // read tvSize.getResources().getString(R.string.download_size, size)
            stringSizeTvSizeGetResourcesGetStringRStringDownload_size = tvSize.getResources().getString(R.string.download_size, size);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // name may be null and goes to the library adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, stringSizeTvSizeGetResourcesGetStringRStringDownload_size);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): size
        flag 2 (0x4L): null
    flag mapping end*/
}
