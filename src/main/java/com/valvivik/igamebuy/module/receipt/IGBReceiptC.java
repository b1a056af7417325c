/*
 * Empty MVP contract; the receipt activity implements its View.
 */
package com.valvivik.igamebuy.module.receipt;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface IGBReceiptC {
    interface M {

    }

    interface View extends BaseMVPView {

    }

    interface P {

    }
}
