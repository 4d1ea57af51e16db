/*
 * Keeps a Clue and the clue_activity_break form in two-way sync. Three edit texts and a checkbox
 * show the clue's title, content, phone and anonymous values, and user edits flow back into the
 * Clue through inverse listeners. Change notifications from the Clue arrive in onFieldChange,
 * which sets one bit per property in mDirtyFlags; setClue sets the bit for a whole new Clue.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bit mask matches. Listener setup is tied to the bit that invalidateAll sets, so it
 * happens on the first pass.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.clue.data.Clue;

public class ClueActivityBreakBindingImpl extends ClueActivityBreakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed slots 5 to 8 in the
        // bindings array; slots 0 to 4 hold the bound views, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rv_image, 6);
        sViewsWithIds.put(R.id.rv_video, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called through the text watcher installed in executeBindings. It reads the edited
            // text and stores it in the current Clue, and drops the edit when no Clue is set. The
            // phone and title listeners follow the same pattern.
            String content = TextViewBindingAdapter.getTextString(etContent);
            Clue clue = mClue;
            if (clue != null) {
                clue.setContent(content);
            }
        }
    };
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(etPhoneNumber);
            Clue clue = mClue;
            if (clue != null) {
                clue.setPhone(phone);
            }
        }
    };
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(etTitle);
            Clue clue = mClue;
            if (clue != null) {
                clue.setTitle(title);
            }
        }
    };
    /**
     * Works the same way for the checkbox: its checked state becomes the Clue's anonymous value.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean anonymous = mboundView4.isChecked();
            Clue clue = mClue;
            if (clue != null) {
                clue.setAnonymous(anonymous);
            }
        }
    };

    public ClueActivityBreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: indexes 0 to 4 come from view tags, and 5 to 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClueActivityBreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot 0 that
        // setClue uses. Slot order differs from parameter order: etTitle is slot 1, etContent slot
        // 2 and etPhoneNumber slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etContent.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests. A full invalidation
                // therefore refreshes all four views and also installs the text and checkbox
                // listeners.
                mDirtyFlags = 0x20L;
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
        // 13 is the same property id that setClue passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not handled.
        if (13 == variableId) {
            setClue((com.calbedor.xkb.newsclient.clue.data.Clue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClue(@Nullable com.calbedor.xkb.newsclient.clue.data.Clue Clue) {
        // Moves the change subscription in slot 0 from the previous Clue to the new one, so later
        // property changes reach onFieldChange.
        updateRegistration(0, Clue);
        this.mClue = Clue;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so setting a new Clue, or null, refreshes all
            // four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClue((com.calbedor.xkb.newsclient.clue.data.Clue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClue(com.calbedor.xkb.newsclient.clue.data.Clue Clue, int fieldId) {
        // fieldId 0 means the whole Clue changed and marks every view. Each other id maps to one
        // property bit, as listed in the flag mapping; for example, a phone change (72) sets only
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clueContent = null;
        java.lang.String cluePhone = null;
        java.lang.String clueTitle = null;
        boolean cluePushNoName = false;
        com.calbedor.xkb.newsclient.clue.data.Clue clue = mClue;

        // 0x3f covers bits 0 to 5. When clue is null the values stay null and false, so the text
        // fields are cleared and the checkbox is unchecked.
        if ((dirtyFlags & 0x3fL) != 0) {
                if (clue != null) {
                    // Each mask combines bit 0 (new Clue), bit 5 (full refresh) and one property
                    // bit. For example, after a phone change dirtyFlags is 0x8, only 0x29 matches,
                    // and only the phone is read and set.
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read clue.content
                        clueContent = clue.getContent();
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read clue.phone
                        cluePhone = clue.getPhone();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read clue.title
                        clueTitle = clue.getTitle();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read clue.anonymous
                        cluePushNoName = clue.isAnonymous();
                    }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, clueContent);
        }
        // In this class bit 5 is set only by invalidateAll, so the watchers that call the inverse
        // listeners are attached on a full refresh, not on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, cluePhone);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, clueTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, cluePushNoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clue
        flag 1 (0x2L): clue.title
        flag 2 (0x4L): clue.content
        flag 3 (0x8L): clue.phone
        flag 4 (0x10L): clue.anonymous
        flag 5 (0x20L): null
    flag mapping end*/
}
