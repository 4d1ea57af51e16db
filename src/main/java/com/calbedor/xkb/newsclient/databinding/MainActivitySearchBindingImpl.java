/*
 * Keeps the search screen's view visibility in step with three Boolean flags and with whether the
 * search box is empty, batching updates through a dirty-bit mask. Each setter stores its value,
 * sets one bit and requests a rebind, a text-change listener sets another bit, and invalidateAll
 * sets the bit that forces every binding. executeBindings snapshots and clears the mask under the
 * lock, works out GONE or VISIBLE only for the groups whose bits are set, and applies them. The
 * results pager shows only when isResultVisible is true, and while it shows, the hot and history
 * groups stay hidden whatever their own flags say.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainActivitySearchBindingImpl extends MainActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 9 and 10 in the array
        // mapBindings fills. The constructor reads etSearch and tvNegative from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.tv_negative, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener etSearchChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the search text changed: mark etSearch's text as dirty
            synchronized (MainActivitySearchBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    /**
     * Bit map: 0x1 is the result flag, 0x2 the hot flag, 0x4 the history flag, 0x8 the search text
     * and 0x10 a full rebind. Higher bits are only ever set on the local copy inside
     * executeBindings. The mask starts as all ones until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public MainActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: slot 0 is the root ConstraintLayout, slots 1 to 8 are the
        // bound views, and slots 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tags used to locate bound views once mapping is done. etSearch and tvNegative
        // are skipped because they were found by id.
        this.ivClear.setTag(null);
        this.ivClearHistory.setTag(null);
        this.magicIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHistory.setTag(null);
        this.rvHot.setTag(null);
        this.tvHistory.setTag(null);
        this.tvHot.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which applies every visibility and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask instead of OR-ing into it is enough, because bit 0x10 alone
                // satisfies every group test in executeBindings (0x17, 0x11, 0x13, 0x15 and 0x18
                // all contain it).
                mDirtyFlags = 0x10L;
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
        // These ids must match those passed to notifyPropertyChanged in the setters, and any other
        // id returns false. A non-Boolean value for a known id throws ClassCastException at the
        // cast.
        if (53 == variableId) {
            setIsResultVisible((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setIsHotVisible((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setIsHistoryVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsResultVisible(@Nullable java.lang.Boolean IsResultVisible) {
        // The value is stored before the bit is set. executeBindings reads the fields only after
        // taking the mask under the same lock.
        this.mIsResultVisible = IsResultVisible;
        synchronized(this) {
            // Bit 0x1 belongs to the 0x11, 0x13 and 0x15 masks, because the result flag decides
            // the pager, hot and history groups alike.
            mDirtyFlags |= 0x1L;
        }
        // Property id 53 is the same one setVariable routes back to this setter.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsHotVisible(@Nullable java.lang.Boolean IsHotVisible) {
        this.mIsHotVisible = IsHotVisible;
        synchronized(this) {
            // Bit 0x2 falls only under the 0x13 mask (and the 0x17 read), so changing this flag
            // alone refreshes only rvHot and tvHot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsHistoryVisible(@Nullable java.lang.Boolean IsHistoryVisible) {
        this.mIsHistoryVisible = IsHistoryVisible;
        synchronized(this) {
            // Bit 0x4 falls only under the 0x15 mask, so only the three history views are
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields: the base was built with a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter or text change that lands mid-pass
            // sets a fresh bit and triggers its own rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isResultVisible = mIsResultVisible;
        java.lang.Boolean isHotVisible = mIsHotVisible;
        java.lang.Boolean isHistoryVisible = mIsHistoryVisible;
        int IsHotVisibleViewGONEViewVISIBLE = 0;
        boolean jbIsResultVisible = false;
        int IsResultVisibleViewVISIBLEViewGONE = 0;
        boolean IsHistoryVisibleJavaLangBooleanFalse = false;
        int IsHistoryVisibleViewGONEViewVISIBLE = 0;
        boolean etSearchObjectsLength = false;
        int etSearchObjectsLengthViewGONEViewVISIBLE = 0;
        boolean jbIsHotVisible = false;

        // 0x17 covers any of the three flags or a full rebind. The result flag is unboxed once
        // here and reused by all three groups, with null treated as false.
        if ((dirtyFlags & 0x17L) != 0) {
                    // read isResultVisible
                    jbIsResultVisible = androidx.databinding.ViewDataBinding.safeUnbox(isResultVisible);
            if ((dirtyFlags & 0x11L) != 0) {
                if (jbIsResultVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x2000 is set only while results are hidden, and it is the only trigger for
            // reading the hot flag below. While results show, the hot flag is never read.
            if ((dirtyFlags & 0x13L) != 0) {
                if (jbIsResultVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Likewise, 0x8000 is the only route to reading the history flag, and it is set only
            // while results are hidden.
            if ((dirtyFlags & 0x15L) != 0) {
                if (jbIsResultVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    // read jbIsResultVisible ? View.VISIBLE : View.GONE
                    IsResultVisibleViewVISIBLEViewGONE = ((jbIsResultVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs on a text edit (0x8) or a full rebind. A null Editable counts as length 0, so
        // ivClear is GONE for empty or missing text and VISIBLE once one character is typed.
        if ((dirtyFlags & 0x18L) != 0) {
                // read etSearch.getText()
                Editable etSearchText = etSearch.getText();
                // read etSearch.getText().length() == 0
                etSearchObjectsLength = (etSearchText != null ? etSearchText.length() : 0) == 0;
            if ((dirtyFlags & 0x18L) != 0) {
                if (etSearchObjectsLength) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read etSearchObjectsLength ? View.GONE : View.VISIBLE
                etSearchObjectsLengthViewGONEViewVISIBLE = ((etSearchObjectsLength) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // jbIsHotVisible holds the negation, meaning "hot hidden". For example, result false and
        // hot true set 0x2000, !true gives false, and rvHot and tvHot end up VISIBLE. A null hot
        // flag unboxes to false, which hides them.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read !isHotVisible
                jbIsHotVisible = !androidx.databinding.ViewDataBinding.safeUnbox(isHotVisible);
        }
        // Same inverted sense: IsHistoryVisibleJavaLangBooleanFalse being true means the history
        // group is hidden.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read !isHistoryVisible
                IsHistoryVisibleJavaLangBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(isHistoryVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // hot list is hidden while results show or when it is not visible
                if (jbIsResultVisible) {
                        // Forcing the hidden state is what lets results win. With result true, the
                        // hot views get GONE even if isHotVisible is true.
                        jbIsHotVisible = true;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (jbIsHotVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read jbIsHotVisible ? View.GONE : View.VISIBLE
                IsHotVisibleViewGONEViewVISIBLE = ((jbIsHotVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // history is hidden while results show or when it is not visible
                if (jbIsResultVisible) {
                        // For example, result true and history true set 0x10000 instead of 0x8000,
                        // so the history flag is never read. The forced value then gives GONE.
                        IsHistoryVisibleJavaLangBooleanFalse = true;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (IsHistoryVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read IsHistoryVisibleJavaLangBooleanFalse ? View.GONE : View.VISIBLE
                    IsHistoryVisibleViewGONEViewVISIBLE = ((IsHistoryVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full rebind (0x10) installs the watcher, so it is attached on the first pass and
        // not again on each edit. The three nulls leave no before, on or after callbacks besides
        // the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchChangeListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivClear.setVisibility(etSearchObjectsLengthViewGONEViewVISIBLE);
        }
        // ivClearHistory, rvHistory and tvHistory always receive one shared visibility value.
        if ((dirtyFlags & 0x15L) != 0) {
            this.ivClearHistory.setVisibility(IsHistoryVisibleViewGONEViewVISIBLE);
            this.rvHistory.setVisibility(IsHistoryVisibleViewGONEViewVISIBLE);
            this.tvHistory.setVisibility(IsHistoryVisibleViewGONEViewVISIBLE);
        }
        // The pager views use the positive sense: VISIBLE when the result flag is true, GONE for
        // false or null.
        if ((dirtyFlags & 0x11L) != 0) {
            this.magicIndicator.setVisibility(IsResultVisibleViewVISIBLEViewGONE);
            this.viewPager2.setVisibility(IsResultVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.rvHot.setVisibility(IsHotVisibleViewGONEViewVISIBLE);
            this.tvHot.setVisibility(IsHotVisibleViewGONEViewVISIBLE);
        }
    }
}
