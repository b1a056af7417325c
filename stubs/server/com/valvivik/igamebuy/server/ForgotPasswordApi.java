/*
 * Part of the server stand-in (see StandInServer): the paths of the app's ForgotPasswordService, a
 * code to the account's phone or e-mail and a new login password with it.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class ForgotPasswordApi extends Api {

    public ForgotPasswordApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/findpass_code")) return sendCode(r);
        if (r.is("POST", "/reg/findpass_vericode")) return reset(r);
        return null;
    }

    /** Type 1: a phone of the area; type 2: an e-mail (no area). */
    private static String key(String area, String username) {
        return area == null || area.isEmpty() ? Codes.email(username) : Codes.phone(area, username);
    }

    private MockResponse sendCode(Req r) {
        String username = r.q("username");
        if (username == null || username.isEmpty()) {
            return code("01", "please enter your phone number or e-mail");
        }
        if (r.q("veri_code") == null || r.q("veri_code").isEmpty()) {
            return code("1008", "please complete the verification");
        }
        String area = "2".equals(r.q("type")) || r.q("area") == null ? "" : r.q("area");
        if (state.findAccount(area.isEmpty() ? null : area, username) == null) {
            return code("02", "account does not exist");
        }
        state.codes.send(key(area, username), "password reset");
        return code("10", "verification code sent");
    }

    private MockResponse reset(Req r) {
        String area = r.j("area");
        String username = r.j("username");
        String password = r.j("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return code("01", "please fill in every field");
        }
        if (!password.equals(r.j("password_repeat"))) {
            return code("04", "the two passwords differ");
        }
        JsonObject account = state.findAccount(area == null || area.isEmpty() ? null : area, username);
        if (account == null) {
            return code("02", "account does not exist");
        }
        if (!state.codes.use(key(area, username), r.j("vericode"))) {
            return code("03", "wrong or expired verification code");
        }
        synchronized (state) {
            account.addProperty("password", password);
        }
        return code("10", "password changed, please log in");
    }
}
