/*
 * Turns the nullable skinValid flag into three view states: the drawable in ivManagement, the skin
 * state passed to logoBar, and the visibility of view. setSkinValid stores the value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and,
 * when a relevant bit is set, resolves the icon and pushes all three values together. No
 * observable objects are tracked, so only setSkinValid or invalidateAll cause updates.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.xkb.newsclient.R;

public class NewsFragmentBindingImpl extends NewsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 4 to 6, after the root at 0 and the bound
        // views at 1 to 3, which gives the array size 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager_2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.calbedor.xkb.newsclient.news.view.LogoBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.ivManagement.setTag(null);
        this.logoBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass draws the unskinned state even if setSkinValid is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 a new skinValid. Mask 0x3 in
                // executeBindings tests for either.
                mDirtyFlags = 0x2L;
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
        // Only id 88, skinValid, is accepted, and any other id returns false.
        boolean variableSet = true;
        // skinValid
        if (88 == variableId) {
            setSkinValid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkinValid(@Nullable java.lang.Boolean SkinValid) {
        this.mSkinValid = SkinValid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, no slot can report a change, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean skinValid = mSkinValid;
        int skinValidViewVisibility = 0;
        int managementIconRes = 0;
        boolean androidDataBindingUtilSafeUnboxSkinValid = false;
        android.content.Context ivManagementAndroidContext = null;
        android.graphics.drawable.Drawable managementIcon = null;


        // safeUnbox maps null to false, so null and false give the same result: news_ic_manager
        // with view VISIBLE. True gives news_ic_manager_skin with view INVISIBLE, which still
        // keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(SkinValid)
                androidDataBindingUtilSafeUnboxSkinValid = androidx.databinding.ViewDataBinding.safeUnbox(skinValid);
                // read ivManagement.context
                ivManagementAndroidContext = ivManagement.getContext();
                // read safeUnbox(SkinValid) ? View.INVISIBLE : View.VISIBLE
                skinValidViewVisibility = ((androidDataBindingUtilSafeUnboxSkinValid) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read safeUnbox(SkinValid) ? R.drawable.news_ic_manager_skin : R.drawable.news_ic_manager
                managementIconRes = ((androidDataBindingUtilSafeUnboxSkinValid) ? (com.calbedor.xkb.newsclient.R.drawable.news_ic_manager_skin) : (com.calbedor.xkb.newsclient.R.drawable.news_ic_manager));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDataBindingUtilSafeUnboxSkinValid) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppCompatResources.getDrawable(ivManagement.context, safeUnbox(SkinValid) ? R.drawable.news_ic_manager_skin : R.drawable.news_ic_manager)
                managementIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivManagementAndroidContext, managementIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views update in one block, so after a pass the icon, the logo bar and view
            // always reflect the same skinValid value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivManagement, managementIcon);
            this.logoBar.setSkinValid(androidDataBindingUtilSafeUnboxSkinValid);
            this.view.setVisibility(skinValidViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
