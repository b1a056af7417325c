/*
 * Action codes and callback through which the pay-result fragments report button clicks.
 */
package com.valvivik.igamebuy.module.pay_result.fragment;

public interface PayResultListener {

    //查看订单
    int ACTION_CODE_LOOK_ORDER = 1;
    //重新支付
    int ACTON_CODE_RE_PAY = 2;

    void onAction(int actionCode);
}
