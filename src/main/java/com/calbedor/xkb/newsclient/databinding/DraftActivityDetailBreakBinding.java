/*
 * Declares the binding type for the break variant of the draft detail layout: three views, a
 * nullable fullscreen flag, and static factories that inflate that layout or bind an already
 * inflated view. The implementing subclass supplies the concrete setter and the view wiring. The
 * factories return whatever instance the data binding library produces for the layout id.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.ProgressWebView;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class DraftActivityDetailBreakBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressWebView progressWebView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setIsFullscreen is called. The getter returns it as is, while the implementing
   * binding treats null as false.
   */
  @Bindable
  protected Boolean mIsFullscreen;

  /**
   * The view fields are final and are set once here from the mapped views.
   */
  protected DraftActivityDetailBreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ProgressWebView progressWebView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
  }

  public abstract void setIsFullscreen(@Nullable Boolean isFullscreen);

  @Nullable
  public Boolean getIsFullscreen() {
    return mIsFullscreen;
  }

  @NonNull
  public static DraftActivityDetailBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftActivityDetailBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftActivityDetailBreakBinding>inflateInternal(inflater, R.layout.draft_activity_detail_break, root, attachToRoot, component);
  }

  @NonNull
  public static DraftActivityDetailBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftActivityDetailBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DraftActivityDetailBreakBinding>inflateInternal(inflater, R.layout.draft_activity_detail_break, null, false, component);
  }

  @NonNull
  public static DraftActivityDetailBreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftActivityDetailBreakBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout; the cast assumes the view came from
    // draft_activity_detail_break.
    return (DraftActivityDetailBreakBinding)bind(component, view, R.layout.draft_activity_detail_break);
  }
}
