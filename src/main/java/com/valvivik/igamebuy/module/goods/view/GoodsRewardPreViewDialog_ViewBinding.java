/*
 * Binds the close icon and the grid RecyclerView of GoodsRewardPreViewDialog from its layout, then
 * nulls them on unbind. ButterKnife throws if either id is missing or has a different type.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsRewardPreViewDialog_ViewBinding implements Unbinder {
    private GoodsRewardPreViewDialog target;

    public GoodsRewardPreViewDialog_ViewBinding(GoodsRewardPreViewDialog target, View source) {
        this.target = target;

        // Only the field is bound. The dialog attaches its own click listener in onViewCreated.
        target.igb2_reward_receive_close = Utils.findRequiredViewAsType(source, R.id.igb2_reward_receive_close, "field 'igb2_reward_receive_close'", ImageView.class);
        target.recyclerView74 = Utils.findRequiredViewAsType(source, R.id.recyclerView74, "field 'recyclerView74'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsRewardPreViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // unbind may run once; target is nulled here, so a repeat call throws above.
        this.target = null;

        target.igb2_reward_receive_close = null;
        target.recyclerView74 = null;
    }
}
