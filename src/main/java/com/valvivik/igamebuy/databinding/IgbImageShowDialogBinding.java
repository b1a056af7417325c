/*
 * Binds the igb_image_show_dialog layout, a LinearLayout with a close button and an image, to
 * typed fields. inflate produces the views and passes them to bind. bind finds the button and then
 * the image, throwing a NullPointerException for the first one absent, so a built binding holds
 * both.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbImageShowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idIgbImageClose;

  @NonNull
  public final ImageView igbImageShow;

  private IgbImageShowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button idIgbImageClose, @NonNull ImageView igbImageShow) {
    this.rootView = rootView;
    this.idIgbImageClose = idIgbImageClose;
    this.igbImageShow = igbImageShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbImageShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbImageShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_image_show_dialog, parent, false);
    // The root was inflated with attachToRoot false, so it is attached only here, which needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbImageShowDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.id_igb_image_close;
      Button idIgbImageClose = ViewBindings.findChildViewById(rootView, id);
      if (idIgbImageClose == null) {
        break missingId;
      }

      // If both views are missing, the message names id_igb_image_close, since the button is
      // checked first.
      id = R.id.igb_image_show;
      ImageView igbImageShow = ViewBindings.findChildViewById(rootView, id);
      if (igbImageShow == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout.
      return new IgbImageShowDialogBinding((LinearLayout) rootView, idIgbImageClose, igbImageShow);
    }
    // getResourceName gives the full package:id/name text for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
