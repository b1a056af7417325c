/*
 * Presenter for the online customer screen; it only hands the view to BaseMVPPresenter.
 */
package com.valvivik.igamebuy.module.customer.online;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class IGBOnlineCustomerP extends BaseMVPPresenter<IGBOnlineCustomerC.View> implements IGBOnlineCustomerC.Presenter {

    protected IGBOnlineCustomerP(IGBOnlineCustomerC.View view) {
        super(view);
    }

    /**
     * Nothing to start, since the activity handles all page work.
     */
    @Override
    protected void start() {

    }
}
