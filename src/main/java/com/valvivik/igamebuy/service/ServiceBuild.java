/*
 * Central access point for the app's Retrofit service interfaces. Each of the seventeen static
 * getters checks its own private static field. On the first call that finds the field null, it
 * builds the proxy through RetrofitUtil, and every later call returns that cached instance. No
 * code here resets a field, so each proxy lives for the rest of the process. Only the wallet-pay
 * getter uses getServer1; every other getter uses getServer.
 */
package com.valvivik.igamebuy.service;

import com.valvivik.igamebuy.service.active_item.ActiveArticleService;
import com.valvivik.igamebuy.service.faq.FaqService;
import com.valvivik.igamebuy.service.forgotpassword.ForgotPasswordService;
import com.valvivik.igamebuy.service.goods.GoodsService;
import com.valvivik.igamebuy.service.home.HomeService;
import com.valvivik.igamebuy.service.login.LoginService;
import com.valvivik.igamebuy.service.member.MemberService;
import com.valvivik.igamebuy.service.news_and_announcements.ArticleService;
import com.valvivik.igamebuy.service.order_and_pay.OrderAndPayService;
import com.valvivik.igamebuy.service.personal_center.PersonalCenterService;
import com.valvivik.igamebuy.service.personal_center.StoredService;
import com.valvivik.igamebuy.service.physical.PhysicalService;
import com.valvivik.igamebuy.service.regitration.RegistrationService;
import com.valvivik.igamebuy.service.shop_car.ShopCarService;
import com.valvivik.igamebuy.service.storage.StorageService;
import com.valvivik.igamebuy.service.wallet_pay.WalletPayService;
import com.valvivik.igamebuy.service.welcome.WelComeService;
import com.valvivik.igamebuy.utils.RetrofitUtil;

public class ServiceBuild {
    /**
     * One lazily filled slot per service; null means that service has not been requested yet.
     */
    private static PhysicalService sPhysicalService;
    private static StorageService sStorageService;
    private static WalletPayService sWalletPayService;
    private static HomeService sHomeService;
    private static GoodsService sGoodsService;
    private static RegistrationService sRegistrationService;
    private static LoginService sLoginService;
    private static ForgotPasswordService sForgotPasswordService;
    private static PersonalCenterService sPersonalCenterService;
    private static ShopCarService sShopCarService;
    private static OrderAndPayService sOrderAndPayService;
    private static StoredService sStoredService;
    private static WelComeService sWelComeService;
    private static ActiveArticleService sActiveArticleService;
    private static FaqService sFaqService;
    private static ArticleService sArticleService;
    private static MemberService sMemberService;

    /**
     * Builds the PhysicalService proxy on first use and hands back the same object afterwards.
     */
    public static PhysicalService getPhysicalService() {
        if (sPhysicalService==null){
            sPhysicalService = RetrofitUtil.getServer(PhysicalService.class);
        }
        return sPhysicalService;
    }

    /**
     * StorageService proxy, created through getServer the first time this getter finds the field
     * null.
     */
    public static StorageService getStorageService() {
        if (sStorageService==null){
            sStorageService = RetrofitUtil.getServer(StorageService.class);
        }
        return sStorageService;
    }

    /**
     * Uses RetrofitUtil.getServer1, the only getter here that does, so these calls go through
     * whatever that method configures.
     */
    public static WalletPayService getWalletPayService() {
        if (sWalletPayService==null){
            sWalletPayService = RetrofitUtil.getServer1(WalletPayService.class);
        }
        return sWalletPayService;
    }

    /**
     * HomeService proxy, cached after the first getServer call.
     */
    public static HomeService getHomeService() {
        if (sHomeService==null){
            sHomeService=RetrofitUtil.getServer(HomeService.class);
        }
        return sHomeService;
    }

    /**
     * GoodsService proxy; repeated calls return one shared instance.
     */
    public static GoodsService getGoodsService() {
        if (sGoodsService==null){
            sGoodsService=RetrofitUtil.getServer(GoodsService.class);
        }
        return sGoodsService;
    }

    /**
     * RegistrationService proxy, created lazily like the rest.
     */
    public static RegistrationService getRegistrationService() {
        if (sRegistrationService==null){
            sRegistrationService=RetrofitUtil.getServer(RegistrationService.class);
        }
        return sRegistrationService;
    }
    /**
     * LoginService proxy; the first call builds it and later calls reuse it.
     */
    public static LoginService getLoginService(){
        if (sLoginService==null){
            sLoginService=RetrofitUtil.getServer(LoginService.class);
        }
        return sLoginService;

    }
    /**
     * ForgotPasswordService proxy, lazily built through getServer.
     */
    public static ForgotPasswordService getForgotPasswordService(){
        if (sForgotPasswordService==null){
            sForgotPasswordService=RetrofitUtil.getServer(ForgotPasswordService.class);
        }
        return sForgotPasswordService;
    }
    /**
     * PersonalCenterService proxy; it shares its package with StoredService.
     */
    public static PersonalCenterService getPersonalCenterService(){
        if (sPersonalCenterService==null){
            sPersonalCenterService=RetrofitUtil.getServer(PersonalCenterService.class);
        }
        return sPersonalCenterService;
    }
    /**
     * ShopCarService proxy, built once through getServer.
     */
    public static ShopCarService getShopCarService() {
        if (sShopCarService==null){
            sShopCarService=RetrofitUtil.getServer(ShopCarService.class);
        }
        return sShopCarService;
    }
    /**
     * OrderAndPayService proxy, cached in its static field after the first request.
     */
    public static OrderAndPayService getOrderAndPayService(){
        if (sOrderAndPayService==null){
            sOrderAndPayService = RetrofitUtil.getServer(OrderAndPayService.class);
        }
        return sOrderAndPayService;

    }
    /**
     * StoredService proxy, built lazily with getServer.
     */
    public static StoredService getStoredService(){
        if (sStoredService==null){
            sStoredService=RetrofitUtil.getServer(StoredService.class);
        }
        return sStoredService;
    }
    /**
     * WelComeService proxy, cached after the first request.
     */
    public static WelComeService getWelComeService(){
        if (sWelComeService==null){
            sWelComeService=RetrofitUtil.getServer(WelComeService.class);
        }
        return sWelComeService;
    }
    /**
     * ActiveArticleService proxy, created once and then reused.
     */
    public static ActiveArticleService getActiveArticleService(){
        if (sActiveArticleService==null){
            sActiveArticleService=RetrofitUtil.getServer(ActiveArticleService.class);
        }
        return sActiveArticleService;
    }
    /**
     * FaqService proxy, built on the first call.
     */
    public static FaqService getFaqService() {
        if (sFaqService==null){
            sFaqService=RetrofitUtil.getServer(FaqService.class);
        }
        return sFaqService;
    }

    /**
     * ArticleService proxy, lazily created with getServer.
     */
    public static ArticleService getArticleService() {
        if (sArticleService==null){
            sArticleService=RetrofitUtil.getServer(ArticleService.class);
        }
        return sArticleService;
    }

    /**
     * MemberService proxy, the last of the seventeen cached services.
     */
    public static MemberService getMemberService() {
        if (sMemberService==null){
            sMemberService=RetrofitUtil.getServer(MemberService.class);
        }
        return sMemberService;
    }
}
