/*
 * Holds typed references to the views of news_item_big, whose root is a ConstraintLayout. inflate
 * inflates the layout without attaching it, adds it to the parent by hand when asked, then passes
 * the root to bind. bind looks up each child by id in a fixed order. At the first child not found
 * it throws a NullPointerException naming that id; otherwise it builds the binding from the views
 * it found. layoutParent and the private rootView refer to the same root view.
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
 * 大图新闻列表的 item。
 */
public final class NewsItemBigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final AppCompatImageView ivPlay;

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
     * Private, so an instance only comes from bind, which has already checked every view for null.
     */
    private NewsItemBigBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clRight, @NonNull AppCompatImageView ivPlay,
        @NonNull ConstraintLayout layoutParent, @NonNull RoundedImageView rivThumb,
        @NonNull AppCompatTextView tvNumberOfCommentary,
        @NonNull AppCompatTextView tvReleaseTime, @NonNull AppCompatTextView tvSource,
        @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clRight = clRight;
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
        // The same object as layoutParent. This is the view to add to a parent or hold in a list
        // row.
        return rootView;
    }

    @NonNull
    public static NewsItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no parent supplies the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemBigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout root that bind expects rather than the parent. The parent, if given, still
        // supplies layout params.
        View root = inflater.inflate(R.layout.news_item_big, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemBigBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, so only the first missing view is reported. The lookup order is cl_right,
        // iv_play, riv_thumb, then the four text views.
        missingId: {
            id = R.id.cl_right;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            // This is the root itself rather than a child lookup, so it cannot be missing. The
            // cast throws ClassCastException if the root is not a ConstraintLayout.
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

            return new NewsItemBigBinding((ConstraintLayout) rootView, clRight, ivPlay, layoutParent,
                rivThumb, tvNumberOfCommentary, tvReleaseTime, tvSource, tvTitle);
        }
        // Example: if riv_thumb is absent, id holds R.id.riv_thumb, and getResourceName gives its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
