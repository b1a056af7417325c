/*
 * Fetches the selectable areas from the home service, shows the region and language dialog with
 * the current area and language preselected, and applies the user's choice. The current area and
 * normalized stored language are read once before the request, and every later comparison is
 * against those values. On confirm, a changed area is saved through AreaCodeUtil and copied to
 * IGBApplication.sAreaCode. A changed language is saved through LocaleHelper, mirrored into
 * IGBApplication.sLanguage in platform form, and clears the WebView preload cache. The listener
 * then gets both choices and the two changed flags; request or response failures reach onError
 * instead.
 */
package com.valvivik.igamebuy.module.area_switch;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.LocaleHelper;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.view.dialog.IGBSelectRegionDialog;
import com.valvivik.igamebuy.webview.WebViewPreloader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class AreaSelectionLauncher {
    private static final String TAG = "AreaSelectionLauncher";

    public interface Listener {
        void onConfirm(SelectionResult result);
        void onError(String message);
    }

    /**
     * Carries the area and language chosen in the dialog, plus whether each differs from the
     * values read when show was called.
     */
    public static class SelectionResult {
        public final AreaBO area;
        public final String languageCode;
        public final boolean areaChanged;
        public final boolean languageChanged;

        public SelectionResult(AreaBO area, String languageCode, boolean areaChanged, boolean languageChanged) {
            this.area = area;
            this.languageCode = languageCode;
            this.areaChanged = areaChanged;
            this.languageChanged = languageChanged;
        }
    }

    private AreaSelectionLauncher() {
    }

    /**
     * The given context is used for the dialog and locale calls, while area storage uses its
     * application context.
     */
    public static void show(final Context context, final Listener listener) {
        final Context appContext = context.getApplicationContext();
        final AreaBO currentArea = AreaCodeUtil.getInstance(appContext).getCurrentArea();
        // Normalized to "en" or "zh" before it is passed to the dialog and compared on confirm.
        final String currentLanguage = getCurrentStoredLanguage(context);

        Log.d(TAG, "show: currentArea=" + currentArea.code
                + ", currentLanguage=" + currentLanguage
                + ", storedLanguage=" + LocaleHelper.getLanguage(context));

        ServiceBuild.getHomeService().getArea()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GetAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GetAreaBean getAreaBean) {
                        // Success needs the code "1000" and a non-empty area list; any other
                        // response, including "1000" with no areas, goes to listener.onError with
                        // the server's message.
                        boolean isSuccess = "1000".equals(getAreaBean.code) && getAreaBean.data != null && !getAreaBean.data.isEmpty();
                        if (isSuccess) {
                            // If the Activity is finishing or destroyed, the result is dropped and
                            // neither listener callback runs.
                            if (!canShowDialog(context)) {
                                return;
                            }
                            IGBSelectRegionDialog.show(context, mapAreaList(getAreaBean.data), currentArea.code, currentLanguage,
                                    new IGBSelectRegionDialog.Listener() {
                                        @Override
                                        public void onConfirm(AreaBO selectedArea, String selectedLanguage) {
                                            // Both flags compare against the values read before
                                            // the request; for example, current "zh" with selected
                                            // "en" gives languageChanged true, and only the
                                            // language branch runs if the area code is unchanged.
                                            boolean areaChanged = !currentArea.code.equals(selectedArea.code);
                                            boolean languageChanged = !currentLanguage.equals(selectedLanguage);

                                            Log.d(TAG, "onConfirm: selectedArea=" + selectedArea.code
                                                    + ", selectedLanguage=" + selectedLanguage
                                                    + ", currentLanguage=" + currentLanguage
                                                    + ", areaChanged=" + areaChanged
                                                    + ", languageChanged=" + languageChanged);

                                            if (areaChanged) {
                                                AreaCodeUtil.getInstance(appContext).setCurrentArea(selectedArea);
                                                IGBApplication.sAreaCode = selectedArea.code;
                                            }

                                            if (languageChanged) {
                                                LocaleHelper.setManualLanguage(context, selectedLanguage);
                                                // "en" becomes "en_US"; any other code, including
                                                // "zh", becomes "zh_HK".
                                                IGBApplication.sLanguage = toPlatformLanguage(selectedLanguage);
                                                Log.d(TAG, "onConfirm: locale updated, effectiveLanguage="
                                                        + LocaleHelper.getLanguage(context)
                                                        + ", currentLanguageAfterSet="
                                                        + getCurrentStoredLanguage(context));
                                            }

                                            // Preloaded WebView content is cleared only when the
                                            // language changed; an area-only change keeps it.
                                            if (languageChanged) {
                                                WebViewPreloader.getInstance().clearCache();
                                            }

                                            if (listener != null) {
                                                listener.onConfirm(new SelectionResult(selectedArea, selectedLanguage, areaChanged, languageChanged));
                                            }
                                        }
                                    });
                            return;
                        }
                        if (listener != null) {
                            listener.onError(getAreaBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures arrive here; the listener receives the
                        // throwable's localized message, which can be null.
                        if (listener != null) {
                            listener.onError(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static String getCurrentStoredLanguage(Context context) {
        return normalizeLanguageCode(LocaleHelper.getLanguage(context));
    }

    /**
     * Any non-Activity context is allowed; an Activity is allowed only while it is neither
     * finishing nor destroyed.
     */
    private static boolean canShowDialog(Context context) {
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /**
     * Maps each response entry to an AreaBO in the same order; the currency sign is derived from
     * the currency code, and integral_rate is divided by 10000, so 2500 becomes 0.25.
     */
    private static List<AreaBO> mapAreaList(List<GetAreaBean.DataBean> data) {
        List<AreaBO> result = new ArrayList<>();
        for (GetAreaBean.DataBean item : data) {
            result.add(new AreaBO(
                    item.area_code,
                    item.area_name,
                    item.area_language,
                    item.area_currency,
                    NumberUtils.formatCurrencySign(item.area_currency),
                    item.phone_area_code,
                    item.integral_rate / 10000.0,
                    item.icon
            ));
        }
        return result;
    }

    private static String toPlatformLanguage(String languageCode) {
        return "en".equals(languageCode) ? "en_US" : "zh_HK";
    }

    /**
     * A null or blank code becomes "en", any code starting with "zh" in any case becomes "zh" (for
     * example "zh-TW" or "ZH_hk"), and every other code, such as "fr", becomes "en".
     */
    private static String normalizeLanguageCode(String languageCode) {
        if (languageCode == null || languageCode.trim().isEmpty()) {
            return "en";
        }
        if (languageCode.toLowerCase().startsWith("zh")) {
            return "zh";
        }
        return "en";
    }
}
