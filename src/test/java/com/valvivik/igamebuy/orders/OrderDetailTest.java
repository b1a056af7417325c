/*
 * Drives the order-detail screen OrderDetailA against the demo account that Shop.demo prepares.
 * Each test opens the screen through open with an order id and a wallet flag, then checks which
 * fragment the order's status put in order_detail_frame_layout. The delivery tests tap the
 * logistics and pick-up-code views and read the text the resulting dialog shows. Confirming
 * receipt is checked on two sides: the order's status on the server, and the screen finishing with
 * a toast.
 */
package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.order_detail.OrderDetailA;
import com.valvivik.igamebuy.module.order_detail.fragment.completed_order.CompletedOrderF;
import com.valvivik.igamebuy.module.order_detail.fragment.pending_payment.PendingPaymentF;
import com.valvivik.igamebuy.module.order_detail.fragment.pick_up_order.PickUpOrderF;
import com.valvivik.igamebuy.module.order_detail.fragment.wallet_order.WalletOrderF;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order detail's fragment per status and its delivery actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Passes the two extras the screen reads and runs create, start and resume through setup. The
     * fragment is not yet in place when setup returns, so the waitFor holds the return until
     * content(a) finds one.
     */
    private OrderDetailA open(String orderId, boolean wallet) {
        Intent i = new Intent(IGBApplication.getAppContext(), OrderDetailA.class)
                .putExtra("order_id", orderId).putExtra("is_wallet_order", wallet);
        OrderDetailA a = Robolectric.buildActivity(OrderDetailA.class, i).setup().get();
        StandInRule.waitFor(() -> content(a) != null);
        return a;
    }

    /**
     * Whatever fragment fills order_detail_frame_layout at this moment, or null before one is
     * added.
     */
    private static Fragment content(OrderDetailA a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.order_detail_frame_layout);
    }

    @Test
    public void statusChoosesTheFragment() {
        Shop.demo(standIn);
        // The order's data on the server picks the fragment. S2026000001 must give the completed
        // fragment, a fresh order from Shop.order gives pending payment, and W2026000001 with the
        // wallet flag gives the wallet fragment.
        assertTrue(content(open("S2026000001", false)) instanceof CompletedOrderF);
        assertTrue(content(open(Shop.order(standIn, "500201", 1), false)) instanceof PendingPaymentF);
        assertTrue(content(open("W2026000001", true)) instanceof WalletOrderF);
    }

    @Test
    public void deliveredParcelShowsLogisticsAndReceiptCanBeConfirmed() {
        Shop.demo(standIn);
        OrderDetailA a = open("S2026000003", false);
        assertTrue(content(a) instanceof PickUpOrderF);
        View logistics = a.findViewById(R.id.order_detail_delivery_info);
        assertEquals(View.VISIBLE, logistics.getVisibility());
        logistics.performClick();
        // The dialog shows only after the click is handled, so the latest dialog is polled until
        // it exists and is showing before its text is read.
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(R.id.textView150)).getText().toString().contains("SF1234567890"));
        d.dismiss();

        // Confirming receipt is checked first on the server, where the order's status must become
        // 4, and then on the screen, which must finish. The toast text is compared whole,
        // including its leading "10:".
        a.findViewById(R.id.order_detail_confirm_pick).performClick();
        StandInRule.waitFor(() -> Shop.status(standIn, "S2026000003") == 4);
        StandInRule.waitFor(() -> a.isFinishing());
        assertEquals("10:Receipt confirmed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storePickUpShowsThePickUpCode() {
        Shop.demo(standIn);
        OrderDetailA a = open("S2026000004", false);
        View code = a.findViewById(R.id.order_detail_pick_up_vercode);
        assertEquals(View.VISIBLE, code.getVisibility());
        code.performClick();
        // The pick-up code shows in an IGBDialog fragment, which Shop.dialog finds even inside
        // child fragment managers; shownText then needs a shown TextView whose text is exactly
        // PK-3301.
        StandInRule.waitFor(() -> Shop.dialog(a, IGBDialog.class) != null);
        View v = Shop.dialog(a, IGBDialog.class).getDialog().getWindow().getDecorView();
        assertTrue(Shop.shownText(v, "PK-3301"));
    }
}
