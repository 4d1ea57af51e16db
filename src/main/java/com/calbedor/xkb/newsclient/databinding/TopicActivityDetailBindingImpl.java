/*
 * Implements the topic detail binding with dirty bits. setTopic and property-change callbacks from
 * the Topic set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 means the topic object
 * changed, 0x2 its subscriber count, 0x4 its subscribed state, and 0x8 forces a full pass. The
 * constructor maps the layout into a 13-slot array, clears the view tags and invalidates
 * everything, so the first pass fills every view. All reads and updates of mDirtyFlags inside
 * methods happen under synchronized(this).
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class TopicActivityDetailBindingImpl extends TopicActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 go to views that have IDs but no bound expressions. mapBindings fills the
        // root at slot 0 and the bound views at slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.cl_scroll, 9);
        sViewsWithIds.put(R.id.cl_title, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.view_pager_2, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, covering indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TopicActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single observed Topic at local field 0. Each
        // cast picks the array slot that mapBindings assigned to that view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // mapBindings has finished reading the tags, so they are reset to null on every bound view
        // and on the root.
        this.ivBg.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfSubscription.setTag(null);
        this.toolbar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubscribe.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root so that later lookups of the binding for that
        // view find it.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it schedules reads those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is enough on its own. Every mask tested in executeBindings (0xf, 0xb, 0xd
                // and 0x9) contains it, so all views refresh.
                mDirtyFlags = 0x8L;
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
        // 100: the "topic" variable id
        if (100 == variableId) {
            setTopic((com.calbedor.xkb.newsclient.topic.data.Topic) variable);
        }
        else {
            // Any other ID returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.calbedor.xkb.newsclient.topic.data.Topic Topic) {
        // updateRegistration moves the property-change listener at local field 0 from the previous
        // topic to this one, so later changes inside the Topic reach onFieldChange. A null topic
        // just drops the listener.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            // 0x1 appears in every view mask (0x9, 0xb and 0xd), so replacing the topic refreshes
            // all topic-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its topic variable changed, using the same ID 100
        // that setVariable checks.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the topic, is observed. Any other index reports no change.
                return onChangeTopic((com.calbedor.xkb.newsclient.topic.data.Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(com.calbedor.xkb.newsclient.topic.data.Topic Topic, int fieldId) {
        // fieldId 0 is the data-binding ID for a change to the whole object, so it is treated like
        // a new topic and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // numberOfSubscription changed
        else if (fieldId == 71) {
            synchronized(this) {
                    // 0x2 falls only inside the mask 0xb, so only the subscriber-count text is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // subscribed changed
        else if (fieldId == 94) {
            synchronized(this) {
                    // 0x4 falls only inside the mask 0xd, so only the subscribe button's text and
                    // background are recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            // This layout does not show other Topic properties, so returning false means no rebind
            // is requested.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and stays pending for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int topicNumberOfSubscription = 0;
        java.lang.String tvSubscribeAndroidStringSubscribedTvSubscribeAndroidStringSubscribe = null;
        android.graphics.drawable.Drawable tvSubscribeAndroidDrawableBgThemeC5TvSubscribeContextGetDrawableRBgUpdateC5ViewGetderivedStateOfViewTvSubscribeSubscribeboolean0x0boolean03 = null;
        java.lang.String topicDescription = null;
        java.lang.String tvDescriptionResourcesGetStringRTopicDescriptionTopicDescription = null;
        java.lang.String topicThumb = null;
        com.calbedor.xkb.newsclient.topic.data.Topic topic = mTopic;
        java.lang.String topicTitle = null;
        boolean topicSubscribed = false;
        java.lang.String numberOfSubscriptionResourcesGetStringRTopicFollowStringValueOfTopic2NumberOfSubscription = null;

        // 0xf covers all four input bits. The nested masks then choose which values to compute.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb selects the topic, count or full-pass bits. With a null topic the count
                // stays 0, so topic_follow is formatted with 0.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (topic != null) {
                            // read topic.numberOfSubscription
                            topicNumberOfSubscription = topic.getNumberOfSubscription();
                        }


                        // read numberOfSubscription.getResources().getString(R.string.topic_follow, topicNumberOfSubscription)
                        numberOfSubscriptionResourcesGetStringRTopicFollowStringValueOfTopic2NumberOfSubscription = numberOfSubscription.getResources().getString(R.string.topic_follow, topicNumberOfSubscription);
                }
                if ((dirtyFlags & 0xdL) != 0) {



                        // With a null topic, topicSubscribed stays false, so the button gets the
                        // unsubscribe-state text R.string.subscribe and the bg_update_c5
                        // background.
                        if (topic != null) {
                            // read topic.subscribed
                            topicSubscribed = topic.isSubscribed();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(topicSubscribed) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read subscribed ? @string/subscribed : @string/subscribe
                        tvSubscribeAndroidStringSubscribedTvSubscribeAndroidStringSubscribe = ((topicSubscribed) ? (tvSubscribe.getResources().getString(R.string.subscribed)) : (tvSubscribe.getResources().getString(R.string.subscribe)));
                        // read subscribed ? R.drawable.bg_theme_c5 : R.drawable.bg_update_c5
                        tvSubscribeAndroidDrawableBgThemeC5TvSubscribeContextGetDrawableRBgUpdateC5ViewGetderivedStateOfViewTvSubscribeSubscribeboolean0x0boolean03 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubscribe.getContext(), topicSubscribed ? R.drawable.bg_theme_c5 : R.drawable.bg_update_c5);
                }
        }
        // 0x9 selects only a topic replacement or a full pass, so the thumb, description and title
        // are not re-read when just the count or the subscribed state changes. With a null topic
        // they stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (topic != null) {
                    // read topic.thumb
                    topicThumb = topic.getThumb();
                    // read topic.description
                    topicDescription = topic.getDescription();
                    // read topic.title
                    topicTitle = topic.getTitle();
                }


                // read @string/topic_description
                tvDescriptionResourcesGetStringRTopicDescriptionTopicDescription = tvDescription.getResources().getString(R.string.topic_description, topicDescription);
        }
        // The same thumb value feeds both the blurred background ivBg and the rounded thumbnail
        // ivThumb. The title goes to both the toolbar's centre title and tvTitle.
        if ((dirtyFlags & 0x9L) != 0) {

            com.calbedor.xkb.newsclient.main.util.BindingUtils.loadBlurImage(this.ivBg, topicThumb, 200);
            com.calbedor.xkb.newsclient.main.util.BindingUtils.loadImage(this.ivThumb, topicThumb);
            this.toolbar.setCenterTitle(topicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionResourcesGetStringRTopicDescriptionTopicDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, topicTitle);
        }
        // Applies the count text computed under the same 0xb mask above.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfSubscription, numberOfSubscriptionResourcesGetStringRTopicFollowStringValueOfTopic2NumberOfSubscription);
        }
        // Background and text are set under one mask from the same topicSubscribed value, so the
        // button's look and label always agree.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubscribe, tvSubscribeAndroidDrawableBgThemeC5TvSubscribeContextGetDrawableRBgUpdateC5ViewGetderivedStateOfViewTvSubscribeSubscribeboolean0x0boolean03);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribe, tvSubscribeAndroidStringSubscribedTvSubscribeAndroidStringSubscribe);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this value with 0x8
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
