/*
 * Binds a home row's title, "more" label and goods list to its holder fields, and clears them on
 * unbind. The goods list field takes the view with id rl_goods, which is named differently from
 * the field. Each lookup throws if the view is missing or of another type, and unbinding twice
 * throws.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class HomeSubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSubCategoryAdapter.ViewHolder target;

  @UiThread
  public HomeSubCategoryAdapter$ViewHolder_ViewBinding(HomeSubCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rl_goods_list = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the check above stop a second unbind.
    this.target = null;

    target.tv_goods_title = null;
    target.tv_more = null;
    target.rl_goods_list = null;
  }
}
