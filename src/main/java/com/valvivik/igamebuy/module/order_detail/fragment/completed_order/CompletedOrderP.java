/*
 * Presenter bound to the view given at construction; its start step is empty, so rendering lives
 * in the fragment.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.completed_order;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class CompletedOrderP extends BaseMVPPresenter<CompletedOrderC.V> implements CompletedOrderC.P {
    protected CompletedOrderP(CompletedOrderC.V view) {
        super(view);
    }

    @Override
    protected void start() {
    }
}
