/*
 * Part of the server stand-in (see StandInServer): the paths of the app's RegistrationService, the
 * registration code and new accounts by phone, or by phone with a Facebook login.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class RegistrationApi extends Api {

    public RegistrationApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("POST", "/reg/send_vericode")) return sendCode(r);
        if (r.is("POST", "/reg/phone_registration")) return register(r, r.j("veri_code"), null);
        if (r.is("POST", "/reg/fb_registration")) return register(r, r.j("vericode"), r.j("token"));
        return null;
    }

    /** A registration code for the phone; without a captcha result "1008" and the captcha to use. */
    private MockResponse sendCode(Req r) {
        String phone = r.j("phone");
        if (phone == null || phone.isEmpty()) {
            return code("01", "please enter your phone number");
        }
        if (r.j("veri_code") == null || r.j("veri_code").isEmpty()) {
            JsonObject area = state.find("reg_areas", "value", r.j("area"));
            JsonObject d = new JsonObject();
            d.addProperty("app_id", area == null ? "" : State.text(area, "captcha_app_id"));
            JsonObject o = result("1008", "please complete the verification");
            o.add("data", d);
            return json(o);
        }
        state.codes.send(Codes.phone(r.j("area"), phone), "registration");
        return code("10", "verification code sent");
    }

    /** A new account for a phone not yet registered, logged in at once; fbToken links a Facebook login. */
    private MockResponse register(Req r, String veriCode, String fbToken) {
        String area = r.j("area");
        String phone = r.j("phone");
        String password = r.j("password");
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            return code("01", "please enter phone number and password");
        }
        if (!password.equals(r.j("password_repeat"))) {
            return code("04", "the two passwords differ");
        }
        String paypass = state.decrypt(r.j("paypass_rsa"));
        if (paypass == null || !paypass.matches("\\d{6}")) {
            return code("06", "the pay password must be 6 digits");
        }
        if (fbToken != null && fbToken.isEmpty()) {
            return code("07", "facebook login failed");
        }
        synchronized (state) {
            if (state.findAccount(area, phone) != null) {
                return code("05", "this phone number is already registered");
            }
            if (!state.codes.use(Codes.phone(area, phone), veriCode)) {
                return code("03", "wrong or expired verification code");
            }
            JsonObject account = newAccount(area, phone, password, paypass, "1".equals(r.j("marketing_sub")));
            if (fbToken != null) {
                account.addProperty("fbuser", 1);
                account.addProperty("fb_token", fbToken);
            }
            state.accounts.add(account);
            JsonObject o = result("10", "registration success");
            o.addProperty(Req.COOKIE, state.login(account));
            return json(o);
        }
    }

    /** An account with the fields /checklogin shows, the phone bound and as user name. */
    private JsonObject newAccount(String area, String phone, String password, String paypass, boolean marketing) {
        int userid = 10001;
        for (JsonObject a : state.accounts) {
            userid = Math.max(userid, a.get("userid").getAsInt() + 1);
        }
        JsonObject a = new JsonObject();
        a.addProperty("userid", userid);
        a.addProperty("username", phone);
        a.addProperty("password", password);
        a.addProperty("paypass", paypass);
        a.addProperty("pay_pass", 1);
        a.addProperty("area", area);
        a.addProperty("veri_phone", phone);
        a.add("veri_email", null);
        a.addProperty("tel_area", area);
        a.addProperty("tel", phone);
        JsonObject place = state.find("reg_areas", "value", area);
        a.addProperty("choose_default_area", place == null ? "hk" : State.text(place, "area_code"));
        a.addProperty("nickname", "user" + userid);
        for (String empty : new String[]{"name", "photo", "birthday", "occupation", "line_type", "line_no", "consignee", "address"}) {
            a.addProperty(empty, "");
        }
        a.addProperty("sex", "保密");
        a.addProperty("left_amount", "0.00");
        a.addProperty("left_integral", 0);
        a.addProperty("userlevel", 0);
        a.addProperty("fbuser", 0);
        a.addProperty("mail_sub", 0);
        a.addProperty("phone_sub", 0);
        a.addProperty("marketing_sub", marketing ? 1 : 0);
        a.addProperty("comefrom", "android");
        return a;
    }
}
