/*
 * Each method passes its arguments unchanged to the goods service from ServiceBuild and returns
 * that call's Observable. No thread choice, mapping or error handling happens here; the presenter
 * adds all of it.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type25;

import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class IGBRoleType25M implements IGBRoleType25C.M {
    @Override
    public Observable<ResponseBody> getCaptcha(String pid, String account) {
        // The captcha arrives as a raw response body; the presenter reads its bytes.
        return ServiceBuild.getGoodsService().articleGameCaptcha(pid, account);
    }

    @Override
    public Observable<ArticleGameBean> login(String pid, String account, String password, String captcha, String extras) {
        return ServiceBuild.getGoodsService().articleGameType25Login(pid, account, password, captcha, extras);
    }

    @Override
    public Observable<RoleTypeServerListBean> getServerList(String pid, String openId, String loginInfoData) {
        return ServiceBuild.getGoodsService().roleType25ServerListApi(pid, openId, loginInfoData);
    }

    @Override
    public Observable<ReserveListBean> getRoleList(String pid, String openId, String loginInfoData, String serverId, String serverName, String sourceData) {
        // Server id, name and source data are three separate arguments, taken by the presenter
        // from the chosen RoleType12ServerBO.
        return ServiceBuild.getGoodsService().articleGameRoleList25(
                pid,
                openId,
                loginInfoData,
                serverId,
                serverName,
                sourceData
        );
    }
}
