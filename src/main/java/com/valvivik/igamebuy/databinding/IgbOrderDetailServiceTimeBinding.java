/*
 * Binds the R.layout.igb_order_detail_service_time layout to a Guideline and two TextViews under a
 * ConstraintLayout root. Inflation and binding are chained: each inflate overload passes the new
 * root to bind. bind searches for each child by ID and returns a binding only if none is missing.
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

public final class IgbOrderDetailServiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the guideline too, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDeliveryServiceTime;

  private IgbOrderDetailServiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline13, @NonNull TextView textView86,
      @NonNull TextView tvDeliveryServiceTime) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.textView86 = textView86;
    this.tvDeliveryServiceTime = tvDeliveryServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderDetailServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderDetailServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the inflated root for bind to cast. The
    // later addView call attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.igb_order_detail_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderDetailServiceTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the ID that was not found.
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

      id = R.id.tv_delivery_service_time;
      TextView tvDeliveryServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryServiceTime == null) {
        break missingId;
      }

      // Relies on the layout root being a ConstraintLayout; otherwise ClassCastException is thrown
      // here.
      return new IgbOrderDetailServiceTimeBinding((ConstraintLayout) rootView, guideline13,
          textView86, tvDeliveryServiceTime);
    }
    // For example, if textView86 is absent, the guideline lookup passes, the break comes at the
    // second step, and the message ends with ":id/textView86".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
