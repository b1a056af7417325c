/*
 * Finds the web view by id inside the given root and stores it in the activity's id_igb_web field;
 * unbind drops that reference and then hands off to the superclass.
 */
package com.valvivik.igamebuy.module.information;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBInformationA_ViewBinding extends BaseActivity_ViewBinding {
    private IGBInformationA target;

    public IGBInformationA_ViewBinding(IGBInformationA target) {
        this(target, target.getWindow().getDecorView());
    }

    public IGBInformationA_ViewBinding(IGBInformationA target, View source) {
        super(target, source);

        this.target = target;

        // The field name and the layout id differ, so renaming either side means updating this
        // lookup. A missing view, or one that is not a WebView, raises IllegalStateException.
        target.id_igb_web = Utils.findRequiredViewAsType(source, R.id.webview_information, "field 'id_igb_web'", WebView.class);
    }

    @Override
    public void unbind() {
        IGBInformationA target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_igb_web = null;

        super.unbind();
    }
}
