/*
 * Binds a RecyclerView and a SwipeRefreshLayout from the fragment's view into two fields of
 * BalanceTransactionRecordsF and nulls them again in unbind. The fragment may use those fields
 * only after the constructor returns, and unbind may run only once.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.balance_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class BalanceTransactionRecordsF_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null here marks the bindings as already cleared.
     */
    private BalanceTransactionRecordsF target;

    public BalanceTransactionRecordsF_ViewBinding(BalanceTransactionRecordsF target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_transaction_rec, "field 'recyclerView'", RecyclerView.class);
        target.id_transaction_swipe = Utils.findRequiredViewAsType(source, R.id.id_transaction_swipe, "field 'id_transaction_swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BalanceTransactionRecordsF target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.id_transaction_swipe = null;
    }
}
