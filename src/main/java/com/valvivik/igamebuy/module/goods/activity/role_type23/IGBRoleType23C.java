/*
 * MVP contract for mode 23: M fetches the captcha image body and the role list, P takes the view's
 * requests, and V receives the success or failure results. IGBRoleType23A passes its goods id
 * first and its captcha key last to getRoleList.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type23;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * iGamebuy - class: IGBRoleType23C.java
 *
 * 子模式 23 MVP 协议。
 */
public interface IGBRoleType23C {
    interface M {
        Observable<ResponseBody> getCaptcha(String pid, String uuid);

        Observable<ReserveListBean> getRoleList(String uuid,
                                                String account,
                                                String password,
                                                String checkCode,
                                                String readId);
    }

    /**
     * Callbacks that IGBRoleType23A implements to update the captcha image and the role picker.
     */
    interface V extends BaseMVPView {
        void getCaptchaSuccess(byte[] bitmap);

        void getCaptchaFail(String error);

        void getRoleListSuccess(List<ReserveBO> reserveBOList);

        void getRoleListFail(String error);
    }

    interface P {
        void getCaptcha(String pid, String uuid);

        void getRoleList(String pid, String account, String password, String checkCode, String readId);
    }
}
