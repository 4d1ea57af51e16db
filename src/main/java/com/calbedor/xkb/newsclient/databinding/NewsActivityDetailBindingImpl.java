/*
 * Keeps the article detail screen's views in step with six bound values: a Draft and five Boolean
 * flags for fullscreen, like and collect clickability, finish visibility and same domain. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. Changes inside the
 * registered Draft arrive through onFieldChange and set their own bits. executeBindings later
 * takes and clears the bits under the object lock, reads only the values whose masks are hit, and
 * calls only the matching view setters. Bit 0x400 is part of every mask, so invalidateAll forces a
 * full pass.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.news.data.Draft;

public class NewsActivityDetailBindingImpl extends NewsActivityDetailBinding  {

    /**
     * Both are null, so there are no included layouts and no views found by id alone; mapBindings
     * reaches all five views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the root's view tree into five slots, read by the casts below as: 0 the root
     * ConstraintLayout, 1 the toolbar, 2 the web view, 3 the bottom bar and 4 the frame layout.
     */
    public NewsActivityDetailBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the table of observed local fields; only slot 0, which setNews fills with
        // the Draft, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.calbedor.xkb.newsclient.news.view.DetailBottomBar) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.ProgressWebView) bindings[2]
            , (com.calbedor.xkb.newsclient.main.view.DetailToolbar) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsDetailBottomBar.setTag(null);
        this.progressWebView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x400 alone hits
                // every mask in executeBindings, so every value is re-read and every view is set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed return false, so the caller learns this layout has no such variable. A
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setFullscreen((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setNews((com.calbedor.xkb.newsclient.news.data.Draft) variable);
        }
        else if (56 == variableId) {
            setLikeClickable((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setFinishVisible((java.lang.Boolean) variable);
        }
        else if (80 == variableId) {
            setSameDomain((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setCollectClickable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullscreen(@Nullable java.lang.Boolean Fullscreen) {
        // Bit 0x2 drives the visibility of the frame layout, web view and toolbar, and, through
        // the 0x412 mask, the bottom bar.
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable com.calbedor.xkb.newsclient.news.data.Draft News) {
        // Moves the change listener from the old Draft to this one, so later property changes on
        // it reach onFieldChange with local id 0. Passing null only drops the old listener.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            // 0x1 is part of every news mask, so a new Draft re-reads all of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLikeClickable(@Nullable java.lang.Boolean LikeClickable) {
        this.mLikeClickable = LikeClickable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setFinishVisible(@Nullable java.lang.Boolean FinishVisible) {
        this.mFinishVisible = FinishVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSameDomain(@Nullable java.lang.Boolean SameDomain) {
        this.mSameDomain = SameDomain;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setCollectClickable(@Nullable java.lang.Boolean CollectClickable) {
        this.mCollectClickable = CollectClickable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((com.calbedor.xkb.newsclient.news.data.Draft) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(com.calbedor.xkb.newsclient.news.data.Draft News, int fieldId) {
        // fieldId 0 is handled like a new Draft. Each other id sets a bit tested by just one read
        // and one view setter: 16 sets 0x40 for isCollected, 57 sets 0x80 for isLiked, 66 sets
        // 0x100 for the collection count and 70 sets 0x200 for the like count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unlisted field ids return false and leave the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits for the next bind; those bits are not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the rest of the pass uses them as they were at this
        // point.
        java.lang.Boolean fullscreen = mFullscreen;
        Draft news = mNews;
        java.lang.Boolean likeClickable = mLikeClickable;
        java.lang.Boolean finishVisible = mFinishVisible;
        java.lang.Boolean sameDomain = mSameDomain;
        java.lang.Boolean collectClickable = mCollectClickable;
        boolean isFullscreen = false;
        // These defaults are never written to a view unless their mask was hit, because each view
        // setter below tests the same mask.
        int frameLayoutVisibility = 0;
        int contentVisibility = 0;

        // Example: fullscreen true gives frameLayout VISIBLE and the web view and toolbar GONE.
        // Both false and null give the reverse, since safeUnbox maps null to false.
        if ((dirtyFlags & 0x402L) != 0) {
            // read safeUnbox(fullscreen)
            isFullscreen = ViewDataBinding.safeUnbox(fullscreen);
            if (isFullscreen) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            // read fullscreen ? View.VISIBLE : View.GONE
            frameLayoutVisibility = isFullscreen ? View.VISIBLE : View.GONE;
            // read fullscreen ? View.GONE : View.VISIBLE
            contentVisibility = isFullscreen ? View.GONE : View.VISIBLE;
        }

        boolean collected = false;
        int numberOfCollection = 0;
        int numberOfLikes = 0;
        Draft.Info newsInfo = null;
        boolean hasInfo = false;
        boolean likable = false;
        boolean liked = false;
        // 0x7c1 is the union of the five news masks (0x441, 0x501, 0x601, 0x401, 0x481), so the
        // Draft is not touched when only flag variables changed.
        if ((dirtyFlags & 0x7c1L) != 0) {
                // A null Draft keeps every default: not collected, not liked, zero counts, no info
                // and not likable.
                if ((dirtyFlags & 0x441L) != 0 && news != null) {
                    // read news.isCollected()
                    collected = news.isCollected();
                }
                if ((dirtyFlags & 0x501L) != 0 && news != null) {
                    // read news.getNumberOfCollection()
                    numberOfCollection = news.getNumberOfCollection();
                }
                if ((dirtyFlags & 0x601L) != 0 && news != null) {
                    // read news.getNumberOfLikes()
                    numberOfLikes = news.getNumberOfLikes();
                }
                // Info and likability are read only for a new Draft or a full rebind (0x401),
                // never for the narrower field bits.
                if ((dirtyFlags & 0x401L) != 0) {
                        if (news != null) {
                            // read news.getInfo()
                            newsInfo = news.getInfo();
                            // read news.getLikable()
                            likable = news.getLikable();
                        }
                        // read news.getInfo() != null
                        hasInfo = newsInfo != null;
                        // 0x40000 records that info exists, and the broadcast test below checks it
                        // before reading getBroadcast.
                        if (hasInfo) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if ((dirtyFlags & 0x481L) != 0 && news != null) {
                    // read news.isLiked()
                    liked = news.isLiked();
                }
        }

        // read safeUnbox(likeClickable)
        boolean isLikeClickable = (dirtyFlags & 0x404L) != 0 ? ViewDataBinding.safeUnbox(likeClickable) : false;
        // read safeUnbox(finishVisible)
        boolean isFinishVisible = (dirtyFlags & 0x408L) != 0 ? ViewDataBinding.safeUnbox(finishVisible) : false;

        boolean notSameDomain = false;
        // 0x412 fires when sameDomain or fullscreen changes, since the bottom bar depends on both.
        if ((dirtyFlags & 0x412L) != 0) {
            // read !safeUnbox(sameDomain)
            notSameDomain = !ViewDataBinding.safeUnbox(sameDomain);
            // 0x2000 marks the same-domain case, in which fullscreen still decides the bottom bar.
            if (notSameDomain) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        // read safeUnbox(collectClickable)
        boolean isCollectClickable = (dirtyFlags & 0x420L) != 0 ? ViewDataBinding.safeUnbox(collectClickable) : false;

        // Example: fullscreen is already true and only sameDomain is set to true, so dirty is
        // 0x10. Then notSameDomain is false, 0x2000 is set and isFullscreen is read as true, which
        // makes the bar GONE. Without this block isFullscreen would keep its false default.
        if ((dirtyFlags & 0x2000L) != 0) {
            // fullscreen is also needed for the bottom bar on the same domain
            isFullscreen = ViewDataBinding.safeUnbox(fullscreen);
            if ((dirtyFlags & 0x402L) != 0) {
                if (isFullscreen) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // read news.getInfo().getBroadcast() == 1
        boolean isBroadcast = (dirtyFlags & 0x40000L) != 0 && (newsInfo != null ? newsInfo.getBroadcast() : 0) == 1;

        // Example: a null sameDomain unboxes to false, so notSameDomain is true and the bar is
        // GONE whatever fullscreen is.
        int bottomBarVisibility = 0;
        if ((dirtyFlags & 0x412L) != 0) {
            // hidden on other domains, otherwise hidden in fullscreen
            boolean bottomBarHidden = notSameDomain ? true : isFullscreen;
            dirtyFlags |= bottomBarHidden ? 0x100000L : 0x80000L;
            bottomBarVisibility = bottomBarHidden ? View.GONE : View.VISIBLE;
        }

        // read news.getInfo() != null ? news.getInfo().getBroadcast() == 1 : false
        boolean broadcastVisible = (dirtyFlags & 0x401L) != 0 && hasInfo ? isBroadcast : false;

        // Each view write is guarded by the same mask as the value it uses, so a view is touched
        // only when its inputs changed or on a full rebind.
        if ((dirtyFlags & 0x402L) != 0) {
                frameLayout.setVisibility(frameLayoutVisibility);
                progressWebView.setVisibility(contentVisibility);
                toolbar.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x412L) != 0) {
                newsDetailBottomBar.setVisibility(bottomBarVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                newsDetailBottomBar.setCollectClickable(isCollectClickable);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                newsDetailBottomBar.setCollected(collected);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                newsDetailBottomBar.setLikeClickable(isLikeClickable);
        }
        // broadcastVisible is true only when 0x401 is set, info is present and getBroadcast()
        // equals 1. A null Draft, null info or a value of 2 gives false.
        if ((dirtyFlags & 0x401L) != 0) {
                newsDetailBottomBar.setLikeVisible(likable);
                toolbar.setBroadcastVisible(broadcastVisible);
        }
        // Liked, the collection count and the like count each have their own field bit, so a
        // change to one Draft property rewrites only that bottom bar value.
        if ((dirtyFlags & 0x481L) != 0) {
                newsDetailBottomBar.setLiked(liked);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                newsDetailBottomBar.setNumberOfCollection(numberOfCollection);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                newsDetailBottomBar.setNumberOfLikes(numberOfLikes);
        }
        if ((dirtyFlags & 0x408L) != 0) {
                // The finish button follows only bit 0x8 and the full-rebind bit.
                toolbar.setFinishVisible(isFinishVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
