/*
 * Binds the igb_adapter_active_item layout, a RelativeLayout root holding one ImageView and three
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind resolves the
 * four children in a fixed order and only then builds the binding through the private constructor.
 * A missing child raises an exception naming its id, so no public field is ever null.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbAdapterActiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActiveItemImage;

  @NonNull
  public final TextView tvActiveItemCount;

  @NonNull
  public final TextView tvActiveItemDesc;

  @NonNull
  public final TextView tvActiveItemTitle;

  /**
   * Stores references that bind has already checked. It cannot be called from outside, so a
   * binding never holds a null child.
   */
  private IgbAdapterActiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgActiveItemImage, @NonNull TextView tvActiveItemCount,
      @NonNull TextView tvActiveItemDesc, @NonNull TextView tvActiveItemTitle) {
    this.rootView = rootView;
    this.imgActiveItemImage = imgActiveItemImage;
    this.tvActiveItemCount = tvActiveItemCount;
    this.tvActiveItemDesc = tvActiveItemDesc;
    this.tvActiveItemTitle = tvActiveItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbAdapterActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbAdapterActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so bind always gets this item's own
    // RelativeLayout. Passing a parent with false still lets the inflater give the root layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.igb_adapter_active_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbAdapterActiveItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first absent id in this
    // order: image, count, desc, title. Example: with only tv_active_item_desc missing, the first
    // two lookups pass, the third breaks, and the error names tv_active_item_desc.
    missingId: {
      id = R.id.img_active_item_image;
      ImageView imgActiveItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveItemImage == null) {
        break missingId;
      }

      id = R.id.tv_active_item_count;
      TextView tvActiveItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveItemCount == null) {
        break missingId;
      }

      id = R.id.tv_active_item_desc;
      TextView tvActiveItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_active_item_title;
      TextView tvActiveItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new IgbAdapterActiveItemBinding((RelativeLayout) rootView, imgActiveItemImage,
          tvActiveItemCount, tvActiveItemDesc, tvActiveItemTitle);
    }
    // The resource name is resolved only on this failure path, so successful binds never pay for
    // the string lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
