/*
 * Binds the activity's WebView field to a view looked up by id under the given root, and clears
 * that field again on unbind. The one-argument constructor searches the window's decor view. The
 * superclass constructor runs before this class binds its own field, and the superclass unbind
 * runs after this class clears it.
 */
package com.valvivik.igamebuy.module.goods.webviewpay;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBWebViewPayA_ViewBinding extends BaseActivity_ViewBinding {
    private IGBWebViewPayA target;

    public IGBWebViewPayA_ViewBinding(IGBWebViewPayA target) {
        this(target, target.getWindow().getDecorView());
    }

    public IGBWebViewPayA_ViewBinding(IGBWebViewPayA target, View source) {
        super(target, source);

        this.target = target;

        target.igb_webview_pay = Utils.findRequiredViewAsType(source, R.id.igb_webview_pay, "field 'igb_webview_pay'", WebView.class);
    }

    @Override
    public void unbind() {
        IGBWebViewPayA target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igb_webview_pay = null;

        super.unbind();
    }
}
