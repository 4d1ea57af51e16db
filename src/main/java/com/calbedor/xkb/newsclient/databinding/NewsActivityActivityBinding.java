/*
 * Abstract data-binding base for the news_activity_activity layout, exposing the toolbar, refresh
 * layout and recycler view as final fields. Every inflate and bind overload passes the layout id
 * to ViewDataBinding's inflateInternal or bind, and the library picks the concrete binding class.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class NewsActivityActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0 for
   * this layout.
   */
  protected NewsActivityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NewsActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default set with DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NewsActivityActivityBinding>inflateInternal(inflater, R.layout.news_activity_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the result is a detached view tree.
    return ViewDataBinding.<NewsActivityActivityBinding>inflateInternal(inflater, R.layout.news_activity_activity, null, false, component);
  }

  public static NewsActivityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for news_activity_activity;
    // a view inflated from another layout does not give this class.
    return (NewsActivityActivityBinding)bind(component, view, R.layout.news_activity_activity);
  }
}
