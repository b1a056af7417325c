/*
 * Presenter for the wallet order detail fragment; it keeps the view through its base class, and
 * start does nothing.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.wallet_order;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class WalletOrderP extends BaseMVPPresenter<WalletOrderC.V> implements WalletOrderC.P {
    protected WalletOrderP(WalletOrderC.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }
}
