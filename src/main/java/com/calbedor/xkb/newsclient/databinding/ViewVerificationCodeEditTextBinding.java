/*
 * Binds R.layout.view_verification_code_edit_text. inflate inflates the layout, adds it to a
 * parent only when asked, and hands the root to bind. bind finds the edit text and then the label,
 * and builds the binding only when both exist. The first missing view becomes a
 * NullPointerException carrying its resource name.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

/**
 * View binding for R.layout.view_verification_code_edit_text: the code input and the
 * "get verification code" label with its countdown.
 */
public final class ViewVerificationCodeEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText verificationCodeEditTextEt;

  @NonNull
  public final AppCompatTextView verificationCodeEditTextTv;

  private ViewVerificationCodeEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText verificationCodeEditTextEt,
      @NonNull AppCompatTextView verificationCodeEditTextTv) {
    this.rootView = rootView;
    this.verificationCodeEditTextEt = verificationCodeEditTextEt;
    this.verificationCodeEditTextTv = verificationCodeEditTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerificationCodeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerificationCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the attach step below is explicit; that step needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_verification_code_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerificationCodeEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is checked first, so if both views are missing the message names
      // verification_code_edit_text_et.
      id = R.id.verification_code_edit_text_et;
      AppCompatEditText verificationCodeEditTextEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditTextEt == null) {
        break missingId;
      }

      id = R.id.verification_code_edit_text_tv;
      AppCompatTextView verificationCodeEditTextTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditTextTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new ViewVerificationCodeEditTextBinding((ConstraintLayout) rootView,
          verificationCodeEditTextEt, verificationCodeEditTextTv);
    }
    // getResourceName turns the numeric id held in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
