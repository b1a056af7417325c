/*
 * Binds the goods-price layout. bind finds its two TextViews by id and pairs them with the
 * ConstraintLayout root, and both inflate methods end in that same bind. If either TextView is
 * absent, bind throws a NullPointerException naming the first absent id instead of returning.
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

public final class Igb2OrderDetailFragmentGoodsPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTvGoodsPrice;

  @NonNull
  public final TextView textView86;

  private Igb2OrderDetailFragmentGoodsPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idTvGoodsPrice, @NonNull TextView textView86) {
    this.rootView = rootView;
    this.idTvGoodsPrice = idTvGoodsPrice;
    this.textView86 = textView86;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailFragmentGoodsPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailFragmentGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_fragment_goods_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailFragmentGoodsPriceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the view that is missing.
    int id;
    // A break skips the return and lands on the throw with id holding the failed lookup;
    // id_tv_goods_price is checked before textView86, so it is the one reported when both are
    // absent.
    missingId: {
      id = R.id.id_tv_goods_price;
      TextView idTvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException, not
      // the missing-view error.
      return new Igb2OrderDetailFragmentGoodsPriceBinding((ConstraintLayout) rootView,
          idTvGoodsPrice, textView86);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
