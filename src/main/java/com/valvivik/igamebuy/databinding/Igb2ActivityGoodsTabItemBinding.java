/*
 * Binds a LinearLayout that holds a RecyclerView and a TextView. inflate builds the tree from
 * R.layout.igb2_activity_goods_tab_item, or bind attaches to a tree that already exists. Both
 * lookups must succeed before the constructor runs, so the two public fields are never null.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2ActivityGoodsTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idIgb2TabRecyclerview;

  @NonNull
  public final TextView tvWalletAreaUnsupported;

  private Igb2ActivityGoodsTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idIgb2TabRecyclerview, @NonNull TextView tvWalletAreaUnsupported) {
    this.rootView = rootView;
    this.idIgb2TabRecyclerview = idIgb2TabRecyclerview;
    this.tvWalletAreaUnsupported = tvWalletAreaUnsupported;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityGoodsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityGoodsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while attaching
    // stays under the flag below.
    View root = inflater.inflate(R.layout.igb2_activity_goods_tab_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityGoodsTabItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If neither view exists, only id_igb2_tab_recyclerview is reported, since it is checked
      // first and the block exits there.
      id = R.id.id_igb2_tab_recyclerview;
      RecyclerView idIgb2TabRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2TabRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_wallet_area_unsupported;
      TextView tvWalletAreaUnsupported = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAreaUnsupported == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the return type of getRoot.
      return new Igb2ActivityGoodsTabItemBinding((LinearLayout) rootView, idIgb2TabRecyclerview,
          tvWalletAreaUnsupported);
    }
    // getResourceName expands id into a package:id/name string, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
