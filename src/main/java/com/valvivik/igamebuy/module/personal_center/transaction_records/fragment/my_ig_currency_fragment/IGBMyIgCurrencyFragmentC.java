/*
 * Declares the three contracts for the transaction-list screen. M returns RxJava streams for the
 * login check and for paged records, P is what the view calls to start those requests, and V
 * receives each outcome, with first-page and later-page results reported through separate
 * callbacks.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_ig_currency_fragment;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;

import io.reactivex.Observable;

public class IGBMyIgCurrencyFragmentC {

    interface M{

        Observable<CheckLoginBean> checkLogin();

        //交易流水接口
        Observable<TransactionBean> getList(String page, String pagesize, String type, String today);
    }

    interface V extends BaseMVPView{

        void getCheckLoginSuccess(CheckLoginBean bean);
        void getCheckLoginFail(String message);

        void getListSuccess(TransactionBean transactionBean);//获取list数据成功
        void getListFail();//获取list数据失败为空
        void getListFail(String message);//请求错误

        void getMoreListSuccess(TransactionBean transactionBean);
        void getMoreListFail(String message);
        void goToLogin();
    }

    interface P{
        void checkLogin();

        void getList();
        /**
         * The caller passes the page number, so the view, not the presenter, keeps count of which
         * page comes next.
         */
        void getMoreList(int page);
    }
}
