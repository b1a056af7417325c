// Stand-in for the Alipay AMS cashier component SDK (com.alipay.ams.component.sdk.payment), a
// downloaded billing SDK that no package registry serves. Written from this app's callers only.
package com.alipay.ams.component.sdk.payment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Settings for the cashier: locale, string options and the listener that receives its events.
 */
public class AMSCashierPaymentConfiguration {

    /** Receives the cashier's events, e.g. "SDK_PAYMENT_FAIL", with their details. */
    public interface OnCheckoutListener {
        void onEventCallback(String eventCode, AMSEventResult eventResult);
    }

    Locale locale;
    final Map<String, String> options = new HashMap<>();
    OnCheckoutListener listener;

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setOption(String key, String value) {
        options.put(key, value);
    }

    public void setOnCheckoutListener(OnCheckoutListener listener) {
        this.listener = listener;
    }
}
