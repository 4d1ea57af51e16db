/*
 * Binds the base_item_preview_image layout, which consists of a single PhotoView. bind rejects a
 * null view, then casts the root to PhotoView and stores it as both the root and the photoView
 * field, so the two references are the same object.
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

public final class BaseItemPreviewImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private BaseItemPreviewImageBinding(@NonNull PhotoView rootView,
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
  public static BaseItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemPreviewImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root view itself is the PhotoView; a root of another type
    // throws ClassCastException.
    PhotoView photoView = (PhotoView) rootView;

    return new BaseItemPreviewImageBinding((PhotoView) rootView, photoView);
  }
}
