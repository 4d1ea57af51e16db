/*
 * Holds direct references to the child views of the clue_item_annex layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through an inflate overload or pass an
 * existing view to bind. bind looks up each required child by id and fails fast, naming the
 * missing id, if any child is absent. The result exposes the root and five child views as final
 * fields.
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

import com.calbedor.xkb.newsclient.R;

public final class ClueItemAnnexBinding implements ViewBinding {

    /**
     * Same object as constraintLayout, because bind passes the root view for both; getRoot returns
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final AppCompatTextView tvAdd;

    @NonNull
    public final AppCompatTextView tvPlus;

    /**
     * 构造方法私有化
     *
     * @param rootView       代表 {@link ClueItemAnnexBinding#getRoot()} 返回值
     */
    private ClueItemAnnexBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView ivDelete,
            @NonNull AppCompatImageView ivPlay,
            @NonNull AppCompatImageView ivThumb,
            @NonNull AppCompatTextView tvAdd,
            @NonNull AppCompatTextView tvPlus
    ) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.tvAdd = tvAdd;
        this.tvPlus = tvPlus;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container and the view is left detached.
     */
    public static ClueItemAnnexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClueItemAnnexBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The inflater never attaches here. Attaching is done separately below, so the returned
        // binding always wraps the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.clue_item_annex, parent, false);
        // attachToParent needs a non-null parent; with a null parent and true, this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClueItemAnnexBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        // id always holds the id of the latest lookup, so when the block is left early it names
        // the child that was not found.
        int id;
        // Each required child is looked up in turn. The first null result breaks out of the
        // labeled block, skips the constructor call and falls through to the exception below.
        missingId:
        {
            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_plus;
            AppCompatTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus == null) {
                break missingId;
            }

            return new ClueItemAnnexBinding(
                    (ConstraintLayout) rootView, constraintLayout, ivDelete, ivPlay, ivThumb, tvAdd, tvPlus
            );
        }
        // For example, if iv_play is absent, id still equals R.id.iv_play here and the message
        // ends with that id's full resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
