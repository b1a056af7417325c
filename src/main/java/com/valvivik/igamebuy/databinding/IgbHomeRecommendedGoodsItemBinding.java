/*
 * Binds the igb_home_recommended_goods_item layout, a ConstraintLayout with a card, a title and a
 * product image, to typed fields. inflate builds the tree unattached, optionally adds it to
 * parent, then calls bind. bind checks the card, the title and the image in that order and throws
 * a NullPointerException naming the first missing id, so a returned binding has no null views.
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

public final class IgbHomeRecommendedGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView idHomeRecommendedGoodsTitle;

  @NonNull
  public final ImageView imgProduct;

  private IgbHomeRecommendedGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull TextView idHomeRecommendedGoodsTitle,
      @NonNull ImageView imgProduct) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.idHomeRecommendedGoodsTitle = idHomeRecommendedGoodsTitle;
    this.imgProduct = imgProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbHomeRecommendedGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbHomeRecommendedGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_home_recommended_goods_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbHomeRecommendedGoodsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The card is checked first, so a layout missing both the card and the image reports
      // cardView2.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.id_home_recommended_goods_title;
      TextView idHomeRecommendedGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (idHomeRecommendedGoodsTitle == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new IgbHomeRecommendedGoodsItemBinding((ConstraintLayout) rootView, cardView2,
          idHomeRecommendedGoodsTitle, imgProduct);
    }
    // The name lookup runs only on the failure path, where id was left at the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
