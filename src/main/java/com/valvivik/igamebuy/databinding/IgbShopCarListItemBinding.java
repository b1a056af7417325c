/*
 * Binds the views of the igb_shop_car_list_item layout, including a nested quantity view handled
 * by IgbShopCarNumberViewBinding. inflate loads the layout and calls bind, which resolves sixteen
 * direct child ids in order. bind then finds the included view and binds it with the nested class
 * before constructing this instance. A failure can come from either bind: this one names the first
 * missing item id, and the nested one names a missing id inside the included view. The root must
 * be a LinearLayout.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbShopCarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlShopCarCheckbox;

  @NonNull
  public final RelativeLayout idRelative;

  @NonNull
  public final TextView idShopCarItemTitle;

  @NonNull
  public final TextView idShopCarPrice;

  @NonNull
  public final TextView idShopCarPriceHkd;

  @NonNull
  public final AppCompatTextView idShopCarText;

  @NonNull
  public final CardView idShopCardview;

  @NonNull
  public final CheckBox idShopCheckbox;

  @NonNull
  public final ImageView idShopDelete;

  @NonNull
  public final TextView idShopGiving;

  @NonNull
  public final LinearLayout idShopGivingPrice;

  @NonNull
  public final TextView idShopNameInformation;

  @NonNull
  public final ImageView idShopPic;

  @NonNull
  public final TextView idShopPoint;

  @NonNull
  public final TextView idShopPrePrice;

  @NonNull
  public final TextView idShopTitle;

  /**
   * Holds a whole nested binding rather than a single view; its getRoot is the view found at
   * includeShopCar, and its three text views are reached through it.
   */
  @NonNull
  public final IgbShopCarNumberViewBinding includeShopCar;

  /**
   * Private, called only from bind, which has checked each argument, the nested binding included,
   * before constructing.
   */
  private IgbShopCarListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlShopCarCheckbox, @NonNull RelativeLayout idRelative,
      @NonNull TextView idShopCarItemTitle, @NonNull TextView idShopCarPrice,
      @NonNull TextView idShopCarPriceHkd, @NonNull AppCompatTextView idShopCarText,
      @NonNull CardView idShopCardview, @NonNull CheckBox idShopCheckbox,
      @NonNull ImageView idShopDelete, @NonNull TextView idShopGiving,
      @NonNull LinearLayout idShopGivingPrice, @NonNull TextView idShopNameInformation,
      @NonNull ImageView idShopPic, @NonNull TextView idShopPoint, @NonNull TextView idShopPrePrice,
      @NonNull TextView idShopTitle, @NonNull IgbShopCarNumberViewBinding includeShopCar) {
    this.rootView = rootView;
    this.idLlShopCarCheckbox = idLlShopCarCheckbox;
    this.idRelative = idRelative;
    this.idShopCarItemTitle = idShopCarItemTitle;
    this.idShopCarPrice = idShopCarPrice;
    this.idShopCarPriceHkd = idShopCarPriceHkd;
    this.idShopCarText = idShopCarText;
    this.idShopCardview = idShopCardview;
    this.idShopCheckbox = idShopCheckbox;
    this.idShopDelete = idShopDelete;
    this.idShopGiving = idShopGiving;
    this.idShopGivingPrice = idShopGivingPrice;
    this.idShopNameInformation = idShopNameInformation;
    this.idShopPic = idShopPic;
    this.idShopPoint = idShopPoint;
    this.idShopPrePrice = idShopPrePrice;
    this.idShopTitle = idShopTitle;
    this.includeShopCar = includeShopCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbShopCarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbShopCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root rather than parent, while a given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.igb_shop_car_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbShopCarListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every break lands after this block with id set to the lookup that failed, and lookups stop
    // at the first miss.
    missingId: {
      id = R.id.id_ll_shop_car_checkbox;
      LinearLayout idLlShopCarCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idLlShopCarCheckbox == null) {
        break missingId;
      }

      id = R.id.id_relative;
      RelativeLayout idRelative = ViewBindings.findChildViewById(rootView, id);
      if (idRelative == null) {
        break missingId;
      }

      id = R.id.id_shop_car_item_title;
      TextView idShopCarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarItemTitle == null) {
        break missingId;
      }

      id = R.id.id_shop_car_price;
      TextView idShopCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarPrice == null) {
        break missingId;
      }

      id = R.id.id_shop_car_price_hkd;
      TextView idShopCarPriceHkd = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarPriceHkd == null) {
        break missingId;
      }

      id = R.id.id_shop_car_text;
      AppCompatTextView idShopCarText = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarText == null) {
        break missingId;
      }

      id = R.id.id_shop_cardview;
      CardView idShopCardview = ViewBindings.findChildViewById(rootView, id);
      if (idShopCardview == null) {
        break missingId;
      }

      id = R.id.id_shop_checkbox;
      CheckBox idShopCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idShopCheckbox == null) {
        break missingId;
      }

      id = R.id.id_shop_delete;
      ImageView idShopDelete = ViewBindings.findChildViewById(rootView, id);
      if (idShopDelete == null) {
        break missingId;
      }

      id = R.id.id_shop_giving;
      TextView idShopGiving = ViewBindings.findChildViewById(rootView, id);
      if (idShopGiving == null) {
        break missingId;
      }

      id = R.id.id_shop_giving_price;
      LinearLayout idShopGivingPrice = ViewBindings.findChildViewById(rootView, id);
      if (idShopGivingPrice == null) {
        break missingId;
      }

      id = R.id.id_shop_name_information;
      TextView idShopNameInformation = ViewBindings.findChildViewById(rootView, id);
      if (idShopNameInformation == null) {
        break missingId;
      }

      id = R.id.id_shop_pic;
      ImageView idShopPic = ViewBindings.findChildViewById(rootView, id);
      if (idShopPic == null) {
        break missingId;
      }

      id = R.id.id_shop_point;
      TextView idShopPoint = ViewBindings.findChildViewById(rootView, id);
      if (idShopPoint == null) {
        break missingId;
      }

      id = R.id.id_shop_pre_price;
      TextView idShopPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (idShopPrePrice == null) {
        break missingId;
      }

      id = R.id.id_shop_title;
      TextView idShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idShopTitle == null) {
        break missingId;
      }

      id = R.id.includeShopCar;
      // Looked up as a plain View because the included layout is handed whole to the nested
      // binding's bind instead of being used directly.
      View includeShopCar = ViewBindings.findChildViewById(rootView, id);
      if (includeShopCar == null) {
        break missingId;
      }
      // This call is outside the missingId handling. If the included layout lacks id_shop_car_add,
      // id_shop_car_less or id_shop_car_number, the nested bind throws its own
      // NullPointerException naming that id. An include root that is not a LinearLayout fails with
      // a ClassCastException there.
      IgbShopCarNumberViewBinding binding_includeShopCar = IgbShopCarNumberViewBinding.bind(includeShopCar);

      // The root cast throws a ClassCastException if rootView is not a LinearLayout.
      return new IgbShopCarListItemBinding((LinearLayout) rootView, idLlShopCarCheckbox, idRelative,
          idShopCarItemTitle, idShopCarPrice, idShopCarPriceHkd, idShopCarText, idShopCardview,
          idShopCheckbox, idShopDelete, idShopGiving, idShopGivingPrice, idShopNameInformation,
          idShopPic, idShopPoint, idShopPrePrice, idShopTitle, binding_includeShopCar);
    }
    // Reached only by a break, so id is the first missing direct id in lookup order, converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
