/*
 * Drives the main screen from seven values: the index of the current bottom tab and Boolean
 * switches for published, media, elder, logged-in, unread and skin. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits and reruns only the sections whose guard mask overlaps them. Derived conditions are
 * chained in a fixed order, and branch bits added to the local copy let unread and isMedia be read
 * only when an earlier condition makes them matter. The pass ends by writing visibility,
 * drawables, selection state and text colors onto the views.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views with no bound values are found by resource id and placed in slots 9 to 12;
        // slots 0 to 8 hold the views found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_page_2, 9);
        sViewsWithIds.put(R.id.tv_dynamic, 10);
        sViewsWithIds.put(R.id.tv_break, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The RoundedImageView in slot 8, the unread badge whose visibility executeBindings sets; the
     * base class has no public field for it.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView8;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 root, 1 clNew, 2 tvNews, 3 tvTabNews, 4 tvTabVideo, 5 ivPlus, 6
        // tvTabCommunity, 7 tvTabI, 8 the badge, then the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clearing the tags that mapBindings matched leaves each view's tag free for other use.
        this.clNew.setTag(null);
        this.ivPlus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.makeramen.roundedimageview.RoundedImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvNews.setTag(null);
        this.tvTabCommunity.setTag(null);
        this.tvTabI.setTag(null);
        this.tvTabNews.setTag(null);
        this.tvTabVideo.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every bound view is set before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every guard mask used below (0x81, 0x82, 0x84, 0xa0, 0xc9, 0xd0),
                // so a full invalidate reruns every section.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. The Boolean casts accept null, but the int cast for id 19 throws on null.
        if (28 == variableId) {
            setElder((java.lang.Boolean) variable);
        }
        else if (88 == variableId) {
            setSkinValid((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setPublished((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setUnread((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setIsMedia((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setCurrent((int) variable);
        }
        else if (60 == variableId) {
            setLoggedIn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElder(@Nullable Boolean Elder) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // property callbacks, then schedule a rebind. Storing first means a pass that sees the bit
        // also reads the new value.
        this.mElder = Elder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSkinValid(@Nullable Boolean SkinValid) {
        this.mSkinValid = SkinValid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setPublished(@Nullable Boolean Published) {
        this.mPublished = Published;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUnread(@Nullable Boolean Unread) {
        this.mUnread = Unread;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setIsMedia(@Nullable Boolean IsMedia) {
        this.mIsMedia = IsMedia;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setCurrent(int Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean elder = mElder;
        java.lang.Boolean skinValid = mSkinValid;
        java.lang.Boolean published = mPublished;
        java.lang.Boolean unread = mUnread;
        java.lang.Boolean isMedia = mIsMedia;
        int current = mCurrent;
        java.lang.Boolean loggedIn = mLoggedIn;
        // Locals start at false, 0 or null. A skipped section leaves its values at these defaults,
        // but the write that uses them below has the same guard, so defaults never reach a view.
        int androidxConstraintLayoutWidgetConstraintSetGONEElderAndroidViewVisibilityElderI8Elder = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabIContextIdSkinValidMainSelectorISkinMainSelectorITabIDrawableDrawable = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabCommunityContextIdSkinValidMainSelectorCommunitySkinMainSelectorCommunityCommunityDrawableDrawable = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabVideoContextIdSkinValidMainSelectorVideoSkinMainSelectorVideoVideoDrawableDrawable = null;
        boolean elderI8 = false;
        boolean skinValid2 = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableIvPlusContextIdSkinValidMainIcNewSkinMainIcNewIvPlusDrawableDrawable = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabNewsContextIdSkinValidMainSelectorNewsSkinMainSelectorNewsNewsDrawableDrawable = null;
        int androidxConstraintLayoutWidgetConstraintSetGONEPublishedAndroidViewVisibilityPublishedVISIBLEVISIBLEGONEGONE = 0;
        int mboundView8Visibility = 0;
        boolean current3 = false;
        boolean current2 = false;
        boolean current1 = false;
        boolean current0 = false;
        int tvTabICurrent1TablbtianColorTvTabIContextColorGetColorFromResourceTvTabIContextIdColorColorThemeTvTabIContextColorGetColorFromResourceTvTabIContextIdColorTextMainTab = 0;
        int tvTabCommunityCurrent2TablbtianColorTvTabCommunityContextColorGetColorFromResourceTvTabCommunityContextIdColorColorThemeTvTabCommunityContextColorGetColorFromResourceTvTabCommunityContextIdColorTextMainTab = 0;
        int tvTabVideoCurrent1TablbtianColorTvTabVideoContextColorGetColorFromResourceTvTabVideoContextIdColorColorThemeTvTabVideoContextColorGetColorFromResourceTvTabVideoContextIdColorTextMainTab = 0;
        int tvTabNewsCurrent0TablbtianColorTvTabNewsContextColorGetColorFromResourceTvTabNewsContextIdColorColorThemeTvTabNewsContextColorGetColorFromResourceTvTabNewsContextIdColorTextMainTab = 0;
        boolean publishedI532 = false;
        boolean loggedInI8 = false;
        boolean elder2 = false;
        boolean notElderLoggedIn = false;
        boolean unread1 = false;
        boolean isMedia1 = false;
        boolean unreadShown = false;
        boolean mediaShown = false;
        int tvNewsLoggedInI83 = 0;

        // Mask 0xc9 covers elder, unread, loggedIn and invalidate, the inputs to both the elder
        // visibility and the unread badge chain. safeUnbox turns a null elder into false.
        if ((dirtyFlags & 0xc9L) != 0) {



                    // read unboxed elder
                    elderI8 = androidx.databinding.ViewDataBinding.safeUnbox(elder);
                if((dirtyFlags & 0x81L) != 0) {
                    if(elderI8) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read elder ? View.GONE : View.VISIBLE
                    androidxConstraintLayoutWidgetConstraintSetGONEElderAndroidViewVisibilityElderI8Elder = ((((dirtyFlags & 0x81L) != 0) && (elderI8)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read !elder
                elder2 = !elderI8;
            // Bit 0x800 (elder false) lets loggedIn be read further down even when only elder or
            // unread changed; 0x400 marks elder as true.
            if((dirtyFlags & 0xc9L) != 0) {
                if(elder2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // skinValid chooses between the normal and _skin drawables for ivPlus and the four tab top
        // drawables; null counts as false and gives the normal set.
        if ((dirtyFlags & 0x82L) != 0) {



                    // read unboxed skinValid
                    skinValid2 = androidx.databinding.ViewDataBinding.safeUnbox(skinValid);
                if((dirtyFlags & 0x82L) != 0) {
                    if(skinValid2) {
                            dirtyFlags |= 0x20000L
                                                |0x800000L
                                                |0x800000000L
                                                |0x2000000000L
                                                |0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L
                                                |0x400000L
                                                |0x400000000L
                                                |0x1000000000L
                                                |0x4000000000L;
                }
                }


                // Each drawable is loaded through AppCompatResources with the target view's own
                // context, once per pass in which skinValid changed.
                if(skinValid2) {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabIContextIdSkinValidMainSelectorISkinMainSelectorITabIDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTabI.getContext(), R.drawable.main_selector_i_skin);
                }
                else {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabIContextIdSkinValidMainSelectorISkinMainSelectorITabIDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTabI.getContext(), R.drawable.main_selector_i);
                }
                if(skinValid2) {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabCommunityContextIdSkinValidMainSelectorCommunitySkinMainSelectorCommunityCommunityDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTabCommunity.getContext(), R.drawable.main_selector_community_skin);
                }
                else {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabCommunityContextIdSkinValidMainSelectorCommunitySkinMainSelectorCommunityCommunityDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTabCommunity.getContext(), R.drawable.main_selector_community);
                }
                if(skinValid2) {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableIvPlusContextIdSkinValidMainIcNewSkinMainIcNewIvPlusDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlus.getContext(), R.drawable.main_ic_new_skin);
                }
                else {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableIvPlusContextIdSkinValidMainIcNewSkinMainIcNewIvPlusDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlus.getContext(), R.drawable.main_ic_new);
                }
                if(skinValid2) {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabVideoContextIdSkinValidMainSelectorVideoSkinMainSelectorVideoVideoDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTabVideo.getContext(), R.drawable.main_selector_video_skin);
                }
                else {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabVideoContextIdSkinValidMainSelectorVideoSkinMainSelectorVideoVideoDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTabVideo.getContext(), R.drawable.main_selector_video);
                }
                if(skinValid2) {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabNewsContextIdSkinValidMainSelectorNewsSkinMainSelectorNewsNewsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTabNews.getContext(), R.drawable.main_selector_news_skin);
                }
                else {
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabNewsContextIdSkinValidMainSelectorNewsSkinMainSelectorNewsNewsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTabNews.getContext(), R.drawable.main_selector_news);
                }
        }
        // published true shows clNew; false or null hides it with GONE.
        if ((dirtyFlags & 0x84L) != 0) {



                    // read unboxed published
                    publishedI532 = androidx.databinding.ViewDataBinding.safeUnbox(published);
                if((dirtyFlags & 0x84L) != 0) {
                    if(publishedI532) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read published ? View.VISIBLE : View.GONE
                    androidxConstraintLayoutWidgetConstraintSetGONEPublishedAndroidViewVisibilityPublishedVISIBLEVISIBLEGONEGONE = ((publishedI532) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each tab is matched against one index: 0 tvTabNews, 1 tvTabVideo, 2 tvTabCommunity, 3
        // tvTabI. For current 2, only tvTabCommunity gets color_theme and a true selection, and
        // the other three get text_main_tab; a value outside 0 to 3 selects none.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read current == 3
                current3 = (current) == (3);
                // read current == 2
                current2 = (current) == (2);
                // read current == 1
                current1 = (current) == (1);
                // read current == 0
                current0 = (current) == (0);
            if((dirtyFlags & 0xa0L) != 0) {
                if(current3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(current2) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(current1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(current0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read current == 3 ? @color/color_theme : @color/text_main_tab
                tvTabICurrent1TablbtianColorTvTabIContextColorGetColorFromResourceTvTabIContextIdColorColorThemeTvTabIContextColorGetColorFromResourceTvTabIContextIdColorTextMainTab = ((current3) ? (getColorFromResource(tvTabI, R.color.color_theme)) : (getColorFromResource(tvTabI, R.color.text_main_tab)));
                // read current == 2 ? @color/color_theme : @color/text_main_tab
                tvTabCommunityCurrent2TablbtianColorTvTabCommunityContextColorGetColorFromResourceTvTabCommunityContextIdColorColorThemeTvTabCommunityContextColorGetColorFromResourceTvTabCommunityContextIdColorTextMainTab = ((current2) ? (getColorFromResource(tvTabCommunity, R.color.color_theme)) : (getColorFromResource(tvTabCommunity, R.color.text_main_tab)));
                // read current == 1 ? @color/color_theme : @color/text_main_tab
                tvTabVideoCurrent1TablbtianColorTvTabVideoContextColorGetColorFromResourceTvTabVideoContextIdColorColorThemeTvTabVideoContextColorGetColorFromResourceTvTabVideoContextIdColorTextMainTab = ((current1) ? (getColorFromResource(tvTabVideo, R.color.color_theme)) : (getColorFromResource(tvTabVideo, R.color.text_main_tab)));
                // read current == 0 ? @color/color_theme : @color/text_main_tab
                tvTabNewsCurrent0TablbtianColorTvTabNewsContextColorGetColorFromResourceTvTabNewsContextIdColorColorThemeTvTabNewsContextColorGetColorFromResourceTvTabNewsContextIdColorTextMainTab = ((current0) ? (getColorFromResource(tvTabNews, R.color.color_theme)) : (getColorFromResource(tvTabNews, R.color.text_main_tab)));
        }
        // Mask 0xd0 covers isMedia, loggedIn and invalidate. Bit 0x8000000, set here when loggedIn
        // is true, is what permits the isMedia read further down.
        if ((dirtyFlags & 0xd0L) != 0) {



                    // read unboxed loggedIn
                    loggedInI8 = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(loggedInI8) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                }
                }
        }
        // loggedIn is also needed for the unread badge when elder is false
        if ((dirtyFlags & 0x800L) != 0) {

                    // read unboxed loggedIn
                    loggedInI8 = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
            if((dirtyFlags & 0xd0L) != 0) {
                if(loggedInI8) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Must come after both loggedIn reads. It combines not-elder with loggedIn and is false
        // whenever elder is true.
        if ((dirtyFlags & 0xc9L) != 0) {



                    // read !elder && loggedIn
                    notElderLoggedIn = ((elder2) ? (loggedInI8) : (false));
            if((dirtyFlags & 0xc9L) != 0) {
                // Bit 0x8000 means not-elder and logged-in both hold, and it alone allows unread
                // to be read next.
                if(notElderLoggedIn) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Skipped when elder is true or loggedIn is false, which leaves unread1 false, so the
        // badge hides without unread being read.
        if ((dirtyFlags & 0x8000L) != 0) {



                // read unboxed unread
                unread1 = androidx.databinding.ViewDataBinding.safeUnbox(unread);
        }
        // isMedia is read only if loggedIn was true in this pass; otherwise isMedia1 stays false.
        if ((dirtyFlags & 0x8000000L) != 0) {



                // read unboxed isMedia
                isMedia1 = androidx.databinding.ViewDataBinding.safeUnbox(isMedia);
        }
        // Worked case: elder null, loggedIn TRUE and unread TRUE give elderI8 false, bit 0x800,
        // loggedInI8 true, bit 0x8000 and unread1 true, so mboundView8 becomes VISIBLE. With elder
        // TRUE the badge is GONE whatever the other two hold.
        if ((dirtyFlags & 0xc9L) != 0) {

                    // read !elder && loggedIn && unread
                    unreadShown = ((notElderLoggedIn) ? (unread1) : (false));
            if((dirtyFlags & 0xc9L) != 0) {
                if(unreadShown) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read unreadShown ? View.VISIBLE : View.GONE
                mboundView8Visibility = ((unreadShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // tvNews shows only when loggedIn and isMedia are both true; null in either counts as
        // false.
        if ((dirtyFlags & 0xd0L) != 0) {

                    // read loggedIn && isMedia
                    mediaShown = ((loggedInI8) ? (isMedia1) : (false));
            if((dirtyFlags & 0xd0L) != 0) {
                if(mediaShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read mediaShown ? View.VISIBLE : View.GONE
                tvNewsLoggedInI83 = ((mediaShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // elder true hides both ivPlus and tvTabCommunity with GONE; false or null shows them.
        if ((dirtyFlags & 0x81L) != 0) {

            this.ivPlus.setVisibility(androidxConstraintLayoutWidgetConstraintSetGONEElderAndroidViewVisibilityElderI8Elder);
            this.tvTabCommunity.setVisibility(androidxConstraintLayoutWidgetConstraintSetGONEElderAndroidViewVisibilityElderI8Elder);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // Applies the drawables chosen from skinValid; setDrawableTop replaces only the top
        // compound drawable of each tab and keeps the other sides.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlus, androidxAppcompatContentResAppCompatResourcesGetDrawableIvPlusContextIdSkinValidMainIcNewSkinMainIcNewIvPlusDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvTabCommunity, androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabCommunityContextIdSkinValidMainSelectorCommunitySkinMainSelectorCommunityCommunityDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvTabI, androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabIContextIdSkinValidMainSelectorISkinMainSelectorITabIDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvTabNews, androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabNewsContextIdSkinValidMainSelectorNewsSkinMainSelectorNewsNewsDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvTabVideo, androidxAppcompatContentResAppCompatResourcesGetDrawableTvTabVideoContextIdSkinValidMainSelectorVideoSkinMainSelectorVideoVideoDrawableDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.clNew.setVisibility(androidxConstraintLayoutWidgetConstraintSetGONEPublishedAndroidViewVisibilityPublishedVISIBLEVISIBLEGONEGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvNews.setVisibility(tvNewsLoggedInI83);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Selection state and text color for each tab come from the same comparison, so within
            // one pass a tab is selected exactly when it gets color_theme.
            com.calbedor.xkb.newsclient.main.util.BindingUtils.setSelected(this.tvTabCommunity, current2);
            this.tvTabCommunity.setTextColor(tvTabCommunityCurrent2TablbtianColorTvTabCommunityContextColorGetColorFromResourceTvTabCommunityContextIdColorColorThemeTvTabCommunityContextColorGetColorFromResourceTvTabCommunityContextIdColorTextMainTab);
            com.calbedor.xkb.newsclient.main.util.BindingUtils.setSelected(this.tvTabI, current3);
            this.tvTabI.setTextColor(tvTabICurrent1TablbtianColorTvTabIContextColorGetColorFromResourceTvTabIContextIdColorColorThemeTvTabIContextColorGetColorFromResourceTvTabIContextIdColorTextMainTab);
            com.calbedor.xkb.newsclient.main.util.BindingUtils.setSelected(this.tvTabNews, current0);
            this.tvTabNews.setTextColor(tvTabNewsCurrent0TablbtianColorTvTabNewsContextColorGetColorFromResourceTvTabNewsContextIdColorColorThemeTvTabNewsContextColorGetColorFromResourceTvTabNewsContextIdColorTextMainTab);
            com.calbedor.xkb.newsclient.main.util.BindingUtils.setSelected(this.tvTabVideo, current1);
            this.tvTabVideo.setTextColor(tvTabVideoCurrent1TablbtianColorTvTabVideoContextColorGetColorFromResourceTvTabVideoContextIdColorColorThemeTvTabVideoContextColorGetColorFromResourceTvTabVideoContextIdColorTextMainTab);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80; branch
     * bits from 0x100 upward exist only on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): elder
        flag 1 (0x2L): skinValid
        flag 2 (0x4L): published
        flag 3 (0x8L): unread
        flag 4 (0x10L): isMedia
        flag 5 (0x20L): current
        flag 6 (0x40L): loggedIn
        flag 7 (0x80L): null
    flag mapping end*/
}
