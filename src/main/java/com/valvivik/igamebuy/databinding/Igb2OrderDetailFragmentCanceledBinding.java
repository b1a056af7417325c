/*
 * Binds the cancelled-order detail layout, rooted in a NestedScrollView, to typed references for
 * its three included parts: order state, cancelled content and the customer-service row. The two
 * inflate overloads both end in bind. bind finds each include by id, wraps it in its own binding
 * type, and builds this object only when all three exist. Otherwise it throws with the first
 * absent id's resource name.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderDetailFragmentCanceledBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Igb2OrderDetailOrderStateBinding include19;

  @NonNull
  public final Igb2OrderDetailFragmentCanceledContentBinding include21;

  @NonNull
  public final Igb2OrderDetailConnectCsBinding tvOrderDetailCs;

  private Igb2OrderDetailFragmentCanceledBinding(@NonNull NestedScrollView rootView,
      @NonNull Igb2OrderDetailOrderStateBinding include19,
      @NonNull Igb2OrderDetailFragmentCanceledContentBinding include21,
      @NonNull Igb2OrderDetailConnectCsBinding tvOrderDetailCs) {
    this.rootView = rootView;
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
  public static Igb2OrderDetailFragmentCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the detached root is returned for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root by hand, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailFragmentCanceledBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Checks run in the order include19, include21, tv_order_detail_cs, and the first one absent
      // is the one reported.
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
      // The content include gets its own binding here, so its children are reached through
      // include21, not through this class.
      Igb2OrderDetailFragmentCanceledContentBinding binding_include21 = Igb2OrderDetailFragmentCanceledContentBinding.bind(include21);

      id = R.id.tv_order_detail_cs;
      View tvOrderDetailCs = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCs == null) {
        break missingId;
      }
      Igb2OrderDetailConnectCsBinding binding_tvOrderDetailCs = Igb2OrderDetailConnectCsBinding.bind(tvOrderDetailCs);

      // Requires the layout root to be a NestedScrollView, or the cast throws ClassCastException.
      return new Igb2OrderDetailFragmentCanceledBinding((NestedScrollView) rootView, binding_include19,
          binding_include21, binding_tvOrderDetailCs);
    }
    // Runs only after a break. For example, a missing tv_order_detail_cs leaves that id in id, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
