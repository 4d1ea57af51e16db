/*
 * Binds a Draft and four plain values to the text views of an image detail screen. These cover the
 * title, the position counter, the image total and the description, plus the like, collect and
 * commentary labels with their selected and clickable states. Setters and Draft property changes
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * reads only the Draft properties whose bits are set, formats the counter and total, and writes
 * only to the affected views. The pager, toolbar, comment and share views are held but never bound
 * here.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.util.BindingUtils;
import com.calbedor.xkb.newsclient.news.data.Draft;

public class NewsActivityDetailImageBindingImpl extends NewsActivityDetailImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8 to 11 carry no bound values and are located by id; slots 0 to 7 are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_2, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
        sViewsWithIds.put(R.id.tv_share, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsActivityDetailImageBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // Twelve slots: 0 is the root, 1 to 7 are the bound text views and 8 to 11 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsActivityDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example the toolbar is slot 9 but the first
        // view argument, and tvCurrent is slot 1 but the fifth.
        super(bindingComponent, root, 1
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Tags are cleared only on the root and the seven bound views; the toolbar, tvComment,
        // tvShare and viewPager2 keep theirs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCommentary.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLike.setTag(null);
        this.tvSum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. 0x400 is part of every mask, so the next pass
                // rebinds everything.
                mDirtyFlags = 0x400L;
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
        // Unknown ids return false. A value of the wrong type fails its cast with
        // ClassCastException.
        if (49 == variableId) {
            setIsLikeClickable((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setNews((com.calbedor.xkb.newsclient.news.data.Draft) variable);
        }
        else if (43 == variableId) {
            setIsCollectClickable((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCurrent((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLikeClickable(@Nullable java.lang.Boolean IsLikeClickable) {
        this.mIsLikeClickable = IsLikeClickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable com.calbedor.xkb.newsclient.news.data.Draft News) {
        // Moves the change listener to the new Draft so its property changes reach onFieldChange
        // with local id 0; null only drops the old listener.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsCollectClickable(@Nullable java.lang.Boolean IsCollectClickable) {
        this.mIsCollectClickable = IsCollectClickable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCurrent(int Current) {
        // Stores the zero-based value. The display offset is applied in executeBindings to a local
        // copy, so getCurrent still returns this value.
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the Draft, is the only one observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((com.calbedor.xkb.newsclient.news.data.Draft) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(com.calbedor.xkb.newsclient.news.data.Draft News, int fieldId) {
        // Bits differ from the other detail binding. Here 16 sets 0x20 for collected, 91 sets 0x40
        // for the collection text, 57 sets 0x80 for liked, 93 sets 0x100 for the likes text and 92
        // sets 0x200 for the commentary text; 0 acts like a new Draft.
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
        else if (fieldId == 91) {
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
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 92) {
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
        synchronized(this) {
            // Taking and zeroing in one locked step lets setters that run during this pass queue
            // bits for the next bind without those bits being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean likeClickable = mIsLikeClickable;
        Draft news = mNews;
        java.lang.Boolean collectClickable = mIsCollectClickable;
        java.lang.String description = mDescription;
        int current = mCurrent;

        // read safeUnbox(isLikeClickable)
        boolean isLikeClickable = (dirtyFlags & 0x402L) != 0 ? ViewDataBinding.safeUnbox(likeClickable) : false;
        java.lang.String currentText = null;
        boolean newsCollected = false;
        java.lang.String newsStringOfCollection = null;
        java.lang.String sumText = null;
        java.lang.String newsTitle = null;
        java.lang.String newsStringOfLikes = null;
        boolean newsLiked = false;
        java.lang.String newsStringOfCommentary = null;

        // 0x7e1 is the union of the six news masks, so the Draft is left alone when only the plain
        // values changed.
        if ((dirtyFlags & 0x7e1L) != 0) {
                // A null Draft keeps the defaults: not collected, not liked, and null texts.
                if ((dirtyFlags & 0x421L) != 0 && news != null) {
                    // read news.isCollected()
                    newsCollected = news.isCollected();
                }
                if ((dirtyFlags & 0x441L) != 0 && news != null) {
                    // read news.getStringOfCollection()
                    newsStringOfCollection = news.getStringOfCollection();
                }
                // The title and the image total are read only for a new Draft or a full rebind,
                // never for a single field bit.
                if ((dirtyFlags & 0x401L) != 0) {
                        // imagesSize stays 0 for a null Draft, so the total reads " / 0"; with 5
                        // images it reads " / 5".
                        int imagesSize = 0;
                        if (news != null) {
                            // read news.getImagesSize()
                            imagesSize = news.getImagesSize();
                            // read news.getTitle()
                            newsTitle = news.getTitle();
                        }
                        // read " / " + String.valueOf(news.getImagesSize())
                        sumText = " / " + String.valueOf(imagesSize);
                }
                if ((dirtyFlags & 0x501L) != 0 && news != null) {
                    // read news.getStringOfLikes()
                    newsStringOfLikes = news.getStringOfLikes();
                }
                if ((dirtyFlags & 0x481L) != 0 && news != null) {
                    // read news.isLiked()
                    newsLiked = news.isLiked();
                }
                if ((dirtyFlags & 0x601L) != 0 && news != null) {
                    // read news.getStringOfCommentary()
                    newsStringOfCommentary = news.getStringOfCommentary();
                }
        }

        // read safeUnbox(isCollectClickable)
        boolean isCollectClickable = (dirtyFlags & 0x404L) != 0 ? ViewDataBinding.safeUnbox(collectClickable) : false;

        int descriptionVisibility = 0;
        // A null description does not count as empty, so the view stays VISIBLE and receives null
        // as its text; only "" hides it.
        if ((dirtyFlags & 0x408L) != 0) {
                boolean descriptionIsEmpty = false;
                if (description != null) {
                    // read description.isEmpty()
                    descriptionIsEmpty = description.isEmpty();
                }
                if (descriptionIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read description.isEmpty() ? View.GONE : View.VISIBLE
                descriptionVisibility = descriptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Only the local copy changes, so mCurrent keeps the zero-based value. Position 0 shows
        // "1".
        if ((dirtyFlags & 0x410L) != 0) {
            // shown one-based
            current += 1;
            currentText = String.valueOf(current);
        }
        // tvCollect gets three separate writes: the collected flag (0x421) via
        // BindingUtils.setSelected, clickability (0x404) and text (0x441). Each can update on its
        // own.
        if ((dirtyFlags & 0x421L) != 0) {
                BindingUtils.setSelected(tvCollect, newsCollected);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                tvCollect.setClickable(isCollectClickable);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                TextViewBindingAdapter.setText(tvCollect, newsStringOfCollection);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                TextViewBindingAdapter.setText(tvCommentary, newsStringOfCommentary);
        }
        if ((dirtyFlags & 0x410L) != 0) {
                TextViewBindingAdapter.setText(tvCurrent, currentText);
        }
        // Text and visibility share bit 0x8, so they always change together.
        if ((dirtyFlags & 0x408L) != 0) {
                TextViewBindingAdapter.setText(tvDescription, description);
                tvDescription.setVisibility(descriptionVisibility);
        }
        // tvLike follows the same split as tvCollect: the liked flag on 0x481, clickability on
        // 0x402 and text on 0x501.
        if ((dirtyFlags & 0x481L) != 0) {
                BindingUtils.setSelected(tvLike, newsLiked);
        }
        if ((dirtyFlags & 0x402L) != 0) {
                tvLike.setClickable(isLikeClickable);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                TextViewBindingAdapter.setText(tvLike, newsStringOfLikes);
        }
        // Both values come only from 0x401, so a single property change on the Draft never
        // rewrites the total or the title.
        if ((dirtyFlags & 0x401L) != 0) {
                TextViewBindingAdapter.setText(tvSum, sumText);
                TextViewBindingAdapter.setText(tvTitle, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
