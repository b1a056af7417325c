/*
 * Declares the contract between the role screen, its presenter and its model. The view calls P
 * methods, and P subscribes to the Observables that M returns. Each P request ends in one of a
 * success/fail pair on V, with a message string on failure.
 */
package com.valvivik.igamebuy.module.personal_center.role_manage;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleAddBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleDeleteBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * @ClassName IGBRoleManageC
 * @Description P,V,M链接类
 */
public interface IGBRoleManageC {

    /**
     * The callbacks come in success/fail pairs, one pair per request, except switchManagerMode,
     * which the presenter calls to set the screen's mode.
     */
    interface V extends BaseMVPView {
        /**
         * @Description 获取用户角色数据成功回调
         */
        void getGameRoleInfoSuccess(List<GameRoleManageBean.DataBean> data);

        /**
         * @Description 获取数据失败回调
         */
        void getGameRoleInfoFail(String message);

        /**
         * @Description 管理或取消模式切换
         */
        void switchManagerMode(boolean isDelete);

        /**
         * @Description 删除成功回调
         */
        void deleteSuccess(String message);

        /**
         * @Description 删除失败
         */
        void deleteFail(String message);

        /**
         * @Description 添加或修改成功
         */
        void addOrUpdateSuccess(String message);

        /**
         * @Description 添加或修改失败
         */
        void addOrUpdateFail(String message);

        /**
         * @Description 获取商品数据成功
         */
        void getRoleManageGoodsSuccess(List<MemberCommodityBean.DataBean> data);

        /**
         * @Description 获取商品数据失败
         */
        void getRoleManageGoodsFail(String message);

    }

    /**
     * Each method returns an Observable of the raw response bean; the presenter subscribes to it
     * and checks its code.
     */
    interface M {
        /**
         * @Description 获取用户角色详情数据
         */
        Observable<GameRoleManageBean> getGameRoleInfo();

        /**
         * @Description 删除角色信息
         */
        Observable<GameRoleDeleteBean> deleteGameRoleInfo(int id, int role_type);

        /**
         * @Description 添加或修改角色
         */
        Observable<GameRoleAddBean> addOrUpdateGameRoleInfo(String id,
                                                            String article_id,
                                                            String game_name,
                                                            int role_type,
                                                            UserGameInfo userGameInfo);

        /**
         * @Description 获取商品
         */
        Observable<MemberCommodityBean> getRoleManageGoods(String game_id);
    }

    interface P {
        /**
         * @Description 获取用户数据
         */
        void getGameRoleInfo();

        /**
         * @Description 删除角色信息
         */
        void deleteGameRoleInfo(int id, int role_type);

        /**
         * Adds a role when id is an empty string, as the view sends for a new role, and updates
         * one when id holds an existing role's id.
         */
        void addOrUpdateGameRoleInfo(String id,
                                     String article_id,
                                     String game_name,
                                     int role_type,
                                     UserGameInfo userGameInfo);

        /**
         * Goods for game_id are reported through getRoleManageGoodsSuccess or
         * getRoleManageGoodsFail.
         */
        void getRoleManageGoods(String game_id);
    }
}
