/*
 * Binds the R.layout.igb_order_detail_delivery_way layout to an ImageView and two TextViews under
 * a ConstraintLayout root. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves each child by ID, throws on the first one missing and otherwise passes all of them
 * to the private constructor.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOrderDetailDeliveryWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDeliveryWay;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDeliveryWay;

  private IgbOrderDetailDeliveryWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDeliveryWay, @NonNull TextView textView86,
      @NonNull TextView tvDeliveryWay) {
    this.rootView = rootView;
    this.imageDeliveryWay = imageDeliveryWay;
    this.textView86 = textView86;
    this.tvDeliveryWay = tvDeliveryWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderDetailDeliveryWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderDetailDeliveryWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns this layout's root and not parent.
    // Attaching is done separately by addView when requested, and a null parent then fails on that
    // call.
    View root = inflater.inflate(R.layout.igb_order_detail_delivery_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderDetailDeliveryWayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The image is looked up first; if it and the later views are all absent, only
      // image_delivery_way is reported.
      id = R.id.image_delivery_way;
      ImageView imageDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryWay == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_way;
      TextView tvDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryWay == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new IgbOrderDetailDeliveryWayBinding((ConstraintLayout) rootView, imageDeliveryWay,
          textView86, tvDeliveryWay);
    }
    // For example, if only tv_delivery_way is absent, the first two lookups succeed, id keeps
    // R.id.tv_delivery_way, and the message ends with ":id/tv_delivery_way".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
