/*
 * Binds the igb_cash_voucher_item layout, a LinearLayout root holding a title, an image, a nested
 * RecyclerView and an expand row with its own image and text, to final typed fields. inflate
 * creates the tree and passes its root to bind, which either wraps it or throws on the first of
 * six required child ids that is absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbCashVoucherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashVoucherExpand;

  @NonNull
  public final ImageView cashVoucherExpandImage;

  @NonNull
  public final TextView cashVoucherExpandText;

  @NonNull
  public final ImageView cashVoucherItemImage;

  @NonNull
  public final RecyclerView cashVoucherItemRecycler;

  @NonNull
  public final TextView cashVoucherItemTitle;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private IgbCashVoucherItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashVoucherExpand, @NonNull ImageView cashVoucherExpandImage,
      @NonNull TextView cashVoucherExpandText, @NonNull ImageView cashVoucherItemImage,
      @NonNull RecyclerView cashVoucherItemRecycler, @NonNull TextView cashVoucherItemTitle) {
    this.rootView = rootView;
    this.cashVoucherExpand = cashVoucherExpand;
    this.cashVoucherExpandImage = cashVoucherExpandImage;
    this.cashVoucherExpandText = cashVoucherExpandText;
    this.cashVoucherItemImage = cashVoucherItemImage;
    this.cashVoucherItemRecycler = cashVoucherItemRecycler;
    this.cashVoucherItemTitle = cashVoucherItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbCashVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbCashVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned view is the item root that bind expects, even
    // when the caller asked to attach.
    View root = inflater.inflate(R.layout.igb_cash_voucher_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbCashVoucherItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id holds the current lookup's id, so after a break it identifies the first missing view in
      // this fixed order.
      id = R.id.cashVoucherExpand;
      LinearLayout cashVoucherExpand = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherExpand == null) {
        break missingId;
      }

      id = R.id.cashVoucherExpandImage;
      ImageView cashVoucherExpandImage = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherExpandImage == null) {
        break missingId;
      }

      id = R.id.cashVoucherExpandText;
      TextView cashVoucherExpandText = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherExpandText == null) {
        break missingId;
      }

      id = R.id.cashVoucherItemImage;
      ImageView cashVoucherItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherItemImage == null) {
        break missingId;
      }

      id = R.id.cashVoucherItemRecycler;
      RecyclerView cashVoucherItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherItemRecycler == null) {
        break missingId;
      }

      id = R.id.cashVoucherItemTitle;
      TextView cashVoucherItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherItemTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new IgbCashVoucherItemBinding((LinearLayout) rootView, cashVoucherExpand,
          cashVoucherExpandImage, cashVoucherExpandText, cashVoucherItemImage, cashVoucherItemRecycler,
          cashVoucherItemTitle);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
