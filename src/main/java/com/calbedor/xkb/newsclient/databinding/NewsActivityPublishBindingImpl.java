/*
 * Binds a NewsModel and a focus flag to the publish screen: the model's title fills etTitle, its
 * positive state drives toolbar.setPositive, an empty content shows tvHint, and focus shows
 * reToolbar. Setters and model change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the values
 * whose bits are set. Text typed into etTitle flows back to model.setTitle through an inverse
 * listener, so the title is two-way while the other views are one-way.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.xkb.newsclient.R;

public class NewsActivityPublishBindingImpl extends NewsActivityPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 5 to 7 in the bindings array.
        // Slots 0 to 4 hold the root and the bound views, so mapBindings is sized 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.cl_editor, 6);
        sViewsWithIds.put(R.id.rich_editor, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, slot 0. setModel fills it through
        // updateRegistration so the model's property changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.calbedor.xkb.newsclient.news.view.REToolbar) bindings[4]
            , (com.calbedor.xkb.newsclient.news.view.RichEditor) bindings[7]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag on each bound view once mapBindings has placed it in its slot.
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reToolbar.setTag(null);
        this.toolbar.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // title text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so it forces a full refresh.
                // Plain assignment drops any narrower bits, which the full refresh covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones raised by model callbacks, means the views lag behind
            // their data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 63 selects the model and id 31 selects focus. Any other id leaves the binding
        // unchanged and returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // model
        if (63 == variableId) {
            setModel((com.calbedor.xkb.newsclient.news.data.NewsModel) variable);
        }
        // focus
        else if (31 == variableId) {
            setFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calbedor.xkb.newsclient.news.data.NewsModel Model) {
        // Moves observation slot 0 to the new model before storing it, so later property changes
        // on that model arrive through onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 stands for the whole model, so title, positive and content are all
            // recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setFocus(@Nullable java.lang.Boolean Focus) {
        this.mFocus = Focus;
        synchronized(this) {
            // Bit 0x2 affects only the visibility of reToolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed, and a change reported from any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.calbedor.xkb.newsclient.news.data.NewsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to a dirty bit: 0 for the whole object to 0x1, 74 to 0x4 for
     * positive, 98 to 0x8 for title, and 17 to 0x10 for content. Returning true asks for a rebind,
     * while an unknown id returns false and changes nothing.
     */
    private boolean onChangeModel(com.calbedor.xkb.newsclient.news.data.NewsModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.positive
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.title
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.content
        else if (fieldId == 17) {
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
        // Snapshots and resets the flags under the lock, so changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.xkb.newsclient.news.data.NewsModel model = mModel;
        java.lang.Boolean focus = mFocus;
        boolean modelPositive = false;
        int contentVisibility = 0;
        java.lang.String modelContent = null;
        boolean modelContentIsEmpty = false;
        java.lang.String modelTitle = null;
        int reToolbarVisibility = 0;

        // Mask 0x3d covers every model-related bit plus 0x20. Each inner mask adds 0x1 and 0x20 to
        // one property bit: 0x25 for positive, 0x31 for content and 0x29 for title.
        if ((dirtyFlags & 0x3dL) != 0) {

            // A null model reads as not positive.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read (model!=null)?(model.positive): false
                    modelPositive = ((model != null) ? (model.isPositive()) : (false));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null model leaves modelContent null, and null content leaves
                    // modelContentIsEmpty false, so the hint is GONE. For example, content ""
                    // gives VISIBLE and "abc" gives GONE.
                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    if (modelContent != null) {
                        // read model.content.isEmpty()
                        modelContentIsEmpty = modelContent.isEmpty();
                    }


                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelContentIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read model.content.isEmpty() ? View.VISIBLE : View.GONE
                    contentVisibility = ((modelContentIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // With no model, modelTitle stays null and etTitle is given null text.
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
        }

        // safeUnbox turns a null focus into false, so reToolbar stays GONE until focus is set to
        // true.
        if ((dirtyFlags & 0x22L) != 0) {

                // read safeUnbox(focus)
                focus = ((java.lang.Boolean) androidx.databinding.ViewDataBinding.safeUnbox(focus));
            if((dirtyFlags & 0x22L) != 0) {
                if(focus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(focus) ? View.VISIBLE : View.GONE
                reToolbarVisibility = ((focus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelTitle);
        }
        // Bit 0x20 is set only by invalidateAll, so the watcher that feeds
        // etTitleandroidTextAttrChanged is attached on a full refresh and not on every title
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.reToolbar.setVisibility(reToolbarVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.toolbar.setPositive(modelPositive);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvHint.setVisibility(contentVisibility);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current etTitle text and writes it into the model through setTitle. When no
        // model is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.title
            //         is model.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calbedor.xkb.newsclient.news.data.NewsModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
