/*
 * Holds the editor and toolbar views of the introduction-editing layout together with the bindable
 * Introduction variable. It also offers static inflate and bind factories for
 * account_activity_modify_introduction. Overloads without a component call the deprecated
 * component-taking ones with DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setIntroduction, and getIntroduction returns mIntroduction, which is null before any set.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.Introduction;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class AccountActivityModifyIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Introduction mIntroduction;

  /**
   * The subclass passes in views it has already mapped and cast. They are final and stay fixed for
   * the binding's lifetime.
   */
  protected AccountActivityModifyIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.toolbar = toolbar;
  }

  public abstract void setIntroduction(@Nullable Introduction introduction);

  @Nullable
  public Introduction getIntroduction() {
    return mIntroduction;
  }

  /**
   * root supplies the parent for layout parameters. With attachToRoot true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static AccountActivityModifyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityModifyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityModifyIntroductionBinding>inflateInternal(inflater, R.layout.account_activity_modify_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static AccountActivityModifyIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityModifyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityModifyIntroductionBinding>inflateInternal(inflater, R.layout.account_activity_modify_introduction, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static AccountActivityModifyIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityModifyIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountActivityModifyIntroductionBinding)bind(component, view, R.layout.account_activity_modify_introduction);
  }
}
