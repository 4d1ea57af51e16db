/*
 * Provides the typed handle for the community_fragment_attention layout. It exposes seven view
 * references and one bindable Boolean, which an implementing subclass turns into view state.
 * Callers get an instance from the inflate overloads, which build the view tree from the layout,
 * or from bind, which wraps a tree that already exists. Both paths go through ViewDataBinding,
 * which creates the binding registered for that layout. The visibility flag is written only
 * through the abstract setter, so the subclass can record the change and schedule a rebind.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;

public abstract class CommunityFragmentAttentionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHotEssence;

  @NonNull
  public final RecyclerView rvRecommendedAttention;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvMoreRecommendedAttention;

  @NonNull
  public final AppCompatTextView tvTabHotEssence;

  @NonNull
  public final AppCompatTextView tvTabRecommendedAttention;

  /**
   * Holds the last value passed to setIsRecommendationVisible; null is allowed, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mIsRecommendationVisible;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected CommunityFragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView rvHotEssence,
      RecyclerView rvRecommendedAttention, SmartRefreshLayout smartRefreshLayout,
      AppCompatTextView tvMoreRecommendedAttention, AppCompatTextView tvTabHotEssence,
      AppCompatTextView tvTabRecommendedAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvHotEssence = rvHotEssence;
    this.rvRecommendedAttention = rvRecommendedAttention;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMoreRecommendedAttention = tvMoreRecommendedAttention;
    this.tvTabHotEssence = tvTabHotEssence;
    this.tvTabRecommendedAttention = tvTabRecommendedAttention;
  }

  /**
   * The implementation stores the value and marks the bindings dirty; the views change when
   * pending bindings execute, not during this call.
   */
  public abstract void setIsRecommendationVisible(@Nullable Boolean isRecommendationVisible);

  @Nullable
  public Boolean getIsRecommendationVisible() {
    return mIsRecommendationVisible;
  }

  @NonNull
  public static CommunityFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one; the caller must add it to a container.
    return ViewDataBinding.<CommunityFragmentAttentionBinding>inflateInternal(inflater, R.layout.community_fragment_attention, null, false, component);
  }

  @NonNull
  public static CommunityFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentAttentionBinding>inflateInternal(inflater, R.layout.community_fragment_attention, parent, attachToParent, component);
  }

  public static CommunityFragmentAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from community_fragment_attention; the component
    // argument is forwarded as the binding component.
    return (CommunityFragmentAttentionBinding)bind(component, view, R.layout.community_fragment_attention);
  }
}
