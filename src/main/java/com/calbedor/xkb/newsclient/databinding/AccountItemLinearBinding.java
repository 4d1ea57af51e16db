/*
 * Holds typed references to the views of the account_item_linear layout, with the same five child
 * views as the grid item. inflate creates the tree and passes it to bind, which finds every
 * required child by id or throws naming the first one missing. The root ConstraintLayout is
 * returned by getRoot and also stored as layoutParent.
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
import com.calbedor.xkb.newsclient.main.view.SubscribeTextView;

public final class AccountItemLinearBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final RoundedImageView rivAvatar;

    @NonNull
    public final RoundedImageView rivV;

    @NonNull
    public final AppCompatTextView tvIntroduction;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final SubscribeTextView tvSubscribe;

    private AccountItemLinearBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutParent, @NonNull RoundedImageView rivAvatar,
            @NonNull RoundedImageView rivV, @NonNull AppCompatTextView tvIntroduction,
            @NonNull AppCompatTextView tvName, @NonNull SubscribeTextView tvSubscribe) {
        this.rootView = rootView;
        this.layoutParent = layoutParent;
        this.rivAvatar = rivAvatar;
        this.rivV = rivV;
        this.tvIntroduction = tvIntroduction;
        this.tvName = tvName;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountItemLinearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountItemLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached afterwards with
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.account_item_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountItemLinearBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails and the block is left, id is the id
        // that failed.
        int id;
        missingId: {
            // The root doubles as layoutParent; a root of another type throws ClassCastException
            // here, before the child checks.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = R.id.riv_avatar;
            // A null result means the layout has no view with this id under the root.
            RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.riv_v;
            RoundedImageView rivV = ViewBindings.findChildViewById(rootView, id);
            if (rivV == null) {
                break missingId;
            }

            id = R.id.tv_introduction;
            AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            SubscribeTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            // Only reached once every lookup has returned a view.
            return new AccountItemLinearBinding((ConstraintLayout) rootView, layoutParent, rivAvatar,
                    rivV, tvIntroduction, tvName, tvSubscribe);
        }
        // Builds the exception message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
