/*
 * Butter Knife binding for IGBGetActiveDialog. It fills two text fields, and sends clicks on the
 * close and confirm views to the dialog's onClick. The dialog holds no fields for those two views,
 * so only this binding keeps them, and unbind uses them to remove the listeners.
 */
package com.valvivik.igamebuy.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * 领取激活码
 */

public class IGBGetActiveDialog_ViewBinding implements Unbinder {

    private IGBGetActiveDialog target;

    private View view7f090344;
    private View view7f090345;

    public IGBGetActiveDialog_ViewBinding(IGBGetActiveDialog target, View source) {
        this.target = target;

        View view;
        target.igb_get_active_success = Utils.findRequiredViewAsType(source, R.id.igb_get_active_success, "field 'igb_get_active_success'", TextView.class);
        target.igb_get_active_content = Utils.findRequiredViewAsType(source, R.id.igb_get_active_content, "field 'igb_get_active_content'", TextView.class);
        // Close is looked up only to receive clicks. A missing id throws, with the method name in
        // the message.
        view = Utils.findRequiredView(source, R.id.igb_get_active_close, "method 'onClick'");
        view7f090344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Confirm is set up the same way as close and also goes to onClick, which must branch on
        // clickedView.
        view = Utils.findRequiredView(source, R.id.igb_get_active_confirm, "method 'onClick'");
        view7f090345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        IGBGetActiveDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two text fields exist on the target. The click views are cleared through this
        // binding's own references below.
        target.igb_get_active_success = null;
        target.igb_get_active_content = null;

        view7f090344.setOnClickListener(null);
        view7f090344 = null;
        view7f090345.setOnClickListener(null);
        view7f090345 = null;
    }
}
