/*
 * Declares the view, model and presenter roles of the role lookup: a getRoleInfo request, a
 * roleInfoApi call that returns an observable ReserveBean, and view callbacks that receive either
 * a ReserveBO or an error message.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type7;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

public interface IGBRoleType7C {
    interface V extends BaseMVPView {
        void getRoleInfoSuccess(ReserveBO reserveBO);
        void getRoleInfoFail(String error);
    }

    interface M {
        Observable<ReserveBean> roleInfoApi(String pid, String roleId, String gameServerId);
    }

    interface P {
        void getRoleInfo(String pid, String roleId, String gameServerId);
    }
}
