/*
 * Model that forwards both calls unchanged to the personal-center service from ServiceBuild,
 * returning its Observables without subscribing. Threading is left to the caller, which subscribes
 * and switches schedulers.
 */
package com.valvivik.igamebuy.module.personal_center.account_security.pay_password;

import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBPayPasswordM implements IGBPayPasswordC.Model {
    @Override
    public Observable<PayPasswordBean> modifyPassword(String password, String code, String type) {
        return ServiceBuild.getPersonalCenterService().payPassword(password, code,type);

    }

    @Override
    public Observable<SendEmailorPhoneCodeBean> sendCode(String type, String tel_area, String mobile, String userName) {
        return ServiceBuild.getPersonalCenterService().sendCode(type, tel_area, mobile, userName);
    }
}
