/*
 * Butter Knife binding that assigns the autocomplete text view found inside the source view to
 * IGBGoodsRoleInfoSpinner's field, and clears it again on unbind.
 */
package com.valvivik.igamebuy.view;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * Spinner 订单相关
 */

public class IGBGoodsRoleInfoSpinner_ViewBinding implements Unbinder {

    private IGBGoodsRoleInfoSpinner target;

    public IGBGoodsRoleInfoSpinner_ViewBinding(IGBGoodsRoleInfoSpinner target) {
        // The target is a View, so it searches its own children for the autocomplete id.
        this(target, target);
    }

    public IGBGoodsRoleInfoSpinner_ViewBinding(IGBGoodsRoleInfoSpinner target, View source) {
        this.target = target;

        // The lookup throws if goods_role_info_complete_text_view is absent or is not an
        // AutoCompleteTextView.
        target.autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.goods_role_info_complete_text_view, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        IGBGoodsRoleInfoSpinner target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoCompleteTextView = null;
    }
}
