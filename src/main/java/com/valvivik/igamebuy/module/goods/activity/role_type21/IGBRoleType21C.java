/*
 * Declares the view, presenter and model contracts for the email-verified role lookup: the
 * presenter requests a code or role info, the model returns Observables of response beans, and the
 * view receives one success or failure callback per request.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type21;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeLoginBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

public interface IGBRoleType21C {
    interface V extends BaseMVPView{
        void getEmailCodeSuccess(String msg);
        void getEmailCodeFail(String msg);

        void getRoleInfoSuccess(ReserveBO reserveBO);
        void getRoleInfoFail(String msg);
    }

    interface P {
        void getEmailCode(String pid,String email);
        void getRoleInfo(String pid,String email,String code);
    }

    interface M {
        Observable<GoodsEmailCodeBean> getEmailCode(String pid, String email);
        Observable<GoodsEmailCodeLoginBean> getRoleInfo(String pid, String email, String code);
    }
}
