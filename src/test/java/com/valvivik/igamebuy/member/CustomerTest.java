/*
 * Opens the customer screen without logging in, waits for the four channel rows, clicks the second
 * channel's text row and reads the system clipboard. It then presses the online-service button,
 * takes the intent the screen started and builds IGBOnlineCustomerA from that same intent, so the
 * page gets whatever extras the customer screen put in. The last check is on the address the
 * page's WebView loaded.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.customer.IGBCustomerA;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Customer channels (a WhatsApp entry copies its link) and the online service page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void channelsListedWhatsAppCopiedOnlineServiceOpens() {
        IGBCustomerA a = Robolectric.buildActivity(IGBCustomerA.class).setup().get();
        View root = a.getWindow().getDecorView();
        RecyclerView rows = a.findViewById(R.id.id_customer_list);
        // The second half of the condition ensures that get(1) below finds a second
        // id_customer_recycler view.
        StandInRule.waitFor(() -> rows.getAdapter().getItemCount() == 4 && Screens.all(root, R.id.id_customer_recycler).size() > 1);

        // rows keep the server order: phone, WhatsApp, LINE, e-mail
        View whatsApp = Screens.all(Screens.all(root, R.id.id_customer_recycler).get(1), R.id.id_customer_text).get(0);
        ((View) whatsApp.getParent()).performClick();
        // The row click puts the link on the clipboard, so the primary clip's first item holds it.
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://wa.me/85290000000", clip.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.id_customer_online_customer).performClick();
        Intent online = shadowOf(a).getNextStartedActivity();
        assertEquals(IGBOnlineCustomerA.class.getName(), online.getComponent().getClassName());
        IGBOnlineCustomerA page = Robolectric.buildActivity(IGBOnlineCustomerA.class, online).setup().get();
        WebView web = page.findViewById(R.id.id_igb_customer_web);
        // The WebView's address is waited for, then only its CUSTOMER_URL prefix is compared.
        StandInRule.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(true, shadowOf(web).getLastLoadedUrl().startsWith(IGBConstant.CUSTOMER_URL));
    }
}
