/*
 * Concrete binding for util_dialog_alert that finds its seven views in one mapBindings pass and
 * keeps a dirty-flag word, although the layout binds no variables. The constructor maps the views,
 * clears the root's tag, tags the root with this binding and calls invalidateAll, which sets one
 * bit and requests a rebind. executeBindings then only clears the flags, because there are no
 * expressions to evaluate.
 */
package com.calbedor.util.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calbedor.util.R;

public class UtilDialogAlertBindingImpl extends UtilDialogAlertBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, which mapBindings
    // fills without an entry here.
    sViewsWithIds.put(R.id.util_tv_title, 1);
    sViewsWithIds.put(R.id.util_tv_message, 2);
    sViewsWithIds.put(R.id.util_view, 3);
    sViewsWithIds.put(R.id.util_tv_negative, 4);
    sViewsWithIds.put(R.id.util_view_1, 5);
    sViewsWithIds.put(R.id.util_tv_positive, 6);
  }

  public UtilDialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root plus the six ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UtilDialogAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These slot numbers must agree with sViewsWithIds, e.g. slot 2 is util_tv_message and slot 1
    // is util_tv_title; zero local fields are reserved because nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        );
    this.utilClParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Reports every id as handled, so a caller is never told a variable was rejected.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so any check made before invalidateAll runs sees pending work.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
