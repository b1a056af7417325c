/*
 * Finds the title TextView, the image view and the status TextView of a GoodsMainMissionAdapter
 * row by id and stores them into the ViewHolder, throwing if any of them is missing or of the
 * wrong type. unbind nulls the three fields and throws if it is called a second time.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsMainMissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsMainMissionAdapter.ViewHolder target;

  public GoodsMainMissionAdapter$ViewHolder_ViewBinding(GoodsMainMissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    target.imageView27 = Utils.findRequiredViewAsType(source, R.id.imageView27, "field 'imageView27'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsMainMissionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView27 = null;
    target.imageView27 = null;
    target.textView = null;
  }
}
