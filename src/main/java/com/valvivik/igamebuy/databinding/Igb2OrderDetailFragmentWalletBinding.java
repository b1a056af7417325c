/*
 * Gives typed access to the igb2_order_detail_fragment_wallet layout, rooted at a
 * NestedScrollView. It holds two buttons and three included sub-layouts, each wrapped in its own
 * binding class. inflate builds the tree and passes its root to bind. bind finds each child by id
 * in a fixed order and constructs the object only when all five are found, otherwise it throws
 * with the first missing id's resource name.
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

public final class Igb2OrderDetailFragmentWalletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two button fields have the same type, so swapping them in the constructor call would
   * compile while wiring each field to the other button.
   */
  @NonNull
  public final Button btnOrderDetailBuyAgain;

  @NonNull
  public final Button btnOrderDetailReceipt;

  @NonNull
  public final Igb2OrderDetailOrderStateBinding include19;

  /**
   * This include has the same include21 id as in the pick-up layout, but here it is bound with the
   * wallet content binding class.
   */
  @NonNull
  public final Igb2OrderDetailFragmentWalletContentBinding include21;

  @NonNull
  public final Igb2OrderDetailConnectCsBinding tvOrderDetailCs;

  private Igb2OrderDetailFragmentWalletBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnOrderDetailBuyAgain, @NonNull Button btnOrderDetailReceipt,
      @NonNull Igb2OrderDetailOrderStateBinding include19,
      @NonNull Igb2OrderDetailFragmentWalletContentBinding include21,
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
  public static Igb2OrderDetailFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive LayoutParams. The explicit addView below keeps the
    // returned root equal to the inflated layout's own root.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_wallet, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached before bind runs,
    // so a later bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, otherwise the closing cast throws ClassCastException.
   */
  @NonNull
  public static Igb2OrderDetailFragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If both buttons are missing, only
      // btn_order_detail_buy_again is named.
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
      Igb2OrderDetailOrderStateBinding binding_include19 = Igb2OrderDetailOrderStateBinding.bind(include19);

      id = R.id.include21;
      View include21 = ViewBindings.findChildViewById(rootView, id);
      if (include21 == null) {
        break missingId;
      }
      // The included root is bound through its own binding class, which resolves that sub-layout's
      // children separately from this layout.
      Igb2OrderDetailFragmentWalletContentBinding binding_include21 = Igb2OrderDetailFragmentWalletContentBinding.bind(include21);

      id = R.id.tv_order_detail_cs;
      View tvOrderDetailCs = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCs == null) {
        break missingId;
      }
      Igb2OrderDetailConnectCsBinding binding_tvOrderDetailCs = Igb2OrderDetailConnectCsBinding.bind(tvOrderDetailCs);

      return new Igb2OrderDetailFragmentWalletBinding((NestedScrollView) rootView,
          btnOrderDetailBuyAgain, btnOrderDetailReceipt, binding_include19, binding_include21,
          binding_tvOrderDetailCs);
    }
    // Reached only through a break, so id names the first absent view, for example an entry of
    // id/include19 when that include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
