/*
 * Binds the column management screen to its edit-mode flag. setIsEdited stores the flag, marks it
 * dirty and requests a rebind; executeBindings later turns the flag into text for tvEdit and for
 * the text view in binding slot 1. mDirtyFlags is the state the two share, guarded by
 * synchronized(this). Bit 0x1 means isEdited changed and bit 0x2 means refresh everything; the
 * constructor sets 0x2 through invalidateAll before the first pass.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class ColumnActivityManagementBindingImpl extends ColumnActivityManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to their slots in the bindings
        // array. Slots 0 to 2 hold the root, the second text view and tvEdit, which do have
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.immersive_toolbar, 3);
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.tv_tab_mine, 5);
        sViewsWithIds.put(R.id.rv_mine, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_tab_recommendation, 8);
        sViewsWithIds.put(R.id.rv_recommendation, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ColumnActivityManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: one slot for each index from 0 to 9 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ColumnActivityManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: isEdited is a plain Boolean, so nothing observable is registered and
        // onFieldChange has no work.
        super(bindingComponent, root, 0
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEdit.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Forces the first executeBindings to set both texts even if setIsEdited is never called.
        // With isEdited still null, this shows R.string.edit and
        // R.string.click_to_enter_the_column.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x2 alone satisfies the 0x3 mask that
                // executeBindings tests, so any other pending bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x2 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the variable id routed to setIsEdited. Every other id is reported as unhandled by
        // returning false.
        if (46 == variableId) {
            setIsEdited((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEdited(@Nullable java.lang.Boolean IsEdited) {
        // The field is written before the dirty bit is set, so the rebind reads the new value.
        this.mIsEdited = IsEdited;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding with the same id that setVariable accepts.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setIsEdited that arrives during this
        // pass sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEdited = mIsEdited;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEdited = false;
        java.lang.String isEditedTvEditAndroidStringEditIsEditedTvEditAndroidStringCompleteJavaLangString = null;
        java.lang.String isEditedTvMboundView1AndroidStringDragToSortIsEditedTvMboundView1AndroidStringClickToEnterTheColumn = null;

        // Either bit 0x1 or bit 0x2 triggers the update. safeUnbox turns a null isEdited into
        // false, so null behaves the same as not editing.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEdited)
                androidxDatabindingViewDataBindingSafeUnboxIsEdited = androidx.databinding.ViewDataBinding.safeUnbox(isEdited);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEdited) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // Example: isEdited true gives R.string.complete on tvEdit and R.string.drag_to_sort
            // on the other label; false or null gives R.string.edit and
            // R.string.click_to_enter_the_column.
            isEditedTvEditAndroidStringEditIsEditedTvEditAndroidStringCompleteJavaLangString = ((androidxDatabindingViewDataBindingSafeUnboxIsEdited) ? (tvEdit.getResources().getString(R.string.complete)) : (tvEdit.getResources().getString(R.string.edit)));
            isEditedTvMboundView1AndroidStringDragToSortIsEditedTvMboundView1AndroidStringClickToEnterTheColumn = ((androidxDatabindingViewDataBindingSafeUnboxIsEdited) ? (mboundView1.getResources().getString(R.string.drag_to_sort)) : (mboundView1.getResources().getString(R.string.click_to_enter_the_column)));
        }
        // Both labels are set together because they depend on the same single flag.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, isEditedTvMboundView1AndroidStringDragToSortIsEditedTvMboundView1AndroidStringClickToEnterTheColumn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, isEditedTvEditAndroidStringEditIsEditedTvEditAndroidStringCompleteJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
