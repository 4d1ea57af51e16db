/*
 * Gives typed access to the dialog_commentary layout: its root ConstraintLayout and the
 * ProgressWebView inside it. It declares no bindable variables, so its only job is to inflate the
 * layout or attach to an existing one. Every static factory funnels into a base ViewDataBinding
 * call with R.layout.dialog_commentary, using the default DataBindingComponent when none is given.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;

public abstract class DialogCommentaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ProgressWebView progressWebView;

  /**
   * The subclass supplies both views from its mapped bindings array, and they stay fixed for the
   * binding's lifetime.
   */
  protected DialogCommentaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ProgressWebView progressWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.progressWebView = progressWebView;
  }

  @NonNull
  public static DialogCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the process-wide default, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentaryBinding>inflateInternal(inflater, R.layout.dialog_commentary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogCommentaryBinding>inflateInternal(inflater, R.layout.dialog_commentary, null, false, component);
  }

  @NonNull
  public static DialogCommentaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_commentary layout.
    return (DialogCommentaryBinding)bind(component, view, R.layout.dialog_commentary);
  }
}
