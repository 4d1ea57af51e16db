/*
 * Turns the single int darkMode into the switch's checked state, the selected state of two text
 * views and the visibility of three, after finding those views once through mapBindings.
 * setDarkMode and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and, when either of its two bits is
 * set, writes every view from the current darkMode.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainSettingActivityDarkModeBindingImpl extends MainSettingActivityDarkModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar gets an explicit slot (5); mapBindings places the other views of the
        // 6-slot bindings array without an entry here, with slot 0 holding the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainSettingActivityDarkModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the array slots, not the parameter order: slot 4 is tvDarkMode, 3 is
     * tvNormalMode and 2 is tvTabManualSelection, so changing an index means changing the matching
     * cast too.
     */
    private MainSettingActivityDarkModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so their tags are reset to null; setRootTag
        // then ties the root to this binding, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.switchAutomaticMode.setTag(null);
        this.tvDarkMode.setTag(null);
        this.tvNormalMode.setTag(null);
        this.tvTabManualSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, because
                // executeBindings treats either bit of 0x3 the same way.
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

    /**
     * Accepts only variable id 21, the same id setDarkMode reports to notifyPropertyChanged. The
     * (int) cast unboxes an Integer, so a null variable throws NullPointerException and any other
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setDarkMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDarkMode(int DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            // Setting 0x1 under the lock keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Returns false for every field because the binding was built with zero observable local
     * fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setDarkMode running while
        // the views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int darkMode = mDarkMode;
        boolean darkModeInt0 = false;
        boolean darkModeInt1 = false;
        boolean darkModeIntMinus1 = false;
        int darkModeInt0ViewGoneViewVisible = 0;

        // Worked cases: 0 checks the switch, selects neither text view and hides all three. 1
        // leaves the switch unchecked, selects tvDarkMode and shows all three. -1 does the same
        // but selects tvNormalMode. Any other value, such as 2, selects none and shows all three.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read darkMode == 0
                    darkModeInt0 = (darkMode) == (0);
                    // read darkMode == -1
                    darkModeIntMinus1 = (darkMode) == (-1);
                    // read darkMode == 1
                    darkModeInt1 = (darkMode) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(darkModeInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read darkMode == 0 ? View.GONE : View.VISIBLE
                    darkModeInt0ViewGoneViewVisible = darkModeInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutomaticMode, darkModeInt0);
            com.calbedor.xkb.newsclient.main.util.BindingUtils.setSelected(this.tvDarkMode, darkModeInt1);
            this.tvDarkMode.setVisibility(darkModeInt0ViewGoneViewVisible);
            com.calbedor.xkb.newsclient.main.util.BindingUtils.setSelected(this.tvNormalMode, darkModeIntMinus1);
            this.tvNormalMode.setVisibility(darkModeInt0ViewGoneViewVisible);
            this.tvTabManualSelection.setVisibility(darkModeInt0ViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): darkMode
        flag 1 (0x2L): null
        flag 2 (0x4L): darkMode == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): darkMode == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
