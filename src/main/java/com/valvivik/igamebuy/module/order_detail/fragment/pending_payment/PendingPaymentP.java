/*
 * Presenter bound to the pending-payment view; its start() does nothing, so the screen shows only
 * what the passed order holds.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.pending_payment;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class PendingPaymentP extends BaseMVPPresenter<PendingPaymentC.V> implements PendingPaymentC.P {

    protected PendingPaymentP(@NonNull PendingPaymentC.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }
}
