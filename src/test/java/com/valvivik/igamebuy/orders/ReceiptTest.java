/*
 * Opens the order list on the all tab, finds the row of S2026000001 and taps its receipt button,
 * then builds IGBReceiptA from the Intent that tap started. It takes requests from the
 * MockWebServer behind the standIn server until one under /goods/receipt arrives, and checks that
 * request's path and cookie. Saving is checked through Robolectric's content resolver: the
 * insert's target Uri and the first bytes written to the registered stream.
 */
package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.order_record.IGBOrderRecordA;
import com.valvivik.igamebuy.module.order_record.business_object.OrderInfo;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF;
import com.valvivik.igamebuy.module.receipt.IGBReceiptA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The receipt of a completed order, opened from its row in the order list, is fetched from
 * IGBConstant.RECEIPT with the session cookie and saved to MediaStore. IGBConstant is fixed when the
 * class loads, so this class runs in a sandbox of its own (as RiskBlockTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valvivik.igamebuy.orders.receipt")
public class ReceiptTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void receiptOfACompletedOrderLoadsWithTheSessionAndSaves() throws InterruptedException {
        Shop.demo(standIn);
        Intent i = new Intent(IGBApplication.getAppContext(), IGBOrderRecordA.class).putExtra("page_index", 0);
        IGBOrderRecordA list = Robolectric.buildActivity(IGBOrderRecordA.class, i).setup().get();
        OrderRecordF all = (OrderRecordF) ((List<?>) Shop.field(list, "mFragmentList")).get(0);
        List<OrderInfo> rows = Shop.field(all, "mList");
        StandInRule.waitFor(() -> rows.size() == 4);
        int completed = -1;
        // The row is found by id because its position depends on the server's list order.
        for (int n = 0; n < rows.size(); n++) if (rows.get(n).orderId.equals("S2026000001")) completed = n;
        RecyclerView rv = all.getView().findViewById(R.id.rl_order_record);
        Shop.layout(rv);
        rv.findViewHolderForAdapterPosition(completed).itemView.findViewById(R.id.btn_record_receipt).performClick();

        // Robolectric records started activities without launching them, so the receipt screen is
        // built here from the recorded Intent.
        IGBReceiptA a = Robolectric.buildActivity(IGBReceiptA.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View save = a.findViewById(R.id.button5);
        StandInRule.waitFor(() -> save.getVisibility() == View.VISIBLE);
        // The MockWebServer is read from the standIn server's private field, because its request
        // queue is needed here.
        MockWebServer server = Shop.field(standIn.server, "server");
        RecordedRequest r;
        // Requests from the list screen sit in the same queue, so requests are taken one at a time
        // until the receipt's path appears. takeRequest returns null once a second passes with
        // nothing queued.
        do {
            r = server.takeRequest(1, TimeUnit.SECONDS);
        } while (!r.getPath().startsWith("/goods/receipt"));
        // The whole path is compared, so the query parameters must come in this order with these
        // values.
        assertEquals("/goods/receipt?billid=S2026000001&type=2&orderType=1", r.getPath());
        assertEquals(IGBApplication.sCookie, r.getHeader("Cookie"));

        // the insert gets id 1; what the screen writes to that Uri lands in the buffer
        shadowOf(a.getContentResolver()).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), stored);
        // Gives the receipt screen's views a measured size and layout before the save.
        Shop.layout(a.getWindow().getDecorView());
        save.performClick();
        assertEquals(a.getString(R.string.igb_receipt_saved_to_album), ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(a.getContentResolver()).getInsertStatements().get(0).getUri());
        // Only the first two bytes written to the stream are checked against fixed values.
        assertEquals((byte) 0xFF, stored.toByteArray()[0]);
        assertEquals((byte) 0xD8, stored.toByteArray()[1]);
    }
}
