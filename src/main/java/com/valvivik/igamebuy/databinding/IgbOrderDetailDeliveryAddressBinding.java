/*
 * Binds the R.layout.igb_order_detail_delivery_address layout, whose root is a ConstraintLayout,
 * to a Guideline field and two TextView fields. Both inflate overloads delegate to bind. bind
 * looks up the three children in declaration order and constructs the binding only when every one
 * is found, so callers never receive a partly filled object.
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

public final class IgbOrderDetailDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind treats the guideline as required just like the text views, so removing it from the layout
   * makes bind throw, even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryAddress;

  private IgbOrderDetailDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline13, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryAddress) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryAddress = tvDeliveryAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderDetailDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller receives a detached root and adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderDetailDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated ConstraintLayout rather than parent, and bind casts
    // that view. addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.igb_order_detail_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderDetailDeliveryAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with all three views absent, the error names
      // guideline13.
      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IgbOrderDetailDeliveryAddressBinding((ConstraintLayout) rootView, guideline13,
          tvDelivery, tvDeliveryAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
