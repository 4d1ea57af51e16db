/*
 * Holds typed references to the two child views of news_item_narrow, a RoundedImageView and a
 * topic text, along with its ConstraintLayout root. inflate inflates the layout unattached,
 * optionally adds it to the parent, and calls bind. bind looks up riv_thumb and then tv_topic, and
 * throws a NullPointerException naming the first one missing.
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
 * 窄版新闻列表的 item。
 */
public final class NewsItemNarrowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final RoundedImageView rivThumb;

    @NonNull
    public final AppCompatTextView tvTopic;

    /**
     * Private, so only bind creates it, after both children have been found.
     */
    private NewsItemNarrowBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout layoutParent, @NonNull RoundedImageView rivThumb,
        @NonNull AppCompatTextView tvTopic) {
        this.rootView = rootView;
        this.layoutParent = layoutParent;
        this.rivThumb = rivThumb;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemNarrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNarrowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the layout root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.news_item_narrow, parent, false);
        // The parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNarrowBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view, so riv_thumb is reported when
        // both views are missing.
        missingId: {
            // This is the root, so it cannot be missing. It throws ClassCastException if the root
            // is not a ConstraintLayout.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = R.id.riv_thumb;
            RoundedImageView rivThumb = ViewBindings.findChildViewById(rootView, id);
            if (rivThumb == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            return new NewsItemNarrowBinding((ConstraintLayout) rootView, layoutParent, rivThumb,
                tvTopic);
        }
        // Turns the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
