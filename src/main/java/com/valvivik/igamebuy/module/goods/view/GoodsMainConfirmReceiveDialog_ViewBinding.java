/*
 * Copies three views of a GoodsMainConfirmReceiveDialog out of an inflated layout into its public
 * fields: the close icon, the RecyclerView and the button. The constructor looks up each id under
 * source and casts it to the field's type, and ButterKnife throws if the id is absent or the type
 * differs. unbind clears those fields. No click listeners are attached here, so any click handling
 * must be set up by the dialog itself.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsMainConfirmReceiveDialog_ViewBinding implements Unbinder {
    private GoodsMainConfirmReceiveDialog target;

    public GoodsMainConfirmReceiveDialog_ViewBinding(GoodsMainConfirmReceiveDialog target, View source) {
        this.target = target;

        target.igb2_main_mission_receive_close = Utils.findRequiredViewAsType(source, R.id.igb2_main_mission_receive_close, "field 'igb2_main_mission_receive_close'", ImageView.class);
        target.recyclerView74 = Utils.findRequiredViewAsType(source, R.id.recyclerView74, "field 'recyclerView74'", RecyclerView.class);
        target.button10 = Utils.findRequiredViewAsType(source, R.id.button10, "field 'button10'", Button.class);
    }

    @Override
    public void unbind() {
        GoodsMainConfirmReceiveDialog target = this.target;
        // unbind works only once, because the first call sets target to null and any later call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igb2_main_mission_receive_close = null;
        target.recyclerView74 = null;
        target.button10 = null;
    }
}
