/*
 * Gives typed access to the igb2_order_detail_fragment_pick_up layout, rooted at a
 * NestedScrollView. It holds one button and three included sub-layouts, each wrapped in its own
 * binding. inflate builds the tree and passes its root to bind. bind looks up the four children in
 * a fixed order and builds the object only when all are present, otherwise it throws naming the
 * first missing id.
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

public final class Igb2OrderDetailFragmentPickUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOrderDetailPickUp;

  /**
   * include19 and include21 hold bindings of included sub-layouts. Their inner views are reached
   * through those nested objects.
   */
  @NonNull
  public final Igb2OrderDetailOrderStateBinding include19;

  @NonNull
  public final Igb2OrderDetailFragmentBeDeliveredOrderContentBinding include21;

  @NonNull
  public final Igb2OrderDetailConnectCsBinding tvOrderDetailCs;

  private Igb2OrderDetailFragmentPickUpBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnOrderDetailPickUp,
      @NonNull Igb2OrderDetailOrderStateBinding include19,
      @NonNull Igb2OrderDetailFragmentBeDeliveredOrderContentBinding include21,
      @NonNull Igb2OrderDetailConnectCsBinding tvOrderDetailCs) {
    this.rootView = rootView;
    this.btnOrderDetailPickUp = btnOrderDetailPickUp;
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
  public static Igb2OrderDetailFragmentPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done afterwards, so bind always
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_pick_up, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, otherwise the cast in the return throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static Igb2OrderDetailFragmentPickUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_order_detail_pick_up;
      Button btnOrderDetailPickUp = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailPickUp == null) {
        break missingId;
      }

      // Found as a plain View, then given to the sub-layout binding's bind so that binding can
      // resolve its own children.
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
      Igb2OrderDetailFragmentBeDeliveredOrderContentBinding binding_include21 = Igb2OrderDetailFragmentBeDeliveredOrderContentBinding.bind(include21);

      id = R.id.tv_order_detail_cs;
      View tvOrderDetailCs = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCs == null) {
        break missingId;
      }
      Igb2OrderDetailConnectCsBinding binding_tvOrderDetailCs = Igb2OrderDetailConnectCsBinding.bind(tvOrderDetailCs);

      return new Igb2OrderDetailFragmentPickUpBinding((NestedScrollView) rootView,
          btnOrderDetailPickUp, binding_include19, binding_include21, binding_tvOrderDetailCs);
    }
    // If only tv_order_detail_cs is missing, the three earlier lookups succeed, id is left at that
    // view's id, and the message ends with id/tv_order_detail_cs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
