/*
 * MVP contract for the role login. V receives success as a ReserveBO or failure as a message, P
 * starts the login, and M supplies the ArticleGameBean stream for it.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type16;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

public interface IGBRoleType16C {

    interface V extends BaseMVPView {
        void articleGameLoginSuccess(ReserveBO reserveBO);
        void articleGameLoginFail(String message);
    }

    interface P {
        void articleGameLogin(String pid, String account, String logininfo);
    }

    interface M {
        Observable<ArticleGameBean> articleGameLogin(String pid, String account, String logininfo);
    }

}
