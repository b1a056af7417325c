package com.valvivik.igamebuy.module.goods;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.walletpay.RoleBean9;
import com.valvivik.igamebuy.bean.walletpay.ServerBean;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.RangeTextWatcher;
import com.valvivik.igamebuy.webview.WebViewPool;
import com.valvivik.igamebuy.webview.WebViewPreloader;
import com.valvivik.igamebuy.webview.WebViewUserLangCookie;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {

    private String mUrl;   //商品详情url
    private String role_data;  //角色身份数据
    private String roleName;  //角色名称
    private String serverName;
    private String serverCode;
    private String gameId;
    private String role_type = "1";
    private boolean isGetServer = false;
    
    // Web区域同步到系统区域后，用于重新生成商品描述
    private String mGoodsDetailSourceData = "";

    //WebView
    private WebView webView;

    private String currentText1 = "";
    private String currentText2 = "";

    private boolean wasPreloaded = false;
    private boolean isSyncingWebArea = false;
    private String pendingWebAreaCode = "";
    private int webAreaSyncVersion = 0;

    private void injectAreaChangeListener(WebView webView) {
        if (webView == null) {
            return;
        }
        // The guard flag stops setItem from being wrapped twice when the script is injected again.
        // The original setItem runs first, so storage is updated before WebViewApp.onAreaChanged
        // is told. The value is passed as a string, and any script error is swallowed.
        String script = "try {"
                + "if (!window.__igbAreaBridgeInstalled) {"
                + "window.__igbAreaBridgeInstalled = true;"
                + "var oldSetItem = localStorage.setItem;"
                + "localStorage.setItem = function(key, value) {"
                + "oldSetItem.apply(this, arguments);"
                + "if (key === 'area' && window.WebViewApp && WebViewApp.onAreaChanged) {"
                + "WebViewApp.onAreaChanged(String(value));"
                + "}"
                + "};"
                + "}"
                + "} catch (e) {}";
        webView.evaluateJavascript(script, null);
    }

    private void syncAppAreaFromWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // evaluateJavascript hands back the result JSON-encoded. A stored string comes back
        // wrapped in double quotes, and a missing key comes back as the text null.
        webView.evaluateJavascript("localStorage.getItem('area')", value -> {
            String areaCode = normalizeWebAreaCode(value);
            syncAppAreaIfChanged(areaCode);
        });
    }

    /**
     * Turns the JSON result into a bare lowercase code. For example "\"TW \"" becomes "tw". An
     * empty result or null gives "".
     */
    private String normalizeWebAreaCode(String value) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        String areaCode = value.trim();
        // The length check keeps a lone quote character, which both starts and ends with a quote,
        // from reaching substring(1, 0).
        if (areaCode.length() >= 2 && areaCode.startsWith("\"") && areaCode.endsWith("\"")) {
            areaCode = areaCode.substring(1, areaCode.length() - 1);
        }
        return areaCode.trim().toLowerCase();
    }

    private void syncAppAreaIfChanged(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        AreaBO currentArea = AreaCodeUtil.getInstance(this).getCurrentArea();
        String currentAreaCode = currentArea == null ? "" : currentArea.code;
        // The comparison ignores case, so a code that differs only in case does not trigger a
        // network request.
        if (areaCode.equalsIgnoreCase(currentAreaCode)) {
            return;
        }
        syncAppArea(areaCode);
    }

    private void syncAppArea(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        // A repeat of the code already being fetched is dropped. A different code goes ahead and
        // replaces the pending one, even while a request is in flight.
        if (isSyncingWebArea && areaCode.equals(pendingWebAreaCode)) {
            return;
        }
        isSyncingWebArea = true;
        pendingWebAreaCode = areaCode;
        // Each call takes a new version number. Callbacks compare against the latest value, so a
        // reply from an older request is ignored and cannot overwrite the area picked by a newer
        // one.
        final int syncVersion = ++webAreaSyncVersion;

        ServiceBuild.getHomeService().getArea().compose(BaseRx.io4main()).subscribe(new Observer<GetAreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(GetAreaBean bean) {
                if (syncVersion != webAreaSyncVersion) {
                    return;
                }
                // Only a reply with code "1000" and a data list is applied. If no entry matches,
                // the app area stays unchanged.
                if (bean != null && "1000".equals(bean.code) && bean.data != null) {
                    GetAreaBean.DataBean matchedArea = null;
                    for (GetAreaBean.DataBean item : bean.data) {
                        if (item != null && areaCode.equalsIgnoreCase(item.area_code)) {
                            matchedArea = item;
                            break;
                        }
                    }
                    if (matchedArea != null) {
                        AreaBO areaBO = new AreaBO(
                                matchedArea.area_code,
                                matchedArea.area_name,
                                matchedArea.area_language,
                                matchedArea.area_currency,
                                NumberUtils.formatCurrencySign(matchedArea.area_currency),
                                matchedArea.phone_area_code,
                                matchedArea.integral_rate / 10000.0,
                                matchedArea.icon
                        );
                        // The new area is stored first. Then the preloader cache is cleared,
                        // because cached pages were built for the previous area. Then the
                        // description is rebuilt from the saved source data in the new area.
                        AreaCodeUtil.getInstance(IGBGoodsA.this).setCurrentArea(areaBO);
                        IGBApplication.sAreaCode = areaBO.code;
                        WebViewPreloader.getInstance().clearCache();
                        getPresenter().refreshGoodsDesc(mGoodsDetailSourceData);
                        Log.d("IGBGoodsA", "syncAppArea: webArea=" + areaCode + ", appArea=" + areaBO.code);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("IGBGoodsA", "syncAppArea failed: " + areaCode, e);
                // Only the latest request clears the in-flight state. An older request that fails
                // late must not reset the flag that a newer pending request still relies on.
                if (syncVersion == webAreaSyncVersion) {
                    isSyncingWebArea = false;
                    pendingWebAreaCode = "";
                }
            }

            @Override
            public void onComplete() {
                // Completion also runs when no area matched, so the flag is cleared either way.
                // Again, only the latest request may clear it.
                if (syncVersion == webAreaSyncVersion) {
                    isSyncingWebArea = false;
                    pendingWebAreaCode = "";
                }
            }
        });
    }

    /**
     * 删除隐藏Title的自定义CSS样式
     */
    private void removeTitleCSS() {
        if (webView != null) {
            // JavaScript代码：删除ID为'custom-hide-title-style'的<style>标签
            String javascript =
                    "javascript:(function() {" +
                            "var customStyle = document.getElementById('custom-hide-title-style');" +
                            "if(customStyle) {" +
                            "customStyle.remove();" +
                            "console.log('Custom style removed successfully');" +
                            "} else {" +
                            "console.log('Custom style not found');" +
                            "}" +
                            "})()";

            // 执行JavaScript代码
            webView.loadUrl(javascript);
        }
    }

    private void hideTitleCSS() {
        if (webView != null) {
            // CSS样式代码
            String cssStyle =
                    //隐藏background
                    "body{    background-position: top center !important;    padding-top: 0 !important;}" +
                            //隐藏header
                            "header.sub-page-head{ display: none !important}" +
                            //隐藏余留空间
                            ".tab-card.fixed{ top: 0 !important}";

            // JavaScript代码，将CSS插入到HTML中
            String javascript =
                    "javascript:(function() {" +
                            "var style = document.createElement('style');" +
                            "style.innerHTML = '" + cssStyle + "';" +
                            "document.head.appendChild(style);" +
                            "})()";

            // 执行JavaScript代码
            webView.loadUrl(javascript);
        }
    }

    /**
     * 注入自定义CSS，隐藏悬浮按钮
     */
    private void injectHideFloatingCSS() {
        if (webView != null) {
            // CSS样式代码 - 定义要隐藏的悬浮按钮
            String cssStyle =
                    // 隐藏常见的悬浮按钮类名
                    "    .fab, .floating-btn, .float-btn, .fixed-btn { display: none !important; }" +
                            // 隐藏固定定位的按钮
                            "    [class*=\"float\"], [class*=\"fab\"] { display: none !important; }" +
                            // 隐藏底部悬浮按钮
                            "    [style*=\"position: fixed\"][style*=\"bottom\"] { display: none !important; }";

            // JavaScript代码，将CSS插入到HTML中
            String javascript =
                    "javascript:(function() {" +
                            "var style = document.createElement('style');" +
                            "style.innerHTML = '" + cssStyle + "';" +
                            "document.head.appendChild(style);" +
                            "})()";

            // 执行JavaScript代码
            webView.loadUrl(javascript);
        }

    }

    /**
     * 通过JavaScript隐藏悬浮按钮
     */
    private void hideFloatingButtons() {
        if (webView != null) {
            String javascript =
                    "javascript:(function() {" +
                            // 定义所有可能的悬浮按钮选择器
                            "var selectors = [" +
                            "'.fab', '.floating-btn', '.float-btn', '.fixed-btn'," +
                            " '.floating-action-btn', '[class*=\"float\"]', '[class*=\"fab\"]'" +
                            "];" +

                            // 遍历选择器并隐藏元素
                            "selectors.forEach(function(selector) {" +
                            "    document.querySelectorAll(selector).forEach(function(el) {" +
                            "        el.style.display = 'none !important';" +
                            "    });" +
                            "});" +
                            "})()";

            webView.loadUrl(javascript);
        }
    }

    /**
     * 动态监听DOM变化，实时隐藏新增的悬浮按钮
     */
    private void setupFloatingButtonObserver() {
        if (webView != null) {
            String javascript =
                    "javascript:(function() {" +
                            // 创建MutationObserver监听DOM变化
                            "var observer = new MutationObserver(function(mutations) {" +
                            "    mutations.forEach(function(mutation) {" +
                            "        mutation.addedNodes.forEach(function(node) {" +
                            "            if (node.nodeType === 1) {" +
                            "                var floatingElements = node.querySelectorAll('.fab, [class*=\"float\"]');" +
                            "                floatingElements.forEach(function(el) {" +
                            "                    el.style.display = 'none !important';" +
                            "                });" +
                            "            }" +
                            "        });" +
                            "    });" +
                            "});" +
                            // 开始监听body的子元素变化
                            "observer.observe(document.body, { childList: true, subtree: true });" +
                            "})()";

            webView.loadUrl(javascript);
        }
    }

    private void loadUrl(String url) {
        // A URL equal to the one already shown is not reloaded, so a preloaded page is kept. The
        // cookie is synced before loading so that the request carries it.
        if (webView != null && url != null && !url.equals(webView.getUrl())) {
            WebViewUserLangCookie.sync(this, webView, url);
            webView.loadUrl(url);
        }
    }

    /**
     * Handles the first input field according to role_type. An empty value resets the server and
     * role lists that depend on it and disables confirm. A non-empty value either enables confirm
     * or starts the lookup for that type.
     */
    private void performRequest1(String searchRoleCode) {
        if (searchRoleCode.isEmpty()) {
            switch (role_type) {
                case "1":
                case "3":
                case "7":
                    noClickConfirmButton();
                    break;
                case "2":
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_no_input_role);
                    spinnerList.clear();
                    binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                    // Cleared so that performRequest2 cannot enable confirm for types "4" and "6"
                    // based on a stale server list.
                    isGetServer = false;
                    noClickConfirmButton();
                    break;
                case "5":
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_select_server_role_name);
                    spinnerList.clear();
                    binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                    isGetServer = false;
                    noClickConfirmButton();
                    break;
                case "8":
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_select_server_name);
                    spinnerList.clear();
                    binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                    isGetServer = false;
                    noClickConfirmButton();
                    break;
                case "9":
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_input_account_id_select_server);
                    binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_first_select_server);
                    spinnerList.clear();
                    spinnerList2.clear();
                    binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                    binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
                    isGetServer = false;
                    noClickConfirmButton();
                    break;
            }
        } else {
            switch (role_type) {
                case "1":
                    clickConfirmButton();
                    break;
                case "2":
                    mPresenter.getServerList("" + DateUtil.getCurTimeLong(), searchRoleCode);
                    this.roleName = searchRoleCode;
                    break;
                case "3":
                case "7":
                    // Types "3" and "7" need both fields filled before confirm is enabled.
                    if (currentText2.isEmpty()) {
                        noClickConfirmButton();
                    } else {
                        clickConfirmButton();
                    }
                    break;
                case "5":
                    mPresenter.getServerListPay(searchRoleCode, "" + DateUtil.getCurTimeLong());
                    break;
                case "8":
                case "9":
                    mPresenter.getServer(role_type, searchRoleCode, "" + DateUtil.getCurTimeLong());
                    // For types "8" and "9", the first field's text is kept as gameId.
                    gameId = searchRoleCode;
                    break;
            }
        }
    }

    /**
     * Handles the second input field. Types "3" and "7" check the first field, types "4" and "6"
     * need a fetched server list, and type "10" looks up roles using the server picked earlier.
     */
    private void performRequest2(String searchRoleCode) {
        if (searchRoleCode.isEmpty()) {
            switch (role_type) {
                case "3":
                case "7":
                case "6":
                case "4":
                    noClickConfirmButton();
                    break;
                case "10":
                    // 清空所有数据并重置
                    binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_first_input_account);
                    spinnerList2.clear();
                    binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
                    noClickConfirmButton();
                    break;
            }
        } else {
            switch (role_type) {
                case "3":
                case "7":
                    if (currentText1.isEmpty()) {
                        noClickConfirmButton();
                    } else {
                        clickConfirmButton();
                    }
                    break;
                case "4":
                case "6":
                    if (isGetServer) {
                        clickConfirmButton();
                    } else {
                        noClickConfirmButton();
                    }
                    break;
                case "10":
                    mPresenter.role10(serverCode,role_type,searchRoleCode,"" + DateUtil.getCurTimeLong());
                    break;
            }
        }
    }
    private RangeTextWatcher quantityWatcher;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history. The activity closes only when there is
        // no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The reference is weak so that the static field does not keep a destroyed activity alive.
     */
    private static WeakReference<IGBGoodsA> currentActivityRef;

    private List<String> spinnerList;
    private List<String> spinnerList2;

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;

    // 填充区服下拉框并设置选择监听器
    private void initSpinnerServerData(List<ServerBean.DataBean> data) {
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.GONE);
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(true);

        for (ServerBean.DataBean s1 : data) {
            spinnerList.add(s1.server_name);
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner.setAdapter(spinnerAdapter);

        // 添加默认选择监听器
        binding.includeContent.include99.igbGoodsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 保存选中的区服
                serverName = spinnerList.get(position);
                // Setting the adapter makes the Spinner select position 0. For type "9" this
                // starts a role lookup for the first server without any tap from the user.
                serverCode = data.get(position).server_code;

                if (role_type.equals("9")) {
                    mPresenter.role9(serverCode, role_type, currentText1, "" + DateUtil.getCurTimeLong());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 什么都不做
            }
        });
    }

    // 填充角色下拉框并设置选择监听器
    private void initSpinnerRoleData9(List<RoleBean9.DataBean> data) {
        binding.includeContent.include99.igbSpinnerText2.setVisibility(View.GONE);
        spinnerList2.clear();
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(true);

        for (RoleBean9.DataBean s1 : data) {
            spinnerList2.add(s1.role_name);
        }

        ArrayAdapter<String> spinnerAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList2);
        spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner2.setAdapter(spinnerAdapter2);

        // 添加默认选择监听器
        binding.includeContent.include99.igbGoodsSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                roleName = spinnerList2.get(position);
                role_data = data.get(position).identity_data;
                gameId = data.get(position).roleid;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 什么都不做
            }
        });
    }

    /**
     * JavaScript callbacks are cut and pending tasks removed before super.onDestroy, so nothing
     * calls back into a destroyed activity. The WebView is detached from its parent before it goes
     * back to the pool, because a view can have only one parent.
     */
    @Override
    protected void onDestroy() {

        // 清理静态引用
        if (currentActivityRef != null && currentActivityRef.get() == this) {
            currentActivityRef.clear();
            currentActivityRef = null;
        }

        // 1. 先移除WebView的JavaScript接口引用
        if (webView != null) {
            webView.removeJavascriptInterface("WebViewApp");
        }

        // 2. 移除待执行的Handler任务
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        // 3. 调用父类的onDestroy
        super.onDestroy();

        // 4. 清理WebView（从父容器中移除并回收）
        if (webView != null) {
            // 从父容器中移除WebView
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            // 重新预加载当前页面（如果之前是从预加载获取的）
            if (wasPreloaded && mUrl != null) {
                Log.d("IGBGoodsA", "重新预加载当前页面: " + mUrl);
                // 延迟预加载
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    WebViewPreloader.getInstance().preloadUrl(mUrl);
                }, 300);
            }

            // 回收WebView到全局池中
            WebViewPool.getInstance().recycleWebView(webView);
            // Nulling the field makes the null checks in the other WebView helpers skip any late
            // calls.
            webView = null;
        }

        // 5. 清理数量监听器
        if (quantityWatcher != null) {
            // binding may already be gone at this point, so the watcher is detached only when the
            // view still exists.
            if (binding != null && binding.includeGoodsBottom != null) {
                binding.includeGoodsBottom.goodsBottomNum.removeTextChangedListener(quantityWatcher);
            }
            quantityWatcher = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the WebView along with the activity halts its page work while the screen is not
        // in front.
        if (webView != null) {
            webView.onPause();
        }
    }
}
