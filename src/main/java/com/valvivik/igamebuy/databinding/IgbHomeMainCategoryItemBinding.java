/*
 * Binds the igb_home_main_category_item layout, a LinearLayout with an icon and a title, to typed
 * fields. inflate creates the views and delegates to bind. bind resolves the icon first and then
 * the title, and throws a NullPointerException naming whichever is missing first. Instances
 * therefore always carry both views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbHomeMainCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeIcon;

  @NonNull
  public final TextView tvHomeTitle;

  private IgbHomeMainCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeIcon, @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.imgHomeIcon = imgHomeIcon;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbHomeMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbHomeMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request. parent, when given, still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.igb_home_main_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbHomeMainCategoryItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.img_home_icon;
      ImageView imgHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeIcon == null) {
        break missingId;
      }

      // Reached only once the icon is found, so when both views are missing the message names
      // img_home_icon.
      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type gives ClassCastException.
      return new IgbHomeMainCategoryItemBinding((LinearLayout) rootView, imgHomeIcon, tvHomeTitle);
    }
    // getResourceName expands the int id into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
