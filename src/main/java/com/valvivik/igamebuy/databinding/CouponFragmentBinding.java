/*
 * Wraps coupon_fragment, a FrameLayout holding a RecyclerView and a TextView, behind typed final
 * fields. The inflate overloads create the tree and pass it to bind, which resolves rl_coupon then
 * text_coupon and constructs the holder only when both exist.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * View binding for the layout {@link R.layout.coupon_fragment}.
 */
public final class CouponFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlCoupon;

  @NonNull
  public final TextView textCoupon;

  private CouponFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rlCoupon,
      @NonNull TextView textCoupon) {
    this.rootView = rootView;
    this.rlCoupon = rlCoupon;
    this.textCoupon = textCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; attachment happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rl_coupon;
      RecyclerView rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.text_coupon;
      TextView textCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textCoupon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to FrameLayout, so a root of
      // another type throws here.
      return new CouponFragmentBinding((FrameLayout) rootView, rlCoupon, textCoupon);
    }
    // If rl_coupon is missing, id still equals R.id.rl_coupon because the text lookup was never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
