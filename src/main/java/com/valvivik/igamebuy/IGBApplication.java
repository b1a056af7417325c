package com.valvivik.igamebuy;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.valvivik.igamebuy.module.active_article.business_object.SubCategoryInfo;
import com.valvivik.igamebuy.utils.AreaCodeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: holds the process-wide values the screens share.
 */
public class IGBApplication extends Application {

    private static Context sContext;

    /** Current area code; never null (the stored area, Hong Kong until one is chosen). */
    public static String sAreaCode;
    /** The package's version name, sent as "version" to the API. */
    public static String sVersionName;
    /** "SWdhbWVCdXlfd2ViX2xvZ2lu=<token>" after a login, "" when logged out. */
    public static String sCookie;
    public static String sLanguage;
    public static String sPayTypeCode;
    public static String sPayTypeName;
    public static String sOrderId;
    public static String sOrderPrice;
    public static List<SubCategoryInfo> sSubCategoryInfoList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        try {
            sVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            sVersionName = "";
        }
        // The login screens store the cookie here; a restart keeps the session.
        sCookie = getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("cookie", "");
        sAreaCode = AreaCodeUtil.getInstance(this).getCurrentArea().code;
    }

    public static Context getAppContext() {
        return sContext;
    }
}
