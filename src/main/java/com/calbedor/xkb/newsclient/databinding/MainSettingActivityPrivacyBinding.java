/*
 * Binds the privacy settings layout by looking up its five child views by id under the inflated
 * root and keeping them in final fields. inflate creates the view tree and hands it to bind. bind
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;
import com.calbedor.xkb.newsclient.main.view.Toolbar;

public final class MainSettingActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchAlbums;

  @NonNull
  public final SwitchCompat switchLocate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewAlbums;

  @NonNull
  public final View viewLocate;

  private MainSettingActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchAlbums, @NonNull SwitchCompat switchLocate,
      @NonNull Toolbar toolbar, @NonNull View viewAlbums, @NonNull View viewLocate) {
    this.rootView = rootView;
    this.switchAlbums = switchAlbums;
    this.switchLocate = switchLocate;
    this.toolbar = toolbar;
    this.viewAlbums = viewAlbums;
    this.viewLocate = viewLocate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_setting_activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block checks ids in order. A null lookup breaks out past the return, leaving id
    // set to the missing view's id. Example: if switch_albums is found but switch_locate is not,
    // id holds R.id.switch_locate and the exception names it.
    missingId: {
      id = R.id.switch_albums;
      SwitchCompat switchAlbums = ViewBindings.findChildViewById(rootView, id);
      if (switchAlbums == null) {
        break missingId;
      }

      id = R.id.switch_locate;
      SwitchCompat switchLocate = ViewBindings.findChildViewById(rootView, id);
      if (switchLocate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_albums;
      View viewAlbums = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbums == null) {
        break missingId;
      }

      id = R.id.view_locate;
      View viewLocate = ViewBindings.findChildViewById(rootView, id);
      if (viewLocate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new MainSettingActivityPrivacyBinding((ConstraintLayout) rootView, switchAlbums,
          switchLocate, toolbar, viewAlbums, viewLocate);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
