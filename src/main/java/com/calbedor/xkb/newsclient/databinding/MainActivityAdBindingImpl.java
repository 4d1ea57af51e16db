/*
 * Binds two values, an int count and an Ad, onto a Banner, a volume checkbox, two text views and a
 * VideoView. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits and reruns only the view updates whose guard
 * mask overlaps them. Bit 0x1 tracks count, 0x2 tracks ad and 0x4 forces every update, so one pass
 * can apply any mix of changes.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;

public class MainActivityAdBindingImpl extends MainActivityAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates all six views through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root, 1 videoView, 2 cbVolume, 3 tvJump, 4 banner
        // and 5 tvPass, matching the casts passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings matched, leaving the view's tag
        // free for other use.
        this.banner.setTag(null);
        this.cbVolume.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJump.setTag(null);
        this.tvPass.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views reflect count and ad even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 lies inside both guard masks, 0x5 and
                // 0x6, so every view update runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id it does not own, so the caller can tell the value was not
        // taken; 18 and 3 are the ids the setters report to notifyPropertyChanged.
        if (18 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer variable throws here.
            setCount((int) variable);
        }
        else if (3 == variableId) {
            setAd((com.calbedor.xkb.newsclient.main.data.Ad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also reads
        // the new count.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAd(@Nullable com.calbedor.xkb.newsclient.main.data.Ad Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvPassPassJava = null;
        int count = mCount;
        com.calbedor.xkb.newsclient.main.data.Ad ad = mAd;
        int tvPassVisibility = 0;
        boolean countGtInteger010 = false;
        int adTypeInteger2VISIBLEVISIBLEGONEGONE = 0;
        int adTypeInteger2VISIBLEVISIBLEGONEGONE1 = 0;
        int adTypeInteger1VISIBLEVISIBLEGONEGONE = 0;
        int adType = 0;
        boolean adTypeInteger2 = false;
        boolean adTypeInteger1 = false;

        // Runs when count changed or on a full invalidate. For count 3, tvPass gets R.string.pass
        // formatted with 3 and becomes VISIBLE; for 0 or a negative count the text is still set,
        // but the view becomes INVISIBLE and keeps its layout space.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read @string/pass formatted with count
                    tvPassPassJava = tvPass.getResources().getString(R.string.pass, count);
                    // read count > 0
                    countGtInteger010 = (count)> (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(countGtInteger010) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read count > 0 ? View.VISIBLE : View.INVISIBLE
                    tvPassVisibility = ((countGtInteger010) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null ad leaves adType at 0, so both comparisons below are false.
                if (ad != null) {
                    // read ad.type
                    adType = ad.getType();
                }


                // read ad.type == Integer.parseInt("2")
                adTypeInteger2 = (adType) == (Integer.parseInt("2"));
                // read ad.type == Integer.parseInt("1")
                adTypeInteger1 = (adType) == (Integer.parseInt("1"));
            if((dirtyFlags & 0x6L) != 0) {
                if(adTypeInteger2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(adTypeInteger1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ad.type == Integer.parseInt("2") ? View.VISIBLE : View.GONE
                adTypeInteger2VISIBLEVISIBLEGONEGONE = ((adTypeInteger2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ad.type == Integer.parseInt("2") ? View.VISIBLE : View.GONE
            adTypeInteger2VISIBLEVISIBLEGONEGONE1 = ((adTypeInteger2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ad.type == Integer.parseInt("1") ? View.VISIBLE : View.GONE
                adTypeInteger1VISIBLEVISIBLEGONEGONE = ((adTypeInteger1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Type 1 shows only the banner; type 2 hides the banner and shows cbVolume, tvJump and
        // videoView; any other type, or a null ad, hides all four with GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.banner.setVisibility(adTypeInteger1VISIBLEVISIBLEGONEGONE);
            this.cbVolume.setVisibility(adTypeInteger2VISIBLEVISIBLEGONEGONE1);
            this.tvJump.setVisibility(adTypeInteger2VISIBLEVISIBLEGONEGONE);
            this.videoView.setVisibility(adTypeInteger2VISIBLEVISIBLEGONEGONE1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPass, tvPassPassJava);
            this.tvPass.setVisibility(tvPassVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; bits
     * above 0x4 are set only on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): ad
        flag 2 (0x4L): null
        flag 3 (0x8L): ad.type == 1 is false
        flag 4 (0x10L): ad.type == 1 is true
        flag 5 (0x20L): count > 0 is false
        flag 6 (0x40L): count > 0 is true
        flag 7 (0x80L): ad.type == 2 is false
        flag 8 (0x100L): ad.type == 2 is true
    flag mapping end*/
}
