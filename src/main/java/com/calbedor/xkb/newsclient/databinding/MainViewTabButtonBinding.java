/*
 * Wraps the main_view_tab_button layout, a ConstraintLayout root with two required text views,
 * mainTabButtonTvContent and mainTabButtonTvTitle. Both inflate overloads end in bind, which finds
 * both views by id and throws a NullPointerException naming the first one missing.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

/**
 * The specific {@code main_view_tab_button.xml} binding.
 */
@SuppressWarnings("unused")
public final class MainViewTabButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView mainTabButtonTvContent;
    public final AppCompatTextView mainTabButtonTvTitle;

    private MainViewTabButtonBinding(
            ConstraintLayout rootView,
            AppCompatTextView mainTabButtonTvContent, AppCompatTextView mainTabButtonTvTitle
    ) {
        this.rootView = rootView;
        this.mainTabButtonTvContent = mainTabButtonTvContent;
        this.mainTabButtonTvTitle = mainTabButtonTvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainViewTabButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true, so getRoot
     * returns the inflated layout; attachToParent true with a null parent fails at addView.
     */
    public static MainViewTabButtonBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.main_view_tab_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainViewTabButtonBinding bind(View rootView) {
        // Assigned before each lookup, so if the content view is found but the title is missing,
        // the exception names main_tab_button_tv_title.
        int id;
        missingId:
        {
            id = R.id.main_tab_button_tv_content;
            AppCompatTextView mainTabButtonTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mainTabButtonTvContent != null) {
                id = R.id.main_tab_button_tv_title;
                AppCompatTextView mainTabButtonTvTitle = ViewBindings.findChildViewById(rootView, id);
                if (mainTabButtonTvTitle != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new MainViewTabButtonBinding(
                            (ConstraintLayout) rootView,
                            mainTabButtonTvContent,
                            mainTabButtonTvTitle
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
