/*
 * Contract for role type 19. The model returns observables for a server list keyed by one id and
 * for a role lookup by goods id, role id, role name and server source data, and the presenter
 * exposes the same two requests. The view receives either server entries or a role, each with its
 * own fail callback carrying a message.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type19;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleTypeServerBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType19C {
    interface M {
        Observable<RoleTypeServerListBean> serVerListApi(String gameId);
        Observable<ReserveBean> roleInfoApi(String goodsId, String roleId, String roleName, String sourceData);
    }

    interface V extends BaseMVPView {

        void getServerListSuccess(List<RoleTypeServerBO> roleTypeServerBOList);
        void getServerListFail(String message);
        
        void getRoleInfoSuccess(ReserveBO reserveBO);
        void getRoleInfoFail(String message);
    }

    interface P {
        void getServerList(String goodsId);

        void getRoleInfo(String goodsId, String roleId, String roleName, String sourceData);
    }
}
