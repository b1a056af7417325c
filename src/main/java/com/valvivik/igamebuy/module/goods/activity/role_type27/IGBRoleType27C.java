/*
 * Declares the three sides of the role query screen. M returns RxJava Observables for the server
 * list, the captcha preparation and the role list. P accepts the same three actions from the view
 * and can invalidate a pending role request. V receives each result as a paired success or failure
 * callback.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type27;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleType27CaptchaBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;

import io.reactivex.Observable;

import java.util.List;

/**
 * 卡通直冲角色查询契约。
 */
public interface IGBRoleType27C {

    interface M {

        Observable<RoleTypeServerListBean> getServerList(String goodsId);

        Observable<RoleType27CaptchaBean> prepareCaptcha(String goodsId);

        Observable<ReserveListBean> getRoleList(String goodsId,
                                                String uid,
                                                String token,
                                                String srv,
                                                String captchaCode,
                                                String captchaSession);
    }

    interface P {

        void getServerList(String goodsId);

        void prepareCaptcha(String goodsId);

        /**
         * Unlike M.getRoleList, this takes the whole server object and a needCaptcha flag rather
         * than a srv string. The fragment calls it only after it holds a non-empty captcha
         * session.
         */
        void getRoleList(String goodsId,
                         String uid,
                         String token,
                         RoleType12ServerBO server,
                         boolean needCaptcha,
                         String captchaCode,
                         String captchaSession);

        /**
         * The fragment calls this whenever the uid, token or captcha text or the selected server
         * changes, just before it clears the shown role list.
         */
        void invalidateRoleRequest();
    }

    interface V extends BaseMVPView {

        void getServerListSuccess(List<RoleType12ServerBO> serverList);

        void getServerListFail(String error);

        /**
         * The fragment reads need_captcha, captcha_session and captcha_image_base64 from this
         * data.
         */
        void prepareCaptchaSuccess(RoleType27CaptchaBean.DataBean data);

        void prepareCaptchaFail(String error);

        void getRoleListSuccess(List<ReserveBO> roleList);

        void getRoleListFail(String error);
    }
}
