package com.valvivik.igamebuy.goods;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.goods.webviewpay.IGBWebViewPayA;
import com.valvivik.igamebuy.view.dialog.IGBOrderStatusDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The web payment screen hands off to a payment app, then polls the wallet order's status. */
@RunWith(RobolectricTestRunner.class)
public class WebPayTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** A wallet order as the goods screen's pay button makes it; returns {orderid, payment_url}. */
    private String[] walletOrder() throws Exception {
        // item_desc is sent as an empty value rather than left out, so the form always carries all
        // ten fields.
        FormBody form = new FormBody.Builder().add("version", "refactor").add("cid", "5001").add("role_data", "x")
                .add("item_code", "W60").add("item_name", "60 Crystals").add("item_data", "w60").add("roleid", "R5001")
                .add("role_name", "Aria").add("timestamp", "1").add("item_desc", "").build();
        // The session comes from IGBApplication.sCookie, so each test calls loginAs before making
        // the order.
        String body = new OkHttpClient().newCall(new Request.Builder().url(standIn.server.url() + "/fast-buy/order/v2")
                .header("Cookie", IGBApplication.sCookie).post(form).build()).execute().body().string();
        // Fails with an exception if the reply has no data object.
        com.google.gson.JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        // A missing field fails here too, because get returns null.
        return new String[]{data.get("orderid").getAsString(), data.get("payment_url").getAsString()};
    }

    private ActivityController<IGBWebViewPayA> payAndComeBack(String orderId, String url) {
        // commit writes synchronously, so the id is stored before the activity is built below.
        IGBApplication.getAppContext().getSharedPreferences("orderid", Context.MODE_PRIVATE).edit().putString("orderid", orderId).commit();
        ActivityController<IGBWebViewPayA> c = Robolectric.buildActivity(IGBWebViewPayA.class,
                new Intent().putExtra("webview_url", url)).setup();
        WebView web = c.get().findViewById(R.id.igb_webview_pay);
        // Waits until the WebView has loaded a URL, so the page has been requested before the link
        // is sent to the client.
        StandInRule.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Calls the screen's own WebViewClient as if the page had redirected to a payment app for
        // this order.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "payapp://pay?order=" + orderId);
        // The pause-stop-restart-start-resume chain plays leaving for the payment app and
        // returning.
        c.pause().stop().restart().start().resume();
        return c;
    }

    @Test
    public void pendingOrderKeepsPollingAndTheScreenStays() throws Exception {
        standIn.loginAs("demo");
        String[] order = walletOrder();
        ActivityController<IGBWebViewPayA> c = payAndComeBack(order[0], order[1]);
        // Each round moves main-looper time on by 6 s, waits 200 ms for network replies, then runs
        // their callbacks: 3 rounds give 18 s.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void cancelClosesTheWaitingDialog() throws Exception {
        standIn.loginAs("demo");
        String[] order = walletOrder();
        ActivityController<IGBWebViewPayA> c = payAndComeBack(order[0], order[1]);
        // Takes the status dialog to be the first fragment; with none, get(0) throws.
        IGBOrderStatusDialog dialog = (IGBOrderStatusDialog) c.get().getSupportFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(R.id.igb_global_cancel).performClick();
        // Runs the pending dismiss before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void unknownOrderEndsThePaymentScreen() throws Exception {
        standIn.loginAs("demo");
        String[] order = walletOrder();
        // A real order and URL, but the stored id is one the server never issued.
        ActivityController<IGBWebViewPayA> c = payAndComeBack("W-unknown", order[1]);
        StandInRule.waitFor(() -> c.get().isFinishing());
        assertTrue(c.get().isFinishing());
    }
}
