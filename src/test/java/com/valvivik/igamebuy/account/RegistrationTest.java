/*
 * Drives the registration page of IGB2AccountA under Robolectric, with StandInRule's server state
 * supplying SMS codes and accounts for the assertions to read back. Both tests share register,
 * which waits for the area spinner to load, then fills the phone number, captcha, SMS code, both
 * passwords and the agreement box, and submits. A new phone must finish the activity with
 * RESULT_OK and leave an account holding the typed pay password. A phone that the server state
 * already has must produce a toast and keep the screen open.
 */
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

/** Register with phone, code, login and pay password; an existing phone is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Fills the registration page that is showing and submits it. */
    static void register(StandInRule standIn, Activity a, String phone, String payPassword) {
        // The spinner reaching exactly 4 entries is taken as the sign that the area list has
        // arrived, so the typing below does not land on a page that is still loading.
        StandInRule.waitFor(() -> {
            Spinner areas = a.findViewById(R.id.id_igb2_login_input_mobile_spinner);
            return areas != null && areas.getAdapter() != null && areas.getAdapter().getCount() == 4;
        });
        Ui.type(a.findViewById(R.id.id_igb2_login_input_mobile), phone);
        // The tap opens the captcha dialog, and passCaptcha must answer it before the code is
        // sent; smsCode then waits until the server state holds the code.
        Ui.tap(a.findViewById(R.id.id_igb2_login_input_get_validation));
        Ui.passCaptcha();
        // The area "00852" is the same one registerWithPhone uses to look up the new account.
        Ui.type(a.findViewById(R.id.id_igb2_login_input_validation), Ui.smsCode(standIn, "00852", phone));
        // The login password is fixed and never asserted; only the pay password varies between
        // callers.
        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext), "regpass123");
        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext2), payPassword);
        ((CheckBox) a.findViewById(R.id.id_igb2_account_registration_checkbox)).setChecked(true);
        Ui.tap(a.findViewById(R.id.id_igb2_registration_account));
    }

    @Test
    public void registerWithPhone() {
        // The key has to be stored before the screen builds, because the pay password is encrypted
        // with it on submit.
        Ui.storeKey(standIn);
        IGB2AccountA a = Robolectric.buildActivity(IGB2AccountA.class).setup().get();
        // This tap switches the screen to the registration page that register fills.
        Ui.tap(a.findViewById(R.id.id_igb2_account_registration));
        register(standIn, a, "62345678", "654321");

        StandInRule.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject account = standIn.server.state().findAccount("00852", "62345678");
        assertNotNull(account);
        // The account's "paypass" field must equal the typed "654321".
        assertEquals("654321", State.text(account, "paypass"));
    }

    @Test
    public void registeredPhoneIsRefused() {
        Ui.storeKey(standIn);
        IGB2AccountA a = Robolectric.buildActivity(IGB2AccountA.class).setup().get();
        Ui.tap(a.findViewById(R.id.id_igb2_account_registration));
        register(standIn, a, "91234567", "654321");

        // "91234567" is expected to exist already in the server state. waitToast is used because a
        // later toast may already have replaced this one.
        Ui.waitToast("this phone number is already registered");
        assertFalse(a.isFinishing());
    }
}
