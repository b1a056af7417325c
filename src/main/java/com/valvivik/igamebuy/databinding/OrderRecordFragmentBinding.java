/*
 * Binds order_record_fragment, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. inflate creates the tree and hands the root to bind, which
 * finds rl_order_record and then swipe_order_record. A binding is returned only when both are
 * found; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class OrderRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlOrderRecord;

  @NonNull
  public final SwipeRefreshLayout swipeOrderRecord;

  private OrderRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlOrderRecord, @NonNull SwipeRefreshLayout swipeOrderRecord) {
    this.rootView = rootView;
    this.rlOrderRecord = rlOrderRecord;
    this.swipeOrderRecord = swipeOrderRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the view passed to bind is the fragment layout's
    // root rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_order_record;
      // The assignment casts the found view, so a view with this id that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView rlOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderRecord == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the message names rl_order_record rather
      // than this id.
      id = R.id.swipe_order_record;
      SwipeRefreshLayout swipeOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (swipeOrderRecord == null) {
        break missingId;
      }

      // Both views exist here; the root itself must be a LinearLayout or the cast throws.
      return new OrderRecordFragmentBinding((LinearLayout) rootView, rlOrderRecord,
          swipeOrderRecord);
    }
    // id holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
