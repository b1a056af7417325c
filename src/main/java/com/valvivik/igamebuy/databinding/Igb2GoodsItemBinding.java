/*
 * Binds layout igb2_goods_item, a ConstraintLayout root holding a Flow helper, two ImageViews and
 * four TextViews. inflate creates the tree and forwards it to bind, which looks the seven ids up
 * in field order and throws on the first one missing. A returned instance therefore has every
 * field set and keeps those references for its lifetime, so code holding the binding can reuse
 * them without looking views up again.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Flow helper. It is found by id like any child view, so a layout without it
   * fails bind just as a missing text would.
   */
  @NonNull
  public final Flow flow3;

  @NonNull
  public final ImageView idDescription;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvGoodsDialogTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private, so only bind creates instances, and only after all seven views were found.
   */
  private Igb2GoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow3,
      @NonNull ImageView idDescription, @NonNull ImageView imgSelected,
      @NonNull TextView tvGoodsDialogTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDiscount, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.flow3 = flow3;
    this.idDescription = idDescription;
    this.imgSelected = imgSelected;
    this.tvGoodsDialogTitle = tvGoodsDialogTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams and is never attached by the inflater; attaching
    // happens below when requested, so bind always gets this item's own root.
    View root = inflater.inflate(R.layout.igb2_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in declaration order, so when several ids are missing the error names
   * the earliest one.
   */
  @NonNull
  public static Igb2GoodsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so an item layout lacking every view reports flow3.
      id = R.id.flow3;
      Flow flow3 = ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      id = R.id.id_description;
      ImageView idDescription = ViewBindings.findChildViewById(rootView, id);
      if (idDescription == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_goods_dialog_title;
      TextView tvGoodsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      // Example: if tv_price exists but tv_price_discount does not, id holds
      // R.id.tv_price_discount at the break, and tv_tag_2 is never looked up.
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new Igb2GoodsItemBinding((ConstraintLayout) rootView, flow3, idDescription, imgSelected,
          tvGoodsDialogTitle, tvPrice, tvPriceDiscount, tvTag2);
    }
    // Turns the failed int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
