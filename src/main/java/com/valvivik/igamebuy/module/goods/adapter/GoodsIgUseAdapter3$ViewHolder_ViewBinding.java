/*
 * Looks up the four TextViews of a GoodsIgUseAdapter3 item row by resource id and stores each one
 * into the matching ViewHolder field; ButterKnife.bind in the holder's constructor reaches this
 * class by its name. unbind sets the fields back to null and may run only once, since a second
 * call finds target already null and throws.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsIgUseAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private GoodsIgUseAdapter3.ViewHolder target;

  public GoodsIgUseAdapter3$ViewHolder_ViewBinding(GoodsIgUseAdapter3.ViewHolder target,
      View source) {
    this.target = target;

    target.textView56 = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'textView56'", TextView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    target.textView60 = Utils.findRequiredViewAsType(source, R.id.textView60, "field 'textView60'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsIgUseAdapter3.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView56 = null;
    target.textView49 = null;
    target.textView58 = null;
    target.textView60 = null;
  }
}
