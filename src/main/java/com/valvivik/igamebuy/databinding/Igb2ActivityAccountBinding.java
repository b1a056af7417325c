/*
 * Holds the five required children of a ConstraintLayout root: a guideline, two images, a frame
 * container and a text view. bind finds them once and keeps them in final fields. inflate builds
 * the tree from R.layout.igb2_activity_account and always routes it through bind, so both entry
 * points share the same checks. The lookups run in a fixed order and stop at the first absent
 * view, so no binding is ever built with a null field.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout view used as a positioning anchor; it is required like any
   * other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgAccountBackground;

  @NonNull
  public final ImageView imgAccountClose;

  /**
   * Exposed with its FrameLayout type so callers can add children to it directly; this class only
   * checks that it exists.
   */
  @NonNull
  public final FrameLayout layoutAccountContent;

  @NonNull
  public final TextView tvModuleName;

  private Igb2ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline9, @NonNull ImageView imgAccountBackground,
      @NonNull ImageView imgAccountClose, @NonNull FrameLayout layoutAccountContent,
      @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.guideline9 = guideline9;
    this.imgAccountBackground = imgAccountBackground;
    this.imgAccountClose = imgAccountClose;
    this.layoutAccountContent = layoutAccountContent;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the attach step under the
    // attachToParent flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order is guideline9, img_account_background, img_account_close,
      // layout_account_content, tv_module_name. With both the close image and the text view
      // absent, the close image's ID is reported, because the block exits at the first failure.
      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.img_account_background;
      ImageView imgAccountBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountBackground == null) {
        break missingId;
      }

      id = R.id.img_account_close;
      ImageView imgAccountClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountClose == null) {
        break missingId;
      }

      id = R.id.layout_account_content;
      FrameLayout layoutAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded; the cast requires the root to
      // be a ConstraintLayout.
      return new Igb2ActivityAccountBinding((ConstraintLayout) rootView, guideline9,
          imgAccountBackground, imgAccountClose, layoutAccountContent, tvModuleName);
    }
    // The message carries the full resource name of the ID that failed, for example one ending in
    // id/tv_module_name when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
