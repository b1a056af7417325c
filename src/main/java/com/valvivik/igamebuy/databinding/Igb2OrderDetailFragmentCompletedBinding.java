/*
 * Binds the igb2_order_detail_fragment_completed layout, whose root must be a NestedScrollView, to
 * two Buttons and three nested bindings. It follows the same path as the canceled-content binding:
 * inflate builds the tree, bind finds each required child in a fixed order, and the private
 * constructor stores them in final fields. Each included sub-layout is wrapped by its own
 * binding's bind before this object is created.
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

public final class Igb2OrderDetailFragmentCompletedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOrderDetailBuyAgain;

  @NonNull
  public final Button btnOrderDetailReceipt;

  @NonNull
  public final Igb2OrderDetailOrderStateBinding include19;

  @NonNull
  public final Igb2OrderDetailFragmentCompletedContentBinding include21;

  @NonNull
  public final Igb2OrderDetailConnectCsBinding tvOrderDetailCs;

  private Igb2OrderDetailFragmentCompletedBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnOrderDetailBuyAgain, @NonNull Button btnOrderDetailReceipt,
      @NonNull Igb2OrderDetailOrderStateBinding include19,
      @NonNull Igb2OrderDetailFragmentCompletedContentBinding include21,
      @NonNull Igb2OrderDetailConnectCsBinding tvOrderDetailCs) {
    this.rootView = rootView;
    this.btnOrderDetailBuyAgain = btnOrderDetailBuyAgain;
    this.btnOrderDetailReceipt = btnOrderDetailReceipt;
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
  public static Igb2OrderDetailFragmentCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the NestedScrollView itself. When
    // attachToParent is true, parent must be non-null, because it is then dereferenced.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailFragmentCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing id breaks out of this block with id still set, and the code after the block turns
    // that id into an exception message. The five checks run in the order listed, so the first
    // absent id is the one reported.
    missingId: {
      id = R.id.btn_order_detail_buy_again;
      Button btnOrderDetailBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailBuyAgain == null) {
        break missingId;
      }

      id = R.id.btn_order_detail_receipt;
      Button btnOrderDetailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailReceipt == null) {
        break missingId;
      }

      id = R.id.include19;
      View include19 = ViewBindings.findChildViewById(rootView, id);
      if (include19 == null) {
        break missingId;
      }
      // Nested binds may throw on their own, for ids missing inside the included layouts, before
      // later ids in this method are checked.
      Igb2OrderDetailOrderStateBinding binding_include19 = Igb2OrderDetailOrderStateBinding.bind(include19);

      id = R.id.include21;
      View include21 = ViewBindings.findChildViewById(rootView, id);
      if (include21 == null) {
        break missingId;
      }
      Igb2OrderDetailFragmentCompletedContentBinding binding_include21 = Igb2OrderDetailFragmentCompletedContentBinding.bind(include21);

      id = R.id.tv_order_detail_cs;
      View tvOrderDetailCs = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCs == null) {
        break missingId;
      }
      Igb2OrderDetailConnectCsBinding binding_tvOrderDetailCs = Igb2OrderDetailConnectCsBinding.bind(tvOrderDetailCs);

      // The cast needs the layout's top-level element to be a NestedScrollView; any other root
      // type fails here with a ClassCastException even when every child id was found.
      return new Igb2OrderDetailFragmentCompletedBinding((NestedScrollView) rootView,
          btnOrderDetailBuyAgain, btnOrderDetailReceipt, binding_include19, binding_include21,
          binding_tvOrderDetailCs);
    }
    // For example, if only tv_order_detail_cs is absent, the two buttons and two includes are
    // found first and the message ends with ":id/tv_order_detail_cs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
