/*
 * Presenter for the contract's view; it only hands the view to its base and does nothing in start.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.pick_up_order;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class PickUpOrderP extends BaseMVPPresenter<PickUpOrderC.V> implements PickUpOrderC.P {

    protected PickUpOrderP(PickUpOrderC.V v) {
        super(v);
    }

    @Override
    protected void start() {

    }
}
