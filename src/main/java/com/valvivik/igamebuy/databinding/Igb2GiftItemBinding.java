/*
 * Binds the igb2_gift_item layout, a ConstraintLayout root with two ImageViews and three
 * TextViews, into typed public fields. inflate builds the view tree and hands it to bind, and bind
 * may also be called on a view inflated elsewhere. All five views are required, and bind stops at
 * the first one missing, in the order the lookups are written, and reports its resource name in a
 * NullPointerException.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idIgbGiftStatus;

  /**
   * Keeps the layout ID imageView35 as its field name, just as the other fields take their IDs in
   * camel case, such as tv_gift_item_desc becoming tvGiftItemDesc.
   */
  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView tvGiftItemDesc;

  @NonNull
  public final TextView tvGiftItemStatus;

  @NonNull
  public final TextView tvGiftItemTitle;

  private Igb2GiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idIgbGiftStatus, @NonNull ImageView imageView35,
      @NonNull TextView tvGiftItemDesc, @NonNull TextView tvGiftItemStatus,
      @NonNull TextView tvGiftItemTitle) {
    this.rootView = rootView;
    this.idIgbGiftStatus = idIgbGiftStatus;
    this.imageView35 = imageView35;
    this.tvGiftItemDesc = tvGiftItemDesc;
    this.tvGiftItemStatus = tvGiftItemStatus;
    this.tvGiftItemTitle = tvGiftItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break id names the failing view; for instance a
    // layout missing only tv_gift_item_status breaks at the fourth check, and the exception names
    // tv_gift_item_status.
    missingId: {
      id = R.id.id_igb_gift_status;
      ImageView idIgbGiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGiftStatus == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.tv_gift_item_desc;
      TextView tvGiftItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_item_status;
      TextView tvGiftItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_gift_item_title;
      TextView tvGiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftItemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast assumes a ConstraintLayout
      // root.
      return new Igb2GiftItemBinding((ConstraintLayout) rootView, idIgbGiftStatus, imageView35,
          tvGiftItemDesc, tvGiftItemStatus, tvGiftItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
