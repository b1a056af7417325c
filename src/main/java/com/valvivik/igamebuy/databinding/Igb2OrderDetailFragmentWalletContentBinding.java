/*
 * Wraps the wallet-content order detail layout so callers get typed, non-null references to its
 * views instead of calling findViewById themselves. It holds three constraint layouts, fourteen
 * included sub-layouts, the goods list and four text views. Both inflate methods end in bind, and
 * a view that was already inflated can also go straight to bind. bind looks every view up in a
 * fixed order and wraps each included sub-layout in its own binding by calling that binding's
 * bind. It builds the instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find.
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
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind, which has already checked each reference for null.
 */
public final class Igb2OrderDetailFragmentWalletContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so a root of any other type fails there with ClassCastException.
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
   * The include fields hold the bindings of included sub-layouts, not raw views. Each one was
   * built by calling that sub-binding's bind on the view found under the include id, so the
   * sub-layout's own views are reached through it.
   */
  @NonNull
  public final Igb2OrderDetailCompleteTimeBinding include29;

  @NonNull
  public final Igb2OrderDetailPaymentTimeBinding include31;

  @NonNull
  public final Igb2OrderDetailParnerOrderIdBinding include33;

  @NonNull
  public final Igb2OrderDetailActuallyPaidBinding includeActuallyPaid;

  @NonNull
  public final Igb2OrderDetailAdministrativeFeeBinding includeAdministrativeFee;

  @NonNull
  public final Igb2OrderDetailDiscountCouponBinding includeCouponDiscount;

  @NonNull
  public final Igb2OrderDetailCreateTimeBinding includeCreateTime;

  @NonNull
  public final IgbOrderDetailDeliveryAddressBinding includeDeliveryAddress;

  @NonNull
  public final IgbOrderDetailDeliveryWayBinding includeDeliveryWay;

  @NonNull
  public final Igb2OrderDetailGoodsPriceBinding includeGoodsPrice;

  @NonNull
  public final Igb2OrderDetailDiscountIgBinding includeIgDiscount;

  @NonNull
  public final Igb2OrderDetailIgGiftBinding includeIgGift;

  @NonNull
  public final Igb2OrderDetailOrderIdBinding includeOrderId;

  @NonNull
  public final Igb2OrderDetailPaymentChannelBinding includePaymentType;

  /**
   * This class only finds the RecyclerView; giving it an adapter and a layout manager is left to
   * the caller.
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
   * Private, so the only path to an instance runs through bind's null checks; the arguments are
   * stored unchanged, in parameter order.
   */
  private Igb2OrderDetailFragmentWalletContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9,
      @NonNull Igb2OrderDetailCompleteTimeBinding include29,
      @NonNull Igb2OrderDetailPaymentTimeBinding include31,
      @NonNull Igb2OrderDetailParnerOrderIdBinding include33,
      @NonNull Igb2OrderDetailActuallyPaidBinding includeActuallyPaid,
      @NonNull Igb2OrderDetailAdministrativeFeeBinding includeAdministrativeFee,
      @NonNull Igb2OrderDetailDiscountCouponBinding includeCouponDiscount,
      @NonNull Igb2OrderDetailCreateTimeBinding includeCreateTime,
      @NonNull IgbOrderDetailDeliveryAddressBinding includeDeliveryAddress,
      @NonNull IgbOrderDetailDeliveryWayBinding includeDeliveryWay,
      @NonNull Igb2OrderDetailGoodsPriceBinding includeGoodsPrice,
      @NonNull Igb2OrderDetailDiscountIgBinding includeIgDiscount,
      @NonNull Igb2OrderDetailIgGiftBinding includeIgGift,
      @NonNull Igb2OrderDetailOrderIdBinding includeOrderId,
      @NonNull Igb2OrderDetailPaymentChannelBinding includePaymentType,
      @NonNull RecyclerView rlGoods, @NonNull TextView textView146, @NonNull TextView textView147,
      @NonNull TextView textView148, @NonNull TextView textView149) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.include29 = include29;
    this.include31 = include31;
    this.include33 = include33;
    this.includeActuallyPaid = includeActuallyPaid;
    this.includeAdministrativeFee = includeAdministrativeFee;
    this.includeCouponDiscount = includeCouponDiscount;
    this.includeCreateTime = includeCreateTime;
    this.includeDeliveryAddress = includeDeliveryAddress;
    this.includeDeliveryWay = includeDeliveryWay;
    this.includeGoodsPrice = includeGoodsPrice;
    this.includeIgDiscount = includeIgDiscount;
    this.includeIgGift = includeIgGift;
    this.includeOrderId = includeOrderId;
    this.includePaymentType = includePaymentType;
    this.rlGoods = rlGoods;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
  }

  /**
   * Returns the exact view that was handed to bind, which on the inflate paths is the freshly
   * inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
   * layout attributes have no effect until the view is added to a container.
   */
  @NonNull
  public static Igb2OrderDetailFragmentWalletContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false so that parent only supplies layout params and the
   * inflater returns the new root rather than parent. When attachToParent is true, the root is
   * added by hand, and parent must then be non-null because addView is called on it directly.
   */
  @NonNull
  public static Igb2OrderDetailFragmentWalletContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_wallet_content, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view, the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, not only the one from inflate. rootView must be a
   * ConstraintLayout that carries every id looked up below.
   */
  @NonNull
  public static Igb2OrderDetailFragmentWalletContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a
    // lookup has failed.
    missingId: {
      id = R.id.constraintLayout7;
      // findChildViewById searches the views below rootView, not rootView itself. If rootView is
      // not a ViewGroup, this first lookup already returns null, and the message names
      // constraintLayout7.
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

      id = R.id.include29;
      // An include is found as a plain View and passed to the sub-binding's bind, which checks
      // that sub-layout's own views. A failure there throws from the nested bind with the inner
      // view's id rather than this method's id.
      View include29 = ViewBindings.findChildViewById(rootView, id);
      if (include29 == null) {
        break missingId;
      }
      Igb2OrderDetailCompleteTimeBinding binding_include29 = Igb2OrderDetailCompleteTimeBinding.bind(include29);

      id = R.id.include31;
      View include31 = ViewBindings.findChildViewById(rootView, id);
      if (include31 == null) {
        break missingId;
      }
      Igb2OrderDetailPaymentTimeBinding binding_include31 = Igb2OrderDetailPaymentTimeBinding.bind(include31);

      id = R.id.include33;
      View include33 = ViewBindings.findChildViewById(rootView, id);
      if (include33 == null) {
        break missingId;
      }
      Igb2OrderDetailParnerOrderIdBinding binding_include33 = Igb2OrderDetailParnerOrderIdBinding.bind(include33);

      id = R.id.include_actually_paid;
      View includeActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (includeActuallyPaid == null) {
        break missingId;
      }
      Igb2OrderDetailActuallyPaidBinding bindingIncludeActuallyPaid = Igb2OrderDetailActuallyPaidBinding.bind(includeActuallyPaid);

      id = R.id.include_administrative_fee;
      View includeAdministrativeFee = ViewBindings.findChildViewById(rootView, id);
      if (includeAdministrativeFee == null) {
        break missingId;
      }
      Igb2OrderDetailAdministrativeFeeBinding bindingIncludeAdministrativeFee = Igb2OrderDetailAdministrativeFeeBinding.bind(includeAdministrativeFee);

      id = R.id.include_coupon_discount;
      View includeCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponDiscount == null) {
        break missingId;
      }
      Igb2OrderDetailDiscountCouponBinding bindingIncludeCouponDiscount = Igb2OrderDetailDiscountCouponBinding.bind(includeCouponDiscount);

      id = R.id.include_create_time;
      View includeCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (includeCreateTime == null) {
        break missingId;
      }
      Igb2OrderDetailCreateTimeBinding bindingIncludeCreateTime = Igb2OrderDetailCreateTimeBinding.bind(includeCreateTime);

      id = R.id.include_delivery_address;
      View includeDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryAddress == null) {
        break missingId;
      }
      IgbOrderDetailDeliveryAddressBinding bindingIncludeDeliveryAddress = IgbOrderDetailDeliveryAddressBinding.bind(includeDeliveryAddress);

      id = R.id.include_delivery_way;
      View includeDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryWay == null) {
        break missingId;
      }
      IgbOrderDetailDeliveryWayBinding bindingIncludeDeliveryWay = IgbOrderDetailDeliveryWayBinding.bind(includeDeliveryWay);

      id = R.id.include_goods_price;
      View includeGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsPrice == null) {
        break missingId;
      }
      // For example, if include_goods_price is found but has no tv_goods_price inside,
      // Igb2OrderDetailGoodsPriceBinding.bind throws naming tv_goods_price, and the lookups from
      // include_ig_discount onward never run.
      Igb2OrderDetailGoodsPriceBinding bindingIncludeGoodsPrice = Igb2OrderDetailGoodsPriceBinding.bind(includeGoodsPrice);

      id = R.id.include_ig_discount;
      View includeIgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeIgDiscount == null) {
        break missingId;
      }
      Igb2OrderDetailDiscountIgBinding bindingIncludeIgDiscount = Igb2OrderDetailDiscountIgBinding.bind(includeIgDiscount);

      id = R.id.include_ig_gift;
      View includeIgGift = ViewBindings.findChildViewById(rootView, id);
      if (includeIgGift == null) {
        break missingId;
      }
      Igb2OrderDetailIgGiftBinding bindingIncludeIgGift = Igb2OrderDetailIgGiftBinding.bind(includeIgGift);

      id = R.id.include_order_id;
      View includeOrderId = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderId == null) {
        break missingId;
      }
      Igb2OrderDetailOrderIdBinding bindingIncludeOrderId = Igb2OrderDetailOrderIdBinding.bind(includeOrderId);

      id = R.id.include_payment_type;
      View includePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentType == null) {
        break missingId;
      }
      Igb2OrderDetailPaymentChannelBinding bindingIncludePaymentType = Igb2OrderDetailPaymentChannelBinding.bind(includePaymentType);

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

      // Reached only after all twenty-two lookups have succeeded. The cast comes after them, so a
      // root that is not a ConstraintLayout but has every child still fails here.
      return new Igb2OrderDetailFragmentWalletContentBinding((ConstraintLayout) rootView,
          constraintLayout7, constraintLayout8, constraintLayout9, binding_include29,
          binding_include31, binding_include33, bindingIncludeActuallyPaid,
          bindingIncludeAdministrativeFee, bindingIncludeCouponDiscount, bindingIncludeCreateTime,
          bindingIncludeDeliveryAddress, bindingIncludeDeliveryWay, bindingIncludeGoodsPrice,
          bindingIncludeIgDiscount, bindingIncludeIgGift, bindingIncludeOrderId,
          bindingIncludePaymentType, rlGoods, textView146, textView147, textView148, textView149);
    }
    // id still holds the id of the failed lookup, because each step assigns id before it searches.
    // The name comes back in full, e.g. "com.valvivik.igamebuy:id/rl_goods".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block is left at the first failure; once
    // that view is added, the next missing one, if any, shows up on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
