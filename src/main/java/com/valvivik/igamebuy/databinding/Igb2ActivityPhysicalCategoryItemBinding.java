/*
 * Holds references to one physical-category item layout: two nested ConstraintLayouts, two
 * ImageViews and six TextViews, looked up by id beneath a root ConstraintLayout. Either inflate
 * overload builds R.layout.igb2_activity_physical_category_item and calls bind. bind checks all
 * ten ids and throws on the first absent one, so a returned binding has every field set. There are
 * no included layouts, so nothing here delegates to another binding's bind. All fields are final,
 * so a binding refers to one inflated tree; binding a different view tree needs a new bind call.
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

public final class Igb2ActivityPhysicalCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not the root itself. This is a child found by R.id.constraintLayout beneath the root, separate
   * from the private rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout idPhysicalHomeCon;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  private Igb2ActivityPhysicalCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout idPhysicalHomeCon,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull TextView textView172, @NonNull TextView textView30, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull TextView textView43) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.idPhysicalHomeCon = idPhysicalHomeCon;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.textView172 = textView172;
    this.textView30 = textView30;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_activity_physical_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw after the block can report it.
    int id;
    // Lookups follow declaration order: constraintLayout, idPhysicalHomeCon, imageView12,
    // imageView13, then textView172, textView30 and textView40 through textView43. If only
    // textView41 were absent, the first seven checks pass and id equals R.id.textView41 at the
    // break.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.id_physical_home_con;
      ConstraintLayout idPhysicalHomeCon = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalHomeCon == null) {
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

      id = R.id.textView172;
      TextView textView172 = ViewBindings.findChildViewById(rootView, id);
      if (textView172 == null) {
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

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // All ten views were found non-null. The cast requires the root to be a ConstraintLayout.
      return new Igb2ActivityPhysicalCategoryItemBinding((ConstraintLayout) rootView,
          constraintLayout, idPhysicalHomeCon, imageView12, imageView13, textView172, textView30,
          textView40, textView41, textView42, textView43);
    }
    // Builds the message only when a lookup failed, using the full resource name of the id
    // recorded above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
