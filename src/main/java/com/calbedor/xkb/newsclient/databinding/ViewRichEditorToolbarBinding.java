/*
 * Holds direct references to the 33 child views of R.layout.view_rich_editor_toolbar and to its
 * root, so callers reach them without their own findViewById calls. Both inflate overloads inflate
 * the layout and hand the root to bind, which is the only path that builds an instance. bind looks
 * up every id in a fixed order and stops at the first one not found, turning it into a
 * NullPointerException that names the resource, so a returned binding has all fields set. Nothing
 * is kept between calls: each bind runs all lookups again.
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

/**
 * View binding for R.layout.view_rich_editor_toolbar: the main buttons of REToolbar (image, video,
 * text, align, undo, redo) and the six panels (text style, heading, size, align, list, indent)
 * that it shows and hides.
 */
public final class ViewRichEditorToolbarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six ConstraintLayout fields are the panels. This class only stores the references, so
   * their visibility is left to the caller.
   */
  @NonNull
  public final ConstraintLayout reToolbarClAlign;

  @NonNull
  public final ConstraintLayout reToolbarClHeading;

  @NonNull
  public final ConstraintLayout reToolbarClIndent;

  @NonNull
  public final ConstraintLayout reToolbarClList;

  @NonNull
  public final ConstraintLayout reToolbarClSize;

  @NonNull
  public final ConstraintLayout reToolbarClTxt;

  /**
   * The 21 AppCompatImageView fields run in alphabetical id order, mixing the main buttons with
   * the panel buttons; only the names tell which is which.
   */
  @NonNull
  public final AppCompatImageView reToolbarIvAlign;

  @NonNull
  public final AppCompatImageView reToolbarIvAlignCenter;

  @NonNull
  public final AppCompatImageView reToolbarIvAlignLeft;

  @NonNull
  public final AppCompatImageView reToolbarIvAlignRight;

  @NonNull
  public final AppCompatImageView reToolbarIvBold;

  @NonNull
  public final AppCompatImageView reToolbarIvH1;

  @NonNull
  public final AppCompatImageView reToolbarIvH2;

  @NonNull
  public final AppCompatImageView reToolbarIvH3;

  @NonNull
  public final AppCompatImageView reToolbarIvH4;

  @NonNull
  public final AppCompatImageView reToolbarIvImg;

  @NonNull
  public final AppCompatImageView reToolbarIvIndentLeft;

  @NonNull
  public final AppCompatImageView reToolbarIvIndentRight;

  @NonNull
  public final AppCompatImageView reToolbarIvItalic;

  @NonNull
  public final AppCompatImageView reToolbarIvOrdered;

  @NonNull
  public final AppCompatImageView reToolbarIvRedo;

  @NonNull
  public final AppCompatImageView reToolbarIvRevoke;

  @NonNull
  public final AppCompatImageView reToolbarIvStrikethrough;

  @NonNull
  public final AppCompatImageView reToolbarIvTxt;

  @NonNull
  public final AppCompatImageView reToolbarIvUnderline;

  @NonNull
  public final AppCompatImageView reToolbarIvUnordered;

  @NonNull
  public final AppCompatImageView reToolbarIvVdo;

  /**
   * These six are text views, not image views, so they carry text rather than an image; the number
   * in each name comes from its id.
   */
  @NonNull
  public final AppCompatTextView reToolbarTvSize10;

  @NonNull
  public final AppCompatTextView reToolbarTvSize14;

  @NonNull
  public final AppCompatTextView reToolbarTvSize16;

  @NonNull
  public final AppCompatTextView reToolbarTvSize19;

  @NonNull
  public final AppCompatTextView reToolbarTvSize24;

  @NonNull
  public final AppCompatTextView reToolbarTvSize32;

  /**
   * Private, so bind is the only way in, and every argument has already passed a null check there.
   */
  private ViewRichEditorToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reToolbarClAlign, @NonNull ConstraintLayout reToolbarClHeading,
      @NonNull ConstraintLayout reToolbarClIndent, @NonNull ConstraintLayout reToolbarClList,
      @NonNull ConstraintLayout reToolbarClSize, @NonNull ConstraintLayout reToolbarClTxt,
      @NonNull AppCompatImageView reToolbarIvAlign,
      @NonNull AppCompatImageView reToolbarIvAlignCenter,
      @NonNull AppCompatImageView reToolbarIvAlignLeft,
      @NonNull AppCompatImageView reToolbarIvAlignRight,
      @NonNull AppCompatImageView reToolbarIvBold, @NonNull AppCompatImageView reToolbarIvH1,
      @NonNull AppCompatImageView reToolbarIvH2, @NonNull AppCompatImageView reToolbarIvH3,
      @NonNull AppCompatImageView reToolbarIvH4, @NonNull AppCompatImageView reToolbarIvImg,
      @NonNull AppCompatImageView reToolbarIvIndentLeft,
      @NonNull AppCompatImageView reToolbarIvIndentRight,
      @NonNull AppCompatImageView reToolbarIvItalic, @NonNull AppCompatImageView reToolbarIvOrdered,
      @NonNull AppCompatImageView reToolbarIvRedo, @NonNull AppCompatImageView reToolbarIvRevoke,
      @NonNull AppCompatImageView reToolbarIvStrikethrough,
      @NonNull AppCompatImageView reToolbarIvTxt, @NonNull AppCompatImageView reToolbarIvUnderline,
      @NonNull AppCompatImageView reToolbarIvUnordered, @NonNull AppCompatImageView reToolbarIvVdo,
      @NonNull AppCompatTextView reToolbarTvSize10, @NonNull AppCompatTextView reToolbarTvSize14,
      @NonNull AppCompatTextView reToolbarTvSize16, @NonNull AppCompatTextView reToolbarTvSize19,
      @NonNull AppCompatTextView reToolbarTvSize24, @NonNull AppCompatTextView reToolbarTvSize32) {
    // Plain field copies. Twenty-one arguments share the type AppCompatImageView, so swapping two
    // in the call from bind still compiles and wires the wrong button to a field. Keep the
    // parameter list and the argument list in the same order.
    this.rootView = rootView;
    this.reToolbarClAlign = reToolbarClAlign;
    this.reToolbarClHeading = reToolbarClHeading;
    this.reToolbarClIndent = reToolbarClIndent;
    this.reToolbarClList = reToolbarClList;
    this.reToolbarClSize = reToolbarClSize;
    this.reToolbarClTxt = reToolbarClTxt;
    this.reToolbarIvAlign = reToolbarIvAlign;
    this.reToolbarIvAlignCenter = reToolbarIvAlignCenter;
    this.reToolbarIvAlignLeft = reToolbarIvAlignLeft;
    this.reToolbarIvAlignRight = reToolbarIvAlignRight;
    this.reToolbarIvBold = reToolbarIvBold;
    this.reToolbarIvH1 = reToolbarIvH1;
    this.reToolbarIvH2 = reToolbarIvH2;
    this.reToolbarIvH3 = reToolbarIvH3;
    this.reToolbarIvH4 = reToolbarIvH4;
    this.reToolbarIvImg = reToolbarIvImg;
    this.reToolbarIvIndentLeft = reToolbarIvIndentLeft;
    this.reToolbarIvIndentRight = reToolbarIvIndentRight;
    this.reToolbarIvItalic = reToolbarIvItalic;
    this.reToolbarIvOrdered = reToolbarIvOrdered;
    this.reToolbarIvRedo = reToolbarIvRedo;
    this.reToolbarIvRevoke = reToolbarIvRevoke;
    this.reToolbarIvStrikethrough = reToolbarIvStrikethrough;
    this.reToolbarIvTxt = reToolbarIvTxt;
    this.reToolbarIvUnderline = reToolbarIvUnderline;
    this.reToolbarIvUnordered = reToolbarIvUnordered;
    this.reToolbarIvVdo = reToolbarIvVdo;
    this.reToolbarTvSize10 = reToolbarTvSize10;
    this.reToolbarTvSize14 = reToolbarTvSize14;
    this.reToolbarTvSize16 = reToolbarTvSize16;
    this.reToolbarTvSize19 = reToolbarTvSize19;
    this.reToolbarTvSize24 = reToolbarTvSize24;
    this.reToolbarTvSize32 = reToolbarTvSize32;
  }

  /**
   * Returns the same root instance on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * one; the caller adds the view where it is needed.
   */
  @NonNull
  public static ViewRichEditorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRichEditorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, but parent is still passed so it can build layout
    // params for the root. Attaching happens below by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_rich_editor_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the view
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ViewRichEditorToolbarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: every break jumps past the return straight to the throw after the block.
    missingId: {
      id = R.id.re_toolbar_cl_align;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing matches or when rootView is not a ViewGroup.
      ConstraintLayout reToolbarClAlign = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarClAlign == null) {
        break missingId;
      }

      id = R.id.re_toolbar_cl_heading;
      ConstraintLayout reToolbarClHeading = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarClHeading == null) {
        break missingId;
      }

      id = R.id.re_toolbar_cl_indent;
      ConstraintLayout reToolbarClIndent = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarClIndent == null) {
        break missingId;
      }

      id = R.id.re_toolbar_cl_list;
      ConstraintLayout reToolbarClList = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarClList == null) {
        break missingId;
      }

      id = R.id.re_toolbar_cl_size;
      ConstraintLayout reToolbarClSize = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarClSize == null) {
        break missingId;
      }

      id = R.id.re_toolbar_cl_txt;
      ConstraintLayout reToolbarClTxt = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarClTxt == null) {
        break missingId;
      }

      // The main buttons and panel buttons follow, checked in alphabetical id order. The first
      // missing one decides the exception message, even if later ones are missing too.
      id = R.id.re_toolbar_iv_align;
      AppCompatImageView reToolbarIvAlign = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvAlign == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_align_center;
      AppCompatImageView reToolbarIvAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvAlignCenter == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_align_left;
      AppCompatImageView reToolbarIvAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvAlignLeft == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_align_right;
      AppCompatImageView reToolbarIvAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvAlignRight == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_bold;
      AppCompatImageView reToolbarIvBold = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvBold == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_h1;
      AppCompatImageView reToolbarIvH1 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvH1 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_h2;
      AppCompatImageView reToolbarIvH2 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvH2 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_h3;
      AppCompatImageView reToolbarIvH3 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvH3 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_h4;
      AppCompatImageView reToolbarIvH4 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvH4 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_img;
      AppCompatImageView reToolbarIvImg = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvImg == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_indent_left;
      AppCompatImageView reToolbarIvIndentLeft = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvIndentLeft == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_indent_right;
      AppCompatImageView reToolbarIvIndentRight = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvIndentRight == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_italic;
      AppCompatImageView reToolbarIvItalic = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvItalic == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_ordered;
      AppCompatImageView reToolbarIvOrdered = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvOrdered == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_redo;
      AppCompatImageView reToolbarIvRedo = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvRedo == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_revoke;
      AppCompatImageView reToolbarIvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvRevoke == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_strikethrough;
      AppCompatImageView reToolbarIvStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvStrikethrough == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_txt;
      AppCompatImageView reToolbarIvTxt = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvTxt == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_underline;
      AppCompatImageView reToolbarIvUnderline = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvUnderline == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_unordered;
      AppCompatImageView reToolbarIvUnordered = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvUnordered == null) {
        break missingId;
      }

      id = R.id.re_toolbar_iv_vdo;
      AppCompatImageView reToolbarIvVdo = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIvVdo == null) {
        break missingId;
      }

      // The size labels are looked up last, so a layout missing both a button and a size label
      // reports the button.
      id = R.id.re_toolbar_tv_size_10;
      AppCompatTextView reToolbarTvSize10 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarTvSize10 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_tv_size_14;
      AppCompatTextView reToolbarTvSize14 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarTvSize14 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_tv_size_16;
      AppCompatTextView reToolbarTvSize16 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarTvSize16 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_tv_size_19;
      AppCompatTextView reToolbarTvSize19 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarTvSize19 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_tv_size_24;
      AppCompatTextView reToolbarTvSize24 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarTvSize24 == null) {
        break missingId;
      }

      id = R.id.re_toolbar_tv_size_32;
      AppCompatTextView reToolbarTvSize32 = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarTvSize32 == null) {
        break missingId;
      }

      // All 33 lookups have passed at this point. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, and that check comes only after every lookup.
      return new ViewRichEditorToolbarBinding((ConstraintLayout) rootView, reToolbarClAlign,
          reToolbarClHeading, reToolbarClIndent, reToolbarClList, reToolbarClSize, reToolbarClTxt,
          reToolbarIvAlign, reToolbarIvAlignCenter, reToolbarIvAlignLeft, reToolbarIvAlignRight,
          reToolbarIvBold, reToolbarIvH1, reToolbarIvH2, reToolbarIvH3, reToolbarIvH4,
          reToolbarIvImg, reToolbarIvIndentLeft, reToolbarIvIndentRight, reToolbarIvItalic,
          reToolbarIvOrdered, reToolbarIvRedo, reToolbarIvRevoke, reToolbarIvStrikethrough,
          reToolbarIvTxt, reToolbarIvUnderline, reToolbarIvUnordered, reToolbarIvVdo,
          reToolbarTvSize10, reToolbarTvSize14, reToolbarTvSize16, reToolbarTvSize19,
          reToolbarTvSize24, reToolbarTvSize32);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/name form,
    // so a missing bold button gives a name ending in id/re_toolbar_iv_bold. It throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this class surfaces as a NullPointerException, not as a
    // dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
