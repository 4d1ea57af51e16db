/*
 * Exposes the views of the util_dialog_enter layout, whose message view is an editable text field,
 * together with three bindable values: an observable content string, a title and a hint. The
 * getters read the protected fields directly. The setters are abstract so that the concrete
 * binding can record which value changed and schedule a rebind. The factories follow the other
 * dialog bindings: inflate overloads without a component supply DataBindingUtil's default one and
 * pass R.layout.util_dialog_enter to ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated.
 */
package com.calbedor.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calbedor.util.R;

public abstract class UtilDialogEnterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout utilClParent;

  @NonNull
  public final AppCompatEditText utilTvMessage;

  @NonNull
  public final AppCompatTextView utilTvNegative;

  @NonNull
  public final AppCompatTextView utilTvPositive;

  @NonNull
  public final AppCompatTextView utilTvTitle;

  @NonNull
  public final View utilView;

  @NonNull
  public final View utilView1;

  /**
   * Held as an ObservableField so data can move both ways: the binding watches it for changes and
   * writes typed text back into it.
   */
  @Bindable
  protected ObservableField<String> mContent;

  /**
   * Shown in the title view; the concrete binding hides that view when this is null or empty.
   */
  @Bindable
  protected String mTitle;

  /**
   * Applied as the hint of the editable message view.
   */
  @Bindable
  protected String mHint;

  /**
   * Each view argument is stored in the field of the same name, so the subclass's call must keep
   * this order.
   */
  protected UtilDialogEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout utilClParent, AppCompatEditText utilTvMessage,
      AppCompatTextView utilTvNegative, AppCompatTextView utilTvPositive,
      AppCompatTextView utilTvTitle, View utilView, View utilView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.utilClParent = utilClParent;
    this.utilTvMessage = utilTvMessage;
    this.utilTvNegative = utilTvNegative;
    this.utilTvPositive = utilTvPositive;
    this.utilTvTitle = utilTvTitle;
    this.utilView = utilView;
    this.utilView1 = utilView1;
  }

  /**
   * Implementations store the field and request a rebind; assigning mContent directly would not
   * refresh the views.
   */
  public abstract void setContent(@Nullable ObservableField<String> content);

  @Nullable
  public ObservableField<String> getContent() {
    // Returns the instance that was last set, or null if none was set.
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static UtilDialogEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UtilDialogEnterBinding>inflateInternal(inflater, R.layout.util_dialog_enter, root, attachToRoot, component);
  }

  @NonNull
  public static UtilDialogEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtilDialogEnterBinding>inflateInternal(inflater, R.layout.util_dialog_enter, null, false, component);
  }

  public static UtilDialogEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilDialogEnterBinding bind(@NonNull View view, @Nullable Object component) {
    return (UtilDialogEnterBinding)bind(component, view, R.layout.util_dialog_enter);
  }
}
