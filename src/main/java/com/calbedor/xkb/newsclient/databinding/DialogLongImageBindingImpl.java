/*
 * Drives the long-image dialog's visibility from two variables and hosts two included layouts.
 * prepared switches between the content area and the included making layout. When prepared is
 * true, clContent is VISIBLE and the making root is GONE; otherwise clContent is INVISIBLE and the
 * making root is VISIBLE. tooLong shows or removes tvRead. The setters record a dirty bit and
 * request a rebind. executeBindings takes a snapshot of the bits, applies only the affected
 * visibilities, and then runs the pending bindings of both included layouts. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are also forwarded to the included bindings.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;

public class DialogLongImageBindingImpl extends DialogLongImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots. The root (slot 0) includes two layouts: layout_making goes into slot 3 and
        // layout_share into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_making", "layout_share"},
            new int[] {3, 4},
            new int[] {R.layout.layout_making,
                R.layout.layout_share});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 16. Slots 1 and 2, the content area and tvRead, are found by
        // their binding tags instead.
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_slogan1, 9);
        sViewsWithIds.put(R.id.tv_slogan2, 10);
        sViewsWithIds.put(R.id.tv_slogan3, 11);
        sViewsWithIds.put(R.id.tv_slogan4, 12);
        sViewsWithIds.put(R.id.tv_slogan5, 13);
        sViewsWithIds.put(R.id.tv_slogan6, 14);
        sViewsWithIds.put(R.id.progress_web_view, 15);
        sViewsWithIds.put(R.id.iv_qr, 16);
    }
    // views
    private final LayoutMakingBinding mboundView3;

    public DialogLongImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 17 slots as the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogLongImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, which onFieldChange handles as id 0 for viewShare.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[16]
            , (NestedScrollView) bindings[5]
            , (ProgressWebView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (LayoutShareBinding) bindings[4]
            );
        this.clContent.setTag(null);
        this.clParent.setTag(null);
        // Must be assigned before the invalidateAll call below, which calls into it.
        this.mboundView3 = (LayoutMakingBinding) bindings[3];
        // Registers the included binding as a child of this one. viewShare gets the same treatment
        // two lines below.
        setContainedBinding(this.mboundView3);
        this.tvRead.setTag(null);
        setContainedBinding(viewShare);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit. Both masks in executeBindings, 0xa and 0xc,
                // include that bit, so every expression is recomputed; the included layouts are
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        viewShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending work for this one.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (viewShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 75 and 99 route to setPrepared and setTooLong, the same numbers those setters pass
        // to notifyPropertyChanged.
        if (75 == variableId) {
            setPrepared((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setTooLong((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrepared(@Nullable Boolean Prepared) {
        // The value is stored before the bit is marked, so a pass triggered by that bit always
        // sees the new value.
        this.mPrepared = Prepared;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this property are told before the rebind is queued.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setTooLong(@Nullable Boolean TooLong) {
        this.mTooLong = TooLong;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layouts run under the same owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        viewShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewShare((LayoutShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShare(LayoutShareBinding ViewShare, int fieldId) {
        // Only field id 0 is handled: it sets the viewShare bit and returns true, so the base
        // class treats the change as needing a rebind. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // prepared
        java.lang.Boolean prepared = mPrepared;
        // tooLong
        java.lang.Boolean tooLong = mTooLong;
        // prepared ? View.VISIBLE : View.INVISIBLE
        int preparedViewVISIBLEViewINVISIBLE = 0;
        // prepared ? View.GONE : View.VISIBLE
        int preparedViewGONEViewVISIBLE = 0;
        // tooLong ? View.VISIBLE : View.GONE
        int tooLongViewVISIBLEViewGONE = 0;

        // 0xa means prepared changed or this is the initial binding. Example: setPrepared(true)
        // sets 0x2. Since 0x2 & 0xa is nonzero, clContent becomes VISIBLE and the making root
        // GONE. Since 0x2 & 0xc is zero, tvRead keeps its visibility.
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns null into false. An unset prepared therefore hides the content
                // as INVISIBLE, which keeps its space, and shows the making layout.
                boolean preparedBoolean = ViewDataBinding.safeUnbox(prepared);
            if((dirtyFlags & 0xaL) != 0) {
                if(preparedBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                preparedViewVISIBLEViewINVISIBLE = ((preparedBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
                preparedViewGONEViewVISIBLE = ((preparedBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xc means tooLong changed or this is the initial binding. True shows tvRead; false or
        // null removes it with GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean tooLongBoolean = ViewDataBinding.safeUnbox(tooLong);
            if((dirtyFlags & 0xcL) != 0) {
                if(tooLongBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                tooLongViewVISIBLEViewGONE = ((tooLongBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.clContent.setVisibility(preparedViewVISIBLEViewINVISIBLE);
                // The making layout is a contained binding, so its root view is reached through
                // getRoot.
                this.mboundView3.getRoot().setVisibility(preparedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.tvRead.setVisibility(tooLongViewVISIBLEViewGONE);
        }
        // Runs after this layout's own updates, so the included layouts are brought up to date in
        // the same pass whether or not any bit here was set.
        executeBindingsOn(mboundView3);
        executeBindingsOn(viewShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewShare
        flag 1 (0x2L): prepared
        flag 2 (0x4L): tooLong
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
