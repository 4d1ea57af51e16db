/*
 * Pushes one skinValid value into the video_fragment views: it sets the logo bar's skin state and
 * shows or hides the plain view. Changes are tracked as bits in mDirtyFlags under the object's
 * lock. setSkinValid and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears the bits, then applies both views in one pass. The constructor maps six views
 * of the inflated layout into an array, passes five to the parent and ends with invalidateAll, so
 * the first pass always runs.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.news.view.LogoBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoFragmentBindingImpl extends VideoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots for the views found by id alone; slots 0 to 2 are filled
        // by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.view_pager_2, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public VideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size: slot 0 is the root, slots 1 and 2 are the logo bar and view, and
        // slots 3 to 5 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LogoBar) bindings[1]
            , (MagicIndicator) bindings[4]
            , (View) bindings[2]
            , (ViewPager2) bindings[5]
            );
        // Clears the tags on the views that carry binding expressions once mapBindings has located
        // them.
        this.logoBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Without this call, both views would keep their layout defaults until skinValid was first
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 1. That is enough because
                // executeBindings treats bit 0 and bit 1 alike under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the same id this class passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (88 == variableId) {
            setSkinValid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkinValid(@Nullable Boolean SkinValid) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mSkinValid = SkinValid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear about the change before the rebind is
        // requested.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, which matches the zero local-field count passed to
        // the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setSkinValid racing with this
            // pass sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean skinValid = mSkinValid;
        int viewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSkinValid = false;

        // Mask 0x3 covers bit 0 (skinValid set) and bit 1 (full invalidate). After invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(skinValid)
                androidxDatabindingViewDataBindingSafeUnboxSkinValid = ViewDataBinding.safeUnbox(skinValid);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so a null skinValid acts like false: the logo
                // bar gets false and the view stays VISIBLE, while true makes it INVISIBLE.
                if(androidxDatabindingViewDataBindingSafeUnboxSkinValid) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(skinValid) ? View.INVISIBLE : View.VISIBLE
                viewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSkinValid) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set from the same unboxed value, so the logo bar state and the view's
            // visibility stay in step.
            this.logoBar.setSkinValid(androidxDatabindingViewDataBindingSafeUnboxSkinValid);
            this.view.setVisibility(viewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Starts as all ones, so pending bindings are reported even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinValid
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(skinValid) ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(skinValid) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
