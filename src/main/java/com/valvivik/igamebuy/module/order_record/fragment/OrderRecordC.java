/*
 * Declares three nested interfaces for the order-record fragment. P lists the actions that can be
 * requested, V the callbacks that receive their outcomes, and M the data calls that produce RxJava
 * Observables of response beans. Every P method returns void, so any result must come back through
 * a V method, and most V methods are named as Success and Fail pairs. M takes plain Strings or an
 * okhttp RequestBody and leaves subscription and threading to its caller.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.message.IGBCodeMessageBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDeilveryBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderLogisticsInfoBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderPickUpInfoBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.DelOrdersBean;
import com.valvivik.igamebuy.bean.personal_center.ListOrderBean;
import com.valvivik.igamebuy.bean.personal_center.ViewGoodsBean;
import com.valvivik.igamebuy.bean.personal_center.wallet.ListWalletOrderBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;
import com.valvivik.igamebuy.module.order_record.business_object.OrderInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public interface OrderRecordC {
    interface P {
        void checkLogin();

        /**
         * Takes no filters, while M.getOrderList needs page, pagerow, type, a time range and
         * keywordSearch. V.getKeyword is the only keyword source declared in this contract.
         */
        void getOrderList();

        /**
         * M.delOrder takes only the orderId, but deleteOrderSuccess takes an int position. The
         * index therefore has to be carried through so the same value can be handed back on
         * success.
         */
        void deleteOrder(String orderId, int position);

        void buyAgain(List<OrderGoodInfo> goodsList);

        void getOrderLogisticsInfo(String orderId);

        void confirmPick(String orderId);

        /**
         * Carries pageNo, goodsId and roleInfo, while M.getCardCodeList accepts only orderId and
         * gameId. Paging and role filtering are therefore not part of that model call's arguments.
         */
        void requestCardCodeList(int pageNo, String orderId, String goodsId, String roleInfo);

        void getMoreData(int curTotalPageNum);

        void cardVericode(String vericode);

        void getPickUpInfo(String orderId);

        void getOrderDeilvery(String orderId);
    }

    interface V extends BaseMVPView {

        void deleteOrderSuccess(int position);

        void deleteOrderFail(String info);

        void buyAgainSuccess();

        void buyAgainFail(String info);

        /**
         * pageNo comes back with the list, so the receiver can tell which page the data belongs
         * to.
         */
        void getOrderListSuccess(int pageNo, List<OrderInfo> orderInfoList);

        void getOrderListFail(String msg);

        void getOrderLogisticsInfoSuccess(IGB2OrderLogisticsInfoBean.DataBean dataBean, List<IGB2OrderLogisticsInfoBean.DataBean.RoutesBean> routesList);

        void getOrderLogisticsInfoFail(String msg);

        /**
         * The count arrives as a String, not an int, and must be parsed before any arithmetic.
         */
        void getCardCodeListSuccess(int pageNo, String count, ArrayList<ViewGoodsBean.CardinfoBean.CardInfoBean> cardInfoList);


        void getCardCodeListFail(String msg);

        String getKeyword();

        /**
         * No Success or Fail pair exists for confirmPick; this single message-carrying callback is
         * the only one named for it.
         */
        void confirmPickResult(String msg);

        void getMoreDataSuccess(List<OrderInfo> data);

        void getMoreDataFail(String info);

        void checkLoginSuccess(CheckLoginBean checkLoginBean);

        void checkLoginFail(String info);

        void getCardCodeList07(String msg, String type);

        void cardVericodeSuccess(String msg);

        void cardVericodeFail(String msg);

        /**
         * 提货信息
         *
         * @param info
         */
        void getPickUpInfoSuccess(IGB2OrderPickUpInfoBean info);

        void getPickUpInfoFail(String msg);

        /**
         * 物流信息
         *
         * @param info
         */
        void getOrderDeilverySuccess(IGB2OrderDeilveryBean info);

        void getOrderDeilveryFail(String msg);
    }

    interface M {
        Observable<CheckLoginBean> checkLogin();

        /**
         * Paging and date arguments are all Strings, so any numbers must be formatted by the
         * caller before this call.
         */
        Observable<ListOrderBean> getOrderList(String page, String pagerow, String type, String begintime, String endtime, String keywordSearch);

        Observable<DelOrdersBean> delOrder(String orderId);

        Observable<AddCarBean> add2Cart(RequestBody body);

        Observable<ViewGoodsBean> getCardCodeList(String orderId, String gameId);

        Observable<IGBCodeMessageBean> confirmReceipt(String orderId);

        Observable<IGB2OrderLogisticsInfoBean> getOrderLogisticsInfo(String orderId);

        Observable<CodeMessageBean> cardVericode(String vericode);

        Observable<IGB2OrderPickUpInfoBean> getPickUpInfo(String orderId);

        Observable<IGB2OrderDeilveryBean> getOrderDeilvery(String orderId);

        Observable<ListWalletOrderBean> walletOrderList(String number_start, String number_end, String flag);
    }
}
