/*
 * Looks up the three text views of a GoodsMyRewardAdapter.ViewHolder by id and stores them in its
 * fields. unbind drops them, so the holder no longer references its views.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsMyRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsMyRewardAdapter.ViewHolder target;

  @UiThread
  public GoodsMyRewardAdapter$ViewHolder_ViewBinding(GoodsMyRewardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when source lacks the id or holds a different
    // view class.
    target.textView90 = Utils.findRequiredViewAsType(source, R.id.textView90, "field 'textView90'", TextView.class);
    target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'textView91'", TextView.class);
    target.textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'textView92'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsMyRewardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so unbinding twice throws above.
    this.target = null;

    target.textView90 = null;
    target.textView91 = null;
    target.textView92 = null;
  }
}
