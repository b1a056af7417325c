package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.server.Req;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log in with account and password; wrong password and empty fields. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void accountAndPasswordLogIn() {
        IGB2AccountA a = Robolectric.buildActivity(IGB2AccountA.class).setup().get();
        Ui.type(a.findViewById(R.id.includeAccount), "demo");
        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext), "demo1234");
        Ui.tap(a.findViewById(R.id.id_igb2_account_login));

        // waitFor pumps the main looper in 50 ms steps until the login answer makes the screen
        // finish, fails after 10 s, then clears the double-tap guard so later taps are not
        // swallowed.
        StandInRule.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String cookie = a.getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("cookie", null);
        assertEquals(cookie, IGBApplication.sCookie);
        assertNotNull(standIn.server.state().sessionUser(cookie.substring(Req.COOKIE.length() + 1)));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsAreRefused() {
        IGB2AccountA a = Robolectric.buildActivity(IGB2AccountA.class).setup().get();
        Ui.type(a.findViewById(R.id.includeAccount), "demo");
        Ui.tap(a.findViewById(R.id.id_igb2_account_login));
        // The password is still empty here; the refusal toast is read right after the tap, with no
        // wait for a server answer.
        assertEquals(Ui.string(R.string.igb_user_null_or_pass_null), Ui.toast());

        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext), "short");
        Ui.tap(a.findViewById(R.id.id_igb2_account_login));
        // A five-character password gets a different refusal, again read without waiting.
        assertEquals(Ui.string(R.string.igb_input_login_password), Ui.toast());

        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext), "wrongpass1");
        Ui.tap(a.findViewById(R.id.id_igb2_account_login));
        Ui.waitToast("wrong password");
        assertFalse(a.isFinishing());
        assertTrue(a.getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("cookie", "").isEmpty());
    }
}
