/*
 * Holds the order-detail row layout igb2_order_detail_other_layout and gives typed access to the
 * seven included rows inside it, each as its own binding object. Both inflate overloads create the
 * view tree and hand it to bind. bind can also wrap a tree that was inflated elsewhere. bind finds
 * each include container in a fixed order and passes it straight to that row's own bind, so a row
 * binding exists only once its container was found. All references are final and set once in the
 * private constructor, so an instance always points at the tree it was built from.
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

public final class Igb2OrderDetailOtherLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The cast in bind fixes its type, so a root of
   * any other view class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven include fields are public and final. Callers reach a row's own views through them,
   * for example includePaymentType.tvPaymentChannel, and the fields cannot be reassigned after
   * construction.
   */
  @NonNull
  public final Igb2OrderDetailActuallyPaidBinding includeActuallyPaid;

  @NonNull
  public final Igb2OrderDetailAdministrativeFeeBinding includeAdministrativeFee;

  @NonNull
  public final Igb2OrderDetailDiscountCouponBinding includeCouponDiscount;

  @NonNull
  public final Igb2OrderDetailGoodsPriceBinding includeGoodsPrice;

  @NonNull
  public final Igb2OrderDetailDiscountIgBinding includeIgDiscount;

  @NonNull
  public final Igb2OrderDetailIgGiftBinding includeIgGift;

  @NonNull
  public final Igb2OrderDetailPaymentChannelBinding includePaymentType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every child exists. The constructor itself does no null checks.
   */
  private Igb2OrderDetailOtherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2OrderDetailActuallyPaidBinding includeActuallyPaid,
      @NonNull Igb2OrderDetailAdministrativeFeeBinding includeAdministrativeFee,
      @NonNull Igb2OrderDetailDiscountCouponBinding includeCouponDiscount,
      @NonNull Igb2OrderDetailGoodsPriceBinding includeGoodsPrice,
      @NonNull Igb2OrderDetailDiscountIgBinding includeIgDiscount,
      @NonNull Igb2OrderDetailIgGiftBinding includeIgGift,
      @NonNull Igb2OrderDetailPaymentChannelBinding includePaymentType) {
    this.rootView = rootView;
    this.includeActuallyPaid = includeActuallyPaid;
    this.includeAdministrativeFee = includeAdministrativeFee;
    this.includeCouponDiscount = includeCouponDiscount;
    this.includeGoodsPrice = includeGoodsPrice;
    this.includeIgDiscount = includeIgDiscount;
    this.includeIgGift = includeIgGift;
    this.includePaymentType = includePaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.igb2_order_detail_other_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailOtherLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first id
    // that was not found, and later ids are never checked. For example, if
    // include_administrative_fee is absent, include_actually_paid has already been bound and the
    // error names include_administrative_fee.
    missingId: {
      id = R.id.include_actually_paid;
      View includeActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (includeActuallyPaid == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found. Any failure inside it is thrown
      // before the later includes here are looked up.
      Igb2OrderDetailActuallyPaidBinding binding_includeActuallyPaid = Igb2OrderDetailActuallyPaidBinding.bind(includeActuallyPaid);

      id = R.id.include_administrative_fee;
      View includeAdministrativeFee = ViewBindings.findChildViewById(rootView, id);
      if (includeAdministrativeFee == null) {
        break missingId;
      }
      Igb2OrderDetailAdministrativeFeeBinding binding_includeAdministrativeFee = Igb2OrderDetailAdministrativeFeeBinding.bind(includeAdministrativeFee);

      id = R.id.include_coupon_discount;
      View includeCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponDiscount == null) {
        break missingId;
      }
      Igb2OrderDetailDiscountCouponBinding binding_includeCouponDiscount = Igb2OrderDetailDiscountCouponBinding.bind(includeCouponDiscount);

      id = R.id.include_goods_price;
      View includeGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsPrice == null) {
        break missingId;
      }
      Igb2OrderDetailGoodsPriceBinding binding_includeGoodsPrice = Igb2OrderDetailGoodsPriceBinding.bind(includeGoodsPrice);

      id = R.id.include_ig_discount;
      View includeIgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeIgDiscount == null) {
        break missingId;
      }
      Igb2OrderDetailDiscountIgBinding binding_includeIgDiscount = Igb2OrderDetailDiscountIgBinding.bind(includeIgDiscount);

      id = R.id.include_ig_gift;
      View includeIgGift = ViewBindings.findChildViewById(rootView, id);
      if (includeIgGift == null) {
        break missingId;
      }
      Igb2OrderDetailIgGiftBinding binding_includeIgGift = Igb2OrderDetailIgGiftBinding.bind(includeIgGift);

      id = R.id.include_payment_type;
      View includePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentType == null) {
        break missingId;
      }
      // Igb2OrderDetailPaymentChannelBinding.bind needs textView86 and tv_payment_channel under
      // this include. If the include exists but lacks either one, the exception comes from that
      // bind and names the inner id.
      Igb2OrderDetailPaymentChannelBinding binding_includePaymentType = Igb2OrderDetailPaymentChannelBinding.bind(includePaymentType);

      // Reached only when all seven lookups succeeded. The root is cast on the assumption that the
      // layout's top element is a ConstraintLayout.
      return new Igb2OrderDetailOtherLayoutBinding((ConstraintLayout) rootView,
          binding_includeActuallyPaid, binding_includeAdministrativeFee,
          binding_includeCouponDiscount, binding_includeGoodsPrice, binding_includeIgDiscount,
          binding_includeIgGift, binding_includePaymentType);
    }
    // Turns the numeric id of the first missing view back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
