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
 * A view binding class for the layout file {@code igb2_order_detail_balance_payment_channel.xml}.
 * This class implements the {@link ViewBinding} interface and uses the Jetpack View Binding
 * library to provide type-safe access to views defined in the associated layout file.
 */
public final class Igb2OrderDetailBalancePaymentChannelBinding implements ViewBinding {
  /**
   * The cast in bind fixes this type. A layout root of another class throws a ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvBalancePaymentChannel;

  private Igb2OrderDetailBalancePaymentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvBalancePaymentChannel) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvBalancePaymentChannel = tvBalancePaymentChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailBalancePaymentChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. The optional attach follows as a
    // separate step.
    View root = inflater.inflate(R.layout.igb2_order_detail_balance_payment_channel, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also used for the include_balance_payment_coupon_discount view of
   * Igb2OrderDetailBalancePaymentLayoutBinding. That include must therefore contain both
   * textView86 and tv_balance_payment_channel and have a ConstraintLayout root.
   */
  @NonNull
  public static Igb2OrderDetailBalancePaymentChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_balance_payment_channel;
      TextView tvBalancePaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePaymentChannel == null) {
        break missingId;
      }

      return new Igb2OrderDetailBalancePaymentChannelBinding((ConstraintLayout) rootView, textView86,
          tvBalancePaymentChannel);
    }
    // The resulting name reads like package:id/tv_balance_payment_channel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
