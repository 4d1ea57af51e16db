/*
 * Fills the personal list views from two sources: the User's type decides which rows are visible,
 * and static PersonalInfo getters supply each row's count text. setUser registers the user in
 * observable slot 0, stores it and sets bit 0x1; a property change on that user reaches
 * onFieldChange and sets the same bit. executeBindings then snapshots the bits and recomputes
 * visibility when bit 0x1 or 0x2 is set. It recomputes counts only when bit 0x2 is set, which
 * happens through invalidateAll. The avatar, id and login rows never have their visibility changed
 * here, only their counts.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo;
import com.calbedor.xkb.newsclient.main.view.PersonalListView;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public class MainActivityPersonalListBindingImpl extends MainActivityPersonalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound values are found by id and placed at slots 10 to 13; slots 1 to 9
        // are the rows that receive bound values.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_title_base, 11);
        sViewsWithIds.put(R.id.tv_title_account, 12);
        sViewsWithIds.put(R.id.tv_title_use, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainActivityPersonalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root layout, 1 to 9 the nine PersonalListView rows, and 10 to
        // 13 the toolbar and section titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainActivityPersonalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: avatar 1, name 2,
        // baseInfo 3, nick 4, gender 5, birthday 6, introduction 7, id 8, login 9, and titles
        // account 12, base 11, use 13. A wrong index would bind a value to the wrong row. The 1 is
        // the single observable slot used for the User.
        super(bindingComponent, root, 1
            , (PersonalListView) bindings[1]
            , (PersonalListView) bindings[3]
            , (PersonalListView) bindings[6]
            , (PersonalListView) bindings[5]
            , (PersonalListView) bindings[8]
            , (PersonalListView) bindings[7]
            , (PersonalListView) bindings[9]
            , (PersonalListView) bindings[2]
            , (PersonalListView) bindings[4]
            , (WebToolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plvAvatar.setTag(null);
        this.plvBaseInfo.setTag(null);
        this.plvBirthday.setTag(null);
        this.plvGender.setTag(null);
        this.plvId.setTag(null);
        this.plvIntroduction.setTag(null);
        this.plvLogin.setTag(null);
        this.plvName.setTag(null);
        this.plvNick.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass computes counts; since
        // 0x2 & 0x3 is nonzero, visibility is computed too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; setUser raises the same value through notifyPropertyChanged.
        if (103 == variableId) {
            setUser((com.calbedor.xkb.newsclient.account.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.calbedor.xkb.newsclient.account.data.User User) {
        // Moves the slot 0 listener to the new user, so later property changes on it call
        // onFieldChange; any previous user's listener is dropped.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        // Setting the user rebinds only visibility; the count rows keep their text because bit 0x2
        // is not set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so other ids fall through to false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.calbedor.xkb.newsclient.account.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.calbedor.xkb.newsclient.account.data.User User, int fieldId) {
        switch (fieldId) {
            // any property of the user changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the library to schedule a rebind, which will see bit 0x1.
                return true;
            }
        }
        // Other field ids leave the flags alone and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setUser or user change marks the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userType = 0;
        java.lang.String plvIdCount = null;
        java.lang.String plvGenderCount = null;
        java.lang.String plvIntroductionCount = null;
        int integerVisibilityInt3 = 0;
        java.lang.String plvBirthdayCount = null;
        java.lang.String plvAvatarCount = null;
        boolean userTypeInt2 = false;
        int integerVisibilityInt2 = 0;
        java.lang.String plvNickCount = null;
        java.lang.String plvLoginCount = null;
        java.lang.String plvNameCount = null;
        com.calbedor.xkb.newsclient.account.data.User User = mUser;
        java.lang.String plvBaseInfoCount = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null user keeps userType at 0, which is not 2, so a missing user gets the
                // non-type-2 visibility.
                if (User != null) {
                    // read user.type
                    userType = User.getType();
                }


                // read (user.type) == (2)
                userTypeInt2 = (userType) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(userTypeInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (user.type) == (2) ? View.GONE : View.VISIBLE
                integerVisibilityInt3 = ((userTypeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (user.type) == (2) ? View.VISIBLE : View.GONE
                integerVisibilityInt2 = ((userTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Counts depend only on the full-refresh bit, so new PersonalInfo values appear only after
        // invalidateAll, not after setUser. Each count is the getter's int as text plus the same
        // fixed suffix; for example, a getId() of 5 becomes "5" followed by that suffix.
        if ((dirtyFlags & 0x2L) != 0) {

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getId()
            int PersonalInfoGetId = PersonalInfo.getId();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getId())
            java.lang.String StringValueOfPersonalInfoGetId = String.valueOf(PersonalInfoGetId);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getId()) + "\u6761"
            plvIdCount = StringValueOfPersonalInfoGetId + "\u6761";

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getGender()
            int PersonalInfoGetGender = PersonalInfo.getGender();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getGender())
            java.lang.String StringValueOfPersonalInfoGetGender = String.valueOf(PersonalInfoGetGender);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getGender()) + "\u6761"
            plvGenderCount = StringValueOfPersonalInfoGetGender + "\u6761";

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getIntroduction()
            int PersonalInfoGetIntroduction = PersonalInfo.getIntroduction();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getIntroduction())
            java.lang.String StringValueOfPersonalInfoGetIntroduction = String.valueOf(PersonalInfoGetIntroduction);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getIntroduction()) + "\u6761"
            plvIntroductionCount = StringValueOfPersonalInfoGetIntroduction + "\u6761";

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getBirthday()
            int PersonalInfoGetBirthday = PersonalInfo.getBirthday();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getBirthday())
            java.lang.String PersonalInfoGetBirthdayStringValueOf = String.valueOf(PersonalInfoGetBirthday);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getBirthday()) + "\u6761"
            plvBirthdayCount = PersonalInfoGetBirthdayStringValueOf + "\u6761";

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getAvatar()
            int PersonalInfoGetAvatar = PersonalInfo.getAvatar();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getAvatar())
            java.lang.String StringValueOfPersonalInfoGetAvatar = String.valueOf(PersonalInfoGetAvatar);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getAvatar()) + "\u6761"
            plvAvatarCount = StringValueOfPersonalInfoGetAvatar + "\u6761";

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getNick()
            int PersonalInfoGetNick = PersonalInfo.getNick();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getNick())
            java.lang.String StringValueOfPersonalInfoGetNick = String.valueOf(PersonalInfoGetNick);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getNick()) + "\u6761"
            plvNickCount = StringValueOfPersonalInfoGetNick + "\u6761";

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getLogin()
            int PersonalInfoGetLogin = PersonalInfo.getLogin();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getLogin())
            java.lang.String StringValueOfPersonalInfoGetLogin = String.valueOf(PersonalInfoGetLogin);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getLogin()) + "\u6761"
            plvLoginCount = StringValueOfPersonalInfoGetLogin + "\u6761";

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getName()
            int PersonalInfoGetName = PersonalInfo.getName();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getName())
            java.lang.String StringValueOfPersonalInfoGetName = String.valueOf(PersonalInfoGetName);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getName()) + "\u6761"
            plvNameCount = StringValueOfPersonalInfoGetName + "\u6761";

            // read com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getBaseInfo()
            int PersonalInfoGetBaseInfo = PersonalInfo.getBaseInfo();
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getBaseInfo())
            java.lang.String StringValueOfPersonalInfoGetBaseInfo = String.valueOf(PersonalInfoGetBaseInfo);
            // read String.valueOf(com.calbedor.xkb.newsclient.main.data.info.PersonalInfo.getBaseInfo()) + "\u6761"
            plvBaseInfoCount = StringValueOfPersonalInfoGetBaseInfo + "\u6761";
        }
        // Uses the visibility values computed above; when neither bit 0x1 nor 0x2 is set, the rows
        // keep what they showed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.plvBaseInfo.setVisibility(integerVisibilityInt2);
            this.plvBirthday.setVisibility(integerVisibilityInt3);
            this.plvGender.setVisibility(integerVisibilityInt3);
            this.plvIntroduction.setVisibility(integerVisibilityInt3);
            this.plvName.setVisibility(integerVisibilityInt2);
            this.plvNick.setVisibility(integerVisibilityInt3);
        }
        // The count variables are still null when bit 0x2 is clear, so this guard keeps null from
        // reaching setCount.
        if ((dirtyFlags & 0x2L) != 0) {

            this.plvAvatar.setCount(plvAvatarCount);
            this.plvBaseInfo.setCount(plvBaseInfoCount);
            this.plvBirthday.setCount(plvBirthdayCount);
            this.plvGender.setCount(plvGenderCount);
            this.plvId.setCount(plvIdCount);
            this.plvIntroduction.setCount(plvIntroductionCount);
            this.plvLogin.setCount(plvLoginCount);
            this.plvName.setCount(plvNameCount);
            this.plvNick.setCount(plvNickCount);
        }
    }
    // bit 0x1: user changed, bit 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
