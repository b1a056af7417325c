/*
 * Contract for the welcome screen's three roles. M returns RxJava Observables for the server
 * calls, P lists the actions the screen can trigger, and V lists the callbacks reported back: a
 * success/fail pair for each request, two update dialogs and loading toggles. IGBWelcomeA
 * implements V and IGBWelcomeM implements M.
 */
package com.valvivik.igamebuy.module.welcome;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.home.MemberAdvertisementBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.bean.home.MenuDataListBean;
import com.valvivik.igamebuy.bean.welcome.LanguageBean;
import com.valvivik.igamebuy.bean.welcome.VersionUpdateBean;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBWelcomeC {

    interface M {

        Observable<VersionUpdateBean> getVersion(String tag, String version, String channel);
        Observable<LanguageBean> getAreaLanguage();
        /**
         * The API for getting area list
         * @return Observable of areaList
         */
        Observable<GetAreaBean> getAreaList();
        Observable<MemberMobileCategoryListBean> getMainCategory(String category_id);
        Observable<MemberAdvertisementBean> getAdvertisement(String advertId);
        Observable<MemberMobileGoodsBean> getRecommendedProducts(String category_id, String pageNumber);
        Observable<MenuDataListBean> getAllMenuDataList();
    }

    interface P {
        void getAreaList();
        void requestData();
        void versionUpdate();
        void getAreaLanguage();
        void doNotRequest();
    }

    interface V extends BaseMVPView {
        void forceUpdateDialog();
        /**
         * Receives the raw language code from the server; IGBWelcomeA reduces it to "zh" or "en".
         */
        void getAreaLanguageSuccess(String str);
        void getAreaLanguageFail(String str);
        void noForceUpdateDialog();
        void versionUpdateSuccess(VersionUpdateBean bean);
        void versionUpdateFail(String msg);
        void getAreaListSuccess(List<AreaBO> areaBOList);
        void getAreaListFail(String msg);
        void requestDataSuccess();
        void requestDataFail(String msg);
        void showBottomLoading();
        void disBottomLoading();
        /**
         * Gives the presenter a Context; IGBWelcomeA returns itself.
         */
        Context getActivityContext();
    }

}
