/*
 * Holds typed references to the views of news_item_multiple: a right-hand ConstraintLayout, three
 * RoundedImageViews (left, middle, right), and title, source, release-time and comment-count
 * texts. inflate inflates the layout without attaching it, attaches it to the parent by hand only
 * if asked, and passes the root to bind. bind finds each child by id in field order and throws a
 * NullPointerException with the resource name of the first id that finds nothing. The root doubles
 * as layoutParent, so it must be a ConstraintLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;

/**
 * 多图新闻列表的 item。
 */
public final class NewsItemMultipleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final RoundedImageView rivLeft;

    @NonNull
    public final RoundedImageView rivMiddle;

    @NonNull
    public final RoundedImageView rivRight;

    @NonNull
    public final AppCompatTextView tvNumberOfCommentary;

    @NonNull
    public final AppCompatTextView tvReleaseTime;

    @NonNull
    public final AppCompatTextView tvSource;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private. Callers get an instance from bind, after every view has been checked for null.
     */
    private NewsItemMultipleBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout layoutParent,
        @NonNull RoundedImageView rivLeft, @NonNull RoundedImageView rivMiddle,
        @NonNull RoundedImageView rivRight, @NonNull AppCompatTextView tvNumberOfCommentary,
        @NonNull AppCompatTextView tvReleaseTime, @NonNull AppCompatTextView tvSource,
        @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clRight = clRight;
        this.layoutParent = layoutParent;
        this.rivLeft = rivLeft;
        this.rivMiddle = rivMiddle;
        this.rivRight = rivRight;
        this.tvNumberOfCommentary = tvNumberOfCommentary;
        this.tvReleaseTime = tvReleaseTime;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root ConstraintLayout, the same instance held in layoutParent.
        return rootView;
    }

    @NonNull
    public static NewsItemMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached and without parent-generated
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which is what bind
        // needs. parent only supplies layout params here.
        View root = inflater.inflate(R.layout.news_item_multiple, parent, false);
        // addView throws if attachToParent is true and parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemMultipleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block leaves id pointing at the first view that could not be found, which is
        // the one the exception reports.
        missingId: {
            id = R.id.cl_right;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            // The root, taken without a lookup, so it cannot be missing. The cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = R.id.riv_left;
            RoundedImageView rivLeft = ViewBindings.findChildViewById(rootView, id);
            if (rivLeft == null) {
                break missingId;
            }

            id = R.id.riv_middle;
            RoundedImageView rivMiddle = ViewBindings.findChildViewById(rootView, id);
            if (rivMiddle == null) {
                break missingId;
            }

            id = R.id.riv_right;
            RoundedImageView rivRight = ViewBindings.findChildViewById(rootView, id);
            if (rivRight == null) {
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

            // Reached only if all eight child lookups succeeded.
            return new NewsItemMultipleBinding((ConstraintLayout) rootView, clRight, layoutParent,
                rivLeft, rivMiddle, rivRight, tvNumberOfCommentary, tvReleaseTime, tvSource,
                tvTitle);
        }
        // Example: with riv_left and riv_middle present but riv_right absent, id is R.id.riv_right
        // when control gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
