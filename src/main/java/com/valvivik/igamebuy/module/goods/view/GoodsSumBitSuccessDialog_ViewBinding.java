/*
 * Binds the single close-icon field of GoodsSumBitSuccessDialog from the inflated view, nulls it
 * on unbind, and throws IllegalStateException on a second unbind.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsSumBitSuccessDialog_ViewBinding implements Unbinder {
    private GoodsSumBitSuccessDialog target;

    @UiThread
    public GoodsSumBitSuccessDialog_ViewBinding(GoodsSumBitSuccessDialog target, View source) {
        this.target = target;

        // Throws if the id is absent from source or the view is not an ImageView.
        target.igb2_submit_success_close = Utils.findRequiredViewAsType(source, R.id.igb2_submit_success_close, "field 'igb2_submit_success_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSumBitSuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field lets a repeated call hit the check above.
        this.target = null;

        target.igb2_submit_success_close = null;
    }
}
