/*
 * Binds a dynamic detail screen's views to a Dynamic, its User and three plain values (deleted,
 * liking, comment count), and redraws only the parts whose inputs changed. Setters and observer
 * callbacks set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes
 * and clears those bits, computes the affected values and pushes them to the views. The Dynamic is
 * observed in slot 0 and its current User in slot 1; the User registration is renewed whenever the
 * Dynamic's bits are set, so user changes follow whichever user the dynamic holds.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.User;
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic;
import com.calbedor.xkb.newsclient.main.util.BindingUtils;

public class DynamicActivityDetailBindingImpl extends DynamicActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that only need a reference to slots 12–22 of the bindings array;
        // slots 0–11 are filled from the views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.cl_content, 13);
        sViewsWithIds.put(R.id.cl_media, 14);
        sViewsWithIds.put(R.id.rv_media, 15);
        sViewsWithIds.put(R.id.iv_thumb, 16);
        sViewsWithIds.put(R.id.iv_play, 17);
        sViewsWithIds.put(R.id.smart_refresh_layout, 18);
        sViewsWithIds.put(R.id.rv_commentary, 19);
        sViewsWithIds.put(R.id.tv_comment, 20);
        sViewsWithIds.put(R.id.tv_share, 21);
        sViewsWithIds.put(R.id.iv_remind, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvCommentCount;

    public DynamicActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: indices 0–22 cover every view this binding reads, with the root at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DynamicActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding watches, slot 0 for the Dynamic and
        // slot 1 for its User, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags used to find bound views are cleared once the views are in hand.
        this.clBottomBar.setTag(null);
        this.clDeleted.setTag(null);
        this.ivDelete.setTag(null);
        // The root and the comment count view are kept as private fields here; the other views are
        // fields of the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommentCount = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvCommentCount.setTag(null);
        this.rivAvatar.setTag(null);
        this.rivV.setTag(null);
        this.toolbar.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Must stay last: it sets the all-invalidated bit after every field is assigned, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x200, so any bits already pending add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter set before its scheduled
            // rebind ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell this layout has no such
        // variable; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setDeleted((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setDynamic((com.calbedor.xkb.newsclient.dynamic.data.Dynamic) variable);
        }
        else if (58 == variableId) {
            setLiking((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setNumberOfCommentary((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setSubscribing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleted(@Nullable java.lang.Boolean Deleted) {
        this.mDeleted = Deleted;
        synchronized(this) {
            // Bit 0x4 drives only the bottom bar and deleted panel visibilities (mask 0x204).
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told the variable changed, then a rebind is scheduled to
        // run executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDynamic(@Nullable com.calbedor.xkb.newsclient.dynamic.data.Dynamic Dynamic) {
        // Moves the slot-0 observer from the previous Dynamic to this one, so its later property
        // changes reach onChangeDynamic; a null Dynamic leaves nothing observed.
        updateRegistration(0, Dynamic);
        this.mDynamic = Dynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLiking(@Nullable java.lang.Boolean Liking) {
        this.mLiking = Liking;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setNumberOfCommentary(int NumberOfCommentary) {
        this.mNumberOfCommentary = NumberOfCommentary;
        synchronized(this) {
            // Bit 0x10 drives only the comment count text (mask 0x210).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSubscribing(@Nullable java.lang.Boolean Subscribing) {
        this.mSubscribing = Subscribing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the Dynamic, 1 for its
        // User; any other slot causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDynamic((com.calbedor.xkb.newsclient.dynamic.data.Dynamic) object, fieldId);
            case 1 :
                return onChangeDynamicUser((com.calbedor.xkb.newsclient.account.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDynamic(com.calbedor.xkb.newsclient.dynamic.data.Dynamic DynamicObj, int fieldId) {
        // Field id 0 means the whole object reported a change, so bit 0x1 redoes everything that
        // depends on the Dynamic; ids 57 and 69 set narrower bits that redo just the tvLike
        // selection (mask 0x241) or the tvLike text (mask 0x281). Returning true requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other property ids on the Dynamic affect no view here.
        return false;
    }
    private boolean onChangeDynamicUser(com.calbedor.xkb.newsclient.account.data.User DynamicUser, int fieldId) {
        // A whole-user change sets 0x2, which redoes name, badge, toolbar title and avatar; field
        // 7 sets 0x100, which only reloads the avatar (it is in mask 0x303 but not 0x203).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then work on the local copy: a setter firing during
        // this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean deleted = mDeleted;
        Dynamic dynamic = mDynamic;
        java.lang.Boolean liking = mLiking;
        int numberOfCommentary = mNumberOfCommentary;

        int deletedViewGONEViewVISIBLE = 0;
        int deletedViewVISIBLEViewGONE = 0;
        int contentVisibilityTvContentAndroidVisib = 0;
        int deleteVisibilityIvDeleteAndroidVisibil = 0;
        int formatTimeVisibilityTvTimeAndroid = 0;
        boolean dynamicIsMyself = false;
        boolean dynamicIsContentEmpty = false;
        boolean dynamicFormatTimeEmpty = false;
        java.lang.String dynamicFormatTime = null;
        boolean dynamicNull = false;
        boolean dynamicIsLiked = false;
        User dynamicUser = null;
        java.lang.String finalNameDynamicUser = null;
        int dynamicUserType = 0;
        boolean dynamicUserTypeEqualSVip = false;
        int userTypeVipRivVAndroidVisibilityGONEVi = 0;
        java.lang.String userAvatar = null;
        boolean likingSafeUnbox = false;
        boolean numberOfCommentaryGT0 = false;
        int numberOfLike = 0;
        boolean hideNumberOfLike = false;
        java.lang.String tvCommentCountAndroidStringN = null;
        java.lang.String stringValueOfDynamicGetNumb = null;
        java.lang.String tvLikeLikeEqualStringLikeEl = null;

        // Bits above 0x200 OR-ed into the local copy in this method only record which branch was
        // taken; mDirtyFlags is never touched by them.
        if ((dirtyFlags & 0x204L) != 0) {
            // safeUnbox turns null into false, so an unset deleted flag shows the bottom bar and
            // hides the deleted panel.
            boolean sDeleted = ViewDataBinding.safeUnbox(deleted);
            if ((dirtyFlags & 0x204L) != 0) {
                if(sDeleted) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // The two visibilities are always opposite: deleted=true gives bottom bar GONE and
            // deleted panel VISIBLE.
            deletedViewGONEViewVISIBLE = sDeleted ? View.GONE : View.VISIBLE;
            deletedViewVISIBLEViewGONE = sDeleted ? View.VISIBLE : View.GONE;
        }

        // 0x3c3 is the union of every Dynamic- and User-related mask below, so this block is
        // skipped when only deleted, liking or the comment count changed.
        if ((dirtyFlags & 0x3c3L) != 0) {
            if ((dirtyFlags & 0x201L) != 0) {
                // With a null Dynamic the defaults hold: content shown, delete button hidden, time
                // text null.
                if (dynamic != null) {
                    dynamicIsContentEmpty = dynamic.isContentEmpty();
                    dynamicFormatTime = dynamic.getFormatTime();
                    dynamicIsMyself = dynamic.isMyself();
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if(dynamicIsContentEmpty) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if(dynamicIsMyself) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }

                contentVisibilityTvContentAndroidVisib = ((dynamicIsContentEmpty) ? (View.GONE) : (View.VISIBLE));
                deleteVisibilityIvDeleteAndroidVisibil = ((dynamicIsMyself) ? (View.VISIBLE) : (View.GONE));

                // A null time leaves dynamicFormatTimeEmpty false, so tvTime stays VISIBLE with
                // null text; only an empty string hides it.
                if (dynamicFormatTime != null) {
                    dynamicFormatTimeEmpty = dynamicFormatTime.isEmpty();
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if(dynamicFormatTimeEmpty) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                formatTimeVisibilityTvTimeAndroid = ((dynamicFormatTimeEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x281L) != 0) {
                dynamicNull = (dynamic) == (null);
                if((dirtyFlags & 0x281L) != 0) {
                    if(dynamicNull) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // A null Dynamic leaves dynamicIsLiked false, so tvLike is shown unselected.
            if ((dirtyFlags & 0x241L) != 0 && dynamic != null) {
                dynamicIsLiked = dynamic.isLiked();
            }
            // Includes 0x100 so that an avatar-only change re-reads the User even though name and
            // badge are not recomputed.
            if ((dirtyFlags & 0x303L) != 0) {
                if (dynamic != null) {
                    dynamicUser = dynamic.getUser();
                }
                // Re-registers slot 1 on the Dynamic's current User each time this runs, so a user
                // the Dynamic no longer holds stops triggering onChangeDynamicUser.
                updateRegistration(1, dynamicUser);

                if ((dirtyFlags & 0x203L) != 0) {
                    if (dynamicUser != null) {
                        finalNameDynamicUser = dynamicUser.getFinalName();
                        dynamicUserType = dynamicUser.getType();
                    }

                    // A null User keeps type 0, so the badge is hidden and the name is null.
                    dynamicUserTypeEqualSVip = (dynamicUserType == 2);
                    if((dirtyFlags & 0x203L) != 0) {
                        if(dynamicUserTypeEqualSVip) {
                                dirtyFlags |= 0x20000L;
                        } else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // the badge is shown only for user type 2
                    userTypeVipRivVAndroidVisibilityGONEVi = ((dynamicUserTypeEqualSVip) ? (View.VISIBLE) : (View.GONE));
                }
                if (dynamicUser != null) {
                    userAvatar = dynamicUser.getAvatar();
                }
            }
        }

        if ((dirtyFlags & 0x208L) != 0) {
            // tvLike is clickable exactly when liking is not true: null or false gives true, true
            // gives false.
            likingSafeUnbox = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(liking));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The branch is recorded so the formatted count string below is built only for
            // positive counts.
            numberOfCommentaryGT0 = (numberOfCommentary) > (0);
            if((dirtyFlags & 0x210L) != 0) {
                if(numberOfCommentaryGT0) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // This bit is set above only for a non-null Dynamic, so the like count is read from a real
        // object.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (dynamic != null) {
                numberOfLike = dynamic.getNumberOfLike();
            }
            // Example: 0 likes hides the count, 3 likes keeps it shown.
            hideNumberOfLike = numberOfLike < 1;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // For 4 comments this formats R.string.number_of_commentary with the text "4".
            tvCommentCountAndroidStringN = tvCommentCount.getResources().getString(R.string.number_of_commentary, java.lang.String.valueOf(numberOfCommentary));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // A count of zero or below falls back to R.string.comment.
            tvCommentCountAndroidStringN = ((numberOfCommentaryGT0) ? (tvCommentCountAndroidStringN) : (tvCommentCount.getResources().getString(R.string.comment)));
        } else {
            // When the count is not being rebound the text is null, but then it is not written to
            // the view either.
            tvCommentCountAndroidStringN = null;
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // no count is shown without a dynamic or with fewer than one like
            if (dynamicNull) {
                hideNumberOfLike = true;
            }
            if((dirtyFlags & 0x281L) != 0) {
                if(hideNumberOfLike) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
        } else {
            hideNumberOfLike = false;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Built only when the count is shown; for a Dynamic with 12 likes this yields "12".
            stringValueOfDynamicGetNumb = java.lang.String.valueOf(((dynamic) != (null)) ? (dynamic.getNumberOfLike()) : (numberOfLike));
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // A hidden count shows an empty string rather than "0".
            tvLikeLikeEqualStringLikeEl = ((hideNumberOfLike) ? ("") : (stringValueOfDynamicGetNumb));
        }

        // View writes follow, each guarded by the same mask that produced its value, so unchanged
        // views are left alone.
        if ((dirtyFlags & 0x204L) != 0) {
            this.clBottomBar.setVisibility(deletedViewGONEViewVISIBLE);
            this.clDeleted.setVisibility(deletedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.ivDelete.setVisibility(deleteVisibilityIvDeleteAndroidVisibil);
            this.tvContent.setVisibility(contentVisibilityTvContentAndroidVisib);
            TextViewBindingAdapter.setText(this.tvTime, dynamicFormatTime);
            this.tvTime.setVisibility(formatTimeVisibilityTvTimeAndroid);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentCount, tvCommentCountAndroidStringN);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            // Runs on any User change, including one where only property 7 fired.
            BindingUtils.loadAvatar(this.rivAvatar, userAvatar);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.rivV.setVisibility(userTypeVipRivVAndroidVisibilityGONEVi);
            // The user's name fills both the toolbar centre title and tvName.
            this.toolbar.setCenterTitle(finalNameDynamicUser);
            TextViewBindingAdapter.setText(this.tvName, finalNameDynamicUser);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            BindingUtils.setSelected(this.tvLike, dynamicIsLiked);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.tvLike.setClickable(likingSafeUnbox);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, tvLikeLikeEqualStringLikeEl);
        }
    }
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: dynamic
        0x2L: dynamic.user
        0x4L: deleted
        0x8L: liking
        0x10L: numberOfCommentary
        0x40L: dynamic, property 57 (like state)
        0x80L: dynamic, property 69 (like count)
        0x100L: dynamic.user, property 7 (avatar)
        0x200L: all bindings invalidated
        higher bits: branch results set inside executeBindings
    */
}
