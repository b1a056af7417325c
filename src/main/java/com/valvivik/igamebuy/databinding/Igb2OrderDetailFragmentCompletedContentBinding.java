/*
 * Binds the views of the completed-order detail content layout to typed fields, so callers reach
 * each one without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or calls bind directly on a view tree it already has.
 * bind looks up every required child by id in a fixed order and wraps each included sub-layout in
 * its own binding. It calls the private constructor only if all of them are found; the first
 * absent id stops the search and becomes a NullPointerException naming that id. The resulting
 * object holds final references and does no further lookups.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Instances come only from bind, since the constructor is private; every field is assigned once
 * there and is final afterwards.
 */
public final class Igb2OrderDetailFragmentCompletedContentBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, which returns it typed
   * as ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Binding for an included sub-layout, built by calling that layout's own bind on the view found
   * under the include id, so its children are reached through this object instead of through the
   * root.
   */
  @NonNull
  public final Igb2OrderDetailCompleteTimeBinding include29;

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
   * The pay* fields are included sub-layouts too, wrapped in their bindings the same way as the
   * include* fields.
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
   * Reached by id only; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  /**
   * Takes every view already resolved by bind and does no lookups or null checks of its own, so
   * the non-null guarantee on the public fields rests on bind having checked each one.
   */
  private Igb2OrderDetailFragmentCompletedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull Igb2OrderDetailCompleteTimeBinding include29,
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
    this.include29 = include29;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and stays unattached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static Igb2OrderDetailFragmentCompletedContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentCompletedContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is done by hand below, so bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_completed_content, parent, false);
    // attachToParent true with a null parent fails on addView with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailFragmentCompletedContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the view that is missing.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and reaching the
    // throw below with id still holding the resource id of the failed lookup.
    missingId: {
      // Lookups run in this order, so when several views are absent the reported id is the
      // earliest one here; for example, if constraintLayout8 and rl_goods are both absent, the
      // message names constraintLayout8 and rl_goods is never searched.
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

      // Included layouts are looked up as plain View and then handed to their own binding class;
      // that nested bind runs before the next id here is checked, and any exception it throws
      // leaves this method directly instead of going through missingId.
      id = R.id.include29;
      View include29 = ViewBindings.findChildViewById(rootView, id);
      if (include29 == null) {
        break missingId;
      }
      Igb2OrderDetailCompleteTimeBinding binding_include29 = Igb2OrderDetailCompleteTimeBinding.bind(include29);

      id = R.id.include_create_time;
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

      // Plain views from here on need no wrapping, only the null check.
      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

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

      // Reached only when all twenty-two lookups succeeded. The cast assumes the root is a
      // ConstraintLayout; any other root type throws ClassCastException here, which is not turned
      // into the missing-view message.
      return new Igb2OrderDetailFragmentCompletedContentBinding((ConstraintLayout) rootView,
          constraintLayout7, constraintLayout8, constraintLayout9, binding_include29,
          binding_includeCreateTime, binding_includeDeliveryAddress, binding_includeDeliveryReserveTime,
          binding_includeDeliveryServiceAddress, binding_includeDeliveryServiceTime,
          binding_includeDeliveryWay, binding_includeOrderId, binding_includePaymentTime,
          binding_includeRemark, binding_payBalancePaymentLayout, binding_payDepositLayout,
          binding_payIgPointLayout, binding_payOtherLayout, rlGoods, textView146, textView147,
          textView148, textView149);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null return true; inflate callers get
    // the same exception because they finish in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
