/*
 * Binds the two connector views, the label, the circle marker and the image of a point-milestone
 * row, and clears them in unbind. The connectors and the circle are bound as plain View without a
 * type check. The label field textView takes id tf_textView. A second unbind throws.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsTFPointInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTFPointInfoAdapter.ViewHolder target;

  public GoodsTFPointInfoAdapter$ViewHolder_ViewBinding(GoodsTFPointInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tf_view1 = Utils.findRequiredView(source, R.id.tf_view1, "field 'tf_view1'");
    target.tf_view2 = Utils.findRequiredView(source, R.id.tf_view2, "field 'tf_view2'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.tf_textView, "field 'textView'", TextView.class);
    target.circle = Utils.findRequiredView(source, R.id.tf_circle, "field 'circle'");
    // Throws if tf_imageView is absent from source or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.tf_imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsTFPointInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tf_view1 = null;
    target.tf_view2 = null;
    target.textView = null;
    target.circle = null;
    target.imageView = null;
  }
}
