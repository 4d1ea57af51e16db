/*
 * Keeps the publish screen's views in step with an observable Publication and its Topic, and
 * copies edits made in etContent back into the publication. setPublication and the property-change
 * handlers only set bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings then copies and clears the bits and refreshes only the views whose inputs
 * changed. Registration slot 0 observes the publication and slot 1 its current topic, which is
 * re-pointed whenever the topic may have changed. The text watcher that drives the write-back is
 * installed only on a full refresh, which the constructor requests.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class CommunityDynamicActivityPublishBindingImpl extends CommunityDynamicActivityPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_annex has an id but no expression, so it gets its own slot, 8; slots 0 to 7 hold the
        // views that have expressions.
        sViewsWithIds.put(R.id.cl_annex, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed as a public field. Its visibility follows the video in the same way as ivThumb.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of publication.content
            //         is publication.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // publication
            com.calbedor.xkb.newsclient.dynamic.data.Publication publication = mPublication;
            // publication != null
            boolean publicationJavaLangObjectNull = false;

            // Stores the editor text as the content only when a publication is set; with none, the
            // edit is dropped.
            publicationJavaLangObjectNull = (publication) != (null);
            if (publicationJavaLangObjectNull) {
                publication.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public CommunityDynamicActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommunityDynamicActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the publication and slot 1 for its topic, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.etContent.setTag(null);
        this.ivDelete.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvAnnex.setTag(null);
        this.toolbar.setTag(null);
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass reads every publication property and
        // installs the etContent text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every view group's mask below includes it, and it
                // alone installs the text watcher. The other bits are 0x1 for publication
                // replaced, 0x2 for topic, 0x4 for the effective flag, 0x8 for content and 0x10
                // for the video-driven visibility.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 before the first pass, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the only variable id handled here, routed to setPublication. Any other id returns
        // false.
        if (77 == variableId) {
            setPublication((com.calbedor.xkb.newsclient.dynamic.data.Publication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublication(@Nullable com.calbedor.xkb.newsclient.dynamic.data.Publication Publication) {
        // Moves the slot 0 listener to the new publication, so changes to the old one no longer
        // arrive; a null publication leaves the slot empty.
        updateRegistration(0, Publication);
        this.mPublication = Publication;
        synchronized(this) {
            // 0x1 lies in every group mask (0x31, 0x23, 0x29, 0x25), so replacing the publication
            // refreshes the visibility, topic, content and toolbar flag together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePublication((com.calbedor.xkb.newsclient.dynamic.data.Publication) object, fieldId);
            case 1 :
                return onChangePublicationTopic((com.calbedor.xkb.newsclient.topic.data.Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublication(com.calbedor.xkb.newsclient.dynamic.data.Publication Publication, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets 0x1 like a replacement. Each other
        // id sets one narrower bit. For example, 27 sets 0x4, which only the 0x25 mask tests, so
        // only the effective flag is re-read and passed to the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // Id 100 maps to the topic bit 0x2, the same bit that a whole-topic change sets.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Unlisted field ids return false and cause no rebind.
        return false;
    }
    private boolean onChangePublicationTopic(com.calbedor.xkb.newsclient.topic.data.Topic PublicationTopic, int fieldId) {
        // Only a whole-object change of the topic (fieldId 0) marks bit 0x2; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported during this pass sets a new
        // bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.xkb.newsclient.dynamic.data.Publication publication = mPublication;
        android.graphics.drawable.Drawable publicationTopicJavaLangObjectNullIvDeleteDrawableIcEnterIvDeleteDrawableIcDelete = null;
        java.lang.String publicationContent = null;
        java.lang.String publicationTopicTitle = null;
        java.lang.String publicationTopicJavaLangObjectNullTvTopicAndroidStringTabAddTopicPublicationTopicTitle = null;
        boolean publicationTopicJavaLangObjectNull = false;
        boolean publicationTopicNotNull = false;
        boolean publicationVideoJavaLangObjectNull = false;
        com.calbedor.xkb.newsclient.topic.data.Topic publicationTopic = null;
        int publicationVideoJavaLangObjectNullViewGoneViewVisible = 0;
        int publicationVideoJavaLangObjectNullViewVisibleViewGone = 0;
        boolean publicationEffective = false;

        // 0x3f covers all six input bits; with none set, nothing is read and no view is touched
        // below.
        if ((dirtyFlags & 0x3fL) != 0) {

            // A null publication counts as having no video. Example: no video hides ivThumb and
            // slot 5 and shows rvAnnex; a non-null video shows both images and hides rvAnnex.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read publication.video == null
                    publicationVideoJavaLangObjectNull = (publication != null ? publication.getVideo() : null) == null;
                if((dirtyFlags & 0x31L) != 0) {
                    if(publicationVideoJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read publication.video == null ? View.GONE : View.VISIBLE
                    publicationVideoJavaLangObjectNullViewGoneViewVisible = ((publicationVideoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read publication.video == null ? View.VISIBLE : View.GONE
                    publicationVideoJavaLangObjectNullViewVisibleViewGone = ((publicationVideoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null publication yields a null topic, which is treated as no topic.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (publication != null) {
                        // read publication.topic
                        publicationTopic = publication.getTopic();
                    }
                    // Re-pointing slot 1 keeps the topic listener on whatever topic the
                    // publication holds now; a null topic clears the slot.
                    updateRegistration(1, publicationTopic);

                    // read publication.topic != null
                    publicationTopicNotNull = (publicationTopic) != (null);
                    // read publication.topic == null
                    publicationTopicJavaLangObjectNull = !publicationTopicNotNull;
                if((dirtyFlags & 0x23L) != 0) {
                    if(publicationTopicJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read publication.topic == null ? @drawable/ic_enter : @drawable/ic_delete
                publicationTopicJavaLangObjectNullIvDeleteDrawableIcEnterIvDeleteDrawableIcDelete = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDelete.getContext(), ((publicationTopicJavaLangObjectNull) ? (R.drawable.ic_enter) : (R.drawable.ic_delete)));
            }
            // publicationContent stays null when no publication is set.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (publication != null) {
                        // read publication.content
                        publicationContent = publication.getContent();
                    }
            }
            // isEffective stays false without a publication, so the toolbar receives false.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (publication != null) {
                        // read publication.isEffective
                        publicationEffective = publication.isEffective();
                    }
            }
        }
        // Bit 0x400 is set above only when a topic exists, so the title is read only in that case.
        if ((dirtyFlags & 0x400L) != 0) {

                if (publicationTopic != null) {
                    // read publication.topic.title
                    publicationTopicTitle = publicationTopic.getTitle();
                }
        }
        // Example: with no topic, tvTopic shows R.string.tab_add_topic; with a topic, it shows the
        // topic's title, which may itself be null.
        if ((dirtyFlags & 0x23L) != 0) {

                // read publication.topic == null ? @string/tab_add_topic : publication.topic.title
                publicationTopicJavaLangObjectNullTvTopicAndroidStringTabAddTopicPublicationTopicTitle = ((publicationTopicJavaLangObjectNull) ? (tvTopic.getResources().getString(R.string.tab_add_topic)) : (publicationTopicTitle));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, publicationContent);
        }
        // Runs once per full refresh. After that, each text change in etContent calls
        // etContentandroidTextAttrChanged, which writes the text back to the publication.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // With no topic, the icon is ic_enter and the view is not clickable; with a topic, the
            // icon is ic_delete and the view is clickable.
            this.ivDelete.setClickable(publicationTopicNotNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDelete, publicationTopicJavaLangObjectNullIvDeleteDrawableIcEnterIvDeleteDrawableIcDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, publicationTopicJavaLangObjectNullTvTopicAndroidStringTabAddTopicPublicationTopicTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivThumb.setVisibility(publicationVideoJavaLangObjectNullViewGoneViewVisible);
            this.mboundView5.setVisibility(publicationVideoJavaLangObjectNullViewGoneViewVisible);
            this.rvAnnex.setVisibility(publicationVideoJavaLangObjectNullViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.toolbar.setPositive(publicationEffective);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
