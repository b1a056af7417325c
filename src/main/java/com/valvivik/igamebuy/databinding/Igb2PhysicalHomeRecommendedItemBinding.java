/*
 * Collects the views of a recommended goods card under a ConstraintLayout root: a container view,
 * three ImageViews and six TextViews. inflate produces the tree from
 * igb2_physical_home_recommended_item. bind then looks up the ten children one after another and
 * stores them through the private constructor only if every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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
 * Binding for igb2_physical_home_recommended_item: one recommended goods card with its cart button.
 */
public final class Igb2PhysicalHomeRecommendedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.constraintLayout. Callers get
   * only View methods on it unless they cast.
   */
  @NonNull
  public final View constraintLayout;

  /**
   * Shares its id name with the image field of the pre-sale item binding. Each lookup searches
   * only under the root it is given, so each binding finds the view inside its own tree.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView40;

  /**
   * The TextView fields follow the order of their id names (170, 171, 30, 40, 41, 42). bind looks
   * them up in the same order and passes them to the constructor in that order too.
   */
  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  private Igb2PhysicalHomeRecommendedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View constraintLayout, @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView40, @NonNull TextView textView170, @NonNull TextView textView171, @NonNull TextView textView30, @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView40 = imageView40;
    this.textView170 = textView170;
    this.textView171 = textView171;
    this.textView30 = textView30;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2PhysicalHomeRecommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2PhysicalHomeRecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToParent true is handled by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_physical_home_recommended_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2PhysicalHomeRecommendedItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Looked up first, so a layout missing this container reports R.id.constraintLayout even if
      // later ids are also absent.
      id = R.id.constraintLayout;
      View constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.textView170;
      TextView textView170 = ViewBindings.findChildViewById(rootView, id);
      if (textView170 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = ViewBindings.findChildViewById(rootView, id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The cast of rootView to ConstraintLayout is
      // the last check and fails with ClassCastException if the layout's root is another type.
      return new Igb2PhysicalHomeRecommendedItemBinding((ConstraintLayout) rootView, constraintLayout, imageView12, imageView13, imageView40, textView170, textView171, textView30, textView40, textView41, textView42);
    }
    // Resolves the int id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
