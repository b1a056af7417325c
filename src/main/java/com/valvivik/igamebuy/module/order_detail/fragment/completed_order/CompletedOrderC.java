/*
 * Groups the empty view, model and presenter contracts; only the view extends BaseMVPView.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.completed_order;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface CompletedOrderC {
    interface V extends BaseMVPView {

    }

    interface M {

    }

    interface P {

    }
}
