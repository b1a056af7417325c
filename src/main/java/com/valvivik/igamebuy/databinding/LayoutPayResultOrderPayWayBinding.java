/*
 * Maps layout_pay_result_order_pay_way onto a binding with its ConstraintLayout root and two
 * TextViews, textView28 and tv_pay_result_order_way. inflate creates the views and defers to bind.
 * bind checks each id in turn and returns a binding only when both views are present; otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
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

public final class LayoutPayResultOrderPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvPayResultOrderWay;

  private LayoutPayResultOrderPayWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView28, @NonNull TextView tvPayResultOrderWay) {
    this.rootView = rootView;
    this.textView28 = textView28;
    this.tvPayResultOrderWay = tvPayResultOrderWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayResultOrderPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayResultOrderPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater reads the root's layout attributes against it without
    // attaching; attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_pay_result_order_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayResultOrderPayWayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_order_way;
      TextView tvPayResultOrderWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultOrderWay == null) {
        break missingId;
      }

      // The fields refer to the views found in the tree, so changes made through them show in the
      // layout.
      return new LayoutPayResultOrderPayWayBinding((ConstraintLayout) rootView, textView28,
          tvPayResultOrderWay);
    }
    // id is the one whose lookup failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
