/*
 * Binds the views of the IGBRoleType12A activity layout to that activity's fields, attaches a
 * debouncing click listener to nine of them that forwards to the activity's onClick, and reverses
 * both on unbind. The constructor searches for each view by resource ID under a source view and
 * casts it to the field's type. For each clickable view it also keeps the view in a private field.
 * unbind uses those stored views to detach the listeners after nulling the activity's fields, then
 * clears the base binding last; it works only once per instance, and a second call throws.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type12;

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
import com.valvivik.igamebuy.view.IGBCustomAutoCompleteTextView;

public class IGBRoleType12A_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Activity whose fields are filled. unbind sets it to null, and later calls use that null to
	 * detect that the bindings are gone.
	 */
	private IGBRoleType12A target;

	/**
	 * This and the following view fields hold only the views given a click listener, so unbind can
	 * take the listener off again. The other bound views are not kept by this class.
	 */
	private View view7f09050d;

	private View view7f09050c;

	private View view7f090514;

	private View view7f0904f3;

	private View view7f090598;

	private View view7f09055c;

	private View view7f09050e;

	private View view7f090519;

	private View view7f09050f;

	public IGBRoleType12A_ViewBinding(IGBRoleType12A target) {
		// Searches the activity's window decor view, which contains the layout only after the
		// activity has set its content view. Called earlier, the first required lookup throws.
		this(target, target.getWindow().getDecorView());
	}

	public IGBRoleType12A_ViewBinding(final IGBRoleType12A target, View source) {
		// Base class bindings are made first, from the same source view.
		super(target, source);

		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException quoting this description when the ID has
		// no view under source, and castView throws when the view is not an ImageView. A layout
		// that differs therefore fails at bind time instead of leaving a null field.
		view = Utils.findRequiredView(source, R.id.reserve_role_type12_dialog_close, "field 'reserve_role_type12_dialog_close' and method 'onClick'");
		target.reserve_role_type12_dialog_close = Utils.castView(view, R.id.reserve_role_type12_dialog_close, "field 'reserve_role_type12_dialog_close'", ImageView.class);
		view7f09050d = view;
		// All nine listeners pass the clicked view to the same target.onClick, which must branch
		// on it. The debouncing parent ignores a second click that comes before its posted
		// re-enable runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.reserve_role_type12_title = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_title, "field 'reserve_role_type12_title'", LinearLayout.class);
		target.reserve_role_type12_title_content = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_title_content, "field 'reserve_role_type12_title_content'", TextView.class);
		target.reserve_role_type12_edittext_constraint = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_edittext_constraint, "field 'reserve_role_type12_edittext_constraint'", LinearLayout.class);
		target.reserve_role_type12_edittext = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_edittext, "field 'reserve_role_type12_edittext'", EditText.class);
		view = Utils.findRequiredView(source, R.id.reserve_role_type12_clear, "field 'reserve_role_type12_clear' and method 'onClick'");
		target.reserve_role_type12_clear = Utils.castView(view, R.id.reserve_role_type12_clear, "field 'reserve_role_type12_clear'", ImageView.class);
		view7f09050c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.reserve_role_type12_problem_image, "field 'reserve_role_type12_problem_image' and method 'onClick'");
		target.reserve_role_type12_problem_image = Utils.castView(view, R.id.reserve_role_type12_problem_image, "field 'reserve_role_type12_problem_image'", ImageView.class);
		view7f090514 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.reserve_role_info_type12_edittext = Utils.findRequiredViewAsType(source, R.id.reserve_role_info_type12_edittext, "field 'reserve_role_info_type12_edittext'", EditText.class);
		// A whole LinearLayout row takes clicks here rather than a single widget inside it.
		view = Utils.findRequiredView(source, R.id.reserve_role_info_type12_lin, "field 'reserve_role_info_type12_lin' and method 'onClick'");
		target.reserve_role_info_type12_lin = Utils.castView(view, R.id.reserve_role_info_type12_lin, "field 'reserve_role_info_type12_lin'", LinearLayout.class);
		view7f0904f3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// This image gets no listener of its own here, unlike the row above it.
		target.id_igb2_password_eyes2 = Utils.findRequiredViewAsType(source, R.id.id_igb2_password_eyes2, "field 'id_igb2_password_eyes2'", ImageView.class);
		target.id_role_type12_server = Utils.findRequiredViewAsType(source, R.id.id_role_type12_server, "field 'id_role_type12_server'", RelativeLayout.class);
		// The type check here is against the project's own IGBCustomAutoCompleteTextView, so the
		// layout must declare that class or a subclass of it for binding to succeed.
		target.goods_server_info_complete_text_view = Utils.findRequiredViewAsType(source, R.id.goods_server_info_complete_text_view, "field 'goods_server_info_complete_text_view'", IGBCustomAutoCompleteTextView.class);
		view = Utils.findRequiredView(source, R.id.server_arrow_down, "field 'server_arrow_down' and method 'onClick'");
		target.server_arrow_down = Utils.castView(view, R.id.server_arrow_down, "field 'server_arrow_down'", ImageView.class);
		view7f090598 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.id_role_type12_role = Utils.findRequiredViewAsType(source, R.id.id_role_type12_role, "field 'id_role_type12_role'", RelativeLayout.class);
		// The role field is typed as a plain AutoCompleteTextView, unlike the server field above,
		// so either widget class fits here.
		target.goods_role_info_complete_text_view = Utils.findRequiredViewAsType(source, R.id.goods_role_info_complete_text_view, "field 'goods_role_info_complete_text_view'", AutoCompleteTextView.class);
		view = Utils.findRequiredView(source, R.id.role_arrow_down, "field 'role_arrow_down' and method 'onClick'");
		target.role_arrow_down = Utils.castView(view, R.id.role_arrow_down, "field 'role_arrow_down'", ImageView.class);
		view7f09055c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.reserve_role_type12_dialog_save1, "field 'reserve_role_type12_dialog_save1' and method 'onClick'");
		target.reserve_role_type12_dialog_save1 = Utils.castView(view, R.id.reserve_role_type12_dialog_save1, "field 'reserve_role_type12_dialog_save1'", Button.class);
		view7f09050e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.reserve_role_type12_linear = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_linear, "field 'reserve_role_type12_linear'", LinearLayout.class);
		target.role_type12_role_id = Utils.findRequiredViewAsType(source, R.id.role_type12_role_id, "field 'role_type12_role_id'", LinearLayout.class);
		target.reserve_role_type12_role_id = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_role_id, "field 'reserve_role_type12_role_id'", TextView.class);
		view = Utils.findRequiredView(source, R.id.reserve_role_type12_switch, "field 'reserve_role_type12_switch' and method 'onClick'");
		target.reserve_role_type12_switch = Utils.castView(view, R.id.reserve_role_type12_switch, "field 'reserve_role_type12_switch'", Button.class);
		view7f090519 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.role_type12_user_id = Utils.findRequiredViewAsType(source, R.id.role_type12_user_id, "field 'role_type12_user_id'", LinearLayout.class);
		target.reserve_role_type12_game_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_game_name, "field 'reserve_role_type12_game_name'", TextView.class);
		target.role_type12_server = Utils.findRequiredViewAsType(source, R.id.role_type12_server, "field 'role_type12_server'", LinearLayout.class);
		target.reserve_role_type12_server_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_server_name, "field 'reserve_role_type12_server_name'", TextView.class);
		target.reserve_role_type12_role_name_lin = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_role_name_lin, "field 'reserve_role_type12_role_name_lin'", LinearLayout.class);
		target.reserve_role_type12_role_name = Utils.findRequiredViewAsType(source, R.id.reserve_role_type12_role_name, "field 'reserve_role_type12_role_name'", TextView.class);
		view = Utils.findRequiredView(source, R.id.reserve_role_type12_dialog_save2, "field 'reserve_role_type12_dialog_save2' and method 'onClick'");
		// save2 is bound as a Button, the same type as save1, so both layout entries must be
		// Buttons.
		target.reserve_role_type12_dialog_save2 = Utils.castView(view, R.id.reserve_role_type12_dialog_save2, "field 'reserve_role_type12_dialog_save2'", Button.class);
		view7f09050f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		IGBRoleType12A target = this.target;
		// Guards against a second unbind, which would otherwise call setOnClickListener on view
		// fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so if a later step throws, a retry still stops at the guard.
		this.target = null;

		// Nulling each field releases the activity's hold on views from the layout being torn
		// down.
		target.reserve_role_type12_dialog_close = null;
		target.reserve_role_type12_title = null;
		target.reserve_role_type12_title_content = null;
		target.reserve_role_type12_edittext_constraint = null;
		target.reserve_role_type12_edittext = null;
		target.reserve_role_type12_clear = null;
		target.reserve_role_type12_problem_image = null;
		target.reserve_role_info_type12_edittext = null;
		target.reserve_role_info_type12_lin = null;
		target.id_igb2_password_eyes2 = null;
		target.id_role_type12_server = null;
		target.goods_server_info_complete_text_view = null;
		target.server_arrow_down = null;
		target.id_role_type12_role = null;
		target.goods_role_info_complete_text_view = null;
		target.role_arrow_down = null;
		target.reserve_role_type12_dialog_save1 = null;
		target.reserve_role_type12_linear = null;
		target.role_type12_role_id = null;
		target.reserve_role_type12_role_id = null;
		target.reserve_role_type12_switch = null;
		target.role_type12_user_id = null;
		target.reserve_role_type12_game_name = null;
		target.role_type12_server = null;
		target.reserve_role_type12_server_name = null;
		target.reserve_role_type12_role_name_lin = null;
		target.reserve_role_type12_role_name = null;
		target.reserve_role_type12_dialog_save2 = null;

		// Removing the listener matters because each anonymous listener captures target. Dropping
		// only the field would leave the view pointing back at the activity.
		view7f09050d.setOnClickListener(null);
		view7f09050d = null;
		view7f09050c.setOnClickListener(null);
		view7f09050c = null;
		view7f090514.setOnClickListener(null);
		view7f090514 = null;
		view7f0904f3.setOnClickListener(null);
		view7f0904f3 = null;
		view7f090598.setOnClickListener(null);
		view7f090598 = null;
		view7f09055c.setOnClickListener(null);
		view7f09055c = null;
		view7f09050e.setOnClickListener(null);
		view7f09050e = null;
		view7f090519.setOnClickListener(null);
		view7f090519 = null;
		view7f09050f.setOnClickListener(null);
		view7f09050f = null;

		// The base binding releases its own views last, once this class is done.
		super.unbind();
	}
}
