/*
 * Keeps the about page in step with two values. setApp and setDebug store their value, set dirty
 * bit 0x1 or 0x2, notify their property and request a rebind, while invalidateAll sets bit 0x4 for
 * a full pass. executeBindings takes and clears the flags under the lock, computes only the
 * results whose bits are set, then writes them: the switch's check and visibility from debug, the
 * update entry's selection from App.isNew, and the version text only on a full pass.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

/**
 * Binds the about page. The App marks the update entry as selected when a newer version exists,
 * and debug shows and checks the developer-mode switch; the version label shows the installed
 * version.
 */
public class MainActivityAboutBindingImpl extends MainActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor, for example the toolbar at
        // 4 and the case entry at 8.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_suggestion, 5);
        sViewsWithIds.put(R.id.tv_agreement, 6);
        sViewsWithIds.put(R.id.tv_privacy, 7);
        sViewsWithIds.put(R.id.tv_case, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 3 are the views with expressions (found by tag), 4 to 8 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.calbedor.xkb.newsclient.main.view.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the views found by tag, slots 1 to 3, carry a binding tag to clear.
        this.switchDebug.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x5 and 0x6 masks and the 0x4 test, so one full pass
                // rebinds every view.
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
        // 6 is the generated id for app and 22 for debug.
        if (6 == variableId) {
            // A value that is not an App throws ClassCastException at the cast.
            setApp((com.calbedor.xkb.newsclient.main.data.App) variable);
        }
        else if (22 == variableId) {
            setDebug((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable com.calbedor.xkb.newsclient.main.data.App App) {
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so listeners on this binding hear of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDebug(@Nullable java.lang.Boolean Debug) {
        this.mDebug = Debug;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same id, 22, as setVariable uses for debug.
        notifyPropertyChanged(22);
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
            // Reading and clearing in one locked step means a setter running during the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.xkb.newsclient.main.data.App app = mApp;
        boolean appIsNew = false;
        java.lang.Boolean debug = mDebug;
        boolean androidxDatabindingViewDataBindingSafeUnboxDebug = false;
        int debugViewVISIBLEViewGONE = 0;
        java.lang.String tvVersionAndroidStringSettingAboutVersionName = null;

        // 0x5 is the app bit or the full-pass bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null App leaves appIsNew false, so the update entry ends up not selected.
                if (app != null) {
                    // read app.isNew()
                    appIsNew = app.isNew();
                }
        }
        // 0x6 is the debug bit or the full-pass bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(debug)
                androidxDatabindingViewDataBindingSafeUnboxDebug = androidx.databinding.ViewDataBinding.safeUnbox(debug);
                // A null debug counts as false, so the switch stays hidden.
                debugViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full pass formats the version, since no variable feeds it.
        if ((dirtyFlags & 0x4L) != 0) {

                // The installed version, the same literal the launcher shows.
                tvVersionAndroidStringSettingAboutVersionName = tvVersion.getResources().getString(R.string.setting_about_version_name, "6.0.1");
        }
        // Example: setDebug(true) alone leaves the flags at 0x2, so only the debug blocks run and
        // the switch becomes VISIBLE and checked, while the update entry and version text keep
        // their values.
        if ((dirtyFlags & 0x6L) != 0) {

            // Check state and visibility come from the same unboxed value, so after a pass a
            // hidden switch is also unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDebug, androidxDatabindingViewDataBindingSafeUnboxDebug);
            this.switchDebug.setVisibility(debugViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when the App changes or on a full pass, passing the computed isNew result.
            com.calbedor.xkb.newsclient.main.util.BindingUtils.setSelected(this.tvUpdate, appIsNew);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Writes the formatted string through the data-binding text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, tvVersionAndroidStringSettingAboutVersionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): debug
        flag 2 (0x4L): null
    flag mapping end*/
}
