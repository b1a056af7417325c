package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.login.IGB2AccountP;
import com.valvivik.igamebuy.server.State;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Facebook login. Facebook's sign-in page is an outside host: the test checks it is opened and
 * then hands its result (user id and token) to the screen's presenter as the SDK callback does.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void newFacebookUserRegistersThenLogsInWithFacebook() {
        Ui.storeKey(standIn);
        IGB2AccountA a = Robolectric.buildActivity(IGB2AccountA.class).setup().get();
        Ui.tap(a.findViewById(R.id.id_igb2_login_other_facebook));
        Intent facebook = shadowOf(a).getNextStartedActivity();
        assertTrue(facebook.getComponent().getClassName().startsWith("com.facebook."));

        ((IGB2AccountP) Ui.presenter(a)).fbLogin("fb-777", "fb-token-777");
        // "02": not registered yet, so the registration page opens for a Facebook account
        RegistrationTest.register(standIn, a, "63456789", "135790");
        StandInRule.waitFor(a::isFinishing);
        JsonObject account = standIn.server.state().findAccount("00852", "63456789");
        assertEquals("fb-token-777", State.text(account, "fb_token"));

        IGB2AccountA again = Robolectric.buildActivity(IGB2AccountA.class).setup().get();
        ((IGB2AccountP) Ui.presenter(again)).fbLogin("fb-777", "fb-token-777");
        StandInRule.waitFor(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
