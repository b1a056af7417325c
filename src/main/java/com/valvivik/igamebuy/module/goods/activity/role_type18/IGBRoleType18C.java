/*
 * Declares the contract for role type 18: M fetches role and server lists as observables, P starts
 * those fetches, and V receives the results. Role lookups report through one success and one fail
 * callback. Server lookups split failure into a fail callback carrying the server code and
 * message, and an error callback carrying only a message.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type18;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType18C {


    interface M {

        Observable<ReserveListBean> getArticleGameRole(String goodsId, String gameId, String roleName, String platform, String areaCode, String userLang);
        Observable<RoleTypeServerListBean> serVerListApi(String goodsId, String gameId);
    }

    interface V extends BaseMVPView {

        void getRoleListSuccess(List<ReserveBO> reserveBOS);
        void getRoleListFail(String message);
        void getServerListSuccess(List<RoleType12ServerBO> roleType12ServerBOS);
        void getServerListFail(String messageCode, String message);
        void getServerListError(String message);
    }

    interface P {

        void getArticleGameRole(String goodsId, String gameId, String roleName);
        void getServerList(String goodsId, String gameId);
    }
}
