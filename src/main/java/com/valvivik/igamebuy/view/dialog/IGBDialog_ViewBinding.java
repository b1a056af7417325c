/*
 * Butter Knife binding for the general IGBDialog. It assigns the title, content, positive and
 * negative text views to the dialog's fields. Both buttons send their clicks to one onClick
 * method. Each button view is also kept here so that unbind can remove its listener after nulling
 * the fields.
 */
package com.valvivik.igamebuy.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * 通用dialog,标题, 内容, 确认和取消
 */

public class IGBDialog_ViewBinding implements Unbinder {

    private IGBDialog target;

    private View view7f090694;
    private View view7f090693;

    public IGBDialog_ViewBinding(IGBDialog target, View source) {
        this.target = target;

        View view;
        target.tv_base_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_base_dialog_title, "field 'tv_base_dialog_title'", TextView.class);
        target.tv_base_dialog_content = Utils.findRequiredViewAsType(source, R.id.tv_base_dialog_content, "field 'tv_base_dialog_content'", TextView.class);
        // The positive button is both a field and a click source. It is looked up once and then
        // cast with castView, so the field and the listener share the same view.
        view = Utils.findRequiredView(source, R.id.tv_base_dialog_positive_btn, "field 'tv_base_dialog_positive_btn' and method 'onClick'");
        target.tv_base_dialog_positive_btn = Utils.castView(view, R.id.tv_base_dialog_positive_btn, "field 'tv_base_dialog_positive_btn'", TextView.class);
        view7f090694 = view;
        // The debouncing listener ignores repeat taps until the main thread resets it. This stops
        // a fast double tap from confirming twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The negative button goes through the same lookup, cast and listener steps as the
        // positive one. onClick tells them apart only by clickedView.
        view = Utils.findRequiredView(source, R.id.tv_base_dialog_negative_btn, "field 'tv_base_dialog_negative_btn' and method 'onClick'");
        target.tv_base_dialog_negative_btn = Utils.castView(view, R.id.tv_base_dialog_negative_btn, "field 'tv_base_dialog_negative_btn'", TextView.class);
        view7f090693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        IGBDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_base_dialog_title = null;
        target.tv_base_dialog_content = null;
        target.tv_base_dialog_positive_btn = null;
        target.tv_base_dialog_negative_btn = null;

        // The listeners capture target, so they are removed to release the dialog. The local
        // references are then nulled.
        view7f090694.setOnClickListener(null);
        view7f090694 = null;
        view7f090693.setOnClickListener(null);
        view7f090693 = null;
    }
}
