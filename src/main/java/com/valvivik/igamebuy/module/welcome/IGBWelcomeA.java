/*
 * Decides where the app goes at launch, acting as the view that a presenter reports back to
 * through the IGBWelcomeC.V callbacks. Version results store update text, the update link, flags
 * and article ids in SharedPreferences. Language and area results set the locale and currencies.
 * requestDataSuccess leaves for the main screen or the intro pager, depending on a stored
 * first-open marker. A launch through the custom URI scheme, when a cookie and a pending order id
 * both exist, jumps straight to the payment result screen instead. Known article pages are
 * preloaded after a debounced three-second delay, scheduled by the language and version callbacks.
 */
package com.valvivik.igamebuy.module.welcome;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.welcome.VersionUpdateBean;
import com.valvivik.igamebuy.databinding.ActivityWelcomeBinding;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.pay_result.IGB2PayResultA;
import com.valvivik.igamebuy.module.welcome.viewPager.IGBWelcomeViewPagerA;
import com.valvivik.igamebuy.sharepreferences.TurnstileSP;
import com.valvivik.igamebuy.utils.CurrencyManager;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.LocaleHelper;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.webview.UrlUtils;
import com.valvivik.igamebuy.webview.WebViewGoodSP;
import com.valvivik.igamebuy.webview.WebViewPreloader;

import java.util.ArrayList;
import java.util.List;

public class IGBWelcomeA extends BaseActivity<IGBWelcomeP, ActivityWelcomeBinding> implements IGBWelcomeC.V {
    private static final String TAG = "IGBWelcomeA";
    /**
     * Key under which the raw article ids from the version response are kept in WebViewGoodSP.
     */
    private static final String KEY_KNOWN_URLS = "known_urls";
    String version;
    String extra;
    String facebook_under_maintenance;
    /**
     * A version response with a non-empty article list replaces this list rather than adding to
     * it; it is read only when the delayed runnable fires.
     */
    private List<String> goodsList = new ArrayList<>();

    /**
     * Bound to the main looper, so the preload runnable runs on the UI thread.
     */
    private final Handler preloadHandler = new Handler(Looper.getMainLooper());
    /**
     * Reads goodsList when it runs, not when it is posted, so a list replaced during the delay is
     * the one preloaded.
     */
    private final Runnable preloadKnownPagesRunnable = () -> {
        WebViewPreloader.getInstance().preloadUrls(goodsList);
    };

    @Override
    protected void initData() {
        // Data URI of the launching intent; null on an ordinary launcher start.
        Uri receiveData = getIntent().getData();
        if (receiveData != null) {
            // Only the scheme is matched; the host is logged but never checked, so any link with
            // this scheme can reach the payment result.
            if(receiveData.getScheme() != null && receiveData.getScheme().equals("igamebuy")){
                Log.d(TAG, "initData: "+receiveData.getScheme()+" "+receiveData.getHost());
                // Without both a cookie and a pending order id nothing happens here, and normal
                // startup carries on.
                if (IGBApplication.sCookie != null && IGBApplication.sOrderId != null){
                    IGB2PayResultA.launchWithSchemeResult(this, IGBApplication.sOrderId, receiveData);
                    // Clearing the order id after launching means a second scheme launch for the
                    // same order won't reopen the result screen.
                    IGBApplication.sOrderId = null;
                    getPresenter().doNotRequest();
                    finish();
                }
            }
        }
    }

    /**
     * Initialises the currency and preload singletons with this activity; getAreaListSuccess and
     * the preload runnable later use the same instances.
     */
    @Override
    protected void initView() {
        // Initialize CurrencyManager
        CurrencyManager.getInstance(this);

        WebViewPreloader.getInstance().init(this);

    }

    /**
     * Debounces preloading: removing any pending run before posting means that if the language and
     * version callbacks both land within 3 s, only one preload happens, 3 s after the later call.
     */
    private void preloadKnownPages() {
        preloadHandler.removeCallbacks(preloadKnownPagesRunnable);
        preloadHandler.postDelayed(preloadKnownPagesRunnable, 3000);
    }

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    /**
     * WebViewGoodSP is initialised before the presenter is built, because versionUpdateSuccess
     * later clears and writes it.
     */
    @Override
    protected IGBWelcomeP createPresenter() {
        WebViewGoodSP.init(this);
        return new IGBWelcomeP(this);
    }

    /**
     * Only the exact stored value "1" goes to the main screen; a missing marker (default "") or
     * any other value shows the intro pager. This activity never writes the marker.
     */
    @Override
    public void requestDataSuccess() {

        SharedPreferences preferences = getSharedPreferences("is_first_open", MODE_PRIVATE);
        if(preferences.getString("is_first_open","").equals("1")){
            IGBMainA.startActivity(this);
        }else{
            IGBWelcomeViewPagerA.startActivity(this);
        }
        finish();

        // Called after finish with zero animations so the switch to the next screen has no
        // transition.
        overridePendingTransition(0,0);

    }

    @Override
    public void requestDataFail(String msg) {

        // Retry asks the presenter for requestData again; Exit finishes this activity.
        IGBDialog.newInstance(getString(R.string.igb_welcome_request_error),msg,
                getString(R.string.igb_welcome_retry),getString(R.string.igb_welcome_exit))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {

                        mPresenter.requestData();

                    }

                    @Override
                    public void onNegative() {

                        finish();
                    }
                }).showAllowingStateLoss(getSupportFragmentManager(),"");


    }

    /**
     * Update notes from the latest version response, shown as the body text of both update
     * dialogs.
     */
    String content;
    /**
     * Update link from the server; null or empty falls back to a fixed store page.
     */
    private String mUpdateUrl;


    /**
     * Opens the link with ACTION_VIEW. If no app can handle it, the error is logged and a toast
     * shows the URL. Either way the activity then finishes.
     */
    private void goToUpdateApp() {
        Uri uri;
        if (mUpdateUrl!=null&&!mUpdateUrl.isEmpty()){
            uri = Uri.parse(mUpdateUrl);
        }else{
            uri = Uri.parse("https://play.google.com/store/apps/details?id=com.igamebuy.ig");
        }

        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(it);
        }catch (ActivityNotFoundException e){
            Log.e(TAG, "goToUpdateApp: ",e);
            Toast.makeText(getActivityContext(), getString(R.string.ig_welcome_no_found_url)+uri.toString(),Toast.LENGTH_LONG).show();
        }
        finish();

    }

    /**
     * Both buttons end this activity, Update through goToUpdateApp and Exit directly, so startup
     * cannot continue from this dialog.
     */
    @Override
    public void forceUpdateDialog() {

        IGBDialog.newInstance(getString(R.string.igb_find_new_version),content,
                getString(R.string.igb_go_update),getString(R.string.igb_welcome_exit))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        goToUpdateApp();
                    }

                    @Override
                    public void onNegative() {

                        finish();
                    }
                }).showAllowingStateLoss(getSupportFragmentManager(),"");

    }

    /**
     * Unlike the forced dialog, Cancel carries on with startup by calling requestData; Update
     * still finishes through goToUpdateApp.
     */
    @Override
    public void noForceUpdateDialog() {

        IGBDialog.newInstance(getString(R.string.igb_find_new_version),content,
                getString(R.string.igb_go_update),getString(R.string.igb_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        goToUpdateApp();
                    }

                    @Override
                    public void onNegative() {

                        mPresenter.requestData();

                    }
                }).showAllowingStateLoss(getSupportFragmentManager(),"");
    }

    /**
     * The server code is cut down to "zh" or "en". A manually chosen language wins: only sLanguage
     * is refreshed and no preload is scheduled. Otherwise the API language is stored, resources
     * are updated to LocaleHelper's effective language, and that language becomes sLanguage. For
     * example, "zh_TW" gives "zh", which toRequestLanguage turns into "zh_HK" if LocaleHelper
     * reports "zh".
     */
    @Override
    public void getAreaLanguageSuccess(String language) {
        String apiLanguage = normalizeLanguageCode(language);
        Log.d(TAG, "getAreaLanguageSuccess: apiLanguage=" + language
                + ", appLanguage=" + apiLanguage
                + ", manualLanguageBefore=" + LocaleHelper.getManualLanguage(this)
                + ", apiLanguageBefore=" + LocaleHelper.getApiLanguage(this));

        // Manual language has higher priority than api/system language.
        if (LocaleHelper.hasManualLanguage(this)) {
            IGBApplication.sLanguage = toRequestLanguage(LocaleHelper.getLanguage(this));
            Log.d(TAG, "getAreaLanguageSuccess: manual language exists, skip api language apply");
            return;
        }

        LocaleHelper.setApiLanguage(getApplicationContext(), apiLanguage);
        LocaleHelper.updateResources(this, LocaleHelper.getLanguage(this));

        IGBApplication.sLanguage = toRequestLanguage(LocaleHelper.getLanguage(this));
        Log.d(TAG, "getAreaLanguageSuccess: effectiveLanguageAfter=" + LocaleHelper.getLanguage(this)
                + ", requestLanguage=" + IGBApplication.sLanguage);

        preloadKnownPages();
    }

    /**
     * Case-insensitive prefix test with only two outcomes: "ZH-Hant" gives "zh", while "ja", "" or
     * null give "en".
     */
    private String normalizeLanguageCode(String rawLanguage) {
        if (TextUtils.isEmpty(rawLanguage)) {
            return "en";
        }
        String normalized = rawLanguage.toLowerCase();
        if (normalized.startsWith("zh")) {
            return "zh";
        }
        return "en";
    }

    /**
     * Only an exact "en" becomes "en_US"; every other value, null included, becomes "zh_HK".
     */
    private String toRequestLanguage(String appLanguage) {
        if ("en".equals(appLanguage)) {
            return "en_US";
        }
        return "zh_HK";
    }

    @Override
    public void getAreaLanguageFail(String msg) {
        Log.d(TAG, "getAreaLanguageFail() called with: message = [" + msg + "]");
    }

    /**
     * Feeds the area list into the shared CurrencyManager before the sample signs are logged.
     */
    @Override
    public void getAreaListSuccess(List<AreaBO> areaBoList) {
        CurrencyManager.getInstance(this).updateFromAreaBOList(areaBoList);
        testCurrencyFormat();
    }

    /**
     * Logs the formatted sign for six fixed codes and one unrecognised code under the
     * "CurrencyTest" tag; the results are not used anywhere else.
     */
    private void testCurrencyFormat() {
        String hkd = CurrencyManager.formatCurrencySign("HKD");
        String mop = CurrencyManager.formatCurrencySign("MOP");
        String myr = CurrencyManager.formatCurrencySign("MYR");
        String sgd = CurrencyManager.formatCurrencySign("SGD");
        String krw = CurrencyManager.formatCurrencySign("KRW");
        String usd = CurrencyManager.formatCurrencySign("USD");

        String xyz = CurrencyManager.formatCurrencySign("XYZ");

        android.util.Log.d("CurrencyTest", "HKD: " + hkd);
        android.util.Log.d("CurrencyTest", "MOP: " + mop);
        android.util.Log.d("CurrencyTest", "MYR: " + myr);
        android.util.Log.d("CurrencyTest", "SGD: " + sgd);
        android.util.Log.d("CurrencyTest", "KRW: " + krw);
        android.util.Log.d("CurrencyTest", "USD: " + usd);
        android.util.Log.d("CurrencyTest", "Unknown: " + xyz);

    }

    /**
     * An area list failure only shows a toast; nothing here stops startup.
     */
    @Override
    public void getAreaListFail(String msg) {
        IGBToast.makeText(this,msg);
    }
    @Override
    public void versionUpdateSuccess(VersionUpdateBean bean) {

        content = bean.data.update_content;//版本更改内容

        version = bean.data.version;//版本号版本号
        mUpdateUrl = bean.data.update_url;

        facebook_under_maintenance = bean.data.facebook_under_maintenance;
        extra = bean.data.extra;
        
        // 保存Turnstile配置到SharedPreferences
        TurnstileSP.save(this, bean.data.cf_switch, bean.data.captcha_url);

        // A null or empty article list keeps the previous goodsList and the stored ids as they
        // were.
        if (bean.data.activity_article_list != null && !bean.data.activity_article_list.isEmpty()) {
            goodsList = UrlUtils.convertIdsToUrls(bean.data.activity_article_list);
            // Clearing before saving leaves only the latest ids in the store.
            WebViewGoodSP.clear();
            WebViewGoodSP.saveStringList(KEY_KNOWN_URLS, bean.data.activity_article_list);

        }

        SharedPreferences.Editor edit = getSharedPreferences("version",MODE_PRIVATE).edit();
        edit.putString("version", version);
        edit.apply();

        SharedPreferences.Editor facebook_under_maintenance_edit = getSharedPreferences("facebook_under_maintenance",MODE_PRIVATE).edit();
        facebook_under_maintenance_edit.putString("facebook_under_maintenance", facebook_under_maintenance);
        facebook_under_maintenance_edit.apply();

        SharedPreferences.Editor extraCheck = getSharedPreferences("extra",MODE_PRIVATE).edit();
        extraCheck.putString("extra", extra);
        extraCheck.apply();

        preloadKnownPages();

    }

    @Override
    public void versionUpdateFail(String msg) {
        IGBToast.makeText(this,msg);

        IGBDialog.newInstance(getString(R.string.igb_welcome_request_error),msg,
                        getString(R.string.igb_welcome_retry),getString(R.string.igb_welcome_exit))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {

                        mPresenter.versionUpdate();

                    }

                    @Override
                    public void onNegative() {

                        finish();
                    }
                }).showAllowingStateLoss(getSupportFragmentManager(),"");

    }

    @Override
    public void showBottomLoading() {
        binding.progressBarWelcome.setVisibility(View.VISIBLE);
    }

    @Override
    public void disBottomLoading() {
        // GONE also removes the bar from the layout, not just from view.
        binding.progressBarWelcome.setVisibility(View.GONE);
    }

    @Override
    public Context getActivityContext() {
        return this;
    }
}
