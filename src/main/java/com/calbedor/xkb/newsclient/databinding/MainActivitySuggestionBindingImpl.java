/*
 * Two-way binds a Suggestion to the suggestion screen. Its type checks one of four radio buttons,
 * its content fills the description field, and its media list size fills the screenshot label.
 * Edits to the description go back through an InverseBindingListener into setContent.
 * setSuggestion registers the object as observed field 0, so its property changes reach
 * onFieldChange, which turns them into dirty bits. executeBindings then recomputes only the views
 * tied to those bits: 0x1 whole suggestion, 0x2 content, 0x4 media list, 0x8 full refresh.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.data.Suggestion;

import java.util.List;

public class MainActivitySuggestionBindingImpl extends MainActivitySuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_tab_description, 8);
        sViewsWithIds.put(R.id.rv_screenshot, 9);
        sViewsWithIds.put(R.id.tv_tab_type, 10);
        sViewsWithIds.put(R.id.rg_type, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes the edited description back into the suggestion
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text on each change. If no suggestion is bound, the edit
            // is dropped and not stored anywhere.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            com.calbedor.xkb.newsclient.main.data.Suggestion suggestion = mSuggestion;
            // suggestion != null
            boolean sugggestionJavaLangObjectNull = false;


            sugggestionJavaLangObjectNull = (suggestion) != (null);
            if (sugggestionJavaLangObjectNull) {




                suggestion.setContent(((java.lang.String) textString));
            }
        }
    };
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MainActivitySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 view slots, indices 0 to 11; slots 7 to 11 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the Suggestion registered at
        // index 0.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatEditText) bindings[1], (androidx.appcompat.widget.AppCompatRadioButton) bindings[5], (androidx.appcompat.widget.AppCompatRadioButton) bindings[4], (androidx.appcompat.widget.AppCompatRadioButton) bindings[3], (androidx.appcompat.widget.AppCompatRadioButton) bindings[6], (android.widget.RadioGroup) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        this.etDescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbArticle.setTag(null);
        this.rbBug.setTag(null);
        this.rbFunction.setTag(null);
        this.rbOther.setTag(null);
        this.tvTabScreenshot.setTag(null);
        setRootTag(root);
        // Forces a first full pass, which also attaches the text watcher for the inverse binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every mask in executeBindings, including 0x8, which attaches the
            // watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 96 is the Suggestion variable id; any other id returns false without side effects.
        if (96 == variableId) {
            setSuggestion((Suggestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable Suggestion suggestion) {
        // Moves observation from any previous suggestion to this one; passing null only stops
        // observing.
        updateRegistration(0, suggestion);
        this.mSuggestion = suggestion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Index 0 is the Suggestion registered in setSuggestion.
                return onChangeSuggestion((Suggestion) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSuggestion(Suggestion suggestion, int fieldId) {
        // Field id 0 means every property changed, so the whole object is marked dirty. Id 17
        // dirties only the content (0x2), and 61 only the media list (0x4).
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == 61) {
            synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
            return true;
        }
        // Returning false for other field ids means the change schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Suggestion suggestion = mSuggestion;
        int typeSuggestionGetType = 0;
        List<LocalMedia> suggestionGetMediaList = null;
        int suggestionMediaListSize = 0;
        java.lang.String suggestionContent = null;
        java.lang.String tvTabScreenshotResourcesGetStringR2StringProblemScreenshotSuggestionMediaListSize1SuggestionMediaListSize = null;
        boolean rbArticleAndroidCheckedSuggestionType2 = false;
        boolean rbOtherAndroidCheckedSuggestionType3 = false;
        boolean rbBugAndroidCheckedSuggestionType1 = false;
        boolean rbFunctionAndroidCheckedSuggestionType0 = false;

        // 0xf covers every bit, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (suggestion != null) {
                        // read suggestion.getMediaList()
                        suggestionGetMediaList = suggestion.getMediaList();
                    }

                // read suggestion.getMediaList()?.size() ?: 0
                suggestionMediaListSize = suggestionGetMediaList != null ? suggestionGetMediaList.size() : 0;

                tvTabScreenshotResourcesGetStringR2StringProblemScreenshotSuggestionMediaListSize1SuggestionMediaListSize = this.tvTabScreenshot.getResources().getString(R.string.problem_screenshot, suggestionMediaListSize);
            }

            if ((dirtyFlags & 0x9L) != 0) {

                    // A null suggestion leaves the type at 0, which checks rbFunction. Example:
                    // type 2 checks only rbArticle; a type outside 0 to 3 checks none.
                    if (suggestion != null) {
                        // read suggestion.getType()
                        typeSuggestionGetType = suggestion.getType();
                    }

                // read suggestion.getType() == 2
                rbArticleAndroidCheckedSuggestionType2 = (typeSuggestionGetType) == (2);
                // read suggestion.getType() == 3
                rbOtherAndroidCheckedSuggestionType3 = (typeSuggestionGetType) == (3);
                // read suggestion.getType() == 1
                rbBugAndroidCheckedSuggestionType1 = (typeSuggestionGetType) == (1);
                // read suggestion.getType() == 0
                rbFunctionAndroidCheckedSuggestionType0 = (typeSuggestionGetType) == (0);
            }

            if ((dirtyFlags & 0xbL) != 0) {

                    // A null suggestion leaves the content null, and the description field is set
                    // from that null.
                    if (suggestion != null) {
                        // read suggestion.getContent()
                        suggestionContent = suggestion.getContent();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, suggestionContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, so the inverse listener is attached once after
            // construction or invalidateAll, not on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
        // All four buttons are set in one step, so the one that was checked before is cleared when
        // the type changes.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbArticle, rbArticleAndroidCheckedSuggestionType2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBug, rbBugAndroidCheckedSuggestionType1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFunction, rbFunctionAndroidCheckedSuggestionType0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOther, rbOtherAndroidCheckedSuggestionType3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabScreenshot, tvTabScreenshotResourcesGetStringR2StringProblemScreenshotSuggestionMediaListSize1SuggestionMediaListSize);
        }
    }
}
