/*
 * Attaches a sub-category row's title and layout views to its holder fields and detaches them on
 * unbind. Both lookups must find views of the stated type or binding throws, and unbind may run
 * only once.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class CategorySidebarSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategorySidebarSubAdapter.ViewHolder target;

  @UiThread
  public CategorySidebarSubAdapter$ViewHolder_ViewBinding(
      CategorySidebarSubAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.layout_sub_item = Utils.findRequiredViewAsType(source, R.id.layout_sub_item, "field 'layout_sub_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySidebarSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what lets the check above reject a repeat call.
    this.target = null;

    target.tv_sub_title = null;
    target.layout_sub_item = null;
  }
}
