/*
 * Looks up the progress bar and text of a GoodsMyRewardAdapter.FootViewHolder by id from the
 * footer layout and stores them in its fields. unbind nulls them again.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsMyRewardAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private GoodsMyRewardAdapter.FootViewHolder target;

  @UiThread
  public GoodsMyRewardAdapter$FootViewHolder_ViewBinding(GoodsMyRewardAdapter.FootViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, naming the quoted field.
    target.progressbar_foot = Utils.findRequiredViewAsType(source, R.id.progressbar_foot, "field 'progressbar_foot'", ProgressBar.class);
    target.tv_foot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tv_foot'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsMyRewardAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.progressbar_foot = null;
    target.tv_foot = null;
  }
}
