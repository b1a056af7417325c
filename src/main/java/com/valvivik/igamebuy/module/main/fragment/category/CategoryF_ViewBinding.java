/*
 * Binds the category fragment's views into a CategoryF. Six views are looked up by id and assigned
 * to fields, and the search image is also given a debounced click listener that forwards to the
 * fragment's onClick. unbind clears the fields and the listener, and throws if called a second
 * time.
 */
package com.valvivik.igamebuy.module.main.fragment.category;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class CategoryF_ViewBinding implements Unbinder {
  private CategoryF target;

  private View searchView;

  public CategoryF_ViewBinding(final CategoryF target, View source) {
    this.target = target;

    View view;
    target.rl_category_goods = Utils.findRequiredViewAsType(source, R.id.rl_category_goods, "field 'rl_category_goods'", RecyclerView.class);
    target.swipe_goods_list = Utils.findRequiredViewAsType(source, R.id.swipe_goods_list, "field 'swipe_goods_list'", SwipeRefreshLayout.class);
    // One lookup serves two purposes, so its description names both the field and the method; the
    // same view goes to the fragment's img_search and to searchView.
    view = Utils.findRequiredView(source, R.id.img_category_search, "field 'img_search' and method 'onClick'");
    target.img_search = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_main_category = Utils.findRequiredViewAsType(source, R.id.rl_main_category, "field 'rl_main_category'", RecyclerView.class);
    target.rl_sub_category = Utils.findRequiredViewAsType(source, R.id.rl_sub_category, "field 'rl_sub_category'", RecyclerView.class);
    target.tv_home_search2 = Utils.findRequiredViewAsType(source, R.id.tv_home_search2, "field 'tv_home_search2'", TextSwitcher.class);
  }

  @Override
  public void unbind() {
    CategoryF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_category_goods = null;
    target.swipe_goods_list = null;
    target.img_search = null;
    target.rl_main_category = null;
    target.rl_sub_category = null;
    target.tv_home_search2 = null;

    // searchView is used here rather than target.img_search, which was already nulled above.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
