/*
 * Binds the RecyclerView and SwipeRefreshLayout of IGBRechargeRecordF to its two fields and nulls
 * both on unbind, so the fragment no longer holds those views afterwards. Both lookups are
 * required and throw if the id is missing or the type differs.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.recharge_record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class IGBRechargeRecordF_ViewBinding implements Unbinder {
    private IGBRechargeRecordF target;

    public IGBRechargeRecordF_ViewBinding(IGBRechargeRecordF target, View source) {
        this.target = target;

        target.rl_recharge_record = Utils.findRequiredViewAsType(source, R.id.rl_recharge_record, "field 'rl_recharge_record'", RecyclerView.class);
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IGBRechargeRecordF target = this.target;
        // unbind is one-shot: target becomes null on the first call, and any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_recharge_record = null;
        target.swipe_layout = null;
    }
}
