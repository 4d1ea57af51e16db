/*
 * Keeps the comment dialog's hint label in step with its text field: tvHint shows while etContent
 * is empty and hides once it holds text. The constructor maps the six views, then invalidateAll
 * sets the initial-binding bit. The first executeBindings installs a text watcher whose listener
 * sets the text bit and requests a rebind on every edit. All dirty bits live in mDirtyFlags, which
 * is read and written under the object's lock, so bits set from another thread during a pass are
 * kept for the next pass.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.xkb.newsclient.R;

public class DialogCommentBindingImpl extends DialogCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id lookups fill slots 2 to 5 of the bindings array. Slot 0 (the root) and slot 1
        // (the hint label) are found by their binding tags instead.
        sViewsWithIds.put(R.id.tv_negative, 2);
        sViewsWithIds.put(R.id.tv_positive, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.et_content, 5);
    }
    // listeners
    private InverseBindingListener etContentAttrChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text of etContent changed, rebind the hint visibility
            synchronized (DialogCommentBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the hint, and 2 to 5 are the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[4]
            );
        // The root and the hint were located by tag, so their tags are cleared once they are
        // mapped.
        this.clParent.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because it queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because the initial-binding bit alone is enough: both
                // checks in executeBindings mask with 0x6, which includes it.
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
        if (54 == variableId) {
            setIsSaving((java.lang.Boolean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSaving(@Nullable Boolean IsSaving) {
        // Only stores the value, which getIsSaving reads back.
        this.mIsSaving = IsSaving;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so edits arriving during this pass set fresh bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // etContent.text.length() > 0 ? View.GONE : View.VISIBLE
        int etContentTextLengthViewGONEViewVISIBLE = 0;
        // 0x6 means the text changed or this is the initial binding. Example: text "abc" has
        // length 3, so the hint becomes GONE. A null or empty Editable counts as length 0, so the
        // hint stays VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                Editable etContentText = this.etContent.getText();
                boolean etContentHasText = (etContentText != null ? etContentText.length() : 0) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(etContentHasText) {
                        // These bits are set only in the local copy; the shared field was already
                        // cleared.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                etContentTextLengthViewGONEViewVISIBLE = ((etContentHasText) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the initial-binding bit, so one watcher is installed per invalidateAll
            // rather than one per keystroke. The three null callbacks leave the inverse listener
            // as the only hook.
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentAttrChangedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvHint.setVisibility(etContentTextLengthViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): etContent text
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): etContent text empty
        flag 4 (0x10L): etContent text not empty
    flag mapping end*/
}
