/*
 * Groups the model, view and presenter contracts of the goods fragment; all are empty, and V adds
 * nothing beyond BaseMVPView.
 */
package com.valvivik.igamebuy.module.goods.fragment;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface GoodsC {
    interface M {
    }

    interface V extends BaseMVPView {

    }

    interface P {

    }
}
