/*
 * Presenter for the order record screen that only hands its view to BaseMVPPresenter; start does
 * nothing, so the activity and fragments do all the work.
 */
package com.valvivik.igamebuy.module.order_record;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

/**
 * Business logic
 */
class IGBOrderRecordP extends BaseMVPPresenter<IGBOrderRecordC.V> implements IGBOrderRecordC.P {

    /**
     * default constructor.
     *
     * @param view view.
     */
    protected IGBOrderRecordP(IGBOrderRecordC.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }
}
