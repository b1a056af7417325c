package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.server.State;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log in with phone and SMS code; a new phone sets its passwords ("02"); a wrong code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeLoginTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private IGB2AccountA openCodeLogin(String phone) {
        IGB2AccountA a = Robolectric.buildActivity(IGB2AccountA.class).setup().get();
        Ui.tap(a.findViewById(R.id.id_igb2_login_validation_login));
        // The spinner fills after the page appears, so the view, its adapter and the count of 4
        // are checked in that order.
        StandInRule.waitFor(() -> {
            Spinner areas = a.findViewById(R.id.id_igb2_login_input_mobile_spinner);
            return areas != null && areas.getAdapter() != null && areas.getAdapter().getCount() == 4;
        });
        Ui.type(a.findViewById(R.id.id_igb2_login_input_mobile), phone);
        Ui.tap(a.findViewById(R.id.id_igb2_login_input_get_validation));
        Ui.passCaptcha();
        return a;
    }

    @Test
    public void phoneAndCodeLogIn() {
        IGB2AccountA a = openCodeLogin("91234567");
        Ui.type(a.findViewById(R.id.id_igb2_login_input_validation), Ui.smsCode(standIn, "00852", "91234567"));
        Ui.tap(a.findViewById(R.id.id_igb2_validation_login));

        StandInRule.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void newPhoneSetsPasswordsAndIsRegistered() {
        Ui.storeKey(standIn);
        IGB2AccountA a = openCodeLogin("61234567");
        Ui.type(a.findViewById(R.id.id_igb2_login_input_validation), Ui.smsCode(standIn, "00852", "61234567"));
        Ui.tap(a.findViewById(R.id.id_igb2_validation_login));
        // For a number with no account, the answer switches the same activity to the password
        // registration page; its button appearing marks that.
        StandInRule.waitFor(() -> a.findViewById(R.id.id_igb2_password_registration) != null);

        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext), "newpass123");
        // The second field takes the six-digit pay password, later expected as paypass on the new
        // account.
        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext2), "246810");
        ((CheckBox) a.findViewById(R.id.id_igb2_password_registration_checkbox)).setChecked(true);
        // The checkbox is ticked just before tapping; success is judged by an account now existing
        // under 00852 61234567.
        Ui.tap(a.findViewById(R.id.id_igb2_password_registration));

        StandInRule.waitFor(a::isFinishing);
        JsonObject account = standIn.server.state().findAccount("00852", "61234567");
        assertNotNull(account);
        assertEquals("246810", State.text(account, "paypass"));
    }

    @Test
    public void wrongCodeIsRefused() {
        IGB2AccountA a = openCodeLogin("91234567");
        // The code is requested but its result is discarded; 000000 is typed instead.
        Ui.smsCode(standIn, "00852", "91234567");
        Ui.type(a.findViewById(R.id.id_igb2_login_input_validation), "000000");
        Ui.tap(a.findViewById(R.id.id_igb2_validation_login));
        Ui.waitToast("wrong or expired verification code");
        assertFalse(a.isFinishing());
    }
}
