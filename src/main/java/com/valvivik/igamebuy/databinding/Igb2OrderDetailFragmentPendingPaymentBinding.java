/*
 * Binds the pending-payment order detail screen, whose root is a NestedScrollView, to a pay Button
 * and three included sub-layouts. bind finds each one by id and hands each include's view to that
 * layout's own binding class. It builds the object only when all four are found; otherwise it
 * throws a NullPointerException naming the first absent id. Both inflate methods inflate the
 * layout and then go through the same bind.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderDetailFragmentPendingPaymentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPay;

  /**
   * The included sub-layouts are held as their bindings, built from the view found under each
   * include id, so their children are reached through these objects.
   */
  @NonNull
  public final Igb2OrderDetailOrderStateBinding include19;

  @NonNull
  public final Igb2OrderDetailFragmentPendingPaymentContentBinding include21;

  @NonNull
  public final Igb2OrderDetailConnectCsBinding tvOrderDetailCs;

  private Igb2OrderDetailFragmentPendingPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPay, @NonNull Igb2OrderDetailOrderStateBinding include19,
      @NonNull Igb2OrderDetailFragmentPendingPaymentContentBinding include21,
      @NonNull Igb2OrderDetailConnectCsBinding tvOrderDetailCs) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.include19 = include19;
    this.include21 = include21;
    this.tvOrderDetailCs = tvOrderDetailCs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailFragmentPendingPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentPendingPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: the parent is used for layout params only, attaching is
    // done by hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_pending_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailFragmentPendingPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the view that is missing.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The nested bind for include19 runs before include21 is looked up, so an exception from
      // inside that binding surfaces first and bypasses the missingId handling here.
      id = R.id.include19;
      View include19 = ViewBindings.findChildViewById(rootView, id);
      if (include19 == null) {
        break missingId;
      }
      Igb2OrderDetailOrderStateBinding binding_include19 = Igb2OrderDetailOrderStateBinding.bind(include19);

      id = R.id.include21;
      View include21 = ViewBindings.findChildViewById(rootView, id);
      if (include21 == null) {
        break missingId;
      }
      Igb2OrderDetailFragmentPendingPaymentContentBinding binding_include21 = Igb2OrderDetailFragmentPendingPaymentContentBinding.bind(include21);

      id = R.id.tv_order_detail_cs;
      View tvOrderDetailCs = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCs == null) {
        break missingId;
      }
      Igb2OrderDetailConnectCsBinding binding_tvOrderDetailCs = Igb2OrderDetailConnectCsBinding.bind(tvOrderDetailCs);

      // Reached only after all four lookups succeed. The cast requires a NestedScrollView root,
      // and another root type throws ClassCastException rather than the missing-view error.
      return new Igb2OrderDetailFragmentPendingPaymentBinding((NestedScrollView) rootView, btnPay,
          binding_include19, binding_include21, binding_tvOrderDetailCs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
