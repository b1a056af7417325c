/*
 * Binds the description text field of IGBDescriptionShowDialog and sends clicks on the close view
 * to the dialog's onClick. unbind undoes both and may run only once.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class IGBDescriptionShowDialog_ViewBinding implements Unbinder {
    private IGBDescriptionShowDialog target;

    /**
     * Kept only so unbind can detach the click listener, because the close view has no field in
     * the dialog.
     */
    private View view7f09022a;

    @UiThread
    public IGBDescriptionShowDialog_ViewBinding(final IGBDescriptionShowDialog target, View source) {
        this.target = target;

        View view;
        target.id_igb_description_content = Utils.findRequiredViewAsType(source, R.id.id_igb_description_content, "field 'id_igb_description_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_igb_description_close, "method 'onClick'");
        view7f09022a = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IGBDescriptionShowDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_igb_description_content = null;

        // Removing the listener drops the view's hold on the anonymous listener, which captures
        // the dialog.
        view7f09022a.setOnClickListener(null);
        view7f09022a = null;
    }
}
