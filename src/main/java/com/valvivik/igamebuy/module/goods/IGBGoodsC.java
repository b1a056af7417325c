/*
 * Declares the contract between the goods module's view, model and presenter: loading goods
 * details, choosing a game role and server, fetching and claiming coupons, uploading photos, and
 * placing orders or cart additions. M exposes each backend call as an RxJava Observable and has no
 * reference to V, while V holds only plain callbacks and no Observable types. Every P method
 * returns void except getSelectedGoodInfoBo, so a P call's result can reach the screen only
 * through a V success or fail callback. A typical request is a P trigger, an M Observable and a V
 * callback pair that share the same bean type, as with role8, role8Pai and role8Success over
 * RoleBean8.
 */
package com.valvivik.igamebuy.module.goods;

import android.content.Context;
import android.net.Uri;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveItemBean;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.GameInfoCharactersBean;
import com.valvivik.igamebuy.bean.goods.GoodsCouponListBean;
import com.valvivik.igamebuy.bean.goods.GoodsPartnerUrlBean;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.goods.ProductNoteBottomBean;
import com.valvivik.igamebuy.bean.goods.RelativeGoodsBean;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.SupportedGamesBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleAddBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.bean.personal_center.stored.UploadImgBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.bean.walletpay.AccountBean;
import com.valvivik.igamebuy.bean.walletpay.InitOrderBean;
import com.valvivik.igamebuy.bean.walletpay.NewGoodsListBean;
import com.valvivik.igamebuy.bean.walletpay.RoleBean10;
import com.valvivik.igamebuy.bean.walletpay.RoleBean8;
import com.valvivik.igamebuy.bean.walletpay.RoleBean9;
import com.valvivik.igamebuy.bean.walletpay.RoleDataBean;
import com.valvivik.igamebuy.bean.walletpay.RoleGoodsBean;
import com.valvivik.igamebuy.bean.walletpay.RoleInfoBean;
import com.valvivik.igamebuy.bean.walletpay.ServerBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListAllBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListPayBean;
import com.valvivik.igamebuy.module.goods.business_object.ChargeBO;
import com.valvivik.igamebuy.module.goods.business_object.GoodsCouponBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GameInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2RoleInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2SystemBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Has no members of its own and only namespaces the three nested interfaces, which are implicitly
 * public and static, so each can be implemented on its own as IGBGoodsC.V, IGBGoodsC.M or
 * IGBGoodsC.P.
 */
public interface IGBGoodsC {

    /**
     * Callbacks for request outcomes; as an extension of BaseMVPView, implementers must also meet
     * that base contract. Success methods carry parsed beans or business objects, while most fail
     * methods carry only a message string.
     */
    interface V extends BaseMVPView {

        void getProductNoteBottomSuccess(List<ProductNoteBottomBean.DataBean> dataBeans);

        /**
         * Delivers the whole goods detail in one call: role info, game info, the goods options,
         * the system items and the bottom notes already reduced to plain strings, unlike
         * getProductNoteBottomSuccess, which passes the beans.
         */
        void getGoodsDescSuccess(Igb2RoleInfoBO igb2RoleInfoBO, Igb2GameInfoBO igb2GameInfoBO, List<Igb2GoodInfoBO> igb2GoodInfoBOList, List<Igb2SystemBO> igb2SystemBOList, List<String> productNoteBottom);

        void getArticleGameRoleFail(String msg);

        void getArticleGameRoleSuccess(ReserveBO reserveBO);

        void getGoodsDescFail(String msg);

        /**
         * Carries the goods id and title back together with the options, so the callback by itself
         * identifies which goods the list belongs to.
         */
        void getGoodsPaySuccess(int goodsId, final String goodsTitle, List<Igb2GoodInfoBO> igb2GoodInfoBOS);

        void getGoodsPayFail(String msg);

        /**
         * The no-argument overload reports a failure without any message text; the String overload
         * above carries one.
         */
        void getGoodsPayFail();

        /**
         * getGoodsWalletCouponListSuccess has the identical signature, so which method is called,
         * not its arguments, tells the view which coupon request finished.
         */
        void getGoodsCouponListSuccess(List<GoodsCouponBO> couponBOList, List<GoodsCouponBO> walletCouponBOList);

        /**
         * Unlike most fail callbacks here, this one also passes a numeric code, so the view can
         * branch on the code instead of the message.
         */
        void getGoodsCouponListFail(int code, String msg);

        void showErrorMsgToast(String msg);

        void changeGoodsCount(int id, double totalPrice, int num, int totalSalesNumber);

        /**
         * This variant carries the goods id that was involved; checkLoginFailMsg below reports a
         * login failure with a message only.
         */
        void checkLoginFail(String msg, int goodsId);

        void role8Success(RoleBean8 roleBeans);

        void roleDataSuccess(RoleDataBean roleDataBean);

        void roleDataFailMessage(String msg);

        void role8FailMessage(String msg);

        void role9FailMessage(String msg);

        void role10FailMessage(String msg);

        void getServerFailMessage(String msg);

        void getRoleFailMessage(String msg);

        void getRoleDataSuccess(RoleInfoBean roleInfoBean);

        void role10Success(List<RoleBean10.DataBean> roleBeans);

        void role9Success(List<RoleBean9.DataBean> roleBeans);

        void getGoodsWalletCouponListSuccess(List<GoodsCouponBO> couponBOList, List<GoodsCouponBO> walletCouponBOList);

        void getServerListSuccess(List<ServerListBean.DataBean> roleBeans);

        void getServerSuccess(List<ServerBean.DataBean> dataBeans);

        void getRoleInfoSuccess(List<GameRoleManageBean.DataBean> dataBeans);

        void getRoleInfoMessageFail(String msg);

        void getServerListMessageFail(String msg);

        void getServerListAllSuccess(List<ServerListAllBean.DataBean> list);

        void getServerListAllFailMessage(String msg);

        void getServerListPaySuccess(List<ServerListPayBean.DataBean> list);

        void getServerListPayFailMessage(String msg);

        void getRoleSuccess(AccountBean dataBeans);

        void initOrderFail(String msg);

        void initOrderSuccess(InitOrderBean initOrderBeans);

        void setRefreshing(boolean mRefresh);

        /**
         * Takes a size, while P.updateCart takes nothing, so the count is worked out on the
         * presenter side and pushed here.
         */
        void updateCart(int size);

        void getRoleInfoRoleNameMessageFail(String message);

        void getWalletRoleInfoSuccess(RoleGoodsBean roleGoodsBean);

        void getWalletRoleInfoRoleNameSuccess(RoleGoodsBean roleGoodsBean);

        void getActiveItemSuccess(List<ListActiveItemBean.DataBean> list);

        void getActiveItemFail(String msg);

        /**
         * Passes the active id back with the card data, so the view can match the card to the
         * activity it was requested for.
         */
        void getActiveCardSuccess(String msg,int activeId,AwardCardBean.DataBean dataBean);

        void getActiveCardFail(String msg);

        void couponReceiveSuccess(String msg);

        void couponReceiveFail(String msg);

        void addToCartFail(String msg);

        void addToCartSuccess(int gameId);

        void buildOrderSuccess(String orderId);

        void buildOrderFail(String msg);

        void buildOrderNumFail(String msg);

        void uploadPhotoSuccess(String url);

        void uploadPhotoFail(String msg);

        /**
         * Both this and getGameInfoCharactersFail echo the role name, letting the view tie either
         * outcome to the role it asked about.
         */
        void getGameInfoCharactersSuccess(String roleName,List<GameInfoCharactersBean.DataBean> dataBeans);

        void getGameInfoCharactersFail(String roleName,String msg);

        void getRoleDataFailMessage(String msg);

        /**
         * The quantity echoes the one given to P.checkAddToCartLimit, so the view can act on that
         * amount when canAdd is true.
         */
        void checkAddToCartLimitResult(boolean canAdd,int quantity);

        void checkLoginFailMsg(String msg);

        /**
         * Its last four parameters line up with P.checkLogin's four arguments, action with
         * requestType, so the callback can carry the request's identifiers back to the view.
         */
        void checkLoginSuccess(CheckLoginBean bean,int requestType,String gameInfoId,String serverId,String roleName);
    }

    /**
     * Every method returns an Observable of a response bean and takes ids such as gameId and
     * memberNumber as strings.
     */
    interface M {

        Observable<NewGoodsListBean> listGoodsPayApi(String gameId, String roleName, String serverId, String memberNumber);

        Observable<RoleDataBean> roleDataApi(String gameId, String roleName, String serverId, String memberNumber,String roleAccount,String rolePwd,String photoUrl);

        /**
         * role8Pai and getRoleApi9 take the same five arguments, including specServerId, yet
         * return different bean types; getRoleApi10 swaps specServerId for couponCode.
         */
        Observable<RoleBean8> role8Pai(String gameId, String roleName, String serverId, String memberNumber,String specServerId);

        Observable<RoleBean9> getRoleApi9(String gameId, String roleName, String serverId, String memberNumber,String specServerId);

        Observable<RoleBean10> getRoleApi10(String gameId, String roleName, String serverId, String memberNumber, String couponCode);

        Observable<ServerBean> getServerApi(String gameId, String roleName, String serverId, String memberNumber);

        Observable<ServerListBean> serverListApi(String gameId, String roleName,String memberNumber);

        Observable<ServerListAllBean> serverListAllApi(String gameId, String roleName,String memberNumber);

        Observable<ServerListPayBean> serverListPayApi(String gameId, String roleName,String memberNumber);

        Observable<AccountBean> getRoleApi(String gameId, String roleName, String serverId, String memberNumber);

        /**
         * All ten arguments are Strings, including final_price, so swapping two of them still
         * compiles; callers must keep this exact order.
         */
        Observable<InitOrderBean> initOrderApi(String gameId, String roleName, String serverId, String memberNumber, String roleAccount, String rolePwd,String photoUrl,String couponCode,String customer_contact,String final_price);

        Observable<GameRoleManageBean> getRoleInfo(String gameId);

        Observable<ListActiveItemBean> getActiveItemList(String id);

        /**
         * Takes the id as a long, while getActiveItemList takes its id as a String.
         */
        Observable<AwardCardBean> awardActiveItem(long id, String phone);

        /**
         * addOrderApi and addpatchShopCarApi take the same four arguments but yield AddOrderBean
         * and AddCarBean respectively.
         */
        Observable<AddOrderBean> addOrderApi(String producyId, int Quantity, UserGameInfo commonBuyQO,String photoUrl);

        Observable<AddCarBean> addpatchShopCarApi(String producyId, int Quantity, UserGameInfo commonBuyQO,String photoUrl);

        Observable<GoodsPartnerUrlBean> getGoodsPartnerUrl(int goodsId);

        Observable<ReserveBean> articleGameRoleApi(String username, String id);

        Observable<ListGoodsBean> listGoodsDescApi(String goodsId, String gameId);

        Observable<ProductNoteBottomBean> getProductNoteBottom();

        Observable<UploadImgBean> uploadImage(String path);

        Observable<RelativeGoodsBean> relativeGoodsApi(String id);

        /**
         * imgJson and serverJson are passed as already serialised text; this method does not build
         * them.
         */
        Observable<GoodsCouponListBean> getCouponsList(String goodsId, String memberNumber, String gameId, String imgJson, String serverJson);

        Observable<CodeMessageBean> couponReceive(String couponCode);

        Observable<RoleGoodsBean> roleGoodsApi(String gameId, String name, String number);

        Observable<RoleGoodsBean> roleGoodsRoleNameApi(String gameId, String name, String role, String number);

        Observable<ShopCarListBean> getShopCarList();

        Observable<AddCarBean> addVirtuallyGoodsShopCarApi(String productId, int quantity, String number);

        /**
         * Same as the overload below but with a buyPhone argument added.
         */
        Observable<AddOrderBean> addVirtuallyGoodsOrderApi(String productId, int quantity, String number, String buyPhone);

        Observable<AddOrderBean> addVirtuallyGoodsOrderApi(String productId, int quantity, String number);

        Observable<RoleInfoBean> getWalletRoleInfoApi(String gameId, String serverId, String roleName, String memberNumber);

        Observable<SupportedGamesBean> supportedGamesApi(String number);

        Observable<CheckLoginBean>checkLogin();

        Observable<GameInfoCharactersBean> getGameInfoCharacters(String memberNumber,String gameId);

        Observable<CodeMessageBean> gameInfoConfirm(String roleName,String memberNumber);

        /**
         * Mixes three strings with an int type and a UserGameInfo, unlike the all-String calls
         * above.
         */
        Observable<GameRoleAddBean> saveRole(String roleGame, String roleServer, String roleNumber,int type, UserGameInfo userGameInfo);
    }

    interface P {

        /**
         * Paired with setSelectedBean, which takes the same Igb2GoodInfoBO type; this is the
         * presenter's only method that returns a value.
         */
        Igb2GoodInfoBO getSelectedGoodInfoBo();

        void getGoodsPayList(String goodsId, String gameId, String memberNumber);

        void getRole(String goodsId, String gameId, String memberNumber);

        /**
         * getRoleData and roleData take the same three arguments; V has both getRoleDataSuccess
         * with RoleInfoBean and roleDataSuccess with RoleDataBean, so keep each trigger tied to
         * its own callback.
         */
        void getRoleData(String goodsId, String gameId, String memberNumber);

        void roleData(String goodsId, String gameId, String memberNumber);

        void getServer(String goodsId, String gameId, String memberNumber);

        void getServerList(String goodsId, String memberNumber);

        void role8(String goodsId, String gameId, String memberNumber, String specServerId);

        void role9(String goodsId, String gameId, String memberNumber, String specServerId);

        void role10(String goodsId, String gameId, String memberNumber, String couponCode);

        void getServerListAll(String goodsId);

        void getServerListPay(String goodsId, String memberNumber);

        void initOrder(String productId, String title, String serverName, String userId, String roleAccount, String rolePwd,String photoUrl,String couponCode);

        void getActiveItem();

        void getActiveCard(int id, long type, String phone);

        /**
         * clearGoodsDescSourceData and refreshGoodsDesc form a pair for discarding and reloading
         * the goods detail delivered through getGoodsDescSuccess.
         */
        void clearGoodsDescSourceData();

        void refreshGoodsDesc(String s);

        void getCouponsList(int id, String goodsId, String memberNumber, String imgJson, String serverJson);

        void couponReceive(String couponCode);

        void getWalletRoleInfo(String memberNumber,String gameId);

        void setSelectedBean(Igb2GoodInfoBO igb2GoodInfoBO);

        void getWalletRoleInfoToRoleName(String memberNumber,String gameId,String goodsId);

        void getArticleGameRole(String roleName);

        /**
         * Takes no role name, unlike getArticleGameRole above, so it cannot target one role's
         * request by argument.
         */
        void invalidateArticleGameRoleRequest();

        /**
         * This form carries no goods id, title, count or game info, so those come from somewhere
         * other than its arguments; the overload below passes them explicitly.
         */
        void buildOrder(int flag);

        void buildOrder(int flag, String goodId,final String title,final  int num,final UserGameInfo userGameInfo,final String photoUrl);

        void addToCart(int flag);

        void addToCart(int flag, String goodId,final String title,final  int num,final UserGameInfo userGameInfo,final String photoUrl);

        /**
         * Accepts a Context and a list of Uris, while M.uploadImage takes a single path string and
         * V.uploadPhotoSuccess reports a single url.
         */
        void uploadPhoto(Context context,List<Uri> list);

        void getGameInfoCharacters(final String userID, int serverId,String roleName);

        /**
         * Takes a list of ChargeBO plus action and quantity, while M.gameInfoConfirm takes only a
         * role name and member number.
         */
        void gameInfoConfirm(int action, int quantity, List<ChargeBO> chargeBOS, String gameId);

        void reserveRoleInfoConfirm(int action, int quantity, ReserveBO reserveBO, String gameId);

        /**
         * Same as the overload above with an added address argument.
         */
        void reserveRoleInfoConfirm(int action, int quantity, ReserveBO reserveBO, String gameId, String address);

        void updateCart();

        /**
         * Its outcome arrives through V.checkAddToCartLimitResult, which repeats the quantity.
         */
        void checkAddToCartLimit(Igb2GoodInfoBO igb2GoodInfoBO, int quantity);

        /**
         * Outcomes arrive through V.checkLoginSuccess, which echoes action, gameId, serverId and
         * roleName, or through the V login fail callbacks.
         */
        void checkLogin(int action, String gameId, String serverId, String roleName);
    }

}
