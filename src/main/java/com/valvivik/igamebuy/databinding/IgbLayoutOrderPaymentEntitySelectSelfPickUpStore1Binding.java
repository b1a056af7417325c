/*
 * Holds direct references to the children of the self pick-up store row layout: a ConstraintLayout
 * root with two images and four text views. Either inflate overload inflates the layout and passes
 * its root to bind. bind finds every child by id and only then calls the private constructor, so
 * each field is set once and is never null afterward.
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

public final class IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView77;

  private IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imageView52,
      @NonNull ImageView imageView53, @NonNull TextView textView139,
      @NonNull TextView textView140, @NonNull TextView textView141,
      @NonNull TextView textView77) {
    this.rootView = rootView;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.textView139 = textView139;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView77 = textView77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and stays detached until the caller
    // adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout's own root; the parent only
    // supplies layout params, and attaching happens below. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_select_self_pick_up_store_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.textView139;
      TextView textView139 = ViewBindings.findChildViewById(rootView, id);
      if (textView139 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = ViewBindings.findChildViewById(rootView, id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding((ConstraintLayout) rootView,
          imageView52, imageView53, textView139, textView140, textView141, textView77);
    }
    // Reached only through a break, so id names the first child not found. For example, with both
    // images present but textView139 absent, the message ends with the resource name of
    // textView139, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
