/*
 * Binds the goods deposit row layout and gives typed access to its root ConstraintLayout and its
 * two text views, textView86 and tvGoodsDeposit. The inflate methods build the layout and hand its
 * root to bind. bind looks up textView86 first, then tv_goods_deposit, and throws with the
 * resource name of the first one missing.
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

public final class Igb2OrderDetailGoodsDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvGoodsDeposit;

  private Igb2OrderDetailGoodsDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvGoodsDeposit) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvGoodsDeposit = tvGoodsDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailGoodsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so parent only supplies layout params. When attachToParent
   * is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static Igb2OrderDetailGoodsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_order_detail_goods_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView has tv_goods_deposit but no textView86, the first check breaks out, the message
   * names textView86, and tv_goods_deposit is never looked up.
   */
  @NonNull
  public static Igb2OrderDetailGoodsDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_goods_deposit;
      TextView tvGoodsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDeposit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // both lookups have passed.
      return new Igb2OrderDetailGoodsDepositBinding((ConstraintLayout) rootView, textView86,
          tvGoodsDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
