/*
 * Implements the home Model by forwarding each call to a service obtained from ServiceBuild: most
 * go to the home service, getWalletGoods to the storage service and checkLoginApi to the
 * personal-center service. Some methods pass caller values straight through, while others fill in
 * fixed argument lists, so changes to those requests belong here rather than in callers.
 */
package com.valvivik.igamebuy.module.main.fragment.home;

import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.AtriclePvBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.ListUserBuyGoods;
import com.valvivik.igamebuy.bean.home.MemberAdvertisementBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.bean.home.MenuDataListBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.storage.StorageBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class HomeM implements HomeC.Model {

    private static final String TAG = "IGBMainM";
    /**
     * MAIN_ID and SUB_ID are the only difference between getMainCategory and getSubCategory; each
     * is sent as the first argument of categoryListApi.
     */
    private static final String MAIN_ID = "1";
    /**
     * Sent as the last argument of commodityListApi by getCommodityList.
     */
    private static final String SORT_TYPE_VALUE = "pv";
    private static final String SUB_ID = "37";

    @Override
    public Observable<HotSearchBean> getHotSearch() {
        return ServiceBuild.getHomeService().getHotSearchApi();
    }

    @Override
    public Observable<MemberAdvertisementBean> getAdvertisement(String areaCode) {
        return ServiceBuild.getHomeService().advertisementApi(areaCode);
    }

    @Override
    public Observable<MemberMobileGoodsBean> getRecommendedProducts(String pageNumber, String pageSize) {
        return ServiceBuild.getHomeService().goodsApi(pageNumber, pageSize);
    }

    @Override
    public Observable<MemberMobileCategoryListBean> getMainCategory(String areaCode) {
        return ServiceBuild.getHomeService().categoryListApi(MAIN_ID, areaCode);
    }

    @Override
    public Observable<MemberMobileCategoryListBean> getSubCategory(String areaCode) {
        return ServiceBuild.getHomeService().categoryListApi(SUB_ID, areaCode);
    }

    @Override
    public Observable<MemberCommodityBean> getCommodityList(String keyword) {
        // Only keyword comes from the caller; the first argument is null and the rest are fixed
        // strings.
        return ServiceBuild.getHomeService().commodityListApi(null, "0", "14", keyword,
                "1", "20", SORT_TYPE_VALUE);
    }

    @Override
    public Observable<MenuDataListBean> getAllMenuDataList() {
        return ServiceBuild.getHomeService().menuDataListApi();
    }

    @Override
    public Observable<AtriclePvBean> atriclePvApi(long articleId) {
        // The long id is sent as a decimal string; for example, 42 becomes "42".
        return ServiceBuild.getHomeService().atriclePvApi(articleId + "");
    }

    @Override
    public Observable<ListUserBuyGoods> listUserBuyGoodsApi() {
        return ServiceBuild.getHomeService().listUserBuyGoodsApi();
    }

    @Override
    public Observable<AtricleBean> articleList(String keywords) {
        // Only keywords, in fifth position, varies between calls; every other argument, including
        // the "asc" and "sequence" pair, is fixed.
        return ServiceBuild.getHomeService().atricleApi(
                "",
                "15",
                "45",
                "1",
                keywords,
                "asc",
                "sequence",
                ""
        );
    }

    @Override
    public Observable<StorageBean> getWalletGoods() {
        // Takes no arguments from the caller and always sends the same three strings.
        return ServiceBuild.getStorageService().getStorageList("", "1", "20");
    }

    @Override
    public Observable<CheckLoginBean> checkLoginApi() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

}
