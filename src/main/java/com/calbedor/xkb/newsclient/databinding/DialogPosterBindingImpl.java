/*
 * Fills in the poster dialog binding. mapBindings walks the root into ten slots: the included
 * layout_making and layout_share bindings go in slots 2 and 3, and the views found by id go in 4
 * to 9. Both child bindings are registered as contained, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to them. The prepared flag drives visibility.
 * When it is true, executeBindings shows clPoster and hides the making layout. When it is false or
 * null, the poster turns INVISIBLE and the making layout VISIBLE.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class DialogPosterBindingImpl extends DialogPosterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Both includes sit under slot 0. layout_making lands in slot 2 and layout_share in slot 3,
    // each mapped to a binding rather than a raw view.
    sIncludes.setIncludes(0, 
        new String[] {"layout_making", "layout_share"},
        new int[] {2, 3},
        new int[] {R.layout.layout_making, R.layout.layout_share});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.riv_thumb, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_hint, 6);
    sViewsWithIds.put(R.id.iv_logo, 7);
    sViewsWithIds.put(R.id.tv_app_name, 8);
    sViewsWithIds.put(R.id.iv_qr, 9);
  }
  // views
  @NonNull
  private final com.calbedor.xkb.newsclient.databinding.LayoutMakingBinding mboundView0;

  public DialogPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The ten slots are: root 0, clPoster 1, the two includes 2 and 3, and the six views found by
    // id in 4 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogPosterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable-field slot, and onFieldChange treats local field 0 as the
    // share binding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.calbedor.xkb.newsclient.databinding.LayoutShareBinding) bindings[3]
        );
    // clParent is the root (slot 0), so the root and clPoster both lose their layout marker tags
    // here.
    this.clParent.setTag(null);
    this.clPoster.setTag(null);
    this.mboundView0 = (com.calbedor.xkb.newsclient.databinding.LayoutMakingBinding) bindings[2];
    // Registering the children as contained routes their rebind requests through this binding.
    setContainedBinding(this.mboundView0);
    setContainedBinding(this.viewShare);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It falls inside the 0x6 mask, so the next executeBindings
        // sets both visibilities even if prepared was never assigned.
        mDirtyFlags = 0x4L;
    }
    // Children keep their own dirty flags, so they must be invalidated separately.
    mboundView0.invalidateAll();
    viewShare.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work when either child has changes it has not flushed.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (viewShare.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 75 is the prepared property id. Any other id returns false, so callers know the variable
    // does not belong here.
    if (75 == variableId) {
      setPrepared((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrepared(@Nullable Boolean Prepared) {
    this.mPrepared = Prepared;
    synchronized(this) {
      // 0x2 marks prepared as dirty. notifyPropertyChanged then alerts listeners on this binding,
      // and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    viewShare.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewShare((com.calbedor.xkb.newsclient.databinding.LayoutShareBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewShare(LayoutShareBinding ViewShare, int fieldId) {
    // Only a whole-object change (field id 0) sets bit 0x1. Because 0x1 lies outside the 0x6 mask,
    // it changes no visibility in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean prepared = mPrepared;
    int prepareToInt;
    int prepareToInt1;

    if ((dirtyFlags & 0x6L) != 0) {

      boolean androidxDatabindingViewDataBindingSafeUnboxPrepared = false;

      // safeUnbox turns null into false, so an unset prepared behaves like false.
      androidxDatabindingViewDataBindingSafeUnboxPrepared = androidx.databinding.ViewDataBinding.safeUnbox(prepared);
      if ((dirtyFlags & 0x6L) != 0) {
        // Records in the local flags which branch prepared takes: 0x10 and 0x40 for true, 0x8 and
        // 0x20 for false.
        if(androidxDatabindingViewDataBindingSafeUnboxPrepared) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(prepared) ? View.GONE : View.VISIBLE
      prepareToInt = ((androidxDatabindingViewDataBindingSafeUnboxPrepared) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read androidx.databinding.ViewDataBinding.safeUnbox(prepared) ? View.VISIBLE : View.INVISIBLE
      prepareToInt1 = ((androidxDatabindingViewDataBindingSafeUnboxPrepared) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    else {
      // These defaults are never applied to views, because the setVisibility calls below run under
      // the same 0x6 test.
      prepareToInt = 0;
      prepareToInt1 = 0;
    }
    // Example: prepared true gives clPoster VISIBLE and the making root GONE. Prepared false gives
    // clPoster INVISIBLE, which still takes layout space, and the making root VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {

      this.clPoster.setVisibility(prepareToInt1);
      this.mboundView0.getRoot().setVisibility(prepareToInt);
    }
    // The children are flushed after the parent on every pass, whether or not any bit was set
    // here.
    executeBindingsOn(mboundView0);
    executeBindingsOn(viewShare);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
