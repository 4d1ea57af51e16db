/*
 * Holds typed references to the views of news_item_live: the same title, source, time,
 * comment-count, thumbnail and play views as the big item, plus clBottom and ivMask. inflate
 * inflates the layout without attaching it, optionally adds it to the parent itself, and then
 * calls bind. bind looks up ten child views by id in the order cl_bottom, cl_right, iv_mask,
 * iv_play, riv_thumb, then the four text views. It stops with a NullPointerException naming the
 * first id it cannot find. The root must be a ConstraintLayout, and it serves as both rootView and
 * layoutParent.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;

/**
 * 直播新闻列表的 item。
 */
public final class NewsItemLiveBinding implements ViewBinding {
    /**
     * Kept private, and exposed through getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final AppCompatImageView ivMask;

    @NonNull
    public final AppCompatImageView ivPlay;

    /**
     * The same object as rootView. It is the layout root, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final RoundedImageView rivThumb;

    @NonNull
    public final AppCompatTextView tvNumberOfCommentary;

    @NonNull
    public final AppCompatTextView tvReleaseTime;

    @NonNull
    public final AppCompatTextView tvSource;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only way to build one, and it passes only non-null views.
     */
    private NewsItemLiveBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRight,
        @NonNull AppCompatImageView ivMask, @NonNull AppCompatImageView ivPlay,
        @NonNull ConstraintLayout layoutParent, @NonNull RoundedImageView rivThumb,
        @NonNull AppCompatTextView tvNumberOfCommentary,
        @NonNull AppCompatTextView tvReleaseTime, @NonNull AppCompatTextView tvSource,
        @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clRight = clRight;
        this.ivMask = ivMask;
        this.ivPlay = ivPlay;
        this.layoutParent = layoutParent;
        this.rivThumb = rivThumb;
        this.tvNumberOfCommentary = tvNumberOfCommentary;
        this.tvReleaseTime = tvReleaseTime;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that inflate may already have added to a parent.
        return rootView;
    }

    @NonNull
    public static NewsItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller decides later where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root for bind.
        // Attaching is done below instead.
        View root = inflater.inflate(R.layout.news_item_live, parent, false);
        // Throws from addView if attachToParent is true but parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemLiveBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that fails breaks out of this labeled block with id set to the missing
        // view, so the exception names the first gap in the lookup order.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_right;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it adds no failure case beyond
            // ClassCastException when the root is another view type.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = R.id.riv_thumb;
            RoundedImageView rivThumb = ViewBindings.findChildViewById(rootView, id);
            if (rivThumb == null) {
                break missingId;
            }

            id = R.id.tv_number_of_commentary;
            AppCompatTextView tvNumberOfCommentary = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfCommentary == null) {
                break missingId;
            }

            id = R.id.tv_release_time;
            AppCompatTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            id = R.id.tv_source;
            AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten views were found, so every public field is non-null.
            return new NewsItemLiveBinding((ConstraintLayout) rootView, clBottom, clRight, ivMask,
                ivPlay, layoutParent, rivThumb, tvNumberOfCommentary, tvReleaseTime, tvSource,
                tvTitle);
        }
        // Example: with iv_mask absent but cl_bottom and cl_right present, id is R.id.iv_mask
        // here, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
