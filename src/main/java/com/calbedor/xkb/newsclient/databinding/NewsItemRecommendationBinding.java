/*
 * Binds the news_item_recommendation layout, whose root ConstraintLayout holds one required
 * NewsMarqueeTextView. Both inflate overloads end in bind, which looks up that one child and
 * throws if it is absent. A returned binding therefore always has every field set, and
 * layoutParent is the root itself.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.news.view.NewsMarqueeTextView;

public final class NewsItemRecommendationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final NewsMarqueeTextView tvTitle;

    private NewsItemRecommendationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutParent, @NonNull NewsMarqueeTextView tvTitle) {
        this.rootView = rootView;
        this.layoutParent = layoutParent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind receives the layout's own root. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.news_item_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemRecommendationBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when tv_title exists.
        ConstraintLayout layoutParent = (ConstraintLayout) rootView;

        int id = R.id.tv_title;
        NewsMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            // Names the missing view by its full package:type/entry resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new NewsItemRecommendationBinding((ConstraintLayout) rootView, layoutParent, tvTitle);
    }
}
