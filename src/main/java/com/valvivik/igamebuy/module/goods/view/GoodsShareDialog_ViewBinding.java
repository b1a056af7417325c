/*
 * Binds the close icon, note text view and button10 of GoodsShareDialog from its layout and nulls
 * them on unbind. ButterKnife throws if an id is missing or has the wrong type. No click listeners
 * are set here.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsShareDialog_ViewBinding implements Unbinder {
    private GoodsShareDialog target;

    public GoodsShareDialog_ViewBinding(GoodsShareDialog target, View source) {
        this.target = target;

        target.igb2_share_activity_close = Utils.findRequiredViewAsType(source, R.id.igb2_share_activity_close, "field 'igb2_share_activity_close'", ImageView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        // button10 gets only its field. Its click handler, which calls the GoodsShareListener, is
        // attached by the dialog in onViewCreated.
        target.button10 = Utils.findRequiredViewAsType(source, R.id.button10, "field 'button10'", Button.class);
    }

    @Override
    public void unbind() {
        GoodsShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // unbind is single-use, since target is cleared here and a second call throws.
        this.target = null;

        target.igb2_share_activity_close = null;
        target.textView8 = null;
        target.button10 = null;
    }
}
