/*
 * Binds the preview_item_image layout: a root ConstraintLayout with a PhotoView and a ProgressBar.
 * Both inflate overloads end in bind. bind checks the two children and throws, naming the id, when
 * either one is absent. It uses no labeled block; each lookup throws on its own, so the first
 * missing view is the one reported.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.calbedor.xkb.newsclient.R;

public final class PreviewItemImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final ProgressBar progressBar;

    private PreviewItemImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutParent, @NonNull PhotoView photoView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutParent = layoutParent;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so bind gets the item's own root; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.preview_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewItemImageBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when both children exist.
        ConstraintLayout layoutParent = (ConstraintLayout) rootView;

        int id = R.id.photo_view;
        PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
        if (photoView == null) {
            // The full package:type/entry name of the missing id goes into the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // id is reused; reaching this line means photo_view was found, so a missing progress_bar
        // is reported under its own name.
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PreviewItemImageBinding((ConstraintLayout) rootView, layoutParent, photoView, progressBar);
    }
}
