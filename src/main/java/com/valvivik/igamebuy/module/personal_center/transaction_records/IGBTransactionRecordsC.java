/*
 * Empty MVP contract for the transaction records screen; its View adds nothing to BaseMVPView.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records;

import com.valvivik.igamebuy.base.BaseMVPView;

/*
 * 交易记录
 * */
public interface IGBTransactionRecordsC {
    interface View extends BaseMVPView {

    }

    interface Presenter {

    }

    interface Model {

    }
}
