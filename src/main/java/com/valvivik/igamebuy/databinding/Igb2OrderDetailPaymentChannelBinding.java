/*
 * Wraps the igb2_order_detail_payment_channel layout: a root ConstraintLayout with the TextViews
 * textView86 and tvPaymentChannel. Igb2OrderDetailOtherLayoutBinding.bind calls bind here on the
 * view found under include_payment_type. A tree missing either TextView fails in this class before
 * the outer binding is built.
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

public final class Igb2OrderDetailPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvPaymentChannel;

  private Igb2OrderDetailPaymentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvPaymentChannel) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvPaymentChannel = tvPaymentChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater itself. It is added only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailPaymentChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // textView86 is checked first, so if both views are missing, the error names textView86.
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel;
      TextView tvPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChannel == null) {
        break missingId;
      }

      // Both views were found. The root must be a ConstraintLayout, or the cast throws.
      return new Igb2OrderDetailPaymentChannelBinding((ConstraintLayout) rootView, textView86,
          tvPaymentChannel);
    }
    // Converts the failed id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
