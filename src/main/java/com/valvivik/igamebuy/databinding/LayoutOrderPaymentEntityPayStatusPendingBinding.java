/*
 * Gives typed access to the views of layout_order_payment_entity_pay_status_pending. Both inflate
 * overloads end in bind. bind finds one ImageView and two TextViews under the root by id, then
 * wraps them with the root ConstraintLayout in a new binding. If a child is missing, it throws a
 * NullPointerException that names the id. The fields are final and set only through the private
 * constructor, so each instance stays tied to the views it was bound to.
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

public final class LayoutOrderPaymentEntityPayStatusPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView74;

  private LayoutOrderPaymentEntityPayStatusPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull TextView textView72, @NonNull TextView textView74) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.textView72 = textView72;
    this.textView74 = textView74;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received; this is the view a caller adds to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static LayoutOrderPaymentEntityPayStatusPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPaymentEntityPayStatusPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params while attaching
    // stays under attachToParent. If attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_order_payment_entity_pay_status_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPaymentEntityPayStatusPendingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      // The cast needs the root of the inflated layout to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new LayoutOrderPaymentEntityPayStatusPendingBinding((ConstraintLayout) rootView,
          imageView15, textView72, textView74);
    }
    // The name has the form "com.valvivik.igamebuy:id/textView74".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
