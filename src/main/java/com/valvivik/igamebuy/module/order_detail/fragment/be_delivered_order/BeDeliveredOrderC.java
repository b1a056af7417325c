/*
 * Groups the view, presenter and model contracts for an MVP screen. Only V extends BaseMVPView,
 * and none of them declares methods.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.be_delivered_order;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface BeDeliveredOrderC {

    /*View层（Activity/Fragment）
     * */
    interface V extends BaseMVPView {


    }

    /*
     * Presenter层
     * */
    interface P  {


    }

    /*
     * Model层
     * */
    interface M {


    }
}
