/*
 * Defines the contract for the pay-password screen: the View receives success or failure messages
 * for sending a code and for changing the password, the Model returns the network Observables, and
 * the Presenter connects the two.
 */
package com.valvivik.igamebuy.module.personal_center.account_security.pay_password;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;

import io.reactivex.Observable;

public interface IGBPayPasswordC {

    interface View extends BaseMVPView {

        void payPassValidationSuccess(String message);

        void payPassValidationFail(String message);

        void modifyPasswordSuccess(String message);

        void modifyPasswordFail(String message);


    }

    interface Model {
        /**
         * The presenter passes the encrypted password and a KeySP value here, not the raw inputs.
         */
        Observable<PayPasswordBean> modifyPassword(String password, String code, String type);

        Observable<SendEmailorPhoneCodeBean> sendCode(String type, String tel_area, String mobile, String userName);
    }

    interface Presenter {

        void modifyPassword(String password, String code, String type);

        void payPassValidationCode(String tel_area, String mobile);
    }
}
