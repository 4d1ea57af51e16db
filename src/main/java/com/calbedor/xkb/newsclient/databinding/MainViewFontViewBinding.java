/*
 * Wraps the views of the main_view_font_view layout, whose root must be a ConstraintLayout, as
 * fifteen public final fields resolved once when the binding is created. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order and builds the binding
 * only when all are present. If any lookup fails, bind reports the first missing id by its
 * resource name in a NullPointerException. A layout change that drops or renames a view therefore
 * fails at bind time rather than at first use.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

/**
 * The specific {@code main_view_font_view.xml} binding.
 */
@SuppressWarnings("unused")
public final class MainViewFontViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;

    /**
     * Like every other view field here, these six image views are never null once construction
     * succeeds, since bind returns only after each lookup is non-null.
     */
    public final AppCompatImageView mainFontViewIvBig;
    public final AppCompatImageView mainFontViewIvIcLarge;
    public final AppCompatImageView mainFontViewIvIcSmall;
    public final AppCompatImageView mainFontViewIvLarge;
    public final AppCompatImageView mainFontViewIvNormal;
    public final AppCompatImageView mainFontViewIvSmall;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View mainFontViewLine;
    /**
     * Nothing in this class writes to these four text views; callers set their content and style
     * directly.
     */
    public final AppCompatTextView mainFontViewTvBig;
    public final AppCompatTextView mainFontViewTvLarge;
    public final AppCompatTextView mainFontViewTvMiddle;
    public final AppCompatTextView mainFontViewTvSmall;
    /**
     * Also plain View; only View methods are available on these four without a cast.
     */
    public final View mainFontViewViewBig;
    public final View mainFontViewViewLarge;
    public final View mainFontViewViewNormal;
    public final View mainFontViewViewSmall;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private MainViewFontViewBinding(
            ConstraintLayout rootView,
            AppCompatImageView mainFontViewIvBig,
            AppCompatImageView mainFontViewIvIcLarge,
            AppCompatImageView mainFontViewIvIcSmall,
            AppCompatImageView mainFontViewIvLarge,
            AppCompatImageView mainFontViewIvNormal,
            AppCompatImageView mainFontViewIvSmall,
            View mainFontViewLine,
            AppCompatTextView mainFontViewTvBig, AppCompatTextView mainFontViewTvLarge,
            AppCompatTextView mainFontViewTvMiddle,
            AppCompatTextView mainFontViewTvSmall,
            View mainFontViewViewBig,
            View mainFontViewViewLarge,
            View mainFontViewViewNormal,
            View mainFontViewViewSmall
    ) {
        this.rootView = rootView;
        this.mainFontViewIvBig = mainFontViewIvBig;
        this.mainFontViewIvIcLarge = mainFontViewIvIcLarge;
        this.mainFontViewIvIcSmall = mainFontViewIvIcSmall;
        this.mainFontViewIvLarge = mainFontViewIvLarge;
        this.mainFontViewIvNormal = mainFontViewIvNormal;
        this.mainFontViewIvSmall = mainFontViewIvSmall;
        this.mainFontViewLine = mainFontViewLine;
        this.mainFontViewTvBig = mainFontViewTvBig;
        this.mainFontViewTvLarge = mainFontViewTvLarge;
        this.mainFontViewTvMiddle = mainFontViewTvMiddle;
        this.mainFontViewTvSmall = mainFontViewTvSmall;
        this.mainFontViewViewBig = mainFontViewViewBig;
        this.mainFontViewViewLarge = mainFontViewViewLarge;
        this.mainFontViewViewNormal = mainFontViewViewNormal;
        this.mainFontViewViewSmall = mainFontViewViewSmall;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind or produced by inflate, typed
     * covariantly so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * parent and the root stays detached until the caller adds it.
     */
    public static MainViewFontViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainViewFontViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Always inflates with attachToRoot false and adds the view by hand. The binding's root is
        // therefore the inflated layout and not parent, while parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.main_view_font_view, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from main_view_font_view; the cast of rootView to ConstraintLayout
     * throws ClassCastException if the root is some other type.
     */
    public static MainViewFontViewBinding bind(View rootView) {
        // Holds the id currently being looked up. It is assigned before each search, so when
        // control leaves the block it names the view that was not found.
        int id;
        // The label has the same name as the String declared after the block; Java keeps labels
        // and variables in separate namespaces, so the two do not clash.
        missingId:
        {
            id = R.id.main_font_view_iv_big;
            // ViewBindings.findChildViewById searches below rootView for the id and returns null
            // if nothing matches; each result is checked before the next lookup starts.
            AppCompatImageView mainFontViewIvBig = ViewBindings.findChildViewById(rootView, id);
            if (mainFontViewIvBig != null) {
                id = R.id.main_font_view_iv_ic_large;
                AppCompatImageView mainFontViewIvIcLarge = ViewBindings.findChildViewById(rootView, id);
                if (mainFontViewIvIcLarge != null) {
                    id = R.id.main_font_view_iv_ic_small;
                    AppCompatImageView mainFontViewIvIcSmall = ViewBindings.findChildViewById(rootView, id);
                    if (mainFontViewIvIcSmall != null) {
                        id = R.id.main_font_view_iv_large;
                        AppCompatImageView mainFontViewIvLarge = ViewBindings.findChildViewById(rootView, id);
                        if (mainFontViewIvLarge != null) {
                            id = R.id.main_font_view_iv_normal;
                            AppCompatImageView mainFontViewIvNormal = ViewBindings.findChildViewById(rootView, id);
                            if (mainFontViewIvNormal != null) {
                                id = R.id.main_font_view_iv_small;
                                AppCompatImageView mainFontViewIvSmall = ViewBindings.findChildViewById(rootView, id);
                                if (mainFontViewIvSmall != null) {
                                    id = R.id.main_font_view_line;
                                    View mainFontViewLine = ViewBindings.findChildViewById(rootView, id);
                                    if (mainFontViewLine != null) {
                                        id = R.id.main_font_view_tv_big;
                                        AppCompatTextView mainFontViewTvBig = ViewBindings.findChildViewById(rootView, id);
                                        if (mainFontViewTvBig != null) {
                                            id = R.id.main_font_view_tv_large;
                                            AppCompatTextView mainFontViewTvLarge = ViewBindings.findChildViewById(rootView, id);
                                            if (mainFontViewTvLarge != null) {
                                                id = R.id.main_font_view_tv_middle;
                                                AppCompatTextView mainFontViewTvMiddle = ViewBindings.findChildViewById(rootView, id);
                                                if (mainFontViewTvMiddle != null) {
                                                    id = R.id.main_font_view_tv_small;
                                                    AppCompatTextView mainFontViewTvSmall = ViewBindings.findChildViewById(rootView, id);
                                                    if (mainFontViewTvSmall != null) {
                                                        id = R.id.main_font_view_view_big;
                                                        View mainFontViewViewBig = ViewBindings.findChildViewById(rootView, id);
                                                        if (mainFontViewViewBig != null) {
                                                            id = R.id.main_font_view_view_large;
                                                            View mainFontViewViewLarge = ViewBindings.findChildViewById(rootView, id);
                                                            if (mainFontViewViewLarge != null) {
                                                                id = R.id.main_font_view_view_normal;
                                                                View mainFontViewViewNormal = ViewBindings.findChildViewById(rootView, id);
                                                                if (mainFontViewViewNormal != null) {
                                                                    id = R.id.main_font_view_view_small;
                                                                    View mainFontViewViewSmall = ViewBindings.findChildViewById(rootView, id);
                                                                    if (mainFontViewViewSmall != null) {
                                                                        // Reached only when all fifteen lookups have
                                                                        // succeeded. The order of these arguments must match
                                                                        // the constructor's parameters, since many share a
                                                                        // type and a swap would still compile.
                                                                        return new MainViewFontViewBinding(
                                                                                (ConstraintLayout) rootView,
                                                                                mainFontViewIvBig,
                                                                                mainFontViewIvIcLarge,
                                                                                mainFontViewIvIcSmall,
                                                                                mainFontViewIvLarge,
                                                                                mainFontViewIvNormal,
                                                                                mainFontViewIvSmall,
                                                                                mainFontViewLine,
                                                                                mainFontViewTvBig,
                                                                                mainFontViewTvLarge,
                                                                                mainFontViewTvMiddle,
                                                                                mainFontViewTvSmall,
                                                                                mainFontViewViewBig,
                                                                                mainFontViewViewLarge,
                                                                                mainFontViewViewNormal,
                                                                                mainFontViewViewSmall
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when some lookup returned null and control fell out of the labelled block. For
        // example, if main_font_view_line is absent, the six image views are found, id is set to
        // main_font_view_line, its lookup gives null, and the message names that id in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though the cause is a layout mismatch, so callers
        // that catch the failure must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
