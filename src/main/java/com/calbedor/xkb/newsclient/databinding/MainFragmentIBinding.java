/*
 * Gives typed access to the views of the main_fragment_i layout, plus eight bindable values: a
 * User and seven nullable Booleans, which a concrete subclass turns into view updates. Every
 * setter is abstract, so applying a value and scheduling a rebind happen in the subclass; the
 * getters here only read the protected fields back. The static inflate and bind methods hand the
 * layout id to the data binding library, which builds the concrete binding for that layout.
 * Overloads without a component pass DataBindingUtil's default component. The view fields are
 * final and set once in the constructor, so they refer to the same views for the life of the
 * binding.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.account.data.User;
import com.calbedor.xkb.newsclient.main.view.TabView;

public abstract class MainFragmentIBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RoundedImageView rivAvatarTop;

  @NonNull
  public final RoundedImageView rivV;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabView tabViewActivity;

  @NonNull
  public final TabView tabViewActivityTop;

  @NonNull
  public final AppCompatTextView tvActivity;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvBrowsingHistory;

  @NonNull
  public final AppCompatTextView tvDynamic;

  @NonNull
  public final AppCompatTextView tvFan;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLoginTop;

  @NonNull
  public final AppCompatTextView tvMall;

  @NonNull
  public final AppCompatTextView tvMedia;

  @NonNull
  public final AppCompatTextView tvMyCollection;

  @NonNull
  public final AppCompatTextView tvMyLikesElder;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTop;

  @NonNull
  public final AppCompatTextView tvNewsBreaking;

  @NonNull
  public final AppCompatTextView tvPush;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvTabAttention;

  @NonNull
  public final AppCompatTextView tvTabDynamic;

  @NonNull
  public final AppCompatTextView tvTabFan;

  @NonNull
  public final AppCompatTextView tvTabInvitationCode;

  @NonNull
  public final AppCompatTextView tvTabLike;

  @NonNull
  public final AppCompatTextView tvV;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewActivity;

  @NonNull
  public final View viewAttention;

  @NonNull
  public final View viewDynamic;

  @NonNull
  public final View viewFan;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewTop;

  @Bindable
  protected User mUser;

  /**
   * Boxed so that null, meaning not set, differs from false. How null is treated is left to the
   * subclass's binding logic.
   */
  @Bindable
  protected Boolean mSignedIn;

  @Bindable
  protected Boolean mElder;

  @Bindable
  protected Boolean mDark;

  @Bindable
  protected Boolean mUnread;

  @Bindable
  protected Boolean mScrolledToTabView;

  /**
   * Like mScrolledToTabView, this is state the fragment pushes in. Nothing in this class reads it
   * except its getter.
   */
  @Bindable
  protected Boolean mScrolledToToolbar;

  @Bindable
  protected Boolean mSkinValid;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments must be the views of the inflated layout, in this order,
   * because each is stored in the field of the same name.
   */
  protected MainFragmentIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUser, AppCompatImageView ivBgTop, AppCompatImageView ivEdit,
      AppCompatImageView ivMessage, AppCompatImageView ivSetting, NestedScrollView nestedScrollView,
      RoundedImageView rivAvatar, RoundedImageView rivAvatarTop, RoundedImageView rivV,
      RecyclerView rvActivity, SmartRefreshLayout smartRefreshLayout, TabView tabViewActivity,
      TabView tabViewActivityTop, AppCompatTextView tvActivity, AppCompatTextView tvAttention,
      AppCompatTextView tvBrowsingHistory, AppCompatTextView tvDynamic, AppCompatTextView tvFan,
      AppCompatTextView tvIntroduction, AppCompatTextView tvLike, AppCompatTextView tvLoginTop,
      AppCompatTextView tvMall, AppCompatTextView tvMedia, AppCompatTextView tvMyCollection,
      AppCompatTextView tvMyLikesElder, AppCompatTextView tvName, AppCompatTextView tvNameTop,
      AppCompatTextView tvNewsBreaking, AppCompatTextView tvPush, AppCompatTextView tvSignIn,
      AppCompatTextView tvTabAttention, AppCompatTextView tvTabDynamic, AppCompatTextView tvTabFan,
      AppCompatTextView tvTabInvitationCode, AppCompatTextView tvTabLike, AppCompatTextView tvV,
      View view1, View view2, View view3, View viewActivity, View viewAttention, View viewDynamic,
      View viewFan, View viewLike, View viewTop) {
    // The superclass must be set up before any field is assigned, and it also receives the root
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.ivBgTop = ivBgTop;
    this.ivEdit = ivEdit;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.nestedScrollView = nestedScrollView;
    this.rivAvatar = rivAvatar;
    this.rivAvatarTop = rivAvatarTop;
    this.rivV = rivV;
    this.rvActivity = rvActivity;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabViewActivity = tabViewActivity;
    this.tabViewActivityTop = tabViewActivityTop;
    this.tvActivity = tvActivity;
    this.tvAttention = tvAttention;
    this.tvBrowsingHistory = tvBrowsingHistory;
    this.tvDynamic = tvDynamic;
    this.tvFan = tvFan;
    this.tvIntroduction = tvIntroduction;
    this.tvLike = tvLike;
    this.tvLoginTop = tvLoginTop;
    this.tvMall = tvMall;
    this.tvMedia = tvMedia;
    this.tvMyCollection = tvMyCollection;
    this.tvMyLikesElder = tvMyLikesElder;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.tvNewsBreaking = tvNewsBreaking;
    this.tvPush = tvPush;
    this.tvSignIn = tvSignIn;
    this.tvTabAttention = tvTabAttention;
    this.tvTabDynamic = tvTabDynamic;
    this.tvTabFan = tvTabFan;
    this.tvTabInvitationCode = tvTabInvitationCode;
    this.tvTabLike = tvTabLike;
    this.tvV = tvV;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewActivity = viewActivity;
    this.viewAttention = viewAttention;
    this.viewDynamic = viewDynamic;
    this.viewFan = viewFan;
    this.viewLike = viewLike;
    this.viewTop = viewTop;
  }

  /**
   * Only the subclass can apply the value. Since getUser reads mUser, the subclass has to assign
   * that field for the getter to reflect a new user.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setSignedIn(@Nullable Boolean signedIn);

  @Nullable
  public Boolean getSignedIn() {
    return mSignedIn;
  }

  public abstract void setElder(@Nullable Boolean elder);

  @Nullable
  public Boolean getElder() {
    return mElder;
  }

  public abstract void setDark(@Nullable Boolean dark);

  @Nullable
  public Boolean getDark() {
    return mDark;
  }

  public abstract void setUnread(@Nullable Boolean unread);

  @Nullable
  public Boolean getUnread() {
    return mUnread;
  }

  public abstract void setScrolledToTabView(@Nullable Boolean scrolledToTabView);

  @Nullable
  public Boolean getScrolledToTabView() {
    return mScrolledToTabView;
  }

  public abstract void setScrolledToToolbar(@Nullable Boolean scrolledToToolbar);

  @Nullable
  public Boolean getScrolledToToolbar() {
    return mScrolledToToolbar;
  }

  /**
   * Same rule as the other abstract setters: the matching getter reads mSkinValid only.
   */
  public abstract void setSkinValid(@Nullable Boolean skinValid);

  @Nullable
  public Boolean getSkinValid() {
    return mSkinValid;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MainFragmentIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_fragment_i and returns the binding built for it. A
    // non-null component is passed on to the binding for the binding adapters to use.
    return ViewDataBinding.<MainFragmentIBinding>inflateInternal(inflater, R.layout.main_fragment_i, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentIBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, matching the one-argument overload above.
    return ViewDataBinding.<MainFragmentIBinding>inflateInternal(inflater, R.layout.main_fragment_i, null, false, component);
  }

  @NonNull
  public static MainFragmentIBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example a fragment's existing view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentIBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build. The view should therefore
    // come from main_fragment_i so that the returned object can be cast to this type.
    return (MainFragmentIBinding)bind(component, view, R.layout.main_fragment_i);
  }
}
