/*
 * Binds the close icon of GoodsReceiveSuccessDialog from its layout and clears it again on unbind.
 * ButterKnife throws if the id is missing or is not an ImageView. No click listener is attached
 * here.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsReceiveSuccessDialog_ViewBinding implements Unbinder {
    private GoodsReceiveSuccessDialog target;

    public GoodsReceiveSuccessDialog_ViewBinding(GoodsReceiveSuccessDialog target, View source) {
        this.target = target;

        target.igb2_receive_success_close = Utils.findRequiredViewAsType(source, R.id.igb2_receive_success_close, "field 'igb2_receive_success_close'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsReceiveSuccessDialog target = this.target;
        // Guards against a second unbind; the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igb2_receive_success_close = null;
    }
}
