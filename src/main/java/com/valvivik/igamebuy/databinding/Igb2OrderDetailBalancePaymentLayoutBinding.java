/*
 * Binds a ConstraintLayout that groups five included sub-layouts and a view named viewDashed2, and
 * exposes each include as its own binding object rather than a raw view. bind looks up each
 * include id under the root and passes the found view straight to that sub-binding's bind. Only
 * after all six lookups succeed does bind call the private constructor. inflate builds the tree
 * from igb2_order_detail_balance_payment_layout and can attach it. A missing id at this level, or
 * inside one of the sub-bindings shown in this document, ends binding with a NullPointerException.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding class for the layout file {@code igb2_order_detail_balance_payment_layout.xml}.
 * This class implements the {@link ViewBinding} interface and uses the Jetpack View Binding
 * library to provide type-safe access to views defined in the associated layout file.
 */
public final class Igb2OrderDetailBalancePaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Igb2OrderDetailBalancePaymentBinding includeBalancePayment;

  @NonNull
  public final Igb2OderDetailBalancePaymentActuallyPaidBinding includeBalancePaymentActuallyPaid;

  @NonNull
  public final Igb2OrderDetailBalancePaymentAdministrativeBinding includeBalancePaymentAdministrative;

  /**
   * This field is typed as the channel binding, so its value text is reached as
   * includeBalancePaymentCouponDiscount.tvBalancePaymentChannel.
   */
  @NonNull
  public final Igb2OrderDetailBalancePaymentChannelBinding includeBalancePaymentCouponDiscount;

  @NonNull
  public final Igb2OrderDetailDeliveryPriceBinding includeDeliveryPrice;

  /**
   * This is a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View viewDashed2;

  /**
   * The constructor is private and is reached only from bind, once every include and viewDashed2
   * have been found and bound.
   */
  private Igb2OrderDetailBalancePaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2OrderDetailBalancePaymentBinding includeBalancePayment,
      @NonNull Igb2OderDetailBalancePaymentActuallyPaidBinding includeBalancePaymentActuallyPaid,
      @NonNull Igb2OrderDetailBalancePaymentAdministrativeBinding includeBalancePaymentAdministrative,
      @NonNull Igb2OrderDetailBalancePaymentChannelBinding includeBalancePaymentCouponDiscount,
      @NonNull Igb2OrderDetailDeliveryPriceBinding includeDeliveryPrice, @NonNull View viewDashed2) {
    this.rootView = rootView;
    this.includeBalancePayment = includeBalancePayment;
    this.includeBalancePaymentActuallyPaid = includeBalancePaymentActuallyPaid;
    this.includeBalancePaymentAdministrative = includeBalancePaymentAdministrative;
    this.includeBalancePaymentCouponDiscount = includeBalancePaymentCouponDiscount;
    this.includeDeliveryPrice = includeDeliveryPrice;
    this.viewDashed2 = viewDashed2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, and parent only lends layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_balance_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each include is found by its id at this level. Its nested bind then searches inside that
    // included view's own root.
    missingId: {
      id = R.id.include_balance_payment;
      View includeBalancePayment = ViewBindings.findChildViewById(rootView, id);
      if (includeBalancePayment == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup. A missing textView86 or
      // tv_balance_payment inside this include therefore throws with that inner id before
      // include_balance_payment_actually_paid is checked.
      Igb2OrderDetailBalancePaymentBinding binding_includeBalancePayment = Igb2OrderDetailBalancePaymentBinding.bind(includeBalancePayment);

      id = R.id.include_balance_payment_actually_paid;
      View includeBalancePaymentActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (includeBalancePaymentActuallyPaid == null) {
        break missingId;
      }
      Igb2OderDetailBalancePaymentActuallyPaidBinding binding_includeBalancePaymentActuallyPaid = Igb2OderDetailBalancePaymentActuallyPaidBinding.bind(includeBalancePaymentActuallyPaid);

      id = R.id.include_balance_payment_administrative;
      View includeBalancePaymentAdministrative = ViewBindings.findChildViewById(rootView, id);
      if (includeBalancePaymentAdministrative == null) {
        break missingId;
      }
      Igb2OrderDetailBalancePaymentAdministrativeBinding binding_includeBalancePaymentAdministrative = Igb2OrderDetailBalancePaymentAdministrativeBinding.bind(includeBalancePaymentAdministrative);

      id = R.id.include_balance_payment_coupon_discount;
      View includeBalancePaymentCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeBalancePaymentCouponDiscount == null) {
        break missingId;
      }
      // The channel binding class is applied to this include as well, so that view must contain
      // textView86 and tv_balance_payment_channel or binding fails here.
      Igb2OrderDetailBalancePaymentChannelBinding binding_includeBalancePaymentCouponDiscount = Igb2OrderDetailBalancePaymentChannelBinding.bind(includeBalancePaymentCouponDiscount);

      id = R.id.include_delivery_price;
      View includeDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryPrice == null) {
        break missingId;
      }
      Igb2OrderDetailDeliveryPriceBinding binding_includeDeliveryPrice = Igb2OrderDetailDeliveryPriceBinding.bind(includeDeliveryPrice);

      // viewDashed2 has no nested binding and is only checked for presence.
      id = R.id.view_dashed2;
      View viewDashed2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashed2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new Igb2OrderDetailBalancePaymentLayoutBinding((ConstraintLayout) rootView,
          binding_includeBalancePayment, binding_includeBalancePaymentActuallyPaid,
          binding_includeBalancePaymentAdministrative, binding_includeBalancePaymentCouponDiscount,
          binding_includeDeliveryPrice, viewDashed2);
    }
    // The message covers only ids checked at this level. For example, an absent viewDashed2 gives
    // a message ending in id/view_dashed2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
