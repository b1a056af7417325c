/*
 * Wraps the cash_voucher_fragment layout so callers reach its RecyclerView and SwipeRefreshLayout
 * through typed fields instead of repeated lookups. Both inflate overloads lead into bind, which
 * finds each child by id, casts the root to LinearLayout and builds the holder. getRoot then hands
 * back that same root object so a fragment or parent can display it. A layout lacking either child
 * makes bind throw before any object exists, so every field is non-null once construction
 * succeeds.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * View binding for the layout {@link R.layout.cash_voucher_fragment}.
 */
public final class CashVoucherFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlCashVoucher;

  @NonNull
  public final SwipeRefreshLayout swipeCashVoucher;

  private CashVoucherFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlCashVoucher, @NonNull SwipeRefreshLayout swipeCashVoucher) {
    this.rootView = rootView;
    this.rlCashVoucher = rlCashVoucher;
    this.swipeCashVoucher = swipeCashVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets a given parent supply layout params
    // even when attachToParent is false; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.cash_voucher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashVoucherFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rl_cash_voucher;
      RecyclerView rlCashVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rlCashVoucher == null) {
        break missingId;
      }

      id = R.id.swipe_cash_voucher;
      SwipeRefreshLayout swipeCashVoucher = ViewBindings.findChildViewById(rootView, id);
      if (swipeCashVoucher == null) {
        break missingId;
      }

      return new CashVoucherFragmentBinding((LinearLayout) rootView, rlCashVoucher,
          swipeCashVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
