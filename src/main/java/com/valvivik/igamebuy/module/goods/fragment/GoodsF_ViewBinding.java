/*
 * Binds the fragment's tab RecyclerView from the inflated layout into GoodsF and clears it again
 * on unbind; the constructor must run before any use of the field.
 */
package com.valvivik.igamebuy.module.goods.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsF_ViewBinding implements Unbinder {
  private GoodsF target;

  public GoodsF_ViewBinding(GoodsF target, View source) {
    this.target = target;

    target.id_igb2_tab_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_igb2_tab_recyclerview, "field 'id_igb2_tab_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsF target = this.target;
    // A second unbind call finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_igb2_tab_recyclerview = null;
  }
}
