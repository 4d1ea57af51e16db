/*
 * Fills the QR dialog binding from an inflated view tree and forwards all binding work to the
 * nested share binding, since this layout has no variables of its own. Construction maps five
 * views by index, registers viewShare as a contained child and marks everything dirty. mDirtyFlags
 * is only touched inside synchronized(this) and records a pending rebind: bit 0x1 when the child
 * reports a full change, 0x2 after invalidateAll. executeBindings clears the flags and then runs
 * the child's pending bindings.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.xkb.newsclient.R;

public class DialogQrBindingImpl extends DialogQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_share, whose binding lands in slot 1. The five slots
        // match the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_share"},
            new int[] {1},
            new int[] {R.layout.layout_share});
        // Slots 2 to 4 are views found by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_logo, 2);
        sViewsWithIds.put(R.id.tv_logo_text, 3);
        sViewsWithIds.put(R.id.image_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the object reports pending bindings even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DialogQrBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the child binding is observed as field 0, which
        // onFieldChange dispatches. Slot order: clLogo is slot 2, imageView 4, tvLogoText 3 and
        // viewShare 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.calbedor.xkb.newsclient.databinding.LayoutShareBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers viewShare so it is tracked and executed as part of this binding.
        setContainedBinding(this.viewShare);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind here also rebinds the share row.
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
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child.
        if (viewShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        viewShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewShare((com.calbedor.xkb.newsclient.databinding.LayoutShareBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty. A change to a single property of the child returns
     * false and is left for the child to handle.
     */
    private boolean onChangeViewShare(com.calbedor.xkb.newsclient.databinding.LayoutShareBinding ViewShare, int fieldId) {
        // field id 0 means all properties changed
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change that arrives during the child's
        // pass sets them again.
        executeBindingsOn(viewShare);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
