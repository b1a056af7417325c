/*
 * Gives typed access to every view in the igb2_order_detail_fragment_pending_payment_content
 * layout, whose root is a ConstraintLayout. inflate builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id, wraps each included sub-layout in
 * that sub-layout's own binding class, and passes everything to the private constructor. Because
 * the constructor runs only after every lookup succeeds, each field is assigned exactly once from
 * a view that was found. If any child is absent, bind throws instead of returning a partly filled
 * object.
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
 * Implements ViewBinding so callers can use it through getRoot. The class is final and its
 * constructor private, so instances come only from bind, either directly or through inflate.
 */
public final class Igb2OrderDetailFragmentPendingPaymentContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that type.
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
   * Fields typed as binding classes wrap an included sub-layout. That sub-layout's own views are
   * reached through the nested binding's fields, not through fields of this class.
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
  public final Igb2OrderDetailRemarkBinding includeRemark;

  @NonNull
  public final Igb2OrderDetailDepositLayoutBinding payDepositLayout;

  @NonNull
  public final Igb2OrderDetailPointBinding payIgPointLayout;

  @NonNull
  public final Igb2OrderDetailPendingPaymentOtherLayoutBinding payOtherLayout;

  /**
   * bind sets neither an adapter nor a layout manager on this list, so any such setup must come
   * from the caller or from the layout itself.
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
   * Only stores references. The arguments are positional and several share a type, such as the
   * three ConstraintLayouts and four TextViews. Swapping two of them in the call from bind would
   * still compile but would point fields at the wrong views.
   */
  private Igb2OrderDetailFragmentPendingPaymentContentBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull Igb2OrderDetailFragmentGoodsPriceBinding idIncludeGoodsPrice,
      @NonNull Igb2OrderDetailCreateTimeBinding includeCreateTime,
      @NonNull IgbOrderDetailDeliveryAddressBinding includeDeliveryAddress,
      @NonNull IgbOrderDetailReserveTimeBinding includeDeliveryReserveTime,
      @NonNull IgbOrderDetailServiceAddressBinding includeDeliveryServiceAddress,
      @NonNull IgbOrderDetailServiceTimeBinding includeDeliveryServiceTime,
      @NonNull IgbOrderDetailDeliveryWayBinding includeDeliveryWay,
      @NonNull Igb2OrderDetailOrderIdBinding includeOrderId,
      @NonNull Igb2OrderDetailRemarkBinding includeRemark,
      @NonNull Igb2OrderDetailDepositLayoutBinding payDepositLayout,
      @NonNull Igb2OrderDetailPointBinding payIgPointLayout,
      @NonNull Igb2OrderDetailPendingPaymentOtherLayoutBinding payOtherLayout,
      @NonNull RecyclerView rlGoods, @NonNull TextView textView146, @NonNull TextView textView147,
      @NonNull TextView textView148, @NonNull TextView textView149) {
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
    this.includeRemark = includeRemark;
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
   * Returns the exact view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach it before it can be shown.
   */
  @NonNull
  public static Igb2OrderDetailFragmentPendingPaymentContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentPendingPaymentContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // Attaching is done separately because inflating with attach set to true returns the parent,
    // not the layout's own root that bind expects.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_pending_payment_content, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly. The view is added before bind runs, so if bind throws, the new view stays attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example a fragment's existing view.
   * rootView must itself be a ConstraintLayout, otherwise the final cast throws ClassCastException
   * even after every lookup has succeeded.
   */
  @NonNull
  public static Igb2OrderDetailFragmentPendingPaymentContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every path through the block ends in a return or a break. The code after it is therefore
    // reached only by a break, and at that point id holds the failing lookup's id.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if textView147 and textView149 are both absent, only textView147 is named.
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

      // An included layout is found as a plain View by its include id, then handed to the matching
      // binding's bind, which resolves the sub-layout's own children.
      id = R.id.id_include_goods_price;
      View idIncludeGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (idIncludeGoodsPrice == null) {
        break missingId;
      }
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

      id = R.id.include_remark;
      View includeRemark = ViewBindings.findChildViewById(rootView, id);
      if (includeRemark == null) {
        break missingId;
      }
      Igb2OrderDetailRemarkBinding binding_includeRemark = Igb2OrderDetailRemarkBinding.bind(includeRemark);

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
      Igb2OrderDetailPendingPaymentOtherLayoutBinding binding_payOtherLayout = Igb2OrderDetailPendingPaymentOtherLayoutBinding.bind(payOtherLayout);

      // Found by id like the others. The search stays within rootView's own subtree.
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

      // The cast happens only here, after all twenty children were found. Argument order must
      // match the constructor's parameter order.
      return new Igb2OrderDetailFragmentPendingPaymentContentBinding((ConstraintLayout) rootView,
          constraintLayout7, constraintLayout8, constraintLayout9, binding_idIncludeGoodsPrice,
          binding_includeCreateTime, binding_includeDeliveryAddress,
          binding_includeDeliveryReserveTime, binding_includeDeliveryServiceAddress,
          binding_includeDeliveryServiceTime, binding_includeDeliveryWay, binding_includeOrderId,
          binding_includeRemark, binding_payDepositLayout, binding_payIgPointLayout,
          binding_payOtherLayout, rlGoods, textView146, textView147, textView148, textView149);
    }
    // getResourceName gives the package:type/entry form, so a missing rl_goods is reported with an
    // entry of id/rl_goods.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract. A layout missing a view fails when bind is
    // called, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
