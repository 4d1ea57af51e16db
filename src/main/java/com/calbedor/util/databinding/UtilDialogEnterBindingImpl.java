/*
 * Concrete binding for util_dialog_enter that pushes title, hint and content into the views and
 * pulls typed text back into the content field. Each setter stores its value, sets one dirty bit
 * (content 0x1, title 0x2, hint 0x4) and requests a rebind; invalidateAll sets 0x8, which stands
 * for a full rebind. executeBindings snapshots and clears the flags under the lock, then updates
 * only the views whose inputs are marked. The content field is also registered as observed field
 * 0, so a set on it from elsewhere marks it dirty through onFieldChange.
 */
package com.calbedor.util.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calbedor.util.BR;
import com.calbedor.util.R;

public class UtilDialogEnterBindingImpl extends UtilDialogEnterBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views without expressions are listed; the title and message views are found by
    // mapBindings through their binding tags, which is why the constructor clears those tags.
    sViewsWithIds.put(R.id.util_view, 3);
    sViewsWithIds.put(R.id.util_tv_negative, 4);
    sViewsWithIds.put(R.id.util_view_1, 5);
    sViewsWithIds.put(R.id.util_tv_positive, 6);
  }

  // writes the edited text back into content
  private androidx.databinding.InverseBindingListener utilTvMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text as a String; when no content field is set, the edit is dropped.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(utilTvMessage);
      androidx.databinding.ObservableField<java.lang.String> content = mContent;

      if (content != null) {
        content.set(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  public UtilDialogEnterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UtilDialogEnterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved for observing the content ObservableField, which setContent
    // registers as id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        );
    this.utilClParent.setTag(null);
    this.utilTvMessage.setTag(null);
    this.utilTvTitle.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first pass applies title, hint and text and installs the text
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 on its own is enough, because each check in executeBindings includes it, e.g. 0x9
        // for content, 0xa for title and 0xc for hint.
        mDirtyFlags = 0x8L;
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
    // Returns false for an unknown id so the caller can tell the variable is not part of this
    // layout; a value of the wrong type fails the cast.
    if (BR.content == variableId) {
      setContent((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.hint == variableId) {
      setHint((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(@Nullable androidx.databinding.ObservableField<java.lang.String> Content) {
    // Moves observation from the previous field to the new one before storing it, so later set
    // calls on the new field trigger rebinds.
    updateRegistration(0, Content);
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setHint(@Nullable java.lang.String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableField.set reports) marks content dirty;
    // returning true lets the base class schedule a rebind.
    if (fieldId == BR._all) {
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
    // Copying and clearing under the lock means a setter that runs during this pass leaves its bit
    // for the next pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> content = mContent;
    java.lang.String title = mTitle;
    java.lang.String hint = mHint;
    java.lang.String contentGet = null;
    int titleViewVISIBLEViewGONE = 0;
    boolean titleJavaLangObjectNull = false;
    boolean titleJavaLangStringIsEmpty = false;

    if ((dirtyFlags & 0x9L) != 0) {
        if (content != null) {
          contentGet = content.get();
        }
    }
    // 0x80 and 0x40 are set only in this local copy: 0x80 records a null title, and 0x40 a
    // non-null one so the emptiness test runs only then.
    if ((dirtyFlags & 0xaL) != 0) {
        titleJavaLangObjectNull = (title) == (null);
        if (titleJavaLangObjectNull) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        if (title != null) {
          titleJavaLangStringIsEmpty = title.isEmpty();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // the title is hidden when it is null or empty
        boolean titleNullOrEmpty = titleJavaLangObjectNull ? true : titleJavaLangStringIsEmpty;
        if (titleNullOrEmpty) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
        // Otherwise visibility stays 0, which is View.VISIBLE; e.g. a title of "Rename" stays
        // VISIBLE, while "" or null gives GONE.
        if (titleNullOrEmpty) {
            titleViewVISIBLEViewGONE = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.utilTvMessage.setHint(hint);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so typing
        // that updates content does not reset the field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utilTvMessage, contentGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Installed only on a full rebind, so the watcher is added once rather than on every
        // content change; it routes typing into utilTvMessageandroidTextAttrChanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.utilTvMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, utilTvMessageandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utilTvTitle, title);
        this.utilTvTitle.setVisibility(titleViewVISIBLEViewGONE);
    }
  }
  /**
   * Starts with all bits set, so any check made before invalidateAll treats every input as dirty.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
