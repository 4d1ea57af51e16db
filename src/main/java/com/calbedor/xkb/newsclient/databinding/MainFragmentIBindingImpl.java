/*
 * Binds a profile screen's layout to eight nullable Boolean flags and an observable User, turning
 * them into visibility, text, tint and color changes on its views. Each setter stores its value,
 * ORs one bit into mDirtyFlags, notifies property listeners and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the object lock, computes each derived value only
 * when one of its input bits is set, and writes only to views whose mask matched. Edits inside the
 * registered User arrive through onFieldChange. The constructor ends with invalidateAll, whose bit
 * 0x400 is part of every mask that guards a view write, so the first pass refreshes every bound
 * view.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.Statistics;
import com.calbedor.xkb.newsclient.account.data.User;
import com.calbedor.xkb.newsclient.main.util.BindingUtils;
import com.calbedor.xkb.newsclient.main.view.TabView;

/**
 * Holds the binding state for one inflated layout. The Boolean inputs and the User live in fields
 * of the base class; this class adds the dirty-bit logic and the views that have no accessor
 * there.
 */
public class MainFragmentIBindingImpl extends MainFragmentIBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to fixed slots 37 to 48 of the
        // bindings array, so mapBindings can place them by id. For example, R.id.rv_activity lands
        // in slot 48, which the private constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 37);
        sViewsWithIds.put(R.id.nested_scroll_view, 38);
        sViewsWithIds.put(R.id.cl_user, 39);
        sViewsWithIds.put(R.id.tv_my_collection, 40);
        sViewsWithIds.put(R.id.tv_browsing_history, 41);
        sViewsWithIds.put(R.id.tv_push, 42);
        sViewsWithIds.put(R.id.tv_mall, 43);
        sViewsWithIds.put(R.id.tv_activity, 44);
        sViewsWithIds.put(R.id.tv_tab_invitation_code, 45);
        sViewsWithIds.put(R.id.view_activity, 46);
        sViewsWithIds.put(R.id.tab_view_activity, 47);
        sViewsWithIds.put(R.id.rv_activity, 48);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The four mboundView fields hold views that have bindings but no accessor in the base class:
     * slot 0 is the root, slot 1 follows the dark flag, slot 3 follows the signed-in state and
     * slot 34 follows the unread state.
     */
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final RoundedImageView mboundView34;
    /**
     * One bit per input or branch outcome. It starts with every bit set, but invalidateAll at the
     * end of the constructor replaces it with 0x400 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public MainFragmentIBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root into a 49-entry array (slots 0 to 48). Tagged views go to
        // their own slots and the views listed in sViewsWithIds go to slots 37 to 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private MainFragmentIBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field is tracked, the User under local
        // field id 0. The casts must follow the parameter order of the base constructor, or a view
        // lands in the wrong field or a cast fails.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[39]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[35]
            , (NestedScrollView) bindings[38]
            , (RoundedImageView) bindings[23]
            , (RoundedImageView) bindings[30]
            , (RoundedImageView) bindings[31]
            , (RecyclerView) bindings[48]
            , (SmartRefreshLayout) bindings[37]
            , (TabView) bindings[47]
            , (TabView) bindings[36]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[11]
            , (View) bindings[15]
            , (View) bindings[19]
            , (View) bindings[46]
            , (View) bindings[10]
            , (View) bindings[22]
            , (View) bindings[14]
            , (View) bindings[18]
            , (View) bindings[27]
            );
        // Clears each bound view's tag once the view has been located, leaving the tag empty for
        // other code.
        this.ivBgTop.setTag(null);
        this.ivEdit.setTag(null);
        this.ivMessage.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView34 = (RoundedImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.rivAvatar.setTag(null);
        this.rivAvatarTop.setTag(null);
        this.rivV.setTag(null);
        this.tabViewActivityTop.setTag(null);
        this.tvAttention.setTag(null);
        this.tvDynamic.setTag(null);
        this.tvFan.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvLike.setTag(null);
        this.tvLoginTop.setTag(null);
        this.tvMedia.setTag(null);
        this.tvMyLikesElder.setTag(null);
        this.tvName.setTag(null);
        this.tvNameTop.setTag(null);
        this.tvNewsBreaking.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvTabAttention.setTag(null);
        this.tvTabDynamic.setTag(null);
        this.tvTabFan.setTag(null);
        this.tvTabLike.setTag(null);
        this.tvV.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.viewAttention.setTag(null);
        this.viewDynamic.setTag(null);
        this.viewFan.setTag(null);
        this.viewLike.setTag(null);
        this.viewTop.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass. Before it runs, no view shows any bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so earlier setter bits are dropped; 0x400 alone
                // passes every view-write mask. mDirtyFlags_1 is cleared because nothing outside
                // executeBindings sets its bits.
                mDirtyFlags = 0x400L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are checked, so a pending bit in either one reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter; the same ids go to
        // notifyPropertyChanged in each setter. An unknown id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (82 == variableId) {
            setScrolledToToolbar((Boolean) variable);
        }
        else if (86 == variableId) {
            setSignedIn((Boolean) variable);
        }
        else if (81 == variableId) {
            setScrolledToTabView((Boolean) variable);
        }
        else if (28 == variableId) {
            setElder((Boolean) variable);
        }
        else if (88 == variableId) {
            setSkinValid((Boolean) variable);
        }
        else if (103 == variableId) {
            setUser((User) variable);
        }
        else if (102 == variableId) {
            setUnread((Boolean) variable);
        }
        else if (20 == variableId) {
            setDark((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScrolledToToolbar(@Nullable Boolean ScrolledToToolbar) {
        // Every setter follows the same order: store the value, OR its own bit under the lock,
        // notify, then request a rebind. The bit must be set before requestRebind so that the pass
        // it schedules sees the change. A null Boolean is kept as null and later unboxed to false.
        this.mScrolledToToolbar = ScrolledToToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setSignedIn(@Nullable Boolean SignedIn) {
        this.mSignedIn = SignedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setScrolledToTabView(@Nullable Boolean ScrolledToTabView) {
        this.mScrolledToTabView = ScrolledToTabView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setElder(@Nullable Boolean Elder) {
        this.mElder = Elder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSkinValid(@Nullable Boolean SkinValid) {
        this.mSkinValid = SkinValid;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Moves the change listener from the previous User to the new one under local field id 0,
        // the id onFieldChange switches on. Passing null only drops the old registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setUnread(@Nullable Boolean Unread) {
        this.mUnread = Unread;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setDark(@Nullable Boolean Dark) {
        this.mDark = Dark;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the User, is registered, so every other id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change was recorded and a rebind is needed. Field 40
     * marks 0x100, which the 0x507 and 0x505 masks test. Field 7 marks 0x200, which only the 0x601
     * avatar mask tests. Any other field id marks nothing and returns false.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // 0: whole object, 40: statistics, 7: type
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass marks bits
        // for the next pass, and those bits are not erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads each input once, so every computation in this pass uses the same values even if a
        // setter runs meanwhile.
        Boolean scrolledToToolbar = mScrolledToToolbar;
        Boolean signedIn = mSignedIn;
        Boolean scrolledToTabView = mScrolledToTabView;
        Boolean elder = mElder;
        Boolean skinValid = mSkinValid;
        User user = mUser;
        Boolean unread = mUnread;
        Boolean dark = mDark;

        // Runs when scrolledToToolbar (0x2) changed or on a full refresh. safeUnbox turns null
        // into false. For example, true gives viewTop the bg_content color, while false or null
        // gives it transparent.
        long toolbarFlags = dirtyFlags & 0x402L;
        int rivVVisibility = 0;
        int viewTopColor;
        boolean safeUnboxScrolledToToolbar;
        if (toolbarFlags != 0L) {
            safeUnboxScrolledToToolbar = ViewDataBinding.safeUnbox(scrolledToToolbar);
            if (toolbarFlags != 0L) {
                if (safeUnboxScrolledToToolbar) {
                    // These branch bits record which side was taken. Later checks test them to
                    // decide whether a dependent value has to be recomputed.
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if (safeUnboxScrolledToToolbar) {
                viewTopColor = getColorFromResource(viewTop, R.color.bg_content);
            } else {
                viewTopColor = getColorFromResource(viewTop, android.R.color.transparent);
            }
        } else {
            viewTopColor = 0;
            safeUnboxScrolledToToolbar = false;
        }

        boolean notSignedIn;
        int signInVisibility;
        int signedInVisibility;
        boolean safeUnboxSignedIn;
        // 0x507 covers the full refresh, the statistics bit, the user, signedIn and
        // scrolledToToolbar. Each inner mask then decides which signed-in outcomes matter for this
        // pass.
        if ((dirtyFlags & 0x507L) != 0L) {
            safeUnboxSignedIn = ViewDataBinding.safeUnbox(signedIn);
            if ((dirtyFlags & 0x407L) != 0L) {
                dirtyFlags |= safeUnboxSignedIn ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                if (safeUnboxSignedIn) {
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x505L) != 0L) {
                if (safeUnboxSignedIn) {
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags_1 |= 0x80L;
                }
            }
            // notSignedIn is derived only when signedIn or scrolledToToolbar changed, because only
            // the top login prompt uses it.
            long signedInToolbarFlags = dirtyFlags & 0x406L;
            if (signedInToolbarFlags != 0L) {
                notSignedIn = !safeUnboxSignedIn;
                if (signedInToolbarFlags != 0L) {
                    dirtyFlags |= notSignedIn ? 0x400000000000000L : 0x200000000000000L;
                }
            } else {
                notSignedIn = false;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                // Values are View constants, 0 VISIBLE and 8 GONE. When signed in, the sign-in
                // prompts are removed and the name and edit icon are shown; when signed out it is
                // the reverse.
                signInVisibility = safeUnboxSignedIn ? 8 : 0;
                signedInVisibility = safeUnboxSignedIn ? 0 : 8;
            } else {
                signInVisibility = 0;
                signedInVisibility = 0;
            }
        } else {
            signInVisibility = 0;
            signedInVisibility = 0;
            notSignedIn = false;
            safeUnboxSignedIn = false;
        }

        long tabViewFlags = dirtyFlags & 0x408L;
        int activityTopVisibility;
        boolean safeUnboxScrolledToTabView;
        // When scrolled to the tab view, the top copy of the tabs is VISIBLE and clickable.
        // Otherwise it is INVISIBLE (4), which keeps its space but hides it, and it is not
        // clickable.
        if (tabViewFlags != 0L) {
            safeUnboxScrolledToTabView = ViewDataBinding.safeUnbox(scrolledToTabView);
            if (tabViewFlags != 0L) {
                dirtyFlags_1 |= safeUnboxScrolledToTabView ? 0x4L : 0x2L;
            }
            activityTopVisibility = safeUnboxScrolledToTabView ? 0 : 4;
        } else {
            safeUnboxScrolledToTabView = false;
            activityTopVisibility = 0;
        }

        boolean notElder;
        int newsBreakingVisibility;
        int myLikesElderVisibility;
        // 0x455 covers elder (0x10), unread (0x40), signedIn (0x4), user (0x1) and the full
        // refresh, because all of them feed signedInNotElder later.
        if ((dirtyFlags & 0x455L) != 0L) {
            boolean safeUnboxElder = ViewDataBinding.safeUnbox(elder);
            if ((dirtyFlags & 0x410L) != 0L) {
                if (safeUnboxElder) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x410L) != 0L) {
                // In elder mode the news-breaking entry is GONE and the elder-only likes entry is
                // shown; otherwise the reverse.
                newsBreakingVisibility = safeUnboxElder ? 8 : 0;
                myLikesElderVisibility = safeUnboxElder ? 0 : 8;
            } else {
                newsBreakingVisibility = 0;
                myLikesElderVisibility = 0;
            }
            // Kept for signedInNotElder. When true, bit 0x1 of dirtyFlags_1 makes the block
            // further down read signedIn again.
            notElder = !safeUnboxElder;
            if ((dirtyFlags & 0x455L) != 0L) {
                if (notElder) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        } else {
            notElder = false;
            newsBreakingVisibility = 0;
            myLikesElderVisibility = 0;
        }

        boolean safeUnboxSkinValid;
        boolean notSkinValid;
        int nameTopColor;
        // 0x4a2 includes dark (0x80), because icon tinting needs both the skin and dark inputs.
        // nameTopColor only changes when the skin or a full refresh is involved (0x420).
        if ((dirtyFlags & 0x4a2L) != 0L) {
            safeUnboxSkinValid = ViewDataBinding.safeUnbox(skinValid);
            if ((dirtyFlags & 0x422L) != 0L) {
                dirtyFlags |= safeUnboxSkinValid ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x420L) != 0L) {
                dirtyFlags_1 |= safeUnboxSkinValid ? 0x10L : 0x8L;
            }
            // notSkinValid feeds plainTheme. Its true branch sets bit 0x4000000000, which triggers
            // the dark lookup below.
            notSkinValid = !safeUnboxSkinValid;
            if ((dirtyFlags & 0x4a2L) != 0L) {
                dirtyFlags |= notSkinValid ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x420L) != 0L) {
                nameTopColor = getColorFromResource(tvNameTop,
                        safeUnboxSkinValid ? R.color.text_skin : R.color.text_normal);
            } else {
                nameTopColor = 0;
            }
        } else {
            nameTopColor = 0;
            safeUnboxSkinValid = false;
            notSkinValid = false;
        }

        String introduction = null;
        String fansText;
        String dynamicText;
        boolean introductionEmpty;
        String mediaText;
        String likesText;
        String attentionText;
        String finalIntroduction;
        int type;
        String avatar;
        String finalName;
        // 0x601 runs on a whole-user change, a type change (0x200) or a full refresh. Texts are
        // rebuilt only under 0x401, but the avatar is read under every part of 0x601.
        if ((dirtyFlags & 0x601L) != 0L) {
            long userFlags = dirtyFlags & 0x401L;
            if (userFlags != 0L) {
                Statistics statistics;
                // With no user, type is 0 and every count is 0, so the statistics show "0" and the
                // media line uses the registration string.
                if (user != null) {
                    statistics = user.getStatistics();
                    finalName = user.getFinalName();
                    type = user.getType();
                    finalIntroduction = user.getFinalIntroduction();
                } else {
                    type = 0;
                    statistics = null;
                    finalName = null;
                    finalIntroduction = null;
                }
                int numberOfAttention;
                int numberOfFans;
                int numberOfDynamic;
                int numberOfLikes;
                if (statistics != null) {
                    numberOfAttention = statistics.getNumberOfAttention();
                    numberOfFans = statistics.getNumberOfFans();
                    numberOfDynamic = statistics.getNumberOfDynamic();
                    numberOfLikes = statistics.getNumberOfLikes();
                } else {
                    numberOfLikes = 0;
                    numberOfAttention = 0;
                    numberOfFans = 0;
                    numberOfDynamic = 0;
                }
                // type 3: the account is still under review
                boolean reviewing = type == 3;
                if (userFlags != 0L) {
                    dirtyFlags |= reviewing ? 0x10000000000L : 0x8000000000L;
                }
                // A null introduction counts as not empty here, so no placeholder replaces it. An
                // empty string is replaced with the empty_introduction resource further down.
                if (finalIntroduction != null) {
                    introductionEmpty = finalIntroduction.isEmpty();
                } else {
                    introductionEmpty = false;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= introductionEmpty ? 0x4000L : 0x2000L;
                }
                attentionText = String.valueOf(numberOfAttention);
                fansText = String.valueOf(numberOfFans);
                dynamicText = String.valueOf(numberOfDynamic);
                likesText = String.valueOf(numberOfLikes);
                // Type 3 selects the reviewing string and any other type selects the registration
                // string. Both are read through tvMedia's resources.
                if (reviewing) {
                    mediaText = tvMedia.getResources().getString(R.string.user_reviewing);
                } else {
                    mediaText = tvMedia.getResources().getString(R.string.register_xin_kuai);
                }
            } else {
                type = 0;
                introductionEmpty = false;
                mediaText = null;
                likesText = null;
                finalName = null;
                finalIntroduction = null;
                attentionText = null;
                fansText = null;
                dynamicText = null;
            }
            // The avatar is read again here so that a type-only change (0x200) also reaches the
            // loadAvatar call.
            if (user != null) {
                avatar = user.getAvatar();
            } else {
                avatar = null;
            }
        } else {
            introductionEmpty = false;
            type = 0;
            attentionText = null;
            avatar = null;
            mediaText = null;
            finalIntroduction = null;
            likesText = null;
            fansText = null;
            dynamicText = null;
            finalName = null;
        }

        // When dark is true the background image in slot 1 is GONE (8); false or null shows it.
        long darkFlags = dirtyFlags & 0x480L;
        int backgroundVisibility;
        if (darkFlags != 0L) {
            boolean safeUnboxDark = ViewDataBinding.safeUnbox(dark);
            if (darkFlags != 0L) {
                dirtyFlags |= safeUnboxDark ? 0x100000L : 0x80000L;
            }
            backgroundVisibility = safeUnboxDark ? 8 : 0;
        } else {
            backgroundVisibility = 0;
        }

        // Swaps in the placeholder only for an empty introduction. When 0x401 is not set the value
        // is nulled, but the text write below uses the same mask, so nothing is written.
        if ((dirtyFlags & 0x401L) != 0L) {
            if (introductionEmpty) {
                finalIntroduction = tvIntroduction.getResources().getString(R.string.empty_introduction);
            }
        } else {
            finalIntroduction = null;
        }

        // Unboxes scrolledToToolbar again when certain branch bits are set, so the later combined
        // expressions have a defined value.
        if ((dirtyFlags & 0x400000004000000L) != 0L) {
            safeUnboxScrolledToToolbar = ViewDataBinding.safeUnbox(scrolledToToolbar);
            if ((dirtyFlags & 0x402L) != 0L) {
                if (safeUnboxScrolledToToolbar) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        // Bit 0x1 of dirtyFlags_1 comes from notElder. If only elder changed (0x10), the 0x507
        // block did not run and safeUnboxSignedIn is still false. This block reads signedIn so
        // that signedInNotElder is correct.
        if ((dirtyFlags_1 & 0x1L) != 0L) {
            safeUnboxSignedIn = ViewDataBinding.safeUnbox(signedIn);
            if ((dirtyFlags & 0x407L) != 0L) {
                dirtyFlags |= safeUnboxSignedIn ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                if (safeUnboxSignedIn) {
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x505L) != 0L) {
                if (safeUnboxSignedIn) {
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags_1 |= 0x80L;
                }
            }
        }

        boolean plainTheme;
        // Bit 0x4000000000 is set only when the skin is not valid, so dark is read only when it
        // can affect plainTheme.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            boolean safeUnboxDark = ViewDataBinding.safeUnbox(dark);
            if ((dirtyFlags & 0x480L) != 0L) {
                dirtyFlags |= safeUnboxDark ? 0x100000L : 0x80000L;
            }
            plainTheme = !safeUnboxDark;
        } else {
            plainTheme = false;
        }

        // The top background image is VISIBLE only when the skin is valid and the toolbar is
        // reached. For example, skinValid true with scrolledToToolbar false gives INVISIBLE (4).
        long bgTopFlags = dirtyFlags & 0x422L;
        int bgTopVisibility;
        if (bgTopFlags != 0L) {
            boolean skinToolbar;
            if (safeUnboxSkinValid) {
                skinToolbar = safeUnboxScrolledToToolbar;
            } else {
                skinToolbar = false;
            }
            if (bgTopFlags != 0L) {
                dirtyFlags_1 |= skinToolbar ? 0x40L : 0x20L;
            }
            if (!skinToolbar) {
                bgTopVisibility = 4;
            } else {
                bgTopVisibility = 0;
            }
        } else {
            bgTopVisibility = 0;
        }

        // This leaves plainTheme equal to notSkinValid and not dark. For example, skinValid false
        // with dark null gives true; skinValid true always gives false.
        long themeFlags = dirtyFlags & 0x4a2L;
        if (themeFlags != 0L) {
            if (!notSkinValid) {
                plainTheme = false;
            }
            if (themeFlags != 0L) {
                dirtyFlags |= plainTheme ? 0x40000000L : 0x20000000L;
            }
        } else {
            plainTheme = false;
        }

        // The top login prompt shows only when not signed in and scrolled to the toolbar;
        // otherwise it is INVISIBLE so it keeps its space.
        long loginTopFlags = dirtyFlags & 0x406L;
        int loginTopVisibility;
        if (loginTopFlags != 0L) {
            boolean showLoginTop;
            if (notSignedIn) {
                showLoginTop = safeUnboxScrolledToToolbar;
            } else {
                showLoginTop = false;
            }
            if (loginTopFlags != 0L) {
                dirtyFlags |= showLoginTop ? 0x100000000000000L : 0x80000000000000L;
            }
            if (!showLoginTop) {
                loginTopVisibility = 4;
            } else {
                loginTopVisibility = 0;
            }
        } else {
            loginTopVisibility = 0;
        }

        boolean signedInNotElder;
        int messageVisibility;
        int statisticsVisibility;
        // signedInNotElder is signed in and not elder. For example, elder true sets the message
        // icon to INVISIBLE (4) and every statistics view and divider to GONE (8).
        if ((dirtyFlags & 0x455L) != 0L) {
            if (notElder) {
                signedInNotElder = safeUnboxSignedIn;
            } else {
                signedInNotElder = false;
            }
            if ((dirtyFlags & 0x454L) != 0L) {
                // The true branch sets 0x40000, which the unread lookup below checks, so unread is
                // read only when the user is signed in and not elder.
                dirtyFlags |= signedInNotElder ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x415L) != 0L) {
                if (signedInNotElder) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x414L) != 0L) {
                if (signedInNotElder) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x414L) != 0L) {
                messageVisibility = signedInNotElder ? 0 : 4;
                statisticsVisibility = signedInNotElder ? 0 : 8;
            } else {
                statisticsVisibility = 0;
                messageVisibility = 0;
            }
        } else {
            statisticsVisibility = 0;
            signedInNotElder = false;
            messageVisibility = 0;
        }

        if ((dirtyFlags & 0x50000000L) != 0L) {
            safeUnboxScrolledToToolbar = ViewDataBinding.safeUnbox(scrolledToToolbar);
            if ((dirtyFlags & 0x402L) != 0L) {
                if (safeUnboxScrolledToToolbar) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }

        // Bits 0x1000000 and 0x1000000000000000 are set only when signedInNotElder is true. Type
        // is read again from the user here because the earlier read happens only under 0x401.
        long typeFlags = dirtyFlags & 0x1000000001000000L;
        boolean isNotTypeTwo;
        boolean introductionNotEmpty;
        boolean isTypeTwo;
        if (typeFlags == 0L && (dirtyFlags_1 & 0x100L) == 0L) {
            isTypeTwo = false;
            isNotTypeTwo = false;
            introductionNotEmpty = false;
        } else {
            if (typeFlags != 0L) {
                if (user != null) {
                    type = user.getType();
                }
                isTypeTwo = (dirtyFlags & 0x1000000L) != 0L && type == 2;
                if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                    isNotTypeTwo = type != 2;
                } else {
                    isNotTypeTwo = false;
                }
            } else {
                isTypeTwo = false;
                isNotTypeTwo = false;
            }
            // Bit 0x100 of dirtyFlags_1 marks signed in. The raw introduction, not the final one
            // with the placeholder, decides visibility, and a null value counts as not empty.
            if ((dirtyFlags_1 & 0x100L) != 0L) {
                if (user != null) {
                    introduction = user.getIntroduction();
                }
                introductionNotEmpty = !(introduction != null ? introduction.isEmpty() : false);
            } else {
                introductionNotEmpty = false;
            }
        }

        boolean safeUnboxUnread;
        if ((dirtyFlags & 0x40000L) != 0L) {
            safeUnboxUnread = ViewDataBinding.safeUnbox(unread);
        } else {
            safeUnboxUnread = false;
        }

        // The unread dot in slot 34 is VISIBLE only when signed in, not elder and unread is true;
        // otherwise it is INVISIBLE.
        long unreadFlags = dirtyFlags & 0x454L;
        int unreadVisibility;
        if (unreadFlags != 0L) {
            if (!signedInNotElder) {
                safeUnboxUnread = false;
            }
            if (unreadFlags != 0L) {
                dirtyFlags |= safeUnboxUnread ? 0x400000000L : 0x200000000L;
            }
            if (!safeUnboxUnread) {
                unreadVisibility = 4;
            } else {
                unreadVisibility = 0;
            }
        } else {
            unreadVisibility = 0;
        }

        long mediaFlags = dirtyFlags & 0x415L;
        int mediaVisibility;
        int vVisibility;
        // For a signed-in user who is not elder, type 2 shows tvV and hides tvMedia (GONE); any
        // other type does the reverse. When signedInNotElder is false, both are GONE.
        if (mediaFlags != 0L) {
            boolean showV;
            if (signedInNotElder) {
                showV = isTypeTwo;
            } else {
                showV = false;
            }
            if (!signedInNotElder) {
                isNotTypeTwo = false;
            }
            if (mediaFlags != 0L) {
                dirtyFlags |= showV ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x415L) != 0L) {
                dirtyFlags |= isNotTypeTwo ? 0x1000000000L : 0x800000000L;
            }
            if (showV) {
                vVisibility = 0;
            } else {
                vVisibility = 8;
            }
            mediaVisibility = isNotTypeTwo ? 0 : 8;
        } else {
            mediaVisibility = 0;
            vVisibility = 0;
        }

        boolean signedInToolbar;
        int topUserVisibility;
        // The toolbar avatar and name are VISIBLE only when signed in and scrolled to the toolbar;
        // otherwise they are INVISIBLE.
        if ((dirtyFlags & 0x407L) != 0L) {
            if (safeUnboxSignedIn) {
                signedInToolbar = safeUnboxScrolledToToolbar;
            } else {
                signedInToolbar = false;
            }
            if ((dirtyFlags & 0x406L) != 0L) {
                dirtyFlags |= signedInToolbar ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x407L) != 0L) {
                dirtyFlags_1 |= signedInToolbar ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x406L) != 0L) {
                topUserVisibility = signedInToolbar ? 0 : 4;
            } else {
                topUserVisibility = 0;
            }
        } else {
            topUserVisibility = 0;
            signedInToolbar = false;
        }

        long tintFlags = dirtyFlags & 0x4a2L;
        int messageTint;
        int settingTint;
        // Icons use color_back only under plainTheme while scrolled to the toolbar; every other
        // case uses white. For example, dark true always tints white.
        if (tintFlags != 0L) {
            boolean darkIcons;
            if (plainTheme) {
                darkIcons = safeUnboxScrolledToToolbar;
            } else {
                darkIcons = false;
            }
            if (tintFlags != 0L) {
                if (darkIcons) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags_1 |= 0x400L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags_1 |= 0x200L;
                }
            }
            messageTint = getColorFromResource(ivMessage, darkIcons ? R.color.color_back : android.R.color.white);
            settingTint = getColorFromResource(ivSetting, darkIcons ? R.color.color_back : android.R.color.white);
        } else {
            messageTint = 0;
            settingTint = 0;
        }

        long introductionFlags = dirtyFlags & 0x505L;
        int introductionVisibility;
        // Being signed out forces the introduction to GONE, whatever its content is.
        if (introductionFlags != 0L) {
            if (!safeUnboxSignedIn) {
                introductionNotEmpty = false;
            }
            if (introductionFlags != 0L) {
                dirtyFlags |= introductionNotEmpty ? 0x40000000000L : 0x20000000000L;
            }
            introductionVisibility = introductionNotEmpty ? 0 : 8;
        } else {
            introductionVisibility = 0;
        }

        // Bit 0x1000 of dirtyFlags_1 marks signed in and scrolled to the toolbar. It makes the
        // code read the type again for the toolbar badge. With no user it falls back to the type
        // computed earlier.
        if ((dirtyFlags_1 & 0x1000L) != 0L) {
            isTypeTwo = (user != null ? user.getType() : type) == 2;
        }

        long vBadgeFlags = dirtyFlags & 0x407L;
        // The toolbar badge rivV is VISIBLE only when signed in, scrolled to the toolbar and type
        // 2; otherwise it is INVISIBLE. Outside mask 0x407 the value stays 0 but is not written.
        if (vBadgeFlags != 0L) {
            if (!signedInToolbar) {
                isTypeTwo = false;
            }
            if (vBadgeFlags != 0L) {
                dirtyFlags |= isTypeTwo ? 0x4000000000000000L : 0x2000000000000000L;
            }
            if (!isTypeTwo) {
                rivVVisibility = 4;
            }
        }

        // From here each view is touched only when its mask matched, so inputs that did not change
        // cause no view calls.
        if ((dirtyFlags & 0x422L) != 0L) {
            this.ivBgTop.setVisibility(bgTopVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            this.ivEdit.setVisibility(signedInVisibility);
            this.mboundView3.setVisibility(signInVisibility);
            this.tvName.setVisibility(signedInVisibility);
            this.tvSignIn.setVisibility(signInVisibility);
        }
        // Image tint lists are applied only on API 21 or higher; on older devices the icons keep
        // their layout tint.
        if ((dirtyFlags & 0x4a2L) != 0L && getBuildSdkInt() >= 21) {
            this.ivMessage.setImageTintList(Converters.convertColorToColorStateList(messageTint));
            this.ivSetting.setImageTintList(Converters.convertColorToColorStateList(settingTint));
        }
        if ((dirtyFlags & 0x414L) != 0L) {
            this.ivMessage.setVisibility(messageVisibility);
            this.tvAttention.setVisibility(statisticsVisibility);
            this.tvDynamic.setVisibility(statisticsVisibility);
            this.tvFan.setVisibility(statisticsVisibility);
            this.tvLike.setVisibility(statisticsVisibility);
            this.tvTabAttention.setVisibility(statisticsVisibility);
            this.tvTabDynamic.setVisibility(statisticsVisibility);
            this.tvTabFan.setVisibility(statisticsVisibility);
            this.tvTabLike.setVisibility(statisticsVisibility);
            this.view1.setVisibility(statisticsVisibility);
            this.view2.setVisibility(statisticsVisibility);
            this.view3.setVisibility(statisticsVisibility);
            this.viewAttention.setVisibility(statisticsVisibility);
            this.viewDynamic.setVisibility(statisticsVisibility);
            this.viewFan.setVisibility(statisticsVisibility);
            this.viewLike.setVisibility(statisticsVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            this.mboundView1.setVisibility(backgroundVisibility);
        }
        if ((dirtyFlags & 0x454L) != 0L) {
            this.mboundView34.setVisibility(unreadVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // Both avatar views receive the same value, which is null when there is no user,
            // through the project's loadAvatar helper.
            BindingUtils.loadAvatar(this.rivAvatar, avatar);
            BindingUtils.loadAvatar(this.rivAvatarTop, avatar);
        }
        if ((dirtyFlags & 0x406L) != 0L) {
            this.rivAvatarTop.setVisibility(topUserVisibility);
            this.tvLoginTop.setVisibility(loginTopVisibility);
            this.tvNameTop.setVisibility(topUserVisibility);
        }
        if ((dirtyFlags & 0x407L) != 0L) {
            this.rivV.setVisibility(rivVVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            this.tabViewActivityTop.setClickable(safeUnboxScrolledToTabView);
            this.tabViewActivityTop.setVisibility(activityTopVisibility);
        }
        // All statistics, name and media texts are written together under 0x401, so a change made
        // only through onFieldChange bits does not rewrite them.
        if ((dirtyFlags & 0x401L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAttention, attentionText);
            TextViewBindingAdapter.setText(this.tvDynamic, dynamicText);
            TextViewBindingAdapter.setText(this.tvFan, fansText);
            TextViewBindingAdapter.setText(this.tvIntroduction, finalIntroduction);
            TextViewBindingAdapter.setText(this.tvLike, likesText);
            TextViewBindingAdapter.setText(this.tvMedia, mediaText);
            TextViewBindingAdapter.setText(this.tvName, finalName);
            TextViewBindingAdapter.setText(this.tvNameTop, finalName);
        }
        if ((dirtyFlags & 0x505L) != 0L) {
            this.tvIntroduction.setVisibility(introductionVisibility);
        }
        if ((dirtyFlags & 0x415L) != 0L) {
            this.tvMedia.setVisibility(mediaVisibility);
            this.tvV.setVisibility(vVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            this.tvMyLikesElder.setVisibility(myLikesElderVisibility);
            this.tvNewsBreaking.setVisibility(newsBreakingVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            this.tvNameTop.setTextColor(nameTopColor);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            // The background and the clickable state follow the same unboxed flag. The top strip
            // only takes clicks once the toolbar is reached, and it is transparent before that.
            ViewBindingAdapter.setBackground(this.viewTop, Converters.convertColorToDrawable(viewTopColor));
            this.viewTop.setClickable(safeUnboxScrolledToToolbar);
        }
    }
    // dirty flag
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
}
