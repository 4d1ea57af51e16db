/*
 * Binds a video-detail screen layout to a Draft item plus progress and like-state values, pushing
 * them into a DetailEndBar, a thumbnail image, a title and a progress text. Setters and observed
 * changes on the Draft set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The Draft is registered as
 * observable local field 0, so changes to its properties arrive through onFieldChange and
 * onChangeNews rather than through a setter. Bit 0x400 stands for a full refresh and is part of
 * every mask, so invalidateAll redraws every bound view.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class NewsFragmentDetailVideoBindingImpl extends NewsFragmentDetailVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and placed in slots 5 to
        // 10 of the bindings array; slots 0 to 4 are the views located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsFragmentDetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must cover every slot index used in the constructor below, 0 through
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsFragmentDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used by setNews; each bindings index is cast to the view type the parent constructor
        // expects, so a layout change that reorders slots must update these indexes.
        super(bindingComponent, root, 1
            , (com.calbedor.xkb.newsclient.news.view.DetailEndBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[5]
            );
        // Binding tags are cleared once the views are captured, so they are not picked up again as
        // binding markers.
        this.detailEndBar.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits; 0x400 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the field starts all-ones, so the binding
            // reports pending work from the moment it is created.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setNews((com.calbedor.xkb.newsclient.news.data.Draft) variable);
        }
        else if (97 == variableId) {
            setSum((String) variable);
        }
        else if (19 == variableId) {
            setCurrent((String) variable);
        }
        else if (50 == variableId) {
            setIsLikeUnclickable((Boolean) variable);
        }
        else if (44 == variableId) {
            setIsCollectUnclickable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.calbedor.xkb.newsclient.news.data.Draft News) {
        // Moves the observer in slot 0 onto the new Draft, so later property changes on it come
        // back through onFieldChange.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            // Bit 0x1 is part of every Draft-related mask, so a new Draft re-reads all of its
            // properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setSum(@Nullable String Sum) {
        // Bit 0x2 here and bit 0x4 from setCurrent both feed only the progress text.
        this.mSum = Sum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setCurrent(@Nullable String Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsLikeUnclickable(@Nullable Boolean IsLikeUnclickable) {
        // Bit 0x8 drives only the like-clickable state of the end bar.
        this.mIsLikeUnclickable = IsLikeUnclickable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setIsCollectUnclickable(@Nullable Boolean IsCollectUnclickable) {
        this.mIsCollectUnclickable = IsCollectUnclickable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Draft, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((com.calbedor.xkb.newsclient.news.data.Draft) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(com.calbedor.xkb.newsclient.news.data.Draft News, int fieldId) {
        // Each observed property id sets its own bit, so one property change refreshes just its
        // view: 16 gives 0x20 for the collected state, 57 gives 0x40 for liked, 66 gives 0x80 for
        // the collection count, 67 gives 0x100 for the commentary count and 70 gives 0x200 for the
        // like count, while id 0 means the whole object changed and sets 0x1; returning false for
        // other ids means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 67) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.xkb.newsclient.news.data.Draft news = mNews;
        java.lang.String sum = mSum;
        java.lang.String current = mCurrent;
        java.lang.Boolean isLikeUnclickable = mIsLikeUnclickable;
        java.lang.String newsThumb = null;
        boolean newsIsCollected = false;
        boolean newsLikable = false;
        java.lang.String newsTitle = null;
        java.lang.String currentSum1528198012 = null;
        int newsNumberOfLikes = 0;
        int newsNumberOfCommentary = 0;
        int newsNumberOfCollection = 0;
        boolean newsLiked = false;
        boolean isLikeUnclickableBoolean = false;

        // 0x7e1 is the union of 0x1, 0x400 and the five per-property bits; if the Draft is null,
        // all its reads are skipped and the views get the defaults false, 0 and null.
        if ((dirtyFlags & 0x7e1L) != 0) {
                    if (news != null) {
                        if ((dirtyFlags & 0x421L) != 0) {
                            // read news.isCollected()
                            newsIsCollected = news.isCollected();
                        }
                        if ((dirtyFlags & 0x401L) != 0) {
                            // read news.thumb
                            newsThumb = news.getThumb();
                            // read news.title
                            newsTitle = news.getTitle();
                            // read news.likable
                            newsLikable = news.getLikable();
                        }
                        if ((dirtyFlags & 0x481L) != 0) {
                            // read news.numberOfCollection
                            newsNumberOfCollection = news.getNumberOfCollection();
                        }
                        if ((dirtyFlags & 0x601L) != 0) {
                            // read news.numberOfLikes
                            newsNumberOfLikes = news.getNumberOfLikes();
                        }
                        if ((dirtyFlags & 0x441L) != 0) {
                            // read news.liked
                            newsLiked = news.isLiked();
                        }
                        if ((dirtyFlags & 0x501L) != 0) {
                            // read news.numberOfCommentary
                            newsNumberOfCommentary = news.getNumberOfCommentary();
                        }
                    }
        }
        // Runs when current (0x4), sum (0x2) or a full refresh is pending; for current "01:05" and
        // sum "03:20" the text is "01:05 / 03:20", and a null value is concatenated as the word
        // null.
        if ((dirtyFlags & 0x406L) != 0) {


                    // read (current) + (" / ")
                    currentSum1528198012 = (current) + (" / ");


                    // read ((current) + (" / ")) + (sum)
                    currentSum1528198012 = currentSum1528198012 + (sum);
        }
        // safeUnbox turns a null Boolean into false, so a null or false isLikeUnclickable makes
        // the like action clickable and true disables it.
        if ((dirtyFlags & 0x408L) != 0) {


                    // read !isLikeUnclickable
                    isLikeUnclickableBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isLikeUnclickable);
        }
        // Each view update is guarded by the same mask as the read that produced its value, so a
        // view is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x421L) != 0) {

            this.detailEndBar.setCollected(newsIsCollected);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.detailEndBar.setLikeClickable(isLikeUnclickableBoolean);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.detailEndBar.setLikeVisible(newsLikable);
            // Thumbnail and title share mask 0x401 with the likable flag, so they refresh only
            // when the whole Draft changes or a full rebind runs, not on single property changes.
            com.calbedor.xkb.newsclient.main.util.BindingUtils.loadImage(this.ivThumb, newsThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsTitle);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.detailEndBar.setLiked(newsLiked);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.detailEndBar.setNumOfCollection(newsNumberOfCollection);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.detailEndBar.setNumOfCommentary(newsNumberOfCommentary);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.detailEndBar.setNumOfLikes(newsNumberOfLikes);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, currentSum1528198012);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
