/*
 * Presenter for the receipt screen; it adds nothing to the base presenter, and start does no work.
 */
package com.valvivik.igamebuy.module.receipt;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class IGBReceiptP extends BaseMVPPresenter<IGBReceiptC.View> implements IGBReceiptC.P {
    protected IGBReceiptP(IGBReceiptC.View mView) {
        super(mView);
    }

    @Override
    protected void start() {

    }
}
