/*
 * Contracts for the role lookup: the view gives the presenter a goods id and typed ID, the
 * presenter calls the model with platform, area code and language added, then reports success or
 * failure back to the view.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type20;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

public interface IGBRoleType20C {

    interface M {
        Observable<ReserveBean> getRoleInfo(String goodsId, String platform_id, String platform, String area_code, String language);
    }

    interface P {
        void getRoleInfo(String goodsId,String platform_id);
    }

    interface V extends BaseMVPView {

        void getRoleInfoSuccess(ReserveBO roleTypeRecharge);
        void getRoleInfoFail(String message);
    }
}
