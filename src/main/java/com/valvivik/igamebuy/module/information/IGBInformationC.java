/*
 * MVP contracts for the web screen; none declares its own methods.
 */
package com.valvivik.igamebuy.module.information;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface IGBInformationC {

    interface View extends BaseMVPView {

    }

    interface Model {
    }

    interface Presenter {
    }
}
