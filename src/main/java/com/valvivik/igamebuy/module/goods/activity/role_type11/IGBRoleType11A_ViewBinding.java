/*
 * Binds the views of the IGBRoleType11A activity layout to that activity's fields, wires nine of
 * them to its single onClick method, and undoes both on unbind. The constructor looks up each view
 * by resource ID under a source view and casts it to the field's declared type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind must
 * run at most once after construction: it nulls the activity's fields, removes every listener it
 * attached using those stored views, and lets the base binding clear its own part last.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type11;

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

public class IGBRoleType11A_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Activity being bound. unbind sets it to null, and that null is also how a later call learns
	 * that the bindings were already cleared.
	 */
	private IGBRoleType11A target;

	/**
	 * Each view field below keeps the one view that got a click listener in the constructor, so
	 * unbind can remove that listener. Views bound without a listener are not kept here.
	 */
	private View view7f0904fd;

	private View view7f0904fc;

	private View view7f090504;

	private View view7f0904ef;

	private View view7f0904f1;

	private View view7f0904fe;

	private View view7f0904ff;

	private View view7f090509;

	private View view7f09005c;

	/**
	 * Uses the activity window's decor view as the search root, so the activity's layout must
	 * already be set before this runs; otherwise the first required lookup throws.
	 */
	public IGBRoleType11A_ViewBinding(IGBRoleType11A target) {
		this(target, target.getWindow().getDecorView());
	}

	public IGBRoleType11A_ViewBinding(final IGBRoleType11A target, View source) {
		// The base binding runs first against the same source, binding whatever views the base
		// activity declares before the subclass fields are filled.
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws IllegalStateException naming the quoted field if the ID is
		// absent under source or the view is not of the given class. A layout missing any of these
		// views therefore fails here rather than leaving a null field.
		target.reserve_role_type11_role_name_lin = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_role_name_lin, "field 'reserve_role_type11_role_name_lin'", LinearLayout.class);
		View view;
		// Clickable views are found untyped first so the same View can be cast into the field,
		// remembered for unbind and given a listener. The description names the method as well, so
		// an error message explains both uses.
		view = Utils.findRequiredView(source, R.id.reserve_role_type11_dialog_close, "field 'reserve_role_type11_dialog_close' and method 'onClick'");
		target.reserve_role_type11_dialog_close = Utils.castView(view, R.id.reserve_role_type11_dialog_close, "field 'reserve_role_type11_dialog_close'", ImageView.class);
		view7f0904fd = view;
		// Every listener in this constructor passes the clicked view to the same target.onClick,
		// so the activity must tell the controls apart by that view or its ID. The debouncing base
		// drops a further click that arrives before its posted re-enable runs, which stops a
		// double tap from firing twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.reserve_role_type11_title = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_title, "field 'reserve_role_type11_title'", LinearLayout.class);
		target.reserve_role_type11_title_content = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_title_content, "field 'reserve_role_type11_title_content'", TextView.class);
		target.reserve_role_type11_edittext_constraint = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_edittext_constraint, "field 'reserve_role_type11_edittext_constraint'", LinearLayout.class);
		target.reserve_role_type11_linear = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_linear, "field 'reserve_role_type11_linear'", LinearLayout.class);
		// The field name differs from its resource ID here, so renaming either the field or the ID
		// in the layout requires changing this line.
		target.autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.goods_role_info_complete_text_view, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
		target.reserve_role_type11_edittext = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_edittext, "field 'reserve_role_type11_edittext'", EditText.class);
		view = Utils.findRequiredView(source, R.id.reserve_role_type11_clear, "field 'reserve_role_type11_clear' and method 'onClick'");
		target.reserve_role_type11_clear = Utils.castView(view, R.id.reserve_role_type11_clear, "field 'reserve_role_type11_clear'", ImageView.class);
		view7f0904fc = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.reserve_role_type11_problem_image, "field 'reserve_role_type11_problem_image' and method 'onClick'");
		target.reserve_role_type11_problem_image = Utils.castView(view, R.id.reserve_role_type11_problem_image, "field 'reserve_role_type11_problem_image'", ImageView.class);
		view7f090504 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.reserve_role_info_type11_edittext = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_type11_edittext, "field 'reserve_role_info_type11_edittext'", EditText.class);
		view = Utils.findRequiredView(source, R.id.reserve_role_info_type11_clear, "field 'reserve_role_info_type11_clear' and method 'onClick'");
		target.reserve_role_info_type11_clear = Utils.castView(view, R.id.reserve_role_info_type11_clear, "field 'reserve_role_info_type11_clear'", ImageView.class);
		view7f0904ef = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.reserve_role_info_type11_problem_image, "field 'reserve_role_info_type11_problem_image' and method 'onClick'");
		target.reserve_role_info_type11_problem_image = Utils.castView(view, R.id.reserve_role_info_type11_problem_image, "field 'reserve_role_info_type11_problem_image'", ImageView.class);
		view7f0904f1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.reserve_role_type11_dialog_save1, "field 'reserve_role_type11_dialog_save1' and method 'onClick'");
		// save1 is cast to Button while save2 below is cast to TextView, so the layout must use
		// matching widget classes for each.
		target.reserve_role_type11_dialog_save1 = Utils.castView(view, R.id.reserve_role_type11_dialog_save1, "field 'reserve_role_type11_dialog_save1'", Button.class);
		view7f0904fe = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.reserve_role_type11_role_id = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_role_id, "field 'reserve_role_type11_role_id'", TextView.class);
		target.reserve_role_type11_game_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_game_name, "field 'reserve_role_type11_game_name'", TextView.class);
		target.reserve_role_type11_role_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_role_name, "field 'reserve_role_type11_role_name'", TextView.class);
		view = Utils.findRequiredView(source, R.id.reserve_role_type11_dialog_save2, "field 'reserve_role_type11_dialog_save2' and method 'onClick'");
		target.reserve_role_type11_dialog_save2 = Utils.castView(view, R.id.reserve_role_type11_dialog_save2, "field 'reserve_role_type11_dialog_save2'", TextView.class);
		view7f0904ff = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.reserve_role_type11_switch, "field 'reserve_role_type11_switch' and method 'onClick'");
		target.reserve_role_type11_switch = Utils.castView(view, R.id.reserve_role_type11_switch, "field 'reserve_role_type11_switch'", Button.class);
		view7f090509 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.reserve_role_type11_server_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type11_server_name, "field 'reserve_role_type11_server_name'", TextView.class);
		target.role_type11_role_id = Utils.findRequiredViewAsType(source, R.id.role_type11_role_id, "field 'role_type11_role_id'", LinearLayout.class);
		target.role_type11_user_id = Utils.findRequiredViewAsType(source, R.id.role_type11_user_id, "field 'role_type11_user_id'", LinearLayout.class);
		target.role_type11_server = Utils.findRequiredViewAsType(source, R.id.role_type11_server, "field 'role_type11_server'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.arrow_down, "field 'arrow_down' and method 'onClick'");
		target.arrow_down = Utils.castView(view, R.id.arrow_down, "field 'arrow_down'", ImageView.class);
		view7f09005c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.id_role_type11_server = Utils.findRequiredViewAsType(source, R.id.id_role_type11_server, "field 'id_role_type11_server'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		IGBRoleType11A target = this.target;
		// A second call finds target null and throws, which also keeps super.unbind from running
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before any other step, so if a later step throws, a retry still stops at the
		// guard above.
		this.target = null;

		// Nulling the activity's fields drops its references to the views, so a torn-down layout
		// is not held through them.
		target.reserve_role_type11_role_name_lin = null;
		target.reserve_role_type11_dialog_close = null;
		target.reserve_role_type11_title = null;
		target.reserve_role_type11_title_content = null;
		target.reserve_role_type11_edittext_constraint = null;
		target.reserve_role_type11_linear = null;
		target.autoCompleteTextView = null;
		target.reserve_role_type11_edittext = null;
		target.reserve_role_type11_clear = null;
		target.reserve_role_type11_problem_image = null;
		target.reserve_role_info_type11_edittext = null;
		target.reserve_role_info_type11_clear = null;
		target.reserve_role_info_type11_problem_image = null;
		target.reserve_role_type11_dialog_save1 = null;
		target.reserve_role_type11_role_id = null;
		target.reserve_role_type11_game_name = null;
		target.reserve_role_type11_role_name = null;
		target.reserve_role_type11_dialog_save2 = null;
		target.reserve_role_type11_switch = null;
		target.reserve_role_type11_server_name = null;
		target.role_type11_role_id = null;
		target.role_type11_user_id = null;
		target.role_type11_server = null;
		target.arrow_down = null;
		target.id_role_type11_server = null;

		// Each stored view has its listener removed before the reference is dropped. The listener
		// captures target, so leaving it attached would keep the activity reachable from the view.
		view7f0904fd.setOnClickListener(null);
		view7f0904fd = null;
		view7f0904fc.setOnClickListener(null);
		view7f0904fc = null;
		view7f090504.setOnClickListener(null);
		view7f090504 = null;
		view7f0904ef.setOnClickListener(null);
		view7f0904ef = null;
		view7f0904f1.setOnClickListener(null);
		view7f0904f1 = null;
		view7f0904fe.setOnClickListener(null);
		view7f0904fe = null;
		view7f0904ff.setOnClickListener(null);
		view7f0904ff = null;
		view7f090509.setOnClickListener(null);
		view7f090509 = null;
		view7f09005c.setOnClickListener(null);
		view7f09005c = null;

		// The base binding is cleared last, after this class has released everything it set.
		super.unbind();
	}
}
