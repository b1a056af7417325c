/*
 * Wraps an inflated order-detail layout whose root is a NestedScrollView, giving typed access to
 * its buy-again button and three included sub-layouts, each held through its own binding type.
 * Callers either use an inflate overload or pass an existing view tree to bind. Both paths end in
 * bind, which finds each child by id in a fixed order, wraps the includes, and only then runs the
 * private constructor. So any instance that is returned has every field set.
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

public final class Igb2OrderDetailFragmentBeDeliveredOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOrderDetailBuyAgain;

  @NonNull
  public final Igb2OrderDetailOrderStateBinding include19;

  @NonNull
  public final Igb2OrderDetailFragmentBeDeliveredOrderContentBinding include21;

  @NonNull
  public final Igb2OrderDetailConnectCsBinding tvOrderDetailCs;

  private Igb2OrderDetailFragmentBeDeliveredOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnOrderDetailBuyAgain, @NonNull Igb2OrderDetailOrderStateBinding include19,
      @NonNull Igb2OrderDetailFragmentBeDeliveredOrderContentBinding include21,
      @NonNull Igb2OrderDetailConnectCsBinding tvOrderDetailCs) {
    this.rootView = rootView;
    this.btnOrderDetailBuyAgain = btnOrderDetailBuyAgain;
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
  public static Igb2OrderDetailFragmentBeDeliveredOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built without a parent's layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentBeDeliveredOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the view by hand afterwards, so bind always
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_be_delivered_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailFragmentBeDeliveredOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_order_detail_buy_again;
      Button btnOrderDetailBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailBuyAgain == null) {
        break missingId;
      }

      id = R.id.include19;
      View include19 = ViewBindings.findChildViewById(rootView, id);
      if (include19 == null) {
        break missingId;
      }
      // The include's root is handed to its own binding type, so callers reach the included
      // layout's children through this field instead of a raw View.
      Igb2OrderDetailOrderStateBinding binding_include19 = Igb2OrderDetailOrderStateBinding.bind(include19);

      id = R.id.include21;
      View include21 = ViewBindings.findChildViewById(rootView, id);
      if (include21 == null) {
        break missingId;
      }
      Igb2OrderDetailFragmentBeDeliveredOrderContentBinding binding_include21 = Igb2OrderDetailFragmentBeDeliveredOrderContentBinding.bind(include21);

      id = R.id.tv_order_detail_cs;
      View tvOrderDetailCs = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCs == null) {
        break missingId;
      }
      Igb2OrderDetailConnectCsBinding binding_tvOrderDetailCs = Igb2OrderDetailConnectCsBinding.bind(tvOrderDetailCs);

      // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
      return new Igb2OrderDetailFragmentBeDeliveredOrderBinding((NestedScrollView) rootView,
          btnOrderDetailBuyAgain, binding_include19, binding_include21, binding_tvOrderDetailCs);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if include21
    // is absent, id is R.id.include21, and getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
