// Stand-in for the Alipay AMS cashier component SDK (com.alipay.ams.component.sdk.payment), a
// downloaded billing SDK that no package registry serves. Written from this app's callers only.
// It takes no payment: every session is answered as not paid.
package com.alipay.ams.component.sdk.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card cashier. This stand-in has no payment service behind it, so createComponent always reports
 * "SDK_PAYMENT_FAIL" (payment not completed) to the configured listener; it never reports success.
 */
public class AMSCashierPayment {

    public static class Builder {
        private final AMSCashierPaymentConfiguration configuration;

        public Builder(Activity activity, AMSCashierPaymentConfiguration configuration) {
            this.configuration = configuration;
        }

        public AMSCashierPayment build() {
            return new AMSCashierPayment(configuration);
        }
    }

    private final AMSCashierPaymentConfiguration configuration;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AMSCashierPayment(AMSCashierPaymentConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Opens a payment session; the answer arrives on the main thread through the listener. */
    public void createComponent(Activity activity, String paymentSessionData) {
        handler.post(() -> {
            if (configuration.listener == null) return;
            JSONObject detail = new JSONObject();
            try {
                JSONObject result = new JSONObject();
                result.put("paymentResultCode", "PAYMENT_NOT_COMPLETED");
                result.put("paymentResultMessage", "Payment was not completed.");
                result.put("paymentStatus", "FAIL");
                detail.put("result", result.toString());
            } catch (JSONException ignored) {
                // put only throws for non-finite numbers
            }
            configuration.listener.onEventCallback("SDK_PAYMENT_FAIL",
                    new AMSEventResult("Payment was not completed.", detail));
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
