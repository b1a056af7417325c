/*
 * Gives typed access to one dropdown row, rooted at a LinearLayout that holds a divider, two image
 * views and a label. The inflate methods inflate the row without attaching it, add it to the
 * parent when asked, and pass the root to bind. bind looks up the four children in order and
 * builds the object only when all of them exist. Otherwise it throws, naming the first missing id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbSelectRegionDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is typed as a plain View, so any view class at that id binds here. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView itemBadge;

  @NonNull
  public final AppCompatImageView itemCheck;

  @NonNull
  public final TextView itemLabel;

  private IgbSelectRegionDropdownItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView itemBadge, @NonNull AppCompatImageView itemCheck,
      @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemBadge = itemBadge;
    this.itemCheck = itemCheck;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbSelectRegionDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbSelectRegionDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_select_region_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbSelectRegionDropdownItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error when that view is missing.
    int id;
    // Each step stores its id before the search, so a break leaves id on the failing view. For
    // example, with divider and item_badge present but item_check absent, the error names
    // item_check and item_label is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_badge;
      AppCompatImageView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_check;
      AppCompatImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      return new IgbSelectRegionDropdownItemBinding((LinearLayout) rootView, divider, itemBadge,
          itemCheck, itemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
