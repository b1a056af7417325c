/*
 * Wires the activity's TextView field to the view with its id and nulls it again on unbind, so the
 * activity stops holding that view after teardown.
 */
package com.valvivik.igamebuy.module.help_information;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBHelpA_ViewBinding extends BaseActivity_ViewBinding {
    private IGBHelpA target;

    public IGBHelpA_ViewBinding(IGBHelpA target) {
        this(target, target.getWindow().getDecorView());
    }

    public IGBHelpA_ViewBinding(IGBHelpA target, View source) {
        super(target, source);

        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        IGBHelpA target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        super.unbind();
    }
}
