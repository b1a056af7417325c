/*
 * Declares the contract for the captcha role dialog. The model returns the raw captcha body and
 * the login response, and the presenter takes the same arguments but returns nothing. The view
 * receives captcha bytes or a ReserveBO on success and a message on failure.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type22;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.GoodsImageCodeBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface IGBRoleType22C {
    public interface M{
        /**
         * The captcha comes back as a raw ResponseBody, not a parsed bean; the view later decodes
         * its bytes into an image.
         */
        Observable<ResponseBody> getCaptcha(String pid, String captchaCk);
        Observable<GoodsImageCodeBean> getRoleInfo(String pid, String account, String password, String code, String captchaCk);
    }
    public interface P{
        void getCaptcha(String pid, String captchaCk);
        void getRoleInfo(String pid, String account, String password, String code, String captchaCk);
    }
    public interface V extends BaseMVPView{
        void getCaptchaSuccess(byte[] bytes);
        void getCaptchaFail(String msg);

        void getRoleInfoSuccess(ReserveBO reserveBO);
        void getRoleInfoFail(String msg);
    }
}
