/*
 * Groups the empty view, presenter and model contracts for the wallet order detail screen.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.wallet_order;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface WalletOrderC {
    interface V extends BaseMVPView {

    }

    interface P {

    }

    interface M {

    }
}
