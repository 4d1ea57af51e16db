/*
 * Typed view access for the main_fragment_square layout, with one bindable nullable Boolean,
 * topicVisible, that a subclass applies to the views. setTopicVisible is abstract, and
 * getTopicVisible reads back whatever the subclass stored in mTopicVisible. The static inflate and
 * bind overloads hand R.layout.main_fragment_square to the data binding library. Those without a
 * component use DataBindingUtil's default component.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.TabView;

public abstract class MainFragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabView tabView;

  @NonNull
  public final TabView tabViewTop;

  @NonNull
  public final View view;

  /**
   * Null until setTopicVisible runs. Keeping it boxed lets a missing value differ from false.
   */
  @Bindable
  protected Boolean mTopicVisible;

  /**
   * The views are assigned once to final fields and keep the order given here; the subclass
   * supplies them from its bindings array.
   */
  protected MainFragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView rvDynamic, RecyclerView rvTopic,
      SmartRefreshLayout smartRefreshLayout, TabView tabView, TabView tabViewTop, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvDynamic = rvDynamic;
    this.rvTopic = rvTopic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabView = tabView;
    this.tabViewTop = tabViewTop;
    this.view = view;
  }

  /**
   * The subclass must store the value in mTopicVisible for the getter to see it, and schedules the
   * view update itself.
   */
  public abstract void setTopicVisible(@Nullable Boolean topicVisible);

  @Nullable
  public Boolean getTopicVisible() {
    return mTopicVisible;
  }

  @NonNull
  public static MainFragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_fragment_square and returns its binding; when attachToRoot is true, the result
    // is added to root.
    return ViewDataBinding.<MainFragmentSquareBinding>inflateInternal(inflater, R.layout.main_fragment_square, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<MainFragmentSquareBinding>inflateInternal(inflater, R.layout.main_fragment_square, null, false, component);
  }

  @NonNull
  public static MainFragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from main_fragment_square, since the layout id decides which binding
    // class is created.
    return (MainFragmentSquareBinding)bind(component, view, R.layout.main_fragment_square);
  }
}
