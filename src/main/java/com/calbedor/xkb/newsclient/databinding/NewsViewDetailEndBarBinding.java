/*
 * Binds the news_view_detail_end_bar layout: a root ConstraintLayout holding a RoundedImageView,
 * an AppCompatImageView and four AppCompatTextViews. The inflate overloads load the layout and
 * pass its root to bind, which also accepts a root inflated elsewhere. bind resolves the six
 * children in a fixed order; if any is absent, it stops with an exception naming that id. A
 * returned binding therefore never has a null field, and the root is reached through getRoot
 * alone.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;

public final class NewsViewDetailEndBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field types must match the view classes in the layout, because bind casts each lookup
     * result to the declared type.
     */
    @NonNull
    public final AppCompatTextView viewDetailEndViewBtnCommentary;

    @NonNull
    public final AppCompatImageView viewDetailEndViewBtnShare;

    @NonNull
    public final RoundedImageView viewDetailEndViewRivAvatar;

    @NonNull
    public final AppCompatTextView viewDetailEndViewTvCollect;

    @NonNull
    public final AppCompatTextView viewDetailEndViewTvFollowed;

    @NonNull
    public final AppCompatTextView viewDetailEndViewTvLike;

    /**
     * Private; bind calls it only after all six children are found.
     */
    private NewsViewDetailEndBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView viewDetailEndViewBtnCommentary,
            @NonNull AppCompatImageView viewDetailEndViewBtnShare,
            @NonNull RoundedImageView viewDetailEndViewRivAvatar,
            @NonNull AppCompatTextView viewDetailEndViewTvCollect,
            @NonNull AppCompatTextView viewDetailEndViewTvFollowed,
            @NonNull AppCompatTextView viewDetailEndViewTvLike) {
        this.rootView = rootView;
        this.viewDetailEndViewBtnCommentary = viewDetailEndViewBtnCommentary;
        this.viewDetailEndViewBtnShare = viewDetailEndViewBtnShare;
        this.viewDetailEndViewRivAvatar = viewDetailEndViewRivAvatar;
        this.viewDetailEndViewTvCollect = viewDetailEndViewTvCollect;
        this.viewDetailEndViewTvFollowed = viewDetailEndViewTvFollowed;
        this.viewDetailEndViewTvLike = viewDetailEndViewTvLike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsViewDetailEndBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes are not turned into layout parameters
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsViewDetailEndBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the bar's root, not the parent; the parent, if given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.news_view_detail_end_bar, parent, false);
        // attachToParent true needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsViewDetailEndBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Checks run btn_commentary, btn_share, riv_avatar, tv_collect, tv_followed, tv_like; if
        // riv_avatar and tv_like are both missing, the error names riv_avatar.
        missingId: {
            id = R.id.view_detail_end_view_btn_commentary;
            // findChildViewById is generic, so this assignment casts; a view of another class
            // under this id throws ClassCastException rather than reporting a missing id.
            AppCompatTextView viewDetailEndViewBtnCommentary = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailEndViewBtnCommentary == null) {
                break missingId;
            }

            id = R.id.view_detail_end_view_btn_share;
            AppCompatImageView viewDetailEndViewBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailEndViewBtnShare == null) {
                break missingId;
            }

            id = R.id.view_detail_end_view_riv_avatar;
            RoundedImageView viewDetailEndViewRivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailEndViewRivAvatar == null) {
                break missingId;
            }

            id = R.id.view_detail_end_view_tv_collect;
            AppCompatTextView viewDetailEndViewTvCollect = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailEndViewTvCollect == null) {
                break missingId;
            }

            id = R.id.view_detail_end_view_tv_followed;
            AppCompatTextView viewDetailEndViewTvFollowed = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailEndViewTvFollowed == null) {
                break missingId;
            }

            id = R.id.view_detail_end_view_tv_like;
            AppCompatTextView viewDetailEndViewTvLike = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailEndViewTvLike == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a non-ConstraintLayout root
            // fails here last.
            return new NewsViewDetailEndBarBinding((ConstraintLayout) rootView, viewDetailEndViewBtnCommentary,
                    viewDetailEndViewBtnShare, viewDetailEndViewRivAvatar, viewDetailEndViewTvCollect,
                    viewDetailEndViewTvFollowed, viewDetailEndViewTvLike);
        }
        // Reached only through a break, so id holds the id that failed; getResourceName gives its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
