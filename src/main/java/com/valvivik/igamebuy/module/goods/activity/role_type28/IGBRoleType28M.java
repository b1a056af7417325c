/*
 * Each method forwards its arguments unchanged to the matching goods service endpoint from
 * ServiceBuild and returns that Observable without subscribing. No request runs until the
 * presenter subscribes, and the presenter chooses the threads.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type28;

import com.valvivik.igamebuy.bean.goods.GoodsImageCodeBean;
import com.valvivik.igamebuy.bean.goods.RoleType28CaptchaBean;
import com.valvivik.igamebuy.bean.goods.RoleType28RoleListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType28M implements IGBRoleType28C.M {

    @Override
    public Observable<RoleType28CaptchaBean> prepareCaptcha(String pid) {
        return ServiceBuild.getGoodsService().prepareRoleType28Captcha(pid);
    }

    @Override
    public Observable<GoodsImageCodeBean> checkLogin(String pid, String account, String password, String captcha, String sign) {
        return ServiceBuild.getGoodsService().roleType28CheckLogin(pid, account, password, captcha, sign);
    }

    @Override
    public Observable<RoleTypeServerListBean> getServerList(String pid, String accountId) {
        return ServiceBuild.getGoodsService().roleType28ServerListApi(pid, accountId);
    }

    @Override
    public Observable<RoleType28RoleListBean> getRoleList(String pid, String sourceData, String account, String captcha) {
        // The role list endpoint takes the selected server's source data as its second argument.
        return ServiceBuild.getGoodsService().articleGameRoleList28(pid, sourceData, account, captcha);
    }
}
