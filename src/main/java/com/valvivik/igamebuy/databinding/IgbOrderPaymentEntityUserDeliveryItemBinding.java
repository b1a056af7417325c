/*
 * Gives typed access to the single text view textView160 inside the
 * igb_order_payment_entity_user_delivery_item layout, whose root is a ConstraintLayout. Inflation
 * goes through bind, which either finds that view by id and wraps it with the root, or throws a
 * NullPointerException naming the id.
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

public final class IgbOrderPaymentEntityUserDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView160;

  private IgbOrderPaymentEntityUserDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView160) {
    this.rootView = rootView;
    this.textView160 = textView160;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderPaymentEntityUserDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderPaymentEntityUserDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.igb_order_payment_entity_user_delivery_item, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderPaymentEntityUserDeliveryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.textView160;
      TextView textView160 = ViewBindings.findChildViewById(rootView, id);
      if (textView160 == null) {
        break missingId;
      }

      // Reaching this line means the one required view exists; the cast holds only if the layout
      // root is a ConstraintLayout.
      return new IgbOrderPaymentEntityUserDeliveryItemBinding((ConstraintLayout) rootView,
          textView160);
    }
    // The message carries the full resource name, such as
    // "com.valvivik.igamebuy:id/textView160".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
