/*
 * Connects the four view fields of IGBGoodsMyRewardA to views found by id, either in its window
 * decor view or in a given root view, and clears them again on unbind.
 */
package com.valvivik.igamebuy.module.goods.activity.my_reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBGoodsMyRewardA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBGoodsMyRewardA target;

  public IGBGoodsMyRewardA_ViewBinding(IGBGoodsMyRewardA target) {
    this(target, target.getWindow().getDecorView());
  }

  public IGBGoodsMyRewardA_ViewBinding(IGBGoodsMyRewardA target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the error names the
    // field.
    target.igb2_my_reward_close = Utils.findRequiredViewAsType(source, R.id.igb2_my_reward_close, "field 'igb2_my_reward_close'", ImageView.class);
    target.recyclerView74 = Utils.findRequiredViewAsType(source, R.id.recyclerView74, "field 'recyclerView74'", RecyclerView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    target.textView_text = Utils.findRequiredViewAsType(source, R.id.textView_text, "field 'textView_text'", TextView.class);
  }

  @Override
  public void unbind() {
    IGBGoodsMyRewardA target = this.target;
    // A second unbind throws, because target is set to null on the first call, before the fields
    // and the base binding are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igb2_my_reward_close = null;
    target.recyclerView74 = null;
    target.swipe_layout = null;
    target.textView_text = null;

    super.unbind();
  }
}
