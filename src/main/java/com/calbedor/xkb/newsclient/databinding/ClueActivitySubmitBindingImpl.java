/*
 * Binds a Clue object to the three text fields of the clue submission screen in both directions.
 * setClue and observed property changes raise bits in mDirtyFlags, and executeBindings later
 * copies title, content and phone from the clue into etTitle, etContent and etPhoneNumber. Edits
 * typed into those fields travel back through the three inverse listeners, which call the matching
 * Clue setter. The dirty bits are the shared state: setters and change callbacks set them under
 * the object lock, and executeBindings snapshots and clears them. The constructor must end with
 * invalidateAll so that the first pass reads every field and installs the text watchers.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.clue.data.Clue;

public class ClueActivitySubmitBindingImpl extends ClueActivitySubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots (4 to 7) in the
     * array built by mapBindings; the constructor reads slots 0 to 3 for the root and the three
     * edit fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rv_image, 5);
        sViewsWithIds.put(R.id.rv_video, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to clue.content
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // Reading mClue once into a local keeps the null check and the setter call on the same
            // object, even if setClue replaces the field in between.
            com.calbedor.xkb.newsclient.clue.data.Clue clue = mClue;
            if (clue != null) {
                clue.setContent(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to clue.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            com.calbedor.xkb.newsclient.clue.data.Clue clue = mClue;
            if (clue != null) {
                clue.setPhone(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to clue.title
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            com.calbedor.xkb.newsclient.clue.data.Clue clue = mClue;
            if (clue != null) {
                clue.setTitle(text);
            }
        }
    };

    public ClueActivitySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an eight-slot array, one slot per
        // view the constructor reads (indexes 0 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClueActivitySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setClue later attaches to the
        // Clue through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.etContent.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first pass, which
        // both fills the three fields and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask that executeBindings tests (0x19, 0x13, 0x15 and
                // 0x10 itself), so one pass with this bit rebinds all fields and the watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id accepted for the clue; any other id returns false, so the caller
        // knows the value was not applied.
        if (11 == variableId) {
            setClue((Clue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClue(@Nullable Clue Clue) {
        // Moves observer slot 0 onto the new clue so its property changes reach onFieldChange with
        // localFieldId 0; this happens before the field is assigned.
        updateRegistration(0, Clue);
        this.mClue = Clue;
        synchronized(this) {
            // Bit 0x1 falls inside the title, content and phone masks, so a new clue rewrites all
            // three fields; without 0x10 it does not reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeClue((Clue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClue(Clue Clue, int fieldId) {
        // fieldId 0 is treated like a new clue (bit 0x1); the other ids each map to a bit for a
        // single field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clueTitle = null;
        java.lang.String clueContent = null;
        java.lang.String cluePhone = null;
        // With a null clue all three strings stay null and are still passed to setText.
        com.calbedor.xkb.newsclient.clue.data.Clue clue = mClue;

        // 0x1f is the union of all five bits; the getters are skipped entirely when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (clue != null) {
                        // read clue.phone
                        cluePhone = clue.getPhone();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (clue != null) {
                        // read clue.title
                        clueTitle = clue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (clue != null) {
                        // read clue.content
                        clueContent = clue.getContent();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, clueContent);
        }
        // Watchers are attached only on passes that carry 0x10, that is after invalidateAll;
        // setClue and property changes never reach this block.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, cluePhone);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, clueTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clue
        flag 1 (0x2L): clue.title
        flag 2 (0x4L): clue.content
        flag 3 (0x8L): clue.phone
        flag 4 (0x10L): null
    flag mapping end*/
}
