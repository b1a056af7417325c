/*
 * Binds layout_pay_result_order_number to typed fields: the TextView textView28 and
 * tv_pay_result_order_number, under a ConstraintLayout root. Calls run inflate, then bind, then
 * the private constructor. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so no binding is ever built with a null view.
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

public final class LayoutPayResultOrderNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvPayResultOrderNumber;

  private LayoutPayResultOrderNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView28, @NonNull TextView tvPayResultOrderNumber) {
    this.rootView = rootView;
    this.textView28 = textView28;
    this.tvPayResultOrderNumber = tvPayResultOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayResultOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayResultOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, because an attaching inflate returns the
    // parent instead of the layout's root, and bind needs the root. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_pay_result_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayResultOrderNumberBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_order_number;
      TextView tvPayResultOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultOrderNumber == null) {
        break missingId;
      }

      // Both views were found; the cast requires the layout root to be a ConstraintLayout.
      return new LayoutPayResultOrderNumberBinding((ConstraintLayout) rootView, textView28,
          tvPayResultOrderNumber);
    }
    // If textView28 is missing, the second lookup never runs, so the message names textView28 even
    // when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
