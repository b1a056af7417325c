/*
 * Robolectric test that opens IGBAliCardPayA for a new order of goods 500401 and waits for the
 * saved cards to load. It then taps the pay button and checks that the activity finishes while the
 * order on the server stays at status 1.
 */
package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.ali_card_pay.IGBAliCardPayA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Paying by card through the cashier component, which takes no payment here. */
@RunWith(RobolectricTestRunner.class)
public class CardPayTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void savedCardsListThenCardPaymentEndsUnpaid() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        Intent i = new Intent(IGBApplication.getAppContext(), IGBAliCardPayA.class).putExtra("order_id", id)
                .putExtra("order_amount", "HK$ 100.94").putExtra("pay_type", "card_hk")
                .putExtra("pay_channel_name", "Credit card").putExtra("discount_type", "");
        IGBAliCardPayA a = Robolectric.buildActivity(IGBAliCardPayA.class, i).setup().get();
        TextView card = a.findViewById(R.id.layout_credit_card_item).findViewById(R.id.textView93);
        // The first card row shows the masked number; waiting on its text confirms the saved-card
        // answer has been bound to the view before the list size is read.
        StandInRule.waitFor(() -> "**** **** **** 1111".equals(card.getText().toString()));
        List<?> cards = Shop.field(a, "mAliPayCardBoList");
        assertEquals(2, cards.size());

        a.findViewById(R.id.button2).performClick();
        StandInRule.waitFor(a::isFinishing);
        // Status 1 is the pending state the order was created in, so leaving the card screen did
        // not mark it paid.
        assertEquals(1, Shop.status(standIn, id));
        // A further order for the same goods can still be created after the card attempt.
        assertTrue(Shop.order(standIn, "500401", 1) != null);
    }
}
