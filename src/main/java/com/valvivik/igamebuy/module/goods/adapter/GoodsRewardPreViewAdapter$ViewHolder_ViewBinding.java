/*
 * Looks up the title text and image of a GoodsRewardPreViewAdapter.ViewHolder by id and stores
 * them in its public fields. unbind releases them once.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsRewardPreViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsRewardPreViewAdapter.ViewHolder target;

  @UiThread
  public GoodsRewardPreViewAdapter$ViewHolder_ViewBinding(GoodsRewardPreViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing from source or the view is not of that
    // class.
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsRewardPreViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.textView10 = null;
    target.imageView10 = null;
  }
}
