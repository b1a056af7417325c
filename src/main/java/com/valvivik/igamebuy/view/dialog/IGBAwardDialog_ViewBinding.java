/*
 * Butter Knife binding for IGBAwardDialog. It fills the time, content and confirm-button fields,
 * and sends clicks on confirm and close to the dialog's onClick. unbind clears the fields,
 * detaches both listeners and drops the references, and it may run only once.
 */
package com.valvivik.igamebuy.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class IGBAwardDialog_ViewBinding implements Unbinder {

    private IGBAwardDialog target;

    private View view7f090226;
    private View view7f090224;

    public IGBAwardDialog_ViewBinding(IGBAwardDialog target) {
        // Searches the dialog window's decor view. This works only after the dialog's content view
        // holds these ids; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public IGBAwardDialog_ViewBinding(IGBAwardDialog target, View source) {
        this.target = target;

        View view;
        target.id_igb_award_activity_time = Utils.findRequiredViewAsType(source, R.id.id_igb_award_activity_time, "field 'id_igb_award_activity_time'", TextView.class);
        target.id_igb_award_content = Utils.findRequiredViewAsType(source, R.id.id_igb_award_content, "field 'id_igb_award_content'", TextView.class);
        // Confirm is both a field and a click target. It is found once, cast into the field, and
        // the same view is kept below to detach its listener.
        view = Utils.findRequiredView(source, R.id.id_igb_award_confirm, "field 'id_igb_award_confirm' and method 'onClick'");
        // castView throws if the found view is not a Button.
        target.id_igb_award_confirm = Utils.castView(view, R.id.id_igb_award_confirm, "field 'id_igb_award_confirm'", Button.class);
        view7f090226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Close has no field on the dialog and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.id_igb_award_close, "method 'onClick'");
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        IGBAwardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_igb_award_activity_time = null;
        target.id_igb_award_content = null;
        // Only the three fields are cleared here. The close view is reachable only through
        // view7f090224.
        target.id_igb_award_confirm = null;

        view7f090226.setOnClickListener(null);
        view7f090226 = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
    }
}
