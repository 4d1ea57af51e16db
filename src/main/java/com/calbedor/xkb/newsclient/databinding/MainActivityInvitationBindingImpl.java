/*
 * Concrete invitation binding that maps the layout's views into the abstract fields, observes the
 * bound User and pushes its two codes into text views. setUser registers the user in observable
 * slot 0 and marks a dirty bit. onFieldChange turns property changes on that user into further
 * dirty bits, and executeBindings consumes the bits and updates only the affected views. Reads and
 * writes of the dirty flags are guarded by synchronized blocks on the binding. The edit text is
 * also wired back, so its text watcher writes typed text into user.setInviterCode.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainActivityInvitationBindingImpl extends MainActivityInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and placed at the given array index. Indexes 1 and 2
        // belong to the tagged views bound with expressions, and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_qr, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_tab_you, 6);
        sViewsWithIds.put(R.id.tv_tab_be_invited, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root, the two expression-bound views and the six id-only
        // views, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the User registration in setUser.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags once the views have been located through them.
        this.etInvitationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvitationCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings populates the views and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. Because 0x4 falls inside both masks 0x7
                // and 0x5, every view update runs on the next pass.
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
        if (103 == variableId) {
            setUser((com.calbedor.xkb.newsclient.account.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.calbedor.xkb.newsclient.account.data.User User) {
        // Registering in slot 0 attaches a listener to the new user, so its later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.calbedor.xkb.newsclient.account.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.calbedor.xkb.newsclient.account.data.User User, int fieldId) {
        // fieldId 0 means the whole object changed, so it is treated like a new user; the only
        // other accepted id marks the inviter-code bit alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInviterCode = null;
        com.calbedor.xkb.newsclient.account.data.User user = mUser;
        java.lang.String userInvitationCode = null;

        // Example: a change reported under the inviter-code id sets only 0x2. Since 0x2 & 0x7 is
        // nonzero, the inviter code is reread and written to the edit text. Since 0x2 & 0x5 is
        // zero, the invitation-code text view is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (user != null) {
                    // read user.inviterCode
                    userInviterCode = user.getInviterCode();
                }
            if (((dirtyFlags & 0x5L) != 0)) {
                    if (user != null) {
                        // read user.invitationCode
                        userInvitationCode = user.getInvitationCode();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvitationCode, userInviterCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidate (bit 0x4), so the watcher is attached once per
            // full rebind rather than on every user change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvitationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvitationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationCode, userInvitationCode);
        }
    }
    private InverseBindingListener etInvitationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.inviterCode
            //         is user.setInviterCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvitationCode);
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            com.calbedor.xkb.newsclient.account.data.User user = mUser;

            // With no user bound, the typed text is discarded and nothing is written back.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setInviterCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.inviterCode
        flag 2 (0x4L): null
    flag mapping end*/
}
