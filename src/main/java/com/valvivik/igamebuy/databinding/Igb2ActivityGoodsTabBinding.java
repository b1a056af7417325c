/*
 * Binds a LinearLayout that holds a TabLayout and a GoodsViewPager. The same class serves a
 * standalone tree, built through inflate from R.layout.igb2_activity_goods_tab, and an included
 * one: Igb2ActivityGoodsContentBinding.bind calls this class's bind on its include0 view.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.view.GoodsViewPager;
import com.google.android.material.tabs.TabLayout;

public final class Igb2ActivityGoodsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GoodsViewPager, so the view at this ID must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GoodsViewPager goodsTabViewPager;

  @NonNull
  public final TabLayout idGoodsTabLayout;

  private Igb2ActivityGoodsTabBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsViewPager goodsTabViewPager, @NonNull TabLayout idGoodsTabLayout) {
    this.rootView = rootView;
    this.goodsTabViewPager = goodsTabViewPager;
    this.idGoodsTabLayout = idGoodsTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityGoodsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.igb2_activity_goods_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityGoodsTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.goods_tab_view_pager;
      // Only views under rootView are searched, so when this binding comes from an include, both
      // views must sit inside the included layout.
      GoodsViewPager goodsTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabViewPager == null) {
        break missingId;
      }

      id = R.id.id_goods_tab_layout;
      TabLayout idGoodsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsTabLayout == null) {
        break missingId;
      }

      // When this binding is created through include0, the include's root must be a LinearLayout
      // for this cast to succeed.
      return new Igb2ActivityGoodsTabBinding((LinearLayout) rootView, goodsTabViewPager,
          idGoodsTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
