/*
 * Binds seven toolbar and search views of a BaseActivity to that activity's fields, and later
 * clears them. Each constructor looks every id up under a root view and writes the result straight
 * into the target's field, so those fields cannot be private to BaseActivity. All lookups are
 * optional: a layout without one of these ids leaves that field null instead of failing. unbind()
 * may run once per binding; it forgets the target and nulls every field, and any later call
 * throws.
 */
package com.valvivik.igamebuy.base;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target) {
        // With no root given, the search covers the whole window through its decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null for a missing id and only fails when the view has
        // the wrong type; the quoted field name appears in that error.
        target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.id_toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mSearchLinear = Utils.findOptionalViewAsType(source, R.id.id_search_linear, "field 'mSearchLinear'", LinearLayout.class);
        target.mSearchEdittext = Utils.findOptionalViewAsType(source, R.id.id_search_edittext, "field 'mSearchEdittext'", EditText.class);
        target.mToolbarRightBt = Utils.findOptionalViewAsType(source, R.id.id_toolbar_right_bt, "field 'mToolbarRightBt'", ImageView.class);
        target.mSearchClean = Utils.findOptionalViewAsType(source, R.id.id_igb_search_clean, "field 'mSearchClean'", ImageView.class);
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.id_toolbar, "field 'mToolbar'", Toolbar.class);
        target.btnClose = Utils.findOptionalViewAsType(source, R.id.id_toolbar_close_bt, "field 'btnClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mSearchLinear = null;
        target.mSearchEdittext = null;
        target.mToolbarRightBt = null;
        target.mSearchClean = null;
        target.mToolbar = null;
        target.btnClose = null;
    }
}
