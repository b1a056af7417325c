/*
 * Binds the label, the two track segments, the circle and the image of a point-milestone row, and
 * nulls them in unbind. The segments and the circle are bound as plain View. The stored holder is
 * cleared too, so a second unbind throws IllegalStateException.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class IGBGoodsIgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IGBGoodsIgAdapter.ViewHolder target;

  public IGBGoodsIgAdapter$ViewHolder_ViewBinding(IGBGoodsIgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.circle = Utils.findRequiredView(source, R.id.circle, "field 'circle'");
    // Throws if the imageView id is missing from source or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    IGBGoodsIgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.view1 = null;
    target.view2 = null;
    target.circle = null;
    target.imageView = null;
  }
}
