/*
 * Binds layout_pay_result_order_time, a ConstraintLayout holding textView28 and
 * tv_pay_result_order_time, to a binding object. inflate builds the views and bind resolves both
 * children by id, in that order. A binding is returned only when both are found; otherwise bind
 * throws a NullPointerException with the first missing id's name.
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

public final class LayoutPayResultOrderTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvPayResultOrderTime;

  private LayoutPayResultOrderTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView28, @NonNull TextView tvPayResultOrderTime) {
    this.rootView = rootView;
    this.textView28 = textView28;
    this.tvPayResultOrderTime = tvPayResultOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayResultOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayResultOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that bind gets the layout's own root;
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_result_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayResultOrderTimeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_order_time;
      TextView tvPayResultOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultOrderTime == null) {
        break missingId;
      }

      // Both children exist here; a root that is not a ConstraintLayout makes this cast throw.
      return new LayoutPayResultOrderTimeBinding((ConstraintLayout) rootView, textView28,
          tvPayResultOrderTime);
    }
    // The id checked last before the break names the view in the message, e.g.
    // tv_pay_result_order_time when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
