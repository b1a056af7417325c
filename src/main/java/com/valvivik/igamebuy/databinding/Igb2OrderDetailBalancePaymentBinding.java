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
 * A view binding class for the layout file {@code igb2_order_detail_balance_payment.xml}.
 * This class implements the {@link ViewBinding} interface and uses the Jetpack View Binding
 * library to provide type-safe access to views defined in the associated layout file.
 */
public final class Igb2OrderDetailBalancePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvBalancePayment;

  /**
   * Private; bind is the only path in, and it passes non-null views only.
   */
  private Igb2OrderDetailBalancePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvBalancePayment) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvBalancePayment = tvBalancePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes root the layout's own root, not the parent, as bind requires.
    View root = inflater.inflate(R.layout.igb2_order_detail_balance_payment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Both ids must be present under rootView. The first missing one, textView86 before
    // tv_balance_payment, ends the block.
    missingId: {
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_balance_payment;
      TextView tvBalancePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePayment == null) {
        break missingId;
      }

      return new Igb2OrderDetailBalancePaymentBinding((ConstraintLayout) rootView, textView86,
          tvBalancePayment);
    }
    // The exception names the id in readable form, such as package:id/tv_balance_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
