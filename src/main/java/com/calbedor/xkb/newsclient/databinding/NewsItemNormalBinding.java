/*
 * Holds typed references to the views of the news_item_normal layout: a root ConstraintLayout, an
 * info container, two image views and four text views. Both inflate overloads end in bind, and
 * bind also accepts a root that was inflated elsewhere. bind resolves every child by id and either
 * returns a binding whose fields are all non-null or throws, so no partly filled instance can
 * exist. The root doubles as layoutParent, so that field and getRoot return the same object.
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

public final class NewsItemNormalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clInfo;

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
     * Private, so instances come only from bind, which has already found every argument.
     */
    private NewsItemNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInfo,
            @NonNull AppCompatImageView ivPlay, @NonNull ConstraintLayout layoutParent,
            @NonNull RoundedImageView rivThumb, @NonNull AppCompatTextView tvNumberOfCommentary,
            @NonNull AppCompatTextView tvReleaseTime, @NonNull AppCompatTextView tvSource,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clInfo = clInfo;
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
        return rootView;
    }

    @NonNull
    public static NewsItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not turn the XML root's layout_ attributes into
        // layout parameters, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is what bind needs; a given parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.news_item_normal, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNormalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run in a fixed order: if riv_thumb and tv_title are both absent, id still holds
        // riv_thumb when the block is left, so the error names riv_thumb.
        missingId: {
            id = R.id.cl_info;
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            // The root itself is the layout parent; the cast throws ClassCastException for a
            // non-ConstraintLayout root, here only after cl_info and iv_play were found.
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

            return new NewsItemNormalBinding((ConstraintLayout) rootView, clInfo, ivPlay, layoutParent, rivThumb,
                    tvNumberOfCommentary, tvReleaseTime, tvSource, tvTitle);
        }
        // Reached only through a break, so id is always assigned; getResourceName gives the full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
