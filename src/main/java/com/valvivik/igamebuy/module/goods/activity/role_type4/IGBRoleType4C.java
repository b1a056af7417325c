/*
 * Contract between the role dialog's view, presenter and model: the presenter takes the goods id
 * and the role and server input, the model exposes these as Observable API calls returning beans,
 * and the view receives business objects on success or a message on failure.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type4;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleTypeServerBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType4C {
    interface V extends BaseMVPView {
        void getServerListSuccess(List<RoleTypeServerBO> data);

        void getServerListFail(String message);

        void getRoleInfoSuccess(ReserveBO data);

        void getRoleInfoFail(String message);
    }

    interface P {
        void getServerList(String pid);

        /**
         * serverCode and serverName may be null when the typed server is not in the list.
         */
        void getRoleInfo(String pid, String roleId, String serverCode, String serverName);
    }

    interface M {
        Observable<RoleTypeServerListBean> serVerListApi(String pid);

        Observable<ReserveBean> roleInfoApi(String pid, String roleId, String serverCode, String serverName);
    }
}
