/*
 * Holds typed references to the views of the account_item_grid layout. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and throws if any is
 * missing. The root ConstraintLayout is exposed both through getRoot and as layoutParent.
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

public final class AccountItemGridBinding implements ViewBinding {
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

    private AccountItemGridBinding(@NonNull ConstraintLayout rootView,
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
    public static AccountItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params only.
        // Attaching is done by addView, so callers passing true must also pass a parent.
        View root = inflater.inflate(R.layout.account_item_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountItemGridBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the first missing
        // view.
        int id;
        missingId: {
            // The root itself serves as layoutParent; a root that is not a ConstraintLayout fails
            // here with ClassCastException before any child is checked.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = R.id.riv_avatar;
            // A null result means no view with this id was found under the root.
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

            // Reached only when all five lookups succeeded.
            return new AccountItemGridBinding((ConstraintLayout) rootView, layoutParent, rivAvatar,
                    rivV, tvIntroduction, tvName, tvSubscribe);
        }
        // getResourceName turns the numeric id into its resource name so the exception message
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
