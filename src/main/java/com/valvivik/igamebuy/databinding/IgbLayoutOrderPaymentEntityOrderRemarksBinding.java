/*
 * Inflates or wraps igb_layout_order_payment_entity_order_remarks and exposes its LinearLayout
 * root and one EditText, editTextText. Both inflate overloads end in bind, which throws a
 * NullPointerException naming editTextText if that view is not found beneath the root, and
 * otherwise builds the binding through the private constructor.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_layout_order_payment_entity_order_remarks: the order remark field.
 */
public final class IgbLayoutOrderPaymentEntityOrderRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextText;

  private IgbLayoutOrderPaymentEntityOrderRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextText) {
    this.rootView = rootView;
    this.editTextText = editTextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityOrderRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityOrderRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching, when asked for, happens through addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_order_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityOrderRemarksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editTextText;
      // Searched for only beneath the root; a view with this ID that is of another class throws a
      // ClassCastException at this assignment.
      EditText editTextText = ViewBindings.findChildViewById(rootView, id);
      if (editTextText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class fails here.
      return new IgbLayoutOrderPaymentEntityOrderRemarksBinding((LinearLayout) rootView, editTextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
