/*
 * Binds the goods price row layout, giving typed references to its root ConstraintLayout and its
 * two text views, textView86 and tvGoodsPrice. The wallet content binding calls bind on its
 * include_goods_price view, and the inflate methods call it on a freshly inflated root. bind
 * checks textView86 and then tv_goods_price, and throws naming the first one absent.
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

public final class Igb2OrderDetailGoodsPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvGoodsPrice;

  private Igb2OrderDetailGoodsPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have nothing to build params from until the view
   * is placed in a container.
   */
  @NonNull
  public static Igb2OrderDetailGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while the new root is returned;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb2_order_detail_goods_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called from the wallet content binding's bind as well. A missing view here throws this
   * method's exception during that outer bind, naming the inner id, for example tv_goods_price.
   */
  @NonNull
  public static Igb2OrderDetailGoodsPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Runs only once both views are found; a root that is not a ConstraintLayout still fails at
      // this cast.
      return new Igb2OrderDetailGoodsPriceBinding((ConstraintLayout) rootView, textView86,
          tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
