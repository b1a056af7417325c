/*
 * Robolectric tests of the checkout screen IGBOrderPaymentEntityA and the result screen
 * IGB2PayResultA, run against orders created on the server that standIn runs. open() starts the
 * checkout and waits for three pay channels. pay() taps a channel, waits for the bottom bar,
 * presses pay and, when given a password, fills the IGBPayPassDialog. Channel 0 pays from the
 * user's balance, while channel 1 (AlipayHK) hands over to an external payment page. Checks cover
 * the server's order status (1 pending, 2 paid) and fields, the user's left_amount, the totals
 * shown and which result fragment appears.
 */
package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.CouponBottomSheetFragment;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.nested.PickUpPointFragment;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.nested.PickUpStoreFragment;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.nested.UserDeliveryFragment;
import com.valvivik.igamebuy.module.order_payment_entity.view.DeductionIgDialog;
import com.valvivik.igamebuy.module.pay_center.pay_pass.IGBPayPassDialog;
import com.valvivik.igamebuy.module.pay_center.pay_pass.view.SecurityVerificationDialog;
import com.valvivik.igamebuy.server.Codes;
import com.valvivik.igamebuy.module.pay_result.IGB2PayResultA;
import com.valvivik.igamebuy.module.pay_result.fragment.PayFailFragment;
import com.valvivik.igamebuy.module.pay_result.fragment.PaySuccessFragment;
import com.valvivik.igamebuy.module.pay_result.view.OrderCheckDialog;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The checkout of an order, its balance and third-party payment and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private IGBOrderPaymentEntityA open(String orderId) {
        // deliver_way 0 is used for the 500401 goods; the physical goods 600101 use 1, 2 and 3 for
        // delivery, store pick-up and pick-up point.
        return open(orderId, 0);
    }

    private IGBOrderPaymentEntityA open(String orderId, int deliverWay) {
        Intent i = new Intent(IGBApplication.getAppContext(), IGBOrderPaymentEntityA.class)
                .putExtra("order_id", orderId).putExtra("deliver_way", deliverWay);
        IGBOrderPaymentEntityA a = Robolectric.buildActivity(IGBOrderPaymentEntityA.class, i).setup().get();
        RecyclerView channels = channels(a);
        // All three channels must be bound before a test taps one, because tapRow addresses rows
        // by position.
        StandInRule.waitFor(() -> channels.getAdapter().getItemCount() == 3);
        return a;
    }

    private static RecyclerView channels(IGBOrderPaymentEntityA a) {
        return a.findViewById(R.id.igb_layout_order_payment_entity_pay_channel).findViewById(R.id.recyclerView);
    }

    /** Picks the channel and pays (the policy starts ticked), entering the pay password when asked. */
    private static void pay(IGBOrderPaymentEntityA a, int channel, String password) {
        Shop.tapRow(channels(a), channel);
        // The bottom bar with the pay button becomes visible only after a channel is picked.
        StandInRule.waitFor(() -> a.findViewById(R.id.igb_layout_order_payment_entity_bottom).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.button3).performClick();
        // Third-party channels are paid with a null password, since they open no password dialog.
        if (password != null) {
            StandInRule.waitFor(() -> Shop.dialog(a, IGBPayPassDialog.class) != null);
            // Views are found through the dialog's window decor view because the dialog's content
            // is not part of the activity's layout.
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
        // textView168 shows the order id passed in the intent.
        assertEquals(id, ((TextView) a.findViewById(R.id.textView168)).getText().toString());
        Shop.layout(channels(a));
        assertEquals(3, Shop.shown(channels(a), R.id.textView166)); // each pay channel row names its channel in words

        pay(a, 0, "123456");
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(IGB2PayResultA.class.getName(), result.getComponent().getClassName());
        assertEquals(2, Shop.status(standIn, id));
        // The starting balance of 500.00 minus the 98.00 price leaves 402.00 on the user object
        // that the server updates.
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
        // The server rejects 654321; only 123456 is accepted as this user's pay password.
        StandInRule.waitFor(() -> ShadowToast.showedToast("Wrong pay password"));
        assertEquals(1, Shop.status(standIn, id));

        // Lowering the balance on the server's user object makes the second attempt, with the
        // right password, fail for lack of funds.
        user.addProperty("left_amount", "10.00");
        // The first attempt's dialog is dismissed so that the lookup in pay() finds the new dialog
        // and not the old one.
        Shop.dialog(a, IGBPayPassDialog.class).dismiss();
        pay(a, 0, "123456");
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The result screen is built from the recorded intent because Robolectric records started
        // activities without launching them.
        IGB2PayResultA r = Robolectric.buildActivity(IGB2PayResultA.class, shadowOf(a).getNextStartedActivity()).setup().get();
        StandInRule.waitFor(() -> r.getSupportFragmentManager().findFragmentById(R.id.layout_pay_result_content) instanceof PayFailFragment);
        assertEquals(1, Shop.status(standIn, id));
        // The failed payment leaves the lowered balance untouched.
        assertEquals("10.00", user.get("left_amount").getAsString());
    }

    @Test
    public void discountCodeOfTheChannelLowersTheTotal() {
        Shop.demo(standIn);
        IGBOrderPaymentEntityA a = open(Shop.order(standIn, "500401", 1));
        StandInRule.waitFor(() -> !Shop.<List<?>>field(a, "mDiscountBOList").isEmpty()); // comes beside the channels, in either order
        Shop.tapRow(channels(a), 1); // AlipayHK: 98 + 2% fee
        TextView total = a.findViewById(R.id.textView104);
        // 98 × 1.02 = 99.96 once the AlipayHK fee is added.
        StandInRule.waitFor(() -> "99.96".equals(total.getText().toString()));
        View code = a.findViewById(R.id.igb_layout_order_payment_entity_pay_discount_code);
        StandInRule.waitFor(() -> code.getVisibility() == View.VISIBLE);
        ((EditText) code.findViewById(R.id.editTextText3)).setText("ALI5");
        StandInRule.allowClick();
        code.findViewById(R.id.button_discount_code).performClick();
        // ALI5 takes HKD 5 off: 99.96 − 5 = 94.96.
        StandInRule.waitFor(() -> "94.96".equals(total.getText().toString()));
    }

    @Test
    public void pointsDeductionTakesThePlaceOfTheChosenCoupon() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        IGBOrderPaymentEntityA a = open(id);
        Shop.tapRow(channels(a), 1); // AlipayHK: 98 + 2% fee
        TextView total = a.findViewById(R.id.textView104);
        StandInRule.waitFor(() -> "99.96".equals(total.getText().toString()));
        a.findViewById(R.id.textView17).performClick();
        StandInRule.waitFor(() -> Shop.dialog(a, CouponBottomSheetFragment.class) != null);
        View sheet = Shop.dialog(a, CouponBottomSheetFragment.class).getDialog().getWindow().getDecorView();
        RecyclerView coupons = sheet.findViewById(R.id.rl_coupon);
        StandInRule.waitFor(() -> coupons.getAdapter().getItemCount() > 0);
        Shop.layout(coupons);
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.couponCheckClick).performClick(); // HKD 10 off
        sheet.findViewById(R.id.coupon_confirm).performClick();
        // The coupon takes HKD 10 off: 99.96 − 10 = 89.96.
        StandInRule.waitFor(() -> "89.96".equals(total.getText().toString()));

        a.findViewById(R.id.igb_layout_order_payment_entity_pay_ig_cost).performClick();
        StandInRule.waitFor(() -> Shop.dialog(a, DeductionIgDialog.class) != null);
        View d = Shop.dialog(a, DeductionIgDialog.class).getDialog().getWindow().getDecorView();
        ((EditText) d.findViewById(R.id.editTextText5)).setText("500");
        StandInRule.waitFor(() -> ((TextView) d.findViewById(R.id.textView135)).length() > 0); // checked a second after typing
        d.findViewById(R.id.btn_base_dialog_positive).performClick();
        StandInRule.waitFor(() -> Shop.dialog(a, IGBPayPassDialog.class) != null);
        View p = Shop.dialog(a, IGBPayPassDialog.class).getDialog().getWindow().getDecorView();
        ((EditText) p.findViewById(R.id.pay_pass_edittext)).setText("123456");
        p.findViewById(R.id.btn_confirm_pay).performClick();
        // 500 IG at 100 IG per HKD is HKD 5, and the HKD 10 coupon no longer applies: 99.96 − 5 =
        // 94.96.
        StandInRule.waitFor(() -> "94.96".equals(total.getText().toString())); // HKD 5 of IG, no coupon

        a.findViewById(R.id.button3).performClick();
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The fixed second gives the pay request time to reach the server; a wait on the started
        // activity alone would not cover it.
        long until = System.currentTimeMillis() + 1000;
        StandInRule.waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(Shop.serverOrder(standIn, id).has("coupon_amt")); // the coupon stays unused
    }

    @Test
    public void thirdPartyChannelOpensThePaymentPageAndTheOrderStaysPending() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        IGBOrderPaymentEntityA a = open(id);
        pay(a, 1, null);
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        // flag 2 marks the third-party path, against 1 for the balance payment.
        assertEquals(2, result.getIntExtra("flag", 0));
        ActivityController<IGB2PayResultA> c = Robolectric.buildActivity(IGB2PayResultA.class, result).setup();
        IGB2PayResultA r = c.get();
        // The result screen opens the payment page by itself once it is set up.
        StandInRule.waitFor(() -> shadowOf(r).peekNextStartedActivity() != null);
        Intent browser = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The payment page URL ends with the order id.
        assertTrue(browser.getData().toString().endsWith("/pay/page/" + id));

        // back from the payment page: "did you pay?" - yes - the order is polled and stays pending
        c.pause().stop().restart().start().resume();
        // When the screen comes back to the foreground, it asks whether the user has paid.
        StandInRule.waitFor(() -> Shop.dialog(r, IGBDialog.class) != null);
        Shop.dialog(r, IGBDialog.class).getDialog().findViewById(R.id.btn_base_dialog_positive).performClick();
        // 2.5 seconds gives the order polling time to run before the state is checked.
        long until = System.currentTimeMillis() + 2500;
        StandInRule.waitFor(() -> System.currentTimeMillis() > until);
        // The check dialog is still showing and no success fragment has appeared, because the
        // server never marks this order paid.
        assertNotNull(Shop.dialog(r, OrderCheckDialog.class));
        assertFalse(r.getSupportFragmentManager().findFragmentById(R.id.layout_pay_result_content) instanceof PaySuccessFragment);
        assertEquals(1, Shop.status(standIn, id));
    }

    @Test
    public void pointsDeductionIsCappedAndAskedForTheSmsCode() {
        JsonObject user = Shop.demo(standIn); // 1200 IG, 100 IG per HKD
        String id = Shop.order(standIn, "500401", 1);
        IGBOrderPaymentEntityA a = open(id);
        Shop.tapRow(channels(a), 1); // AlipayHK: deduction up to half of the order
        View igCost = a.findViewById(R.id.igb_layout_order_payment_entity_pay_ig_cost);
        StandInRule.waitFor(() -> igCost.getVisibility() == View.VISIBLE);
        igCost.performClick();
        StandInRule.waitFor(() -> Shop.dialog(a, DeductionIgDialog.class) != null);
        View d = Shop.dialog(a, DeductionIgDialog.class).getDialog().getWindow().getDecorView();
        EditText amount = d.findViewById(R.id.editTextText5);
        amount.setText("5000");
        // The 5000 typed is replaced by 1200, the whole IG balance, which is below the cap of 98 /
        // 2 = 49 HKD, or 4900 IG.
        StandInRule.waitFor(() -> "1200".equals(amount.getText().toString())); // all 1200 IG = HKD 12 of at most HKD 49
        d.findViewById(R.id.btn_base_dialog_positive).performClick();

        StandInRule.waitFor(() -> Shop.dialog(a, IGBPayPassDialog.class) != null);
        View p = Shop.dialog(a, IGBPayPassDialog.class).getDialog().getWindow().getDecorView();
        ((EditText) p.findViewById(R.id.pay_pass_edittext)).setText("123456");
        p.findViewById(R.id.btn_confirm_pay).performClick();

        // After the pay password, an SMS code is required before the deduction is saved.
        StandInRule.waitFor(() -> Shop.dialog(a, SecurityVerificationDialog.class) != null);
        View v = Shop.dialog(a, SecurityVerificationDialog.class).getDialog().getWindow().getDecorView();
        v.findViewById(R.id.id_igb2_login_input_get_validation).performClick();
        // The key is built from the user's area code and verified phone, the same pair the server
        // uses to file the codes it sends.
        String key = Codes.phone(user.get("area").getAsString(), user.get("veri_phone").getAsString());
        // Waiting until the code is recorded avoids reading null before the send request has been
        // handled.
        StandInRule.waitFor(() -> standIn.server.state().codes.sent(key) != null);
        ((EditText) v.findViewById(R.id.id_igb2_login_input_validation)).setText(standIn.server.state().codes.sent(key));
        v.findViewById(R.id.btn_confirm).performClick();
        StandInRule.waitFor(() -> Shop.serverOrder(standIn, id).has("igb_amt"));
        // igb_amt is stored in IG, 1200, not in HKD.
        assertEquals(1200, Shop.serverOrder(standIn, id).get("igb_amt").getAsInt());
    }

    @Test
    public void physicalOrderSavesTheDeliveryBeforeItIsPaid() {
        JsonObject user = Shop.demo(standIn);
        String id = Shop.order(standIn, "600101", 1);
        IGBOrderPaymentEntityA a = open(id, 1);
        // deliver_way 1 shows UserDeliveryFragment filled with the user's saved address.
        StandInRule.waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof UserDeliveryFragment);
        View address = a.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
        assertTrue(Shop.shownText(address, "Hong Kong Island Central and Western 1 Demo Road"));

        pay(a, 0, "123456");
        // Status 2 is awaited first; the order's delivery fields are read only after it has been
        // paid.
        StandInRule.waitFor(() -> Shop.status(standIn, id) == 2);
        JsonObject order = Shop.serverOrder(standIn, id);
        assertEquals(1, order.get("delivery").getAsInt());
        assertEquals("Demo", order.get("deilvery_name").getAsString());
        assertEquals("171.00", user.get("left_amount").getAsString()); // 500 - (299 + 30 freight)
    }

    @Test
    public void storePickUpIsSavedWithTheChosenStore() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "600101", 1);
        IGBOrderPaymentEntityA a = open(id, 2);
        StandInRule.waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof PickUpStoreFragment);
        pay(a, 0, "123456");
        StandInRule.waitFor(() -> Shop.status(standIn, id) == 2);
        JsonObject order = Shop.serverOrder(standIn, id);
        assertEquals(2, order.get("delivery").getAsInt());
        // Store pick-up saves delivery type 2 with the chosen store's address.
        assertEquals("1 Queen's Road Central, Hong Kong", order.get("deilvery_add").getAsString());
    }

    @Test
    public void smartCabinetOpensWhenTheAddressAnswersBeforeThePhoneAreas() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "600101", 1);
        // the stand-in holds /reg/area back until the checkout has had its address answer
        CountDownLatch areas = new CountDownLatch(1);
        MockWebServer server = Shop.field(standIn.server, "server");
        Dispatcher answers = server.getDispatcher();
        // The new dispatcher wraps the server's own, so every request is answered as before and
        // only /reg/area waits on the latch.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // The wait is capped at 10 seconds, so the request is still answered if the latch
                // is never released.
                if (request.getPath().startsWith("/reg/area")) areas.await(10, TimeUnit.SECONDS);
                return answers.dispatch(request);
            }
        });
        IGBOrderPaymentEntityA a = open(id, 3);
        // Releasing the latch only after userDeliveries is set forces the address answer to arrive
        // before the phone areas.
        StandInRule.waitFor(() -> Shop.field(a, "userDeliveries") != null);
        areas.countDown();
        StandInRule.waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof PickUpPointFragment);
        Spinner phoneAreas = a.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView().findViewById(R.id.spinner);
        // A non-empty spinner shows that the phone areas were still bound even though their answer
        // came last.
        assertTrue(phoneAreas.getCount() > 0);
    }

    @Test
    public void returnLinkOfAFailedPaymentShowsTheFailure() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        IGBOrderPaymentEntityA a = open(id);
        pay(a, 1, null);
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        ActivityController<IGB2PayResultA> c = Robolectric.buildActivity(IGB2PayResultA.class, shadowOf(a).getNextStartedActivity()).setup();
        IGB2PayResultA r = c.get();
        StandInRule.waitFor(() -> shadowOf(r).peekNextStartedActivity() != null);
        // the payment page sends the user back through igamebuy://pay_fail (welcome screen -> launchWithSchemeResult)
        c.pause().stop().restart().start();
        c.newIntent(new Intent(IGBApplication.getAppContext(), IGB2PayResultA.class)
                .putExtra("order_id", id).putExtra("uri", android.net.Uri.parse("igamebuy://pay_fail")));
        c.resume();
        StandInRule.waitFor(() -> r.getSupportFragmentManager().findFragmentById(R.id.layout_pay_result_content) instanceof PayFailFragment);
        // Following the fail link does not change the order, which stays pending.
        assertEquals(1, Shop.status(standIn, id));
    }
}
