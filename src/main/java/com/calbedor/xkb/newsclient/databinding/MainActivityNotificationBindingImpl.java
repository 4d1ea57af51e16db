/*
 * Keeps a tab button's text in step with a nullable Boolean flag. Setting the flag stores it,
 * marks bit 0x1 and asks the library for a rebind. The library later calls executeBindings, which
 * snapshots and clears the dirty bits. When the flag bit or the full-refresh bit is set, it picks
 * one of two string resources and pushes it to the button. The constructor forces a full pass, so
 * the button text is written once before any flag is set.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.TabButton;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public class MainActivityNotificationBindingImpl extends MainActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the root layout, 1 the tab
        // button, and 2 the toolbar found through sViewsWithIds; the private constructor reads
        // these fixed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabButton) bindings[1]
            , (WebToolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes the
        // button text even if setEnabled is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable; 29 is the same id setEnabled raises.
        if (29 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock, so a setter that runs during this pass sets its bit for
        // the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabButtonContent = null;
        java.lang.Boolean Enabled = mEnabled;
        boolean EnabledBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null flag unboxes to false, so an unset or null value shows the disabled
                // string. Example: setEnabled(true) leaves 0x1, 0x1 & 0x3 is nonzero, and the
                // enabled string is chosen.
                EnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Enabled);
            if((dirtyFlags & 0x3L) != 0) {
                if(EnabledBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Enabled ? @string/notification_enabled : @string/notification_disabled
                tabButtonContent = ((EnabledBoolean) ? (tabButton.getResources().getString(R.string.notification_enabled)) : (tabButton.getResources().getString(R.string.notification_disabled)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabButton.setContent(tabButtonContent);
        }
    }
    // bit 0x1: enabled changed, bit 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
