/*
 * Applies the update dialog's variables to its views. The App fills the version, download title
 * and description texts; progress fills a percent label and the progress bar; and a mandatory App
 * that is downloading swaps one panel for another. Each setter stores its value, sets a bit in
 * mDirtyFlags under synchronized(this), notifies with its property id and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them, recomputes only the expressions whose
 * inputs changed and writes only the views affected. Bits 0x1, 0x2, 0x4 and 0x8 mean progress,
 * isDownloading, app and full invalidation.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.xkb.newsclient.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 are the views found by id.
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_thumb, 9);
        sViewsWithIds.put(R.id.tv_size, 10);
        sViewsWithIds.put(R.id.tv_content_tab, 11);
        sViewsWithIds.put(R.id.tv_negative, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.tv_positive, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
    }
    /**
     * The views with no public field are kept here so executeBindings can reach them. mboundView1
     * and mboundView4 are the two panels whose visibility flips, mboundView3 shows the description
     * and mboundView6 the percent text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.tvDownloadingVersion.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // 76, 45 and 6 match the ids each setter passes to notifyPropertyChanged, and any other id
        // returns false. A null value for id 76 throws NullPointerException when it is unboxed for
        // setProgress's int parameter.
        if (76 == variableId) {
            setProgress((Integer) variable);
        }
        else if (45 == variableId) {
            setIsDownloading((Boolean) variable);
        }
        else if (6 == variableId) {
            setApp((com.calbedor.xkb.newsclient.main.data.App) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x1 refreshes only the percent text and the progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsDownloading(@Nullable Boolean IsDownloading) {
        this.mIsDownloading = IsDownloading;
        synchronized(this) {
            // Bit 0x2 matters only through the mandatory-and-downloading check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setApp(@Nullable com.calbedor.xkb.newsclient.main.data.App App) {
        this.mApp = App;
        synchronized(this) {
            // Bit 0x4 recomputes every App-derived text and the panel visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A setter that runs during this pass sets fresh bits and so triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = mProgress;
        java.lang.Boolean isDownloading = mIsDownloading;
        com.calbedor.xkb.newsclient.main.data.App app = mApp;
        java.lang.String progressS = null;
        java.lang.String tvVersionAndroidStringUpdateVersionAppVersionName = null;
        java.lang.String tvDownloadingVersionAndroidStringUpdateDownloadTitleAppVersionName = null;
        boolean appIsMandatory = false;
        int appIsMandatoryIsDownloadingViewGONEViewVISIBLE = 0;
        int appIsMandatoryIsDownloadingViewVISIBLEViewGONE = 0;
        boolean appIsMandatoryIsDownloading = false;
        java.lang.String appVersionName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDownloading = false;
        java.lang.String appContent = null;

        // Mask 0x9 means progress changed or there was a full invalidation. For example, progress
        // 42 gives "42%".
        if ((dirtyFlags & 0x9L) != 0) {

                // read progress + "%"
                progressS = progress + ("%");
        }
        // Mask 0xe means isDownloading, app or full invalidation, since all three feed the panel
        // visibility.
        if ((dirtyFlags & 0xeL) != 0) {


            // Mask 0xc covers the texts that depend only on the App. With a null App, both version
            // strings are formatted with a null argument and the description is null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (app != null) {
                    // read app.getContent()
                    appContent = app.getContent();
                    // read app.getVersionName()
                    appVersionName = app.getVersionName();
                }


                // read @string/update_version with app.getVersionName()
                tvVersionAndroidStringUpdateVersionAppVersionName = tvVersion.getResources().getString(R.string.update_version, appVersionName);
                // read @string/update_download_title with app.getVersionName()
                tvDownloadingVersionAndroidStringUpdateDownloadTitleAppVersionName = tvDownloadingVersion.getResources().getString(R.string.update_download_title, appVersionName);
            }
                // Read on every 0xe change, even when only isDownloading changed, because the
                // visibility below needs it.
                if(app != null) {
                    // read app.isMandatory()
                    appIsMandatory = app.isMandatory();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(appIsMandatory) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x20 marks a mandatory App. Only then is isDownloading unboxed, with null becoming
        // false; otherwise it stays false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read isDownloading
                androidxDatabindingViewDataBindingSafeUnboxIsDownloading = androidx.databinding.ViewDataBinding.safeUnbox(isDownloading);
        }

        // For example, a mandatory App with isDownloading true gives true, so mboundView1 becomes
        // GONE and mboundView4 VISIBLE. A non-mandatory App, or a false or null flag, gives the
        // reverse.
        if ((dirtyFlags & 0xeL) != 0) {

                // read app.isMandatory() && isDownloading
                appIsMandatoryIsDownloading = ((appIsMandatory) ? (androidxDatabindingViewDataBindingSafeUnboxIsDownloading) : (false));
            if((dirtyFlags & 0xeL) != 0) {
                if(appIsMandatoryIsDownloading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read app.isMandatory() && isDownloading ? View.GONE : View.VISIBLE
                appIsMandatoryIsDownloadingViewGONEViewVISIBLE = ((appIsMandatoryIsDownloading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read app.isMandatory() && isDownloading ? View.VISIBLE : View.GONE
                appIsMandatoryIsDownloadingViewVISIBLEViewGONE = ((appIsMandatoryIsDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two are written together, so exactly one of the panels is visible after each pass.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(appIsMandatoryIsDownloadingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(appIsMandatoryIsDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, appContent);
            TextViewBindingAdapter.setText(this.tvDownloadingVersion, tvDownloadingVersionAndroidStringUpdateDownloadTitleAppVersionName);
            TextViewBindingAdapter.setText(this.tvVersion, tvVersionAndroidStringUpdateVersionAppVersionName);
        }
        // The label and the bar take the same progress value, so they agree after every pass.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, progressS);
            this.progressBar.setProgress(progress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }
}
