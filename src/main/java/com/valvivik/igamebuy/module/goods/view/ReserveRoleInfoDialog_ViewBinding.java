/*
 * Connects ReserveRoleInfoDialog to its layout. Seventeen view fields are looked up by id. Six of
 * those views (close, clear, problem image, both save buttons and the switch button) get a
 * debounced listener that forwards to the dialog's single onClick. Each clickable view is also
 * kept in a private field here, so unbind can detach its listener after nulling every dialog
 * field.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class ReserveRoleInfoDialog_ViewBinding implements Unbinder {
    private ReserveRoleInfoDialog target;

    /**
     * One field per clickable view, in binding order: close, clear, problem image, first save,
     * switch, second save. unbind still needs them after it has nulled the dialog's own fields.
     */
    private View view7f0904e2;
    private View view7f0904e1;
    private View view7f0904e8;
    private View view7f0904e3;
    private View view7f0904ec;
    private View view7f0904e4;

    @UiThread
    public ReserveRoleInfoDialog_ViewBinding(final ReserveRoleInfoDialog target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once untyped. castView then
        // checks it is an ImageView or Button before storing it, and that same instance gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.reserve_role_info_dialog_close, "field 'reserve_role_info_dialog_close' and method 'onClick'");
        target.reserve_role_info_dialog_close = Utils.castView(view, R.id.reserve_role_info_dialog_close, "field 'reserve_role_info_dialog_close'", ImageView.class);
        view7f0904e2 = view;
        // All six listeners pass the clicked view to the same target.onClick, so the dialog must
        // tell the buttons apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a click handler use findRequiredViewAsType, which looks up and
        // type-checks in one step and throws on a missing id or wrong type.
        target.reserve_role_info_title = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_title, "field 'reserve_role_info_title'", LinearLayout.class);
        target.reserve_role_info_title_content = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_title_content, "field 'reserve_role_info_title_content'", TextView.class);
        target.reserve_role_info_edittext_constraint = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_edittext_constraint, "field 'reserve_role_info_edittext_constraint'", LinearLayout.class);
        target.reserve_role_info_edittext = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_edittext, "field 'reserve_role_info_edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reserve_role_info_clear, "field 'reserve_role_info_clear' and method 'onClick'");
        target.reserve_role_info_clear = Utils.castView(view, R.id.reserve_role_info_clear, "field 'reserve_role_info_clear'", ImageView.class);
        view7f0904e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_info_problem_image, "field 'reserve_role_info_problem_image' and method 'onClick'");
        target.reserve_role_info_problem_image = Utils.castView(view, R.id.reserve_role_info_problem_image, "field 'reserve_role_info_problem_image'", ImageView.class);
        view7f0904e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_info_dialog_save1, "field 'reserve_role_info_dialog_save1' and method 'onClick'");
        target.reserve_role_info_dialog_save1 = Utils.castView(view, R.id.reserve_role_info_dialog_save1, "field 'reserve_role_info_dialog_save1'", Button.class);
        view7f0904e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.reserve_role_info_linear = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_linear, "field 'reserve_role_info_linear'", LinearLayout.class);
        target.reserve_role_info_role_id = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_role_id, "field 'reserve_role_info_role_id'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reserve_role_info_switch, "field 'reserve_role_info_switch' and method 'onClick'");
        target.reserve_role_info_switch = Utils.castView(view, R.id.reserve_role_info_switch, "field 'reserve_role_info_switch'", Button.class);
        view7f0904ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.reserve_role_info_role_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_role_name, "field 'reserve_role_info_role_name'", TextView.class);
        target.reserve_role_info_server_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_server_name, "field 'reserve_role_info_server_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reserve_role_info_dialog_save2, "field 'reserve_role_info_dialog_save2' and method 'onClick'");
        target.reserve_role_info_dialog_save2 = Utils.castView(view, R.id.reserve_role_info_dialog_save2, "field 'reserve_role_info_dialog_save2'", Button.class);
        view7f0904e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last three are plain LinearLayout rows with no listener, so unbind only nulls them.
        target.reserve_role_id = Utils.findRequiredViewAsType(source, R.id.reserve_role_id, "field 'reserve_role_id'", LinearLayout.class);
        target.reserve_role_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_name, "field 'reserve_role_name'", LinearLayout.class);
        target.reserve_role_server = Utils.findRequiredViewAsType(source, R.id.reserve_role_server, "field 'reserve_role_server'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReserveRoleInfoDialog target = this.target;
        // A second unbind throws here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines every bound field in the dialog is null, so dialog code that runs
        // later must not use them.
        target.reserve_role_info_dialog_close = null;
        target.reserve_role_info_title = null;
        target.reserve_role_info_title_content = null;
        target.reserve_role_info_edittext_constraint = null;
        target.reserve_role_info_edittext = null;
        target.reserve_role_info_clear = null;
        target.reserve_role_info_problem_image = null;
        target.reserve_role_info_dialog_save1 = null;
        target.reserve_role_info_linear = null;
        target.reserve_role_info_role_id = null;
        target.reserve_role_info_switch = null;
        target.reserve_role_info_role_name = null;
        target.reserve_role_info_server_name = null;
        target.reserve_role_info_dialog_save2 = null;
        target.reserve_role_id = null;
        target.reserve_role_name = null;
        target.reserve_role_server = null;

        // Detaching each listener releases the dialog reference that the anonymous listener
        // classes hold through the views; the view fields are then cleared too.
        view7f0904e2.setOnClickListener(null);
        view7f0904e2 = null;
        view7f0904e1.setOnClickListener(null);
        view7f0904e1 = null;
        view7f0904e8.setOnClickListener(null);
        view7f0904e8 = null;
        view7f0904e3.setOnClickListener(null);
        view7f0904e3 = null;
        view7f0904ec.setOnClickListener(null);
        view7f0904ec = null;
        view7f0904e4.setOnClickListener(null);
        view7f0904e4 = null;
    }
}
