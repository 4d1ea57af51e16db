/*
 * Wraps the main_view_web_toolbar layout: a ConstraintLayout root holding two ConstraintLayout
 * containers, four image views and a title text view, all resolved once in bind. Both inflate
 * overloads finish in bind, which checks seven children by id in order and throws a
 * NullPointerException naming the first one it cannot find. mainWebToolbarClParent is not looked
 * up; it is the root itself, so it and getRoot return the same object.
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
 * The specific {@code main_view_web_toolbar.xml} binding.
 */
@SuppressWarnings("unused")
public final class MainViewWebToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Both containers are found below the root, so neither can be the same object as
     * mainWebToolbarClParent.
     */
    public final ConstraintLayout mainWebToolbarClBackFinish;
    public final ConstraintLayout mainWebToolbarClBroadcastMore;
    /**
     * Same object as rootView, so changes to its padding, background or children affect the whole
     * toolbar.
     */
    public final ConstraintLayout mainWebToolbarClParent;
    public final AppCompatImageView mainWebToolbarIvBack;
    public final AppCompatImageView mainWebToolbarIvBroadcast;
    public final AppCompatImageView mainWebToolbarIvFinish;
    public final AppCompatImageView mainWebToolbarIvMore;
    public final AppCompatTextView mainWebToolbarTvTitle;

    /**
     * Private, so instances come only from bind, after every required view has been checked for
     * null.
     */
    private MainViewWebToolbarBinding(
            ConstraintLayout rootView,
            ConstraintLayout mainWebToolbarClBackFinish, ConstraintLayout mainWebToolbarClBroadcastMore,
            ConstraintLayout mainWebToolbarClParent,
            AppCompatImageView mainWebToolbarIvBack,
            AppCompatImageView mainWebToolbarIvBroadcast,
            AppCompatImageView mainWebToolbarIvFinish,
            AppCompatImageView mainWebToolbarIvMore,
            AppCompatTextView mainWebToolbarTvTitle
    ) {
        this.rootView = rootView;
        this.mainWebToolbarClBackFinish = mainWebToolbarClBackFinish;
        this.mainWebToolbarClBroadcastMore = mainWebToolbarClBroadcastMore;
        this.mainWebToolbarClParent = mainWebToolbarClParent;
        this.mainWebToolbarIvBack = mainWebToolbarIvBack;
        this.mainWebToolbarIvBroadcast = mainWebToolbarIvBroadcast;
        this.mainWebToolbarIvFinish = mainWebToolbarIvFinish;
        this.mainWebToolbarIvMore = mainWebToolbarIvMore;
        this.mainWebToolbarTvTitle = mainWebToolbarTvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainViewWebToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself when asked, so the binding's root
     * is the toolbar layout and not parent; parent must be non-null when attachToParent is true.
     */
    public static MainViewWebToolbarBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.main_view_web_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainViewWebToolbarBinding bind(View rootView) {
        // Assigned before each lookup, so after a failed search it identifies the missing view for
        // the message at the end.
        int id;
        missingId:
        {
            id = R.id.main_web_toolbar_cl_back_finish;
            ConstraintLayout mainWebToolbarClBackFinish = ViewBindings.findChildViewById(rootView, id);
            if (mainWebToolbarClBackFinish != null) {
                id = R.id.main_web_toolbar_cl_broadcast_more;
                ConstraintLayout mainWebToolbarClBroadcastMore = ViewBindings.findChildViewById(rootView, id);
                if (mainWebToolbarClBroadcastMore != null) {
                    // Taken straight from rootView rather than searched for, since
                    // findChildViewById checks only what lies below the root. If the root is not a
                    // ConstraintLayout, this cast throws ClassCastException, after the two
                    // container lookups but before the remaining five.
                    ConstraintLayout mainWebToolbarClParent = (ConstraintLayout) rootView;

                    id = R.id.main_web_toolbar_iv_back;
                    AppCompatImageView mainWebToolbarIvBack = ViewBindings.findChildViewById(rootView, id);
                    if (mainWebToolbarIvBack != null) {
                        id = R.id.main_web_toolbar_iv_broadcast;
                        AppCompatImageView mainWebToolbarIvBroadcast = ViewBindings.findChildViewById(rootView, id);
                        if (mainWebToolbarIvBroadcast != null) {
                            id = R.id.main_web_toolbar_iv_finish;
                            AppCompatImageView mainWebToolbarIvFinish = ViewBindings.findChildViewById(rootView, id);
                            if (mainWebToolbarIvFinish != null) {
                                id = R.id.main_web_toolbar_iv_more;
                                AppCompatImageView mainWebToolbarIvMore = ViewBindings.findChildViewById(rootView, id);
                                if (mainWebToolbarIvMore != null) {
                                    id = R.id.main_web_toolbar_tv_title;
                                    AppCompatTextView mainWebToolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (mainWebToolbarTvTitle != null) {
                                        // Reached only after all seven lookups succeed; the
                                        // argument order must match the constructor, since several
                                        // arguments share a type and a swap would still compile.
                                        return new MainViewWebToolbarBinding(
                                                (ConstraintLayout) rootView,
                                                mainWebToolbarClBackFinish,
                                                mainWebToolbarClBroadcastMore,
                                                mainWebToolbarClParent,
                                                mainWebToolbarIvBack,
                                                mainWebToolbarIvBroadcast,
                                                mainWebToolbarIvFinish,
                                                mainWebToolbarIvMore,
                                                mainWebToolbarTvTitle
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if main_web_toolbar_iv_finish is missing, the two containers and the back and
        // broadcast views are found, id is then set to the finish id, its search returns null, and
        // the message reports that name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though the cause is a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
