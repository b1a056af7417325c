package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.pay_center.pay_pass.IGBPayPassDialog;
import com.valvivik.igamebuy.module.pay_result.IGB2PayResultA;
import com.valvivik.igamebuy.module.pay_result.fragment.PayFailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1/J2: the checkout of an order, its balance and third-party payment and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private IGBOrderPaymentEntityA open(String orderId) {
        Intent i = new Intent(IGBApplication.getAppContext(), IGBOrderPaymentEntityA.class)
                .putExtra("order_id", orderId).putExtra("deliver_way", 0);
        IGBOrderPaymentEntityA a = Robolectric.buildActivity(IGBOrderPaymentEntityA.class, i).setup().get();
        RecyclerView channels = channels(a);
        StandInRule.waitFor(() -> channels.getAdapter().getItemCount() == 3);
        return a;
    }

    private static RecyclerView channels(IGBOrderPaymentEntityA a) {
        return a.findViewById(R.id.igb_layout_order_payment_entity_pay_channel).findViewById(R.id.recyclerView);
    }

    /** Picks the channel and pays (the policy starts ticked), entering the pay password when asked. */
    private static void pay(IGBOrderPaymentEntityA a, int channel, String password) {
        Shop.tapRow(channels(a), channel);
        StandInRule.waitFor(() -> a.findViewById(R.id.igb_layout_order_payment_entity_bottom).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.button3).performClick();
        if (password != null) {
            StandInRule.waitFor(() -> Shop.dialog(a, IGBPayPassDialog.class) != null);
            View d = Shop.dialog(a, IGBPayPassDialog.class).getDialog().getWindow().getDecorView();
            ((EditText) d.findViewById(R.id.pay_pass_edittext)).setText(password);
            d.findViewById(R.id.btn_confirm_pay).performClick();
        }
    }

    @Test
    public void balancePaymentPaysTheOrder() {
        JsonObject user = Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        IGBOrderPaymentEntityA a = open(id);
        assertEquals(id, ((TextView) a.findViewById(R.id.textView168)).getText().toString());

        pay(a, 0, "123456");
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(IGB2PayResultA.class.getName(), result.getComponent().getClassName());
        assertEquals(2, Shop.status(standIn, id));
        assertEquals("402.00", user.get("left_amount").getAsString());
        // the result screen decides by this code (its success path also reports to AppsFlyer)
        assertEquals(1, result.getIntExtra("flag", 0));
        assertEquals("10", result.getStringExtra("pay_result_code"));
    }

    @Test
    public void wrongPayPasswordOrShortBalanceLeavesTheOrderPending() {
        JsonObject user = Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        IGBOrderPaymentEntityA a = open(id);
        pay(a, 0, "654321");
        StandInRule.waitFor(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Shop.status(standIn, id));

        user.addProperty("left_amount", "10.00");
        Shop.dialog(a, IGBPayPassDialog.class).dismiss();
        pay(a, 0, "123456");
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        IGB2PayResultA r = Robolectric.buildActivity(IGB2PayResultA.class, shadowOf(a).getNextStartedActivity()).setup().get();
        StandInRule.waitFor(() -> r.getSupportFragmentManager().findFragmentById(R.id.layout_pay_result_content) instanceof PayFailFragment);
        assertEquals(1, Shop.status(standIn, id));
        assertEquals("10.00", user.get("left_amount").getAsString());
    }

    @Test
    public void discountCodeOfTheChannelLowersTheTotal() {
        Shop.demo(standIn);
        IGBOrderPaymentEntityA a = open(Shop.order(standIn, "500401", 1));
        Shop.tapRow(channels(a), 1); // AlipayHK: 98 + 2% fee
        TextView total = a.findViewById(R.id.textView104);
        StandInRule.waitFor(() -> "99.96".equals(total.getText().toString()));
        View code = a.findViewById(R.id.igb_layout_order_payment_entity_pay_discount_code);
        StandInRule.waitFor(() -> code.getVisibility() == View.VISIBLE);
        ((EditText) code.findViewById(R.id.editTextText3)).setText("ALI5");
        code.findViewById(R.id.button_discount_code).performClick();
        StandInRule.waitFor(() -> "94.96".equals(total.getText().toString()));
    }

    @Test
    public void thirdPartyChannelOpensThePaymentPageAndTheOrderStaysPending() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        IGBOrderPaymentEntityA a = open(id);
        pay(a, 1, null);
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(2, result.getIntExtra("flag", 0));
        IGB2PayResultA r = Robolectric.buildActivity(IGB2PayResultA.class, result).setup().get();
        StandInRule.waitFor(() -> shadowOf(r).peekNextStartedActivity() != null);
        Intent browser = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getData().toString().endsWith("/pay/page/" + id));
        assertEquals(1, Shop.status(standIn, id));
    }
}
