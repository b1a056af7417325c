/*
 * Contracts for a role lookup done in three steps: fetch a captcha image for an account, log in
 * and list the servers, then list the roles on one chosen server. The presenter drives each step
 * through a model method that returns an RxJava Observable. It reports each result through a
 * success and failure pair of view callbacks. Logging in and listing servers is one presenter call
 * but two model calls.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type25;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface IGBRoleType25C {

    interface V extends BaseMVPView {
        void getCaptchaSuccess(byte[] captcha);

        void getCaptchaFail(String message);

        void loginAndServerListSuccess(List<RoleType12ServerBO> serverList);

        void loginAndServerListFail(String message);

        void getRoleListSuccess(List<ReserveBO> reserveBOList);

        void getRoleListFail(String message);
    }

    interface P {
        void getCaptcha(String pid, String account);

        void loginAndGetServerList(String pid, String account, String password, String captcha, String extras);

        /**
         * openId and loginInfoData may be empty; the presenter in this package then uses the
         * values it kept from the last login.
         */
        void getRoleList(String pid, String openId, String loginInfoData, RoleType12ServerBO serverBO, String account);
    }

    interface M {
        Observable<ResponseBody> getCaptcha(String pid, String account);

        Observable<ArticleGameBean> login(String pid, String account, String password, String captcha, String extras);

        Observable<RoleTypeServerListBean> getServerList(String pid, String openId, String loginInfoData);

        Observable<ReserveListBean> getRoleList(String pid, String openId, String loginInfoData, String serverId, String serverName, String sourceData);
    }
}
