// Stand-in for the Alipay AMS cashier component SDK (com.alipay.ams.component.sdk.payment), a
// downloaded billing SDK that no package registry serves. Written from this app's callers only.
package com.alipay.ams.component.sdk.payment;

import org.json.JSONObject;

/**
 * Details of one cashier event: a message and a JSON object whose "result" entry holds the
 * payment result as JSON text.
 */
public class AMSEventResult {
    public final JSONObject b;
    private final String message;

    public AMSEventResult(String message, JSONObject b) {
        this.message = message;
        this.b = b;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AMSEventResult{message=" + message + ", b=" + b + "}";
    }
}
