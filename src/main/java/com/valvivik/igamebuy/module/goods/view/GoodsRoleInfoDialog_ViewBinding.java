/*
 * Binds five views of GoodsRoleInfoDialog and routes clicks on its close icon and save button to
 * the dialog's onClick. Both routes go through debouncing listeners, so a rapid double tap
 * triggers one call. The two clickable views are kept in their own fields so unbind can remove
 * their listeners after clearing the dialog's fields. unbind must be called at most once.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsRoleInfoDialog_ViewBinding implements Unbinder {
    private GoodsRoleInfoDialog target;

    /**
     * These mirror img_role_info_dialog_close and btn_role_info_dialog_save. They are kept so
     * unbind can still reach the views after those dialog fields are set to null.
     */
    private View closeClickView;
    private View saveClickView;

    public GoodsRoleInfoDialog_ViewBinding(final GoodsRoleInfoDialog target, View source) {
        this.target = target;

        View view;
        // Both clickable views send every click to the same onClick, which must tell them apart by
        // the clicked view's id.
        view = Utils.findRequiredView(source, R.id.img_role_info_dialog_close, "field 'img_role_info_dialog_close' and method 'onClick'");
        target.img_role_info_dialog_close = Utils.castView(view, R.id.img_role_info_dialog_close, "field 'img_role_info_dialog_close'", ImageView.class);
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_role_info_dialog_save, "field 'btn_role_info_dialog_save' and method 'onClick'");
        target.btn_role_info_dialog_save = Utils.castView(view, R.id.btn_role_info_dialog_save, "field 'btn_role_info_dialog_save'", Button.class);
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The title container, its text view and view_linear are only looked up and cast; no
        // listener is attached to them.
        target.id_igb_goods_role_info_title = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_role_info_title, "field 'id_igb_goods_role_info_title'", LinearLayout.class);
        target.id_igb_goods_role_info_title_content = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_role_info_title_content, "field 'id_igb_goods_role_info_title_content'", TextView.class);
        target.view_linear = Utils.findRequiredViewAsType(source, R.id.view_linear, "field 'view_linear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsRoleInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_role_info_dialog_close = null;
        target.btn_role_info_dialog_save = null;
        target.id_igb_goods_role_info_title = null;
        target.id_igb_goods_role_info_title_content = null;
        target.view_linear = null;

        // Detaching the listeners releases their captured reference to the dialog. The views are
        // used here, so the fields must still be non-null, which holds only on the first unbind.
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
