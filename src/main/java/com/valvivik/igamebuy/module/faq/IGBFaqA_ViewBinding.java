/*
 * Binds the FAQ screen's pull-to-refresh container and its list into the activity's fields, and
 * releases them on unbind. It looks them up in the decor view unless a source view is passed.
 */
package com.valvivik.igamebuy.module.faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBFaqA_ViewBinding extends BaseActivity_ViewBinding {
    private IGBFaqA target;

    public IGBFaqA_ViewBinding(IGBFaqA target) {
        this(target, target.getWindow().getDecorView());
    }

    public IGBFaqA_ViewBinding(IGBFaqA target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or wrong view type throws here, naming the field in the message.
        target.swipe_faq_list = Utils.findRequiredViewAsType(source, R.id.swipe_faq_list, "field 'swipe_faq_list'", SwipeRefreshLayout.class);
        target.rl_faq = Utils.findRequiredViewAsType(source, R.id.rl_faq, "field 'rl_faq'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IGBFaqA target = this.target;
        // A repeated unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_faq_list = null;
        target.rl_faq = null;

        super.unbind();
    }
}
