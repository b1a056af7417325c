/*
 * Wraps an inflated layout and exposes its close image and its RecyclerView as final fields, so
 * callers reach them without repeated lookups. A binding comes either from inflate, which builds
 * the view tree from R.layout.goods_coupon_layout and then hands it to bind, or from bind called
 * directly on a tree that is already inflated. bind checks every required view before it
 * constructs, so a returned instance never holds a null field, and getRoot gives back the top
 * view.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class GoodsCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsCouponClose;

  @NonNull
  public final RecyclerView goodsCouponRecycler;

  private GoodsCouponLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsCouponClose,
      @NonNull RecyclerView goodsCouponRecycler) {
    this.rootView = rootView;
    this.goodsCouponClose = goodsCouponClose;
    this.goodsCouponRecycler = goodsCouponRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching the view. Attaching is done only in the next step, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.goods_coupon_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCouponLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.goods_coupon_close;
      ImageView goodsCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponClose == null) {
        break missingId;
      }

      id = R.id.goods_coupon_recycler;
      RecyclerView goodsCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new GoodsCouponLayoutBinding((LinearLayout) rootView, goodsCouponClose,
          goodsCouponRecycler);
    }
    // id still holds the lookup that failed. For example, if the close image was found but the
    // recycler was not, id is R.id.goods_coupon_recycler, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
