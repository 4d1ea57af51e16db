/*
 * Keeps the phone-binding views and an observable Account in step through dirty flags. setAccount
 * and the account's property changes set bits, and requestRebind schedules executeBindings. That
 * pass reads only the properties whose bits, or the account bit, are set. It pushes them to the
 * checkbox, the phone field and the code field, and enables the code field only for an
 * 11-character phone. The first pass also installs three inverse listeners, which copy user edits
 * back into whatever Account is current.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

/**
 * Binds the phone-binding layout to an Account two ways, as the login layout does: phone, code and
 * agreement flow to views, and edits write back through the inverse listeners.
 */
public class AccountActivityBindBindingImpl extends AccountActivityBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed by id; slots 0 to 3 are the root and
        // the bound views, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_positive, 6);
        sViewsWithIds.put(R.id.tv_protocol, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountActivityBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size; the highest slot used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivityBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observation slot 0 watches the Account.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.calbedor.xkb.newsclient.main.view.VerificationCodeEditText) bindings[2]
            );
        this.cbProtocol.setTag(null);
        this.etPhoneNumber.setTag(null);
        // The root has a binding expression, so it is mapped from slot 0 here rather than kept as
        // a public base field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verificationCodeEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, invalidate all; it matches every mask in executeBindings, so the
                // first pass reads every property and installs the listeners.
                mDirtyFlags = 0x10L;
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
        // 1 is the id that setAccount passes to notifyPropertyChanged; any other id returns false
        // so the caller can look elsewhere.
        if (1 == variableId) {
            setAccount((com.calbedor.xkb.newsclient.account.data.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.calbedor.xkb.newsclient.account.data.Account Account) {
        // Moves slot 0 to the new Account, so the old one's changes no longer mark this binding
        // dirty; null simply stops observing.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            // The account bit alone reaches every property read, because each mask (0x15, 0x19,
            // 0x13) includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.calbedor.xkb.newsclient.account.data.Account) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the account to its dirty flag
    private boolean onChangeAccount(com.calbedor.xkb.newsclient.account.data.Account Account, int fieldId) {
        // fieldId 0 means all properties changed and maps to the account bit. Following the flag
        // mapping below, 72 is phone, 14 is code and 4 is agreed. Any other property id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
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
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes that arrive during the pass set fresh
        // bits and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountCode = null;
        boolean accountAgreed = false;
        java.lang.String accountPhone = null;
        boolean accountPhoneLength11 = false;
        com.calbedor.xkb.newsclient.account.data.Account account = mAccount;
        int accountPhoneLength = 0;

        // 0x1f covers every flag. Each inner mask is one property bit plus account (0x1) and
        // invalidate all (0x10); for example, 0x15 = 0x10 | 0x4 | 0x1 for code.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        // With a null account, the defaults of null text, false and length 0 go to
                        // the views.
                        if (account != null) {
                            // read account.code
                            accountCode = account.getCode();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (account != null) {
                            // read account.agreed
                            accountAgreed = account.isAgreed();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (account != null) {
                            // read account.phone
                            accountPhone = account.getPhone();
                        }


                        // A null phone counts as length 0, so the code field is disabled. A
                        // 10-character phone also gives false; only exactly 11 characters gives
                        // true.
                        if (accountPhone != null) {
                            // read account.phone.length()
                            accountPhoneLength = accountPhone.length();
                        }


                        // read account.phone.length() == 11
                        accountPhoneLength11 = (accountPhoneLength) == (11);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProtocol, accountAgreed);
        }
        // Only invalidateAll sets 0x10, so the listeners are installed on the first pass and not
        // on every property change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Passing null for the plain listener leaves only the inverse listener attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbProtocolandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            // The code field has its own static setTextWatcher with the same argument shape as the
            // phone field's adapter.
            com.calbedor.xkb.newsclient.main.view.VerificationCodeEditText.setTextWatcher(this.verificationCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The adapter skips text that has not changed, so echoing the user's own edit back
            // does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, accountPhone);
            this.verificationCodeEditText.setEffective(accountPhoneLength11);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses the custom view's own setText rather than the adapter that the phone field
            // uses.
            this.verificationCodeEditText.setText(accountCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): account.phone
        flag 2 (0x4L): account.code
        flag 3 (0x8L): account.agreed
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    private androidx.databinding.InverseBindingListener cbProtocolandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.agreed
            //         is account.setAgreed(value__1)
            boolean value__1 = cbProtocol.isChecked();
            // localize variables for thread safety
            com.calbedor.xkb.newsclient.account.data.Account account = mAccount;
            // Copies mAccount into a local before checking it, so a concurrent setAccount cannot
            // swap it between the check and the call; with no account, the checked state is not
            // stored.
            int accountJavaLangObjectNull = 0;

            if (account != null) {

                accountJavaLangObjectNull = 1;
            }


            if (accountJavaLangObjectNull != 0) {
                // invoke account.setAgreed(value__1)
                account.setAgreed(value__1);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.phone
            //         is account.setPhone(value__)
            java.lang.String value__ = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            com.calbedor.xkb.newsclient.account.data.Account account = mAccount;
            // Same pattern for the phone field: its current text goes into the account's phone
            // only while an account is set.
            int accountJavaLangObjectNull = 0;

            if (account != null) {

                accountJavaLangObjectNull = 1;
            }


            if (accountJavaLangObjectNull != 0) {
                // invoke account.setPhone(value__)
                account.setPhone(((java.lang.String) value__));
            }
        }
    };
    private androidx.databinding.InverseBindingListener verificationCodeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.code
            //         is account.setCode(value__)
            java.lang.String value__ = verificationCodeEditText.getText();
            // localize variables for thread safety
            com.calbedor.xkb.newsclient.account.data.Account account = mAccount;
            // Same pattern for the code, read through the custom view's getText().
            int accountJavaLangObjectNull = 0;

            if (account != null) {

                accountJavaLangObjectNull = 1;
            }


            if (accountJavaLangObjectNull != 0) {
                // invoke account.setCode(value__)
                account.setCode(((java.lang.String) value__));
            }
        }
    };
}
