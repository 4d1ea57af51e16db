/*
 * Binds the community_fragment_square layout, whose root is a SmartRefreshLayout, to typed view
 * fields. inflate builds the tree and hands it to bind. bind looks up each required child by id
 * and throws if any is absent, and the resulting object only holds the references it found. The
 * root serves both as getRoot's value and as the smartRefreshLayout field, because bind casts the
 * root itself rather than searching for it.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;

public final class CommunityFragmentSquareBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTab;

  @NonNull
  public final View view;

  private CommunityFragmentSquareBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvDynamic,
      @NonNull RecyclerView rvTopic, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTab, @NonNull View view) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rvDynamic = rvDynamic;
    this.rvTopic = rvTopic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMore = tvMore;
    this.tvTab = tvTab;
    this.view = view;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the root take layout params
    // from the parent without being added. The add happens here only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.community_fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentSquareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // holding exactly the missing view's id for the error message below.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast, so a root of another type fails
      // with ClassCastException rather than the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      AppCompatTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CommunityFragmentSquareBinding((SmartRefreshLayout) rootView, nestedScrollView,
          rvDynamic, rvTopic, smartRefreshLayout, tvMore, tvTab, view);
    }
    // Example: if rv_topic is absent, the first two lookups succeed, id equals R.id.rv_topic, and
    // the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
