/*
 * Gives typed access to the three TextViews of the igb2_goods_coupon_item layout, held under a
 * LinearLayout root. The inflate overloads create the tree and hand it to bind, which looks the
 * views up in order and either builds the object with all three or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idGoodsCouponLine;

  @NonNull
  public final TextView idGoodsCouponPoint;

  @NonNull
  public final TextView idGoodsCouponReceive;

  private Igb2GoodsCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idGoodsCouponLine, @NonNull TextView idGoodsCouponPoint,
      @NonNull TextView idGoodsCouponReceive) {
    this.rootView = rootView;
    this.idGoodsCouponLine = idGoodsCouponLine;
    this.idGoodsCouponPoint = idGoodsCouponPoint;
    this.idGoodsCouponReceive = idGoodsCouponReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // expects; the parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.igb2_goods_coupon_item, parent, false);
    // Passing true requires a parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsCouponItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, a break leaves the failing id behind: with
    // id_goods_coupon_line present but id_goods_coupon_point absent, the error names
    // id_goods_coupon_point and id_goods_coupon_receive is not searched.
    missingId: {
      id = R.id.id_goods_coupon_line;
      TextView idGoodsCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsCouponLine == null) {
        break missingId;
      }

      id = R.id.id_goods_coupon_point;
      TextView idGoodsCouponPoint = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsCouponPoint == null) {
        break missingId;
      }

      id = R.id.id_goods_coupon_receive;
      TextView idGoodsCouponReceive = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsCouponReceive == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a LinearLayout.
      return new Igb2GoodsCouponItemBinding((LinearLayout) rootView, idGoodsCouponLine,
          idGoodsCouponPoint, idGoodsCouponReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
