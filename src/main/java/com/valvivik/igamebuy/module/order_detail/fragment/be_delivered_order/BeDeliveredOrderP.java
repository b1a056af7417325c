/*
 * Presenter for the waiting-for-delivery order screen; it hands the fragment to BaseMVPPresenter
 * and its start does nothing, so the fragment fills every view itself.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.be_delivered_order;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class BeDeliveredOrderP extends BaseMVPPresenter<BeDeliveredOrderC.V> implements BeDeliveredOrderC.P {
    protected BeDeliveredOrderP(BeDeliveredOrderC.V v) {
        super(v);
    }

    @Override
    protected void start() {
    }
}
