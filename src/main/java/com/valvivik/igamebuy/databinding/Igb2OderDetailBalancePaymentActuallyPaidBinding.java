/*
 * Binds the igb2_oder_detail_balance_payment_actually_paid layout to a typed object: two TextViews
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass it to bind.
 * bind resolves textView89, then tv_balance_payment_actually_paid, and only then calls the private
 * constructor, so neither field is ever null. getRoot returns the ConstraintLayout that bind
 * received, for insertion into a screen.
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

/**
 * 余额支付实际已付金额布局
 */
public final class Igb2OderDetailBalancePaymentActuallyPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView tvBalancePaymentActuallyPaid;

  private Igb2OderDetailBalancePaymentActuallyPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView89, @NonNull TextView tvBalancePaymentActuallyPaid) {
    this.rootView = rootView;
    this.textView89 = textView89;
    this.tvBalancePaymentActuallyPaid = tvBalancePaymentActuallyPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OderDetailBalancePaymentActuallyPaidBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OderDetailBalancePaymentActuallyPaidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the inflated root because attachment is done separately. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.igb2_oder_detail_balance_payment_actually_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OderDetailBalancePaymentActuallyPaidBinding bind(@NonNull View rootView) {
    int id;
    // id records which view is being searched, so the exception text names the first one missing.
    // If textView89 exists but tv_balance_payment_actually_paid does not, the message names the
    // latter.
    missingId: {
      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tv_balance_payment_actually_paid;
      TextView tvBalancePaymentActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePaymentActuallyPaid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new Igb2OderDetailBalancePaymentActuallyPaidBinding((ConstraintLayout) rootView,
          textView89, tvBalancePaymentActuallyPaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
