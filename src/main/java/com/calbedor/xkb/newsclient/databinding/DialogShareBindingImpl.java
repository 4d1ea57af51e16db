/*
 * Drives the share dialog's visibility from its two Boolean variables. The share list is hidden
 * when shareEmpty is true, the menu list when menuEmpty is true, and the separator when either one
 * is. Each setter stores its value, sets a dirty bit, notifies observers and requests a rebind;
 * executeBindings later reads the bits and updates only the views affected. In mDirtyFlags, bit
 * 0x1 means menuEmpty changed, 0x2 means shareEmpty changed and 0x4 means full invalidation.
 * Higher bits are set only on the local copy, to record which branch each condition took.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class DialogShareBindingImpl extends DialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the only view found by id.
        sViewsWithIds.put(R.id.tv_negative, 4);
    }

    /**
     * -1 keeps everything pending until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogShareBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0. Slot order: clParent is slot 0, rvMenu 3,
        // rvShare 1, tvNegative 4 and view 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.clParent.setTag(null);
        this.rvMenu.setTag(null);
        this.rvShare.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 62 and 84 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller learns this layout has no such variable. A value that is not a
        // Boolean throws ClassCastException.
        if (62 == variableId) {
            setMenuEmpty((Boolean) variable);
        }
        else if (84 == variableId) {
            setShareEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuEmpty(@Nullable Boolean MenuEmpty) {
        this.mMenuEmpty = MenuEmpty;
        synchronized(this) {
            // Bit 0x1 covers the views that depend on the menu flag: rvMenu and the separator.
            mDirtyFlags |= 0x1L;
        }
        // Listeners see the new value at once, while the views wait for the scheduled rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setShareEmpty(@Nullable Boolean ShareEmpty) {
        this.mShareEmpty = ShareEmpty;
        synchronized(this) {
            // Bit 0x2 covers the views that depend on the share flag: rvShare and the separator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works on a local snapshot. A setter that runs meanwhile sets fresh bits in mDirtyFlags
        // for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean menuEmpty = mMenuEmpty;
        java.lang.Boolean shareEmpty = mShareEmpty;
        // When a block below is skipped, the unboxed values default to false and the visibilities
        // to 0, which is View.VISIBLE. The setVisibility calls at the end use the same masks, so
        // those defaults are never applied.
        boolean androidxDatabindingViewDataBindingSafeUnboxMenuEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShareEmpty = false;
        boolean shareEmptyMenuEmpty = false;
        int menuEmptyViewGONEViewVISIBLE = 0;
        int shareEmptyViewGONEViewVISIBLE = 0;
        int shareEmptyMenuEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x5 means menuEmpty changed or there was a full invalidation. For example,
        // menuEmpty true gives View.GONE for rvMenu, while null unboxes to false and gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                // read MenuEmpty
                androidxDatabindingViewDataBindingSafeUnboxMenuEmpty = androidx.databinding.ViewDataBinding.safeUnbox(menuEmpty);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMenuEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read MenuEmpty ? View.GONE : View.VISIBLE
                menuEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMenuEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x7 matches any change, because shareEmpty also feeds the separator when only
        // menuEmpty changed.
        if ((dirtyFlags & 0x7L) != 0) {


                // read ShareEmpty
                androidxDatabindingViewDataBindingSafeUnboxShareEmpty = androidx.databinding.ViewDataBinding.safeUnbox(shareEmpty);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShareEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x200 records that shareEmpty is false, so the OR below must consult menuEmpty.
            // Bit 0x400 records true, where menuEmpty is not needed.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShareEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read ShareEmpty ? View.GONE : View.VISIBLE
                shareEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShareEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // This read matters when only shareEmpty changed (bit 0x2): the 0x5 block was skipped, so
        // the unboxed menu value would still be the default false. For example, with menuEmpty
        // true and shareEmpty set to false, skipping this read would make the separator visible.
        if ((dirtyFlags & 0x200L) != 0) {

                // ShareEmpty is false, so MenuEmpty decides the divider
                androidxDatabindingViewDataBindingSafeUnboxMenuEmpty = androidx.databinding.ViewDataBinding.safeUnbox(menuEmpty);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMenuEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // For example, both flags false gives false and the separator is View.VISIBLE, while
        // either flag true hides it. Bits 0x80 and 0x100 record the outcome on the local copy.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ShareEmpty || MenuEmpty
                shareEmptyMenuEmpty = ((androidxDatabindingViewDataBindingSafeUnboxShareEmpty) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxMenuEmpty));
            if((dirtyFlags & 0x7L) != 0) {
                if(shareEmptyMenuEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read ShareEmpty || MenuEmpty ? View.GONE : View.VISIBLE
                shareEmptyMenuEmptyViewGONEViewVISIBLE = ((shareEmptyMenuEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each view is touched only when one of its inputs changed, so updating the other flag
        // leaves its visibility alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvMenu.setVisibility(menuEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvShare.setVisibility(shareEmptyViewGONEViewVISIBLE);

        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.view.setVisibility(shareEmptyMenuEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
