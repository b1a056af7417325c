/*
 * ButterKnife view binding for the reward-row holder. The constructor finds seven text views and
 * one image view by id in the row layout and stores them into the holder's fields. unbind nulls
 * every one of them so the holder drops its view references. Each lookup is required, so a layout
 * missing an id, or holding a view of another type, fails at bind time. The binding can be
 * released only once; a second unbind throws IllegalStateException.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsIgUseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsIgUseAdapter.ViewHolder target;

    @UiThread
    public GoodsIgUseAdapter$ViewHolder_ViewBinding(GoodsIgUseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.textView56 = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'textView56'", TextView.class);
        target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
        target.textView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
        target.textView70 = Utils.findRequiredViewAsType(source, R.id.textView70, "field 'textView70'", TextView.class);
        target.id_ig_use_desc = Utils.findRequiredViewAsType(source, R.id.id_ig_use_desc, "field 'id_ig_use_desc'", TextView.class);
        target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
        target.textView60 = Utils.findRequiredViewAsType(source, R.id.textView60, "field 'textView60'", TextView.class);
        // The only non-text view here, later used as the receive button.
        target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsIgUseAdapter.ViewHolder target = this.target;
        // target doubles as the "already unbound" flag, which is why it is cleared before the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView56 = null;
        target.textView49 = null;
        target.textView41 = null;
        target.textView70 = null;
        target.id_ig_use_desc = null;
        target.textView58 = null;
        target.textView60 = null;
        target.imageView13 = null;
    }
}
