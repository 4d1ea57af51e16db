/*
 * Binds the message screen's layout to one Unread variable. mapBindings fills six slots: root 0
 * and the two rounded image views 1 and 2 are taken by tag, and toolbar, indicator and pager go to
 * slots 3 to 5 by id. setUnread stores the value, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then turns the like and
 * comment counts into GONE or VISIBLE for the two image views.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MessageActivityBindingImpl extends MessageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; each slot must match the cast in the
        // private constructor, e.g. R.id.toolbar goes to slot 3, which is cast to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.view_pager_2, 5);
    }

    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new Unread and bit 0x2 marks invalidate-all; executeBindings tests both with
     * mask 0x3, and the higher bits only ever appear in its local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: three views reached by tag plus three reached by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag the mapping step read keeps the view from being treated as a bound slot
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the invalidate-all bit is set, yet it still forces a full pass because
                // every branch in executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is the same id setUnread notifies with; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (102 == variableId) {
            setUnread((com.calbedor.xkb.newsclient.message.data.Unread) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnread(@Nullable com.calbedor.xkb.newsclient.message.data.Unread Unread) {
        // The field is written before the dirty bit, so a pass triggered by this bit reads the new
        // value.
        this.mUnread = Unread;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so observed field changes never mark anything dirty here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setUnread arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.xkb.newsclient.message.data.Unread Unread = mUnread;
        boolean unreadIsNull = false;
        boolean likeLessThanOne = false;
        boolean commentLessThanOne = false;
        boolean hideLike = false;
        boolean hideComment = false;
        int likeVisibility = 0;
        int commentVisibility = 0;

        // Example: after setUnread(u) with 3 likes and 0 comments, dirtyFlags is 0x1; u is not
        // null so 0x10 and 0x40 are added, likeLessThanOne is false and commentLessThanOne true,
        // giving like VISIBLE and comment GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                unreadIsNull = (Unread) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(unreadIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                likeLessThanOne = ((Unread != null) ? (Unread.getCountOfLike()) : (0)) < (1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                commentLessThanOne = ((Unread != null) ? (Unread.getCountOfComment()) : (0)) < (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // a badge is hidden when there is no unread data or its count is below one
                hideLike = ((unreadIsNull) ? (true) : (likeLessThanOne));
                hideComment = ((unreadIsNull) ? (true) : (commentLessThanOne));
            if ((dirtyFlags & 0x3L) != 0) {
                if(hideLike) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hideComment) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                likeVisibility = ((hideLike) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                commentVisibility = ((hideComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // mboundView1 follows the comment count and mboundView2 the like count; swapping the two
        // calls would swap the badges.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(commentVisibility);
            this.mboundView2.setVisibility(likeVisibility);
        }
    }
}
