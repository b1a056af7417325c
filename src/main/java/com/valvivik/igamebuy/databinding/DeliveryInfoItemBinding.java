/*
 * Binds the three TextViews of the delivery_info_item layout to typed fields. Both inflate methods
 * inflate the layout without attaching and hand its root to bind. bind looks up tv_content,
 * tv_info and tv_time in that order and builds the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of delivery_info_item: one route entry with its place, time and remark.
 */
public final class DeliveryInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's root must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private DeliveryInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent,
      @NonNull TextView tvInfo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call builds a fresh view tree and binding, so a list that reuses rows can keep one
   * binding per row.
   */
  @NonNull
  public static DeliveryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would return the
    // parent rather than the item's own root.
    View root = inflater.inflate(R.layout.delivery_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: with tv_content present and tv_info missing, id is R.id.tv_info at the break, so
    // the error names tv_info and tv_time is not looked up.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three children are TextViews, so an argument order that differs from the constructor's
      // would still compile but fill the wrong fields.
      return new DeliveryInfoItemBinding((ConstraintLayout) rootView, tvContent, tvInfo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
