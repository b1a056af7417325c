/*
 * Contract for a screen that loads a server list and a list of reserved roles, then confirms one
 * role. M returns raw RxJava observables, P starts the requests, and V receives converted lists or
 * failure messages. Server-list results reach V through three callbacks, which separate a rejected
 * response (code plus message) from a transport error. The role list and the confirmation report
 * any failure as a single message string.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type12;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType12C {
    interface M {
        /**
         * 游戏大区列表
         */
        Observable<RoleTypeServerListBean> getServerList(String appName, String appId, String token);

        /**
         * 保留角色小号列表
         */
        Observable<ReserveListBean> getRoleList(String appId, String token);

        /**
         * 保留角色-确认游戏小号
         */
        Observable<ArticleGameBean> confirmRole(String appId, String userId, String roleId, String roleName,
                                                String extId, String userTokenKey);
    }

    interface P {
        /**
         * Used to make results of list requests already in flight be ignored; confirmRole in the
         * shown presenter is not affected by it.
         */
        void invalidateRequests();

        void getServerList(String appName, String appId, String token);

        void getRoleList(String appId, String token);

        void confirmRole(String appId, String userId, String roleId, String roleName,
                         String extId, String userTokenKey);
    }

    interface V extends BaseMVPView {
        void getServerListSuccess(List<RoleType12ServerBO> list);

        /**
         * status carries the response code and statusInfo the response message.
         */
        void getServerListFail(String status, String statusInfo);

        void getServerListError(String error);

        void getRoleListSuccess(List<ReserveBO> list);

        /**
         * Receives both rejected-response messages and error messages, since the role list has no
         * separate error callback.
         */
        void getRoleListFail(String msg);

        void confirmRoleSuccess();

        void confirmRoleFail(String msg);
    }
}
