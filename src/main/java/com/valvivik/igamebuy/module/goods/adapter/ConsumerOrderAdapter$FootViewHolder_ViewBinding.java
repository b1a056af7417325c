/*
 * ButterKnife view binding for the list footer holder. The constructor looks up the progress bar
 * and text view by id in the inflated footer and writes them into the holder's public fields.
 * unbind nulls those fields again and can run only once.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class ConsumerOrderAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private ConsumerOrderAdapter.FootViewHolder target;

    @UiThread
    public ConsumerOrderAdapter$FootViewHolder_ViewBinding(ConsumerOrderAdapter.FootViewHolder target,
                                                           View source) {
        this.target = target;

        // A required lookup fails immediately if the id is missing from the layout or the view has
        // another type. The quoted field name is used in that error message.
        target.progressbar_foot = Utils.findRequiredViewAsType(source, R.id.progressbar_foot, "field 'progressbar_foot'", ProgressBar.class);
        target.tv_foot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tv_foot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumerOrderAdapter.FootViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressbar_foot = null;
        target.tv_foot = null;
    }
}
