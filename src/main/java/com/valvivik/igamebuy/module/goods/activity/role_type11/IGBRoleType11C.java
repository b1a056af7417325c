/*
 * Defines the contract between the role dialog, its presenter and its model. P carries the two
 * requests, and V receives a success or failure callback for each. M exposes them as Observable
 * calls that emit bean types, while the callbacks in V deliver business objects.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type11;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleTypeServerBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType11C {

    interface P {
        void getServerList(String pid);

        /**
         * server_id and server_name may be null when the typed server name is not in the list.
         */
        void getRoleInfo(String pid, String role_id, String server_id, String server_name, String user_id);
    }

    interface V extends BaseMVPView {
        void getServerListSuccess(List<RoleTypeServerBO> serverBOList);

        void getServerListFail(String msg);

        void getRoleInfoSuccess(ReserveBO reserveBO);

        void getRoleInfoFail(String msg);

    }

    interface M {
        Observable<RoleTypeServerListBean> serVerListApi(String pid);

        Observable<ReserveBean> roleInfoApi(String pid, String role_id, String server_id, String server_name, String user_id);
    }

}
