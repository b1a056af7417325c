/*
 * Holds direct references to the views of the igb_shop_car layout so callers can reach them
 * without repeated lookups. Both inflate overloads load that layout and pass the result to bind.
 * bind resolves twenty-five child ids in a fixed order. It then either builds an instance or
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * LinearLayout because bind casts it, and every field is final, set once by the private
 * constructor after bind has null-checked it.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbShopCarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idIgbShopCarBottom;

  /**
   * Distinct from idShopCarTitle below: this one is a RelativeLayout bound from
   * id_igb_shop_car_title, while idShopCarTitle is a TextView bound from id_shop_car_title.
   */
  @NonNull
  public final RelativeLayout idIgbShopCarTitle;

  @NonNull
  public final TextView idShopCarCancel;

  @NonNull
  public final CheckBox idShopCarCheckbox;

  @NonNull
  public final LinearLayout idShopCarCombined;

  @NonNull
  public final TextView idShopCarCount;

  @NonNull
  public final Button idShopCarGoLogin;

  @NonNull
  public final LinearLayout idShopCarHkd;

  @NonNull
  public final TextView idShopCarManagement;

  @NonNull
  public final ImageView idShopCarNullIcon;

  @NonNull
  public final Button idShopCarNullImage;

  @NonNull
  public final TextView idShopCarNullText;

  @NonNull
  public final TextView idShopCarNumberGold;

  @NonNull
  public final TextView idShopCarNumberHkd;

  @NonNull
  public final RecyclerView idShopCarRcy;

  @NonNull
  public final ImageView idShopCarSearch;

  @NonNull
  public final LinearLayout idShopCarSelect;

  @NonNull
  public final Button idShopCarSettlement;

  @NonNull
  public final SwipeRefreshLayout idShopCarSwipe;

  @NonNull
  public final TextView idShopCarTitle;

  /**
   * Spelled with Cart and bound from id_shop_cart_search as a LinearLayout, separate from the
   * ImageView idShopCarSearch bound from id_shop_car_search.
   */
  @NonNull
  public final LinearLayout idShopCartSearch;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView shopCartSelectNum;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already been checked for null; the arguments are stored as given, with no further checks.
   */
  private IgbShopCarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idIgbShopCarBottom, @NonNull RelativeLayout idIgbShopCarTitle,
      @NonNull TextView idShopCarCancel, @NonNull CheckBox idShopCarCheckbox,
      @NonNull LinearLayout idShopCarCombined, @NonNull TextView idShopCarCount,
      @NonNull Button idShopCarGoLogin, @NonNull LinearLayout idShopCarHkd,
      @NonNull TextView idShopCarManagement, @NonNull ImageView idShopCarNullIcon,
      @NonNull Button idShopCarNullImage, @NonNull TextView idShopCarNullText,
      @NonNull TextView idShopCarNumberGold, @NonNull TextView idShopCarNumberHkd,
      @NonNull RecyclerView idShopCarRcy, @NonNull ImageView idShopCarSearch,
      @NonNull LinearLayout idShopCarSelect, @NonNull Button idShopCarSettlement,
      @NonNull SwipeRefreshLayout idShopCarSwipe, @NonNull TextView idShopCarTitle,
      @NonNull LinearLayout idShopCartSearch, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeLayout, @NonNull EditText searchEditText,
      @NonNull TextView shopCartSelectNum) {
    this.rootView = rootView;
    this.idIgbShopCarBottom = idIgbShopCarBottom;
    this.idIgbShopCarTitle = idIgbShopCarTitle;
    this.idShopCarCancel = idShopCarCancel;
    this.idShopCarCheckbox = idShopCarCheckbox;
    this.idShopCarCombined = idShopCarCombined;
    this.idShopCarCount = idShopCarCount;
    this.idShopCarGoLogin = idShopCarGoLogin;
    this.idShopCarHkd = idShopCarHkd;
    this.idShopCarManagement = idShopCarManagement;
    this.idShopCarNullIcon = idShopCarNullIcon;
    this.idShopCarNullImage = idShopCarNullImage;
    this.idShopCarNullText = idShopCarNullText;
    this.idShopCarNumberGold = idShopCarNumberGold;
    this.idShopCarNumberHkd = idShopCarNumberHkd;
    this.idShopCarRcy = idShopCarRcy;
    this.idShopCarSearch = idShopCarSearch;
    this.idShopCarSelect = idShopCarSelect;
    this.idShopCarSettlement = idShopCarSettlement;
    this.idShopCarSwipe = idShopCarSwipe;
    this.idShopCarTitle = idShopCarTitle;
    this.idShopCartSearch = idShopCartSearch;
    this.relative = relative;
    this.relativeLayout = relativeLayout;
    this.searchEditText = searchEditText;
    this.shopCartSelectNum = shopCartSelectNum;
  }

  /**
   * Returns the stored root with its concrete LinearLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root
    // itself rather than the parent, while a given parent is still used to build suitable layout
    // params for that root.
    View root = inflater.inflate(R.layout.igb_shop_car, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true; with a null parent this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the layout is already inside
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static IgbShopCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block, where id still holds
    // the id that failed, and the only normal way out is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both id_shop_car_rcy and
      // relative were absent the exception would name only id_shop_car_rcy.
      id = R.id.id_igb_shop_car_bottom;
      RelativeLayout idIgbShopCarBottom = ViewBindings.findChildViewById(rootView, id);
      if (idIgbShopCarBottom == null) {
        break missingId;
      }

      id = R.id.id_igb_shop_car_title;
      RelativeLayout idIgbShopCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbShopCarTitle == null) {
        break missingId;
      }

      id = R.id.id_shop_car_cancel;
      TextView idShopCarCancel = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarCancel == null) {
        break missingId;
      }

      id = R.id.id_shop_car_checkbox;
      CheckBox idShopCarCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarCheckbox == null) {
        break missingId;
      }

      id = R.id.id_shop_car_combined;
      LinearLayout idShopCarCombined = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarCombined == null) {
        break missingId;
      }

      id = R.id.id_shop_car_count;
      TextView idShopCarCount = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarCount == null) {
        break missingId;
      }

      id = R.id.id_shop_car_go_login;
      Button idShopCarGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarGoLogin == null) {
        break missingId;
      }

      id = R.id.id_shop_car_hkd;
      LinearLayout idShopCarHkd = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarHkd == null) {
        break missingId;
      }

      id = R.id.id_shop_car_management;
      TextView idShopCarManagement = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarManagement == null) {
        break missingId;
      }

      id = R.id.id_shop_car_null_icon;
      ImageView idShopCarNullIcon = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarNullIcon == null) {
        break missingId;
      }

      id = R.id.id_shop_car_null_image;
      Button idShopCarNullImage = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarNullImage == null) {
        break missingId;
      }

      id = R.id.id_shop_car_null_text;
      TextView idShopCarNullText = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarNullText == null) {
        break missingId;
      }

      id = R.id.id_shop_car_number_gold;
      TextView idShopCarNumberGold = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarNumberGold == null) {
        break missingId;
      }

      id = R.id.id_shop_car_number_hkd;
      TextView idShopCarNumberHkd = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarNumberHkd == null) {
        break missingId;
      }

      id = R.id.id_shop_car_rcy;
      RecyclerView idShopCarRcy = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarRcy == null) {
        break missingId;
      }

      id = R.id.id_shop_car_search;
      ImageView idShopCarSearch = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarSearch == null) {
        break missingId;
      }

      id = R.id.id_shop_car_select;
      LinearLayout idShopCarSelect = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarSelect == null) {
        break missingId;
      }

      id = R.id.id_shop_car_settlement;
      Button idShopCarSettlement = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarSettlement == null) {
        break missingId;
      }

      id = R.id.id_shop_car_swipe;
      SwipeRefreshLayout idShopCarSwipe = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarSwipe == null) {
        break missingId;
      }

      id = R.id.id_shop_car_title;
      TextView idShopCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (idShopCarTitle == null) {
        break missingId;
      }

      id = R.id.id_shop_cart_search;
      LinearLayout idShopCartSearch = ViewBindings.findChildViewById(rootView, id);
      if (idShopCartSearch == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.search_editText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.shop_cart_select_num;
      TextView shopCartSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (shopCartSelectNum == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new IgbShopCarBinding((LinearLayout) rootView, idIgbShopCarBottom, idIgbShopCarTitle,
          idShopCarCancel, idShopCarCheckbox, idShopCarCombined, idShopCarCount, idShopCarGoLogin,
          idShopCarHkd, idShopCarManagement, idShopCarNullIcon, idShopCarNullImage,
          idShopCarNullText, idShopCarNumberGold, idShopCarNumberHkd, idShopCarRcy, idShopCarSearch,
          idShopCarSelect, idShopCarSettlement, idShopCarSwipe, idShopCarTitle, idShopCartSearch,
          relative, relativeLayout, searchEditText, shopCartSelectNum);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message names the view as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
