/*
 * Binds the news_item_text layout: a root ConstraintLayout, one nested container and four text
 * views, with no image view. Callers either inflate through one of the overloads, both of which
 * end in bind, or hand an existing root to bind directly. bind resolves each child by id in turn.
 * It either returns a binding with every field non-null or throws, naming the first id it could
 * not find.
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

public final class NewsItemTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final AppCompatTextView tvNumberOfCommentary;

    @NonNull
    public final AppCompatTextView tvReleaseTime;

    @NonNull
    public final AppCompatTextView tvSource;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; bind is the only caller and passes the root twice, as rootView and as layoutParent.
     */
    private NewsItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRight,
            @NonNull ConstraintLayout layoutParent, @NonNull AppCompatTextView tvNumberOfCommentary,
            @NonNull AppCompatTextView tvReleaseTime, @NonNull AppCompatTextView tvSource,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clRight = clRight;
        this.layoutParent = layoutParent;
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
    public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the layout's root instead of the parent; the parent only
        // shapes layout parameters.
        View root = inflater.inflate(R.layout.news_item_text, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemTextBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The order fixes which id is reported: with cl_right present but tv_release_time and
        // tv_title absent, the block is left with id set to tv_release_time.
        missingId: {
            id = R.id.cl_right;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            // Taken only after cl_right is found, so a root lacking cl_right reports the missing
            // id before the cast could throw ClassCastException.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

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

            return new NewsItemTextBinding((ConstraintLayout) rootView, clRight, layoutParent, tvNumberOfCommentary,
                    tvReleaseTime, tvSource, tvTitle);
        }
        // Reached only through a break, so id always holds the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
