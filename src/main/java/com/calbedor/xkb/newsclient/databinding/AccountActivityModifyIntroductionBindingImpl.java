/*
 * Keeps the introduction edit screen in two-way sync with an observable Introduction. The edit
 * field, a length counter and the toolbar's positive state are refreshed from the Introduction,
 * and each edit is written back to it. setIntroduction, or a change notification from the
 * registered object, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose masks match. The inverse
 * text listener is attached on the first binding pass after invalidateAll, which the constructor
 * calls.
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

import com.calbedor.xkb.newsclient.account.data.Introduction;

public class AccountActivityModifyIntroductionBindingImpl extends AccountActivityModifyIntroductionBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to map, only the four
     * tagged views.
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
     * The root layout and the counter text view are kept here because only editText and toolbar
     * are passed up to the parent constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into introduction.value
            String textString = TextViewBindingAdapter.getTextString(editText);
            Introduction introduction = mIntroduction;
            if (introduction != null) {
                introduction.setValue(textString);
            }
        }
    };

    /**
     * mapBindings fills a four-slot array: index 0 is the root layout, 1 the toolbar, 2 the edit
     * field and 3 the counter; the private constructor's casts rely on that order.
     */
    public AccountActivityModifyIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountActivityModifyIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the Introduction, which
        // setIntroduction registers under local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            );
        // Tags on the mapped views are cleared after mapping, and invalidateAll then marks the
        // first full binding as pending.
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
                // This assigns rather than ORs. Because 0x4 falls inside every mask used in
                // executeBindings (0x7, 0x5 and 0x4), the next pass refreshes all views and
                // attaches the text watcher.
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
        if (40 == variableId) {
            setIntroduction((com.calbedor.xkb.newsclient.account.data.Introduction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroduction(@Nullable com.calbedor.xkb.newsclient.account.data.Introduction Introduction) {
        // Registering under local field 0 happens before the field is stored, so later property
        // changes on this object reach onFieldChange.
        updateRegistration(0, Introduction);
        this.mIntroduction = Introduction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroduction((com.calbedor.xkb.newsclient.account.data.Introduction) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0x1 and id 105 sets flag 0x2; both return true so a rebind follows, and
     * other ids return false.
     */
    private boolean onChangeIntroduction(com.calbedor.xkb.newsclient.account.data.Introduction IntroductionObj, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // view updates starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.xkb.newsclient.account.data.Introduction introduction = mIntroduction;
        java.lang.String hint = null;
        java.lang.String introductionValuePlus30 = null;
        java.lang.String introductionValue = null;
        java.lang.String introductionValueLenInt0 = null;
        int introductionValueLength = 0;
        boolean introductionValueLenGt0 = false;

        // The counter and toolbar state come from the value's length. For "Hi" the counter reads
        // 2/30 and setPositive gets true; a null Introduction or null value counts as length 0,
        // giving 0/30 and false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (introduction != null) {
                    // read introduction.value
                    introductionValue = introduction.getValue();
                }
                // read (introduction.value).length()
                introductionValueLength = ((introductionValue) != null) ? (introductionValue).length() : 0;
                // read String.valueOf((introduction.value).length())
                introductionValueLenInt0 = String.valueOf(introductionValueLength);
                // read (String.valueOf((introduction.value).length())) + ("/30")
                introductionValuePlus30 = (introductionValueLenInt0) + ("/30");
                // read ((introduction.value).length()) > (0)
                introductionValueLenGt0 = (introductionValueLength) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (introduction != null) {
                    // read introduction.hint
                    hint = introduction.getHint();
                }
        }
        // Mask 0x7 matches any of the three flags, while 0x5 matches only 0x1 and 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, introductionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, introductionValuePlus30);
            this.toolbar.setPositive(introductionValueLenGt0);
        }
        // Runs only after invalidateAll; the other three watcher callbacks are passed as null, so
        // only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introduction._all
        flag 1 (0x2L): introduction.hint
        flag 2 (0x4L): null
    flag mapping end*/
}
