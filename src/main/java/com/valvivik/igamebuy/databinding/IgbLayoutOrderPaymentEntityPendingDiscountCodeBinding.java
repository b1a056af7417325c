/*
 * Binds a discount-code row: a ConstraintLayout containing a Button, an EditText and a TextView,
 * each kept as a public final field. inflate builds the tree and calls bind. bind finds the three
 * children in order and then calls the private constructor, which only stores them.
 * IgbLayoutOrderPaymentEntityPendingBodyBinding creates this from its
 * igb_layout_order_payment_entity_pay_discount_code child.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held; no click listener is attached in this class, so pressing it does
   * nothing until a caller sets one.
   */
  @NonNull
  public final Button buttonDiscountCode;

  @NonNull
  public final EditText editTextText3;

  @NonNull
  public final TextView textView87;

  private IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button buttonDiscountCode,
      @NonNull EditText editTextText3, @NonNull TextView textView87) {
    this.rootView = rootView;
    this.buttonDiscountCode = buttonDiscountCode;
    this.editTextText3 = editTextText3;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater, so the returned view is always the
    // layout's root. A null parent with attachToParent set to true cannot be attached.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_pending_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The button is checked before the text fields. With both the button and editTextText3
      // missing, only the button's id is named.
      id = R.id.button_discount_code;
      Button buttonDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscountCode == null) {
        break missingId;
      }

      id = R.id.editTextText3;
      // The result is assigned to an EditText, so a child with this id of a different view type
      // throws ClassCastException here.
      EditText editTextText3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextText3 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      // Every child was found, so the constructor receives three non-null views plus the root cast
      // to ConstraintLayout.
      return new IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding((ConstraintLayout) rootView,
          buttonDiscountCode, editTextText3, textView87);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
