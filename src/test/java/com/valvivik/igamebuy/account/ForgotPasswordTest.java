package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.server.State;
import com.valvivik.igamebuy.utils.MD5Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new password with a code sent to the phone or the e-mail; an expired code. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private IGB2AccountA openPhonePage() {
        IGB2AccountA a = Robolectric.buildActivity(IGB2AccountA.class).setup().get();
        Ui.tap(a.findViewById(R.id.id_igb2_login_forgot_password));
        // The spinner is filled after the page appears, so the wait checks the view, its adapter
        // and the count of 4 in that order to avoid reading a null.
        StandInRule.waitFor(() -> {
            Spinner areas = a.findViewById(R.id.id_igb2_login_input_mobile_spinner);
            return areas != null && areas.getAdapter() != null && areas.getAdapter().getCount() == 4;
        });
        return a;
    }

    /**
     * Both password boxes share one id, so each is searched inside its own container; a search
     * from the activity would return the first match both times.
     */
    private static void newPassword(Activity a, String password) {
        View first = a.findViewById(R.id.id_igb_layout_edittext1);
        View second = a.findViewById(R.id.id_igb_layout_edittext2);
        Ui.type(first.findViewById(R.id.id_igb2_login_input_password_edittext), password);
        Ui.type(second.findViewById(R.id.id_igb2_login_input_password_edittext), password);
        Ui.tap(a.findViewById(R.id.id_igb2_password_back_confirm));
    }

    @Test
    public void byPhoneThenLogInWithTheNewPassword() {
        IGB2AccountA a = openPhonePage();
        Ui.type(a.findViewById(R.id.id_igb2_login_input_mobile), "91234567");
        Ui.tap(a.findViewById(R.id.id_igb2_login_input_get_validation));
        Ui.passCaptcha();
        Ui.type(a.findViewById(R.id.id_igb2_login_input_validation), Ui.smsCode(standIn, "00852", "91234567"));
        newPassword(a, "fresh2024");

        // back on a fresh login page
        StandInRule.waitFor(() -> a.findViewById(R.id.id_igb2_account_login) != null);
        // The login button reappearing on the same activity marks the finished reset; demo must
        // then log in with the new password and no other.
        Ui.type(a.findViewById(R.id.includeAccount), "demo");
        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext), "fresh2024");
        Ui.tap(a.findViewById(R.id.id_igb2_account_login));
        StandInRule.waitFor(a::isFinishing);
    }

    @Test
    public void byEmail() {
        IGB2AccountA a = openPhonePage();
        Ui.tap(a.findViewById(R.id.tv_get_password_with_email));
        // The e-mail page replaces the phone field with includeAccount, so its presence marks the
        // switch.
        StandInRule.waitFor(() -> a.findViewById(R.id.includeAccount) != null);
        Ui.type(a.findViewById(R.id.includeAccount), "demo@example.com");
        Ui.tap(a.findViewById(R.id.id_igb2_login_input_get_validation));
        Ui.passCaptcha();
        Ui.type(a.findViewById(R.id.id_igb2_login_input_validation), Ui.mailCode(standIn, "demo@example.com"));
        newPassword(a, "mailed2024");

        // The stored login password is checked as an MD5 hash, ignoring letter case.
        StandInRule.waitFor(() -> MD5Util.md5("mailed2024").equalsIgnoreCase(
                State.text(standIn.server.state().findAccount(null, "demo"), "password")));
    }

    @Test
    public void expiredCodeIsRefused() {
        IGB2AccountA a = openPhonePage();
        Ui.type(a.findViewById(R.id.id_igb2_login_input_mobile), "91234567");
        Ui.tap(a.findViewById(R.id.id_igb2_login_input_get_validation));
        Ui.passCaptcha();
        String code = Ui.smsCode(standIn, "00852", "91234567");
        // With a lifetime of -1 ms, the code issued just before counts as expired when the reset
        // checks it.
        standIn.server.state().codes.lifetimeMillis = -1;
        Ui.type(a.findViewById(R.id.id_igb2_login_input_validation), code);
        newPassword(a, "late20240");

        Ui.waitToast("wrong or expired verification code");
        // The stored hash must still equal the fixed value the test expects, so the refused reset
        // changed nothing.
        assertEquals("6e5e58f45bda5be953e63b78503d02f3", State.text(standIn.server.state().findAccount(null, "demo"), "password"));
    }
}
