/*
 * Binds the goods-info section: a ConstraintLayout with a RecyclerView, a TextView and a plain
 * View, all found by id. inflate creates the layout and hands it to bind. bind finds the three
 * children in order and then builds the object, or throws naming the first id it could not find.
 * IgbLayoutOrderPaymentEntityPendingBodyBinding builds this from its
 * igb_layout_order_payment_entity_pending_goods_info child.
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

public final class IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView106;

  /**
   * Typed only as View, so the lookup below accepts a child of any view type with this id.
   */
  @NonNull
  public final View view5;

  private IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView3, @NonNull TextView textView106, @NonNull View view5) {
    this.rootView = rootView;
    this.recyclerView3 = recyclerView3;
    this.textView106 = textView106;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params declared in its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; the addView below does the attaching,
    // so it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_pending_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order is recyclerView3, textView106, then view5. If only view5 is absent, the first
      // two lookups succeed and the exception names view5's id.
      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      // view5 is the last child checked, and the only one whose lookup cannot fail on type, since
      // any View matches.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new IgbLayoutOrderPaymentEntityPendingGoodsInfoBinding((ConstraintLayout) rootView,
          recyclerView3, textView106, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
