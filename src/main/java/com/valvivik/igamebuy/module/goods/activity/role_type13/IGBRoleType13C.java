/*
 * Contract for a screen that only loads existing roles. Unlike the type 12 contract, M's
 * getRoleList also takes a userId, and V receives either converted ReserveBO items or a single
 * failure message.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type13;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType13C {
    interface M {
        /**
         * 保留角色-已有角色列表
         */
        Observable<ReserveListBean> getRoleList(String appId, String userId, String token);
    }

    interface P {
        void invalidateRequests();

        void getRoleList(String appId, String userId, String token);
    }

    interface V extends BaseMVPView {
        void getRoleListSuccess(List<ReserveBO> list);

        void getRoleListFail(String msg);
    }
}
