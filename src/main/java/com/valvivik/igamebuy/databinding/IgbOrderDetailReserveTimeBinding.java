/*
 * Binds the R.layout.igb_order_detail_reserve_time layout to a Guideline and two TextViews under a
 * ConstraintLayout root. Each inflate overload produces the root view and passes it to bind. bind
 * fills the fields only after all three lookups succeed, so every field of a returned binding is
 * non-null.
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

public final class IgbOrderDetailReserveTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is a required lookup like the text views; if it is dropped from the layout, bind
   * throws before any field is set.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDeliveryReserveTime;

  private IgbOrderDetailReserveTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline13, @NonNull TextView textView86,
      @NonNull TextView tvDeliveryReserveTime) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.textView86 = textView86;
    this.tvDeliveryReserveTime = tvDeliveryReserveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderDetailReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderDetailReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated root as the return value, which bind
    // needs. When attachToParent is true, addView does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.igb_order_detail_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderDetailReserveTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The ID is stored before each lookup so that the error path below can name the view that
      // failed.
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

      id = R.id.tv_delivery_reserve_time;
      TextView tvDeliveryReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryReserveTime == null) {
        break missingId;
      }

      // This cast only holds while the layout root stays a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new IgbOrderDetailReserveTimeBinding((ConstraintLayout) rootView, guideline13,
          textView86, tvDeliveryReserveTime);
    }
    // For example, with guideline13 and textView86 present but tv_delivery_reserve_time absent,
    // the message ends with ":id/tv_delivery_reserve_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
