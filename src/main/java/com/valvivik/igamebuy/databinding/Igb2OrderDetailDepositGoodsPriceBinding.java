/*
 * Exposes the two text views of the igb2_order_detail_deposit_goods_price layout together with its
 * ConstraintLayout root. It can be created from scratch through inflate, or over an existing tree
 * through bind. The deposit layout binding uses bind for its included goods price block. bind
 * looks up textView86, then tvDepositGoodsPrice, and throws as soon as one is absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderDetailDepositGoodsPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDepositGoodsPrice;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private Igb2OrderDetailDepositGoodsPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvDepositGoodsPrice) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvDepositGoodsPrice = tvDepositGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailDepositGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailDepositGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but returns this layout's root, because
    // attachToRoot is false. The optional attach is a separate addView that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_deposit_goods_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailDepositGoodsPriceBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order means a tree missing both views reports textView86.
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_deposit_goods_price;
      TextView tvDepositGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositGoodsPrice == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new Igb2OrderDetailDepositGoodsPriceBinding((ConstraintLayout) rootView, textView86,
          tvDepositGoodsPrice);
    }
    // The package:type/entry name makes the failing id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
