/*
 * Holds typed references to the two text views of the igb2_order_detail_discount_coupon layout and
 * to its ConstraintLayout root. The inflate overloads create the view tree, then delegate to bind.
 * bind resolves textView86 and tvDiscountCoupon in that order and throws naming the first id it
 * cannot find. A returned binding always refers to two existing views, and its fields never
 * change.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderDetailDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDiscountCoupon;

  /**
   * Private, so every instance passes through bind's presence checks first.
   */
  private Igb2OrderDetailDiscountCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvDiscountCoupon) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvDiscountCoupon = tvDiscountCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root depends on attachToRoot being false here. The parent only
    // lends layout params, and attaching later needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailDiscountCouponBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // textView86 is looked up first, so it is the reported id when both are missing.
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon;
      TextView tvDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoupon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new Igb2OrderDetailDiscountCouponBinding((ConstraintLayout) rootView, textView86,
          tvDiscountCoupon);
    }
    // getResourceName produces the package:type/entry text that identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
