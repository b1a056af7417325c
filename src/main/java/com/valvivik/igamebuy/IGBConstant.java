package com.valvivik.igamebuy;

/**
 * Hosts and web pages the app opens. Requests to the API hosts follow RetrofitUtil's setting
 * (api.url), read when this class loads.
 */
public class IGBConstant {
    public static final String IG_API_HOST_FORMAL = "https://api.shop.example";
    public static final String IG_API_HOST_TEST = "https://api-test.vendor.example";
    public static final String WWW_API_HOST = "https://www.shop.example";
    public static final String PRODUCT_URL = WWW_API_HOST + "/products/product_";
    public static final String CUSTOMER_URL = WWW_API_HOST + "/customer/online.html";
    public static final String RECEIPT = System.getProperty("api.url", IG_API_HOST_FORMAL) + "/goods/receipt?";
    public static final String COUPONS = WWW_API_HOST + "/coupons/rules.html";
    public static final String BUY_PROGRESS = WWW_API_HOST + "/help/buy_progress.html";
    public static final String IG_ACCOUNT_CANCELLATION_URL = WWW_API_HOST + "/account/cancellation.html";
    public static final String WSS = System.getProperty("api.url", "https://api.shop.example").replaceFirst("^http", "ws") + "/order/";
}
