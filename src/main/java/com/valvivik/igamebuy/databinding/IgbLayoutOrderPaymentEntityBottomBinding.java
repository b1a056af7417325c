/*
 * Inflates or wraps igb_layout_order_payment_entity_bottom and exposes its ConstraintLayout root,
 * button3 and textView113. Both inflate overloads end in bind, which finds the two children
 * beneath the root in that order and either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_layout_order_payment_entity_bottom: the amount to pay and the pay button.
 */
public final class IgbLayoutOrderPaymentEntityBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout without a prior type
   * test, so another root class throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView textView113;

  private IgbLayoutOrderPaymentEntityBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button3,
      @NonNull TextView textView113) {
    this.rootView = rootView;
    this.button3 = button3;
    this.textView113 = textView113;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView attaches afterwards when asked, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so the constructor never receives a null child.
      return new IgbLayoutOrderPaymentEntityBottomBinding((ConstraintLayout) rootView, button3, textView113);
    }
    // With button3 missing, the message names button3 even if textView113 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
