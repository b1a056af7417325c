/*
 * Contracts for the role-type-26 lookup: one presenter request and one model call returning an
 * Observable of GoodsEmailCodeBean. The view receives either a ReserveBO or a failure message.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type26;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

public interface IGBRoleType26C {

    interface V extends BaseMVPView {
        void getRoleInfoSuccess(ReserveBO LYRoleInfo);

        void getRoleInfoFail(String message);
    }

    interface P {
        /**
         * encodePassword is the password in Base64, and the activity has already checked
         * googleCode as six digits.
         */
        void getRoleInfo(String pid, String account, String encodePassword, String googleCode);
    }

    interface M {
        Observable<GoodsEmailCodeBean> getRoleInfo(String pid, String account, String encodePassword, String googleCode);
    }
}
