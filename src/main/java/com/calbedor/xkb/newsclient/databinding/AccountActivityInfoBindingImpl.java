/*
 * Binds one User to the account info screen and keeps the views in step with it. setUser registers
 * the user as observed slot 0 and marks it dirty, and onChangeUser turns later property-change
 * events into dirty bits. executeBindings then takes those bits once, clears them, and writes the
 * name, introduction, invitation code, avatar, birthday, gender text and row visibility into the
 * views. mDirtyFlags is the shared state, and every write to it happens under synchronized(this).
 * A user whose type is 2 gets the media name and introduction rows, with the plain rows, birthday
 * and gender hidden. Any other type, or a null user, gets the reverse.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

/**
 * Each view field of the base class comes from one slot of the bindings array that mapBindings
 * fills in the public constructor.
 */
public class AccountActivityInfoBindingImpl extends AccountActivityInfoBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the toolbar and two text views that carry no binding expression slots 15, 16 and
        // 17 of the 18-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_tips_avatar, 16);
        sViewsWithIds.put(R.id.tv_tab_invitation_code, 17);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view into an 18-slot array, and the private constructor unpacks
     * that array.
     */
    public AccountActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AccountActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots and matches the single slot 0 that setUser
        // registers. Each cast takes one view from its slot, so the order of arguments must follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on every view that receives a value in executeBindings, after mapping
        // has read them.
        this.mboundView0.setTag(null);
        this.rivAvatar.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvGender.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvIntroductionMedia.setTag(null);
        this.tvInvitationCode.setTag(null);
        this.tvName.setTag(null);
        this.tvNameMedia.setTag(null);
        this.tvTabBirthday.setTag(null);
        this.tvTabGender.setTag(null);
        this.tvTabIntroduction.setTag(null);
        this.tvTabIntroductionMedia.setTag(null);
        this.tvTabName.setTag(null);
        this.tvTabNameMedia.setTag(null);
        // setRootTag ties the root view back to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Every mask that executeBindings tests (0x11, 0x13, 0x15, 0x19) contains
     * 0x10, so each view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setUser, onChangeUser and invalidateAll use for their
        // writes, so a set bit is seen as a pending bind.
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
        // Only variable id 103 is accepted, and it is passed to setUser. Any other id leaves the
        // binding unchanged and returns false.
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
        // Moves observation of slot 0 to the new user, so that user's property changes reach
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so setting a new user refreshes
            // every value derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed. A true result from onChangeUser makes the base class
        // schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.calbedor.xkb.newsclient.account.data.User) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the user to its dirty flag
    private boolean onChangeUser(com.calbedor.xkb.newsclient.account.data.User User, int fieldId) {
        // Property id 0 stands for all properties and sets the whole-user bit. Ids 7, 33 and 9 set
        // the avatar, gender and birthday bits listed in the flag mapping below. Any other id
        // returns false. As a result, a change reported only for name, type, introduction or
        // invitation code refreshes nothing until bit 0x1 or 0x10 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear happen under the lock. Changes that arrive while this pass runs set
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBirthday = null;
        java.lang.String userBirthdayBooleanFalseBooleanTrueUserBirthday = null;
        java.lang.String userInvitationCode = null;
        java.lang.String userAvatar = null;
        java.lang.String userFinalName = null;
        java.lang.String genderMaleJavaLangStringGenderFemale = null;
        java.lang.String userGenderText = null;
        boolean userBirthdayBooleanFalseBooleanTrue = false;
        boolean genderMale = false;
        boolean genderFemale = false;
        int userGender = 0;
        com.calbedor.xkb.newsclient.account.data.User user = mUser;
        int userType = 0;
        int typeTwoViewGONEViewVISIBLE = 0;
        int typeTwoViewVISIBLEViewGONE = 0;
        boolean typeTwo = false;
        java.lang.String userFinalIntroduction = null;

        // Reads from the user happen only when some mapped bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Name, type, introduction and invitation code depend only on the whole-user and
                // invalidate-all bits (0x11).
                if ((dirtyFlags & 0x11L) != 0) {
                    // With a null user these values keep their defaults. userType stays 0, so
                    // typeTwo is false and the plain rows are shown with null text.
                    if (user != null) {
                        // read user.finalName
                        userFinalName = user.getFinalName();
                        // read user.type
                        userType = user.getType();
                        // read user.finalIntroduction
                        userFinalIntroduction = user.getFinalIntroduction();
                        // read user.invitationCode
                        userInvitationCode = user.getInvitationCode();
                    }


                    // read user.type == 2
                    typeTwo = (userType) == (2);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(typeTwo) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read user.type == 2 ? View.GONE : View.VISIBLE
                    typeTwoViewGONEViewVISIBLE = ((typeTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read user.type == 2 ? View.VISIBLE : View.GONE
                    typeTwoViewVISIBLEViewGONE = ((typeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Birthday is read for the user or birthday bit (0x19).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (user != null) {
                            // read user.birthday
                            userBirthday = user.getBirthday();
                        }

                        // Only an empty birthday sets the flag. Example: an empty birthday shows
                        // the unknown string. A null birthday leaves the flag false and passes
                        // null on as the text. Any other value passes through unchanged.
                        if (userBirthday != null) {
                            // read user.birthday.isEmpty()
                            userBirthdayBooleanFalseBooleanTrue = userBirthday.isEmpty();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(userBirthdayBooleanFalseBooleanTrue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                // Gender is read for the user or gender bit (0x15). With no user it stays 0.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (user != null) {
                            // read user.gender
                            userGender = user.getGender();
                        }
                }
                // Avatar is read for the user or avatar bit (0x13).
                if ((dirtyFlags & 0x13L) != 0) {

                        if (user != null) {
                            // read user.avatar
                            userAvatar = user.getAvatar();
                        }
                }
        }
        // Gender text is resolved in two steps. Male is tested first, and when it does not match,
        // bit 0x800 is set so that the female test below runs. safeUnbox lets the Gender value be
        // compared as a primitive int.
        if ((dirtyFlags & 0x15L) != 0) {

                // read user.gender == Gender.MALE.getValue()
                genderMale = (userGender) == (androidx.databinding.ViewDataBinding.safeUnbox(com.calbedor.xkb.newsclient.account.data.enumration.Gender.MALE.getValue()));
            if((dirtyFlags & 0x15L) != 0) {
                if(genderMale) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs only when gender is not male. Female gives @string/female; any other value,
        // including 0 for a null user unless that equals a Gender value, gives @string/unknown.
        if ((dirtyFlags & 0x800L) != 0) {

                // read user.gender == Gender.FEMALE.getValue()
                genderFemale = (userGender) == (androidx.databinding.ViewDataBinding.safeUnbox(com.calbedor.xkb.newsclient.account.data.enumration.Gender.FEMALE.getValue()));
            if((dirtyFlags & 0x800L) != 0) {
                if(genderFemale) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            android.content.res.Resources resources = this.tvGender.getResources();
            // read (user.gender == Gender.FEMALE.getValue()) ? @string/female : @string/unknown
            genderMaleJavaLangStringGenderFemale = ((genderFemale) ? (resources.getString(R.string.female)) : (resources.getString(R.string.unknown)));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // read (user.birthday.isEmpty()) ? @string/unknown : user.birthday
                userBirthdayBooleanFalseBooleanTrueUserBirthday = ((userBirthdayBooleanFalseBooleanTrue) ? (this.tvBirthday.getResources().getString(R.string.unknown)) : (userBirthday));
        }
        // When gender is male, the female branch was skipped and its string stays null, but this
        // expression does not read it in that case.
        if ((dirtyFlags & 0x15L) != 0) {
                // read (user.gender == Gender.MALE.getValue()) ? @string/male : (user.gender == Gender.FEMALE.getValue()) ? @string/female : @string/unknown
                userGenderText = ((genderMale) ? (this.tvGender.getResources().getString(R.string.male)) : (genderMaleJavaLangStringGenderFemale));
        }
        // loadAvatar receives null as the value when the user is null or has no avatar.
        if ((dirtyFlags & 0x13L) != 0) {
            com.calbedor.xkb.newsclient.main.util.BindingUtils.loadAvatar(this.rivAvatar, userAvatar);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, userBirthdayBooleanFalseBooleanTrueUserBirthday);
        }
        // Visibility for all type-driven rows is applied together. The plain rows use
        // typeTwoViewGONEViewVISIBLE and the media rows use its opposite, so in each plain/media
        // pair exactly one row is visible.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvBirthday.setVisibility(typeTwoViewGONEViewVISIBLE);
            this.tvGender.setVisibility(typeTwoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, userFinalIntroduction);
            this.tvIntroduction.setVisibility(typeTwoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroductionMedia, userFinalIntroduction);
            this.tvIntroductionMedia.setVisibility(typeTwoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationCode, userInvitationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userFinalName);
            this.tvName.setVisibility(typeTwoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMedia, userFinalName);
            this.tvNameMedia.setVisibility(typeTwoViewVISIBLEViewGONE);
            this.tvTabBirthday.setVisibility(typeTwoViewGONEViewVISIBLE);
            this.tvTabGender.setVisibility(typeTwoViewGONEViewVISIBLE);
            this.tvTabIntroduction.setVisibility(typeTwoViewGONEViewVISIBLE);
            this.tvTabIntroductionMedia.setVisibility(typeTwoViewVISIBLEViewGONE);
            this.tvTabName.setVisibility(typeTwoViewGONEViewVISIBLE);
            this.tvTabNameMedia.setVisibility(typeTwoViewVISIBLEViewGONE);
        }
        // Gender text is set on its own mask (0x15), so a gender change alone refreshes only this
        // view.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, userGenderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.avatar
        flag 2 (0x4L): user.gender
        flag 3 (0x8L): user.birthday
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
