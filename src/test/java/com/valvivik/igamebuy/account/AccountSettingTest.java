package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.server.State;
import com.valvivik.igamebuy.utils.MD5Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Account settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Looks the account up by username alone, passing null for the area code.
     */
    private JsonObject account(String username) {
        return standIn.server.state().findAccount(null, username);
    }

    /**
     * loginAs stores the session before the activity is built so the screen starts logged in;
     * waiting on mCheckLoginBean makes sure its account check answered before any row is tapped.
     */
    private IGBAccountSettingA open(String username) {
        standIn.loginAs(username);
        IGBAccountSettingA a = Robolectric.buildActivity(IGBAccountSettingA.class).setup().get();
        StandInRule.waitFor(() -> Ui.get(a, "mCheckLoginBean") != null);
        return a;
    }

    /**
     * Waits until a dialog exists and is showing, then returns the latest one; if a dialog from an
     * earlier tap is still showing, that one is returned at once.
     */
    private static Dialog dialog() {
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void changeLoginPassword() {
        IGBAccountSettingA a = open("demo");
        Ui.tap(a.findViewById(R.id.id_igb_account_setting_login_password));
        Dialog d = dialog();
        Ui.type(d.findViewById(R.id.id_igb_account_setting_dialog_old_pass), "demo1234");
        Ui.type(d.findViewById(R.id.id_igb_account_setting_dialog_new_pass), "changed99");
        Ui.type(d.findViewById(R.id.id_igb_account_setting_dialog_new_pass_again), "changed99");
        Ui.tap(d.findViewById(R.id.id_igb_account_setting_dialog_confirm));

        // The stored login password is compared with MD5Util.md5 of the new one, ignoring hex
        // letter case.
        StandInRule.waitFor(() -> MD5Util.md5("changed99").equalsIgnoreCase(State.text(account("demo"), "password")));
    }

    @Test
    public void bindPhoneThenShowIt() {
        IGBAccountSettingA a = open("amy");
        TextView phoneState = a.findViewById(R.id.id_igb_account_setting_bind_phone);
        // amy starts with no verified phone, so the row must first show the not-verified text.
        assertEquals(Ui.string(R.string.igb_account_setting_not_verify), phoneState.getText().toString());

        Ui.tap(a.findViewById(R.id.id_igb_account_setting_phone_bind));
        Dialog d = dialog();
        Ui.type(d.findViewById(R.id.id_igb_account_setting_dialog_mobile), "0123456789");
        Ui.tap(d.findViewById(R.id.igb_account_setting_dialog_send_mobile_code));
        Ui.type(d.findViewById(R.id.id_igb_account_setting_dialog_mobile_code), Ui.smsCode(standIn, "0060", "0123456789"));
        Ui.tap(d.findViewById(R.id.id_igb_account_setting_dialog_confirm));

        StandInRule.waitFor(() -> Ui.string(R.string.igb_account_setting_already_bid).equals(phoneState.getText().toString()));
        assertEquals("0123456789", State.text(account("amy"), "veri_phone"));
        Ui.tap(a.findViewById(R.id.id_igb_account_setting_phone_bind));
        TextView shown = dialog().findViewById(R.id.id_bind_phone_dialog_email);
        // Tapping the row again opens the bound-phone dialog; only the ending 89 is asserted, not
        // the full number.
        assertTrue(shown.getText().toString().endsWith("89"));
    }

    @Test
    public void bindAnotherEmail() {
        IGBAccountSettingA a = open("demo");
        Ui.tap(a.findViewById(R.id.id_igb_account_setting_email));
        Dialog d = dialog();
        Ui.type(d.findViewById(R.id.id_bind_email_dialog_input_email), "new@example.com");
        Ui.tap(d.findViewById(R.id.id_bind_email_get_validation));
        Ui.type(d.findViewById(R.id.id_bind_email_validation), Ui.mailCode(standIn, "new@example.com"));
        Ui.tap(d.findViewById(R.id.id_bind_email_dialog_confirm));

        StandInRule.waitFor(() -> "new@example.com".equals(State.text(account("demo"), "veri_email")));
    }

    @Test
    public void emailRowOpensItsDialogAfterTheAccountCheckFailed() {
        // No loginAs here, so the account check ends in the not-logged-in toast; the email row
        // must still open its input dialog afterwards.
        IGBAccountSettingA a = Robolectric.buildActivity(IGBAccountSettingA.class).setup().get();
        Ui.waitToast("not logged in");
        Ui.tap(a.findViewById(R.id.id_igb_account_setting_email));
        assertNotNull(dialog().findViewById(R.id.id_bind_email_dialog_input_email));
    }

    @Test
    public void setPayPasswordWithTheCodeSentToTheBoundPhone() {
        Ui.storeKey(standIn);
        IGBAccountSettingA a = open("demo");
        Ui.tap(a.findViewById(R.id.id_igb_account_setting_pay_password));
        Dialog d = dialog();
        Ui.tap(d.findViewById(R.id.igb_account_setting_dialog_send_phone_code));
        // The test types no number: the dialog sends to the phone already bound to demo, so the
        // code is the one for 00852 91234567.
        Ui.type(d.findViewById(R.id.id_igb_account_setting_dialog_pay_code), Ui.smsCode(standIn, "00852", "91234567"));
        Ui.type(d.findViewById(R.id.id_igb_account_setting_dialog_pay_new_pass), "112233");
        Ui.type(d.findViewById(R.id.id_igb_account_setting_dialog_pay_new_pass_again), "112233");
        Ui.tap(d.findViewById(R.id.id_igb_account_setting_dialog_confirm));

        // The pay password is compared as plain text, unlike the hashed login password.
        StandInRule.waitFor(() -> "112233".equals(State.text(account("demo"), "paypass")));
    }

    @Test
    public void notificationsDefaultAreaFacebookAndCancellation() {
        account("demo").addProperty("fbuser", 1);
        IGBAccountSettingA a = open("demo");

        Ui.tap(a.findViewById(R.id.id_igb_account_setting_email_notifications));
        StandInRule.waitFor(() -> account("demo").has("mail_sub") && account("demo").get("mail_sub").getAsInt() == 1);
        Ui.tap(a.findViewById(R.id.id_igb_account_setting_marketing_notifications));
        StandInRule.waitFor(() -> account("demo").has("marketing_sub") && account("demo").get("marketing_sub").getAsInt() == 1);
        StandInRule.waitFor(() -> (int) Ui.get(a, "marketing_sub") == 1);
        Ui.tap(a.findViewById(R.id.id_igb_account_setting_marketing_notifications));
        Ui.tap(dialog().findViewById(R.id.tv_sub_dialog_negative_btn));
        StandInRule.waitFor(() -> account("demo").get("marketing_sub").getAsInt() == 0);

        Ui.tap(a.findViewById(R.id.id_igb_account_setting_area));
        RecyclerView areas = dialog().findViewById(R.id.id_choose_area_dialog_recycler);
        StandInRule.waitFor(() -> areas.getChildCount() == 3);
        Ui.tap(areas.getChildAt(1));
        Ui.tap(dialog().findViewById(R.id.id_choose_area_dialog_confirm));
        StandInRule.waitFor(() -> "mo".equals(State.text(account("demo"), "choose_default_area")));

        Ui.tap(a.findViewById(R.id.id_igb_account_setting_fb_bind));
        StandInRule.waitFor(() -> account("demo").get("fbuser").getAsInt() == 0);
        TextView fb = a.findViewById(R.id.id_igb_account_setting_bind_fb);
        // After unbinding, the row's label must switch back to the bind-Facebook text.
        StandInRule.waitFor(() -> Ui.string(R.string.igb_account_setting_bind_fb).equals(fb.getText().toString()));

        Ui.tap(a.findViewById(R.id.id_igb_account_cancellation));
        // Cancellation starts a VIEW intent; only its action is checked.
        Intent site = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
    }
}
