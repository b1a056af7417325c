/*
 * Gives typed access to the igb_base_toolbar layout, whose root is an AndroidX Toolbar holding a
 * title text and a right-side text, four images, and a search row with an EditText. Both inflate
 * methods end in bind, which can also be called on a root inflated elsewhere. bind finds eight
 * child views by id in a fixed order, takes the toolbar field from the root itself, and builds the
 * binding through the private constructor. The first missing id stops bind with a
 * NullPointerException naming it.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbBaseToolbarBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public idToolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView idIgbSearchClean;

  @NonNull
  public final EditText idSearchEdittext;

  @NonNull
  public final LinearLayout idSearchLinear;

  /**
   * Set from the root itself in bind rather than found by id, so idToolbar and getRoot return one
   * view.
   */
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final ImageView idToolbarCloseBt;

  @NonNull
  public final ImageView idToolbarGoodsSearch;

  @NonNull
  public final ImageView idToolbarRightBt;

  @NonNull
  public final TextView idToolbarRightTv;

  @NonNull
  public final TextView idToolbarTitle;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private IgbBaseToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView idIgbSearchClean,
      @NonNull EditText idSearchEdittext, @NonNull LinearLayout idSearchLinear,
      @NonNull Toolbar idToolbar, @NonNull ImageView idToolbarCloseBt,
      @NonNull ImageView idToolbarGoodsSearch, @NonNull ImageView idToolbarRightBt,
      @NonNull TextView idToolbarRightTv, @NonNull TextView idToolbarTitle) {
    this.rootView = rootView;
    this.idIgbSearchClean = idIgbSearchClean;
    this.idSearchEdittext = idSearchEdittext;
    this.idSearchLinear = idSearchLinear;
    this.idToolbar = idToolbar;
    this.idToolbarCloseBt = idToolbarCloseBt;
    this.idToolbarGoodsSearch = idToolbarGoodsSearch;
    this.idToolbarRightBt = idToolbarRightBt;
    this.idToolbarRightTv = idToolbarRightTv;
    this.idToolbarTitle = idToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the Toolbar's layout_ attributes are dropped until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the Toolbar itself is returned, then attaches by hand;
    // parent must be non-null when attachToParent is true or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.igb_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbBaseToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_igb_search_clean;
      ImageView idIgbSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (idIgbSearchClean == null) {
        break missingId;
      }

      id = R.id.id_search_edittext;
      EditText idSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (idSearchEdittext == null) {
        break missingId;
      }

      id = R.id.id_search_linear;
      LinearLayout idSearchLinear = ViewBindings.findChildViewById(rootView, id);
      if (idSearchLinear == null) {
        break missingId;
      }

      // No lookup here, since the root is itself the toolbar; this cast throws ClassCastException
      // if the root is not a Toolbar. id is left unchanged, so the toolbar can never be the view
      // named in the missing-view message.
      Toolbar idToolbar = (Toolbar) rootView;

      id = R.id.id_toolbar_close_bt;
      ImageView idToolbarCloseBt = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarCloseBt == null) {
        break missingId;
      }

      id = R.id.id_toolbar_goods_search;
      ImageView idToolbarGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarGoodsSearch == null) {
        break missingId;
      }

      id = R.id.id_toolbar_right_bt;
      ImageView idToolbarRightBt = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarRightBt == null) {
        break missingId;
      }

      id = R.id.id_toolbar_right_tv;
      TextView idToolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarRightTv == null) {
        break missingId;
      }

      id = R.id.id_toolbar_title;
      TextView idToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarTitle == null) {
        break missingId;
      }

      // Repeats the cast done for idToolbar, which has already succeeded by this point, so it
      // cannot fail here.
      return new IgbBaseToolbarBinding((Toolbar) rootView, idIgbSearchClean, idSearchEdittext,
          idSearchLinear, idToolbar, idToolbarCloseBt, idToolbarGoodsSearch, idToolbarRightBt,
          idToolbarRightTv, idToolbarTitle);
    }
    // Example: if id_toolbar_right_tv is the first view missing, id still holds its value, the
    // message names it, and id_toolbar_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
