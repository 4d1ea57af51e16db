/*
 * Joins the video dialog's two String variables into one progress label. Each setter stores its
 * value, sets its dirty bit (0x1 for sum, 0x2 for current), notifies listeners and requests a
 * rebind. executeBindings rebuilds the label when either of those bits or the 0x4 refresh bit is
 * set. Both values feed a single view, so one mask, 0x7, covers every change. The progress text is
 * the only bound view, while the player, progress bar and seek bar come from the id table.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class DialogPreviewVideoBindingImpl extends DialogPreviewVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id'd views take slots 2 to 4, after the root at 0 and tvProgress at 1.
    sViewsWithIds.put(R.id.video_view, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.seekBar, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogPreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed for the root, the progress text and the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // tvProgress receives bound text, so its layout marker tag is cleared here.
    this.tvProgress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so the first pass always writes the label.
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
    // The (String) cast accepts null but throws ClassCastException for any other type.
    if (97 == variableId) {
      setSum((java.lang.String) variable);
    }
    else if (19 == variableId) {
      setCurrent((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSum(@Nullable java.lang.String Sum) {
    this.mSum = Sum;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told first, and executeBindings runs later and reads mSum then.
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setCurrent(@Nullable java.lang.String Current) {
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
    java.lang.String Sum = mSum;
    java.lang.String Current = mCurrent;
    java.lang.String tvProgressJavaLangStringJavaLangObjectNull = null;

    // Example: current "0:15" and sum "1:30" give "0:15 / 1:30". With sum unset the label reads
    // "0:15 / null", because string concatenation renders null as text.
    if ((dirtyFlags & 0x7L) != 0) {



              // read Current + " / " + Sum
              tvProgressJavaLangStringJavaLangObjectNull = String.valueOf(((Current) + (" / ")) + (Sum));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The label is rebuilt from both values whenever either one changes.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressJavaLangStringJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
