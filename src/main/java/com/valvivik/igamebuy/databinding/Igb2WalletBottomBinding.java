/*
 * Binds the views of the igb2_wallet_bottom layout to typed final fields: a LinearLayout root
 * holding a coupon area, images, a list, a switch row, a button and several text views. Callers
 * either call inflate, which builds the layout and passes its root to bind, or call bind directly
 * on a root that is already inflated. bind looks up thirteen child views by id in a fixed order.
 * It either returns a filled binding or throws on the first id it cannot find, so every public
 * field is non-null once an instance exists.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at the views it was first bound to.
 */
public final class Igb2WalletBottomBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout goodsWalletBottomCoupon;

  @NonNull
  public final ImageView goodsWalletBottomImage;

  @NonNull
  public final RecyclerView goodsWalletBottomRecycler;

  @NonNull
  public final LinearLayout goodsWalletBottomSwitch;

  /**
   * Declared as ImageView even though its name ends in Text. bind assigns the view found at
   * goods_wallet_bottom_text to this type, so any view at that id that is not an ImageView fails
   * with a ClassCastException during binding.
   */
  @NonNull
  public final ImageView goodsWalletBottomText;

  @NonNull
  public final TextView goodsWalletBottomText2;

  @NonNull
  public final Button idIgb2WalletButton;

  @NonNull
  public final TextView idIgb2WalletCouponLabel;

  @NonNull
  public final TextView idIgb2WalletGameId;

  @NonNull
  public final TextView idIgb2WalletIgCurrency;

  @NonNull
  public final TextView idIgb2WalletPackName;

  @NonNull
  public final TextView idIgb2WalletRoleName;

  @NonNull
  public final TextView idIgb2WalletServer;

  /**
   * Stores references and nothing more; bind has already checked that every view is present before
   * calling this.
   */
  private Igb2WalletBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout goodsWalletBottomCoupon, @NonNull ImageView goodsWalletBottomImage,
      @NonNull RecyclerView goodsWalletBottomRecycler,
      @NonNull LinearLayout goodsWalletBottomSwitch, @NonNull ImageView goodsWalletBottomText,
      @NonNull TextView goodsWalletBottomText2, @NonNull Button idIgb2WalletButton,
      @NonNull TextView idIgb2WalletCouponLabel, @NonNull TextView idIgb2WalletGameId,
      @NonNull TextView idIgb2WalletIgCurrency, @NonNull TextView idIgb2WalletPackName,
      @NonNull TextView idIgb2WalletRoleName, @NonNull TextView idIgb2WalletServer) {
    this.rootView = rootView;
    this.goodsWalletBottomCoupon = goodsWalletBottomCoupon;
    this.goodsWalletBottomImage = goodsWalletBottomImage;
    this.goodsWalletBottomRecycler = goodsWalletBottomRecycler;
    this.goodsWalletBottomSwitch = goodsWalletBottomSwitch;
    this.goodsWalletBottomText = goodsWalletBottomText;
    this.goodsWalletBottomText2 = goodsWalletBottomText2;
    this.idIgb2WalletButton = idIgb2WalletButton;
    this.idIgb2WalletCouponLabel = idIgb2WalletCouponLabel;
    this.idIgb2WalletGameId = idIgb2WalletGameId;
    this.idIgb2WalletIgCurrency = idIgb2WalletIgCurrency;
    this.idIgb2WalletPackName = idIgb2WalletPackName;
    this.idIgb2WalletRoleName = idIgb2WalletRoleName;
    this.idIgb2WalletServer = idIgb2WalletServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it wherever it belongs.
   */
  @NonNull
  public static Igb2WalletBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2WalletBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is kept out of the inflater by passing false here and is done separately below.
    View root = inflater.inflate(R.layout.igb2_wallet_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2WalletBottomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups below run in order. The first null result breaks out of this block with id still
    // holding that lookup's id, which skips the remaining lookups and the constructor. For
    // example, if goods_wallet_bottom_switch is absent, the coupon, image and recycler lookups
    // succeed, id is set to the switch id, and control jumps straight to the exception after the
    // block.
    missingId: {
      id = R.id.goods_wallet_bottom_coupon;
      // findChildViewById searches the views under rootView but not rootView itself. Its generic
      // result is cast to RelativeLayout on assignment, so a different view type at this id throws
      // a ClassCastException rather than returning null.
      RelativeLayout goodsWalletBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (goodsWalletBottomCoupon == null) {
        break missingId;
      }

      id = R.id.goods_wallet_bottom_image;
      ImageView goodsWalletBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsWalletBottomImage == null) {
        break missingId;
      }

      id = R.id.goods_wallet_bottom_recycler;
      RecyclerView goodsWalletBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsWalletBottomRecycler == null) {
        break missingId;
      }

      id = R.id.goods_wallet_bottom_switch;
      LinearLayout goodsWalletBottomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goodsWalletBottomSwitch == null) {
        break missingId;
      }

      id = R.id.goods_wallet_bottom_text;
      ImageView goodsWalletBottomText = ViewBindings.findChildViewById(rootView, id);
      if (goodsWalletBottomText == null) {
        break missingId;
      }

      id = R.id.goods_wallet_bottom_text2;
      TextView goodsWalletBottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsWalletBottomText2 == null) {
        break missingId;
      }

      id = R.id.id_igb2_wallet_button;
      Button idIgb2WalletButton = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2WalletButton == null) {
        break missingId;
      }

      id = R.id.id_igb2_wallet_coupon_label;
      TextView idIgb2WalletCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2WalletCouponLabel == null) {
        break missingId;
      }

      id = R.id.id_igb2_wallet_game_id;
      TextView idIgb2WalletGameId = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2WalletGameId == null) {
        break missingId;
      }

      id = R.id.id_igb2_wallet_ig_currency;
      TextView idIgb2WalletIgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2WalletIgCurrency == null) {
        break missingId;
      }

      id = R.id.id_igb2_wallet_pack_name;
      TextView idIgb2WalletPackName = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2WalletPackName == null) {
        break missingId;
      }

      id = R.id.id_igb2_wallet_role_name;
      TextView idIgb2WalletRoleName = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2WalletRoleName == null) {
        break missingId;
      }

      id = R.id.id_igb2_wallet_server;
      TextView idIgb2WalletServer = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2WalletServer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the root handed to
      // bind to be a LinearLayout; any other root type throws a ClassCastException here.
      return new Igb2WalletBottomBinding((LinearLayout) rootView, goodsWalletBottomCoupon,
          goodsWalletBottomImage, goodsWalletBottomRecycler, goodsWalletBottomSwitch,
          goodsWalletBottomText, goodsWalletBottomText2, idIgb2WalletButton,
          idIgb2WalletCouponLabel, idIgb2WalletGameId, idIgb2WalletIgCurrency, idIgb2WalletPackName,
          idIgb2WalletRoleName, idIgb2WalletServer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
