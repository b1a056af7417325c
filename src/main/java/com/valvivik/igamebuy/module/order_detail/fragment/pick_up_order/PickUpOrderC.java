/*
 * Groups the empty model, view and presenter interfaces that the fragment and presenter implement.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.pick_up_order;

import com.valvivik.igamebuy.base.BaseMVPView;

public class PickUpOrderC {

    interface M {

    }

    interface V extends BaseMVPView {


    }

    interface P {
    }
}
