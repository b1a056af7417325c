/*
 * Wraps the igb_order_payment_entity_user_delivery_item_unselected layout: a ConstraintLayout root
 * and three text views, textView152 to textView154, each looked up once by id. Both inflate
 * overloads funnel into bind, which checks the views in declared order and builds the binding only
 * when all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 * The instance is immutable, and getRoot hands back the same root view that was bound.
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

public final class IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  private IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView textView152,
      @NonNull TextView textView153, @NonNull TextView textView154) {
    this.rootView = rootView;
    this.textView152 = textView152;
    this.textView153 = textView153;
    this.textView154 = textView154;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for adding the
    // returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind depends on, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.igb_order_payment_entity_user_delivery_item_unselected, parent, false);
    // Attaching happens only after inflation, so a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.textView152;
      TextView textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = ViewBindings.findChildViewById(rootView, id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = ViewBindings.findChildViewById(rootView, id);
      if (textView154 == null) {
        break missingId;
      }

      // Only reached when none of the three lookups broke out; the root must be a ConstraintLayout
      // for this cast.
      return new IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding((ConstraintLayout) rootView,
          textView152, textView153, textView154);
    }
    // Turns the numeric id into a readable name, such as
    // "com.valvivik.igamebuy:id/textView153".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
