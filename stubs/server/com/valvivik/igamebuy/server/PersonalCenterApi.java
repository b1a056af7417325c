/*
 * Part of the server stand-in (see StandInServer): the paths of the app's PersonalCenterService,
 * the logged-in user, and for the account part: codes, phone and e-mail binding, passwords, subscriptions,
 * default area, profile and game roles.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;

public class PersonalCenterApi extends Api {

    private final PersonalCenterMember member;

    public PersonalCenterApi(State state) {
        super(state);
        member = new PersonalCenterMember(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/checklogin")) return checkLogin(r);
        if (r.is("GET", "/news_content")) return helpPage(r);
        MockResponse member = this.member.handle(r); // the member part's paths
        if (member != null) return member;
        MockResponse orders = Orders.of(state).personal(r); // the orders part's paths
        if (orders != null) return orders;
        if (r.is("GET", "/mobile/my_count_list")) return counts(r);
        if (r.is("GET", "/vericode")) return sendCode(r);
        if (r.is("GET", "/userbind")) return bind(r);
        if (r.is("POST", "/reg/fb_bind")) return facebookBind(r);
        if (r.is("GET", "/reg/subscription")) return subscriptions(r);
        if (r.is("POST", "/reg/subscription")) return subscribe(r);
        if (r.is("GET", "/reg/password")) return changePassword(r);
        if (r.is("POST", "/reg/paypass")) return payPassword(r);
        if (r.is("POST", "/choose_default_area")) return chooseArea(r);
        if (r.is("POST", "/reg/userinfo/v2")) return userInfo(r);
        if (r.is("GET", "/dists/member_user_icon")) return data("10", state.section("avatars"));
        if (r.is("GET", "/dists/member_user_industry")) return data("10", state.section("industries"));
        if (r.is("GET", "/member/nickname/auto")) return nickname();
        if (r.is("GET", "/reg/get_user_role")) return roleList(r);
        if (r.is("POST", "/reg/add_user_role")) return saveRole(r);
        if (r.is("POST", "/reg/del_user_role")) return deleteRole(r);
        return null;
    }

    /** Logged in: the user's fields and no "code" at all; else code "11". */
    private MockResponse checkLogin(Req r) {
        JsonObject user = r.user();
        return user == null ? notLoggedIn() : json(state.publicView(user));
    }

    // ---- account: codes, binding, passwords, subscriptions, default area, profile, game roles ----

    /** The Mine tab's counters (no code field): unread messages, orders to pay and to deliver, cart entries. */
    private MockResponse counts(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        JsonObject o = new JsonObject();
        int unread = 0;
        for (JsonElement m : MemberData.of(state).userList(user, "messages")) {
            if (m.getAsJsonObject().get("read_status").getAsInt() == 0) unread++;
        }
        int toPay = 0;
        int toSend = 0;
        synchronized (state) {
            JsonObject orders = GoodsApi.goods(state).getAsJsonObject("orders");
            if (orders != null) {
                for (Map.Entry<String, JsonElement> e : orders.entrySet()) {
                    JsonObject order = e.getValue().getAsJsonObject();
                    if (!State.text(order, "userid").equals(State.text(user, "userid"))) continue;
                    int status = Orders.status(order);
                    if (status == 0 || status == 1) toPay++;
                    if (status == 2 || status == 3) toSend++;
                }
            }
            o.addProperty("shop_card_num", ShopCarApi.cart(state, user).size());
        }
        o.addProperty("msg_not_read", unread);
        o.addProperty("order_wait_pay", toPay);
        o.addProperty("order_wait_send", toSend);
        o.add("userid", user.get("userid"));
        return json(o);
    }

    /** The user's game roles, seeded from the "user_roles" section of the data file. */
    private final Map<String, JsonArray> roles = new HashMap<>();
    private int nextRoleId = 500;

    /** Type 1 a phone to bind, 2 an e-mail to bind, 3 the bound phone (for the pay password). */
    private MockResponse sendCode(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        String type = r.q("type");
        if ("2".equals(type)) {
            String email = r.q("email");
            if (email == null || !email.contains("@")) return code("01", "please enter a valid e-mail");
            JsonObject other = state.findAccount(null, email);
            if (other != null && other != user) return code("05", "this e-mail is already used by another account");
            state.codes.send(Codes.email(email), "e-mail binding");
            return code("10", "verification code sent to your e-mail");
        }
        String area = r.q("area");
        String phone = r.q("phone");
        if (phone == null || phone.isEmpty()) return code("01", "please enter your phone number");
        if ("3".equals(type)) {
            if (!phone.equals(State.text(user, "veri_phone"))) return code("08", "please bind your phone first");
            state.codes.send(Codes.phone(area, phone), "pay password");
            return code("10", "verification code sent");
        }
        if (!"1".equals(type)) return code("01", "unknown code type");
        JsonObject other = state.findAccount(area, phone);
        if (other != null && other != user) return code("05", "this phone number is already used by another account");
        state.codes.send(Codes.phone(area, phone), "phone binding");
        return code("10", "verification code sent");
    }

    /** Type 1 binds the phone (and its area), type 2 the e-mail, with the code sent to it. */
    private MockResponse bind(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        boolean email = "2".equals(r.q("type"));
        String target = email ? r.q("email") : r.q("phone");
        if (target == null || target.isEmpty()) return code("01", "please fill in every field");
        String key = email ? Codes.email(target) : Codes.phone(r.q("area"), target);
        if (!state.codes.use(key, r.q("vericode"))) return code("03", "wrong or expired verification code");
        synchronized (state) {
            if (email) {
                user.addProperty("veri_email", target);
            } else {
                user.addProperty("veri_phone", target);
                user.addProperty("area", r.q("area"));
            }
        }
        return code("10", "bound successfully");
    }

    /** Type 1 links the Facebook login of the token, type 0 unlinks it. */
    private MockResponse facebookBind(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if ("1".equals(r.f("type"))) {
                if (r.f("token") == null || r.f("token").isEmpty()) return code("01", "facebook login failed");
                user.addProperty("fbuser", 1);
                user.addProperty("fb_token", r.f("token"));
                return code("10", "facebook linked");
            }
            user.addProperty("fbuser", 0);
            user.remove("fb_token");
        }
        return code("10", "facebook unlinked");
    }

    private MockResponse subscriptions(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        JsonObject d = new JsonObject();
        synchronized (state) {
            d.add("userid", user.get("userid"));
            for (String f : new String[]{"mail_sub", "phone_sub", "marketing_sub"}) {
                d.addProperty(f, user.has(f) ? user.get(f).getAsInt() : 0);
            }
        }
        return data("10", d);
    }

    /** Type 1 SMS, 2 e-mail, 3 marketing; subType 1 subscribes, 0 cancels. */
    private MockResponse subscribe(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        String field = "1".equals(r.f("type")) ? "phone_sub" : "2".equals(r.f("type")) ? "mail_sub"
                : "3".equals(r.f("type")) ? "marketing_sub" : null;
        if (field == null || !("1".equals(r.f("subType")) || "0".equals(r.f("subType")))) {
            return code("01", "unknown subscription");
        }
        synchronized (state) {
            user.addProperty(field, Integer.parseInt(r.f("subType")));
        }
        return code("10", "1".equals(r.f("subType")) ? "subscribed" : "unsubscribed");
    }

    /** All three are MD5 hex; the old one must be the current password. */
    private MockResponse changePassword(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        String password = r.q("password");
        if (password == null || password.isEmpty()) return code("01", "please enter the new password");
        if (!password.equals(r.q("password_repeat"))) return code("04", "the two passwords differ");
        synchronized (state) {
            if (r.q("oldpassword") == null || !r.q("oldpassword").equalsIgnoreCase(State.text(user, "password"))) {
                return code("03", "the current password is wrong");
            }
            user.addProperty("password", password);
        }
        return code("10", "password changed");
    }

    /** The pay password comes RSA-encrypted with the key of /mobile/mobile_init, with the code sent to the bound phone. */
    private MockResponse payPassword(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        String paypass = state.decrypt(r.f("paypass_rsa"));
        if (paypass == null || paypass.length() != 6) return code("06", "the pay password must be 6 characters");
        String phone = State.text(user, "veri_phone");
        if (phone == null) return code("08", "please bind your phone first");
        if (!state.codes.use(Codes.phone(State.text(user, "area"), phone), r.f("veri_code"))) {
            return code("03", "wrong or expired verification code");
        }
        synchronized (state) {
            user.addProperty("paypass", paypass);
            user.addProperty("pay_pass", 1);
        }
        return code("10", "pay password set");
    }

    private MockResponse chooseArea(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        String area = r.j("choose_area_code");
        if (state.find("areas", "area_code", area) == null) return code("01", "unknown area");
        synchronized (state) {
            user.addProperty("choose_default_area", area);
        }
        return code("10", "default area saved");
    }

    /** Only the fields sent change; the nickname may not be blank. */
    private MockResponse userInfo(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        if (r.f("nickname") != null && r.f("nickname").trim().isEmpty()) return code("01", "please enter a nickname");
        String[][] fields = {{"nickname", "nickname"}, {"name", "name"}, {"consignee", "consignee"}, {"address", "address"},
                {"lineType", "line_type"}, {"lineNo", "line_no"}, {"tel_area", "tel_area"}, {"tel", "tel"}, {"photo", "photo"},
                {"sex", "sex"}, {"birthday", "birthday"}, {"occupation", "occupation"}};
        synchronized (state) {
            for (String[] f : fields) {
                if (r.f(f[0]) != null) user.addProperty(f[1], r.f(f[0]));
            }
        }
        return code("10", "profile saved");
    }

    /** A fresh nickname suggestion: a name of the data file and a number. */
    private MockResponse nickname() {
        JsonArray names = state.section("nicknames");
        Random random = new Random();
        String name = names.isEmpty() ? "Player" : names.get(random.nextInt(names.size())).getAsString();
        JsonObject o = result("10", "success");
        o.addProperty("data", name + (100 + random.nextInt(900)));
        return json(o);
    }

    private JsonArray rolesOf(JsonObject user) {
        String userid = State.text(user, "userid");
        return roles.computeIfAbsent(userid, id -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.section("user_roles")) {
                if (id.equals(State.text(e.getAsJsonObject(), "userid"))) list.add(e.getAsJsonObject().deepCopy());
            }
            return list;
        });
    }

    private MockResponse roleList(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (roles) {
            return data("10", rolesOf(user).deepCopy());
        }
    }

    /** An empty id adds a role; an id of the user's roles replaces that role's fields. */
    private MockResponse saveRole(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        String name = r.j("game_name");
        String info = r.j("game_info");
        if (name == null || name.isEmpty() || info == null || info.isEmpty()) return code("01", "please fill in the game and role");
        synchronized (roles) {
            JsonArray list = rolesOf(user);
            JsonObject role = null;
            String id = r.j("id");
            if (id == null || id.isEmpty()) {
                role = new JsonObject();
                role.addProperty("id", String.valueOf(nextRoleId++));
                role.addProperty("userid", State.text(user, "userid"));
                role.addProperty("crtime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                list.add(role);
            } else {
                for (JsonElement e : list) {
                    if (id.equals(State.text(e.getAsJsonObject(), "id"))) role = e.getAsJsonObject();
                }
                if (role == null) return code("02", "no such role");
            }
            role.addProperty("article_id", num(r.j("article_id"), 0));
            role.addProperty("game_name", name);
            role.addProperty("role_type", num(r.j("role_type"), 1));
            role.addProperty("game_info", info);
        }
        return code("10", "role saved");
    }

    private MockResponse deleteRole(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (roles) {
            JsonArray list = rolesOf(user);
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(r.j("id")).equals(State.text(list.get(i).getAsJsonObject(), "id"))) {
                    list.remove(i);
                    return code("10", "role deleted");
                }
            }
        }
        return code("02", "no such role");
    }

    /** A help page by its arid, from the catalogue's "help", as a one-item list. */
    private MockResponse helpPage(Req r) {
        JsonObject page = state.find("help", "id", r.q("arid"));
        if (page == null) return code("1001", "no such page");
        JsonArray list = new JsonArray();
        list.add(pick(page, "id", "title", "content"));
        return data("1000", list);
    }
}
