/*
 * Contract for the recharge screen. M declares the network calls, each returning an RxJava
 * Observable of a response bean. P declares what the screen calls on user actions, and V declares
 * the outcomes it receives. RechargeP subscribes to M's observables through BaseRx.io4main() and
 * maps each response code onto a success or failure callback of V, turning beans into the BO types
 * used here.
 */
package com.valvivik.igamebuy.module.recharge2;

import android.content.Context;
import android.net.Uri;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.order_and_pay.DictLangBean;
import com.valvivik.igamebuy.bean.order_and_pay.QuickDenominationsBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.stored.AddAmtStoredBean;
import com.valvivik.igamebuy.bean.personal_center.stored.PaymentChannelBean;
import com.valvivik.igamebuy.bean.personal_center.stored.StorePicExampleBean;
import com.valvivik.igamebuy.bean.personal_center.stored.UploadImgBean;
import com.valvivik.igamebuy.module.recharge2.bo.RechargeChannelBO;
import com.valvivik.igamebuy.module.recharge2.bo.RechargeExampleBO;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName RechargeC
 * @Description Contract类，内部定义Model、View和Presenter的接口，便于在一个类中查看所有接口
 */

public interface RechargeC {
    /**
     * Implemented by RechargeM, which forwards every method to a service interface obtained from
     * ServiceBuild.
     */
    interface M {
        Observable<DictLangBean> getRechargeTip();

        Observable<StorePicExampleBean> getUploadImageExample();

        Observable<PaymentChannelBean> getBankChannel();

        Observable<QuickDenominationsBean> getQuickDenomination();

        Observable<CodeMessageBean> veriCodeApi();

        Observable<UploadImgBean> uploadImage(String imageBase64);

        /**
         * The three voucher URL parameters may be null, because the presenter passes null for any
         * slot that has no uploaded image.
         */
        Observable<AddAmtStoredBean> addAmtStored(String code, String totalAmount, String handleId,
                                                  String voucherImageUrlOne, String voucherImageUrlTwo,
                                                  String voucherImageUrlThree, String remark);


        Observable<CheckLoginBean> checkLoginApi();
    }

    /**
     * Failure callbacks receive either the server's message or the throwable's localized message,
     * and the latter may be null.
     */
    interface V extends BaseMVPView {
        void getUploadImageExampleSuccess(List<RechargeExampleBO> examples);

        void getUploadImageExampleFail(String msg);

        /** 银行通道，分为香港通道与澳门通道两组 */
        void getBankChannelSuccess(List<RechargeChannelBO> hbkList, List<RechargeChannelBO> macauList);

        void getBankChannelFail(String msg);

        /**
         * 获取快速金额
         *
         * @param denomination 快速金额数组
         */
        void getQuickDenominationSuccess(String[] denomination);

        /**
         * 充值页提示
         */
        void getTopUpTipSuccess(String tipOne, String tipTwo);

        /**
         * 下单返回错误码 1009
         */
        void takeOrderError();

        /**
         * 获取验证码结果
         */
        void getVeriCodeResult(String code, String msg);

        /**
         * 上传照片成功
         *
         * @param url 返回地址
         */
        void uploadPhotoSuccess(String url);

        /**
         * 上传照片失败
         */
        void uploadPhotoFail(String msg);

        /**
         * 下单成功
         */
        void takeOrderSuccess();

        void takeOrderFail(String msg);

        /**
         * 通道维护中
         */
        void showMaintainTip(String maintainTipStr);

        void checkLoginSuccess(CheckLoginBean loginBean);

        /**
         * A null code means the request itself failed, so no server code was received.
         */
        void checkLoginFail(String code, String msg);
    }

    /**
     * The initial page loads are not declared here because RechargeP starts them itself in
     * start().
     */
    interface P {
        /**
         * Each Uri is uploaded in its own request, so the view gets one success or failure
         * callback per image rather than one for the whole batch.
         */
        void uploadPhoto(Context context, List<Uri> imageList);

        /**
         * Only the first three entries of upLoadImgBeans are sent, each as one voucher URL.
         */
        void takeOrder(RechargeChannelBO channelInfo, String totalAmount, ArrayList<UpLoadImgBO> upLoadImgBeans, String remark);

        void getVeriCode();
    }
}
