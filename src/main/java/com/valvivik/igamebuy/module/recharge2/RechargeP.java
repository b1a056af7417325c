/*
 * Presenter for the recharge screen. start() creates the model and fires five independent
 * requests, whose results reach the view in whatever order they arrive. Every subscription
 * registers its Disposable through addDisposable. Each response is judged by a string code, "10"
 * for most calls and "1000" for upload examples, before it is converted to BO objects or sent to a
 * failure callback. Channel maintenance windows are parsed in getBankChannel and stored on each
 * RechargeChannelBO, so takeOrder can re-check them against the clock at submit time.
 */
package com.valvivik.igamebuy.module.recharge2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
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
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.PayChannelUtil;
import com.valvivik.igamebuy.utils.PaymentHandleIdGenerator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RechargeP extends BaseMVPPresenter<RechargeC.V> implements RechargeC.P {
    private static final String TAG = "RechargeP";
    /**
     * Assigned only in start(). Every request method dereferences it, so none of them may run
     * before start().
     */
    private RechargeM model;
    /**
     * Values of parent_channel_code that decide which list a channel joins. A channel with any
     * other parent code ends up in neither list.
     */
    private static final String HONGKONG_CHANNELS = "hongkong_channels";
    private static final String MACAO_CHANNELS = "macao_channels";

    protected RechargeP(RechargeC.V mView) {
        super(mView);
    }

    @Override
    protected void start() {
        // Must come before the loads below, because each of them calls into model.
        model = new RechargeM();
        // 获取上传图片示例
        getUploadImageExample();
        // 获取银行通道
        getBankChannel();
        // 获取快速金额
        getQuickDenomination();
        // 获取充值页面使用须知
        getRechargeTip();
        // 加载登录信息
        checkLogin();
    }

    /**
     * Also re-run by takeOrder. The view receives the result through checkLoginSuccess or
     * checkLoginFail, separately from any deposit request.
     */
    private void checkLogin() {
        model.checkLoginApi().compose(BaseRx.io4main()).subscribe(new Observer<CheckLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {addDisposable(d);}

            @Override
            public void onNext(CheckLoginBean loginBean) {
                // Here a null code marks success, unlike the other responses, which carry "10" on
                // success. Any non-null code is forwarded together with the server message.
                if (loginBean.code == null) mView.checkLoginSuccess(loginBean);
                else mView.checkLoginFail(loginBean.code, loginBean.message);
            }

            @Override
            public void onError(Throwable e) {mView.checkLoginFail(null, e.getLocalizedMessage());}

            @Override
            public void onComplete() {}
        });
    }

    // ******************************************** application : network api **********************************************


    private void getRechargeTip() {
        model.getRechargeTip()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DictLangBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {addDisposable(d);}

                    @Override
                    public void onNext(DictLangBean dictLangBean) {
                        // Only code "10" is handled. Any other code, and any error (onError is
                        // empty), leaves the view without a tip callback.
                        if (dictLangBean.code.equals("10")) { // success
                            String tipOne = null, tipTwo = null;
                            // Scans every entry. If a key appears twice the later value wins, and
                            // a key that never appears leaves its tip null.
                            for (DictLangBean.DataBean dataBean : dictLangBean.data) {
                                if (dataBean.key.equals("topup.items.tip")) {
                                    tipOne = dataBean.value;
                                } else if (dataBean.key.equals("topup.select.channel.tip")) {
                                    tipTwo = dataBean.value;
                                }
                            } // for

                            mView.getTopUpTipSuccess(tipOne, tipTwo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getQuickDenomination() {
        // Paired with disLoading in onError and onComplete, so the indicator closes whether or not
        // the code was "10".
        showLoading();
        model.getQuickDenomination()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<QuickDenominationsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { addDisposable(d); }

                    @Override
                    public void onNext(QuickDenominationsBean quickDenominationsBean) {
                        if (quickDenominationsBean.code.equals("10")) { // success
                            // 处理快速金额数据
                            String[] denomination = new String[quickDenominationsBean.data.size()];
                            for (int i = 0; i < quickDenominationsBean.data.size(); i++) {
                                denomination[i] = quickDenominationsBean.data.get(i).toString();
                            }
                            mView.getQuickDenominationSuccess(denomination);
                        } else {
                            // A non-success code is only logged, and the view gets no callback for
                            // it.
                            Log.e(TAG, "getQuickDenomination fail:" + quickDenominationsBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    private void getBankChannel() {
        model.getBankChannel()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<PaymentChannelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {addDisposable(d);}

                    @Override
                    public void onNext(PaymentChannelBean paymentChannelBean) {
                        if (paymentChannelBean.code.equals("10")) { // success

                            List<RechargeChannelBO> hongKongChannels = new ArrayList<>();
                            List<RechargeChannelBO> macaoChannels = new ArrayList<>();
                            for (PaymentChannelBean.DataBean dataBean : paymentChannelBean.data) {
                                String maintain_begin_time = dataBean.maintain_begin_time;
                                String maintain_end_time = dataBean.maintain_end_time;

                                // The display text is built from the raw time strings before they
                                // are parsed, so it is produced even when the times are null.
                                String maintainTipStr = PayChannelUtil.getMaintainTip(
                                        dataBean.maintain_tip, maintain_begin_time, maintain_end_time);

                                // A null time becomes 0. With both times null the window is 0 to
                                // 0, so now > 0 && now < 0 is false and the channel is never
                                // treated as under maintenance.
                                long beginMaintainTimeLong = maintain_begin_time != null ?
                                        DateUtil.getStringToDate(
                                                maintain_begin_time, "yyyy-MM-dd HH:mm:ss") : 0;
                                long endMaintainTimeLong = maintain_end_time != null ?
                                        DateUtil.getStringToDate(
                                                maintain_end_time, "yyyy-MM-dd HH:mm:ss") : 0;

                                RechargeChannelBO rechargeChannelBO
                                        = new RechargeChannelBO(
                                        dataBean.payment_code,
                                        dataBean.payment_name,
                                        dataBean.pic_url,
                                        dataBean.payee_account,
                                        dataBean.payee_name,
                                        null,
                                        maintainTipStr, dataBean.desc, false, false);
                                // Stored so that takeOrder can re-test the window at submit time
                                // instead of relying on isMaintain, which is computed only once,
                                // when the list loads.
                                rechargeChannelBO.beginMaintainTime = beginMaintainTimeLong;
                                rechargeChannelBO.endMaintainTime = endMaintainTimeLong;

                                // 记录机构维护状态
                                rechargeChannelBO.isMaintain =
                                        // 开始时间在当前时间之前
                                        DateUtil.getCurTimeLong() > beginMaintainTimeLong &&
                                                // 结束时间在当前时间之后
                                                DateUtil.getCurTimeLong() < endMaintainTimeLong;
                                // Within each list, channels keep the order in which the server
                                // returned them.
                                if (dataBean.parent_channel_code.equals(HONGKONG_CHANNELS)) {
                                    hongKongChannels.add(rechargeChannelBO);
                                } else if (dataBean.parent_channel_code.equals(MACAO_CHANNELS)) {
                                    macaoChannels.add(rechargeChannelBO);
                                }
                            }
                            // Both lists are delivered together after the loop, and either may be
                            // empty. The return skips the failure callback below.
                            mView.getBankChannelSuccess(hongKongChannels, macaoChannels);
                            return;
                        }
                        // Reached only when the code is something other than "10".
                        mView.getBankChannelFail(paymentChannelBean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getBankChannelFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getUploadImageExample() {
        model.getUploadImageExample()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<StorePicExampleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {addDisposable(d);}

                    @Override
                    public void onNext(StorePicExampleBean storePicExampleBean) {
                        // This endpoint signals success with "1000", not the "10" the other calls
                        // in this class check for.
                        if (storePicExampleBean.code.equals("1000")) {
                            List<RechargeExampleBO> examples = new ArrayList<>();
                            for (StorePicExampleBean.DataBean dataBean : storePicExampleBean.data) {
                                // The numeric id is converted to text because RechargeExampleBO
                                // takes it as a String.
                                examples.add(new RechargeExampleBO(
                                        dataBean.id + "", dataBean.title, dataBean.pic_url));
                            }
                            mView.getUploadImageExampleSuccess(examples);
                            return;
                        }
                        // 展示数据加载失败提示
                        mView.getUploadImageExampleFail(storePicExampleBean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 展示数据加载失败提示
                        mView.getUploadImageExampleFail(e.getLocalizedMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // ************************************************ Interface **********************************************************


    @Override
    public void getVeriCode() {
        // Opens the loading indicator, which closes in onError or onComplete.
        showLoading();
        // 发送验证码请求
        model.veriCodeApi()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CodeMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CodeMessageBean codeMessageBean) {

                        // Passes the server code and message through unchanged, leaving the view
                        // to decide what counts as success.
                        mView.getVeriCodeResult(codeMessageBean.code, codeMessageBean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the view gets a blank code together with the
                        // throwable's message.
                        mView.getVeriCodeResult("", e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void uploadPhoto(Context context, List<Uri> imageList) {
        // Each image is decoded, compressed and uploaded in its own request. A decode failure or a
        // null bitmap returns immediately, so later images are never uploaded, while uploads
        // already started for earlier images keep running.
        for (Uri uri : imageList) {
            Bitmap selectBitmap;
            try {
                // Decoding runs synchronously on the calling thread, before any subscription is
                // made.
                selectBitmap = MediaStore.Images.Media
                        .getBitmap(context.getContentResolver(), uri);
            } catch (IOException e) {
                mView.uploadPhotoFail(e.getLocalizedMessage());
                return;
            }

            if (selectBitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 50 shrinks the payload before Base64 encoding, which makes it
                // roughly a third larger again.
                selectBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                byte[] lastImageBytes = byteArrayOutputStream.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks, and these are sent to the
                // server as part of the string.
                String bitmapBase64 = Base64.encodeToString(lastImageBytes, Base64.DEFAULT);

                // 发送网络请求
                model.uploadImage(bitmapBase64)
                        .compose(BaseRx.io4main())
                        .subscribe(new Observer<UploadImgBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(UploadImgBean uploadImgBeanTmp) {
                                Log.d(TAG, "onNext() called with: uploadImgBean = [" + uploadImgBeanTmp + "]");
                                // The view receives one URL per successful image. takeOrder later
                                // reads url from the UpLoadImgBO list it is given.
                                if (uploadImgBeanTmp.code.equals("10")) {
                                    mView.uploadPhotoSuccess(uploadImgBeanTmp.url);
                                } else {
                                    mView.uploadPhotoFail(uploadImgBeanTmp.message);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "onError() called with: e = [" + e + "]");
                                mView.uploadPhotoFail(e.getLocalizedMessage());
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "onComplete() called");
                            }
                        });
            } else {
                // 展示上传失败提示
                mView.uploadPhotoFail("bitmap object null!");
                // A null bitmap also stops the loop, so the remaining Uris are skipped.
                return;
            }
        }
    }

    @Override
    public void takeOrder(RechargeChannelBO channelInfo,
                          String totalAmount, ArrayList<UpLoadImgBO> upLoadImgBeans, String remark) {
        // 提交存款信息至服务器
        long nowLong = DateUtil.getCurTimeLong();
        // 在机构维护中
        if (nowLong > channelInfo.beginMaintainTime && nowLong < channelInfo.endMaintainTime) {
            // The window uses the bounds parsed in getBankChannel, so it never triggers when both
            // are 0. This exit comes before showLoading, so there is no indicator to close.
            mView.showMaintainTip(channelInfo.maintainTipStr);
            return;
        }

        // Closed only by the deposit request's onError or onComplete.
        showLoading();

        // Runs alongside the deposit submission below. Its result goes to the login callbacks and
        // does not hold back addAmtStored.
        checkLogin();

        // Up to three voucher URLs are sent in fixed slots. For example, a list of two fills
        // image1 and image2 and leaves image3 null, and any entries beyond the third are ignored.
        String image1 = null;
        String image2 = null;
        String image3 = null;

        if (!upLoadImgBeans.isEmpty()) {
            image1 = upLoadImgBeans.get(0).url;
        }
        if (upLoadImgBeans.size() > 1) {
            image2 = upLoadImgBeans.get(1).url;
        }
        if (upLoadImgBeans.size() > 2) {
            image3 = upLoadImgBeans.get(2).url;
        }

        // A handle id is taken from PaymentHandleIdGenerator.generate() each time takeOrder runs.
        model.addAmtStored(
                channelInfo.paymentCode,
                totalAmount,
                PaymentHandleIdGenerator.generate(),
                image1, image2, image3, remark)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AddAmtStoredBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { addDisposable(d);}

                    @Override
                    public void onNext(AddAmtStoredBean addAmtStoredBean) {
                        // Success returns without calling disLoading, leaving the indicator to be
                        // closed in onComplete.
                        if (addAmtStoredBean.code.equals("10")) {
                            mView.takeOrderSuccess();
                            return;
                        }
                        // 错误码 1009 单独处理，其余显示提交失败提示
                        if (addAmtStoredBean.code.equals("1009")) {
                            mView.takeOrderError();
                            return;
                        }
                        // Any code other than "10" or "1009" shows the server message.
                        mView.takeOrderFail(addAmtStoredBean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is reported before the indicator closes.
                        mView.takeOrderFail(e.getLocalizedMessage());

                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
