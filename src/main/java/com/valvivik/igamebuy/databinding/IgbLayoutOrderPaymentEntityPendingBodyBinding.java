/*
 * Binds the scrolling body of the pending-payment layout: a NestedScrollView that contains one
 * plain FrameLayout and seven nested sections, each held as its own binding. inflate creates the
 * tree and hands it to bind. bind finds each child by id, wraps every section except the
 * FrameLayout in its own binding, and passes the results to the private constructor. Three of
 * those section bindings appear in this document:
 * IgbLayoutOrderPaymentEntityPendingChannelBinding,
 * IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding and
 * IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding. Any missing child, at this level or inside a
 * section, stops the bind with a NullPointerException.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbLayoutOrderPaymentEntityPendingBodyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as the raw FrameLayout, not wrapped in a binding, so nothing inside it is checked when
   * this object is bound.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IgbLayoutOrderPaymentEntityDeliveryMethodBinding igbLayoutOrderPaymentEntityDeliveryMethod;

  @NonNull
  public final IgbLayoutOrderPaymentEntityOrderRemarksBinding igbLayoutOrderPaymentEntityOrderRemarks;

  /**
   * The field name and the id say pay channel, but the type is
   * IgbLayoutOrderPaymentEntityPendingChannelBinding. Through it, callers reach that class's
   * recyclerView, textView83 and textView85.
   */
  @NonNull
  public final IgbLayoutOrderPaymentEntityPendingChannelBinding igbLayoutOrderPaymentEntityPayChannel;

  /**
   * Gives access to the discount-code section's buttonDiscountCode, editTextText3 and textView87
   * through IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding.
   */
  @NonNull
  public final IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding igbLayoutOrderPaymentEntityPayDiscountCode;

  @NonNull
  public final IgbLayoutOrderPaymentEntityPendingPayDetailsBinding igbLayoutOrderPaymentEntityPayPayDetails;

  /**
   * Gives access to recyclerView3, textView106 and view5 of the goods-info section.
   */
  @NonNull
  public final IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding igbLayoutOrderPaymentEntityPendingGoodsInfo;

  @NonNull
  public final LayoutOrderPaymentEntityPayStatusPendingBinding layoutOrderPaymentEntityPayStatusPending;

  private IgbLayoutOrderPaymentEntityPendingBodyBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull IgbLayoutOrderPaymentEntityDeliveryMethodBinding igbLayoutOrderPaymentEntityDeliveryMethod,
      @NonNull IgbLayoutOrderPaymentEntityOrderRemarksBinding igbLayoutOrderPaymentEntityOrderRemarks,
      @NonNull IgbLayoutOrderPaymentEntityPendingChannelBinding igbLayoutOrderPaymentEntityPayChannel,
      @NonNull IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding igbLayoutOrderPaymentEntityPayDiscountCode,
      @NonNull IgbLayoutOrderPaymentEntityPendingPayDetailsBinding igbLayoutOrderPaymentEntityPayPayDetails,
      @NonNull IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding igbLayoutOrderPaymentEntityPendingGoodsInfo,
      @NonNull LayoutOrderPaymentEntityPayStatusPendingBinding layoutOrderPaymentEntityPayStatusPending) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.igbLayoutOrderPaymentEntityDeliveryMethod = igbLayoutOrderPaymentEntityDeliveryMethod;
    this.igbLayoutOrderPaymentEntityOrderRemarks = igbLayoutOrderPaymentEntityOrderRemarks;
    this.igbLayoutOrderPaymentEntityPayChannel = igbLayoutOrderPaymentEntityPayChannel;
    this.igbLayoutOrderPaymentEntityPayDiscountCode = igbLayoutOrderPaymentEntityPayDiscountCode;
    this.igbLayoutOrderPaymentEntityPayPayDetails = igbLayoutOrderPaymentEntityPayPayDetails;
    this.igbLayoutOrderPaymentEntityPendingGoodsInfo = igbLayoutOrderPaymentEntityPendingGoodsInfo;
    this.layoutOrderPaymentEntityPayStatusPending = layoutOrderPaymentEntityPayStatusPending;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself. A caller that places this body in a container adds this
    // view, not any of the children.
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the root as the return value.
    // With a null parent and attachToParent set to true, the addView call would have nothing to
    // add to.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_pending_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The FrameLayout is checked first, so a layout missing both it and a later section reports
      // the FrameLayout's id.
      id = R.id.frame_layout;
      // The result is assigned to a FrameLayout variable, so a view with this id that is of
      // another type fails with ClassCastException at this assignment, not with the missing-view
      // error.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.igb_layout_order_payment_entity_delivery_method;
      View igbLayoutOrderPaymentEntityDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityDeliveryMethod == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so a missing view deep inside the
      // delivery-method section throws before the order-remarks lookup is ever reached.
      IgbLayoutOrderPaymentEntityDeliveryMethodBinding binding_igbLayoutOrderPaymentEntityDeliveryMethod = IgbLayoutOrderPaymentEntityDeliveryMethodBinding.bind(igbLayoutOrderPaymentEntityDeliveryMethod);

      id = R.id.igb_layout_order_payment_entity_order_remarks;
      View igbLayoutOrderPaymentEntityOrderRemarks = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityOrderRemarks == null) {
        break missingId;
      }
      IgbLayoutOrderPaymentEntityOrderRemarksBinding binding_igbLayoutOrderPaymentEntityOrderRemarks = IgbLayoutOrderPaymentEntityOrderRemarksBinding.bind(igbLayoutOrderPaymentEntityOrderRemarks);

      // The id checked here is pay_channel, and the view found is wrapped as a PendingChannel
      // binding below; both must stay in step with the layout.
      id = R.id.igb_layout_order_payment_entity_pay_channel;
      View igbLayoutOrderPaymentEntityPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityPayChannel == null) {
        break missingId;
      }
      IgbLayoutOrderPaymentEntityPendingChannelBinding binding_igbLayoutOrderPaymentEntityPayChannel = IgbLayoutOrderPaymentEntityPendingChannelBinding.bind(igbLayoutOrderPaymentEntityPayChannel);

      id = R.id.igb_layout_order_payment_entity_pay_discount_code;
      View igbLayoutOrderPaymentEntityPayDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityPayDiscountCode == null) {
        break missingId;
      }
      IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding binding_igbLayoutOrderPaymentEntityPayDiscountCode = IgbLayoutOrderPaymentEntityPendingDiscountCodeBinding.bind(igbLayoutOrderPaymentEntityPayDiscountCode);

      id = R.id.igb_layout_order_payment_entity_pay_pay_details;
      View igbLayoutOrderPaymentEntityPayPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityPayPayDetails == null) {
        break missingId;
      }
      IgbLayoutOrderPaymentEntityPendingPayDetailsBinding binding_igbLayoutOrderPaymentEntityPayPayDetails = IgbLayoutOrderPaymentEntityPendingPayDetailsBinding.bind(igbLayoutOrderPaymentEntityPayPayDetails);

      id = R.id.igb_layout_order_payment_entity_pending_goods_info;
      View igbLayoutOrderPaymentEntityPendingGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityPendingGoodsInfo == null) {
        break missingId;
      }
      IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding binding_igbLayoutOrderPaymentEntityPendingGoodsInfo = IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding.bind(igbLayoutOrderPaymentEntityPendingGoodsInfo);

      // The last lookup. Reaching the constructor means all eight children were found and each of
      // the seven section binds succeeded.
      id = R.id.layout_order_payment_entity_pay_status_pending;
      View layoutOrderPaymentEntityPayStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPaymentEntityPayStatusPending == null) {
        break missingId;
      }
      LayoutOrderPaymentEntityPayStatusPendingBinding binding_layoutOrderPaymentEntityPayStatusPending = LayoutOrderPaymentEntityPayStatusPendingBinding.bind(layoutOrderPaymentEntityPayStatusPending);

      // Casting to NestedScrollView fixes the root type. If the layout's outer element were
      // changed, this cast would throw even though every child was found.
      return new IgbLayoutOrderPaymentEntityPendingBodyBinding((NestedScrollView) rootView,
          frameLayout, binding_igbLayoutOrderPaymentEntityDeliveryMethod,
          binding_igbLayoutOrderPaymentEntityOrderRemarks,
          binding_igbLayoutOrderPaymentEntityPayChannel,
          binding_igbLayoutOrderPaymentEntityPayDiscountCode,
          binding_igbLayoutOrderPaymentEntityPayPayDetails,
          binding_igbLayoutOrderPaymentEntityPendingGoodsInfo,
          binding_layoutOrderPaymentEntityPayStatusPending);
    }
    // Resolves the failing id to its full resource name, e.g.
    // "com.valvivik.igamebuy:id/frame_layout" when the FrameLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
