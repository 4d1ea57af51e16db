/*
 * Turns isFullscreen into visibility: when true the frame layout shows and the web view and
 * toolbar are gone, otherwise the reverse. Setters and invalidateAll record change bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step. It applies visibility only when bit 0x1 (variable changed) or bit
 * 0x2 (full invalidation) is set. The constructor ends with invalidateAll, so the first pass
 * writes all three visibilities even if isFullscreen was never set.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.main.view.ProgressWebView;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public class NewsActivityDetailLinkOrLiveBindingImpl extends NewsActivityDetailLinkOrLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public NewsActivityDetailLinkOrLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots. Index 0 is the root ConstraintLayout, and 1 to 3 are the
    // toolbar, web view and frame layout that the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NewsActivityDetailLinkOrLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[3]
      , (ProgressWebView) bindings[2]
      , (Toolbar) bindings[1]
      );
    this.frameLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressWebView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // Only variable id 39 is accepted, the same id that setIsFullscreen notifies. Any other id
      // returns false, so the caller knows the variable was not handled here.
      if (39 == variableId) {
        setIsFullscreen((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setIsFullscreen(@Nullable Boolean IsFullscreen) {
    this.mIsFullscreen = IsFullscreen;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    // Bit 0x1 is set before requestRebind, so the pending pass sees a change even when
    // invalidateAll has not run since the last pass.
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
      dirtyFlags = mDirtyFlags;
      // The flags are read and zeroed inside one lock. A setter that runs during this pass
      // therefore sets fresh bits and schedules another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFullscreen = mIsFullscreen;
    int isFullscreenViewVISIBLEViewGONE = 0;
    int isFullscreenViewVISIBLEViewGONE2 = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFullscreen = androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen);
        boolean isFullscreenViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxIsFullscreen = (false) || (androidxDatabindingViewDataBindingSafeUnboxIsFullscreen);
        boolean isFullscreenViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxIsFullscreen1 = (false) || (!androidxDatabindingViewDataBindingSafeUnboxIsFullscreen);
        if((dirtyFlags & 0x3L) != 0) {
          if(isFullscreenViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxIsFullscreen) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen) ? View.VISIBLE : View.GONE
        isFullscreenViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsFullscreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read !androidx.databinding.ViewDataBinding.safeUnbox(isFullscreen) ? View.VISIBLE : View.GONE
        isFullscreenViewVISIBLEViewGONE2 = ((isFullscreenViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxIsFullscreen1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // For example, isFullscreen true gives the frame layout VISIBLE and the other two GONE.
        // After any pass, exactly one of the two groups is visible.
        this.frameLayout.setVisibility(isFullscreenViewVISIBLEViewGONE);
        this.progressWebView.setVisibility(isFullscreenViewVISIBLEViewGONE2);
        this.toolbar.setVisibility(isFullscreenViewVISIBLEViewGONE2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
