/*
 * Provides typed references into the igb_layout_order_payment_entity_select_shipping_address
 * layout: a ConstraintLayout root with two images and three text views. inflate builds the tree,
 * and bind checks each child by id in a fixed order, failing on the first absent one. Only after
 * every check passes does the private constructor store the children in final fields.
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

public final class IgbLayoutOrderPaymentEntitySelectShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView77;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private IgbLayoutOrderPaymentEntitySelectShippingAddressBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imageView37,
      @NonNull ImageView imageView49, @NonNull TextView textView136,
      @NonNull TextView textView137, @NonNull TextView textView77) {
    this.rootView = rootView;
    this.imageView37 = imageView37;
    this.imageView49 = imageView49;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.textView77 = textView77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the root is returned detached, without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that bind gets the inflated root; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_select_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectShippingAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = ViewBindings.findChildViewById(rootView, id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView137;
      TextView textView137 = ViewBindings.findChildViewById(rootView, id);
      if (textView137 == null) {
        break missingId;
      }

      // textView77 is also an id used in the first self pick-up store row; lookups run only under
      // this root, so the two layouts' views do not clash.
      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's root type; all five children have been
      // found by this point.
      return new IgbLayoutOrderPaymentEntitySelectShippingAddressBinding((ConstraintLayout) rootView,
          imageView37, imageView49, textView136, textView137, textView77);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
