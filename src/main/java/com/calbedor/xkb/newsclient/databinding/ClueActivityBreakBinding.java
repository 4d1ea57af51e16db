/*
 * Declares the data-binding view of the clue_activity_break layout: three text inputs, two
 * RecyclerViews, a submit text view and a toolbar, plus one bindable Clue variable. Every inflate
 * and bind overload ends in a ViewDataBinding helper called with this layout's id, which yields
 * the concrete subclass that fills the fields and implements setClue. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones.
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

public abstract class ClueActivityBreakBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Annotated nullable while the other view fields are not, so code using it should not assume it
   * holds a view.
   */
  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Written by the subclass's setClue, which also registers the Clue for change callbacks; getClue
   * just returns it.
   */
  @Bindable
  protected Clue mClue;

  protected ClueActivityBreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented by the concrete binding, which stores the value in mClue and schedules a rebind of
   * the views.
   */
  public abstract void setClue(@Nullable Clue clue);

  @Nullable
  public Clue getClue() {
    return mClue;
  }

  @NonNull
  public static ClueActivityBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClueActivityBreakBinding>inflateInternal(inflater, R.layout.clue_activity_break, root, attachToRoot, component);
  }

  @NonNull
  public static ClueActivityBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClueActivityBreakBinding>inflateInternal(inflater, R.layout.clue_activity_break, null, false, component);
  }

  @NonNull
  public static ClueActivityBreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueActivityBreakBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the ViewDataBinding helper; the cast narrows
    // the general result to this type.
    return (ClueActivityBreakBinding)bind(component, view, R.layout.clue_activity_break);
  }
}
