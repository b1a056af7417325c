/*
 * Model for the order record screen. Each method passes one request on to a service taken from
 * ServiceBuild and returns that service's Observable unchanged, so subscription, threading and
 * error handling stay with the caller. Calls go to the order-and-pay, personal-center and shop-car
 * services.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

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
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class OrderRecordM implements OrderRecordC.M {
    @Override
    public Observable<CodeMessageBean> cardVericode(String orderNum) {
        return ServiceBuild.getOrderAndPayService().cardVericode(orderNum);
    }

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    @Override
    public Observable<ListOrderBean> getOrderList(String page, String pagerow,
                                                  String type, String begintime, String endtime,
                                                  String keywordSearch) {
        return ServiceBuild.getPersonalCenterService()
            .listOrderApi(page, pagerow, type, begintime, endtime, keywordSearch);
    }

    @Override
    public Observable<ViewGoodsBean> getCardCodeList(String orderNum, String guid) {
        return ServiceBuild.getPersonalCenterService().ViewGoodsApi(orderNum, guid);
    }

    @Override
    public Observable<DelOrdersBean> delOrder(String orderNum) {
        return ServiceBuild.getPersonalCenterService().delOrdersApi(orderNum, "1");
    }

    @Override
    public Observable<ListWalletOrderBean> walletOrderList(String searchKey, String keyWord,
                                                           String times) {
        return ServiceBuild.getPersonalCenterService().walletOrderListApi(searchKey, keyWord);
    }

    @Override
    public Observable<AddCarBean> add2Cart(RequestBody body) {
        return ServiceBuild.getShopCarService().addCar(body);
    }

    @Override
    public Observable<IGB2OrderPickUpInfoBean> getPickUpInfo(String orderInternalId) {
        return ServiceBuild.getPersonalCenterService().getPickUpInfo(orderInternalId);
    }

    @Override
    public Observable<IGB2OrderDeilveryBean> getOrderDeilvery(String orderInternalId) {
        return ServiceBuild.getPersonalCenterService().getOrderDeilvery(orderInternalId);
    }

    @Override
    public Observable<IGB2OrderLogisticsInfoBean> getOrderLogisticsInfo(String orderInternalId) {
        return ServiceBuild.getPersonalCenterService().getOrderLogisticsInfo(orderInternalId);
    }

    @Override
    public Observable<IGBCodeMessageBean> confirmReceipt(String orderInternalId) {
        return ServiceBuild.getOrderAndPayService().confirmReceipt(orderInternalId);
    }
}
