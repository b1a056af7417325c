/*
 * Binds the ConstraintLayout root of igb2_order_detail_balance_payment_administrative to its two
 * TextViews, textView86 and tvBalancePaymentAdministrativeFee. inflate creates the tree and can
 * attach it to a parent, then passes it to bind. bind finds both ids and builds the holder, or
 * throws a NullPointerException naming the first id it does not find.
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
 * A view binding class for the layout file {@code igb2_order_detail_balance_payment_administrative.xml}.
 * This class implements the {@link ViewBinding} interface and uses the Jetpack View Binding
 * library to provide type-safe access to views defined in the associated layout file.
 */
public final class Igb2OrderDetailBalancePaymentAdministrativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Other bindings here use the same id name textView86. Each lookup searches only under its own
   * rootView, so the names do not clash.
   */
  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvBalancePaymentAdministrativeFee;

  private Igb2OrderDetailBalancePaymentAdministrativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvBalancePaymentAdministrativeFee) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvBalancePaymentAdministrativeFee = tvBalancePaymentAdministrativeFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentAdministrativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentAdministrativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns this layout's root, not parent. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_balance_payment_administrative, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentAdministrativeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in order, textView86 first and then the fee view. If both are absent, only
    // textView86 is reported.
    missingId: {
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_balance_payment_administrative_fee;
      TextView tvBalancePaymentAdministrativeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePaymentAdministrativeFee == null) {
        break missingId;
      }

      // This throws a ClassCastException if the root is not a ConstraintLayout, even when both
      // children exist.
      return new Igb2OrderDetailBalancePaymentAdministrativeBinding((ConstraintLayout) rootView,
          textView86, tvBalancePaymentAdministrativeFee);
    }
    // This is reached only via a break. For example, a missing fee view gives a message ending in
    // id/tv_balance_payment_administrative_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
