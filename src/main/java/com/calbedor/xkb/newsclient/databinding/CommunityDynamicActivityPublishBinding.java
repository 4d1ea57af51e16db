/*
 * Declares the public view fields and the publication variable for the
 * community_dynamic_activity_publish layout: a content editor, a topic row with an icon, a
 * thumbnail, an attachment list and a toolbar. Every inflate and bind overload ends in a
 * ViewDataBinding helper given that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The returned object is a concrete subclass that
 * implements setPublication and keeps the views in step with the Publication.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.dynamic.data.Publication;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public abstract class CommunityDynamicActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnnex;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTopic;

  /**
   * The Publication currently bound. It is null until setPublication is called, and getPublication
   * returns it as is.
   */
  @Bindable
  protected Publication mPublication;

  protected CommunityDynamicActivityPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAnnex, AppCompatEditText etContent,
      AppCompatImageView ivDelete, AppCompatImageView ivThumb, RecyclerView rvAnnex,
      Toolbar toolbar, AppCompatTextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnnex = clAnnex;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
    this.rvAnnex = rvAnnex;
    this.toolbar = toolbar;
    this.tvTopic = tvTopic;
  }

  /**
   * Implementations also start observing the publication, so later property changes refresh the
   * affected views.
   */
  public abstract void setPublication(@Nullable Publication publication);

  @Nullable
  public Publication getPublication() {
    return mPublication;
  }

  @NonNull
  public static CommunityDynamicActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDynamicActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the optional root and returns the binding created for it, using
    // the given component, which may be null.
    return ViewDataBinding.<CommunityDynamicActivityPublishBinding>inflateInternal(inflater, R.layout.community_dynamic_activity_publish, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityDynamicActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDynamicActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return ViewDataBinding.<CommunityDynamicActivityPublishBinding>inflateInternal(inflater, R.layout.community_dynamic_activity_publish, null, false, component);
  }

  public static CommunityDynamicActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDynamicActivityPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from community_dynamic_activity_publish, the
    // layout id passed to the helper.
    return (CommunityDynamicActivityPublishBinding)bind(component, view, R.layout.community_dynamic_activity_publish);
  }
}
