/*
 * Stand-in for the AppsFlyer licence-verification library (com.appsflyer.lvl), which is not served.
 * The AppsFlyer SDK (af-android-sdk) calls it from its event logging and expects it may be absent;
 * on the JVM a missing class fails when the SDK's listener class is linked, so this stand-in gives
 * the two members the SDK uses. It verifies nothing: every check reports a failure, as a device
 * without the library would leave the licence unverified.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    /** What the SDK is told about a licence check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    /** Reports at once that the licence could not be verified (no verification service here). */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence verification is not available"));
    }
}
