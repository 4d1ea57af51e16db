/*
 * Binds the item_local_media_manager layout, whose root is itself a PhotoView with no children to
 * look up. inflate creates that view and passes it to bind, which casts it and stores it both as
 * the root and as the photoView field.
 */
package com.calbedor.xkb.newsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.calbedor.xkb.newsclient.R;

public final class ItemLocalMediaManagerBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private ItemLocalMediaManagerBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalMediaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalMediaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated PhotoView is added to parent by hand, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.item_local_media_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalMediaManagerBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so the only checks are this explicit null test on the root
    // and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PhotoView throws ClassCastException here.
    PhotoView photoView = (PhotoView) rootView;

    return new ItemLocalMediaManagerBinding((PhotoView) rootView, photoView);
  }
}
