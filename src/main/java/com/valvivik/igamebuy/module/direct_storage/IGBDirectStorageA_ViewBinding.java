/*
 * Binds the direct-storage screen's list and its pull-to-refresh container into the activity's
 * fields, and clears both again on unbind. The one-argument constructor searches the window's
 * decor view, so it can only find them after the activity's content view is set.
 */
package com.valvivik.igamebuy.module.direct_storage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBDirectStorageA_ViewBinding extends BaseActivity_ViewBinding {
    private IGBDirectStorageA target;

    public IGBDirectStorageA_ViewBinding(IGBDirectStorageA target) {
        this(target, target.getWindow().getDecorView());
    }

    public IGBDirectStorageA_ViewBinding(IGBDirectStorageA target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
        // wrong layout fails at binding time rather than later.
        target.id_storage_recycler = Utils.findRequiredViewAsType(source, R.id.id_storage_recycler, "field 'id_storage_recycler'", RecyclerView.class);
        target.id_storage = Utils.findRequiredViewAsType(source, R.id.id_storage, "field 'id_storage'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IGBDirectStorageA target = this.target;
        // Nulling this.target makes a second unbind call throw, so each binding may be released
        // once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_storage_recycler = null;
        target.id_storage = null;

        super.unbind();
    }
}
