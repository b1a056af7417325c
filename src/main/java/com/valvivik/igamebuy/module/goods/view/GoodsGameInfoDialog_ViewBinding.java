/*
 * Binds the game info dialog's confirm button, close icon and RecyclerView from its layout into
 * the dialog's fields and nulls them on unbind. No click listeners are attached here, so the
 * dialog has to wire those views itself.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsGameInfoDialog_ViewBinding implements Unbinder {
  private GoodsGameInfoDialog target;

  public GoodsGameInfoDialog_ViewBinding(GoodsGameInfoDialog target, View source) {
    this.target = target;

    // Each lookup throws right away if the ID is missing or the view has a different type, so
    // layout mistakes show up at bind time.
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsGameInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_confirm = null;
    target.img_close = null;
    target.recyclerView = null;
  }
}
