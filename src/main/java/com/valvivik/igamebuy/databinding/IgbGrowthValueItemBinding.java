/*
 * Binds the igb_growth_value_item layout, whose root is a RelativeLayout, to typed references for
 * its list, time label and image. The inflate methods build the view tree and pass it to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first one it cannot
 * find. Only bind reaches the private constructor, so every instance holds all three views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbGrowthValueItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idIgbGrowthItemRecycler;

  @NonNull
  public final TextView idIgbGrowthItemTime;

  @NonNull
  public final ImageView imageView;

  private IgbGrowthValueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idIgbGrowthItemRecycler, @NonNull TextView idIgbGrowthItemTime,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.idIgbGrowthItemRecycler = idIgbGrowthItemRecycler;
    this.idIgbGrowthItemTime = idIgbGrowthItemTime;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbGrowthValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbGrowthValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters for the root while
    // keeping attaching optional. When attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.igb_growth_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbGrowthValueItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.id_igb_growth_item_recycler;
      RecyclerView idIgbGrowthItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGrowthItemRecycler == null) {
        break missingId;
      }

      id = R.id.id_igb_growth_item_time;
      TextView idIgbGrowthItemTime = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGrowthItemTime == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast needs the layout's root to be a
      // RelativeLayout; any other root type raises ClassCastException.
      return new IgbGrowthValueItemBinding((RelativeLayout) rootView, idIgbGrowthItemRecycler,
          idIgbGrowthItemTime, imageView);
    }
    // id still holds the last id tried. If only the time label is missing, the message ends with
    // its full resource name in package:id/id_igb_growth_item_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
