/*
 * Binds the R.layout.igb_order_detail_service_address layout to a Guideline and two TextViews
 * under a ConstraintLayout root. Both inflate overloads build the view tree and end in bind. bind
 * looks up the children in a fixed order, stops at the first missing one with a
 * NullPointerException naming its resource, and otherwise constructs the binding with all three
 * views.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOrderDetailServiceAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this guideline like any text view, so it has to remain in the layout even though
   * it only serves as a positioning reference.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDeliveryServiceAddress;

  private IgbOrderDetailServiceAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline13, @NonNull TextView textView86,
      @NonNull TextView tvDeliveryServiceAddress) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.textView86 = textView86;
    this.tvDeliveryServiceAddress = tvDeliveryServiceAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderDetailServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and can be added
    // elsewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderDetailServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent. addView attaches it
    // afterwards, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.igb_order_detail_service_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderDetailServiceAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Order matters only for the error: if several views are missing, the first in this sequence
      // is reported.
      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_service_address;
      TextView tvDeliveryServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryServiceAddress == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new IgbOrderDetailServiceAddressBinding((ConstraintLayout) rootView, guideline13,
          textView86, tvDeliveryServiceAddress);
    }
    // For example, a layout lacking only tv_delivery_service_address leaves id at that resource,
    // so the message ends with ":id/tv_delivery_service_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
