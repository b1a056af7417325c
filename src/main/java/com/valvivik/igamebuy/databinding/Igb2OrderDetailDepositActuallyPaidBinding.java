/*
 * Wraps the igb2_order_detail_deposit_actually_paid layout: a ConstraintLayout root holding
 * textView89 and tvDepositActuallyPaid. Callers either inflate a fresh tree, which is then passed
 * to bind, or call bind on an existing root. The parent deposit layout takes the second path for
 * its included block. bind either returns a complete binding or throws naming the first missing
 * id.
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

public final class Igb2OrderDetailDepositActuallyPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView tvDepositActuallyPaid;

  /**
   * Reached only through bind, after both text views have been found, so neither field is null.
   */
  private Igb2OrderDetailDepositActuallyPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView89, @NonNull TextView tvDepositActuallyPaid) {
    this.rootView = rootView;
    this.textView89 = textView89;
    this.tvDepositActuallyPaid = tvDepositActuallyPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailDepositActuallyPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailDepositActuallyPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. false makes inflate return this layout's root
    // for bind. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.igb2_order_detail_deposit_actually_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailDepositActuallyPaidBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // textView89 is resolved first, so it is the id reported when both are absent.
      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tv_deposit_actually_paid;
      // When this binding is used for an included block, a failure here surfaces as the exception
      // from the enclosing layout's bind call.
      TextView tvDepositActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositActuallyPaid == null) {
        break missingId;
      }

      // ClassCastException results here if the root is some other view type.
      return new Igb2OrderDetailDepositActuallyPaidBinding((ConstraintLayout) rootView, textView89,
          tvDepositActuallyPaid);
    }
    // Yields a readable package:type/entry name for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
