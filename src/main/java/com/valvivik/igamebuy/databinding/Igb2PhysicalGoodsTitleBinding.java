/*
 * Gives typed access to the title bar's root ConstraintLayout and its back and cart ImageViews.
 * Every way in ends in bind. The two inflate methods build the tree from the layout resource and
 * pass its root to bind, which looks up each button under that root. It then builds the holder, or
 * throws naming the first view it could not find.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb2_physical_goods_title: the back and cart buttons above the goods.
 */
public final class Igb2PhysicalGoodsTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * root has another type fails with ClassCastException before any holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idPhysicalGoodsBack;

  @NonNull
  public final ImageView idPhysicalGoodsCart;

  /**
   * Private, so instances come only from bind, after both lookups have returned non-null views.
   */
  private Igb2PhysicalGoodsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idPhysicalGoodsBack,
      @NonNull ImageView idPhysicalGoodsCart) {
    this.rootView = rootView;
    this.idPhysicalGoodsBack = idPhysicalGoodsBack;
    this.idPhysicalGoodsCart = idPhysicalGoodsCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2PhysicalGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2PhysicalGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent, when given, only supplies layout
    // parameters and the call returns the layout root. Attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_physical_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2PhysicalGoodsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.id_physical_goods_back;
      ImageView idPhysicalGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalGoodsBack == null) {
        break missingId;
      }

      id = R.id.id_physical_goods_cart;
      ImageView idPhysicalGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalGoodsCart == null) {
        break missingId;
      }

      return new Igb2PhysicalGoodsTitleBinding((ConstraintLayout) rootView, idPhysicalGoodsBack, idPhysicalGoodsCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
