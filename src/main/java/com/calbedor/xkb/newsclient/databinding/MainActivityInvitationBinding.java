/*
 * Declares the typed binding for the invitation screen: final fields for the code input, the QR
 * image, the toolbar and the text views, plus a bindable User that drives their content. The class
 * is abstract, and setUser is implemented by the concrete binding. The static inflate and bind
 * overloads route through ViewDataBinding using the main_activity_invitation layout. Overloads
 * without a component argument look up DataBindingUtil's default component and forward it to the
 * deprecated overloads that take one explicitly.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.User;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class MainActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInvitationCode;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInvitationCode;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTabBeInvited;

  @NonNull
  public final AppCompatTextView tvTabYou;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Holds the last User passed to setUser; the concrete binding's setUser writes it and getUser
   * returns it.
   */
  @Bindable
  protected User mUser;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to reserve for change tracking.
   */
  protected MainActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInvitationCode, AppCompatImageView ivQr, Toolbar toolbar,
      AppCompatTextView tvInvitationCode, AppCompatTextView tvSubmit,
      AppCompatTextView tvTabBeInvited, AppCompatTextView tvTabYou, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvitationCode = etInvitationCode;
    this.ivQr = ivQr;
    this.toolbar = toolbar;
    this.tvInvitationCode = tvInvitationCode;
    this.tvSubmit = tvSubmit;
    this.tvTabBeInvited = tvTabBeInvited;
    this.tvTabYou = tvTabYou;
    this.tvTips = tvTips;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static MainActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityInvitationBinding>inflateInternal(inflater, R.layout.main_activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<MainActivityInvitationBinding>inflateInternal(inflater, R.layout.main_activity_invitation, null, false, component);
  }

  @NonNull
  public static MainActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from main_activity_invitation; the
    // component is passed through to the base bind.
    return (MainActivityInvitationBinding)bind(component, view, R.layout.main_activity_invitation);
  }
}
