/*
 * Declares the model, view and presenter contracts for a screen that loads a role list and an area
 * list for a goods id. The presenter turns the model's raw responses into business objects and
 * reports each request's outcome to the view through its success or fail callback.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type14;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.GoodsRoleTypeAreaBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType14AreaBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType14C {
    interface M {
        Observable<ReserveListBean> roleListApi(String pid, String server_field, String server_data, String keyword);

        Observable<GoodsRoleTypeAreaBean> areaListApi(String pid);
    }

    interface V extends BaseMVPView {
        void getRoleListSuccess(List<ReserveBO> list);

        void getRoleListFail(String msg);

        void getAreaSuccess(List<RoleType14AreaBO> list);

        void getAreaFail(String msg);
    }

    interface P {
        void getRoleList(String pid, String server_field, String server_data, String keyword);

        void getArea(String pid);
    }
}
