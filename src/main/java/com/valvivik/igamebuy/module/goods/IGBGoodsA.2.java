package com.valvivik.igamebuy.module.goods;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.RangeTextWatcher;
import com.valvivik.igamebuy.utils.TextColorUtils;
import com.valvivik.igamebuy.utils.UrlUtil;
import com.valvivik.igamebuy.webview.WebViewPool;
import com.valvivik.igamebuy.webview.WebViewPreloader;
import com.valvivik.igamebuy.webview.WebViewUserLangCookie;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {
    private static WeakReference<IGBGoodsA> currentActivityRef;
    private String mUrl;
    private String goodsPrice, item_name, item_code, item_data, description;
    private Igb2GoodInfoBO mIgb2WalletInfoBO, mIgb2GoodInfoBO;
    private String gameId, roleName, serverName, mGoodsId;
    private WebView webView;
    private boolean isSetLocalStorage = false;
    private int mRoleType;
    private List<GameRoleManageBean.DataBean> mRoleList = new ArrayList<>();
    private boolean isSuccessRoleInfo = false;
    private final ArrayList<Igb2GoodInfoBO> mGoodsList = new ArrayList<>();
    private final ArrayList<Igb2GoodInfoBO> mWalletList = new ArrayList<>();
    private boolean isClickGoodsItem = false;
    private boolean isClickWalletItem = false;
    private RangeTextWatcher quantityWatcher;

    private String mUserGameInfoId = "";
    private UserGameInfo mUserGameInfo = new UserGameInfo();
    // 当前WebView是否为预加载获得
    private boolean wasPreloaded = false;

    private void initWebView(String url) {
        currentActivityRef = new WeakReference<>(this);

        // 优先尝试获取预加载的WebView
        webView = WebViewPreloader.getInstance().getPreloadedWebView(url);

        if (webView == null) {
            // 如果没有预加载的WebView，则使用常规方式获取
            wasPreloaded = false; // 标记不是预加载的
            webView = WebViewPool.getInstance().getWebView();
            Log.d("IGBGoodsA", "使用池中的WebView");
        } else {
            wasPreloaded = true; // 标记是预加载的
            Log.d("IGBGoodsA", "使用预加载的WebView");
        }

        if (webView == null) {
            // 如果仍然无法获取WebView实例，记录错误并关闭页面
            Log.e("IGBGoodsA", "无法获取WebView实例");
            finish();
            return;
        }

        webView.removeJavascriptInterface("WebViewApp");
        webView.addJavascriptInterface(new JSAndroid(), "WebViewApp");
        // 设置Cookie
        setCookie(getApplicationContext()
                .getSharedPreferences("cookie", Context.MODE_PRIVATE)
                .getString("cookie", ""), getDomain(url));
        WebViewUserLangCookie.sync(this, webView, url);

        // 重要：无论是否预加载，都需要设置 JavaScript 接口
        Log.d("IGBGoodsA", "设置实际的 WebViewApp 接口，Activity实例: " + this.hashCode());

        // 设置WebView客户端
        setupWebViewClients();

        // 加载URL（预加载的WebView可能不需要重新加载，但为了刷新JavaScript接口，还是需要reload）
        if (wasPreloaded) {
            // 预加载的WebView需要reload来刷新JavaScript接口绑定
            Log.d("IGBGoodsA", "预加载WebView重新加载以刷新JavaScript接口");
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url);
        }

        // 将WebView添加到容器
        if (webView.getParent() != null) {
            ((ViewGroup)webView.getParent()).removeView(webView);
        }

        binding.webviewContainer.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 额外：延迟验证 JavaScript 接口是否正确设置
        if (wasPreloaded) {
            webView.post(() -> {
                webView.postDelayed(() -> {
                    // 触发页面的 onWebViewAppReady 回调（如果存在）
                    webView.evaluateJavascript("javascript:" +
                            "if (typeof window.onWebViewAppReady === 'function') {" +
                            "    window.onWebViewAppReady();" +
                            "} else {" +
                            "    console.log('WebViewApp interface updated');" +
                            "}", null);

                    // 检查接口是否已替换
                    webView.evaluateJavascript("typeof WebViewApp", result -> {
                        Log.d("IGBGoodsA", "替换后 WebViewApp 类型: " + result);
                    });

                    // 测试调用接口
                    webView.evaluateJavascript(
                        "typeof WebViewApp.launchLogin", 
                        result -> {
                            Log.d("IGBGoodsA", "替换后 WebViewApp.launchLogin 类型: " + result);
                        }
                    );
                }, 100);
            });
        }
    }

    @Override
    public void onItem(int id, int pos) {
        if (id == 0) {
            if (pos < 0 || pos >= mWalletList.size() || !isWalletSupportedInCurrentArea()) {
                return;
            }
            Igb2GoodInfoBO bo = mWalletList.get(pos);
            if (!isSuccessRoleInfo && !isInlineRoleQueryGoods(bo)) {
                gameIdNullTip();
                return;
            }
            isClickWalletItem = true;
            binding.includeWalletBottom.getRoot().setVisibility(View.VISIBLE);
            mIgb2WalletInfoBO = mWalletList.get(pos);
            item_name = mIgb2WalletInfoBO.item_name;
            item_code = mIgb2WalletInfoBO.item_code;
            item_data = mIgb2WalletInfoBO.item_data;
            goodsPrice = String.format("%.00f", mIgb2WalletInfoBO.goodsPrice);
            binding.includeWalletBottom.idIgb2WalletPackName.setText(mIgb2WalletInfoBO.title);
            if (mIgb2WalletInfoBO.integration == 0) {
                binding.includeWalletBottom.idIgb2WalletIgCurrency.setText("");
            } else {
                binding.includeWalletBottom.idIgb2WalletIgCurrency.setText(String.format(getString(R.string.igb_goods_wallet_pay_giving), mIgb2WalletInfoBO.integration));
            }
            description = mIgb2WalletInfoBO.description;
            if (!gameId.isEmpty()) {
                SpannableString sp = TextColorUtils.setPartialColor(getString(R.string.igb_goods_wallet_pay_game_id), gameId, ContextCompat.getColor(this, R.color.igb_global_text_deep_black));
                binding.includeWalletBottom.idIgb2WalletGameId.setText(sp);
                binding.includeWalletBottom.idIgb2WalletGameId.setVisibility(View.VISIBLE);
            }
            SpannableString sp = TextColorUtils.setPartialColor(getString(R.string.igb_goods_wallet_pay_role_name), roleName, ContextCompat.getColor(this, R.color.igb_global_text_deep_black));
            binding.includeWalletBottom.idIgb2WalletRoleName.setText(sp);
            if (serverName != null && !serverName.isEmpty()) {
                SpannableString sps = TextColorUtils.setPartialColor(getString(R.string.igb_goods_wallet_pay_server_name), serverName, ContextCompat.getColor(this, R.color.igb_global_text_deep_black));
                binding.includeWalletBottom.idIgb2WalletServer.setVisibility(View.VISIBLE);
                binding.includeWalletBottom.idIgb2WalletServer.setText(sps);
            }
            String currency = NumberUtils.formatCurrencySign((mIgb2WalletInfoBO.currency != null && !mIgb2WalletInfoBO.currency.isEmpty())? mIgb2WalletInfoBO.currency:"HKD");
            String btnText = getString(R.string.igb_payment_due_format,currency,AmountUtils.formatWithComma(mIgb2WalletInfoBO.goodsPrice));
            binding.includeWalletBottom.idIgb2WalletButton.setText(btnText);
            setupInlineRoleQueryFragment(mIgb2WalletInfoBO);
            getPresenter().getCouponsList(0, "" + mIgb2WalletInfoBO.goodsCode, String.valueOf(mIgb2WalletInfoBO.goodsPrice), "1", IGBApplication.sAreaCode);
            binding.includeWalletBottom.idIgb2WalletCouponLabel.setVisibility(View.GONE);
        } else if (id == 1) {
            if (pos < 0 || pos >= mGoodsList.size()) {
                return;
            }
            isClickGoodsItem = true;
            mUserGameInfo = null;
            binding.includeGoodsBottom.getRoot().setVisibility(View.VISIBLE);
            mIgb2GoodInfoBO = mGoodsList.get(pos);
            goodsPrice = String.format("%.00f", mIgb2GoodInfoBO.goodsPrice);
            binding.includeGoodsBottom.idIgb2GoodsPackName.setText(getString(R.string.igb_goods_selected_pack, mIgb2GoodInfoBO.title));
            if (mIgb2GoodInfoBO.integration == 0) {
                binding.includeGoodsBottom.idIgb2GoodsIgCurrency.setText("");
                binding.includeGoodsBottom.idIgb2GoodsIgCurrency.setVisibility(View.GONE);
            } else {
                binding.includeGoodsBottom.idIgb2GoodsIgCurrency.setText(String.format(getString(R.string.igb_goods_wallet_pay_giving), mIgb2GoodInfoBO.integration));
                binding.includeGoodsBottom.idIgb2GoodsIgCurrency.setVisibility(View.VISIBLE);
            }

            if (mRoleList != null && !mRoleList.isEmpty()) {
                for (GameRoleManageBean.DataBean bean : mRoleList) {
                    if (mIgb2GoodInfoBO.roleFlag == bean.role_type) {
                        mUserGameInfoId = String.valueOf(bean.id);
                        mRoleType = bean.role_type;
                        mUserGameInfo = new Gson().fromJson(bean.game_info, UserGameInfo.class);
                    }else {
                        mRoleType = mIgb2GoodInfoBO.roleFlag;
                    }
                }
            } else {
                if (mIgb2GoodInfoBO.roleFlag!= 0) {
                    mRoleType = mIgb2GoodInfoBO.roleFlag;
                }
            }

            mPresenter.setSelectedBean(mIgb2GoodInfoBO);
            setupInlineRoleQueryFragment(mIgb2GoodInfoBO);
            applySelectedItemPurchaseLimit();

            if (mIgb2GoodInfoBO.buyFlag == -1) {
                binding.includeGoodsBottom.btnOutOfStock.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.btnAddToCart.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnBuy.setVisibility(View.GONE);
                binding.includeGoodsBottom.goodsBottomBuyContainer.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnNotSupportedForPurchase.setVisibility(View.GONE);
            } else if (mIgb2GoodInfoBO.buyFlag == 0) {
                binding.includeGoodsBottom.btnNotSupportedForPurchase.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.btnOutOfStock.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnAddToCart.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnBuy.setVisibility(View.GONE);
                binding.includeGoodsBottom.goodsBottomBuyContainer.setVisibility(View.GONE);
            } else if (getSelectedItemPurchaseLimit() == 0) {
                binding.includeGoodsBottom.btnNotSupportedForPurchase.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.btnOutOfStock.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnAddToCart.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnBuy.setVisibility(View.GONE);
                binding.includeGoodsBottom.goodsBottomBuyContainer.setVisibility(View.GONE);
            } else {
                binding.includeGoodsBottom.btnBuy.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.goodsBottomBuyContainer.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.btnNotSupportedForPurchase.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnOutOfStock.setVisibility(View.GONE);
                if (!canAddSelectedItemToCart()) {
                    binding.includeGoodsBottom.btnAddToCart.setVisibility(View.INVISIBLE);
                    binding.includeGoodsBottom.btnBuy.setText(R.string.igb_goods_bottom_btn_pay_directly);
                } else if (mIgb2GoodInfoBO.sendFlag || mIgb2GoodInfoBO.feeFlag) {
                    binding.includeGoodsBottom.btnAddToCart.setVisibility(View.VISIBLE);
                    binding.includeGoodsBottom.btnBuy.setText(R.string.igb_goods_bottom_btn_pay);
                } else {
                    binding.includeGoodsBottom.btnAddToCart.setVisibility(View.INVISIBLE);
                    binding.includeGoodsBottom.btnBuy.setText(R.string.igb_goods_bottom_btn_pay_directly);
                }
            }
            quantityWatcher.reset();
            binding.includeGoodsBottom.goodsBottomCoupon.setVisibility(View.GONE);
            binding.includeGoodsBottom.goodsBottomCouponLabel.setVisibility(View.GONE);
            getPresenter().getCouponsList(1, "" + mIgb2GoodInfoBO.goodsCode, String.valueOf(mIgb2GoodInfoBO.goodsPrice), "" + quantityWatcher.getCurrentValue(), IGBApplication.sAreaCode);
        }
    }

    private String getDomain(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                String host = Uri.parse(url).getHost();
                if (!TextUtils.isEmpty(host) && host.contains(".")) {
                    return host.substring(host.indexOf("."));
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    private boolean handleWebViewUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        WebViewUserLangCookie.sync(this, view, url);
        if (isCurrentGoodsUrl(url)) {
            return false;
        }
        return UrlUtil.launchActivityWithUrl(this, Uri.parse(url), 103);
    }

    private boolean isCurrentGoodsUrl(String url) {
        String urlGoodsId = UrlUtil.getGoodsIdFromUrlStr(url);
        return !TextUtils.isEmpty(urlGoodsId) && urlGoodsId.equals(mGoodsId);
    }

    // WebView客户端设置
    private void setupWebViewClients() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (!request.isForMainFrame()) {
                    return false;
                }
                if (shouldLoadInCurrentWebView(uri)) {
                    return false;
                }
                if (!uri.toString().equals(mUrl)) {
                    removeTitleCSS();
                } else {
                    hideTitleCSS();
                }
                return handleWebViewUrlLoading(view, uri.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (shouldLoadInCurrentWebView(uri)) {
                    return false;
                }
                return handleWebViewUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(final WebView webView, String url) {
                // 注入隐藏浮动按钮的CSS
                injectHideFloatingCSS();

                if (!url.equals(mUrl)) {
                    removeTitleCSS();
                    // 判断是否内部跳转
                    if (url.contains("www.shop.example") ||
                            url.contains("w-test.shop-dev.example") ||
                            url.contains("www-test.shop-dev.example") && url.endsWith(".html")
                    ) {
                        try {
                            webView.evaluateJavascript("if(document.querySelector('header')) document.querySelector('header').style.display = 'none';", null);
                            webView.evaluateJavascript("if(document.querySelector('footer')) document.querySelector('footer').style.display = 'none';", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    hideTitleCSS();
                }
                super.onLoadResource(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("IGBGoodsA", "开始加载: " + url);

                // 在页面开始加载时就注入CSS隐藏浮动按钮
                injectHideFloatingCSS();

                if(!url.equals(mUrl)) {
                    removeTitleCSS();
                } else {
                    hideTitleCSS();
                }

                if (!isSetLocalStorage) {
                    view.evaluateJavascript(String.format("try { localStorage.setItem('area', '%s'); } catch (e) {}", AreaCodeUtil.getInstance(IGBGoodsA.this).getCurrentArea().code), null);
                    isSetLocalStorage = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("IGBGoodsA", "加载完成: " + url);
                
                // 如果是预加载的WebView，验证JavaScript接口是否可用
                if (wasPreloaded) {
                    view.evaluateJavascript(
                        "typeof WebViewApp", 
                        result -> {
                            Log.d("IGBGoodsA", "页面完成后 WebViewApp 类型: " + result);
                            
                            // 如果 WebViewApp 未定义，重新设置接口
                            if ("\"undefined\"".equals(result)) {
                                Log.w("IGBGoodsA", "WebViewApp 接口丢失，重新添加");
                                view.removeJavascriptInterface("WebViewApp");
                                view.addJavascriptInterface(new JSAndroid(), "WebViewApp");
                            }
                        }
                    );
                }

                view.getSettings().setBlockNetworkImage(false);
                // 先尝试直接隐藏浮动按钮
                hideFloatingButtons();
                // 设置浮动按钮的监听
                setupFloatingButtonObserver();
                // 再注入CSS
                injectHideFloatingCSS();

                if(!url.equals(mUrl)) {
                    removeTitleCSS();
                } else {
                    hideTitleCSS();
                }

                injectAreaChangeListener(view);
                syncAppAreaFromWebView(view);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("IGBGoodsA", "加载错误: " + description);
            }
        });
    }

    private boolean shouldLoadInCurrentWebView(Uri uri) {
        if (uri == null) {
            return false;
        }
        String url = uri.toString();
        if (TextUtils.equals(url, mUrl)) {
            return true;
        }
        String urlGoodsId = UrlUtil.getGoodsIdFromUrlStr(url);
        return !TextUtils.isEmpty(urlGoodsId) && urlGoodsId.equals(mGoodsId);
    }

}
