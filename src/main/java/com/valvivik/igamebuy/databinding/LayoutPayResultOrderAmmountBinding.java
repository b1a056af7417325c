/*
 * Gives typed access to layout_pay_result_order_ammount, whose root ConstraintLayout holds two
 * TextViews. inflate builds the view tree and passes its root to bind. bind looks up textView28,
 * then tv_pay_result_order_amount, and returns a binding holding all three views. If either view
 * is absent, bind throws a NullPointerException naming that id.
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

public final class LayoutPayResultOrderAmmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvPayResultOrderAmount;

  private LayoutPayResultOrderAmmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView28, @NonNull TextView tvPayResultOrderAmount) {
    this.rootView = rootView;
    this.textView28 = textView28;
    this.tvPayResultOrderAmount = tvPayResultOrderAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayResultOrderAmmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayResultOrderAmmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so its layout params come from parent
    // while addView below decides attachment. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_pay_result_order_ammount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayResultOrderAmmountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_order_amount;
      TextView tvPayResultOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultOrderAmount == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutPayResultOrderAmmountBinding((ConstraintLayout) rootView, textView28,
          tvPayResultOrderAmount);
    }
    // For example, if only tv_pay_result_order_amount is absent, id still holds that id and the
    // message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
