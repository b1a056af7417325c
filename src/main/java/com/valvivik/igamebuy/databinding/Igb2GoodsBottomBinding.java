/*
 * Gives typed, non-null access to the views of the igb2_goods_bottom layout, including four
 * buttons, text and image views, an EditText, a RecyclerView and two included sub-layouts. Both
 * inflate overloads finish in bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind finds each view by id in a fixed order and passes them all to the private
 * constructor, so an instance exists only once every view has been found. The included layouts are
 * wrapped in their own binding classes, and their bind methods run inside this one.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnNotSupportedForPurchase;

  @NonNull
  public final Button btnOutOfStock;

  /**
   * A ConstraintLayout Barrier positions itself only from the views it references in the layout;
   * this binding just holds it and never sets those references.
   */
  @NonNull
  public final Barrier goodsBottomActionsStartBarrier;

  @NonNull
  public final TextView goodsBottomAdd;

  @NonNull
  public final FrameLayout goodsBottomBuyContainer;

  @NonNull
  public final RelativeLayout goodsBottomCoupon;

  @NonNull
  public final TextView goodsBottomCouponLabel;

  @NonNull
  public final ImageView goodsBottomImage;

  @NonNull
  public final TextView goodsBottomLess;

  @NonNull
  public final EditText goodsBottomNum;

  /**
   * A RecyclerView displays nothing until a caller gives it a layout manager and an adapter, and
   * bind sets neither.
   */
  @NonNull
  public final RecyclerView goodsBottomRecycler;

  @NonNull
  public final ImageView goodsBottomText;

  @NonNull
  public final TextView goodsBottomText2;

  @NonNull
  public final TextView idIgb2GoodsIgCurrency;

  @NonNull
  public final TextView idIgb2GoodsPackName;

  /**
   * Holds a binding object, not a view: its own fields reach the views of the included layout, and
   * its getRoot returns the view found under include_goods_bottom_cart.
   */
  @NonNull
  public final Igb2BottomShoppingCartViewBinding includeGoodsBottomCart;

  @NonNull
  public final Igb2BottomCsViewBinding includeGoodsBottomCs;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every argument passed
   * here was already found non-null.
   */
  private Igb2GoodsBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddToCart,
      @NonNull Button btnBuy, @NonNull Button btnNotSupportedForPurchase,
      @NonNull Button btnOutOfStock, @NonNull Barrier goodsBottomActionsStartBarrier,
      @NonNull TextView goodsBottomAdd, @NonNull FrameLayout goodsBottomBuyContainer,
      @NonNull RelativeLayout goodsBottomCoupon, @NonNull TextView goodsBottomCouponLabel,
      @NonNull ImageView goodsBottomImage, @NonNull TextView goodsBottomLess,
      @NonNull EditText goodsBottomNum, @NonNull RecyclerView goodsBottomRecycler,
      @NonNull ImageView goodsBottomText, @NonNull TextView goodsBottomText2,
      @NonNull TextView idIgb2GoodsIgCurrency, @NonNull TextView idIgb2GoodsPackName,
      @NonNull Igb2BottomShoppingCartViewBinding includeGoodsBottomCart,
      @NonNull Igb2BottomCsViewBinding includeGoodsBottomCs) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBuy = btnBuy;
    this.btnNotSupportedForPurchase = btnNotSupportedForPurchase;
    this.btnOutOfStock = btnOutOfStock;
    this.goodsBottomActionsStartBarrier = goodsBottomActionsStartBarrier;
    this.goodsBottomAdd = goodsBottomAdd;
    this.goodsBottomBuyContainer = goodsBottomBuyContainer;
    this.goodsBottomCoupon = goodsBottomCoupon;
    this.goodsBottomCouponLabel = goodsBottomCouponLabel;
    this.goodsBottomImage = goodsBottomImage;
    this.goodsBottomLess = goodsBottomLess;
    this.goodsBottomNum = goodsBottomNum;
    this.goodsBottomRecycler = goodsBottomRecycler;
    this.goodsBottomText = goodsBottomText;
    this.goodsBottomText2 = goodsBottomText2;
    this.idIgb2GoodsIgCurrency = idIgb2GoodsIgCurrency;
    this.idIgb2GoodsPackName = idIgb2GoodsPackName;
    this.includeGoodsBottomCart = includeGoodsBottomCart;
    this.includeGoodsBottomCs = includeGoodsBottomCs;
  }

  /**
   * Returns the LinearLayout passed to bind on every call; this is the view a caller attaches or
   * returns to show the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not turned into LayoutParams and the
   * returned tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static Igb2GoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a parent, if any, only supplies LayoutParams
    // and the returned view is the layout root that bind needs; inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.igb2_goods_bottom, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding over an already inflated igb2_goods_bottom tree, binding the two included
   * sub-layouts as it goes, or throws when a required view is absent.
   */
  @NonNull
  public static Igb2GoodsBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so when a lookup returns null and breaks out, id
    // still names the missing view; the success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.btn_add_to_cart;
      // findChildViewById searches the root's descendants by id and returns null, not an
      // exception, when nothing matches.
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_not_supported_for_purchase;
      Button btnNotSupportedForPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSupportedForPurchase == null) {
        break missingId;
      }

      id = R.id.btn_out_of_stock;
      Button btnOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfStock == null) {
        break missingId;
      }

      id = R.id.goods_bottom_actions_start_barrier;
      Barrier goodsBottomActionsStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomActionsStartBarrier == null) {
        break missingId;
      }

      id = R.id.goods_bottom_add;
      TextView goodsBottomAdd = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomAdd == null) {
        break missingId;
      }

      id = R.id.goods_bottom_buy_container;
      FrameLayout goodsBottomBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomBuyContainer == null) {
        break missingId;
      }

      id = R.id.goods_bottom_coupon;
      RelativeLayout goodsBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomCoupon == null) {
        break missingId;
      }

      id = R.id.goods_bottom_coupon_label;
      TextView goodsBottomCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomCouponLabel == null) {
        break missingId;
      }

      id = R.id.goods_bottom_image;
      ImageView goodsBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomImage == null) {
        break missingId;
      }

      id = R.id.goods_bottom_less;
      TextView goodsBottomLess = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomLess == null) {
        break missingId;
      }

      id = R.id.goods_bottom_num;
      EditText goodsBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomNum == null) {
        break missingId;
      }

      id = R.id.goods_bottom_recycler;
      RecyclerView goodsBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomRecycler == null) {
        break missingId;
      }

      id = R.id.goods_bottom_text;
      ImageView goodsBottomText = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomText == null) {
        break missingId;
      }

      id = R.id.goods_bottom_text2;
      TextView goodsBottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomText2 == null) {
        break missingId;
      }

      id = R.id.id_igb2_goods_ig_currency;
      TextView idIgb2GoodsIgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2GoodsIgCurrency == null) {
        break missingId;
      }

      id = R.id.id_igb2_goods_pack_name;
      TextView idIgb2GoodsPackName = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2GoodsPackName == null) {
        break missingId;
      }

      id = R.id.include_goods_bottom_cart;
      View includeGoodsBottomCart = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsBottomCart == null) {
        break missingId;
      }
      // The nested bind runs right away and throws on its own if the included layout lacks one of
      // its views, before include_goods_bottom_cs is even looked up.
      Igb2BottomShoppingCartViewBinding binding_includeGoodsBottomCart = Igb2BottomShoppingCartViewBinding.bind(includeGoodsBottomCart);

      id = R.id.include_goods_bottom_cs;
      View includeGoodsBottomCs = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsBottomCs == null) {
        break missingId;
      }
      Igb2BottomCsViewBinding binding_includeGoodsBottomCs = Igb2BottomCsViewBinding.bind(includeGoodsBottomCs);

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here
      // even though all views were found.
      return new Igb2GoodsBottomBinding((LinearLayout) rootView, btnAddToCart, btnBuy,
          btnNotSupportedForPurchase, btnOutOfStock, goodsBottomActionsStartBarrier, goodsBottomAdd,
          goodsBottomBuyContainer, goodsBottomCoupon, goodsBottomCouponLabel, goodsBottomImage,
          goodsBottomLess, goodsBottomNum, goodsBottomRecycler, goodsBottomText, goodsBottomText2,
          idIgb2GoodsIgCurrency, idIgb2GoodsPackName, binding_includeGoodsBottomCart,
          binding_includeGoodsBottomCs);
    }
    // Turns the numeric id into its package:id/entry name for the message; for example, with
    // btn_add_to_cart present and btn_buy absent, the search stops at btn_buy, so only that first
    // missing id appears, ending in id/btn_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
