/*
 * Inflates or wraps igb_layout_order_payment_entity_add_shipping_address and holds its
 * LinearLayout root with six child views: two EditTexts, an ImageView, a Spinner and two
 * TextViews. Instances come only from bind, reached directly or through either inflate, which
 * looks the children up in the order editText, editTextText2, imageView24, spinner, textView82,
 * tv4 and throws a NullPointerException naming the first ID not found beneath the root.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_layout_order_payment_entity_add_shipping_address: name, area code, phone,
 * region and street of the first delivery address.
 */
public final class IgbLayoutOrderPaymentEntityAddShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextText2;

  @NonNull
  public final ImageView imageView24;

  /**
   * Declared as Spinner: if the view under R.id.spinner is of another class, the assignment in
   * bind throws a ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView tv4;

  /**
   * Private, reached only from bind once all six lookups have found views, so no field is ever
   * null.
   */
  private IgbLayoutOrderPaymentEntityAddShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText,
      @NonNull EditText editTextText2,
      @NonNull ImageView imageView24,
      @NonNull Spinner spinner,
      @NonNull TextView textView82,
      @NonNull TextView tv4) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextText2 = editTextText2;
    this.imageView24 = imageView24;
    this.spinner = spinner;
    this.textView82 = textView82;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_add_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityAddShippingAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextText2;
      EditText editTextText2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextText2 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      return new IgbLayoutOrderPaymentEntityAddShippingAddressBinding((LinearLayout) rootView, editText, editTextText2, imageView24, spinner, textView82, tv4);
    }
    // Only reached through a break: for example, if editText is present but editTextText2 is not,
    // id holds R.id.editTextText2 and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
