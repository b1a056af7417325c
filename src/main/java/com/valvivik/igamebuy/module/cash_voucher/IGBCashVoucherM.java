/*
 * Thin data layer: each method gets a service from ServiceBuild and returns its Observable as is,
 * without subscribing or choosing threads, which the presenter does.
 */
package com.valvivik.igamebuy.module.cash_voucher;

import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.member.CouponsAllListBean;
import com.valvivik.igamebuy.bean.member.CouponsV2ListBean;
import com.valvivik.igamebuy.bean.personal_center.IgUseBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IGBCashVoucherM implements IGBCashVoucherC.M {

    @Override
    public Observable<IgUseBean> exchangeIG(String cdk) {
        // The redeem code is sent as the JSON object {"cdk": value}, built with Gson and posted as
        // a UTF-8 application/json body rather than as form or query parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("cdk", cdk);

        String jsonStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(jsonStr,
                MediaType.parse("application/json; charset=utf-8"));

        return ServiceBuild.getPersonalCenterService()
                .igUseApi(body);
    }

    @Override
    public Observable<GetAreaBean> getAreaList() {
        return ServiceBuild.getHomeService()
                .getArea();
    }

    @Override
    public Observable<CouponsAllListBean> getAllCouponsListWithStatus(int status, int page, int rows) {
        return ServiceBuild.getMemberService()
                .couponsAllListApi(status, page, rows);
    }

    @Override
    public Observable<CouponsV2ListBean> getCouponsListWithType(String groupCode, int status, int page, int rows) {
        return ServiceBuild.getMemberService()
                .couponsV2ListApi(groupCode, status, page, rows);
    }

}
