/*
 * Holds typed references to the views that the igb2_order_detail_fragment_canceled_content layout
 * is required to contain: three ConstraintLayouts, a RecyclerView, four TextViews, and fourteen
 * nested bindings, one per included sub-layout. Control flows one way. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each child id in a fixed order,
 * wraps each included sub-layout with that sub-layout's own bind method, and passes everything to
 * the private constructor. Once built, the object only holds final fields, so it keeps no other
 * state and never reassigns them.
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

public final class Igb2OrderDetailFragmentCanceledContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to ConstraintLayout, so the layout's top-level element must be a ConstraintLayout
   * or bind fails with a ClassCastException.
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
   * Each included sub-layout is held as its own binding rather than as a raw View, so the views
   * inside it are reached through that binding's fields.
   */
  @NonNull
  public final Igb2OrderDetailFragmentGoodsPriceBinding idIncludeGoodsPrice;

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

  @NonNull
  public final Igb2OrderDetailBalancePaymentLayoutBinding payBalancePaymentLayout;

  @NonNull
  public final Igb2OrderDetailDepositLayoutBinding payDepositLayout;

  @NonNull
  public final Igb2OrderDetailPointBinding payIgPointLayout;

  @NonNull
  public final Igb2OrderDetailOtherLayoutBinding payOtherLayout;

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
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked that every argument was found in the tree; the constructor itself only stores the
   * references and does no checking.
   */
  private Igb2OrderDetailFragmentCanceledContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9,
      @NonNull Igb2OrderDetailFragmentGoodsPriceBinding idIncludeGoodsPrice,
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
    this.idIncludeGoodsPrice = idIncludeGoodsPrice;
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

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed more narrowly than the
   * ViewBinding interface's View so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without parent layout params and is not
   * attached anywhere, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static Igb2OrderDetailFragmentCanceledContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static Igb2OrderDetailFragmentCanceledContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the ConstraintLayout it expects. parent is still passed so that the root gets
    // layout params generated for that parent type.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_canceled_content, parent, false);
    // Attaching is done here, after inflation, so the same returned root is both added to parent
    // and bound; with attachToParent false, the caller decides when and where the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a ready-made tree, such as one inflated elsewhere or already attached. Lookups go
   * through ViewBindings.findChildViewById, which searches the children of rootView and never
   * matches rootView itself.
   */
  @NonNull
  public static Igb2OrderDetailFragmentCanceledContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block and skips the return, so
    // control reaches the throw below with id still holding the id that failed. A successful pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      // Ids are checked in this fixed order, and the first missing one stops the whole bind, so
      // the error names only that id even when several are absent.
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

      id = R.id.id_include_goods_price;
      View idIncludeGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (idIncludeGoodsPrice == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, and it may itself throw for a view
      // missing inside the included layout before any later id here is checked. Nested bindings
      // built before a later failure are dropped.
      Igb2OrderDetailFragmentGoodsPriceBinding binding_idIncludeGoodsPrice = Igb2OrderDetailFragmentGoodsPriceBinding.bind(idIncludeGoodsPrice);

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

      // Reached only when all 22 lookups succeeded, so every constructor argument is non-null,
      // matching the NonNull fields.
      return new Igb2OrderDetailFragmentCanceledContentBinding((ConstraintLayout) rootView,
          constraintLayout7, constraintLayout8, constraintLayout9, binding_idIncludeGoodsPrice,
          binding_includeCreateTime, binding_includeDeliveryAddress,
          binding_includeDeliveryReserveTime, binding_includeDeliveryServiceAddress,
          binding_includeDeliveryServiceTime, binding_includeDeliveryWay, binding_includeOrderId,
          binding_includePaymentTime, binding_includeRemark, binding_payBalancePaymentLayout,
          binding_payDepositLayout, binding_payIgPointLayout, binding_payOtherLayout, rlGoods,
          textView146, textView147, textView148, textView149);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry. For example, if the three ConstraintLayouts are found but
    // id_include_goods_price is absent, the message ends with ":id/id_include_goods_price".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to handle it. A layout missing a
    // required id fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
