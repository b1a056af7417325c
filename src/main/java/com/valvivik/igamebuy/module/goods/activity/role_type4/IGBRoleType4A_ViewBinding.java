/*
 * Binds views from an IGBRoleType4A activity's layout into that activity's fields and sends clicks
 * on six of them to its onClick method; unbind undoes both. The constructor fills every field
 * through required lookups, so a layout missing any listed id fails at bind time, not later. The
 * six clickable views are also kept in this object's own fields, because unbind needs them to
 * detach listeners after the activity's fields are cleared. The constructor runs first, and unbind
 * may run at most once.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type4;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBRoleType4A_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which reads a null here as a second call and
     * throws.
     */
    private IGBRoleType4A target;

    /**
     * Holds the close icon's view only so unbind can remove its click listener; the other five
     * View fields below do the same for their own clickable views.
     */
    private View view7f09051c;

    private View view7f0904f4;

    private View view7f0904f6;

    private View view7f09051d;

    private View view7f09051e;

    private View view7f090526;

    /**
     * Searches from the window's decor view, so the activity must already have set its content
     * view; otherwise the required lookups find nothing and throw.
     */
    public IGBRoleType4A_ViewBinding(IGBRoleType4A target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view, so the same bindings can be made against a view hierarchy other than
     * the window.
     */
    public IGBRoleType4A_ViewBinding(final IGBRoleType4A target, View source) {
        // The base class binds its own fields first, before any field of this subclass.
        super(target, source);

        this.target = target;

        // Each required lookup searches below source by id and casts to the given class; a missing
        // view or a wrong type raises an exception whose message includes the quoted field
        // description.
        target.id_role_type4_server = Utils.findRequiredViewAsType(source, R.id.id_role_type4_server, "field 'id_role_type4_server'", RelativeLayout.class);
        target.arrow_down = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrow_down'", ImageView.class);
        target.role_type4_role_id = Utils.findRequiredViewAsType(source, R.id.role_type4_role_id, "field 'role_type4_role_id'", LinearLayout.class);
        target.role_type4_server = Utils.findRequiredViewAsType(source, R.id.role_type4_server, "field 'role_type4_server'", LinearLayout.class);
        target.reserve_role_type4_role_name_lin = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_role_name_lin, "field 'reserve_role_type4_role_name_lin'", LinearLayout.class);
        // Reused for every clickable view: the untyped reference gets the listener and is kept for
        // unbind, while the activity field gets the cast one.
        View view;
        view = Utils.findRequiredView(source, R.id.reserve_role_type4_dialog_close, "field 'reserve_role_type4_dialog_close' and method 'onClick'");
        target.reserve_role_type4_dialog_close = Utils.castView(view, R.id.reserve_role_type4_dialog_close, "field 'reserve_role_type4_dialog_close'", ImageView.class);
        view7f09051c = view;
        // Each listener forwards to the single target.onClick, so that method must tell the six
        // views apart by the clicked view; the debouncing base drops a second click, on any
        // debounced view, that arrives before the re-enable posted for the previous click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.reserve_role_type4_title = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_title, "field 'reserve_role_type4_title'", LinearLayout.class);
        target.reserve_role_type4_title_content = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_title_content, "field 'reserve_role_type4_title_content'", TextView.class);
        target.reserve_role_type4_edittext_constraint = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_edittext_constraint, "field 'reserve_role_type4_edittext_constraint'", LinearLayout.class);
        target.reserve_role_type4_linear = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_linear, "field 'reserve_role_type4_linear'", LinearLayout.class);
        target.reserve_role_info_type4_edittext = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_type4_edittext, "field 'reserve_role_info_type4_edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reserve_role_info_type4_clear, "field 'reserve_role_info_type4_clear' and method 'onClick'");
        target.reserve_role_info_type4_clear = Utils.castView(view, R.id.reserve_role_info_type4_clear, "field 'reserve_role_info_type4_clear'", ImageView.class);
        view7f0904f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_info_type4_problem_image, "field 'reserve_role_info_type4_problem_image' and method 'onClick'");
        target.reserve_role_info_type4_problem_image = Utils.castView(view, R.id.reserve_role_info_type4_problem_image, "field 'reserve_role_info_type4_problem_image'", ImageView.class);
        view7f0904f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_type4_dialog_save1, "field 'reserve_role_type4_dialog_save1' and method 'onClick'");
        target.reserve_role_type4_dialog_save1 = Utils.castView(view, R.id.reserve_role_type4_dialog_save1, "field 'reserve_role_type4_dialog_save1'", Button.class);
        view7f09051d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.reserve_role_type4_role_id = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_role_id, "field 'reserve_role_type4_role_id'", TextView.class);
        target.reserve_role_type4_game_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_game_name, "field 'reserve_role_type4_game_name'", TextView.class);
        target.reserve_role_type4_role_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_role_name, "field 'reserve_role_type4_role_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reserve_role_type4_dialog_save2, "field 'reserve_role_type4_dialog_save2' and method 'onClick'");
        // Cast to TextView while save1 is a Button, so any TextView subclass in the layout passes
        // here.
        target.reserve_role_type4_dialog_save2 = Utils.castView(view, R.id.reserve_role_type4_dialog_save2, "field 'reserve_role_type4_dialog_save2'", TextView.class);
        view7f09051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_type4_switch, "field 'reserve_role_type4_switch' and method 'onClick'");
        target.reserve_role_type4_switch = Utils.castView(view, R.id.reserve_role_type4_switch, "field 'reserve_role_type4_switch'", Button.class);
        view7f090526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.reserve_role_type4_server_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type4_server_name, "field 'reserve_role_type4_server_name'", TextView.class);
        target.id_good_role_type4_game_id = Utils.findRequiredViewAsType(source, R.id.id_good_role_type4_game_id, "field 'id_good_role_type4_game_id'", LinearLayout.class);
        // The field name differs from the layout id; the lookup matches
        // goods_role_info_complete_text_view, and that view must be an AutoCompleteTextView.
        target.autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.goods_role_info_complete_text_view, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        IGBRoleType4A target = this.target;
        // Clearing target right after this check makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree; activity code that
        // dereferences these fields after unbind gets a NullPointerException.
        target.id_role_type4_server = null;
        target.arrow_down = null;
        target.role_type4_role_id = null;
        target.role_type4_server = null;
        target.reserve_role_type4_role_name_lin = null;
        target.reserve_role_type4_dialog_close = null;
        target.reserve_role_type4_title = null;
        target.reserve_role_type4_title_content = null;
        target.reserve_role_type4_edittext_constraint = null;
        target.reserve_role_type4_linear = null;
        target.reserve_role_info_type4_edittext = null;
        target.reserve_role_info_type4_clear = null;
        target.reserve_role_info_type4_problem_image = null;
        target.reserve_role_type4_dialog_save1 = null;
        target.reserve_role_type4_role_id = null;
        target.reserve_role_type4_game_name = null;
        target.reserve_role_type4_role_name = null;
        target.reserve_role_type4_dialog_save2 = null;
        target.reserve_role_type4_switch = null;
        target.reserve_role_type4_server_name = null;
        target.id_good_role_type4_game_id = null;
        target.autoCompleteTextView = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable; each call must come before its field is nulled.
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
        view7f0904f4.setOnClickListener(null);
        view7f0904f4 = null;
        view7f0904f6.setOnClickListener(null);
        view7f0904f6 = null;
        view7f09051d.setOnClickListener(null);
        view7f09051d = null;
        view7f09051e.setOnClickListener(null);
        view7f09051e = null;
        view7f090526.setOnClickListener(null);
        view7f090526 = null;

        // Runs last, so the base class clears its own bindings after this subclass has finished.
        super.unbind();
    }
}
