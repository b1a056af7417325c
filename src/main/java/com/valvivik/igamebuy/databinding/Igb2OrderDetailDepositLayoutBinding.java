/*
 * Binds the igb2_order_detail_deposit_layout tree under a ConstraintLayout root. The tree holds
 * five included sub-layouts, each wrapped in its own binding object, plus a plain View named
 * viewDashed. bind finds each included root by id and immediately passes it to the matching
 * binding's bind. The result gives nested access, such as
 * includeDepositActuallyPaid.tvDepositActuallyPaid. Lookups run in a fixed order, and the first
 * failure stops binding with an exception, whether the view is missing at this level or an
 * included block's own bind throws. The inflate overloads only create the tree and hand it to
 * bind.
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

public final class Igb2OrderDetailDepositLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding: the included block's text views are reached through this object rather than
   * through ids at this level.
   */
  @NonNull
  public final Igb2OrderDetailDepositActuallyPaidBinding includeDepositActuallyPaid;

  @NonNull
  public final Igb2OrderDetailDepositAdministrativeBinding includeDepositAdministrative;

  /**
   * The view with id include_deposit_coupon_discount is wrapped in the payment channel binding, so
   * its second text view is reached as tvDepositPaymentChannel.
   */
  @NonNull
  public final Igb2OrderDetailDepositPaymentChannelBinding includeDepositCouponDiscount;

  @NonNull
  public final Igb2OrderDetailDepositGoodsPriceBinding includeDepositGoodsPrice;

  @NonNull
  public final Igb2OrderDetailGoodsDepositBinding includeGoodsDeposit;

  /**
   * Stored as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDashed;

  /**
   * Private. bind supplies every argument only after each lookup and each nested bind has
   * succeeded.
   */
  private Igb2OrderDetailDepositLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2OrderDetailDepositActuallyPaidBinding includeDepositActuallyPaid,
      @NonNull Igb2OrderDetailDepositAdministrativeBinding includeDepositAdministrative,
      @NonNull Igb2OrderDetailDepositPaymentChannelBinding includeDepositCouponDiscount,
      @NonNull Igb2OrderDetailDepositGoodsPriceBinding includeDepositGoodsPrice,
      @NonNull Igb2OrderDetailGoodsDepositBinding includeGoodsDeposit, @NonNull View viewDashed) {
    this.rootView = rootView;
    this.includeDepositActuallyPaid = includeDepositActuallyPaid;
    this.includeDepositAdministrative = includeDepositAdministrative;
    this.includeDepositCouponDiscount = includeDepositCouponDiscount;
    this.includeDepositGoodsPrice = includeDepositGoodsPrice;
    this.includeGoodsDeposit = includeGoodsDeposit;
    this.viewDashed = viewDashed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind needs, while the parent still
    // provides layout params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.igb2_order_detail_deposit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailDepositLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_deposit_actually_paid;
      View includeDepositActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (includeDepositActuallyPaid == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If this included view lacks textView89 or
      // tv_deposit_actually_paid, that call throws naming the inner id, and nothing below runs.
      Igb2OrderDetailDepositActuallyPaidBinding binding_includeDepositActuallyPaid = Igb2OrderDetailDepositActuallyPaidBinding.bind(includeDepositActuallyPaid);

      id = R.id.include_deposit_administrative;
      View includeDepositAdministrative = ViewBindings.findChildViewById(rootView, id);
      if (includeDepositAdministrative == null) {
        break missingId;
      }
      // This included view must contain textView86 and tv_deposit_administrative_fee, or this call
      // throws before include_deposit_coupon_discount is looked up.
      Igb2OrderDetailDepositAdministrativeBinding binding_includeDepositAdministrative = Igb2OrderDetailDepositAdministrativeBinding.bind(includeDepositAdministrative);

      id = R.id.include_deposit_coupon_discount;
      View includeDepositCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeDepositCouponDiscount == null) {
        break missingId;
      }
      // Field name and binding type differ here. This included view is bound as a payment channel
      // block, so it must contain textView86 and tv_deposit_payment_channel.
      Igb2OrderDetailDepositPaymentChannelBinding binding_includeDepositCouponDiscount = Igb2OrderDetailDepositPaymentChannelBinding.bind(includeDepositCouponDiscount);

      id = R.id.include_deposit_goods_price;
      View includeDepositGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (includeDepositGoodsPrice == null) {
        break missingId;
      }
      // Requires textView86 and tv_deposit_goods_price inside the included view. The same
      // textView86 id in several included blocks does not clash, because each lookup is scoped to
      // its own included root.
      Igb2OrderDetailDepositGoodsPriceBinding binding_includeDepositGoodsPrice = Igb2OrderDetailDepositGoodsPriceBinding.bind(includeDepositGoodsPrice);

      id = R.id.include_goods_deposit;
      View includeGoodsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDeposit == null) {
        break missingId;
      }
      Igb2OrderDetailGoodsDepositBinding binding_includeGoodsDeposit = Igb2OrderDetailGoodsDepositBinding.bind(includeGoodsDeposit);

      // Looked up last, so a missing viewDashed is reported only after every included block above
      // has been found and bound.
      id = R.id.view_dashed;
      View viewDashed = ViewBindings.findChildViewById(rootView, id);
      if (viewDashed == null) {
        break missingId;
      }

      return new Igb2OrderDetailDepositLayoutBinding((ConstraintLayout) rootView,
          binding_includeDepositActuallyPaid, binding_includeDepositAdministrative,
          binding_includeDepositCouponDiscount, binding_includeDepositGoodsPrice,
          binding_includeGoodsDeposit, viewDashed);
    }
    // Only ids looked up at this level reach this point. When a nested bind throws, its exception
    // propagates directly and this line is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
