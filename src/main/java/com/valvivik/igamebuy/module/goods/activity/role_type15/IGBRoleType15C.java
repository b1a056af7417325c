/*
 * Contracts for the role type 15 login: the view hands goods id, account and password to the
 * presenter, the model returns the raw response, and the view gets a ReserveBO on success or a
 * message on failure.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type15;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

public interface IGBRoleType15C {
    interface M {
        Observable<ArticleGameBean> articleGameLogin(String goods_id, String account, String password);
    }

    interface V extends BaseMVPView {
        void articleGameLoginSuccess(ReserveBO reserveBO);

        void articleGameLoginFail(String msg);
    }

    interface P {
        void articleGameLogin(String goods_id, String account, String password);
    }
}
