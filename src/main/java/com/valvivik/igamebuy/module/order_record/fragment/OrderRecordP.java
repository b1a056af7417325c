/*
 * Presenter for an order-history screen: it loads pages of either wallet records or order records,
 * converts each response into OrderInfo and OrderGoodInfo objects for the view, and runs per-order
 * actions (card-code lookup, card verification, delete, buy again, pick-up, delivery and logistics
 * queries, confirm receipt). Every request goes through OrderRecordM, is switched by
 * BaseRx.io4main, registers its Disposable with addDisposable, and ends in one success or fail
 * callback on mView. start() must run first, because it creates the model and then fires the login
 * check and the first page. mType, fixed at construction, picks the wallet or order endpoint.
 * Endpoints differ in which response code counts as success: "10", "1000", or a null code.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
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
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;
import com.valvivik.igamebuy.module.order_record.business_object.OrderInfo;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Driven by the view through OrderRecordC.P; it keeps no list state of its own, so paging position
 * and the rows shown stay with the view.
 */
public class OrderRecordP extends BaseMVPPresenter<OrderRecordC.V> implements OrderRecordC.P {

    /**
     * Assigned only in start(), so any request method called before start() would dereference
     * null.
     */
    private OrderRecordM model;
    /**
     * 6 selects the wallet endpoints; any other value is sent as a string to the order-list
     * endpoint, e.g. 3 becomes "3".
     */
    private final int mType;

    /**
     * Success code for the list, card, delete and cart endpoints; the pick-up, delivery and
     * logistics endpoints test for "1000" instead.
     */
    private static final String ORDER_RECORD_SUCCESS = "10";

    /**
     * The type is stored once and is the same for the first load and for every later page.
     */
    protected OrderRecordP(OrderRecordC.V view, int type) {
        super(view);
        mType = type;
    }

    /**
     * The order matters: the model has to exist before the two requests below use it.
     */
    @Override
    protected void start() {
        model = new OrderRecordM();
        // The login check and the first page are sent at once and do not wait for each other, so
        // their callbacks may reach the view in either order.
        checkLogin();
        getOrderList();
    }

    @Override
    public void getOrderList() {
        // Paired with disLoading in both onError and onComplete; only one of the two runs, so the
        // indicator is hidden once. A reply whose code is not "10" still completes, so the
        // indicator is hidden then as well.
        showLoading();
        // Both branches always ask for page "1"; getMoreData puts its index in this first
        // argument.
        if (mType == 6){
            //钱包记录
            model.walletOrderList("1", "10", mView.getKeyword()).compose(BaseRx.<ListWalletOrderBean>io4main())
                    .subscribe(new Observer<ListWalletOrderBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(ListWalletOrderBean listOrderBean) {
                            // Any code other than "10" sends the server message to the view and
                            // builds no rows.
                            if (listOrderBean.code.equals(ORDER_RECORD_SUCCESS)) {
                                List<OrderInfo> orderInfoList = new ArrayList<>();
                                for (ListWalletOrderBean.DataBean bean : listOrderBean.data) {
                                    // Each wallet record becomes one good: payment_amt fills both
                                    // amount slots, and the role data (server, role name, role id)
                                    // is serialized with Gson into the game-info string.
                                    OrderGoodInfo orderGoodInfo = new OrderGoodInfo(
                                            "" + bean.goods_desc_code,
                                            "" + bean.goods_desc_code,
                                            bean.game_name,
                                            bean.product_name,
                                            bean.pic_url,
                                            bean.currency,
                                            0,
                                            1,
                                            "" + bean.payment_amt,
                                            "" + bean.payment_amt,
                                            "" + bean.integral,
                                            new Gson().toJson(new UserGameInfo(null, null, bean.server_name, bean.role_name, bean.roleid, null, null)),
                                            false,
                                            true,
                                            null,
                                            false,
                                            "", "",
                                            null
                                    );
                                    // A wallet record always holds exactly this one good, which
                                    // matches the fixed count of 1 passed below.
                                    ArrayList<OrderGoodInfo> goodInfoList = new ArrayList<>();
                                    goodInfoList.add(orderGoodInfo);
                                    // Status is fixed at 4 and the count at 1, payment_amt fills
                                    // both amount slots, and crtime is parsed for all three date
                                    // slots, because wallet records carry no finish time.
                                    OrderInfo orderInfo = new OrderInfo(
                                            bean.order_id,
                                            4,
                                            1,
                                            bean.payment_channel,
                                            bean.payment_name,
                                            bean.currency,
                                            "" + bean.payment_amt,
                                            "" + bean.payment_amt,
                                            "" + bean.paid_amt,
                                            bean.tax_fee,
                                            "" + bean.used_integral,
                                            "" + bean.igp_amt,
                                            "" + bean.discount_amt,
                                            bean.integral,
                                            DateUtil.getStringToDate(bean.crtime, "yyyy-MM-dd HH:mm:ss"),
                                            DateUtil.getStringToDate(bean.crtime, "yyyy-MM-dd HH:mm:ss"),
                                            DateUtil.getStringToDate(bean.crtime, "yyyy-MM-dd HH:mm:ss"),
                                            true,
                                            false,
                                            goodInfoList,
                                            0, 0, 0, 0);
                                    orderInfoList.add(orderInfo);
                                }
                                // The server's total count goes with the first page so the view
                                // can decide whether more pages exist.
                                mView.getOrderListSuccess(listOrderBean.count, orderInfoList);
                            } else {
                                mView.getOrderListFail(listOrderBean.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hide the loading indicator before reporting, so the error state is
                            // not shown under a spinner.
                            disLoading();
                            mView.getOrderListFail(e.getLocalizedMessage());
                        }

                        @Override
                        public void onComplete() {
                            disLoading();
                        }
                    });
        }else{
            //订单记录
            model.getOrderList("1", "10", "" + mType, "", "", mView.getKeyword()).compose(BaseRx.<ListOrderBean>io4main())
                    .subscribe(new Observer<ListOrderBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(ListOrderBean listOrderBean) {
                            // On this path too, only "10" builds rows; any other code reports the
                            // message instead.
                            if (listOrderBean.code.equals(ORDER_RECORD_SUCCESS)) {
                                List<OrderInfo> orderInfoList = new ArrayList<>();
                                // One OrderInfo per server order. An order with an empty
                                // order_info list gets no goods and a count of 0.
                                for (ListOrderBean.DataBean bean : listOrderBean.data) {
                                    List<OrderGoodInfo> goodInfoList = new ArrayList<>();
                                    // subList(0, size) covers the whole list, so every good in the
                                    // order is mapped.
                                    for (ListOrderBean.DataBean.OrderInfoBean infoBean : bean.order_info.subList(0,bean.order_info.size())) {
                                        // Created once per good, so each good keeps only its own
                                        // settings.
                                        List<GameInfoSettingBO> list = new ArrayList<>();
                                        // Each setting is copied field by field into a new
                                        // GameInfoSettingBO, so the good does not share objects
                                        // with the response bean.
                                        for(GameInfoSettingBO gameInfoSettingBean : infoBean.game_info_setting.subList(0,infoBean.game_info_setting.size())){
                                            String title = gameInfoSettingBean.title;
                                            String key = gameInfoSettingBean.key;
                                            String value = gameInfoSettingBean.value;
                                            GameInfoSettingBO gameInfoSettingBO = new GameInfoSettingBO(title, key, value);
                                            list.add(gameInfoSettingBO);
                                        }
                                        // The first flag is true only when both send_flag and
                                        // status equal 1; for example send_flag 1 with status 0
                                        // gives false. entity_flag 1 gives true in the later flag.
                                        OrderGoodInfo orderGoodInfo = new OrderGoodInfo(
                                                infoBean.goods_id,
                                                infoBean.pid,
                                                infoBean.ctitle,
                                                infoBean.title,
                                                infoBean.pic_url,
                                                infoBean.currency,
                                                infoBean.goods_type,
                                                infoBean.renew_source,
                                                infoBean.role_flag,
                                                infoBean.goods_count,
                                                "" + infoBean.goods_amt,
                                                "" + infoBean.goods_price,
                                                "" + infoBean.goods_integral,
                                                infoBean.game_info,
                                                (infoBean.send_flag == 1&&infoBean.status == 1),
                                                false,
                                                infoBean.gift_pack_image_url,
                                                infoBean.entity_flag == 1,
                                                infoBean.balance_start_time,
                                                infoBean.balance_end_time,
                                                list,
                                                0
                                        );
                                        goodInfoList.add(orderGoodInfo);
                                    }
                                    // The count comes from the goods actually mapped, and
                                    // finish_time fills both later date slots. The flag is true
                                    // only when status is 4 and the channel is not "igbpoint"; for
                                    // example status 4 with "igbpoint" gives false, and status 4
                                    // with any other channel gives true.
                                    OrderInfo orderInfo = new OrderInfo(
                                            bean.order_id,
                                            bean.status,
                                            goodInfoList.size(),
                                            bean.payment_channel,
                                            bean.payment_name,
                                            bean.currency,
                                            "" + bean.amount,
                                            "" + bean.tax_amount,
                                            "" + bean.paid_amt,
                                            bean.tax_fee,
                                            "" + bean.used_integral,
                                            "" + bean.igb_amt,
                                            "" + bean.discount_amt,
                                            bean.integral,
                                            DateUtil.getStringToDate(bean.crtime, "yyyy-MM-dd HH:mm:ss"),
                                            DateUtil.getStringToDate(bean.finish_time, "yyyy-MM-dd HH:mm:ss"),
                                            DateUtil.getStringToDate(bean.finish_time, "yyyy-MM-dd HH:mm:ss"),
                                            bean.status == 4 && !"igbpoint".equals(bean.payment_channel),
                                            true,
                                            goodInfoList,
                                            bean.delivery,
                                            bean.order_type,
                                            bean.deposit_amount,
                                            bean.amt_integral);
                                    orderInfoList.add(orderInfo);
                                }
                                // Same handoff as the wallet branch: the total count plus the
                                // mapped rows.
                                mView.getOrderListSuccess(listOrderBean.count, orderInfoList);
                            } else {
                                mView.getOrderListFail(listOrderBean.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same order as in the wallet branch: hide the indicator first, then
                            // report the error.
                            disLoading();
                            mView.getOrderListFail(e.getLocalizedMessage());
                        }

                        @Override
                        public void onComplete() {
                            disLoading();
                        }
                    });
        }
    }

    /**
     * Unlike getOrderList, this shows no loading indicator and never hides one, and a page goes to
     * getMoreDataSuccess without the total count.
     */
    @Override
    public void getMoreData(int index) {
        // Like getOrderList, the wallet tab (mType 6) pages through the wallet endpoint.
        if (mType == 6){
            //钱包记录
            model.walletOrderList("" + index, "10", mView.getKeyword()).compose(BaseRx.<ListWalletOrderBean>io4main())
                    .subscribe(new Observer<ListWalletOrderBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(ListWalletOrderBean listOrderBean) {
                            // The rows are mapped exactly as on the first page, so both paths must
                            // change together or appended pages will differ from the first.
                            if (listOrderBean.code.equals(ORDER_RECORD_SUCCESS)) {
                                List<OrderInfo> orderInfoList = new ArrayList<>();
                                // As on the first page, one wallet record becomes one order with
                                // one good, status 4 and all three dates taken from crtime.
                                for (ListWalletOrderBean.DataBean bean : listOrderBean.data) {
                                    OrderGoodInfo orderGoodInfo = new OrderGoodInfo(
                                            "" + bean.goods_desc_code,
                                            "" + bean.goods_desc_code,
                                            bean.game_name,
                                            bean.product_name,
                                            bean.pic_url,
                                            bean.currency,
                                            0,
                                            1,
                                            "" + bean.payment_amt,
                                            "" + bean.payment_amt,
                                            "" + bean.integral,
                                            new Gson().toJson(new UserGameInfo(null, null, bean.server_name, bean.role_name, bean.roleid, null, null)),
                                            false,
                                            true,
                                            null,
                                            false,
                                            "", "",
                                            null
                                    );
                                    ArrayList<OrderGoodInfo> goodInfoList = new ArrayList<>();
                                    goodInfoList.add(orderGoodInfo);
                                    OrderInfo orderInfo = new OrderInfo(
                                            bean.order_id,
                                            4,
                                            1,
                                            bean.payment_channel,
                                            bean.payment_name,
                                            bean.currency,
                                            "" + bean.payment_amt,
                                            "" + bean.payment_amt,
                                            "" + bean.paid_amt,
                                            bean.tax_fee,
                                            "" + bean.used_integral,
                                            "" + bean.igp_amt,
                                            "" + bean.discount_amt,
                                            bean.integral,
                                            DateUtil.getStringToDate(bean.crtime, "yyyy-MM-dd HH:mm:ss"),
                                            DateUtil.getStringToDate(bean.crtime, "yyyy-MM-dd HH:mm:ss"),
                                            DateUtil.getStringToDate(bean.crtime, "yyyy-MM-dd HH:mm:ss"),
                                            true,
                                            false,
                                            goodInfoList,
                                            0, 0, 0, 0);
                                    orderInfoList.add(orderInfo);
                                }
                                // Only the new page's rows are handed over; the view is expected
                                // to append them to what it already shows.
                                mView.getMoreDataSuccess(orderInfoList);
                            } else {
                                mView.getMoreDataFail(listOrderBean.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed page goes to getMoreDataFail, so the view can tell it apart
                            // from a failed first load.
                            mView.getMoreDataFail(e.getLocalizedMessage());
                        }

                        // Left empty because this path never showed a loading indicator.
                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            //订单记录
            model.getOrderList("" + index, "10", "" + mType, "", "", mView.getKeyword()).compose(BaseRx.<ListOrderBean>io4main())
                    .subscribe(new Observer<ListOrderBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(ListOrderBean listOrderBean) {
                            // Only "10" counts as success for an appended order page.
                            if (listOrderBean.code.equals(ORDER_RECORD_SUCCESS)) {
                                List<OrderInfo> orderInfoList = new ArrayList<>();
                                for (ListOrderBean.DataBean bean : listOrderBean.data) {
                                    List<OrderGoodInfo> goodInfoList = new ArrayList<>();
                                    // Any good in the order is mapped, as on the first page.
                                    for (ListOrderBean.DataBean.OrderInfoBean infoBean : bean.order_info.subList(0,bean.order_info.size())) {
                                        // One list per good, just like the list in getOrderList.
                                        List<GameInfoSettingBO> list = new ArrayList<>();
                                        for(GameInfoSettingBO gameInfoSettingBean : infoBean.game_info_setting.subList(0,infoBean.game_info_setting.size())){
                                            String title = gameInfoSettingBean.title;
                                            String key = gameInfoSettingBean.key;
                                            String value = gameInfoSettingBean.value;
                                            GameInfoSettingBO gameInfoSettingBO = new GameInfoSettingBO(title, key, value);
                                            list.add(gameInfoSettingBO);
                                        }
                                        // The flags are derived from send_flag, status and
                                        // entity_flag as in getOrderList.
                                        OrderGoodInfo orderGoodInfo = new OrderGoodInfo(
                                                infoBean.goods_id,
                                                infoBean.pid,
                                                infoBean.ctitle,
                                                infoBean.title,
                                                infoBean.pic_url,
                                                infoBean.currency,
                                                infoBean.goods_type,
                                                infoBean.renew_source,
                                                infoBean.role_flag,
                                                infoBean.goods_count,
                                                "" + infoBean.goods_amt,
                                                "" + infoBean.goods_price,
                                                "" + infoBean.goods_integral,
                                                infoBean.game_info,
                                                (infoBean.send_flag == 1&&infoBean.status == 1),
                                                false,
                                                infoBean.gift_pack_image_url,
                                                infoBean.entity_flag == 1,
                                                infoBean.balance_start_time,
                                                infoBean.balance_end_time,
                                                list,
                                                0);
                                        goodInfoList.add(orderGoodInfo);
                                    }
                                    // The derived fields match getOrderList: the count from the
                                    // goods list, finish_time for the later dates, and the
                                    // status-4 and payment-channel rule.
                                    OrderInfo orderInfo = new OrderInfo(
                                            bean.order_id,
                                            bean.status,
                                            goodInfoList.size(),
                                            bean.payment_channel,
                                            bean.payment_name,
                                            bean.currency,
                                            "" + bean.amount,
                                            "" + bean.tax_amount,
                                            "" + bean.paid_amt,
                                            bean.tax_fee,
                                            "" + bean.used_integral,
                                            "" + bean.igb_amt,
                                            "" + bean.discount_amt,
                                            bean.integral,
                                            DateUtil.getStringToDate(bean.crtime, "yyyy-MM-dd HH:mm:ss"),
                                            DateUtil.getStringToDate(bean.finish_time, "yyyy-MM-dd HH:mm:ss"),
                                            DateUtil.getStringToDate(bean.finish_time, "yyyy-MM-dd HH:mm:ss"),
                                            bean.status == 4 && !"igbpoint".equals(bean.payment_channel),
                                            true,
                                            goodInfoList,
                                            bean.delivery,
                                            bean.order_type,
                                            bean.deposit_amount,
                                            bean.amt_integral);
                                    orderInfoList.add(orderInfo);
                                }
                                // Appended rows only; the total count is not passed again.
                                mView.getMoreDataSuccess(orderInfoList);
                            } else {
                                mView.getMoreDataFail(listOrderBean.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // No disLoading here, because getMoreData never showed the indicator.
                            mView.getMoreDataFail(e.getLocalizedMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Sends the entered code and reports the server's message either way.
     */
    @Override
    public void cardVericode(String code) {
        // Hidden in onError or onComplete, whichever ends the stream.
        showLoading();
        model.cardVericode(code).compose(BaseRx.<CodeMessageBean>io4main()).subscribe(new Observer<CodeMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CodeMessageBean codeMessageBean) {
                // This endpoint accepts either "10" or "1000" as success; any other code, for
                // example "07", goes to the fail callback.
                if (codeMessageBean.code.equals(ORDER_RECORD_SUCCESS) || codeMessageBean.code.equals("1000")) {
                    mView.cardVericodeSuccess(codeMessageBean.message);
                } else {
                    mView.cardVericodeFail(codeMessageBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                mView.cardVericodeFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    /**
     * Used by start() and also part of the interface, so the view can check the login again; it
     * shows no loading indicator.
     */
    @Override
    public void checkLogin() {
        model.checkLogin().compose(BaseRx.<CheckLoginBean>io4main()).subscribe(new Observer<CheckLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CheckLoginBean checkLoginBean) {
                // Success here means the response carries no code at all: any non-null code, even
                // "10", is reported as a failure with its message.
                if (checkLoginBean.code == null) {
                    mView.checkLoginSuccess(checkLoginBean);
                } else {
                    mView.checkLoginFail(checkLoginBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.checkLoginFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * modeType is passed back to the view unchanged, so one response handler can serve several
     * display modes. The goodsId picks one entry out of all the card info for the order.
     */
    @Override
    public void requestCardCodeList(final int modeType, final String orderId, final String goodsId, String extra) {
        showLoading();
        model.getCardCodeList(orderId,extra).compose(BaseRx.<ViewGoodsBean>io4main()).subscribe(new Observer<ViewGoodsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ViewGoodsBean viewGoodsBean) {
                // Only "10" reaches the card list; "07" and any other code are handled below.
                if(viewGoodsBean.code.equals(ORDER_RECORD_SUCCESS)){
                    List<ViewGoodsBean.CardinfoBean> list = viewGoodsBean.cardinfo;
                    // The card list can hold entries for several goods of the same order; only the
                    // first match is shown. If nothing matches or the list is empty, the view gets
                    // no callback, and the loading indicator is simply hidden on completion.
                    for(ViewGoodsBean.CardinfoBean cardinfoBean : list){
                        // goods_id is turned into a string before comparing, so a goods_id of 12
                        // matches a goodsId of "12".
                        if ((cardinfoBean.goods_id+"").equals(goodsId)){
                            mView.getCardCodeListSuccess(modeType,cardinfoBean.goodsname,cardinfoBean.card_info);
                            break;
                        }
                    }
                }else if (viewGoodsBean.code.equals("07")){
                    // Code "07" gets its own callback with the order and goods ids, so the view
                    // can retry or act for that exact good.
                    mView.getCardCodeList07(orderId,goodsId);
                }else{
                    mView.getCardCodeListFail(viewGoodsBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                mView.getCardCodeListFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    /**
     * The list position is kept only to be sent back on success, so the view removes the row that
     * was deleted.
     */
    @Override
    public void deleteOrder(String orderId,final int position) {
        showLoading();
        model.delOrder(orderId).compose(BaseRx.<DelOrdersBean>io4main()).subscribe(new Observer<DelOrdersBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DelOrdersBean delOrdersBean) {
                if(delOrdersBean.code.equals(ORDER_RECORD_SUCCESS)){
                    // The position is the one captured when the request was made; if the list
                    // changes before the reply arrives, it may point at another row.
                    mView.deleteOrderSuccess(position);
                }else{
                    mView.deleteOrderFail(delOrdersBean.message);
                }
            }

            // Here the error is reported before the indicator is hidden, the reverse of
            // getOrderList; both still run.
            @Override
            public void onError(Throwable e) {
                mView.deleteOrderFail(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    /**
     * Adds the given goods back to the cart in one request, with the same counts and game info
     * they had in the order.
     */
    @Override
    public void buyAgain(List<OrderGoodInfo> orderGoodInfoList) {
        showLoading();
        // Raw collections: each entry is a Map with string keys that Gson turns into one JSON
        // object.
        List list = new ArrayList();
        for (OrderGoodInfo bean :
                orderGoodInfoList) {
            Map goods = new HashMap();
            goods.put("goodsid", bean.goodsId);
            // The count is sent as a string; for example a count of 2 becomes "goodsnum":"2".
            goods.put("goodsnum", String.valueOf(bean.count));
            String roleInfo = bean.roleInfo;
            goods.put("gameinfo", roleInfo);
            list.add(goods);
        }
        // The body takes the form {"goods":[...],"version":...}, with the app version read from
        // IGBApplication.
        Map bodys = new HashMap();
        bodys.put("goods", list);
        bodys.put("version", IGBApplication.sVersionName);
        Gson gson = new Gson();
        // The JSON is built on the calling thread; only the network call runs under io4main.
        String json = gson.toJson(bodys);

        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        // Sent as a JSON body rather than form fields, with the UTF-8 charset stated in the media
        // type.
        RequestBody bodyRequest = RequestBody.create(json, MEDIA_TYPE_JSON);

        // Success only tells the view that the goods were added; no order list is reloaded here.
        model.add2Cart(bodyRequest).compose(BaseRx.<AddCarBean>io4main()).subscribe(new Observer<AddCarBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AddCarBean addCarBean) {
                if (addCarBean.code.equals(ORDER_RECORD_SUCCESS)) {
                    mView.buyAgainSuccess();
                } else {
                    mView.buyAgainFail(addCarBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.buyAgainFail(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    /**
     * Shows no loading indicator, unlike the requests that change data.
     */
    @Override
    public void getPickUpInfo(String orderId) {
        model.getPickUpInfo(orderId).compose(BaseRx.<IGB2OrderPickUpInfoBean>io4main()).subscribe(new Observer<IGB2OrderPickUpInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(IGB2OrderPickUpInfoBean igb2OrderPickUpInfoBean) {
                // This endpoint uses "1000" for success, not "10"; the whole bean is handed to the
                // view.
                if(igb2OrderPickUpInfoBean.code.equals("1000")){
                    mView.getPickUpInfoSuccess(igb2OrderPickUpInfoBean);
                }else{
                    mView.getPickUpInfoFail(igb2OrderPickUpInfoBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getPickUpInfoFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Like getPickUpInfo, this has no loading indicator and uses the "1000" success code.
     */
    @Override
    public void getOrderDeilvery(String orderId) {
        model.getOrderDeilvery(orderId).compose(BaseRx.<IGB2OrderDeilveryBean>io4main()).subscribe(new Observer<IGB2OrderDeilveryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(IGB2OrderDeilveryBean igb2OrderDeilveryBean) {
                // The whole response bean goes to the view on success, and only the message on
                // failure.
                if(igb2OrderDeilveryBean.code.equals("1000")){
                    mView.getOrderDeilverySuccess(igb2OrderDeilveryBean);
                }else{
                    mView.getOrderDeilveryFail(igb2OrderDeilveryBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getOrderDeilveryFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Logistics query, also judged by "1000" and run with no loading indicator.
     */
    @Override
    public void getOrderLogisticsInfo(String orderId) {
        model.getOrderLogisticsInfo(orderId).compose(BaseRx.<IGB2OrderLogisticsInfoBean>io4main()).subscribe(new Observer<IGB2OrderLogisticsInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(IGB2OrderLogisticsInfoBean igb2OrderLogisticsInfoBean) {
                if(igb2OrderLogisticsInfoBean.code.equals("1000")){
                    // The data and its routes are passed separately, so the view receives the
                    // route list directly.
                    mView.getOrderLogisticsInfoSuccess(igb2OrderLogisticsInfoBean.data,igb2OrderLogisticsInfoBean.data.routes);
                }else{
                    mView.getOrderLogisticsInfoFail(igb2OrderLogisticsInfoBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getOrderLogisticsInfoFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Confirms receipt of the order; the view decides how to read the outcome.
     */
    @Override
    public void confirmPick(String orderId) {
        showLoading();
        model.confirmReceipt(orderId).compose(BaseRx.<IGBCodeMessageBean>io4main()).subscribe(new Observer<IGBCodeMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(IGBCodeMessageBean igbCodeMessageBean) {
                // The code is not checked: every reply, success or not, reaches the same callback
                // as "code:message", for example code "10" with message "ok" becomes "10:ok".
                mView.confirmPickResult(igbCodeMessageBean.code+":"+igbCodeMessageBean.message);
            }

            @Override
            public void onError(Throwable e) {
                // A network error reaches the same callback with only the error text and no code
                // prefix, so the view cannot tell it apart by format alone.
                mView.confirmPickResult(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }
}
