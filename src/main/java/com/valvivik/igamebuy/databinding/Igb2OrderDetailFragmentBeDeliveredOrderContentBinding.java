/*
 * Binds the scrollable content of an order-detail layout whose root is a ScrollView. It exposes
 * three ConstraintLayouts, a RecyclerView of goods, four TextViews and thirteen included
 * sub-layouts, nine for order details and four for payment parts. Each include is wrapped in its
 * own binding type. Both inflate overloads funnel into bind. bind checks twenty-one children one
 * by one in declaration order, builds the nested bindings as it goes, and calls the constructor
 * only when all of them are found. Otherwise it throws, naming the first absent id. The same bind
 * is also called on an include view when this layout sits inside a larger one.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderDetailFragmentBeDeliveredOrderContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three ConstraintLayout fields are stored as found, with no wrapping binding, unlike the
   * include fields below.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * The include fields from here to includeRemark each hold a binding made from an included
   * layout's root view. A change to an included layout file changes what is reachable through
   * these fields.
   */
  @NonNull
  public final Igb2OrderDetailCreateTimeBinding includeCreateTime;

  @NonNull
  public final IgbOrderDetailDeliveryAddressBinding includeDeliveryAddress;

  @NonNull
  public final IgbOrderDetailReserveTimeBinding includeDeliveryReserveTime;

  @NonNull
  public final IgbOrderDetailServiceAddressBinding includeDeliveryServiceAddress;

  @NonNull
  public final IgbOrderDetailServiceTimeBinding includeDeliveryServiceTime;

  @NonNull
  public final IgbOrderDetailDeliveryWayBinding includeDeliveryWay;

  @NonNull
  public final Igb2OrderDetailOrderIdBinding includeOrderId;

  @NonNull
  public final Igb2OrderDetailPaymentTimeBinding includePaymentTime;

  @NonNull
  public final Igb2OrderDetailRemarkBinding includeRemark;

  /**
   * The four pay fields follow the same pattern as the includes above: each holds its own binding
   * built from the included payment sub-layout.
   */
  @NonNull
  public final Igb2OrderDetailBalancePaymentLayoutBinding payBalancePaymentLayout;

  @NonNull
  public final Igb2OrderDetailDepositLayoutBinding payDepositLayout;

  @NonNull
  public final Igb2OrderDetailPointBinding payIgPointLayout;

  @NonNull
  public final Igb2OrderDetailOtherLayoutBinding payOtherLayout;

  /**
   * Only located here. No adapter or layout manager is set in this class, so the list stays empty
   * until the caller attaches them.
   */
  @NonNull
  public final RecyclerView rlGoods;

  /**
   * The four TextView fields are held directly and filled in by whatever code owns this binding;
   * bind assigns no text to them.
   */
  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  private Igb2OrderDetailFragmentBeDeliveredOrderContentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9,
      @NonNull Igb2OrderDetailCreateTimeBinding includeCreateTime,
      @NonNull IgbOrderDetailDeliveryAddressBinding includeDeliveryAddress,
      @NonNull IgbOrderDetailReserveTimeBinding includeDeliveryReserveTime,
      @NonNull IgbOrderDetailServiceAddressBinding includeDeliveryServiceAddress,
      @NonNull IgbOrderDetailServiceTimeBinding includeDeliveryServiceTime,
      @NonNull IgbOrderDetailDeliveryWayBinding includeDeliveryWay,
      @NonNull Igb2OrderDetailOrderIdBinding includeOrderId,
      @NonNull Igb2OrderDetailPaymentTimeBinding includePaymentTime,
      @NonNull Igb2OrderDetailRemarkBinding includeRemark,
      @NonNull Igb2OrderDetailBalancePaymentLayoutBinding payBalancePaymentLayout,
      @NonNull Igb2OrderDetailDepositLayoutBinding payDepositLayout,
      @NonNull Igb2OrderDetailPointBinding payIgPointLayout,
      @NonNull Igb2OrderDetailOtherLayoutBinding payOtherLayout, @NonNull RecyclerView rlGoods,
      @NonNull TextView textView146, @NonNull TextView textView147, @NonNull TextView textView148,
      @NonNull TextView textView149) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.includeCreateTime = includeCreateTime;
    this.includeDeliveryAddress = includeDeliveryAddress;
    this.includeDeliveryReserveTime = includeDeliveryReserveTime;
    this.includeDeliveryServiceAddress = includeDeliveryServiceAddress;
    this.includeDeliveryServiceTime = includeDeliveryServiceTime;
    this.includeDeliveryWay = includeDeliveryWay;
    this.includeOrderId = includeOrderId;
    this.includePaymentTime = includePaymentTime;
    this.includeRemark = includeRemark;
    this.payBalancePaymentLayout = payBalancePaymentLayout;
    this.payDepositLayout = payDepositLayout;
    this.payIgPointLayout = payIgPointLayout;
    this.payOtherLayout = payOtherLayout;
    this.rlGoods = rlGoods;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind. This is the same object as the inflated root, so
    // adding it to a parent adds the whole content.
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailFragmentBeDeliveredOrderContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, for callers who will place it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentBeDeliveredOrderContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and addView runs afterwards, so bind sees the layout
    // root itself and never the parent group.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_be_delivered_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailFragmentBeDeliveredOrderContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both constraintLayout8 and rl_goods were
      // absent, only constraintLayout8 would appear in the message, because the block exits at the
      // first miss.
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.include_create_time;
      // Include roots are fetched as plain View because only the id matters here. The typed
      // binding is made from that view right after the null check, so a null never reaches a
      // nested bind.
      View includeCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (includeCreateTime == null) {
        break missingId;
      }
      Igb2OrderDetailCreateTimeBinding binding_includeCreateTime = Igb2OrderDetailCreateTimeBinding.bind(includeCreateTime);

      id = R.id.include_delivery_address;
      View includeDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryAddress == null) {
        break missingId;
      }
      IgbOrderDetailDeliveryAddressBinding binding_includeDeliveryAddress = IgbOrderDetailDeliveryAddressBinding.bind(includeDeliveryAddress);

      id = R.id.include_delivery_reserve_time;
      View includeDeliveryReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryReserveTime == null) {
        break missingId;
      }
      IgbOrderDetailReserveTimeBinding binding_includeDeliveryReserveTime = IgbOrderDetailReserveTimeBinding.bind(includeDeliveryReserveTime);

      id = R.id.include_delivery_service_address;
      View includeDeliveryServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryServiceAddress == null) {
        break missingId;
      }
      IgbOrderDetailServiceAddressBinding binding_includeDeliveryServiceAddress = IgbOrderDetailServiceAddressBinding.bind(includeDeliveryServiceAddress);

      id = R.id.include_delivery_service_time;
      View includeDeliveryServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryServiceTime == null) {
        break missingId;
      }
      IgbOrderDetailServiceTimeBinding binding_includeDeliveryServiceTime = IgbOrderDetailServiceTimeBinding.bind(includeDeliveryServiceTime);

      id = R.id.include_delivery_way;
      View includeDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryWay == null) {
        break missingId;
      }
      IgbOrderDetailDeliveryWayBinding binding_includeDeliveryWay = IgbOrderDetailDeliveryWayBinding.bind(includeDeliveryWay);

      id = R.id.include_order_id;
      View includeOrderId = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderId == null) {
        break missingId;
      }
      Igb2OrderDetailOrderIdBinding binding_includeOrderId = Igb2OrderDetailOrderIdBinding.bind(includeOrderId);

      id = R.id.include_payment_time;
      View includePaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentTime == null) {
        break missingId;
      }
      Igb2OrderDetailPaymentTimeBinding binding_includePaymentTime = Igb2OrderDetailPaymentTimeBinding.bind(includePaymentTime);

      id = R.id.include_remark;
      View includeRemark = ViewBindings.findChildViewById(rootView, id);
      if (includeRemark == null) {
        break missingId;
      }
      Igb2OrderDetailRemarkBinding binding_includeRemark = Igb2OrderDetailRemarkBinding.bind(includeRemark);

      // The payment includes are bound in the same order as the fields: balance, deposit, point,
      // other. A miss in any of them skips the rest.
      id = R.id.pay_balance_payment_layout;
      View payBalancePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBalancePaymentLayout == null) {
        break missingId;
      }
      Igb2OrderDetailBalancePaymentLayoutBinding binding_payBalancePaymentLayout = Igb2OrderDetailBalancePaymentLayoutBinding.bind(payBalancePaymentLayout);

      id = R.id.pay_deposit_layout;
      View payDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (payDepositLayout == null) {
        break missingId;
      }
      Igb2OrderDetailDepositLayoutBinding binding_payDepositLayout = Igb2OrderDetailDepositLayoutBinding.bind(payDepositLayout);

      id = R.id.pay_ig_point_layout;
      View payIgPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (payIgPointLayout == null) {
        break missingId;
      }
      Igb2OrderDetailPointBinding binding_payIgPointLayout = Igb2OrderDetailPointBinding.bind(payIgPointLayout);

      id = R.id.pay_other_layout;
      View payOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (payOtherLayout == null) {
        break missingId;
      }
      Igb2OrderDetailOtherLayoutBinding binding_payOtherLayout = Igb2OrderDetailOtherLayoutBinding.bind(payOtherLayout);

      // Found as a RecyclerView directly, so a view with this id of another type would fail the
      // assignment with a cast error rather than a null.
      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      // The last four lookups cover the TextViews. Passing all of them is the only path to the
      // constructor call.
      id = R.id.textView146;
      TextView textView146 = ViewBindings.findChildViewById(rootView, id);
      if (textView146 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = ViewBindings.findChildViewById(rootView, id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView. A NestedScrollView or other root type would throw
      // ClassCastException here, even though every child was found.
      return new Igb2OrderDetailFragmentBeDeliveredOrderContentBinding((ScrollView) rootView,
          constraintLayout7, constraintLayout8, constraintLayout9, binding_includeCreateTime,
          binding_includeDeliveryAddress, binding_includeDeliveryReserveTime,
          binding_includeDeliveryServiceAddress, binding_includeDeliveryServiceTime,
          binding_includeDeliveryWay, binding_includeOrderId, binding_includePaymentTime,
          binding_includeRemark, binding_payBalancePaymentLayout, binding_payDepositLayout,
          binding_payIgPointLayout, binding_payOtherLayout, rlGoods, textView146, textView147,
          textView148, textView149);
    }
    // id holds whichever lookup failed last, and getResourceName expands it to package:type/entry.
    // The result is thrown as a NullPointerException, so a layout out of step with this class
    // fails at bind time, not at first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
