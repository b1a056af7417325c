/*
 * Turns web links into in-app navigation. checkWebHost decides whether a link belongs to the
 * store's own hosts. launchActivityWithUrl opens links to any other host in an external app, and
 * sends store links to a screen chosen by their exact path. Paths that no case matches fall back
 * to the ID extractors, tried in this order: product, order, wallet order, news. Each extractor
 * parses the string again and checks the host again. Each returns null for a foreign host or a
 * missing path. The only shared state is the two static tables, which are filled once at class
 * load and only read after that.
 */
package com.valvivik.igamebuy.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.active_article.IGBActiveArticleA;
import com.valvivik.igamebuy.module.cash_voucher.IGBCashVoucherA;
import com.valvivik.igamebuy.module.customer.IGBCustomerA;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;
import com.valvivik.igamebuy.module.direct_storage.IGBDirectStorageA;
import com.valvivik.igamebuy.module.faq.IGBFaqA;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.goods.webviewpay.IGBWebViewPayA;
import com.valvivik.igamebuy.module.growth_value.IGBGrowthValueA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.member.MemberCenterA;
import com.valvivik.igamebuy.module.native_news.IGBNativeNewsA;
import com.valvivik.igamebuy.module.news_and_announcements.NewsA;
import com.valvivik.igamebuy.module.order_detail.OrderDetailA;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.order_record.IGBOrderRecordA;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.module.personal_center.my_active_article.IGBMyActiveArticleA;
import com.valvivik.igamebuy.module.personal_center.role_manage.IGBRoleManageA;
import com.valvivik.igamebuy.module.personal_center.station_message.IGBStationMessageA;
import com.valvivik.igamebuy.module.personal_center.transaction_records.IGBTransactionRecordsA;
import com.valvivik.igamebuy.module.recharge2.RechargeA;
import com.valvivik.igamebuy.module.search.IGBSearchA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtil {
    private static final String TAG = "UrlUtil";  // 日志标签

    /**
     * Maps an anchored whole-path regex to the query parameter that holds the order ID. HashMap
     * iteration order is unspecified, but each pattern matches exactly one literal path, so at
     * most one entry can match a given path and the order does not matter.
     */
    private static final Map<Pattern, String> PATH_PATTERNS = new HashMap<>();

    /**
     * Hosts treated as the store's own. checkWebHost compares them case-insensitively and also
     * accepts any subdomain of them.
     */
    private static final String[] WEB_HOSTS = {
            "w-test.store.example", "www.store.example", "www-test.store.example",
            "wallet-test.store.example", "wallet.store.example"
    };

    static {
        // All three paths carry the ID in the same "orderid" parameter. A path added here is
        // picked up by getAllOrderIdFromUrlStr with no other change.
        PATH_PATTERNS.put(Pattern.compile("^/my/order-detail$"), "orderid");
        PATH_PATTERNS.put(Pattern.compile("^/my/wallet-order-detail$"), "orderid");
        PATH_PATTERNS.put(Pattern.compile("^/checkout\\.html$"), "orderid");
    }

    // 从给定的URL字符串中提取商品ID
    public static String getGoodsIdFromUrlStr(String url) {
        // 解析URL
        Uri uri = Uri.parse(url);
        // checkWebHost returns true for a foreign or null host, so links outside the store never
        // yield an ID.
        if (checkWebHost(uri.getHost())) {
            return null;  // 如果不需要处理，返回null
        }
        String goodsCode = null;
        String path = uri.getPath();  // 获取URL中的路径部分
        if (path == null) {
            return null;  // 如果路径为空，返回null
        }

        // 设置正则表达式模式，提取商品ID
        String pattern = "product_(\\d+)\\.html";  // 匹配类似于 product_1067.html 的模式
        Pattern regex = Pattern.compile(pattern);  // 编译正则表达式
        Matcher matcher = regex.matcher(path);  // 创建匹配器

        if (matcher.find()) {
            // 如果找到匹配的模式，提取商品ID
            goodsCode = matcher.group(1);  // 获取第一个括号中的商品ID
        } else {
            // 如果没有找到商品ID，输出提示
            System.out.println("No valid product ID found.");
        }

        return goodsCode;  // 返回提取到的商品ID
    }

    // 从给定的URL字符串中提取订单ID
    public static String getOrderIdFromUrlStr(String url) {
        // 解析URL
        Uri uri = Uri.parse(url);
        if (checkWebHost(uri.getHost())) {
            return null;  // 如果不需要处理，返回null
        }
        String orderId = null;
        String path = uri.getPath();  // 获取URL中的路径部分
        if (path == null) {
            return null;  // 如果路径为空，返回null
        }

        // 设置正则表达式模式，匹配 /my/order-detail 路径，并提取订单ID
        String pattern = "^/my/order-detail$";  // 只匹配路径部分
        Pattern regex = Pattern.compile(pattern);  // 编译正则表达式
        Matcher matcher = regex.matcher(path);  // 创建匹配器

        if (matcher.matches()) {
            // 使用Uri类的getQueryParameter来提取'orderid'值
            orderId = uri.getQueryParameter("orderid");
        }

        return orderId;  // 返回提取到的订单ID
    }

    // 从给定的URL字符串中提取钱包订单ID
    public static String getWalletOrderIdFromUrlStr(String url) {
        // 解析URL
        Uri uri = Uri.parse(url);
        if (checkWebHost(uri.getHost())) {
            return null;  // 如果不需要处理，返回null
        }
        String walletOrderId = null;
        String path = uri.getPath();  // 获取URL中的路径部分
        if (path == null) {
            return null;  // 如果路径为空，返回null
        }

        // 设置正则表达式模式，匹配 /my/wallet-order-detail 路径，并提取钱包订单ID
        String pattern = "^/my/wallet-order-detail$";  // 只匹配路径部分
        Pattern regex = Pattern.compile(pattern);  // 编译正则表达式
        Matcher matcher = regex.matcher(path);  // 创建匹配器

        // Uses the same rule as the order check, but for the wallet path. Both read the same
        // "orderid" parameter and differ only in the path.
        if (matcher.matches()) {
            // 使用Uri类的getQueryParameter来提取'orderid'值
            walletOrderId = uri.getQueryParameter("orderid");
        }

        return walletOrderId;  // 返回提取到的钱包订单ID
    }

    // 获取匹配路径的订单ID
    public static String getAllOrderIdFromUrlStr(String url) {
        // 解析URL
        Uri uri = Uri.parse(url);
        if (checkWebHost(uri.getHost())) {
            return null;  // 如果不需要处理，返回null
        }
        String allOrderId = null;
        String path = uri.getPath();  // 获取URL中的路径部分
        if (path == null) {
            return null;  // 如果路径为空，返回null
        }

        // 遍历每个路径和对应的参数名，检测路径并提取对应的参数
        for (Map.Entry<Pattern, String> entry : PATH_PATTERNS.entrySet()) {
            Pattern pattern = entry.getKey();
            String paramName = entry.getValue();
            Matcher matcher = pattern.matcher(path);

            if (matcher.matches()) {
                allOrderId = uri.getQueryParameter(paramName);  // 提取对应路径的参数值
                break;  // 找到匹配的路径后跳出循环
            }
        }

        return allOrderId;  // 返回提取到的订单ID
    }

    // 从给定的URL字符串中提取新闻ID
    public static String getNewsIdFromUrlStr(String url) {
        // 解析URL
        Uri uri = Uri.parse(url);
        if (checkWebHost(uri.getHost())) {
            return null;  // 如果不需要处理，返回null
        }
        String newsId = null;
        String path = uri.getPath();  // 获取URL中的路径部分
        if (path == null) {
            return null;  // 如果路径为空，返回null
        }

        // 设置正则表达式模式，提取新闻ID
        String pattern = "news_(\\d+)\\.html";  // 匹配类似于 news_471.html 的模式
        Pattern regex = Pattern.compile(pattern);  // 编译正则表达式
        Matcher matcher = regex.matcher(path);  // 创建匹配器

        if (matcher.find()) {
            // 如果找到匹配的模式，提取新闻ID
            newsId = matcher.group(1);  // 获取第一个括号中的新闻ID
        } else {
            // 如果没有找到新闻ID，输出提示
            System.out.println("No valid News ID found.");
        }

        return newsId;  // 返回提取到的新闻ID
    }

    // 检查网页的主机名是否不在预期的主机列表中（不在列表中时返回true）
    public static boolean checkWebHost(String webHost) {
        // A null host (for example a relative or opaque URI) counts as foreign, so callers send it
        // to the external-browser branch.
        if (webHost == null) {
            return true;  // 如果主机名为空，默认返回true
        }

        // 遍历所有可能的Web主机，确保主机名匹配
        String host = webHost.toLowerCase(Locale.ROOT);
        for (String expected : WEB_HOSTS) {
            if (host.equals(expected) || host.endsWith("." + expected)) {
                return false;
            }
        }
        return true;
    }

    // 根据URL跳转到相应的Activity
    public static boolean launchActivityWithUrl(Activity activity, Uri url, int requestCode) {
        // 如果URL的主机名不符合条件，则尝试外部浏览器
        if (checkWebHost(url.getHost())) {
            // 没有这个链接，用外部浏览器
            Log.d(TAG, "外部跳轉link：" + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            // startActivity throws, for example ActivityNotFoundException, when no app can handle
            // the URI. The toast shows the error text followed by the URL.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.igb_home_error_url) + url, Toast.LENGTH_LONG).show();
            }
            return true;  // 返回true表示已处理
        }

        // 获取URL中的路径部分
        String path = url.getPath();
        if (path == null) {
            return false;  // 如果路径为空，返回false
        }

        // 根据路径跳转到相应的Activity
        switch (path) {
            case "/":
                IGBMainA.startActivity(activity);  // 跳转到主页
                return true;
            case "/checkout.html":
                // The checkout page needs its "orderid" parameter. Without one the method returns
                // false and navigation is left to the caller.
                String orderId = getAllOrderIdFromUrlStr(url.toString());
                if (orderId != null) {
                    IGBOrderPaymentEntityA.launch(activity, orderId, 0);  // 跳转到订单支付页面
                    return true;
                }
                return false;
            case "/news":
                NewsA.launch(activity);  // 跳转到新闻页面
                return true;
            case "/faq":
                IGBFaqA.startActivity(activity);  // 跳转到FAQ页面
                return true;
            case "/cs/online":
                IGBOnlineCustomerA.launch(activity, IGBConstant.CUSTOMER_URL, "");  // 跳转到在线客服页面
                return true;
            case "/cs":
                IGBCustomerA.launch(activity);  // 跳转到客服页面
                return true;
            case "/giftpacks":
                IGBActiveArticleA.startActivity(activity);  // 跳转到礼包页面
                return true;
            case "/games":
                IGBDirectStorageA.launch(activity);  // 跳转到游戏直储页面
                return true;
            case "/products":
                IGBMainA.startActivity(activity, 1);  // 跳转到商品页面
                return true;
            case "/physical-goods/list":
                // These paths, like "/my/address", return false so the caller handles them.
                return false;
            case "/physical-goods":
                return false;
            case "/my":
                IGBMainA.startActivity(activity, 3);  // 跳转到我的页面
                return true;
            case "/my/address":
                return false;
            case "/my/orders":
                IGBOrderRecordA.startActivity(activity, 0);  // 跳转到订单记录页面
                return true;
            case "/my/message":
                IGBStationMessageA.launch(activity);  // 跳转到站内消息页面
                return true;
            case "/my/giftpacks-history":
                IGBMyActiveArticleA.startActivity(activity);  // 跳转到礼包历史页面
                return true;
            case "/my/coin-history":
                IGBTransactionRecordsA.launch(activity, 1);  // 跳转到交易记录页面（金币）
                return true;
            case "/my/point-history":
                // "/my/point-history" and "/my/topup-history" both open the transaction records
                // screen with argument 0.
                IGBTransactionRecordsA.launch(activity, 0);  // 跳转到交易记录页面（积分）
                return true;
            case "/my/member-growth-history":
                IGBGrowthValueA.launch(activity);  // 跳转到成长值页面
                return true;
            case "/my/account-setting":
                IGBAccountSettingA.launch(activity);  // 跳转到账户设置页面
                return true;
            case "/my/game-roles":
                IGBRoleManageA.launch(activity);  // 跳转到角色管理页面
                return true;
            case "/my/member-benefits":
                MemberCenterA.launch(activity);  // 跳转到会员中心页面
                return true;
            case "/my/wallet-orders":
                IGBOrderRecordA.startActivity(activity, 5);  // 跳转到钱包订单记录页面
                return true;
            case "/my/topup-history":
                IGBTransactionRecordsA.launch(activity, 0);  // 跳转到充值历史页面
                return true;
            case "/cart":
                IGBMainA.startActivity(activity, 2);  // 跳转到购物车页面
                return true;
            case "/search-results":
                // getQueryParameter gives null when "keyword" is absent, and that null is passed
                // on unchanged.
                IGBSearchA.startActivity(activity, url.getQueryParameter("keyword"));  // 跳转到搜索页面
                return true;
            case "/topup":
                RechargeA.launch(activity);  // 跳转到充值页面
                return true;
            // Cancelling the account has no screen of its own and opens account settings.
            case "/my/cancel-account":
                IGBAccountSettingA.launch(activity);  // 跳转到账户设置页面
                return true;
            case "/login":
            case "/reg":
                // Only this case and "/partner-pay" use requestCode, so only these two report a
                // result back to the calling activity.
                IGB2AccountA.startActivityForResult(activity, requestCode);  // 跳转到登录或注册页面
                return true;
            case "/partner-pay":
                IGBWebViewPayA.startActivity(activity, url.toString(), requestCode);  // 跳转到第三方支付页面
                return true;
            case "/my/coupon-redeem":
            case "/my/coupons":
                IGBCashVoucherA.launchActivity(activity);  // 跳转到优惠券页面
                return true;
            default:
                // 默认情况处理：处理商品、订单、新闻等URL
                String goodsId = UrlUtil.getGoodsIdFromUrlStr(url.toString());
                String orderIdFromUrlStr = UrlUtil.getOrderIdFromUrlStr(url.toString());
                String walletOrderId = UrlUtil.getWalletOrderIdFromUrlStr(url.toString());

                // 如果找到了商品ID，跳转到商品页面
                if (goodsId != null) {
                    IGBGoodsA.startActivity(activity, goodsId);  // 跳转到商品详情页面
                    return true;
                }

                // 如果找到了订单ID，跳转到订单详情页面
                if (orderIdFromUrlStr != null) {
                    OrderDetailA.launch(activity, orderIdFromUrlStr, false);  // 跳转到订单详情页面
                    return true;
                }

                // 如果找到了钱包订单ID，跳转到钱包订单详情页面
                if (walletOrderId != null) {
                    OrderDetailA.launch(activity, walletOrderId, true);  // 跳转到钱包订单详情页面
                    return true;
                }

                // 如果找到了新闻ID，跳转到新闻详情页面
                String newsId = UrlUtil.getNewsIdFromUrlStr(url.toString());
                if (newsId != null) {
                    IGBNativeNewsA.launch(activity, newsId);  // 跳转到新闻详情页面
                    return true;
                }
        }

        // Reached only from default when no extractor found an ID.
        return false;  // 如果都不匹配，返回false
    }

}
