/*
 * Connects RoleInfoDialog to its views. Fourteen typed fields and three untyped include containers
 * are looked up by id. The close icon, save button and password-visibility icon get debounced
 * listeners that forward to the dialog's onClick. A one-argument constructor binds against the
 * dialog's own window decor view instead of a given root. unbind nulls all seventeen fields and
 * then detaches the three listeners.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class RoleInfoDialog_ViewBinding implements Unbinder {
    private RoleInfoDialog target;

    /**
     * Hold the three click targets (close icon, save button, password-visibility icon) so unbind
     * can detach their listeners.
     */
    private View view7f0903bf;
    private View view7f090095;
    private View view7f0903bd;

    /**
     * Looks views up under target.getWindow().getDecorView(), so the window's content must already
     * be in place; otherwise the first required lookup throws.
     */
    @UiThread
    public RoleInfoDialog_ViewBinding(RoleInfoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoleInfoDialog_ViewBinding(final RoleInfoDialog target, View source) {
        this.target = target;

        View view;
        // Found once, type-checked as ImageView by castView, stored in the dialog, and kept here
        // for unbind.
        view = Utils.findRequiredView(source, R.id.img_role_info_dialog_close, "field 'img_role_info_dialog_close' and method 'onClick'");
        target.img_role_info_dialog_close = Utils.castView(view, R.id.img_role_info_dialog_close, "field 'img_role_info_dialog_close'", ImageView.class);
        view7f0903bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_role_info_dialog_save, "field 'btn_role_info_dialog_save' and method 'onClick'");
        target.btn_role_info_dialog_save = Utils.castView(view, R.id.btn_role_info_dialog_save, "field 'btn_role_info_dialog_save'", Button.class);
        view7f090095 = view;
        // Like the close icon, the save button forwards to the same onClick, so the dialog must
        // branch on the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        // The tv_ fields are checked as EditText rather than TextView, so the layout must use
        // editable views for them.
        target.tv_role_info_dialog_game_name = Utils.findRequiredViewAsType(source, R.id.tv_role_info_dialog_game_name, "field 'tv_role_info_dialog_game_name'", EditText.class);
        target.tv_role_info_dialog_game_account = Utils.findRequiredViewAsType(source, R.id.tv_role_info_dialog_game_account, "field 'tv_role_info_dialog_game_account'", EditText.class);
        target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
        target.tv_role_info_dialog_pw = Utils.findRequiredViewAsType(source, R.id.tv_role_info_dialog_pw, "field 'tv_role_info_dialog_pw'", EditText.class);
        target.tv_role_info_dialog_server = Utils.findRequiredViewAsType(source, R.id.tv_role_info_dialog_server, "field 'tv_role_info_dialog_server'", EditText.class);
        target.tv_role_info_dialog_role_name = Utils.findRequiredViewAsType(source, R.id.tv_role_info_dialog_role_name, "field 'tv_role_info_dialog_role_name'", EditText.class);
        target.tv_role_info_dialog_role_id = Utils.findRequiredViewAsType(source, R.id.tv_role_info_dialog_role_id, "field 'tv_role_info_dialog_role_id'", EditText.class);
        target.tv_role_info_dialog_level = Utils.findRequiredViewAsType(source, R.id.tv_role_info_dialog_level, "field 'tv_role_info_dialog_level'", EditText.class);
        target.tv_role_info_dialog_comments = Utils.findRequiredViewAsType(source, R.id.tv_role_info_dialog_comments, "field 'tv_role_info_dialog_comments'", EditText.class);
        // These three are bound as plain View with no type check, so any view type in the layout
        // is accepted.
        target.include_goods_dialog_pw = Utils.findRequiredView(source, R.id.include_goods_dialog_pw, "field 'include_goods_dialog_pw'");
        target.include_goods_dialog_role_uid = Utils.findRequiredView(source, R.id.include_goods_dialog_role_uid, "field 'include_goods_dialog_role_uid'");
        target.include_goods_dialog_role_level = Utils.findRequiredView(source, R.id.include_goods_dialog_role_level, "field 'include_goods_dialog_role_level'");
        view = Utils.findRequiredView(source, R.id.img_pw_visible, "field 'img_pw_visible' and method 'onClick'");
        target.img_pw_visible = Utils.castView(view, R.id.img_pw_visible, "field 'img_pw_visible'", ImageView.class);
        view7f0903bd = view;
        // A quick double tap on the visibility icon reaches onClick once, because the debouncing
        // listener ignores taps until it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Must be a RecyclerView in the layout, or the binding throws.
        target.rl_role_upload_image = Utils.findRequiredViewAsType(source, R.id.rl_role_upload_image, "field 'rl_role_upload_image'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoleInfoDialog target = this.target;
        // Clearing target first makes any repeated unbind fail at this check instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_role_info_dialog_close = null;
        target.btn_role_info_dialog_save = null;
        target.textView2 = null;
        target.tv_role_info_dialog_game_name = null;
        target.tv_role_info_dialog_game_account = null;
        target.textView30 = null;
        target.tv_role_info_dialog_pw = null;
        target.tv_role_info_dialog_server = null;
        target.tv_role_info_dialog_role_name = null;
        target.tv_role_info_dialog_role_id = null;
        target.tv_role_info_dialog_level = null;
        target.tv_role_info_dialog_comments = null;
        target.include_goods_dialog_pw = null;
        target.include_goods_dialog_role_uid = null;
        target.include_goods_dialog_role_level = null;
        target.img_pw_visible = null;
        target.rl_role_upload_image = null;

        // The listeners are removed after the dialog fields are nulled, using the views kept here,
        // because the dialog no longer holds them.
        view7f0903bf.setOnClickListener(null);
        view7f0903bf = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f0903bd.setOnClickListener(null);
        view7f0903bd = null;
    }
}
