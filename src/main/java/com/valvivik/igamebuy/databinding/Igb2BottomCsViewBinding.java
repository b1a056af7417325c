/*
 * Binds a small layout of one ImageView and one TextView under a ConstraintLayout root, found by
 * the ids imageView39 and textView50. inflate builds R.layout.igb2_bottom_cs_view and calls bind.
 * bind returns the binding or throws, naming the first missing id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2BottomCsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView textView50;

  private Igb2BottomCsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView39, @NonNull TextView textView50) {
    this.rootView = rootView;
    this.imageView39 = imageView39;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2BottomCsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2BottomCsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; addView handles attachment when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.igb2_bottom_cs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2BottomCsViewBinding bind(@NonNull View rootView) {
    int id;
    // There are only two checks, and imageView39 comes first, so if both views are missing the
    // message names imageView39.
    missingId: {
      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new Igb2BottomCsViewBinding((ConstraintLayout) rootView, imageView39, textView50);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
