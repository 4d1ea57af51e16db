/*
 * Abstract binding for the clue submission layout R.layout.clue_activity_submit. It exposes title,
 * phone number and content fields, image and video lists, a toolbar and a submit button, plus one
 * bindable Clue. The getter returns the stored Clue. The setter is abstract, so a subclass decides
 * how the Clue reaches the views. The static inflate and bind factories route through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.clue.data.Clue;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class ClueActivitySubmitBinding extends ViewDataBinding {
  /**
   * Holds the Clue last passed to setClue. It is null until then.
   */
  @Bindable
  protected Clue mClue;

  public final AppCompatEditText etContent;

  public final AppCompatEditText etPhoneNumber;

  public final AppCompatEditText etTitle;

  public final RecyclerView rvImage;

  public final RecyclerView rvVideo;

  public final Toolbar toolbar;

  public final AppCompatTextView tvSubmit;

  /**
   * Stores views that the subclass already found in the layout. The argument order must match the
   * field assignments below. _localFieldCount goes to ViewDataBinding.
   */
  protected ClueActivitySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatEditText etPhoneNumber, AppCompatEditText etTitle,
      RecyclerView rvImage, RecyclerView rvVideo, Toolbar toolbar, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhoneNumber = etPhoneNumber;
    this.etTitle = etTitle;
    this.rvImage = rvImage;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The subclass must store the value and schedule a rebind for the change to show in the views.
   */
  public abstract void setClue(Clue clue);

  public Clue getClue() {
    return mClue;
  }

  /**
   * Forwards to the four-argument overload with the default component. When attachToRoot is true,
   * the view is added to root.
   */
  @NonNull
  public static ClueActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClueActivitySubmitBinding>inflateInternal(inflater, R.layout.clue_activity_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for a view placed later by the caller.
   */
  @NonNull
  public static ClueActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClueActivitySubmitBinding>inflateInternal(inflater, R.layout.clue_activity_submit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast below expects that view to come from
   * clue_activity_submit.
   */
  public static ClueActivitySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClueActivitySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClueActivitySubmitBinding)bind(component, view, R.layout.clue_activity_submit);
  }
}
