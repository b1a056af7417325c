/*
 * Contract for the role-lookup screen: the presenter receives a goods id and account code, the
 * model returns an Observable of the role list, and the view receives either the roles or a
 * failure message.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type17;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType17C {
    // View 层接口
    interface V extends BaseMVPView {
        void getRoleListSuccess(List<ReserveBO> pendingReserve);

        void getRoleListFail(String msg);
    }

    // Presenter 层接口
    interface P {
        void getArticleGameRole(String pid, String accountCode);
    }

    // Model 层接口
    interface M {
        Observable<ReserveListBean> getArticleGameRole(String pid, String accountCode, String firstOption, String secondOption, String socString);
    }
}
