/*
 * Wraps the text-size selector layout, giving typed access to its root ConstraintLayout and
 * fifteen child views. These are two font icons, then for each of four sizes (small, middle,
 * large, big) a plain View, an image and a text, plus one more plain View named line. Inflation
 * goes through inflate, which always finishes in bind. bind looks up every child by id in a fixed
 * order and either builds the object or throws, naming the first id it could not find. All fields
 * are final and assigned once in the private constructor, so a binding never changes which views
 * it points to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.xkb.newsclient.R;

public final class ViewTextSizeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView textSizeViewIvFontLarge;

  @NonNull
  public final AppCompatImageView textSizeViewIvFontSmall;

  /**
   * Typed as a plain View, so callers that need subclass behaviour must cast it themselves. bind
   * only checks that some view with this id exists.
   */
  @NonNull
  public final View viewTextSizeSelectorBig;

  @NonNull
  public final AppCompatImageView viewTextSizeSelectorIvBig;

  @NonNull
  public final AppCompatImageView viewTextSizeSelectorIvLarge;

  @NonNull
  public final AppCompatImageView viewTextSizeSelectorIvMiddle;

  @NonNull
  public final AppCompatImageView viewTextSizeSelectorIvSmall;

  @NonNull
  public final View viewTextSizeSelectorLarge;

  @NonNull
  public final View viewTextSizeSelectorLine;

  @NonNull
  public final View viewTextSizeSelectorMiddle;

  @NonNull
  public final View viewTextSizeSelectorSmall;

  @NonNull
  public final AppCompatTextView viewTextSizeSelectorTvBig;

  @NonNull
  public final AppCompatTextView viewTextSizeSelectorTvLarge;

  @NonNull
  public final AppCompatTextView viewTextSizeSelectorTvMiddle;

  @NonNull
  public final AppCompatTextView viewTextSizeSelectorTvSmall;

  private ViewTextSizeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView textSizeViewIvFontLarge,
      @NonNull AppCompatImageView textSizeViewIvFontSmall, @NonNull View viewTextSizeSelectorBig,
      @NonNull AppCompatImageView viewTextSizeSelectorIvBig,
      @NonNull AppCompatImageView viewTextSizeSelectorIvLarge,
      @NonNull AppCompatImageView viewTextSizeSelectorIvMiddle,
      @NonNull AppCompatImageView viewTextSizeSelectorIvSmall,
      @NonNull View viewTextSizeSelectorLarge, @NonNull View viewTextSizeSelectorLine,
      @NonNull View viewTextSizeSelectorMiddle, @NonNull View viewTextSizeSelectorSmall,
      @NonNull AppCompatTextView viewTextSizeSelectorTvBig,
      @NonNull AppCompatTextView viewTextSizeSelectorTvLarge,
      @NonNull AppCompatTextView viewTextSizeSelectorTvMiddle,
      @NonNull AppCompatTextView viewTextSizeSelectorTvSmall) {
    this.rootView = rootView;
    this.textSizeViewIvFontLarge = textSizeViewIvFontLarge;
    this.textSizeViewIvFontSmall = textSizeViewIvFontSmall;
    this.viewTextSizeSelectorBig = viewTextSizeSelectorBig;
    this.viewTextSizeSelectorIvBig = viewTextSizeSelectorIvBig;
    this.viewTextSizeSelectorIvLarge = viewTextSizeSelectorIvLarge;
    this.viewTextSizeSelectorIvMiddle = viewTextSizeSelectorIvMiddle;
    this.viewTextSizeSelectorIvSmall = viewTextSizeSelectorIvSmall;
    this.viewTextSizeSelectorLarge = viewTextSizeSelectorLarge;
    this.viewTextSizeSelectorLine = viewTextSizeSelectorLine;
    this.viewTextSizeSelectorMiddle = viewTextSizeSelectorMiddle;
    this.viewTextSizeSelectorSmall = viewTextSizeSelectorSmall;
    this.viewTextSizeSelectorTvBig = viewTextSizeSelectorTvBig;
    this.viewTextSizeSelectorTvLarge = viewTextSizeSelectorTvLarge;
    this.viewTextSizeSelectorTvMiddle = viewTextSizeSelectorTvMiddle;
    this.viewTextSizeSelectorTvSmall = viewTextSizeSelectorTvSmall;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container. Use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot true would make inflate return the parent instead of the layout root, which
    // bind needs. So the view is inflated detached and added by hand, keeping the layout params
    // derived from the parent. attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_text_size_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextSizeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared, and id is reassigned before each one, so a
    // break leaves id equal to the first missing view. For example, if only the small text is
    // missing, all fourteen earlier lookups succeed and the message names
    // view_text_size_selector_tv_small.
    missingId: {
      id = R.id.text_size_view_iv_font_large;
      AppCompatImageView textSizeViewIvFontLarge = ViewBindings.findChildViewById(rootView, id);
      if (textSizeViewIvFontLarge == null) {
        break missingId;
      }

      id = R.id.text_size_view_iv_font_small;
      AppCompatImageView textSizeViewIvFontSmall = ViewBindings.findChildViewById(rootView, id);
      if (textSizeViewIvFontSmall == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_big;
      View viewTextSizeSelectorBig = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorBig == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_iv_big;
      AppCompatImageView viewTextSizeSelectorIvBig = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorIvBig == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_iv_large;
      AppCompatImageView viewTextSizeSelectorIvLarge = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorIvLarge == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_iv_middle;
      AppCompatImageView viewTextSizeSelectorIvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorIvMiddle == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_iv_small;
      AppCompatImageView viewTextSizeSelectorIvSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorIvSmall == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_large;
      View viewTextSizeSelectorLarge = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorLarge == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_line;
      View viewTextSizeSelectorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorLine == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_middle;
      View viewTextSizeSelectorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorMiddle == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_small;
      View viewTextSizeSelectorSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorSmall == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_tv_big;
      AppCompatTextView viewTextSizeSelectorTvBig = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorTvBig == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_tv_large;
      AppCompatTextView viewTextSizeSelectorTvLarge = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorTvLarge == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_tv_middle;
      AppCompatTextView viewTextSizeSelectorTvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorTvMiddle == null) {
        break missingId;
      }

      id = R.id.view_text_size_selector_tv_small;
      AppCompatTextView viewTextSizeSelectorTvSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeSelectorTvSmall == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewTextSizeViewBinding((ConstraintLayout) rootView, textSizeViewIvFontLarge,
          textSizeViewIvFontSmall, viewTextSizeSelectorBig, viewTextSizeSelectorIvBig,
          viewTextSizeSelectorIvLarge, viewTextSizeSelectorIvMiddle, viewTextSizeSelectorIvSmall,
          viewTextSizeSelectorLarge, viewTextSizeSelectorLine, viewTextSizeSelectorMiddle,
          viewTextSizeSelectorSmall, viewTextSizeSelectorTvBig, viewTextSizeSelectorTvLarge,
          viewTextSizeSelectorTvMiddle, viewTextSizeSelectorTvSmall);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
