/*
 * Opens PhysicalGoodsA for goods 6001 as the demo user and waits for its buy bar to become visible
 * before any click. One test chooses express delivery and buys, then checks the checkout Intent
 * and the order the server stored for it. The other adds the goods to the cart and watches the
 * server's cart for the demo user.
 */
package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.physical_goods.PhysicalGoodsA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A physical goods' detail, buying it with the chosen delivery way, and adding it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalGoodsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private PhysicalGoodsA open() {
        Intent i = new Intent(IGBApplication.getAppContext(), PhysicalGoodsA.class).putExtra("goods_id", "6001");
        PhysicalGoodsA a = Robolectric.buildActivity(PhysicalGoodsA.class, i).setup().get();
        // The buy bar turns visible only after the goods detail has loaded, so this wait keeps
        // tests from clicking an unfilled screen.
        StandInRule.waitFor(() -> a.findViewById(R.id.igb2_physical_goods_buy_bottom).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void buyingOpensTheCheckoutWithTheChosenDeliveryWay() {
        Shop.demo(standIn);
        PhysicalGoodsA a = open();
        // Only the end of the price text is fixed; any prefix before " 299.0" passes.
        assertTrue(((TextView) a.findViewById(R.id.textView74)).getText().toString().endsWith(" 299.0"));
        a.findViewById(R.id.constraintLayout5).performClick(); // express delivery
        a.findViewById(R.id.button2).performClick();
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(IGBOrderPaymentEntityA.class.getName(), checkout.getComponent().getClassName());
        // The fallback 0 is also a real deliver_way value, so only 1 shows the express choice
        // reached the Intent.
        assertEquals(1, checkout.getIntExtra("deliver_way", 0));
        // The order id from the Intent is looked up in the server's catalogue to check the stored
        // goods code 600101 and entity_flag 1.
        JsonObject order = Shop.serverOrder(standIn, checkout.getStringExtra("order_id"));
        assertEquals("600101", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_code").getAsString());
        assertEquals(1, order.get("entity_flag").getAsInt());
    }

    @Test
    public void addToCartPutsTheGoodsInTheCart() {
        JsonObject user = Shop.demo(standIn);
        PhysicalGoodsA a = open();
        a.findViewById(R.id.button3).performClick();
        // carts is the catalogue's own goods object, so the waitFor re-reads the same object while
        // the add request from button3 creates the user's cart array in it.
        JsonObject carts = standIn.server.state().catalogue.getAsJsonObject("goods");
        StandInRule.waitFor(() -> carts.has("carts") && carts.getAsJsonObject("carts").has(user.get("userid").getAsString())
                && carts.getAsJsonObject("carts").getAsJsonArray(user.get("userid").getAsString()).size() == 1);
        JsonArray cart = carts.getAsJsonObject("carts").getAsJsonArray(user.get("userid").getAsString());
        // The one cart line must carry entity_flag 1, as the bought order does.
        assertEquals(1, cart.get(0).getAsJsonObject().get("entity_flag").getAsInt());
    }
}
