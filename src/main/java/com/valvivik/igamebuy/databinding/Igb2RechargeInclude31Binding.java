package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding for the `igb2_recharge_include_3_1.xml` layout file.
 */
public final class Igb2RechargeInclude31Binding implements ViewBinding {
  /**
   * The root view of the corresponding layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID 'guideline6'.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * The view with the ID 'guideline7'.
   */
  @NonNull
  public final Guideline guideline7;

  /**
   * The view with the ID 'imageView42'.
   */
  @NonNull
  public final ImageView imageView42;

  /**
   * The view with the ID 'imageView44'.
   */
  @NonNull
  public final ImageView imageView44;

  /**
   * The view with the ID 'imageView48'.
   */
  @NonNull
  public final ImageView imageView48;

  /**
   * The view with the ID 'textView53'.
   */
  @NonNull
  public final TextView textView53;

  /**
   * The view with the ID 'textView61'.
   */
  @NonNull
  public final TextView textView61;

  /**
   * Only bind calls this, after all seven views are found, so the fields are never null.
   */
  private Igb2RechargeInclude31Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull ImageView imageView42,
      @NonNull ImageView imageView44, @NonNull ImageView imageView48, @NonNull TextView textView53,
      @NonNull TextView textView61) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView42 = imageView42;
    this.imageView44 = imageView44;
    this.imageView48 = imageView48;
    this.textView53 = textView53;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate an instance of {@link Igb2RechargeInclude31Binding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   * @param parent Optional parent view to which to attach this new view.
   * @param attachToParent Pass true to attach the inflated view to the parent.
   */
  @NonNull
  public static Igb2RechargeInclude31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching afterwards keeps root as the inflated
    // layout, so bind searches it rather than the parent.
    View root = inflater.inflate(R.layout.igb2_recharge_include_3_1, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate an instance of {@link Igb2RechargeInclude31Binding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   */
  @NonNull
  public static Igb2RechargeInclude31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind `igb2_recharge_include_3_1.xml` layout file.
   *
   * @param rootView The root view for the layout file.
   */
  @NonNull
  public static Igb2RechargeInclude31Binding bind(@NonNull View rootView) {
    int id;
    // Guidelines are required like any other view. Removing one from the layout makes bind throw
    // even though a guideline draws nothing.
    id = R.id.guideline6;
    // These IDs also appear in igb2_recharge_include_3_2. They do not clash because each binding
    // searches only under the root it is given.
    Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
    if (guideline6 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.guideline7;
    Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
    if (guideline7 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Lookups stop at the first missing ID, so the exception names only that one view even if
    // others are absent too.
    id = R.id.imageView42;
    ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
    if (imageView42 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.imageView44;
    ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
    if (imageView44 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.imageView48;
    ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
    if (imageView48 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.textView53;
    TextView textView53 = ViewBindings.findChildViewById(rootView, id);
    if (textView53 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.textView61;
    TextView textView61 = ViewBindings.findChildViewById(rootView, id);
    if (textView61 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The layout root must be a ConstraintLayout, otherwise this cast throws after every lookup
    // has passed.
    return new Igb2RechargeInclude31Binding((ConstraintLayout) rootView, guideline6, guideline7,
        imageView42, imageView44, imageView48, textView53, textView61);
  }
}
