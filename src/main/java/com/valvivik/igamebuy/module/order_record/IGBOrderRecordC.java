/*
 * Groups the view, presenter and model contracts for the order record screen; only V adds
 * anything, by extending BaseMVPView.
 */
package com.valvivik.igamebuy.module.order_record;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface IGBOrderRecordC {

    /**
     * view.
     */
    interface V extends BaseMVPView {
    }

    /**
     * presenter.
     */
    interface P {
    }

    /**
     * model.
     */
    interface M {
    }
}
