/*
 * Wraps the igb2_order_detail_pending_payment_other_layout layout and exposes three included rows
 * as nested bindings: include30, includeGoodsPrice and includeIgGift. Like the full order-detail
 * layout, it creates the tree through the inflate overloads or accepts an existing one in bind.
 * bind resolves each include container in order and binds it at once. A missing container, or a
 * missing view inside a nested row, stops the whole binding with an exception.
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

public final class Igb2OrderDetailPendingPaymentOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The pending-paid row is typed Igb2OrderDetailPendingPaidBinding, so its TextViews are reached
   * as include30.textView89 and include30.tvPendingPaid.
   */
  @NonNull
  public final Igb2OrderDetailPendingPaidBinding include30;

  @NonNull
  public final Igb2OrderDetailGoodsPriceBinding includeGoodsPrice;

  @NonNull
  public final Igb2OrderDetailIgGiftBinding includeIgGift;

  private Igb2OrderDetailPendingPaymentOtherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2OrderDetailPendingPaidBinding include30,
      @NonNull Igb2OrderDetailGoodsPriceBinding includeGoodsPrice,
      @NonNull Igb2OrderDetailIgGiftBinding includeIgGift) {
    this.rootView = rootView;
    this.include30 = include30;
    this.includeGoodsPrice = includeGoodsPrice;
    this.includeIgGift = includeIgGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailPendingPaymentOtherLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailPendingPaymentOtherLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, with parent kept only for layout params. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.igb2_order_detail_pending_payment_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailPendingPaymentOtherLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are stored before each search, so the break leaves id on the first container not found.
    // Containers after it are not checked.
    missingId: {
      id = R.id.include30;
      View include30 = ViewBindings.findChildViewById(rootView, id);
      if (include30 == null) {
        break missingId;
      }
      // Igb2OrderDetailPendingPaidBinding.bind throws if textView89 or tv_pending_paid is missing
      // under include30. In that case the error names that inner id rather than include30, and the
      // goods-price and gift includes are never looked up.
      Igb2OrderDetailPendingPaidBinding binding_include30 = Igb2OrderDetailPendingPaidBinding.bind(include30);

      id = R.id.include_goods_price;
      View includeGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsPrice == null) {
        break missingId;
      }
      Igb2OrderDetailGoodsPriceBinding binding_includeGoodsPrice = Igb2OrderDetailGoodsPriceBinding.bind(includeGoodsPrice);

      id = R.id.include_ig_gift;
      View includeIgGift = ViewBindings.findChildViewById(rootView, id);
      if (includeIgGift == null) {
        break missingId;
      }
      Igb2OrderDetailIgGiftBinding binding_includeIgGift = Igb2OrderDetailIgGiftBinding.bind(includeIgGift);

      // All three containers were found and bound. The root must be a ConstraintLayout, or the
      // cast throws.
      return new Igb2OrderDetailPendingPaymentOtherLayoutBinding((ConstraintLayout) rootView,
          binding_include30, binding_includeGoodsPrice, binding_includeIgGift);
    }
    // Reports the first missing container by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
