/*
 * Declares the view, presenter and model contracts for the pending-payment order screen; only the
 * view carries anything, through its base type.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.pending_payment;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface PendingPaymentC {

    interface V extends BaseMVPView{


    }

    interface P {


    }


    interface M {

    }
}
