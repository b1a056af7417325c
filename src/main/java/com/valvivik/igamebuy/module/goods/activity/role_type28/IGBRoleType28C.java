/*
 * Declares the view, presenter and model contracts for a three-step flow: fetch captcha data, log
 * in and load the server list, then load roles for a chosen server. The presenter calls the
 * model's Observable requests and reports each step to the view through a paired success or
 * failure callback. It chains checkLogin and getServerList into one step for the view.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type28;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.GoodsImageCodeBean;
import com.valvivik.igamebuy.bean.goods.RoleType28CaptchaBean;
import com.valvivik.igamebuy.bean.goods.RoleType28RoleListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRoleType28C {

    interface V extends BaseMVPView {
        void prepareCaptchaSuccess(RoleType28CaptchaBean.DataBean data);
        void prepareCaptchaFail(String errorMessage);
        /**
         * Failures from either the login check or the server list request arrive here, since the
         * presenter exposes them as one step.
         */
        void loginAndServerListSuccess(List<RoleType28ServerBO> servers);
        void loginAndServerListFail(String errorMessage);
        void getRoleListSuccess(List<ReserveBO> roles);
        void getRoleListFail(String errorMessage);
    }

    interface P {
        void prepareCaptcha(String pid);
        void loginAndGetServerList(String pid, String account, String password, String captcha, String sign);
        void getRoleList(String pid, RoleType28ServerBO server, String account, String captcha);
    }

    interface M {
        Observable<RoleType28CaptchaBean> prepareCaptcha(String pid);
        Observable<GoodsImageCodeBean> checkLogin(String pid, String account, String password, String captcha, String sign);
        Observable<RoleTypeServerListBean> getServerList(String pid, String accountId);
        /**
         * sourceData is the value the presenter takes from the chosen server object.
         */
        Observable<RoleType28RoleListBean> getRoleList(String pid, String sourceData, String account, String captcha);
    }
}
