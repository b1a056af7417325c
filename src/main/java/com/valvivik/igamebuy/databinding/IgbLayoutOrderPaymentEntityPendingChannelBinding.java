/*
 * Binds a ConstraintLayout that holds a RecyclerView and two TextViews, keeping each as a public
 * final field. inflate builds the layout and passes it to bind. bind finds the three views by id
 * in order and reports the first one that is absent. IgbLayoutOrderPaymentEntityPendingBodyBinding
 * builds this binding from its child with id igb_layout_order_payment_entity_pay_channel.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbLayoutOrderPaymentEntityPendingChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is stored; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView85;

  private IgbLayoutOrderPaymentEntityPendingChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView83,
      @NonNull TextView textView85) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView83 = textView83;
    this.textView85 = textView85;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root take layout params from that parent.
    // attachToParent set to true then adds the view by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_pending_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If recyclerView is found but textView83 is not, id holds textView83's id when the block is
      // left, and that is the name in the exception.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new IgbLayoutOrderPaymentEntityPendingChannelBinding((ConstraintLayout) rootView,
          recyclerView, textView83, textView85);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
