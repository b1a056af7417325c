/*
 * Exposes the ImageView and five TextViews of a pre-sale item layout as public final fields on a
 * ConstraintLayout root. inflate builds the tree from igb2_physical_home_pre_item, and bind
 * resolves all six children in a fixed order. The holder is constructed only when every lookup
 * succeeds; otherwise bind throws an exception naming the first id it did not find.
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
 * Binding for igb2_physical_home_pre_item: picture and texts of one upcoming (pre-sale) goods.
 */
public final class Igb2PhysicalHomePreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six child fields are set once by the private constructor and never change, so a holder
   * always refers to the views of the one tree it was bound to.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView99;

  /**
   * Parameter order matches the field list and the argument order in bind. Five parameters are
   * TextView, so swapping two of them still compiles but binds the wrong views without any error.
   */
  private Igb2PhysicalHomePreItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView12, @NonNull TextView textView49, @NonNull TextView textView56, @NonNull TextView textView58, @NonNull TextView textView60, @NonNull TextView textView99) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.textView49 = textView49;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView60 = textView60;
    this.textView99 = textView99;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2PhysicalHomePreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2PhysicalHomePreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_physical_home_pre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2PhysicalHomePreItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Worked case: if imageView12 and textView49 resolve but textView56 does not, id holds
      // R.id.textView56 at the break. The message then names that id, and textView58, textView60
      // and textView99 are never searched for.
      id = R.id.imageView12;
      // The generic result is assigned to an ImageView local, so a view of another type under this
      // id fails here with ClassCastException instead of reaching the null check.
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      return new Igb2PhysicalHomePreItemBinding((ConstraintLayout) rootView, imageView12, textView49, textView56, textView58, textView60, textView99);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
