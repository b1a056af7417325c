/*
 * Binds the FAQ detail dialog's title, content text and close icon into the dialog's fields. It
 * implements Unbinder directly with no base class, so the caller must supply the root view, and
 * unbind only nulls these three fields.
 */
package com.valvivik.igamebuy.module.faq.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class FaqDetailDialog_ViewBinding implements Unbinder {
    private FaqDetailDialog target;

    /**
     * There is no decor-view shortcut here; source must already contain all three ids, or the
     * lookup throws.
     */
    public FaqDetailDialog_ViewBinding(FaqDetailDialog target, View source) {
        this.target = target;

        target.tv_faq_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_faq_detail_title, "field 'tv_faq_detail_title'", TextView.class);
        target.tv_faq_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_faq_detail_content, "field 'tv_faq_detail_content'", TextView.class);
        target.ig_faq_close = Utils.findRequiredViewAsType(source, R.id.ig_faq_close, "field 'ig_faq_close'", ImageView.class);
    }

    @Override
    public void unbind() {
        FaqDetailDialog target = this.target;
        // Copying to a local and then clearing the field means a second call reaches this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_faq_detail_title = null;
        target.tv_faq_detail_content = null;
        target.ig_faq_close = null;
    }
}
