/*
 * Binds the igb_customer layout, a LinearLayout root containing a RecyclerView and a Button.
 * inflate creates the tree and hands the root to bind. bind finds id_customer_list and then
 * id_customer_online_customer and constructs the binding only when both are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first id that was not found.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idCustomerList;

  @NonNull
  public final Button idCustomerOnlineCustomer;

  /**
   * Reachable only through bind, which has already checked both views against null.
   */
  private IgbCustomerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idCustomerList,
      @NonNull Button idCustomerOnlineCustomer) {
    this.rootView = rootView;
    this.idCustomerList = idCustomerList;
    this.idCustomerOnlineCustomer = idCustomerOnlineCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. With attachToRoot true
    // the inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.igb_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_customer_list;
      RecyclerView idCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (idCustomerList == null) {
        break missingId;
      }

      id = R.id.id_customer_online_customer;
      Button idCustomerOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (idCustomerOnlineCustomer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IgbCustomerBinding((LinearLayout) rootView, idCustomerList,
          idCustomerOnlineCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
