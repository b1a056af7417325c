/*
 * Presenter for the order-detail screen: each public method starts one OrderDetailM request,
 * applies BaseRx.io4main() to the stream and reports the outcome to mView through a success or
 * failure callback. The code counted as success differs by endpoint: "10" for order detail, card
 * codes and cart adds, "1000" for pick-up, delivery and logistics, either for coupon verification,
 * a null code for login, and none for pick-up confirmation. Every subscription goes to
 * addDisposable, and each method that calls showLoading pairs it with disLoading in onError and
 * onComplete. Order-detail responses are reshaped into an OrderInfoBO by separate wallet and
 * standard branches.
 */
package com.valvivik.igamebuy.module.order_detail;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.message.IGBCodeMessageBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDeilveryBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderLogisticsInfoBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderPickUpInfoBean;
import com.valvivik.igamebuy.bean.order.IGB2WalletOrderDetailBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.ViewGoodsBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.order_detail.bo.OrderGoodInfoBO;
import com.valvivik.igamebuy.module.order_detail.bo.OrderInfoBO;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailP extends BaseMVPPresenter<OrderDetailC.V> implements OrderDetailC.P {

    /**
     * Created once per presenter and shared by every request method below.
     */
    private final OrderDetailM model;

    protected OrderDetailP(OrderDetailC.V view) {
        super(view);
        model = new OrderDetailM();
    }

    @Override
    protected void start() {
        // The first request on start is a login check, answered through checkLoginSuccess or
        // checkLoginFail.
        checkLogin();
    }

    @Override
    public void cardVericode(String couponid) {
        // The loading indicator is not hidden in onNext, so it stays up through the result
        // callback and closes in onComplete, or in onError when the request fails.
        showLoading();
        model.cardVericode(couponid)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CodeMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CodeMessageBean codeMessageBean) {
                        // Both "10" and "1000" count as success here; any other code goes to
                        // cardVericodeFail with the server's message.
                        if (codeMessageBean.code.equals("10") || codeMessageBean.code.equals("1000")) {
                            mView.cardVericodeSuccess(codeMessageBean.message);
                        } else {
                            mView.cardVericodeFail(codeMessageBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        // Transport or parsing errors reuse the failure callback with the
                        // exception's localized message, so the view receives them in the same
                        // form as a rejected code.
                        mView.cardVericodeFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void checkLogin() {
        model.checkLogin()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CheckLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean checkLoginBean) {
                        // Unlike the other endpoints, a login check succeeds when the response
                        // carries no code at all; any non-null code goes to checkLoginFail with
                        // the server message.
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

    @Override
    public void getOrderDetail(String orderID, boolean isWallet) {
        // isWallet selects one of two endpoints, but both branches end in getOrderDetailSuccess
        // with an OrderInfoBO or getOrderDetailFail, so the view handles both order kinds through
        // the same callbacks.
        if (isWallet) {
            model.walletOrderDetail(orderID)
                    .compose(BaseRx.io4main())
                    .subscribe(new Observer<IGB2WalletOrderDetailBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(IGB2WalletOrderDetailBean iGB2WalletOrderDetailBean) {
                            // Only code "10" is success; the wallet response describes a single
                            // product, which is turned into a one-item list.
                            if (iGB2WalletOrderDetailBean.code.equals("10")) {
                                IGB2WalletOrderDetailBean.DataBean data = iGB2WalletOrderDetailBean.data;
                                List<OrderGoodInfo> items = new ArrayList<>();

                                // The wallet purchase becomes one OrderGoodInfo built through a
                                // shorter constructor, with null ids, payment_amt passed twice as
                                // text, and the server, role name and role id serialized to a JSON
                                // string through UserGameInfo and Gson.
                                OrderGoodInfo temp = new OrderGoodInfo(null, null, data.game_name, data.product_name, data.pic_url, data.currency,
                                        0, 1, data.payment_amt + "", data.payment_amt + "", data.integral + "", new Gson().toJson(new UserGameInfo(null,
                                            null, data.server_name, data.role_name, data.roleid, null,
                                            null)), false, true, data.list, false,
                                        "", "", null);
                                items.add(temp);

                                // No per-payment breakdown is built for wallet orders, so an empty
                                // payments list is passed.
                                List<OrderGoodInfoBO> payments = new ArrayList<>();

                                // The status argument is the constant 4, while the flag argument
                                // is true only when data.status is 4 and the channel is not
                                // "igbpoint"; status 4 with channel "igbpoint" gives false.
                                // Creation, payment and end times are parsed with the "yyyy-MM-dd
                                // HH:mm:ss" pattern, and the delivery and service arguments are 0,
                                // empty strings and 0.00.
                                OrderInfoBO result = new OrderInfoBO(data.ig_orderid + "", 4, data.payment_channel, data.payment_name, data.currency,
                                        data.payment_amt + "", data.paid_amt + "", data.used_integral, data.igp_amt + "", data.discount_amt, data.tax_fee, data.integral,
                                        DateUtil.getStringToDate(data.crtime, "yyyy-MM-dd HH:mm:ss"),
                                        DateUtil.getStringToDate(data.payment_time, "yyyy-MM-dd HH:mm:ss"),
                                        DateUtil.getStringToDate(data.end_time, "yyyy-MM-dd HH:mm:ss"),
                                        items, data.status == 4 && !Objects.equals(data.payment_channel, "igbpoint"), 0, "", "", "", "", "",
                                        "", "", "", 0.00, 0.00, "", payments);
                                // Set after construction so the view can tell wallet results
                                // apart; the standard branch never sets it.
                                result.isWalletOrder = true;
                                mView.getOrderDetailSuccess(result);
                            } else {
                                mView.getOrderDetailFail(iGB2WalletOrderDetailBean.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.getOrderDetailFail(e.getLocalizedMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            model.igOrderDetail(orderID)
                    .compose(BaseRx.io4main())
                    .subscribe(new Observer<IGB2OrderDetailBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(IGB2OrderDetailBean iGB2OrderDetailBean) {
                            if (iGB2OrderDetailBean.code.equals("10")) {
                                IGB2OrderDetailBean.DataBean data = iGB2OrderDetailBean.data;
                                List<OrderGoodInfoBO> payments = new ArrayList<>();
                                List<OrderGoodInfo> items = new ArrayList<>();
                                // Missing payments or items leave the matching list empty rather
                                // than null, so OrderInfoBO always receives two lists.
                                if (data.payments != null) {
                                    for (IGB2OrderDetailBean.DataBean.PaymentsBean payment : data.payments) {
                                        payments.add(new OrderGoodInfoBO(payment.payment_type, payment.paid_amt, payment.payment_name,
                                                payment.tax_fee, payment.currency, payment.used_integral));
                                    }
                                }
                                if (data.items != null) {
                                    for (IGB2OrderDetailBean.DataBean.ItemsBean item : data.items) {
                                        List<GameInfoSettingBO> game_info_setting = new ArrayList<>();
                                        // Each game setting is copied into a new GameInfoSettingBO
                                        // with the same title, key and value, so the result does
                                        // not share these objects with the response bean.
                                        if (item.game_info_setting != null) {
                                            for (GameInfoSettingBO bo : item.game_info_setting) {
                                                GameInfoSettingBO game_settting =
                                                        new GameInfoSettingBO(bo.title, bo.key, bo.value);
                                                game_info_setting.add(game_settting);
                                            }
                                        }
                                        // The flag after game_info is true only when the item's
                                        // send_flag and status both equal 1. Numeric ids and
                                        // amounts become strings by concatenation with "", so
                                        // goods_id 12 becomes "12".
                                        items.add(new OrderGoodInfo(item.goods_id + "", item.pid + "", item.ctitle, item.title, item.pic_url,
                                                data.currency, item.goods_type, item.renew_source, item.role_flag, item.goods_count,
                                                item.goods_amt + "", item.goods_price + "", item.goods_integral + "",
                                                item.game_info, item.send_flag == 1 && item.status == 1, false,
                                                item.gift_pack_image_url, false, item.balance_start_time, item.balance_end_time, game_info_setting, 0));
                                    }
                                }
                                // Unlike the wallet branch, this passes the order's own status,
                                // the order amount, and the full delivery, service, deposit,
                                // freight and remark fields; send_goods_time fills the slot where
                                // the wallet branch passes end_time.
                                OrderInfoBO result = new OrderInfoBO(data.order_id, data.status, data.payment_channel, data.payment_name,
                                        data.currency, data.amount + "", data.paid_amt, data.used_integral, data.igp_amt + "", data.discount_amt, data.tax_fee, data.integral,
                                        DateUtil.getStringToDate(data.crtime, "yyyy-MM-dd HH:mm:ss"),
                                        DateUtil.getStringToDate(data.paytime, "yyyy-MM-dd HH:mm:ss"),
                                        DateUtil.getStringToDate(data.send_goods_time, "yyyy-MM-dd HH:mm:ss"),
                                        items, data.status == 4 && !Objects.equals(data.payment_channel, "igbpoint"),
                                        data.entity_flag, data.delivery, data.deilvery_add, data.deilvery_name,
                                        data.deilvery_tel, data.deilvery_area, data.pre_time, data.service_time,
                                        data.service_name, data.deposit_amount, data.freight_amt, data.remark, payments);
                                // dynamic_item_game_flag is copied onto the result outside the
                                // constructor before it reaches the view.
                                result.dynamicItemGameFlag = data.dynamic_item_game_flag;
                                mView.getOrderDetailSuccess(result);
                            } else {
                                mView.getOrderDetailFail(iGB2OrderDetailBean.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.getOrderDetailFail(e.getLocalizedMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void requestCardCodeList(int childPosition, String orderID, String goodsId, String productId) {
        // Only orderID and productId go to the server; goodsId selects the matching entry from the
        // response and childPosition is handed back to the view unchanged with it.
        showLoading();
        model.getCardCodeList(orderID, productId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ViewGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ViewGoodsBean viewGoodsBean) {
                        if (viewGoodsBean.code.equals("10")) {
                            List<ViewGoodsBean.CardinfoBean> cardinfo = viewGoodsBean.cardinfo;
                            for (ViewGoodsBean.CardinfoBean bean : cardinfo) {
                                // goods_id is compared as text against goodsId and the first match
                                // ends the loop; if no entry matches, no view callback fires for
                                // this response, though loading still closes in onComplete.
                                if (("" + bean.goods_id).equals(goodsId)) {
                                    mView.getCardCodeListSuccess(childPosition, bean.goodsname, bean.card_info);
                                    break;
                                }
                            }
                        } else if (viewGoodsBean.code.equals("07")) {
                            // Code "07" has its own callback that receives the order and goods ids
                            // instead of a message.
                            mView.getCardCodeList07(orderID, goodsId);
                        } else {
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

    @Override
    public void buyAgain(List<OrderGoodInfo> list) {
        showLoading();
        // Each item becomes a map of goodsid, goodsnum and gameinfo; an item with goodsId "12",
        // count 2 and a role-info string gives goodsid "12", goodsnum "2" and gameinfo set to that
        // string.
        List<Map<String, String>> goods = new ArrayList<>();
        for (OrderGoodInfo item : list) {
            Map<String, String> map = new HashMap<>();
            map.put("goodsid", item.goodsId);
            map.put("goodsnum", String.valueOf(item.count));
            map.put("gameinfo", item.roleInfo);
            goods.add(map);
        }
        // The goods list and the app version are wrapped into one object; HashMap keeps no key
        // order, so their order in the JSON text is not fixed.
        Map<String, Object> body = new HashMap<>();
        body.put("goods", goods);
        body.put("version", IGBApplication.sVersionName);
        Gson gson = new Gson();
        String json = gson.toJson(body);


        // The JSON string is sent as the request body with a UTF-8 JSON media type.
        RequestBody b = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        model.add2Cart(b)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AddCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddCarBean addCarBean) {
                        // Only code "10" counts as a successful cart add; any other code passes
                        // the server message to buyAgainFail.
                        if (addCarBean.code.equals("10")) {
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

    @Override
    public void getPickUpInfo(String orderid) {
        // No loading indicator is shown for this lookup or for the delivery and logistics lookups
        // that follow.
        model.getPickUpInfo(orderid)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<IGB2OrderPickUpInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IGB2OrderPickUpInfoBean iGB2OrderPickUpInfoBean) {
                        // Success here is code "1000", and the whole response bean is passed to
                        // the view rather than a mapped object.
                        if (iGB2OrderPickUpInfoBean.code.equals("1000")) {
                            mView.getPickUpInfoSuccess(iGB2OrderPickUpInfoBean);
                        } else {
                            mView.getPickUpInfoFail(iGB2OrderPickUpInfoBean.message);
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

    @Override
    public void getOrderDeilvery(String orderid) {
        model.getOrderDeilvery(orderid)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<IGB2OrderDeilveryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IGB2OrderDeilveryBean iGB2OrderDeilveryBean) {
                        // As with pick-up info, only "1000" succeeds and the raw response bean
                        // goes to the view.
                        if (iGB2OrderDeilveryBean.code.equals("1000")) {
                            mView.getOrderDeilverySuccess(iGB2OrderDeilveryBean);
                        } else {
                            mView.getOrderDeilveryFail(iGB2OrderDeilveryBean.message);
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

    @Override
    public void getOrderLogisticsInfo(String orderid) {
        model.getOrderLogisticsInfo(orderid)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<IGB2OrderLogisticsInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IGB2OrderLogisticsInfoBean bean) {
                        if (bean.code.equals("1000")) {
                            // On success both data and its routes list are passed, so data is read
                            // as present whenever the code is "1000".
                            mView.getOrderLogisticsInfoSuccess(bean.data, bean.data.routes);
                        } else {
                            mView.getOrderLogisticsInfoFail(bean.message);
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

    @Override
    public void confirmPick(String orderid) {
        showLoading();
        model.confirmPick(orderid)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<IGBCodeMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IGBCodeMessageBean bean) {
                        // No code is treated as success: onNext always sends one text of the form
                        // code:message, so code "1000" with message "ok" gives "1000:ok".
                        mView.confirmPickResult(bean.code + ":" + bean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets only the exception's localized message, without
                        // a code prefix, before loading is hidden.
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
