/*
 * Forwards each recharge request to a service interface fetched from ServiceBuild and returns its
 * Observable unchanged, adding fixed arguments only for the channel list and the tip dictionary.
 * It holds no state, so the presenter creates it once in start() and calls it from every
 * subscription.
 */
package com.valvivik.igamebuy.module.recharge2;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.order_and_pay.DictLangBean;
import com.valvivik.igamebuy.bean.order_and_pay.QuickDenominationsBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.stored.AddAmtStoredBean;
import com.valvivik.igamebuy.bean.personal_center.stored.PaymentChannelBean;
import com.valvivik.igamebuy.bean.personal_center.stored.StorePicExampleBean;
import com.valvivik.igamebuy.bean.personal_center.stored.UploadImgBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class RechargeM implements RechargeC.M {

    /**
     * Fixed first argument to paymentChannelApi for the channel list this screen requests;
     * getBankChannel passes null as the second argument.
     */
    private static final String BANK_CHANNEL_FLAG = "59";

    @Override
    public Observable<CodeMessageBean> veriCodeApi() {
        // The verification code, quick amounts and tip dictionary go through the order-and-pay
        // service, while the upload, example, channel and deposit calls use the stored service.
        return ServiceBuild.getOrderAndPayService().payVeriCode();
    }

    @Override
    public Observable<StorePicExampleBean> getUploadImageExample() {
        return ServiceBuild.getStoredService().storePicExampleApi();
    }

    @Override
    public Observable<PaymentChannelBean> getBankChannel() {
        // The presenter later splits this response by parent_channel_code into the Hong Kong and
        // Macao groups.
        return ServiceBuild.getStoredService()
                .paymentChannelApi(BANK_CHANNEL_FLAG, null);
    }

    @Override
    public Observable<UploadImgBean> uploadImage(String imageBase64) {
        return ServiceBuild.getStoredService().uploadImgApi(imageBase64);
    }

    @Override
    public Observable<QuickDenominationsBean> getQuickDenomination() {
        return ServiceBuild.getOrderAndPayService().quickDenominations();
    }

    @Override
    public Observable<AddAmtStoredBean> addAmtStored(String code, String totalAmount, String handleId,
                                                     String voucherImageUrlOne, String voucherImageUrlTwo,
                                                     String voucherImageUrlThree, String remark) {
        // Arguments are passed through in the same order. The handle id is produced in the
        // presenter by PaymentHandleIdGenerator, and the image URLs may be null.
        return ServiceBuild.getStoredService()
                .addAmtStoredApi(
                        code, totalAmount, handleId,
                        voucherImageUrlOne, voucherImageUrlTwo,
                        voucherImageUrlThree, remark);
    }

    @Override
    public Observable<DictLangBean> getRechargeTip() {
        // Requests the dictionary under the literal key "lang". The presenter picks two tip
        // entries out of the returned key/value list.
        return ServiceBuild.getOrderAndPayService().dictsLang("lang");
    }

    @Override
    public Observable<CheckLoginBean> checkLoginApi() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

}
