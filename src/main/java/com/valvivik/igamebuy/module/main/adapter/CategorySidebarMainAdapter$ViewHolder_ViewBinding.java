/*
 * Connects one row of the main category sidebar to its four views: row layout, icon, title and
 * nested sub-category list. The constructor fills the holder's fields from the row's root view,
 * and unbind empties them. A second unbind throws.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class CategorySidebarMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategorySidebarMainAdapter.ViewHolder target;

  @UiThread
  public CategorySidebarMainAdapter$ViewHolder_ViewBinding(
      CategorySidebarMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are required and typed, so a row layout that is missing one of these ids, or holds a
    // different view type there, throws while the holder is being built.
    target.layout_list_item_main = Utils.findRequiredViewAsType(source, R.id.layout_list_item_main, "field 'layout_list_item_main'", LinearLayout.class);
    target.img_category_icon = Utils.findRequiredViewAsType(source, R.id.img_category_icon, "field 'img_category_icon'", ImageView.class);
    target.tv_category_main_title = Utils.findRequiredViewAsType(source, R.id.tv_category_main_title, "field 'tv_category_main_title'", TextView.class);
    target.rl_category_sub_list = Utils.findRequiredViewAsType(source, R.id.rl_category_sub_list, "field 'rl_category_sub_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySidebarMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields lets the null check above reject any later call.
    this.target = null;

    target.layout_list_item_main = null;
    target.img_category_icon = null;
    target.tv_category_main_title = null;
    target.rl_category_sub_list = null;
  }
}
