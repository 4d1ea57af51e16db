/*
 * Holds the views of the news_activity_detail_video layout without any data variables. bind finds
 * the toolbar and the ViewPager2 under a root that must be a ConstraintLayout, and throws at once
 * if either view is absent. inflate always inflates without attaching, then adds the root to the
 * parent itself when asked, and finishes through bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public final class NewsActivityDetailVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both references are non-null once construction succeeds, because bind checks each lookup
     * before it calls the constructor.
     */
    public final Toolbar toolbar;

    public final ViewPager2 viewPager2;

    private NewsActivityDetailVideoBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsActivityDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and false, the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsActivityDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the result as the layout root. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.news_activity_detail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsActivityDetailVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before it searches, so when a lookup fails, the break leaves id on
        // the missing view, and that view is the one reported below.
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager_2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new NewsActivityDetailVideoBinding((ConstraintLayout) rootView, toolbar, viewPager2
            );
        }
        // getResourceName gives the full package:type/name form, so a missing pager produces a
        // message naming view_pager_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
