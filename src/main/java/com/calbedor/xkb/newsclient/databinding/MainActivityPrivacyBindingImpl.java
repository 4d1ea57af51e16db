/*
 * Drives three privacy switches from three nullable Booleans, each with its own dirty bit, so
 * setting one value rechecks only its own switch. Each setter stores the value, sets its bit,
 * raises notifyPropertyChanged and requests a rebind. executeBindings snapshots and clears the
 * bits, then updates every switch whose own bit or the full-refresh bit is set. No object is
 * observed, so onFieldChange never triggers a rebind.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

public class MainActivityPrivacyBindingImpl extends MainActivityPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view_locate, 5);
        sViewsWithIds.put(R.id.view_albums, 6);
        sViewsWithIds.put(R.id.view_camera, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the locate switch, 2 the albums switch, 3 the camera
        // switch, then the toolbar and the three plain views at 4 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (WebToolbar) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchAlbums.setTag(null);
        this.switchCamera.setTag(null);
        this.switchLocate.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass
        // writes all three switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each accepted id is the same one its setter raises; an unknown id returns false.
        boolean variableSet = true;
        if (90 == variableId) {
            setStorable((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setLocatable((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setPhotographable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStorable(@Nullable java.lang.Boolean Storable) {
        this.mStorable = Storable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setLocatable(@Nullable java.lang.Boolean Locatable) {
        this.mLocatable = Locatable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPhotographable(@Nullable java.lang.Boolean Photographable) {
        this.mPhotographable = Photographable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * With zero observable slots, nothing is registered to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock, so a setter racing this pass sets its bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Storable = mStorable;
        boolean StorableBoolean = false;
        java.lang.Boolean Locatable = mLocatable;
        boolean LocatableBoolean = false;
        java.lang.Boolean Photographable = mPhotographable;
        boolean PhotographableBoolean = false;

        // Each mask is its own bit plus 0x8: 0x9 for storable, 0xa for locatable, 0xc for
        // photographable. Example: after only setLocatable(true) the flags are 0x2, so only the
        // 0xa blocks run and just switchLocate is set to checked.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null value leaves the primitive false, so the switch shows unchecked.
                if (Storable != null) {
                    // read Storable.booleanValue()
                    StorableBoolean = Storable.booleanValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (Locatable != null) {
                    // read Locatable.booleanValue()
                    LocatableBoolean = Locatable.booleanValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (Photographable != null) {
                    // read Photographable.booleanValue()
                    PhotographableBoolean = Photographable.booleanValue();
                }
        }
        // Storable feeds switchAlbums, photographable feeds switchCamera and locatable feeds
        // switchLocate; a switch whose bit is clear keeps its current state.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlbums, StorableBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCamera, PhotographableBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLocate, LocatableBoolean);
        }
    }
    // bit 0x1: storable, 0x2: locatable, 0x4: photographable, 0x8: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
