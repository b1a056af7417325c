/*
 * ButterKnife view binding for the order row holder. It fills the holder's three text views by id
 * from the inflated row, and unbind releases them. The holder is written through package-private
 * fields, which is why this class lives in the adapter's package. Calling unbind twice throws
 * IllegalStateException.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class ConsumerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConsumerOrderAdapter.ViewHolder target;

    @UiThread
    public ConsumerOrderAdapter$ViewHolder_ViewBinding(ConsumerOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a non-TextView view fails at bind time
        // rather than later.
        target.textView90 = Utils.findRequiredViewAsType(source, R.id.textView90, "field 'textView90'", TextView.class);
        target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'textView91'", TextView.class);
        target.textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'textView92'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumerOrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView90 = null;
        target.textView91 = null;
        target.textView92 = null;
    }
}
