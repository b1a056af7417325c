/*
 * Part of the server stand-in (see StandInServer): the paths of the app's LoginService, log in with
 * account and password (MD5 hex, as the app sends it), with phone and SMS code, or with Facebook, and
 * log out.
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
        if (r.is("GET", "/reg/area")) return data("10", state.section("reg_areas"));
        if (r.is("GET", "/get/sms_captcha_config")) return captchaConfig(r);
        if (r.is("POST", "/login/vcode")) return sendLoginCode(r);
        if (r.is("POST", "/reg/login_phone")) return phoneLogin(r);
        if (r.is("POST", "/mobile/fblogin")) return facebookLogin(r);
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

    /** The captcha app of a phone area (a value of /reg/area). */
    private MockResponse captchaConfig(Req r) {
        JsonObject area = state.find("reg_areas", "value", r.q("phone_area"));
        if (area == null) {
            return code("01", "unknown phone area");
        }
        JsonObject d = new JsonObject();
        d.addProperty("app_id", State.text(area, "captcha_app_id"));
        return data("10", d);
    }

    /** Sends a login code to the phone, registered or not (an unregistered phone goes on to registration). */
    private MockResponse sendLoginCode(Req r) {
        String mobile = r.j("mobile");
        if (mobile == null || mobile.isEmpty()) {
            return code("01", "please enter your phone number");
        }
        if (r.j("veri_code") == null || r.j("veri_code").isEmpty()) {
            return code("1008", "please complete the verification");
        }
        state.codes.send(Codes.phone(r.j("area"), mobile), "login");
        return code("10", "verification code sent");
    }

    /** "02" for a phone with no account (the code stays good for the registration that follows). */
    private MockResponse phoneLogin(Req r) {
        String area = r.j("area");
        String phone = r.j("phone");
        String key = Codes.phone(area, phone);
        if (phone == null || !state.codes.matches(key, r.j("veri_code"))) {
            return code("03", "wrong or expired verification code");
        }
        JsonObject account = state.findAccount(area, phone);
        if (account == null) {
            return code("02", "this phone is not registered yet, please set a password");
        }
        state.codes.use(key, r.j("veri_code"));
        JsonObject o = result("10", "login success");
        o.addProperty(Req.COOKIE, state.login(account));
        return json(o);
    }

    /** The account that registered or bound this Facebook login, else "02" (register first). */
    private MockResponse facebookLogin(Req r) {
        String token = r.f("accessToken");
        if (token == null || token.isEmpty()) {
            return code("01", "facebook login failed");
        }
        JsonObject account = null;
        synchronized (state) {
            for (JsonObject a : state.accounts) {
                if (token.equals(State.text(a, "fb_token")) || (r.f("fbid") != null && r.f("fbid").equals(State.text(a, "fbid")))) {
                    account = a;
                }
            }
        }
        if (account == null) {
            return code("02", "this facebook account is not registered yet");
        }
        JsonObject o = result("10", "login success");
        o.addProperty(Req.COOKIE, state.login(account));
        return json(o);
    }
}
