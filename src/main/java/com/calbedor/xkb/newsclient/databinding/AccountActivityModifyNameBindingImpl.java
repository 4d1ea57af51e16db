/*
 * Binds the name edit screen two ways to an observable Name. Its value fills the edit field, a
 * counter out of 10 and the toolbar's positive state, and each keystroke is copied back into the
 * Name. Setters and change notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings consumes those bits under the lock and touches only the views whose mask
 * matches. The edit-text watcher is attached only on passes that follow invalidateAll.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.xkb.newsclient.account.data.Name;

public class AccountActivityModifyNameBindingImpl extends AccountActivityModifyNameBinding  {

    /**
     * With both left null, mapBindings looks only for the four tagged views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout and the counter are private here; only editText and toolbar go to the parent
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the watcher on editText; it copies the current text into the bound Name, or
        // does nothing when no Name has been set.
        @Override
        public void onChange() {
            // write the edited text back into name.value
            String textString = TextViewBindingAdapter.getTextString(editText);
            Name name = mName;
            if (name != null) {
                name.setValue(textString);
            }
        }
    };

    /**
     * The four-slot array from mapBindings holds the root layout at 0, the toolbar at 1, the edit
     * field at 2 and the counter at 3, matching the casts below.
     */
    public AccountActivityModifyNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountActivityModifyNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the Name, which setName registers under local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 is enough to refresh everything, because 0x4 lies inside the
                // 0x7, 0x5 and 0x4 masks checked in executeBindings.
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
        if (64 == variableId) {
            setName((com.calbedor.xkb.newsclient.account.data.Name) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable com.calbedor.xkb.newsclient.account.data.Name Name) {
        // The new Name is registered before it is stored, so its property notifications arrive
        // through onFieldChange.
        updateRegistration(0, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((com.calbedor.xkb.newsclient.account.data.Name) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks flag 0x1 and id 105 marks flag 0x2; any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeName(com.calbedor.xkb.newsclient.account.data.Name NameObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset in a single locked step, so an update that lands mid-pass
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.xkb.newsclient.account.data.Name name = mName;
        java.lang.String hint = null;
        java.lang.String nameValuePlus10 = null;
        java.lang.String nameValue = null;
        java.lang.String nameValueLenInt0 = null;
        int nameValueLength = 0;
        boolean nameValueLenGt0 = false;

        // For the value "Ann", the length 3 gives the counter text "3/10" and setPositive(true);
        // an empty or missing value yields "0/10" and false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (name != null) {
                    // read name.value
                    nameValue = name.getValue();
                }
                // read (name.value).length()
                nameValueLength = ((nameValue) != null) ? (nameValue).length() : 0;
                // read String.valueOf((name.value).length())
                nameValueLenInt0 = String.valueOf(nameValueLength);
                // read (String.valueOf((name.value).length())) + ("/10")
                nameValuePlus10 = (nameValueLenInt0) + ("/10");
                // read ((name.value).length()) > (0)
                nameValueLenGt0 = (nameValueLength) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (name != null) {
                    // read name.hint
                    hint = name.getHint();
                }
        }
        // The hint block is gated by 0x5, which covers flags 0x1 and 0x4 but not 0x2.
        if ((dirtyFlags & 0x5L) != 0) {

            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameValuePlus10);
            this.toolbar.setPositive(nameValueLenGt0);
        }
        // Runs only when invalidateAll has set 0x4, attaching the inverse listener with no other
        // text callbacks.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name._all
        flag 1 (0x2L): name.hint
        flag 2 (0x4L): null
    flag mapping end*/
}
