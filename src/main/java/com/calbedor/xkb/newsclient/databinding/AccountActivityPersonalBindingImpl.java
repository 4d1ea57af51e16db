/*
 * Keeps the personal account screen's views in step with a User object and two Boolean flags,
 * isSubmitting and dark. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. Property changes on the registered User arrive through onFieldChange, which sets
 * narrower bits. executeBindings later takes and clears those bits under the object lock,
 * recomputes only the values whose bits are set and writes them to the views. Bit 0x40 stands for
 * everything, so invalidateAll forces a full pass.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.User;
import com.calbedor.xkb.newsclient.main.util.BindingUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AccountActivityPersonalBindingImpl extends AccountActivityPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views reached only by id get array slots 12 to 24. Slots 0 to 11 hold the root and the
        // views that take bound values, which is why the public constructor asks mapBindings for
        // 25 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.cl_content, 13);
        sViewsWithIds.put(R.id.cl_user, 14);
        sViewsWithIds.put(R.id.tv_tab_content, 15);
        sViewsWithIds.put(R.id.view_1, 16);
        sViewsWithIds.put(R.id.tv_tab_likes, 17);
        sViewsWithIds.put(R.id.view_2, 18);
        sViewsWithIds.put(R.id.tv_tab_attention, 19);
        sViewsWithIds.put(R.id.view_3, 20);
        sViewsWithIds.put(R.id.tv_tab_fans, 21);
        sViewsWithIds.put(R.id.rl_magic_indicator, 22);
        sViewsWithIds.put(R.id.magic_indicator, 23);
        sViewsWithIds.put(R.id.view_pager_2, 24);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public AccountActivityPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed by
        // the slot numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private AccountActivityPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed fields; only the User, registered at index 0 in
        // setUser, uses it.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (AppCompatImageView) bindings[1]
                , (MagicIndicator) bindings[23]
                , (RoundedImageView) bindings[10]
                , (RelativeLayout) bindings[22]
                , (Toolbar) bindings[11]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[17]
                , (View) bindings[16]
                , (View) bindings[18]
                , (View) bindings[20]
                , (ViewPager2) bindings[24]
        );
        // Clears the tag each bound view carried once mapBindings has used it to place the view;
        // setRootTag then marks the root with this binding.
        this.ivBg.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivAvatar.setTag(null);
        this.toolbar.setTag(null);
        this.tvCertified.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvName.setTag(null);
        this.tvNumberOfAttention.setTag(null);
        this.tvNumberOfContent.setTag(null);
        this.tvNumberOfFans.setTag(null);
        this.tvNumberOfLikes.setTag(null);
        this.tvSubscribe.setTag(null);
        setRootTag(root);
        // Queues the first full bind, since bit 0x40 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already matches every mask in
            // executeBindings (0x79, 0x41, 0x51, 0x49, 0x61, 0x42, 0x44), so older bits would add
            // nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings to consume it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter; each setter passes the same id to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (103 == variableId) {
            setUser((User) variable);
        } else if (55 == variableId) {
            setIsSubmitting((Boolean) variable);
        } else if (20 == variableId) {
            setDark((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        // Moves the property-change registration at index 0 to the new User, so later changes on
        // it reach onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            // Bit 0x1 is in every User mask, so executeBindings rereads every User property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setIsSubmitting(@Nullable Boolean isSubmitting) {
        this.mIsSubmitting = isSubmitting;
        synchronized (this) {
            // Bit 0x2 only reaches the clickable state of tvSubscribe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setDark(@Nullable Boolean dark) {
        this.mDark = dark;
        synchronized (this) {
            // Bit 0x4 only reaches the visibility of ivBg.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, so any other index is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id reported by the User into dirty bits. Id 0 marks the whole object and
     * sets 0x1, as setUser does. Ids 94, 68 and 7 set 0x8, 0x10 and 0x20, which executeBindings
     * reads back as the subscribe state, the fan count and the avatar. Returning true asks for a
     * rebind; other ids change nothing.
     */
    private boolean onChangeUser(User user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // leaves its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        Boolean isSubmitting = mIsSubmitting;
        Boolean darkLocal = mDark;

        // These defaults are what the views get for a null User: type 0, null strings and not
        // subscribed.
        int userType = 0;
        String userNumberOfAttention = null;
        String userFinalIntroduction = null;
        boolean userFinalIntroductionIsEmpty = false;
        boolean userIsSubscribed = false;
        String tvSubscribeText = null;
        String userFinalName = null;
        String userNumberOfContent = null;
        String userNumberOfGetLikes = null;
        int tvCertifiedVisibility = 0;
        boolean tvSubscribeClickable = false;
        int darkLocalViewGONEViewVISIBLE = 0;
        String userNumberOfFans = null;
        Drawable tvSubscribeBackground = null;
        String introductionText = null;
        String userAvatar = null;

        // 0x79 joins every bit that touches User data (0x1, 0x8, 0x10, 0x20, 0x40), so this block
        // is skipped when only isSubmitting or dark changed.
        if ((dirtyFlags & 0x79L) != 0) {

            // Whole-user refresh of name, type, introduction and every count except fans. For
            // example, a change reported with id 68 leaves dirtyFlags at 0x10, which fails this
            // test and passes only the 0x51 test below, so just tvNumberOfFans is rewritten.
            if ((dirtyFlags & 0x41L) != 0) {

                // With a null User every read is skipped, so type stays 0 and tvCertified ends up
                // GONE.
                if (user != null) {
                    // read user.finalName
                    userFinalName = user.getFinalName();
                    // read user.type
                    userType = user.getType();
                    // read user.numberOfAttention
                    userNumberOfAttention = user.getNumberOfAttention();
                    // read user.finalIntroduction
                    userFinalIntroduction = user.getFinalIntroduction();
                    // read user.numberOfContent
                    userNumberOfContent = user.getNumberOfContent();
                    // read user.numberOfGetLikes
                    userNumberOfGetLikes = user.getNumberOfGetLikes();
                }

                // read user.type == 2
                boolean certified = (userType) == (2);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (certified) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read (user.finalIntroduction).isEmpty()
                userFinalIntroductionIsEmpty = userFinalIntroduction != null ? userFinalIntroduction.isEmpty() : false;
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= userFinalIntroductionIsEmpty ? 0x400L : 0x200L;
                }

                // read user.type == 2 ? View.VISIBLE : View.GONE
                tvCertifiedVisibility = certified ? 0 : 8;
            }
            // Runs for a whole-user change or for bit 0x10.
            if ((dirtyFlags & 0x51L) != 0) {
                if (user != null) {
                    // read user.numberOfFans
                    userNumberOfFans = user.getNumberOfFans();
                }
            }
            // Runs for a whole-user change or for bit 0x8.
            if ((dirtyFlags & 0x49L) != 0) {

                if (user != null) {
                    // read user.isSubscribed
                    userIsSubscribed = user.isSubscribed();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (userIsSubscribed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // Subscribed picks R.string.followed with bg_theme_c5, otherwise
                // R.string.subscribe_plus with bg_update_c5. A null User therefore shows the
                // unsubscribed text and background.
                tvSubscribeText = tvSubscribe.getResources().getString(userIsSubscribed ? R.string.followed : R.string.subscribe_plus);

                tvSubscribeBackground = AppCompatResources.getDrawable(tvSubscribe.getContext(),
                        userIsSubscribed ? R.drawable.bg_theme_c5 : R.drawable.bg_update_c5);
            }
            // Runs for a whole-user change or for bit 0x20; the value read here goes to
            // BindingUtils.loadAvatar below.
            if ((dirtyFlags & 0x61L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
            }
        }
        // safeUnbox turns a null isSubmitting into false, so tvSubscribe stays clickable until
        // true is set.
        if ((dirtyFlags & 0x42L) != 0) {
            // read !isSubmitting
            tvSubscribeClickable = !ViewDataBinding.safeUnbox(isSubmitting);
        }
        // A null dark counts as false and leaves ivBg visible; true hides it with View.GONE (8).
        if ((dirtyFlags & 0x44L) != 0) {

            boolean dark = safeUnbox(darkLocal);
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= dark ? 0x1000L : 0x800L;
            }

            // read dark ? View.GONE : View.VISIBLE
            darkLocalViewGONEViewVISIBLE = dark ? 8 : 0;
        }
        // A null introduction is not treated as empty: isEmpty stays false, so null is set on
        // tvIntroduction instead of the placeholder, and only an empty string gets
        // R.string.empty_introduction.
        if ((dirtyFlags & 0x41L) != 0) {
            // an empty introduction falls back to the placeholder text
            introductionText = userFinalIntroductionIsEmpty
                    ? tvIntroduction.getResources().getString(R.string.empty_introduction) : userFinalIntroduction;
        }

        // The view writes use the same masks as the reads above, so a view is touched only when a
        // value it shows was recomputed.
        if ((dirtyFlags & 0x44L) != 0) {
            this.ivBg.setVisibility((darkLocalViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingUtils.loadAvatar(this.rivAvatar, userAvatar);
        }
        // The toolbar title and tvName both take finalName. tvCertified is VISIBLE (0) only when
        // type is 2, and GONE (8) otherwise.
        if ((dirtyFlags & 0x41L) != 0) {
            this.toolbar.setTitle(userFinalName);
            this.tvCertified.setVisibility(tvCertifiedVisibility);
            TextViewBindingAdapter.setText(this.tvIntroduction, introductionText);
            TextViewBindingAdapter.setText(this.tvName, userFinalName);
            TextViewBindingAdapter.setText(this.tvNumberOfAttention, userNumberOfAttention);
            TextViewBindingAdapter.setText(this.tvNumberOfContent, userNumberOfContent);
            TextViewBindingAdapter.setText(this.tvNumberOfLikes, userNumberOfGetLikes);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumberOfFans, userNumberOfFans);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapter.setBackground(this.tvSubscribe, tvSubscribeBackground);
            TextViewBindingAdapter.setText(this.tvSubscribe, tvSubscribeText);
        }
        // Kept apart from the 0x49 block so that toggling isSubmitting never reloads the subscribe
        // text or background.
        if ((dirtyFlags & 0x42L) != 0) {
            this.tvSubscribe.setClickable(tvSubscribeClickable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
