/*
 * Binds one observable Draft and three nullable Booleans onto a detail screen with a toolbar, a
 * progress web view, a bottom bar and a frame layout. Each setter stores its value, sets its own
 * bit in mDirtyFlags, notifies listeners and asks for a rebind. Property changes on the registered
 * draft reach onFieldChange, which sets finer bits for collected, liked and the two counts.
 * executeBindings takes and clears the bits under the instance lock, then recomputes and writes
 * only the view properties whose input bits are set. The fullscreen flag shows the frame layout
 * and hides the other three views, or the reverse.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DraftActivityDetailBindingImpl extends DraftActivityDetailBinding  {

    /**
     * Both tables stay null: there are no included layouts, and no view is looked up by id alone,
     * so every view is located through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped array. The other slots are 1 toolbar,
     * 2 web view, 3 bottom bar and 4 frame layout, which is why mapBindings is asked for 5 slots.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DraftActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DraftActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the draft, which setNews registers as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.calbedor.xkb.newsclient.news.view.DetailBottomBar) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            );
        // Tags are cleared on each bound view after mapping. The root then gets the binding's own
        // tag through setRootTag, so the binding can later be found from that view.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsDetailBottomBar.setTag(null);
        this.progressWebView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings writes every
        // view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every mask tested in executeBindings includes 0x100, so this
                // single bit makes each branch run, even while all inputs are still null.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an unknown id returns false and stores
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (42 == variableId) {
            setIsLikeClickable((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setNews((com.calbedor.xkb.newsclient.news.data.Draft) variable);
        }
        else if (35 == variableId) {
            setIsCollectClickable((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setIsFullscreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLikeClickable(@Nullable java.lang.Boolean IsLikeClickable) {
        // The field is written before the bit is set, so a rebind triggered by the bit already
        // sees the new value. Only the 0x102 masks test 0x2, so only the like-clickable state is
        // rewritten.
        this.mIsLikeClickable = IsLikeClickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable com.calbedor.xkb.newsclient.news.data.Draft News) {
        // Registers the new draft as local field 0, so its property notifications arrive in
        // onFieldChange. 0x1 is part of all four draft masks, so a new draft, or null, rereads
        // every draft value.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsCollectClickable(@Nullable java.lang.Boolean IsCollectClickable) {
        this.mIsCollectClickable = IsCollectClickable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsFullscreen(@Nullable java.lang.Boolean IsFullscreen) {
        this.mIsFullscreen = IsFullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the draft, exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((com.calbedor.xkb.newsclient.news.data.Draft) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a draft notification to a dirty bit: field id 0 marks the whole draft (0x1), 13 marks
     * collected (0x10), 50 liked (0x20), 56 numberOfCollection (0x40) and 60 numberOfLikes (0x80).
     * Returning true tells the caller a rebind is needed; any other field id returns false and
     * changes nothing.
     */
    private boolean onChangeNews(com.calbedor.xkb.newsclient.news.data.Draft News, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A setter that runs while views are
        // being written therefore sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLikeClickable = mIsLikeClickable;
        com.calbedor.xkb.newsclient.news.data.Draft news = mNews;
        java.lang.Boolean isCollectClickable = mIsCollectClickable;
        java.lang.Boolean isFullscreen = mIsFullscreen;

        // These defaults are used when the matching bits are set but the draft is null. The bottom
        // bar then gets not collected, not liked and zero counts.
        boolean isLikeClickableJavaLangBooleanFalse = false;
        boolean newsCollected = false;
        int numberOfCollection = 0;
        boolean newsLiked = false;
        int numberOfLikes = 0;
        boolean isCollectClickableJavaLangBooleanFalse = false;
        int isFullscreenViewVISIBLEViewGONE = 0;
        int isFullscreenViewGONEViewVISIBLE = 0;

        // 0x1f1 is the union of the draft bits (0x1 and 0x10 to 0x80) and the full-invalidate bit
        // 0x100, so the draft is read only when one of them is set.
        if ((dirtyFlags & 0x1f1L) != 0) {

            // Each getter runs only under its own mask. For example, a collected change sets 0x10:
            // 0x10 & 0x111 is nonzero, while 0x10 & 0x141, 0x121 and 0x181 are zero, so only
            // isCollected is read.
            if ((dirtyFlags & 0x111L) != 0) {
                if (news != null) {
                    // read news.collected
                    newsCollected = news.isCollected();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (news != null) {
                    // read news.numberOfCollection
                    numberOfCollection = news.getNumberOfCollection();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (news != null) {
                    // read news.liked
                    newsLiked = news.isLiked();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (news != null) {
                    // read news.numberOfLikes
                    numberOfLikes = news.getNumberOfLikes();
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset clickable flag is passed to the
        // bottom bar as false.
        if ((dirtyFlags & 0x102L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLikeClickable)
                isLikeClickableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLikeClickable);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCollectClickable)
                isCollectClickableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isCollectClickable);
        }
        // safeUnbox maps null to false, so a null fullscreen flag gives normal mode: frame layout
        // GONE, and toolbar, web view and bottom bar VISIBLE. TRUE flips all four.
        if ((dirtyFlags & 0x108L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen)
                boolean isFullscreenJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen);
            if((dirtyFlags & 0x108L) != 0) {
                if(isFullscreenJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen) ? View.VISIBLE : View.GONE
                isFullscreenViewVISIBLEViewGONE = ((isFullscreenJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen) ? View.GONE : View.VISIBLE
                isFullscreenViewGONEViewVISIBLE = ((isFullscreenJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Visibility is written only under the same mask that computed the two values, so the zero
        // defaults above are never written.
        if ((dirtyFlags & 0x108L) != 0) {

            this.frameLayout.setVisibility(isFullscreenViewVISIBLEViewGONE);
            this.newsDetailBottomBar.setVisibility(isFullscreenViewGONEViewVISIBLE);
            this.progressWebView.setVisibility(isFullscreenViewGONEViewVISIBLE);
            this.toolbar.setVisibility(isFullscreenViewGONEViewVISIBLE);
        }
        // Each bottom bar setter uses the same mask as the read that produced its value. For
        // example, a likes-count change (0x80) writes only setNumberOfLikes.
        if ((dirtyFlags & 0x104L) != 0) {

            this.newsDetailBottomBar.setCollectClickable(isCollectClickableJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.newsDetailBottomBar.setCollected(newsCollected);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.newsDetailBottomBar.setLikeClickable(isLikeClickableJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.newsDetailBottomBar.setLiked(newsLiked);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.newsDetailBottomBar.setNumberOfCollection(numberOfCollection);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.newsDetailBottomBar.setNumberOfLikes(numberOfLikes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): isLikeClickable
        flag 2 (0x4L): isCollectClickable
        flag 3 (0x8L): isFullscreen
        flag 4 (0x10L): collected
        flag 5 (0x20L): liked
        flag 6 (0x40L): numberOfCollection
        flag 7 (0x80L): numberOfLikes
        flag 8 (0x100L): null
    flag mapping end*/
}
