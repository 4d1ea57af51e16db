/*
 * Holds typed references to the children of the broadcast bar layout, which are three image views
 * and a MarqueeTextView title under a ConstraintLayout root. Both inflate paths end in bind, which
 * finds each child by id once and builds the holder. Callers then read fields instead of repeating
 * view lookups.
 */
package com.calbedor.broadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.broadcast.R;
import com.calbedor.util.view.MarqueeTextView;

public final class LayoutBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final MarqueeTextView tvTitle;

  private LayoutBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAudio, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPlay, @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // separately so the inflater returns the new root and not the parent. When attachToParent is
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroadcastBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_audio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children were found.
      return new LayoutBroadcastBinding((ConstraintLayout) rootView, ivAudio, ivClose, ivPlay,
          tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
