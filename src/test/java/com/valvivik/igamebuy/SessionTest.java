/*
 * Checks the login session against the server behind StandInRule through the Retrofit services:
 * the token from a login reply becomes the global cookie that later requests carry, and a failed
 * login returns no token.
 */
package com.valvivik.igamebuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valvivik.igamebuy.bean.login.AccountLoginBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.MD5Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session the screens rest on: login through LoginService, the cookie goes with the next request. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void loginCookieMakesCheckLoginAnswerLoggedIn() {
        // Code 11 is what checkLogin returns without a session; 10 marks a successful login or
        // logout.
        assertEquals("11", ServiceBuild.getPersonalCenterService().checkLogin().blockingFirst().code);

        AccountLoginBean login = ServiceBuild.getLoginService()
                .accountLogin("00852", "demo", MD5Util.md5("demo1234"), null, null, null).blockingFirst();
        assertEquals("10", login.code);
        // The cookie name equals the bean field holding the token; sCookie is what later requests
        // send in their Cookie header.
        IGBApplication.sCookie = "SWdhbWVCdXlfd2ViX2xvZ2lu=" + login.SWdhbWVCdXlfd2ViX2xvZ2lu;

        CheckLoginBean user = ServiceBuild.getPersonalCenterService().checkLogin().blockingFirst();
        // A logged-in reply carries no code, only the user's fields.
        assertNull(user.code);
        assertEquals("Demo Player", user.nickname);

        assertEquals("10", ServiceBuild.getLoginService().logoutApi(IGBApplication.sCookie).blockingFirst().code);
        // The cookie is still set here, so this 11 shows the server ended the session on logout.
        assertEquals("11", ServiceBuild.getPersonalCenterService().checkLogin().blockingFirst().code);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        AccountLoginBean login = ServiceBuild.getLoginService()
                .accountLogin("00852", "demo", MD5Util.md5("nope"), null, null, null).blockingFirst();
        assertEquals("wrong password", login.message);
        assertNull(login.SWdhbWVCdXlfd2ViX2xvZ2lu);
    }
}
