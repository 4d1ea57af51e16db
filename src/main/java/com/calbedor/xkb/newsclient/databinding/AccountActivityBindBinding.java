/*
 * Base binding for the account_activity_bind layout: it holds a field for each view with an id,
 * the Account variable and the static factories. The inflate overloads and bind pass the default
 * DataBindingComponent to ViewDataBinding's internal methods. Those methods obtain the subclass
 * for this layout from the mapper. The subclass implements setAccount, which stores the variable
 * and schedules a rebind.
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

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.Account;
import com.calbedor.xkb.newsclient.main.view.Toolbar;
import com.calbedor.xkb.newsclient.main.view.VerificationCodeEditText;

/**
 * Base binding for the phone-binding layout shown after a third-party sign-in: the login form
 * without the logo and the third-party buttons, bound to an Account.
 */
public abstract class AccountActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final VerificationCodeEditText verificationCodeEditText;

  @Bindable
  protected Account mAccount;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments
   * arrive already cast from the bindings array.
   */
  protected AccountActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbProtocol, AppCompatEditText etPhoneNumber, Toolbar toolbar,
      AppCompatTextView tvHint, AppCompatTextView tvPositive, AppCompatTextView tvProtocol,
      VerificationCodeEditText verificationCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvPositive = tvPositive;
    this.tvProtocol = tvProtocol;
    this.verificationCodeEditText = verificationCodeEditText;
  }

  /**
   * Besides storing the account, the subclass starts observing it and schedules a rebind.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static AccountActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The mapper creates the binding class registered for this layout id.
    return ViewDataBinding.<AccountActivityBindBinding>inflateInternal(inflater, R.layout.account_activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means the root's layout_ attributes are not applied until it is
    // added to a parent.
    return ViewDataBinding.<AccountActivityBindBinding>inflateInternal(inflater, R.layout.account_activity_bind, null, false, component);
  }

  @NonNull
  public static AccountActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for the view.
    return (AccountActivityBindBinding)bind(component, view, R.layout.account_activity_bind);
  }
}
