/*
 * Drives RechargeA as "demo": it waits for the channel list, puts a chosen channel and an uploaded
 * picture straight into the screen's fields, then submits three amounts and checks the account's
 * "store_payments" records in MemberData. An accepted amount adds a pending record at index 0. An
 * amount under the minimum is refused with a toast. A large amount opens
 * SecurityVerificationDialog; the code the server sent is typed in and the form is submitted
 * again. Two further tests cover the lone-decimal-point check and the not-available page for
 * another area, restoring the shared area setting afterwards.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.pay_center.pay_pass.view.SecurityVerificationDialog;
import com.valvivik.igamebuy.module.recharge2.RechargeA;
import com.valvivik.igamebuy.module.recharge2.bo.RechargeChannelBO;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;
import com.valvivik.igamebuy.module.recharge2.fragment.Igb2RechargeFailFragment;
import com.valvivik.igamebuy.server.Codes;
import com.valvivik.igamebuy.server.MemberData;
import com.valvivik.igamebuy.utils.AreaCodeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A recharge submission is recorded as pending; large amounts need the SMS code (1009). */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void submitIsPendingAndLargeAmountAsksSmsCode() {
        standIn.loginAs("demo");
        RechargeA a = Robolectric.buildActivity(RechargeA.class).setup().get();
        List<RechargeChannelBO> channels = Screens.get(a, "mChannelList");
        // Channels come from a request, so the selection waits until the list has at least one
        // entry.
        StandInRule.waitFor(() -> !channels.isEmpty());
        // the user picked a channel and uploaded one receipt picture
        Screens.set(a, "mSelectedChannel", channels.get(0));
        UpLoadImgBO img = new UpLoadImgBO();
        img.url = standIn.server.url() + "/upload/1.jpg";
        img.state = 3;
        ((List<UpLoadImgBO>) Screens.get(a, "mUpLoadImgList")).add(img);
        EditText amount = a.findViewById(R.id.et_recharge_amount);
        // The records array is read once and then watched; each accepted submit is expected to add
        // one record at index 0, taking the size from 2 to 3 here.
        JsonArray records = MemberData.of(standIn.server.state())
                .userList(standIn.server.state().findAccount(null, "demo"), "store_payments");

        amount.setText("100");
        a.findViewById(R.id.tv_confirm_commit).performClick();
        StandInRule.waitFor(() -> records.size() == 3);
        JsonObject made = records.get(0).getAsJsonObject();
        // A fresh submission carries status 0, and the amount is stored with two decimals, so 100
        // becomes "100.00".
        assertEquals(0, made.get("status").getAsInt());
        assertEquals("100.00", made.get("payment_amt").getAsString());

        // under the minimum: refused with the server's message
        amount.setText("5");
        a.findViewById(R.id.tv_confirm_commit).performClick();
        // The refused amount adds no record; only the server's message is checked.
        StandInRule.waitFor(() -> ShadowToast.showedToast("The amount must be from 10 to 50000"));

        // 6000 needs the SMS code: the dialog sends it, confirming resubmits with it
        amount.setText("6000");
        a.findViewById(R.id.tv_confirm_commit).performClick();
        // 6000 is answered with the SMS code requirement, which opens the verification dialog
        // instead of adding a record.
        StandInRule.waitFor(() -> dialog(a) != null);
        Dialog d = dialog(a).getDialog();
        d.findViewById(R.id.id_igb2_login_input_get_validation).performClick();
        // Codes.phone gives the key under which the server's sent code for this phone number is
        // read back.
        String key = Codes.phone("00852", "91234567");
        StandInRule.waitFor(() -> standIn.server.state().codes.sent(key) != null);
        ((EditText) d.findViewById(R.id.id_igb2_login_input_validation)).setText(standIn.server.state().codes.sent(key));
        d.findViewById(R.id.btn_confirm).performClick();
        // Confirming submits again with the code, giving a fourth record whose img1 carries the
        // picture set above.
        StandInRule.waitFor(() -> records.size() == 4);
        assertEquals("6000.00", records.get(0).getAsJsonObject().get("payment_amt").getAsString());
        assertNotNull(records.get(0).getAsJsonObject().get("img1"));
    }

    @Test
    public void aLoneDecimalPointIsRefusedWithTheAmountTip() {
        standIn.loginAs("demo");
        RechargeA a = Robolectric.buildActivity(RechargeA.class).setup().get();
        ((EditText) a.findViewById(R.id.et_recharge_amount)).setText(".");
        a.findViewById(R.id.tv_confirm_commit).performClick();
        // The toast is read right after the click, with no wait, so the lone point is refused
        // before any request is made.
        assertEquals(a.getString(R.string.igb_recharge_error_tips_1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outsideHongKongTheNotAvailablePageCoversTheForm() {
        AreaCodeUtil areas = AreaCodeUtil.getInstance(RuntimeEnvironment.getApplication());
        AreaBO hk = areas.getCurrentArea();
        // AreaCodeUtil is one shared instance, so the area in use before is kept and put back in
        // finally, leaving later tests with the area they expect.
        areas.setCurrentArea(new AreaBO("my", "Malaysia", "en-US", "MYR", "RM", "0060", 0.02, ""));
        try {
            RechargeA a = Robolectric.buildActivity(RechargeA.class).setup().get();
            // The fail layout is visible and holds Igb2RechargeFailFragment, and textView46 is
            // visible too.
            assertEquals(View.VISIBLE, a.findViewById(R.id.layout_fail).getVisibility());
            assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.layout_fail) instanceof Igb2RechargeFailFragment);
            assertEquals(View.VISIBLE, a.findViewById(R.id.textView46).getVisibility());
        } finally {
            areas.setCurrentArea(hk);
        }
    }

    /**
     * Returns the first SecurityVerificationDialog that has a dialog, shown or not, or null while
     * there is none.
     */
    private static DialogFragment dialog(RechargeA a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityVerificationDialog && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }
}
