/*
 * Attaches views from an IGBRoleType7A activity's layout to the activity's fields and sends clicks
 * from eight of them to its onClick method, with unbind reversing both steps. The layout holds two
 * edit-text groups, each with its own clear icon and problem image, plus a close icon, two save
 * controls and a switch; all eight clickable views share one handler. Every lookup is required, so
 * binding fails as soon as any listed id is absent or of the wrong class. The clickable views are
 * kept here as well, so unbind can still reach them after clearing the activity's fields.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type7;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBRoleType7A_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
     * already released.
     */
    private IGBRoleType7A target;

    /**
     * The eight View fields that follow each keep one clickable view only for detaching its
     * listener in unbind.
     */
    private View view7f09052a;

    private View view7f090529;

    private View view7f090531;

    private View view7f0904f7;

    private View view7f0904f9;

    private View view7f09052b;

    private View view7f09052c;

    private View view7f090536;

    /**
     * Searches from the window's decor view, which holds the layout only once the activity has set
     * its content view; before that, the first required lookup throws.
     */
    public IGBRoleType7A_ViewBinding(IGBRoleType7A target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source is the root that every id is looked up under; the two-argument form lets callers bind
     * against some other view hierarchy.
     */
    public IGBRoleType7A_ViewBinding(final IGBRoleType7A target, View source) {
        super(target, source);

        this.target = target;

        // The string argument only feeds the error message when the id is missing or the view
        // cannot be cast to the requested class.
        target.reserve_role_type7_role_name_lin = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_role_name_lin, "field 'reserve_role_type7_role_name_lin'", LinearLayout.class);
        View view;
        // Clickable views are looked up untyped first, so the same reference can take a listener
        // and be kept for unbind, while castView produces the typed value stored on the activity.
        view = Utils.findRequiredView(source, R.id.reserve_role_type7_dialog_close, "field 'reserve_role_type7_dialog_close' and method 'onClick'");
        target.reserve_role_type7_dialog_close = Utils.castView(view, R.id.reserve_role_type7_dialog_close, "field 'reserve_role_type7_dialog_close'", ImageView.class);
        view7f09052a = view;
        // Every listener calls target.onClick with the clicked view, so onClick must branch on
        // that view's id; debouncing discards another click that arrives before the re-enable
        // posted for the previous one has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.reserve_role_type7_title = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_title, "field 'reserve_role_type7_title'", LinearLayout.class);
        target.reserve_role_type7_title_content = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_title_content, "field 'reserve_role_type7_title_content'", TextView.class);
        target.reserve_role_type7_edittext_constraint = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_edittext_constraint, "field 'reserve_role_type7_edittext_constraint'", LinearLayout.class);
        target.reserve_role_type7_linear = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_linear, "field 'reserve_role_type7_linear'", LinearLayout.class);
        // This edit text and reserve_role_info_type7_edittext below each have their own clear icon
        // and problem image, and all four icons reach the same onClick.
        target.reserve_role_type7_edittext = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_edittext, "field 'reserve_role_type7_edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reserve_role_type7_clear, "field 'reserve_role_type7_clear' and method 'onClick'");
        target.reserve_role_type7_clear = Utils.castView(view, R.id.reserve_role_type7_clear, "field 'reserve_role_type7_clear'", ImageView.class);
        view7f090529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_type7_problem_image, "field 'reserve_role_type7_problem_image' and method 'onClick'");
        target.reserve_role_type7_problem_image = Utils.castView(view, R.id.reserve_role_type7_problem_image, "field 'reserve_role_type7_problem_image'", ImageView.class);
        view7f090531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.reserve_role_info_type7_edittext = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_type7_edittext, "field 'reserve_role_info_type7_edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reserve_role_info_type7_clear, "field 'reserve_role_info_type7_clear' and method 'onClick'");
        target.reserve_role_info_type7_clear = Utils.castView(view, R.id.reserve_role_info_type7_clear, "field 'reserve_role_info_type7_clear'", ImageView.class);
        view7f0904f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_info_type7_problem_image, "field 'reserve_role_info_type7_problem_image' and method 'onClick'");
        target.reserve_role_info_type7_problem_image = Utils.castView(view, R.id.reserve_role_info_type7_problem_image, "field 'reserve_role_info_type7_problem_image'", ImageView.class);
        view7f0904f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_type7_dialog_save1, "field 'reserve_role_type7_dialog_save1' and method 'onClick'");
        target.reserve_role_type7_dialog_save1 = Utils.castView(view, R.id.reserve_role_type7_dialog_save1, "field 'reserve_role_type7_dialog_save1'", Button.class);
        view7f09052b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.reserve_role_type7_role_id = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_role_id, "field 'reserve_role_type7_role_id'", TextView.class);
        target.reserve_role_type7_game_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_game_name, "field 'reserve_role_type7_game_name'", TextView.class);
        target.reserve_role_type7_role_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_role_name, "field 'reserve_role_type7_role_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reserve_role_type7_dialog_save2, "field 'reserve_role_type7_dialog_save2' and method 'onClick'");
        // Typed as TextView, unlike the Button used for save1, so any TextView subclass in the
        // layout passes the cast.
        target.reserve_role_type7_dialog_save2 = Utils.castView(view, R.id.reserve_role_type7_dialog_save2, "field 'reserve_role_type7_dialog_save2'", TextView.class);
        view7f09052c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_role_type7_switch, "field 'reserve_role_type7_switch' and method 'onClick'");
        target.reserve_role_type7_switch = Utils.castView(view, R.id.reserve_role_type7_switch, "field 'reserve_role_type7_switch'", Button.class);
        view7f090536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.reserve_role_type7_server_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type7_server_name, "field 'reserve_role_type7_server_name'", TextView.class);
        // These last three containers are plain lookups with no listener, so unbind only has to
        // null their fields.
        target.id_role_type7_server_id = Utils.findRequiredViewAsType(source, R.id.id_role_type7_server_id, "field 'id_role_type7_server_id'", LinearLayout.class);
        target.role_type7_role_id = Utils.findRequiredViewAsType(source, R.id.role_type7_role_id, "field 'role_type7_role_id'", LinearLayout.class);
        target.role_type7_user_id = Utils.findRequiredViewAsType(source, R.id.role_type7_user_id, "field 'role_type7_user_id'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IGBRoleType7A target = this.target;
        // A second unbind ends here, because the first one set this.target to null before anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's hold on the views; the activity must not use
        // them after this point.
        target.reserve_role_type7_role_name_lin = null;
        target.reserve_role_type7_dialog_close = null;
        target.reserve_role_type7_title = null;
        target.reserve_role_type7_title_content = null;
        target.reserve_role_type7_edittext_constraint = null;
        target.reserve_role_type7_linear = null;
        target.reserve_role_type7_edittext = null;
        target.reserve_role_type7_clear = null;
        target.reserve_role_type7_problem_image = null;
        target.reserve_role_info_type7_edittext = null;
        target.reserve_role_info_type7_clear = null;
        target.reserve_role_info_type7_problem_image = null;
        target.reserve_role_type7_dialog_save1 = null;
        target.reserve_role_type7_role_id = null;
        target.reserve_role_type7_game_name = null;
        target.reserve_role_type7_role_name = null;
        target.reserve_role_type7_dialog_save2 = null;
        target.reserve_role_type7_switch = null;
        target.reserve_role_type7_server_name = null;
        target.id_role_type7_server_id = null;
        target.role_type7_role_id = null;
        target.role_type7_user_id = null;

        // Listener removal uses the retained View fields, not the activity fields just nulled, and
        // drops the anonymous listeners that capture target.
        view7f09052a.setOnClickListener(null);
        view7f09052a = null;
        view7f090529.setOnClickListener(null);
        view7f090529 = null;
        view7f090531.setOnClickListener(null);
        view7f090531 = null;
        view7f0904f7.setOnClickListener(null);
        view7f0904f7 = null;
        view7f0904f9.setOnClickListener(null);
        view7f0904f9 = null;
        view7f09052b.setOnClickListener(null);
        view7f09052b = null;
        view7f09052c.setOnClickListener(null);
        view7f09052c = null;
        view7f090536.setOnClickListener(null);
        view7f090536 = null;

        // The base class unbinds after this subclass, the reverse of the order in which the
        // constructor bound them.
        super.unbind();
    }
}
