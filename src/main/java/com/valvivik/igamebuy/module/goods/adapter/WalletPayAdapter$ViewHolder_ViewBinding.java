/*
 * Links the title, tag and price views of a WalletPayAdapter row holder to their ids when built,
 * and releases them on unbind.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class WalletPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletPayAdapter.ViewHolder target;

  @UiThread
  public WalletPayAdapter$ViewHolder_ViewBinding(WalletPayAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this call throw during binding.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_dialog_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tv_tag'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletPayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind finds null and throws.
    this.target = null;

    target.tv_title = null;
    target.tv_tag = null;
    target.tv_price = null;
  }
}
