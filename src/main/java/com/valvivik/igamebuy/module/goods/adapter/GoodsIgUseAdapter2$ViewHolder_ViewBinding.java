/*
 * Looks up the six TextViews of a GoodsIgUseAdapter2 item row by resource id and stores each one
 * into the matching ViewHolder field. unbind later sets them all back to null. ButterKnife.bind in
 * the holder's constructor finds this class by its name and runs the constructor.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsIgUseAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private GoodsIgUseAdapter2.ViewHolder target;

  public GoodsIgUseAdapter2$ViewHolder_ViewBinding(GoodsIgUseAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws rather than leaving a field null when the id is missing or the view is
    // not a TextView.
    target.textView56 = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'textView56'", TextView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.textView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
    target.id_ig_use_desc = Utils.findRequiredViewAsType(source, R.id.id_ig_use_desc, "field 'id_ig_use_desc'", TextView.class);
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    target.textView60 = Utils.findRequiredViewAsType(source, R.id.textView60, "field 'textView60'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsIgUseAdapter2.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView56 = null;
    target.textView49 = null;
    target.textView41 = null;
    target.id_ig_use_desc = null;
    target.textView58 = null;
    target.textView60 = null;
  }
}
