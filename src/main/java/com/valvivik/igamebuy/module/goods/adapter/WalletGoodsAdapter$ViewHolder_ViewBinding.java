/*
 * Wires the three text views of a WalletGoodsAdapter row holder to their layout ids in the
 * constructor, and nulls them again in unbind.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class WalletGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletGoodsAdapter.ViewHolder target;

  @UiThread
  public WalletGoodsAdapter$ViewHolder_ViewBinding(WalletGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from the row or the view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_dialog_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tv_tag'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the exception above.
    this.target = null;

    target.tv_title = null;
    target.tv_tag = null;
    target.tv_price = null;
  }
}
