/*
 * Two-way binds a report's content to the description edit text. setReport registers the report in
 * observable slot 0, stores it, marks bit 0x1 and requests a rebind. Property changes on the
 * report come back through onFieldChange and onChangeReport, which mark bit 0x1 or 0x2.
 * executeBindings then copies the text from the report into the edit text, and on a pass with bit
 * 0x4 set it also installs a listener that writes typed text back with setContent. The other views
 * are only collected by id.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are located by id. Slot 0 is the root and slot 1 the description field,
        // both found by mapBindings through their layout tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_tab_type, 3);
        sViewsWithIds.put(R.id.tv_tips_type, 4);
        sViewsWithIds.put(R.id.cb_type_ad, 5);
        sViewsWithIds.put(R.id.cb_type_vulgar, 6);
        sViewsWithIds.put(R.id.cb_type_rumor, 7);
        sViewsWithIds.put(R.id.cb_type_fraud, 8);
        sViewsWithIds.put(R.id.cb_type_fake, 9);
        sViewsWithIds.put(R.id.cb_type_plagiarism, 10);
        sViewsWithIds.put(R.id.cb_type_emo, 11);
        sViewsWithIds.put(R.id.tv_tab_description, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs when the edit text changes: it reads the current text as a String and stores it with
     * setContent only when a report is bound, so edits made while mReport is null are not written
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of report.content
            //         is report.setContent(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // report
            com.calbedor.xkb.newsclient.main.data.Report report = mReport;
            // report != null
            boolean reportJavaLangObjectNull = false;

            reportJavaLangObjectNull = (report) != (null);
            if (reportJavaLangObjectNull) {
                report.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, one more than the highest slot index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setReport uses for the report. The casts must
        // follow the base-class parameter order; for example, bindings[5] becomes cbTypeAd and
        // bindings[11] becomes cbTypeEmo.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.etDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one that makes executeBindings attach the text watcher, so
                // the watcher is installed on the first pass and again after each later
                // invalidateAll.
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
        if (79 == variableId) {
            setReport((com.calbedor.xkb.newsclient.main.data.Report) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.calbedor.xkb.newsclient.main.data.Report report) {
        // Registering before assigning mReport moves the listener from any previous report to the
        // new one, so changes on an old report no longer mark this binding dirty.
        updateRegistration(0, report);
        this.mReport = report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReport((com.calbedor.xkb.newsclient.main.data.Report) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReport(com.calbedor.xkb.newsclient.main.data.Report report, int fieldId) {
        // Field id 0 means the whole report changed and maps to the same bit as setReport. 17 is
        // the id checked for the content property and maps to 0x2. Any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportContent = null;
        com.calbedor.xkb.newsclient.main.data.Report report = mReport;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null report leaves reportContent null, so the edit text is set from null
                // rather than skipped.
                if (report != null) {
                    // read report.content
                    reportContent = report.getContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, reportContent);
        }
        // Only the inverse listener is passed, with null for the three text callbacks, so the
        // watcher just forwards changes to etDescriptionandroidTextAttrChanged.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): report.content
        flag 2 (0x4L): null
    flag mapping end*/
}
