/*
 * Part of the server stand-in (see StandInServer): the paths of the app's LoginService, log in with
 * account and password (MD5 hex, as the app sends it) and log out.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class LoginApi extends Api {

    public LoginApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("POST", "/mobile/login_ck")) return login(r);
        if (r.is("POST", "/mobile/logout")) return logout(r);
        return null;
    }

    /** User name, e-mail, or phone of the area; a new session token on success. */
    private MockResponse login(Req r) {
        String username = r.f("username");
        String password = r.f("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return code("01", "please enter account and password");
        }
        JsonObject account = state.findAccount(r.f("area"), username);
        if (account == null) {
            return code("02", "account does not exist");
        }
        if (!password.equalsIgnoreCase(State.text(account, "password"))) {
            return code("03", "wrong password");
        }
        JsonObject o = result("10", "login success");
        o.addProperty(Req.COOKIE, state.login(account));
        return json(o);
    }

    /** The form field holds the whole cookie string "SWdhbWVCdXlfd2ViX2xvZ2lu=<token>". */
    private MockResponse logout(Req r) {
        String token = Req.cookie(r.f(Req.COOKIE));
        if (token == null) {
            return notLoggedIn();
        }
        state.logout(token);
        return code("10", "logged out");
    }
}
