/*
 * Declares the empty view, model and presenter contracts for the online customer screen.
 */
package com.valvivik.igamebuy.module.customer.online;

import com.valvivik.igamebuy.base.BaseMVPView;

public class IGBOnlineCustomerC {

    interface View extends BaseMVPView {

    }

    interface Model {
    }

    interface Presenter {
    }
}
