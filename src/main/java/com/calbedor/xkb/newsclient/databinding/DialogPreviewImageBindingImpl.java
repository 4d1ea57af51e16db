/*
 * Connects the image-preview dialog's two ints to its counter texts. setSum and setCurrent each
 * store the value, set their own dirty bit, notify property listeners and request a rebind;
 * executeBindings then writes the texts whose bits are set. The bits are 0x1 for sum, 0x2 for
 * current and 0x4 for a full refresh. So mask 0x5 gates tvSum and mask 0x6 gates tvCurrent. The
 * two counter texts have no entry in the id table, and the constructor takes them from slots 1 and
 * 2.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class DialogPreviewImageBindingImpl extends DialogPreviewImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the pager and the download icon are looked up by id, at slots 3 and 4.
    sViewsWithIds.put(R.id.view_pager_2, 3);
    sViewsWithIds.put(R.id.iv_download, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogPreviewImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0, the counters at 1 and 2, and the id'd views at 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPreviewImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Bound text views lose their layout marker tags once they are captured.
    this.tvCurrent.setTag(null);
    this.tvSum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 on its own satisfies both masks, so the first pass writes both texts.
        mDirtyFlags = 0x4L;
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
    // 97 is sum and 19 is current. The (int) cast unboxes the Object, so a null value throws
    // NullPointerException and a non-Integer throws ClassCastException.
    if (97 == variableId) {
      setSum((int) variable);
    }
    else if (19 == variableId) {
      setCurrent((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSum(int Sum) {
    this.mSum = Sum;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
    // Listeners hear of the change before the rebind, which runs later and reads mSum then.
    super.requestRebind();
  }
  @Override
  public void setCurrent(int Current) {
    this.mCurrent = Current;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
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
      mDirtyFlags = 0;
    }
    int Sum = mSum;
    int Current = mCurrent;
    java.lang.String tvSumJavaLangStringJavaLangObjectNull = null;
    java.lang.String tvCurrentJavaLangStringJavaLangObjectNull = null;
    int tvCurrentInt1 = 0;

    // Computed on every pass, even when only sum changed. For example, current 0 gives 1.
    tvCurrentInt1 = Current + 1;

    // Example: sum 5 produces " / 5", so with current 2 the two views read "3" and " / 5".
    if ((dirtyFlags & 0x5L) != 0) {



              // read " / " + String.valueOf(Sum)
              tvSumJavaLangStringJavaLangObjectNull = (" / ") + String.valueOf(Sum);
    }
    if ((dirtyFlags & 0x6L) != 0) {



              // read String.valueOf(Current + 1), shown one-based
              tvCurrentJavaLangStringJavaLangObjectNull = String.valueOf((tvCurrentInt1));
    }
    // tvCurrent is written only when the current or refresh bit was set, keeping its text when
    // only sum changed.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, tvCurrentJavaLangStringJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // tvSum likewise changes only on the sum or refresh bit.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, tvSumJavaLangStringJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
