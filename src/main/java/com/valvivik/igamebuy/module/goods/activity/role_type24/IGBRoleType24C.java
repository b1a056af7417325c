/*
 * Contract for the role type 24 dialog: the presenter takes the goods id, the account and the
 * Base64-encoded password, plus the email code for the role lookup. It reports to the view through
 * paired success and fail callbacks.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type24;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import io.reactivex.Observable;

public interface IGBRoleType24C {
    interface P {
        // 获取邮箱验证码
        void getEmailCode(String pid, String account, String encodePassword);

        // 获取角色信息
        void getRoleInfo(String pid, String account, String encodePassword, String code);
    }

    /**
     * Both calls return the same bean type, while the view's success callback for the lookup takes
     * a ReserveBO.
     */
    interface M {
        // 获取邮箱验证码
        Observable<GoodsEmailCodeBean> getEmailCode(String pid, String account, String encodePassword);

        // 获取角色信息
        Observable<GoodsEmailCodeBean> getRoleInfo(String pid, String account, String encodePassword, String code);
    }

    interface V extends BaseMVPView {
        // 获取邮箱验证码成功
        void getEmailCodeSuccess(String message);

        // 获取邮箱验证码失败
        void getEmailCodeFail(String message);

        // 获取角色信息成功
        void getRoleInfoSuccess(ReserveBO bo);

        // 获取角色信息失败
        void getRoleInfoFail(String message);
    }
}
