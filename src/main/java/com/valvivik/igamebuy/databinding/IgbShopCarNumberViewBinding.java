/*
 * Binds the three text views of the igb_shop_car_number_view layout. It is used on its own through
 * inflate and also from IgbShopCarListItemBinding, which hands it the included view. bind resolves
 * the ids in the order add, less, number and throws a NullPointerException naming the first one
 * missing. The root must be a LinearLayout.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbShopCarNumberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idShopCarAdd;

  @NonNull
  public final TextView idShopCarLess;

  @NonNull
  public final TextView idShopCarNumber;

  /**
   * Private so that only bind, after its null checks, builds instances.
   */
  private IgbShopCarNumberViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idShopCarAdd, @NonNull TextView idShopCarLess,
      @NonNull TextView idShopCarNumber) {
    this.rootView = rootView;
    this.idShopCarAdd = idShopCarAdd;
    this.idShopCarLess = idShopCarLess;
    this.idShopCarNumber = idShopCarNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbShopCarNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbShopCarNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root; attaching is done below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.igb_shop_car_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbShopCarNumberViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss: with both id_shop_car_less and id_shop_car_number absent,
    // the message names id_shop_car_less.
    missingId: {
      id = R.id.id_shop_car_add;
      TextView idShopCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarAdd == null) {
        break missingId;
      }

      id = R.id.id_shop_car_less;
      TextView idShopCarLess = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarLess == null) {
        break missingId;
      }

      id = R.id.id_shop_car_number;
      TextView idShopCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarNumber == null) {
        break missingId;
      }

      return new IgbShopCarNumberViewBinding((LinearLayout) rootView, idShopCarAdd, idShopCarLess,
          idShopCarNumber);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
