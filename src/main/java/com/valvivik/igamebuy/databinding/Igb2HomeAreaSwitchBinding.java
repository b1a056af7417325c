/*
 * Binds the igb2_home_area_switch layout, exposing its ConstraintLayout root, two ImageViews and
 * the TextView tvArea. Inflation goes through bind, which requires all three ids to resolve under
 * the root and otherwise reports the first unresolved one by name in a NullPointerException.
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

/**
 * Every field is set once in the private constructor, which is reached only from bind after all
 * lookups succeed, so no field is null on an existing instance.
 */
public final class Igb2HomeAreaSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView tvArea;

  private Igb2HomeAreaSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView imageView21, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView21 = imageView21;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeAreaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeAreaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the layout root itself is returned and passed to bind.
    // parent only contributes layout params unless attachToParent calls for addView, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_home_area_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeAreaSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      // A miss here reports tv_area, because imageView11 and imageView21 were already found.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      return new Igb2HomeAreaSwitchBinding((ConstraintLayout) rootView, imageView11, imageView21,
          tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
