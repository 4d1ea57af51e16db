/*
 * Binds the news_view_detail_bottom_bar layout: a root ConstraintLayout with five required text
 * views. There is no layoutParent field, so the root is reachable only through getRoot. inflate
 * loads the layout and passes its root to bind. bind checks the five children in a fixed order and
 * either builds the binding or throws, naming the first one missing. Because bind only needs a
 * View, it also works on a bar that is already part of a larger layout, as long as the view passed
 * is the bar's root.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

public final class NewsViewDetailBottomBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView newsDetailBottomBarTvCollect;

    @NonNull
    public final AppCompatTextView newsDetailBottomBarTvComment;

    @NonNull
    public final AppCompatTextView newsDetailBottomBarTvCommentary;

    @NonNull
    public final AppCompatTextView newsDetailBottomBarTvLike;

    @NonNull
    public final AppCompatTextView newsDetailBottomBarTvShare;

    /**
     * Private; bind has already found the root and all five text views before calling it.
     */
    private NewsViewDetailBottomBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView newsDetailBottomBarTvCollect,
            @NonNull AppCompatTextView newsDetailBottomBarTvComment,
            @NonNull AppCompatTextView newsDetailBottomBarTvCommentary,
            @NonNull AppCompatTextView newsDetailBottomBarTvLike,
            @NonNull AppCompatTextView newsDetailBottomBarTvShare) {
        this.rootView = rootView;
        this.newsDetailBottomBarTvCollect = newsDetailBottomBarTvCollect;
        this.newsDetailBottomBarTvComment = newsDetailBottomBarTvComment;
        this.newsDetailBottomBarTvCommentary = newsDetailBottomBarTvCommentary;
        this.newsDetailBottomBarTvLike = newsDetailBottomBarTvLike;
        this.newsDetailBottomBarTvShare = newsDetailBottomBarTvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsViewDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not applied and the bar stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsViewDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view, so the returned root is the bar itself.
        // Attaching, if asked for, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.news_view_detail_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsViewDetailBottomBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The order is collect, comment, commentary, like, share; a root missing both comment and
        // share reports comment.
        missingId: {
            id = R.id.news_detail_bottom_bar_tv_collect;
            // findChildViewById is generic, so this assignment casts the result; a view of another
            // class under this id throws ClassCastException instead of the missing-id error.
            AppCompatTextView newsDetailBottomBarTvCollect = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailBottomBarTvCollect == null) {
                break missingId;
            }

            id = R.id.news_detail_bottom_bar_tv_comment;
            AppCompatTextView newsDetailBottomBarTvComment = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailBottomBarTvComment == null) {
                break missingId;
            }

            id = R.id.news_detail_bottom_bar_tv_commentary;
            AppCompatTextView newsDetailBottomBarTvCommentary = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailBottomBarTvCommentary == null) {
                break missingId;
            }

            id = R.id.news_detail_bottom_bar_tv_like;
            AppCompatTextView newsDetailBottomBarTvLike = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailBottomBarTvLike == null) {
                break missingId;
            }

            id = R.id.news_detail_bottom_bar_tv_share;
            AppCompatTextView newsDetailBottomBarTvShare = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailBottomBarTvShare == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes only after all five lookups succeed, so a root of
            // the wrong type is detected last.
            return new NewsViewDetailBottomBarBinding((ConstraintLayout) rootView, newsDetailBottomBarTvCollect,
                    newsDetailBottomBarTvComment, newsDetailBottomBarTvCommentary, newsDetailBottomBarTvLike,
                    newsDetailBottomBarTvShare);
        }
        // Reached only through a break; the name has the full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
