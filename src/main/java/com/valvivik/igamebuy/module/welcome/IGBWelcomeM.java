/*
 * Each method forwards to a service obtained from ServiceBuild and returns its Observable
 * unchanged, so nothing subscribes here, and threading and error handling are left to the caller.
 * Language and version calls go to the welcome service, the rest to the home service.
 */
package com.valvivik.igamebuy.module.welcome;

import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.home.MemberAdvertisementBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.bean.home.MenuDataListBean;
import com.valvivik.igamebuy.bean.welcome.LanguageBean;
import com.valvivik.igamebuy.bean.welcome.VersionUpdateBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

class IGBWelcomeM implements IGBWelcomeC.M {

    /**
     * Fixed first argument of the category list call, so getMainCategory always sends "1" together
     * with the given area id.
     */
    private static final String MAIN_ID = "1";

    @Override
    public Observable<LanguageBean> getAreaLanguage() {
        return ServiceBuild.getWelComeService().areaLanguage();
    }

    @Override
    public Observable<MemberMobileCategoryListBean> getMainCategory(String area_id) {
        return ServiceBuild.getHomeService().categoryListApi(MAIN_ID, area_id);
    }

    @Override
    public Observable<MemberMobileGoodsBean> getRecommendedProducts(String category_id, String pageNumber) {
        return ServiceBuild.getHomeService().goodsApi(category_id, pageNumber);
    }

    @Override
    public Observable<MemberAdvertisementBean> getAdvertisement(String category_id) {
        return ServiceBuild.getHomeService().advertisementApi(category_id);
    }

    @Override
    public Observable<MenuDataListBean> getAllMenuDataList() {
        return ServiceBuild.getHomeService().menuDataListApi();
    }

    @Override
    public Observable<VersionUpdateBean> getVersion(String tag, String version, String channel) {
        return ServiceBuild.getWelComeService().updateVersionApi(tag);
    }

    @Override
    public Observable<GetAreaBean> getAreaList() {
        return ServiceBuild.getHomeService().getArea();
    }
}
