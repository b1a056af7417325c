/*
 * Binds the category fragment layout: a ConstraintLayout root with two included bars, a
 * RecyclerView and a SwipeRefreshLayout. bind resolves the two includes first, wrapping each in
 * its own binding through that binding's bind, then finds the list and refresh views. It builds
 * the instance only when all four are present.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbMainFragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included category bar; its children are reached through this field
   * rather than directly.
   */
  @NonNull
  public final Igb2CategoryBarLayoutBinding idCategoryBar;

  @NonNull
  public final Igb2CategoryHeadBarBinding imgCategorySearch;

  @NonNull
  public final RecyclerView rlCategoryGoods;

  @NonNull
  public final SwipeRefreshLayout swipeGoodsList;

  private IgbMainFragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2CategoryBarLayoutBinding idCategoryBar,
      @NonNull Igb2CategoryHeadBarBinding imgCategorySearch,
      @NonNull RecyclerView rlCategoryGoods, @NonNull SwipeRefreshLayout swipeGoodsList) {
    this.rootView = rootView;
    this.idCategoryBar = idCategoryBar;
    this.imgCategorySearch = imgCategorySearch;
    this.rlCategoryGoods = rlCategoryGoods;
    this.swipeGoodsList = swipeGoodsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMainFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMainFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root; the included bars are inflated in the
    // same pass. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.igb_main_fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMainFragmentCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.id_category_bar;
      View idCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (idCategoryBar == null) {
        break missingId;
      }
      // Bound before the next lookup, so a failure inside the category bar's own bind surfaces as
      // its own exception before img_category_search is checked.
      Igb2CategoryBarLayoutBinding binding_idCategoryBar = Igb2CategoryBarLayoutBinding.bind(idCategoryBar);

      id = R.id.img_category_search;
      View imgCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCategorySearch == null) {
        break missingId;
      }
      Igb2CategoryHeadBarBinding binding_imgCategorySearch = Igb2CategoryHeadBarBinding.bind(imgCategorySearch);

      id = R.id.rl_category_goods;
      RecyclerView rlCategoryGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryGoods == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is checked last; if only it is missing, the nested bindings were
      // already built and are dropped along with the thrown exception.
      id = R.id.swipe_goods_list;
      SwipeRefreshLayout swipeGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (swipeGoodsList == null) {
        break missingId;
      }

      return new IgbMainFragmentCategoryBinding((ConstraintLayout) rootView, binding_idCategoryBar,
          binding_imgCategorySearch, rlCategoryGoods, swipeGoodsList);
    }
    // id holds the last id assigned before the break, e.g. swipe_goods_list when the other three
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
