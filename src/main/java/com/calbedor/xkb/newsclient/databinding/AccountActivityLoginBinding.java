/*
 * Declares the view fields and the bindable Account variable for the login layout, plus the static
 * factories that create a binding for it. The inflate overloads build the account_activity_login
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view that has
 * already been inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do. A subclass supplies
 * setAccount, and getAccount returns whatever that subclass stored in mAccount.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.Account;
import com.calbedor.xkb.newsclient.main.view.Toolbar;
import com.calbedor.xkb.newsclient.main.view.VerificationCodeEditText;

/**
 * Every view field is final and is set once, from views that the subclass has already mapped and
 * cast.
 */
public abstract class AccountActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final RoundedImageView rivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvQq;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final VerificationCodeEditText verificationCodeEditText;

  @Bindable
  protected Account mAccount;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses.
   */
  protected AccountActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbProtocol, AppCompatEditText etPhoneNumber, RoundedImageView rivLogo,
      Toolbar toolbar, AppCompatTextView tvHint, AppCompatTextView tvPositive,
      AppCompatTextView tvProtocol, AppCompatTextView tvQq, AppCompatTextView tvWechat,
      VerificationCodeEditText verificationCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.rivLogo = rivLogo;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvPositive = tvPositive;
    this.tvProtocol = tvProtocol;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
    this.verificationCodeEditText = verificationCodeEditText;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  /**
   * root supplies the parent for layout parameters. With attachToRoot true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityLoginBinding>inflateInternal(inflater, R.layout.account_activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityLoginBinding>inflateInternal(inflater, R.layout.account_activity_login, null, false, component);
  }

  /**
   * Expects a view inflated from account_activity_login and uses the default component.
   */
  @NonNull
  public static AccountActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountActivityLoginBinding)bind(component, view, R.layout.account_activity_login);
  }
}
