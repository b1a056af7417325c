/*
 * A contract that groups the presenter, model and view roles of the card payment screen. The view
 * forwards user actions to P; P calls M, whose Observables carry the server responses, and reports
 * back through V's callbacks for the card list, card deletion, failure messages and the two result
 * outcomes.
 */
package com.valvivik.igamebuy.module.ali_card_pay;

import android.app.Activity;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayCardListBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayHkBean;
import com.valvivik.igamebuy.bean.order_and_pay.DeleteAlipayCardBean;
import com.valvivik.igamebuy.module.ali_card_pay.bo.AlipayCardBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBAliCardPayC {
    interface P {
        void getPaymentSessionData(AlipayCardBO cardBO);

        void deletedCard(int cardId);
    }

    interface M {
        Observable<AlipayCardListBean> getAliPayCardList(int pageIndex);

        Observable<DeleteAlipayCardBean> deletedCard(int cardId);

        Observable<AlipayHkBean> alipay(String payType, String orderId, String discountType, AlipayCardBO cardBO);
    }

    interface V extends BaseMVPView {


        void finish();

        /**
         * Gives the presenter an Activity to host the payment SDK component and to read resources
         * and the locale.
         */
        Activity getMyActivity();

        void payFail(String message);

        void showToast(String message);

        void getCardListSuccess(List<AlipayCardBO> cardBoList);

        void delCardSuccess(int cardId);

        void setSuccessResult();
        void setFailResult(String message);
    }
}
