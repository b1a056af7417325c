/*
 * Wraps one purchase-history list item from igb2_home_purchase_history_item, whose only bound
 * child is a goods image under a ConstraintLayout root. inflate builds the item and passes it to
 * bind, which looks up that single image and either returns the binding or throws naming the
 * missing ID.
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
 * 购买记录列表项
 */
public final class Igb2HomePurchaseHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idImgGoods;

  private Igb2HomePurchaseHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idImgGoods) {
    this.rootView = rootView;
    this.idImgGoods = idImgGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomePurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomePurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_home_purchase_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomePurchaseHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With a single lookup, a break here always means id_img_goods was not found.
    missingId: {
      id = R.id.id_img_goods;
      ImageView idImgGoods = ViewBindings.findChildViewById(rootView, id);
      if (idImgGoods == null) {
        break missingId;
      }

      // Casts the root without checking its type, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new Igb2HomePurchaseHistoryItemBinding((ConstraintLayout) rootView, idImgGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
