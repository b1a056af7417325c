/*
 * Opens the transaction records screen as "demo" on one of two tabs, picked by the page_index
 * extra: 0 for balance, 1 for IG currency. The balance test reads the recharge rows, follows the
 * receipt button into IGBReceiptA and saves the receipt through a shadowed content resolver. The
 * IG-currency tests check the balance shown and that a record's description, edited in MemberData
 * before the screen opens, appears word for word.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.personal_center.transaction_records.IGBTransactionRecordsA;
import com.valvivik.igamebuy.module.receipt.IGBReceiptA;
import com.valvivik.igamebuy.server.MemberData;
import com.valvivik.igamebuy.server.State;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

/** Balance (recharge records, the recharge's receipt shown and saved) and IG-currency records, page_index 0 and 1. */
@RunWith(RobolectricTestRunner.class)
public class TransactionRecordsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** IGBConstant.RECEIPT is fixed when the class loads: this test runs in a sandbox of its own (as ReceiptTest). */
    @Test
    @Config(instrumentedPackages = "com.valvivik.igamebuy.member.receipt")
    public void balancePageListsRechargesAndOpensTheReceipt() {
        standIn.loginAs("demo");
        IGBTransactionRecordsA a = Robolectric.buildActivity(IGBTransactionRecordsA.class,
                new Intent().putExtra("page_index", 0)).setup().get();
        View root = a.getWindow().getDecorView();
        StandInRule.waitFor(() -> !Screens.all(root, R.id.id_igb_recharge_order).isEmpty());
        RecyclerView records = (RecyclerView) Screens.all(root, R.id.rl_recharge_record).get(0);
        // The order number is the first row's, and the balance figure is read straight from the
        // screen.
        assertEquals(3, records.getAdapter().getItemCount()); // two records and the footer
        List<View> orders = Screens.all(root, R.id.id_igb_recharge_order);
        assertEquals("P2026010500001", ((TextView) orders.get(0)).getText().toString());
        assertEquals("500", ((TextView) a.findViewById(R.id.id_igb_my_balance_count)).getText().toString());

        // the credited recharge (status 1) has a receipt
        View receipt = Screens.all(root, R.id.id_igb_recharge_receipt).get(0);
        // Only the credited recharge in the first row shows its receipt button.
        assertEquals(View.VISIBLE, receipt.getVisibility());
        receipt.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(IGBReceiptA.class.getName(), next.getComponent().getClassName());
        // The receipt screen gets the order number through the "billid" extra.
        assertEquals("P2026010500001", next.getStringExtra("billid"));

        // the stand-in draws the recharge's receipt; once shown it can be saved to the album
        IGBReceiptA shown = Robolectric.buildActivity(IGBReceiptA.class, next).setup().get();
        View save = shown.findViewById(R.id.button5);
        // The save button appears only after the receipt is shown.
        StandInRule.waitFor(() -> save.getVisibility() == View.VISIBLE);
        // The content resolver is prepared so that what saving writes can be read back: insert ids
        // are set, and an output stream is tied to the image URI ending in /1.
        shadowOf(shown.getContentResolver()).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(shown.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), stored);
        save.performClick();
        assertEquals(shown.getString(R.string.igb_receipt_saved_to_album), ShadowToast.getTextOfLatestToast());
        // Besides the toast, the insert must go to the external images table and the first stored
        // byte must match.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(shown.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals((byte) 0xFF, stored.toByteArray()[0]);
    }

    @Test
    public void igCurrencyPageListsItsRecords() {
        standIn.loginAs("demo");
        IGBTransactionRecordsA a = Robolectric.buildActivity(IGBTransactionRecordsA.class,
                new Intent().putExtra("page_index", 1)).setup().get();
        View root = a.getWindow().getDecorView();
        StandInRule.waitFor(() -> Screens.all(root, R.id.id_transaction_order).size() >= 2);
        // Thousand separators are removed before comparing, so "1,200" and "1200" both match.
        assertEquals("1200", ((TextView) a.findViewById(R.id.id_igb_my_ig_currency_count)).getText().toString().replace(",", ""));
    }

    @Test
    public void aDescriptionWithAPercentSignIsListedAsWritten() {
        standIn.loginAs("demo");
        // The record is edited before the screen is built, so the screen's first load already
        // returns the new text.
        for (JsonElement e : MemberData.of(standIn.server.state()).userList(standIn.server.state().findAccount(null, "demo"), "leftamt")) {
            if ("B2026010400002".equals(State.text(e.getAsJsonObject(), "billid"))) e.getAsJsonObject().addProperty("matter", "100% bonus");
        }
        IGBTransactionRecordsA a = Robolectric.buildActivity(IGBTransactionRecordsA.class,
                new Intent().putExtra("page_index", 1)).setup().get();
        View root = a.getWindow().getDecorView();
        // A title must equal the text exactly, percent sign included.
        StandInRule.waitFor(() -> Screens.all(root, R.id.id_transaction_title).stream()
                .anyMatch(v -> "100% bonus".equals(((TextView) v).getText().toString())));
    }
}
