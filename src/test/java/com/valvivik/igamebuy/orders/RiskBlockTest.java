package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.server.Orders;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Risk events pushed on the order's WebSocket (IGBConstant.WSS + order id). IGBConstant.WSS is
 * fixed when the class loads, from the stand-in's address of that moment, so this class runs in a
 * sandbox of its own (the extra instrumented package gives it one) and loads IGBConstant afresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valvivik.igamebuy.orders.socket")
public class RiskBlockTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void riskBlockEventOnTheOrderSocketShowsTheMessage() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        assertTrue(IGBConstant.WSS, IGBConstant.WSS.startsWith(standIn.server.url().replace("http", "ws")));
        Intent i = new Intent(IGBApplication.getAppContext(), IGBOrderPaymentEntityA.class)
                .putExtra("order_id", id).putExtra("deliver_way", 0);
        IGBOrderPaymentEntityA a = Robolectric.buildActivity(IGBOrderPaymentEntityA.class, i).setup().get();
        RecyclerView channels = a.findViewById(R.id.igb_layout_order_payment_entity_pay_channel).findViewById(R.id.recyclerView);
        StandInRule.waitFor(() -> channels.getAdapter().getItemCount() == 3);
        Orders orders = Orders.of(standIn.server.state());
        StandInRule.waitFor(() -> orders.push(id, "risk-block", "Payment blocked for review") == 1);
        StandInRule.waitFor(() -> Shop.dialog(a, IGBDialog.class) != null);
    }
}
