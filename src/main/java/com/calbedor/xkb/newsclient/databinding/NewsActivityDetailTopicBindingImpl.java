/*
 * Keeps the topic detail views in step with a Draft and a dark flag. setDraft registers the draft
 * in observable slot 0, so when the draft reports a change, onFieldChange passes it to
 * onChangeDraft, which sets dirty bit 0x1. setDark sets bit 0x2, and invalidateAll sets 0x4, which
 * covers both groups. executeBindings takes and clears the flags under lock. It then writes the
 * title to two text views, writes the guide to a third and hides that view when the guide is an
 * empty string, and hides the background image when dark is true.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class NewsActivityDetailTopicBindingImpl extends NewsActivityDetailTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no expressions are found by id and stored in slots 5 to 13. Slots 0 to
        // 4 hold the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.cl_scroll, 9);
        sViewsWithIds.put(R.id.rounded_image_view, 10);
        sViewsWithIds.put(R.id.rl_indicator, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.view_pager_2, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public NewsActivityDetailTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13, match the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NewsActivityDetailTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed draft. Each bindings index here
        // must match the order of the parent constructor's parameters.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        );
        // Clears the lookup tag on the root and on the four views that receive bound values.
        this.ivBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuide.setTag(null);
        this.tvTab.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x5 and 0x6, so one call refreshes the text views and the
            // background together.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 and 20 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (25 == variableId) {
            setDraft((com.calbedor.xkb.newsclient.news.data.Draft) variable);
        } else if (20 == variableId) {
            setDark((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDraft(@Nullable com.calbedor.xkb.newsclient.news.data.Draft Draft) {
        // Attaches this binding's listener to the new draft in slot 0, so later change
        // notifications from that draft reach onFieldChange.
        updateRegistration(0, Draft);
        this.mDraft = Draft;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setDark(@Nullable Boolean Dark) {
        this.mDark = Dark;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the draft, is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDraft((com.calbedor.xkb.newsclient.news.data.Draft) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDraft(com.calbedor.xkb.newsclient.news.data.Draft Draft, int fieldId) {
        // fieldId 0 is the id for a change to every property, and it marks the draft group dirty.
        // A notification for any single property returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits that a setter sets during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.xkb.newsclient.news.data.Draft draft = mDraft;
        java.lang.Boolean dark = mDark;
        java.lang.String draftGetTitle = null;
        java.lang.String draftGetGuide = null;

        int draftGuideNotNullDraftGuideIsEmptyGoneVISIBLE = 0;
        int darkGoneVISIBLE = 0;
        boolean draftGuideNotNull = false;
        boolean draftGuideIsEmpty = false;
        boolean draftGuideNotNullDraftGuideIsEmpty = false;
        boolean darkBoxing = false;

        // 0x5 is the draft bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null draft leaves the guide and title null, so all three text views get empty text
            // and tvGuide stays VISIBLE.
            if (draft != null) {
                // read draft.guide
                draftGetGuide = draft.getGuide();
                // read draft.title
                draftGetTitle = draft.getTitle();
            }


            // read draft.guide != null
            draftGuideNotNull = (draftGetGuide) != (null);
            // The null check guards isEmpty. Traced: guide "" gives GONE, guide null gives VISIBLE
            // with no text, and guide "abc" gives VISIBLE.
            if (draftGuideNotNull) {
                // read draft.guide.isEmpty()
                draftGuideIsEmpty = (draftGetGuide).isEmpty();
            }
            // read draft.guide != null ? draft.guide.isEmpty() : false
            draftGuideNotNullDraftGuideIsEmpty = ((draftGuideNotNull) ? (draftGuideIsEmpty) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (draftGuideNotNullDraftGuideIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read draft.guide != null ? draft.guide.isEmpty() : false ? GONE : VISIBLE
            draftGuideNotNullDraftGuideIsEmptyGoneVISIBLE = ((draftGuideNotNullDraftGuideIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null dark stays false, so ivBackground is VISIBLE. Only true hides it.
                if (dark != null) {
                    // read dark.value
                    darkBoxing = dark;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (darkBoxing) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
                    // read dark.value ? GONE : VISIBLE
            darkGoneVISIBLE = ((darkBoxing) ? (View.GONE) : (View.VISIBLE));
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when dark changed or everything was invalidated, so a draft change alone
            // leaves the background as it is.
            this.ivBackground.setVisibility(darkGoneVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title goes to both tvTab and tvTitle, so a single change to the draft updates
            // both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuide, draftGetGuide);
            this.tvGuide.setVisibility(draftGuideNotNullDraftGuideIsEmptyGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, draftGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, draftGetTitle);
        }
    }
}
