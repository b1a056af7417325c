/*
 * Binds one goods item: a ConstraintLayout holding an image, a CardView, and tag and title texts.
 * bind resolves the four children in a fixed order and stops at the first absent one, reporting
 * its resource name in a NullPointerException. Otherwise the constructor stores them so callers
 * can fill them per item. The three-argument inflate gives the root the parent's layout params
 * without attaching it unless asked.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbGenericGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoodsPic;

  @NonNull
  public final CardView imgGoodsPicCardView;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvGoodsTitle;

  private IgbGenericGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoodsPic, @NonNull CardView imgGoodsPicCardView,
      @NonNull TextView tvGoodsTag, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.imgGoodsPic = imgGoodsPic;
    this.imgGoodsPicCardView = imgGoodsPicCardView;
    this.tvGoodsTag = tvGoodsTag;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbGenericGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbGenericGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_generic_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbGenericGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_goods_pic;
      // findChildViewById searches below rootView, not rootView itself, so each id must belong to
      // a descendant.
      ImageView imgGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsPic == null) {
        break missingId;
      }

      id = R.id.img_goods_pic_card_view;
      // The CardView and the image are each looked up from rootView on their own, so both ids must
      // be present and neither lookup depends on the other.
      CardView imgGoodsPicCardView = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsPicCardView == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag;
      TextView tvGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      return new IgbGenericGoodsItemBinding((ConstraintLayout) rootView, imgGoodsPic,
          imgGoodsPicCardView, tvGoodsTag, tvGoodsTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
