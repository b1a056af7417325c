/*
 * Butter Knife view binding for IGBGoodsRoleInfoEditText. The constructor finds an edit field and
 * two images inside source and stores them in the target's fields. unbind clears those fields and
 * the binding's own reference, and it may run only once.
 */
package com.valvivik.igamebuy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * Edit text 订单相关
 */

public class IGBGoodsRoleInfoEditText_ViewBinding implements Unbinder {

    private IGBGoodsRoleInfoEditText target;

    public IGBGoodsRoleInfoEditText_ViewBinding(IGBGoodsRoleInfoEditText target) {
        // Uses the target as its own lookup root, since it is itself a View that holds the three
        // child ids.
        this(target, target);
    }

    public IGBGoodsRoleInfoEditText_ViewBinding(IGBGoodsRoleInfoEditText target, View source) {
        this.target = target;

        // If the id is not found under source, or the view is not of the stated class, this throws
        // IllegalStateException. The quoted field description appears in that error message.
        target.goods_role_info_edittext = Utils.findRequiredViewAsType(source, R.id.goods_role_info_edittext, "field 'goods_role_info_edittext'", EditText.class);
        target.goods_role_info_clear = Utils.findRequiredViewAsType(source, R.id.goods_role_info_clear, "field 'goods_role_info_clear'", ImageView.class);
        target.goods_role_info_problem_image = Utils.findRequiredViewAsType(source, R.id.goods_role_info_problem_image, "field 'goods_role_info_problem_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        IGBGoodsRoleInfoEditText target = this.target;
        // A second unbind throws instead of silently doing nothing, so a double teardown shows up
        // at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goods_role_info_edittext = null;
        target.goods_role_info_clear = null;
        target.goods_role_info_problem_image = null;
    }
}
