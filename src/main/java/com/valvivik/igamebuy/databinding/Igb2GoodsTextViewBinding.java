/*
 * Binds the igb2_goods_text_view layout, a ConstraintLayout root with two TextViews kept as
 * goodsKey and goodsValue. Both inflate overloads end in bind, which resolves the two ids in order
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class Igb2GoodsTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsKey;

  @NonNull
  public final TextView goodsValue;

  private Igb2GoodsTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodsKey,
      @NonNull TextView goodsValue) {
    this.rootView = rootView;
    this.goodsKey = goodsKey;
    this.goodsValue = goodsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is returned itself. When attachToParent is true,
    // parent must be non-null for the addView below, and a later bind failure leaves the root
    // already added.
    View root = inflater.inflate(R.layout.igb2_goods_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsTextViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.goods_key;
      TextView goodsKey = ViewBindings.findChildViewById(rootView, id);
      if (goodsKey == null) {
        break missingId;
      }

      // Reached only after goods_key was found, so a failure here reports goods_value. If both
      // views are missing, only goods_key is reported.
      id = R.id.goods_value;
      TextView goodsValue = ViewBindings.findChildViewById(rootView, id);
      if (goodsValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new Igb2GoodsTextViewBinding((ConstraintLayout) rootView, goodsKey, goodsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
