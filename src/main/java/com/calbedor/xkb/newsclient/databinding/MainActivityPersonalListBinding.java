/*
 * Declares the typed holder for the personal list layout: each view with an id is a public final
 * field, and the bound User sits in mUser. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which creates the concrete binding. The abstract setUser is implemented in
 * MainActivityPersonalListBindingImpl, which stores the user and refreshes the views. getUser
 * reads back what was last set, which is null until setUser runs.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.User;
import com.calbedor.xkb.newsclient.main.view.PersonalListView;
import com.calbedor.xkb.newsclient.main.view.WebToolbar;

@SuppressWarnings("unchecked")
public abstract class MainActivityPersonalListBinding extends ViewDataBinding {
  @NonNull
  public final PersonalListView plvAvatar;

  @NonNull
  public final PersonalListView plvBaseInfo;

  @NonNull
  public final PersonalListView plvBirthday;

  @NonNull
  public final PersonalListView plvGender;

  @NonNull
  public final PersonalListView plvId;

  @NonNull
  public final PersonalListView plvIntroduction;

  @NonNull
  public final PersonalListView plvLogin;

  @NonNull
  public final PersonalListView plvName;

  @NonNull
  public final PersonalListView plvNick;

  @NonNull
  public final WebToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  @NonNull
  public final AppCompatTextView tvTitleBase;

  @NonNull
  public final AppCompatTextView tvTitleUse;

  /**
   * Written only by the subclass setter, which raises notifyPropertyChanged with the same id that
   * setVariable maps to setUser.
   */
  @Bindable
  protected User mUser;

  /**
   * The subclass passes views taken from its mapped bindings array; _localFieldCount sizes the
   * slots for observed objects, and the subclass passes one, for the User.
   */
  protected MainActivityPersonalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonalListView plvAvatar, PersonalListView plvBaseInfo,
      PersonalListView plvBirthday, PersonalListView plvGender, PersonalListView plvId,
      PersonalListView plvIntroduction, PersonalListView plvLogin, PersonalListView plvName,
      PersonalListView plvNick, WebToolbar toolbar, AppCompatTextView tvTitleAccount,
      AppCompatTextView tvTitleBase, AppCompatTextView tvTitleUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plvAvatar = plvAvatar;
    this.plvBaseInfo = plvBaseInfo;
    this.plvBirthday = plvBirthday;
    this.plvGender = plvGender;
    this.plvId = plvId;
    this.plvIntroduction = plvIntroduction;
    this.plvLogin = plvLogin;
    this.plvName = plvName;
    this.plvNick = plvNick;
    this.toolbar = toolbar;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleBase = tvTitleBase;
    this.tvTitleUse = tvTitleUse;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static MainActivityPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root still supplies layout params, but the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_personal_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view gets no parent layout params.
    return ViewDataBinding.<MainActivityPersonalListBinding>inflateInternal(inflater, R.layout.main_activity_personal_list, null, false, component);
  }

  @NonNull
  public static MainActivityPersonalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPersonalListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a main_activity_personal_list layout; the library resolves the
    // binding from that layout id.
    return (MainActivityPersonalListBinding)bind(component, view, R.layout.main_activity_personal_list);
  }
}
