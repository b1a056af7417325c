/*
 * Binds balancetransactionfragment, whose LinearLayout root contains a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and bind fetches both views by id. A missing id
 * makes bind throw a NullPointerException naming it, so any binding that is returned holds both
 * views.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class BalancetransactionfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idTransactionRec;

  @NonNull
  public final SwipeRefreshLayout idTransactionSwipe;

  private BalancetransactionfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idTransactionRec,
      @NonNull SwipeRefreshLayout idTransactionSwipe) {
    this.rootView = rootView;
    this.idTransactionRec = idTransactionRec;
    this.idTransactionSwipe = idTransactionSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalancetransactionfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place getRoot() in its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalancetransactionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so bind receives this layout's root; when attachToParent is
    // true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.balancetransactionfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalancetransactionfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup also searches nested descendants, so the RecyclerView is found whether it sits
    // directly under the root or inside the SwipeRefreshLayout; the order only decides which id is
    // named when both are missing.
    missingId: {
      id = R.id.id_transaction_rec;
      RecyclerView idTransactionRec = ViewBindings.findChildViewById(rootView, id);
      if (idTransactionRec == null) {
        break missingId;
      }

      id = R.id.id_transaction_swipe;
      SwipeRefreshLayout idTransactionSwipe = ViewBindings.findChildViewById(rootView, id);
      if (idTransactionSwipe == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here,
      // after both lookups succeed.
      return new BalancetransactionfragmentBinding((LinearLayout) rootView, idTransactionRec,
          idTransactionSwipe);
    }
    // Builds the message from the resource name of the id kept from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
