/*
 * Butter Knife binding for IGBDiscountDialog. It assigns the title, the two button text views and
 * the discount-number input to the dialog's fields. Clicks on the negative and positive buttons go
 * to the dialog's onClick. The button views are also stored here for unbind, which clears the
 * fields and detaches the listeners. It must run only once.
 */
package com.valvivik.igamebuy.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * 优惠券window
 */

public class IGBDiscountDialog_ViewBinding implements Unbinder {

    private IGBDiscountDialog target;

    private View view7f0906aa;
    private View view7f0906ab;

    public IGBDiscountDialog_ViewBinding(IGBDiscountDialog target, View source) {
        this.target = target;

        View view;
        target.tv_discount_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_discount_dialog_title, "field 'tv_discount_dialog_title'", TextView.class);
        // The negative button is fetched once and then cast into its field. The same view is kept
        // in view7f0906aa for unbind.
        view = Utils.findRequiredView(source, R.id.tv_discount_dialog_negative_btn, "field 'tv_discount_dialog_negative_btn' and method 'onClick'");
        target.tv_discount_dialog_negative_btn = Utils.castView(view, R.id.tv_discount_dialog_negative_btn, "field 'tv_discount_dialog_negative_btn'", TextView.class);
        view7f0906aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both buttons share this handler, so onClick must check clickedView to know which
                // one was pressed.
                target.onClick(clickedView);
            }
        });
        // The positive button follows the same steps. castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_discount_dialog_positive_btn, "field 'tv_discount_dialog_positive_btn' and method 'onClick'");
        target.tv_discount_dialog_positive_btn = Utils.castView(view, R.id.tv_discount_dialog_positive_btn, "field 'tv_discount_dialog_positive_btn'", TextView.class);
        view7f0906ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The input field is looked up after the buttons already have listeners. If this id is
        // missing, the exception leaves those listeners attached.
        target.id_input_discount_number = Utils.findRequiredViewAsType(source, R.id.id_input_discount_number, "field 'id_input_discount_number'", EditText.class);
    }

    @Override
    public void unbind() {
        IGBDiscountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_discount_dialog_title = null;
        target.tv_discount_dialog_negative_btn = null;
        target.tv_discount_dialog_positive_btn = null;
        target.id_input_discount_number = null;

        // Detaching the listeners drops the target that the anonymous listeners captured. Nulling
        // the fields alone would not release it.
        view7f0906aa.setOnClickListener(null);
        view7f0906aa = null;
        view7f0906ab.setOnClickListener(null);
        view7f0906ab = null;
    }
}
