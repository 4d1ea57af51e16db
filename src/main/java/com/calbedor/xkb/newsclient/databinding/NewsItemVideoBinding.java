/*
 * Binds the news_item_video layout: a root ConstraintLayout holding one image view and six text
 * views. Both inflate overloads delegate to bind after inflating, and bind can also be given any
 * root that was inflated elsewhere. bind checks the seven children one by one. It returns a
 * binding only when all of them are present and otherwise throws, naming the first missing id.
 * layoutParent and getRoot refer to the same root view.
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

import com.calbedor.xkb.newsclient.R;

public final class NewsItemVideoBinding implements ViewBinding {
    /**
     * The same object as layoutParent; getRoot exposes it through the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvLike;

    @NonNull
    public final AppCompatTextView tvNumberOfCommentary;

    @NonNull
    public final AppCompatTextView tvReleaseTime;

    @NonNull
    public final AppCompatTextView tvSource;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so the only way to build an instance is bind, after every lookup has succeeded.
     */
    private NewsItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivThumb,
            @NonNull ConstraintLayout layoutParent, @NonNull AppCompatTextView tvDuration,
            @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvNumberOfCommentary,
            @NonNull AppCompatTextView tvReleaseTime, @NonNull AppCompatTextView tvSource,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.layoutParent = layoutParent;
        this.tvDuration = tvDuration;
        this.tvLike = tvLike;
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
    public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes are not turned into layout parameters
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes inflate return the item root rather than the parent, so bind
        // searches the right subtree.
        View root = inflater.inflate(R.layout.news_item_video, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Checks run iv_thumb, tv_duration, tv_like, tv_number_of_commentary, tv_release_time,
        // tv_source, tv_title; if only tv_like and tv_source are missing, the error names tv_like.
        missingId: {
            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // A root of another class throws ClassCastException here, but only after iv_thumb was
            // found.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = R.id.tv_duration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_like;
            AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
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

            return new NewsItemVideoBinding((ConstraintLayout) rootView, ivThumb, layoutParent, tvDuration, tvLike,
                    tvNumberOfCommentary, tvReleaseTime, tvSource, tvTitle);
        }
        // Throwing means callers never receive a binding with a null field; the message carries
        // the full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
