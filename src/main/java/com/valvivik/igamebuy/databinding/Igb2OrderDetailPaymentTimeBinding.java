/*
 * Wraps the igb2_order_detail_payment_time layout: a root ConstraintLayout with the TextViews
 * textView86 and tvPaymentTime. Inflating through either overload ends in bind. bind checks both
 * views and refuses to build an instance if either is absent.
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

public final class Igb2OrderDetailPaymentTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvPaymentTime;

  private Igb2OrderDetailPaymentTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvPaymentTime) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvPaymentTime = tvPaymentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailPaymentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailPaymentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params unless attachToParent
    // asks for addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.igb2_order_detail_payment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailPaymentTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so the error after a break can name it. The textView86 lookup
      // is scoped to rootView, so the same id in sibling layouts does not interfere.
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      // Reached with both TextViews present. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new Igb2OrderDetailPaymentTimeBinding((ConstraintLayout) rootView, textView86,
          tvPaymentTime);
    }
    // Only reached after a missing view. The exception carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
