/*
 * Gives typed access to one choose_area_item row: a RelativeLayout root holding two ImageViews and
 * a TextView. Callers either inflate the layout, optionally into a parent, or hand an already
 * inflated row to bind. Both paths end in bind, which checks that all three children exist before
 * constructing the holder. The holder stores references to the views themselves, so reading a
 * field shows whatever state that view currently carries.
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

/**
 * View binding for the layout {@link R.layout.choose_area_item}.
 */
public final class ChooseAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idChooseAreaItemCheck;

  @NonNull
  public final ImageView idChooseAreaItemIcon;

  @NonNull
  public final TextView idChooseAreaItemText;

  private ChooseAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idChooseAreaItemCheck, @NonNull ImageView idChooseAreaItemIcon,
      @NonNull TextView idChooseAreaItemText) {
    this.rootView = rootView;
    this.idChooseAreaItemCheck = idChooseAreaItemCheck;
    this.idChooseAreaItemIcon = idChooseAreaItemIcon;
    this.idChooseAreaItemText = idChooseAreaItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the row is returned unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAreaItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run check, icon, text; only the first missing one is reported because the block is
    // left at that point and the later ids are never assigned.
    missingId: {
      id = R.id.id_choose_area_item_check;
      ImageView idChooseAreaItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAreaItemCheck == null) {
        break missingId;
      }

      id = R.id.id_choose_area_item_icon;
      ImageView idChooseAreaItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAreaItemIcon == null) {
        break missingId;
      }

      id = R.id.id_choose_area_item_text;
      TextView idChooseAreaItemText = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAreaItemText == null) {
        break missingId;
      }

      return new ChooseAreaItemBinding((RelativeLayout) rootView, idChooseAreaItemCheck,
          idChooseAreaItemIcon, idChooseAreaItemText);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
