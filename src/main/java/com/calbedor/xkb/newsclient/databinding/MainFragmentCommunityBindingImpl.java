/*
 * Turns two nullable Boolean variables into updates on the ivShare image view: shareable sets its
 * visibility and skinValid picks its tint colour. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object's lock, notifies listeners and asks for a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, and updates only the properties
 * whose bits were set. invalidateAll sets a bit that both update checks include, so the first pass
 * applies both. The views are found once by mapBindings from the inflated root and handed to the
 * superclass constructor.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainFragmentCommunityBindingImpl extends MainFragmentCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; the
        // constructor reads them as the root layout and ivShare.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.view_pager_2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainFragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5 because slots 0 to 4 are read in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tag that let mapBindings find this view, once the view has been located.
        this.ivShare.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass even if no variable is ever set. Null Booleans unbox to
        // false, so the default is a hidden icon with the text_normal tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is the catch-all bit, and masks 0x5 and 0x6
                // both include it, so one flag forces both updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all, means changes are still waiting for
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
        // 85 and 88 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and leaves state untouched, and a non-Boolean value fails at the cast.
        if (85 == variableId) {
            setShareable((java.lang.Boolean) variable);
        }
        else if (88 == variableId) {
            setSkinValid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareable(@Nullable java.lang.Boolean Shareable) {
        this.mShareable = Shareable;
        synchronized(this) {
            // OR keeps bits that other setters left pending. Only bit 0x1 is added, so the next
            // pass skips the tint work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setSkinValid(@Nullable java.lang.Boolean SkinValid) {
        this.mSkinValid = SkinValid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified before the rebind is requested, so they see the new mShareable or
        // mSkinValid value through the getter.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock means a setter running during this pass
        // sets its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shareable = mShareable;
        java.lang.Boolean skinValid = mSkinValid;
        int ivSharevisibleAndroidBooleanTrueVisibleAndroidBooleanFalseVisibleViewGONE = 0;
        int ivsharetextVclTextSkinValue = 0;

        // 0x5 is shareable or catch-all. For example, after only setShareable the mask is 0x1: 0x1
        // & 0x5 is nonzero but 0x1 & 0x6 is zero, so only visibility is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                // read Shareable
                boolean ShareableAndroidBooleanValue = ViewDataBinding.safeUnbox(shareable);
                // read Shareable ? View.VISIBLE : View.GONE
                ivSharevisibleAndroidBooleanTrueVisibleAndroidBooleanFalseVisibleViewGONE = ((ShareableAndroidBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is skinValid or catch-all. A null skinValid unboxes to false and selects
        // text_normal.
        if ((dirtyFlags & 0x6L) != 0) {
                // read SkinValid
                boolean SkinValidAndroidBooleanValue = ViewDataBinding.safeUnbox(skinValid);
                // read SkinValid ? @color/text_skin : @color/text_normal
                ivsharetextVclTextSkinValue = ((SkinValidAndroidBooleanValue) ? (getColorFromResource(ivShare, R.color.text_skin)) : (getColorFromResource(ivShare, R.color.text_normal)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the drawable's own
            // colours.
            if (getBuildSdkInt() >= 21) {
                this.ivShare.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivsharetextVclTextSkinValue));
            }
        }
        // Runs after the tint block, but the two touch separate properties, so their order doesn't
        // change the result.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivShare.setVisibility(ivSharevisibleAndroidBooleanTrueVisibleAndroidBooleanFalseVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareable
        flag 1 (0x2L): skinValid
        flag 2 (0x4L): null
    flag mapping end*/
}
