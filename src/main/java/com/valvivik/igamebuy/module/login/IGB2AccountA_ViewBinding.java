/*
 * Connects the account activity's background image and title text fields to layout views. Taps on
 * the close image go to the activity's onClick through a debouncing listener. The close view is
 * kept in its own field so that unbind can detach its listener, and unbind clears everything
 * before delegating to the superclass.
 */
package com.valvivik.igamebuy.module.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGB2AccountA_ViewBinding extends BaseActivity_ViewBinding {
    private IGB2AccountA target;

    /**
     * Held only so unbind can remove the click listener; the activity has no field for this view.
     */
    private View imgAccountCloseView;

    public IGB2AccountA_ViewBinding(IGB2AccountA target) {
        this(target, target.getWindow().getDecorView());
    }

    public IGB2AccountA_ViewBinding(final IGB2AccountA target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.img_background = Utils.findRequiredViewAsType(source, R.id.img_account_background, "field 'img_background'", ImageView.class);
        target.tv_module_name = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'tv_module_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_account_close, "method 'onClick'");
        imgAccountCloseView = view;
        // DebouncingOnClickListener ignores a repeat tap that lands before the previous one has
        // been processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        IGB2AccountA target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_background = null;
        target.tv_module_name = null;

        imgAccountCloseView.setOnClickListener(null);
        imgAccountCloseView = null;

        super.unbind();
    }
}
