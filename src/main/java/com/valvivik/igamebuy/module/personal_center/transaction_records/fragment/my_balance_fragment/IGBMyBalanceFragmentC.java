/*
 * Declares the contract for the balance screen's login check. The model returns a CheckLoginBean
 * stream, the presenter runs it, and the view gets either the bean or an error message.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_balance_fragment;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;

import io.reactivex.Observable;

public class IGBMyBalanceFragmentC {
    interface V extends BaseMVPView {
        void getCheckLoginSuccess(CheckLoginBean checkLoginBean);

        void getCheckLoginFail(String message);
    }

    interface P {
        void checkLogin();
    }

    interface M {
        Observable<CheckLoginBean> checkLogin();
    }
}
