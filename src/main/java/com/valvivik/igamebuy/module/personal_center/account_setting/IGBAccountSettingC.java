/*
 * Defines the contract for the account-settings screen as three nested interfaces that split the
 * work into model, presenter and view. The presenter has one entry point per user action. Each
 * Model method returns an RxJava Observable of the response bean for the same action. The
 * presenter reports each outcome back through a matching View callback. Presenter.subscribe pairs
 * with Model.goSubscribe and checkLogin pairs with checkLoginApi; every other presenter method has
 * the same name as its model method.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.FacebookBindBean;
import com.valvivik.igamebuy.bean.personal_center.GoSubscribeBean;
import com.valvivik.igamebuy.bean.personal_center.ModifyPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.bean.personal_center.SubscribeBean;
import com.valvivik.igamebuy.bean.personal_center.UserbindBean;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;

import io.reactivex.Observable;

import java.util.List;

public class IGBAccountSettingC {
    /**
     * Callbacks the presenter invokes with results. Most come in success/fail pairs, but the area
     * list has only a success callback. Success payloads differ by action: the whole login bean,
     * the subscription data, the chosen area code, a mapped list of ChooseAreaBO, or a plain
     * message.
     */
    interface View extends BaseMVPView {
        void checkLoginSuccess(CheckLoginBean checkLoginBean);
        void checkLoginFail(String message);
        void sendSuccessMessage(String message);
        void sendFailMessage(String message);
        void bindSuccess(String message);
        void bindFail(String message);
        void modifyPayPassSuccess(String message);
        void modifyPayPassFail(String message);
        void modifyLoginPassSuccess(String message);
        void modifyLoginPassFail(String message);
        void getSubscribeSuccess(SubscribeBean.DataBean dataBean);
        void getSubscribeFail(String message);
        void goSubscribeSuccess(String message);
        void goSubscribeFail(String message);
        void fbBindSuccess(String message);
        void fbBindFail(String message);
        void chooseAreaSuccess(String areaCode);
        void chooseAreaFail(String message);
        void getAreaListSuccess(List<ChooseAreaBO> list);
    }
    /**
     * Actions the screen triggers; none returns a value, so each result reaches the screen later
     * through one of the View callbacks.
     */
    interface Presenter {
        void checkLogin();
        void sendVeRiCode(String account, String type, String code, String extra);
        void phoneBind(String phone, String areaCode, String code, String password, String token);
        void emailBind(String email, String code, String password, String token);
        void modifyLoginPass(String oldPassword, String newPassword, String confirm);
        void modifyPayPass(String newVeri, String confirm, String paypassToken);
        void getSubscribe();
        void subscribe(String subscribeId, String subscribeSwitch);
        void fbBind(String accessToken, String appid);
        /**
         * choose_area_code is the value handed back to the view on success; area_code is sent
         * alongside it.
         */
        void chooseArea(String choose_area_code, String area_code);
        void getAreaList();
    }

    /**
     * Each method yields the raw response bean and leaves checking its code field to the
     * presenter.
     */
    interface Model {
        Observable<CheckLoginBean> checkLoginApi();
        Observable<SendEmailorPhoneCodeBean> sendVeRiCode(String account, String type, String code, String extra);
        Observable<UserbindBean> phoneBind(String phone, String areaCode, String code, String password, String token);
        Observable<UserbindBean> emailBind(String email, String code, String password, String token);
        Observable<ModifyPasswordBean> modifyLoginPass(String oldPass, String newPass, String confirm);
        Observable<PayPasswordBean> modifyPayPass(String newVeri, String confirm, String paypassToken);
        Observable<SubscribeBean> getSubscribe();
        Observable<GoSubscribeBean> goSubscribe(String subscribeId, String subscribeSwitch);
        Observable<FacebookBindBean> fbBind(String accessToken, String appid);
        Observable<CodeMessageBean> chooseArea(String choose_area_code, String area_code);
        Observable<GetAreaBean> getAreaList();
    }
}
