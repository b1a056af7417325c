/*
 * Wraps the igb2_order_detail_deposit_payment_channel layout: a ConstraintLayout root holding
 * textView86 and tvDepositPaymentChannel. inflate builds the tree and calls bind. The deposit
 * layout binding calls bind directly on the view it includes as include_deposit_coupon_discount.
 * bind resolves both ids in order and throws on the first one missing, so a returned binding never
 * has a null field.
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

public final class Igb2OrderDetailDepositPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDepositPaymentChannel;

  /**
   * Only bind constructs instances, once both text views have been located.
   */
  private Igb2OrderDetailDepositPaymentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvDepositPaymentChannel) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvDepositPaymentChannel = tvDepositPaymentChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailDepositPaymentChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailDepositPaymentChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than the parent, so bind receives the
    // right view. The parent is still used for layout params, and the optional addView needs it to
    // be non-null.
    View root = inflater.inflate(R.layout.igb2_order_detail_deposit_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailDepositPaymentChannelBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // If both text views are absent, textView86 is reported, since it is checked first.
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_deposit_payment_channel;
      // When bound as an included block, a failure here propagates out of the enclosing deposit
      // layout's bind.
      TextView tvDepositPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPaymentChannel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new Igb2OrderDetailDepositPaymentChannelBinding((ConstraintLayout) rootView,
          textView86, tvDepositPaymentChannel);
    }
    // Converts the last assigned id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
