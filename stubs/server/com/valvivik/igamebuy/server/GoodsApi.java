/*
 * Part of the server stand-in (see StandInServer): the paths of the app's GoodsService. The game-role
 * lookups (/article_game/...) answer from the catalogue's "game_roles" (one entry per role of an
 * in-game account) and "game_servers" by what the user entered; captcha images are small PNGs made
 * here, and the codes it hands out (captcha, e-mail code, game login) are kept in the catalogue's
 * "issued_codes" object while the server runs.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class GoodsApi extends Api {

    private static final String OK = "1000";
    private static final String NOT_FOUND = "2001";
    private static final String WRONG_LOGIN = "2086";
    private static final SecureRandom RANDOM = new SecureRandom();

    public GoodsApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        MockResponse shop = goodsScreen(r);
        if (shop != null) return shop;
        String[] p = r.path.split("/");
        if (p.length == 4 && p[1].equals("article_game")) {
            if (r.is("GET", "/article_game/server_list/" + p[3])) return serverList(r);
            if (r.is("GET", "/article_game/role_list/" + p[3])) return roleList(r);
            if (r.is("GET", "/article_game/role/" + p[3])) return role(r);
            if (r.is("GET", "/article_game/captcha/" + p[3])) return captchaImage(r);
        }
        if (p.length == 5 && p[1].equals("article_game")) {
            if (r.is("GET", "/article_game/email/code/" + p[4])) return emailCode(r);
            if (r.is("POST", "/article_game/check/login/" + p[4])) return checkLogin(r);
            if (r.is("GET", "/article_game/shopRole/confirm/" + p[4])) return confirmRole(r);
            if (r.is("GET", "/article_game/captcha/prepare/" + p[4])) return prepareCaptcha();
            if (r.is("GET", "/article_game/phone/area/" + p[4])) return data(OK, state.section("game_phone_areas"));
        }
        return null;
    }

    // ---- /article_game/server_list/{pid}: all servers, or those where the account has roles

    private MockResponse serverList(Req r) {
        String account = r.q("account");
        List<JsonObject> owner = null;
        if (r.q("pwd") != null) {
            owner = login(account, r.q("pwd"));
            if (owner.isEmpty()) return code(WRONG_LOGIN, "Wrong game account or password");
        } else if (account != null) {
            owner = roles("account", account);
            if (owner.isEmpty()) return code(WRONG_LOGIN, "No game account " + account);
        } else if (r.q("account_id") != null) {
            owner = roles("account_id", r.q("account_id"));
        } else if (r.q("login_info_data") != null) {
            owner = roles("account_id", issued("login:" + r.q("login_info_data")));
        }
        if (owner != null && owner.isEmpty()) return code(NOT_FOUND, "Please log in to the game account again");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.section("game_servers")) {
            JsonObject s = e.getAsJsonObject();
            String id = State.text(s, "server_id");
            if (owner != null && pickServer(owner, id).isEmpty()) continue;
            JsonObject item = pick(s, "server_id", "server_name");
            // the server's own id, or account and server for lists made for one account
            item.addProperty("source_data", owner == null ? id : State.text(owner.get(0), "account_id") + "|" + id);
            out.add(item);
        }
        return data(OK, out);
    }

    // ---- /article_game/role_list/{pid}: the roles of a game account

    private MockResponse roleList(Req r) {
        List<JsonObject> found;
        if (r.q("open_id") != null) {
            found = roles("account_id", issued("login:" + r.q("login_info_data")));
            found = pickServer(found, r.q("server_id"));
        } else if (r.q("uid") != null) {
            if (!captchaOk("session:" + r.q("captcha_session"), r.q("ck_code"))) return code(NOT_FOUND, "Wrong captcha");
            found = pickServer(roles("uid", r.q("uid")), server(r.q("source_data")));
            found.removeIf(role -> !String.valueOf(r.q("token")).equals(State.text(role, "token")));
        } else if (r.q("verify_code") != null) {
            if (!captchaOk("ck:" + r.q("ck"), r.q("verify_code"))) return code(NOT_FOUND, "Wrong captcha");
            found = login(r.q("account"), r.q("pwd"));
        } else if (r.q("account_code") != null) {
            found = roles("account_code", r.q("account_code"));
        } else if (r.q("area") != null) {
            found = login(r.q("account"), r.q("pwd"));
            found.removeIf(role -> !r.q("area").equals(State.text(role, "phone_area")));
        } else if (r.q("pwd") != null) {
            found = login(r.q("account"), r.q("pwd"));
            if (r.q("source_data") != null) found = pickServer(found, server(r.q("source_data")));
        } else if (r.q("account") != null) {
            found = pickServer(roles("account", r.q("account")), server(r.q("source_data")));
        } else {
            String source = String.valueOf(r.q("source_data"));
            int bar = source.indexOf('|');
            found = bar < 0 ? new ArrayList<>() : pickServer(roles("account_id", source.substring(0, bar)), server(source));
        }
        if (found.isEmpty()) return code(NOT_FOUND, "No game role found");
        JsonArray out = new JsonArray();
        for (JsonObject role : found) {
            JsonObject item = reserve(role);
            item.addProperty("source_data", State.text(role, "server_id"));
            out.add(item);
        }
        return data(OK, out);
    }

    // ---- /article_game/role/{pid}: one role

    private MockResponse role(Req r) {
        List<JsonObject> found;
        boolean full = false;
        if (r.q("email_code") != null) {
            String email = r.q("account");
            if (email == null || !r.q("email_code").equals(issued("email:" + email))) return code(NOT_FOUND, "Wrong e-mail code");
            found = roles("email", email);
            full = true;
        } else if (r.q("verify_code") != null) {
            if (!captchaOk("ck:" + r.q("ck"), r.q("verify_code"))) return code(NOT_FOUND, "Wrong captcha");
            found = login(r.q("account"), r.q("pwd"));
            full = true;
        } else if (r.q("account_code") != null) {
            found = roles("account_code", r.q("account_code"));
        } else {
            found = roles("role_id", r.q("role_id"));
            if (r.q("role_name") != null) found.removeIf(role -> !r.q("role_name").equals(State.text(role, "role_name")));
            if (r.q("source_data") != null) found = pickServer(found, server(r.q("source_data")));
            if (r.q("server_id") != null) found = pickServer(found, r.q("server_id"));
            if (r.q("user_id") != null) {
                found.removeIf(role -> !r.q("user_id").equals(State.text(role, "account_id"))
                        && !r.q("user_id").equals(State.text(role, "user_id")));
            }
        }
        if (found.isEmpty()) return code(NOT_FOUND, "No game role found");
        JsonObject item = reserve(found.get(0));
        if (full) {
            item.addProperty("account", State.text(found.get(0), "account"));
            item.addProperty("login_info_data", newLogin(found.get(0)));
        }
        return data(OK, item);
    }

    // ---- e-mail code, game login, role confirmation

    private MockResponse emailCode(Req r) {
        String account = r.q("account");
        List<JsonObject> found = r.q("pwd") != null ? login(account, r.q("pwd")) : roles("email", account);
        if (found.isEmpty()) return code(NOT_FOUND, r.q("pwd") != null ? "Wrong game account or password" : "No game account with this e-mail");
        String code = digits(6);
        issue("email:" + account, code);
        JsonObject o = result(OK, "The code was sent to " + State.text(found.get(0), "email"));
        return json(o);
    }

    private MockResponse checkLogin(Req r) {
        List<JsonObject> found = login(r.f("account"), r.f("pwd"));
        if (r.f("verify_code") != null && !captchaOk("ck:" + r.f("ck"), r.f("verify_code"))) {
            return code(NOT_FOUND, "Wrong captcha");
        }
        if (r.f("captcha_session") != null && !captchaOk("session:" + r.f("captcha_session"), r.f("ck_code"))) {
            return code(NOT_FOUND, "Wrong captcha");
        }
        if (r.f("email_code") != null && !r.f("email_code").equals(issued("email:" + r.f("account")))) {
            return code(NOT_FOUND, "Wrong e-mail code");
        }
        if (found.isEmpty()) return code(WRONG_LOGIN, "Wrong game account or password");
        JsonObject role = found.get(0);
        if (r.f("google_code") != null && !r.f("google_code").equals(State.text(role, "google_code"))) {
            return code(NOT_FOUND, "Wrong Google Authenticator code");
        }
        JsonObject d = new JsonObject();
        d.addProperty("account", State.text(role, "account"));
        d.addProperty("account_id", State.text(role, "account_id"));
        d.addProperty("open_id", State.text(role, "account_id"));
        d.addProperty("login_info_data", newLogin(role));
        return data(OK, d);
    }

    private MockResponse confirmRole(Req r) {
        List<JsonObject> found = pickServer(login(r.q("account"), r.q("pwd")), r.q("server_id"));
        found.removeIf(role -> !String.valueOf(r.q("role_id")).equals(State.text(role, "role_id")));
        return found.isEmpty() ? code(NOT_FOUND, "This role does not belong to the game account") : code(OK, "success");
    }

    // ---- captchas: 4 digits drawn into a small PNG

    private MockResponse captchaImage(Req r) {
        if (r.q("ck") == null || r.q("ck").isEmpty()) return code(NOT_FOUND, "ck is required");
        String code = digits(4);
        issue("ck:" + r.q("ck"), code);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(png(code)));
    }

    private MockResponse prepareCaptcha() {
        String session = UUID.randomUUID().toString();
        String code = digits(4);
        issue("session:" + session, code);
        JsonObject d = new JsonObject();
        d.addProperty("need_captcha", true);
        d.addProperty("captcha_session", session);
        d.addProperty("captcha_image_base64", Base64.getEncoder().encodeToString(png(code)));
        d.addProperty("captcha_image_content_type", "image/png");
        return data(OK, d);
    }

    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static byte[] png(String digits) {
        int scale = 4;
        BufferedImage image = new BufferedImage(digits.length() * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xEEEEEE);
        }
        for (int i = 0; i < digits.length(); i++) {
            String glyph = GLYPHS[digits.charAt(i) - '0'];
            for (int bit = 0; bit < 15; bit++) {
                if (glyph.charAt(bit) != '1') continue;
                int x0 = (i * 4 + 1 + bit % 3) * scale;
                int y0 = (1 + bit / 3) * scale;
                for (int dx = 0; dx < scale; dx++) {
                    for (int dy = 0; dy < scale; dy++) image.setRGB(x0 + dx, y0 + dy, 0x1F3A93);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- helpers

    /** Copies of the roles whose field equals value. */
    private List<JsonObject> roles(String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        if (value == null || value.isEmpty()) return out;
        for (JsonElement e : state.section("game_roles")) {
            JsonObject role = e.getAsJsonObject();
            if (value.equals(State.text(role, field))) out.add(role);
        }
        return out;
    }

    /** The roles of the account (name, e-mail or mobile) whose password is the Base64 pwd. */
    private List<JsonObject> login(String account, String pwd) {
        List<JsonObject> out = new ArrayList<>();
        String password = decode(pwd);
        if (account == null || password == null) return out;
        for (JsonElement e : state.section("game_roles")) {
            JsonObject role = e.getAsJsonObject();
            boolean who = account.equals(State.text(role, "account")) || account.equals(State.text(role, "email"))
                    || account.equals(State.text(role, "mobile")) || account.equals(State.text(role, "uid"));
            boolean secret = password.equals(State.text(role, "password")) || password.equals(State.text(role, "activity_code"));
            if (who && secret) out.add(role);
        }
        return out;
    }

    private static List<JsonObject> pickServer(List<JsonObject> roles, String serverId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject role : roles) {
            if (serverId == null || serverId.equals(State.text(role, "server_id"))) out.add(role);
        }
        return out;
    }

    /** The server id of a source_data ("server" or "account|server"). */
    private static String server(String sourceData) {
        if (sourceData == null) return null;
        return sourceData.substring(sourceData.indexOf('|') + 1);
    }

    static JsonObject reserve(JsonObject role) {
        JsonObject o = pick(role, "user_id", "role_id", "account_id", "role_name", "server_name");
        o.addProperty("identity_data", State.text(role, "account_id") + "|" + State.text(role, "server_id") + "|" + State.text(role, "role_id"));
        return o;
    }

    private static String decode(String base64) {
        if (base64 == null) return null;
        try {
            return new String(Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String newLogin(JsonObject role) {
        String login = "login-" + UUID.randomUUID();
        issue("login:" + login, State.text(role, "account_id"));
        return login;
    }

    private boolean captchaOk(String key, String code) {
        String expected = issued(key);
        return expected != null && expected.equals(code);
    }

    private String issued(String key) {
        synchronized (state) {
            JsonElement e = issuedCodes().get(key);
            return e == null ? null : e.getAsString();
        }
    }

    private void issue(String key, String value) {
        synchronized (state) {
            issuedCodes().addProperty(key, value);
        }
    }

    private JsonObject issuedCodes() {
        if (!state.catalogue.has("issued_codes")) state.catalogue.add("issued_codes", new JsonObject());
        return state.catalogue.getAsJsonObject("issued_codes");
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    // ---- the goods screen: detail, product note, wallet items, coupons, dynamic options, wallet order status

    private MockResponse goodsScreen(Req r) {
        if (r.is("GET", "/fast-buy/goods/detail")) return detail(r.q("pid"));
        if (r.is("GET", "/mobile/product_note_bottom")) return productNote();
        if (r.method.equals("GET") && r.path.startsWith("/fast-buy/items/")) return walletItems(r.path.substring("/fast-buy/items/".length()), r.q("roleid"));
        if (r.is("GET", "/couponRecommend/product")) return coupons(r);
        if (r.is("POST", "/couponRecommend/receive")) return receiveCoupon(r);
        if (r.is("POST", "/recharge/game_info/get_characters")) return characters(r);
        if (r.is("GET", "/wallet/order_status")) return WalletPayApi.orderStatus(state, r.q("orderid"));
        return null;
    }

    public static JsonObject goods(State state) {
        return state.catalogue.getAsJsonObject("goods");
    }

    /** The detail entry of a game, or null. */
    static JsonObject detailOf(State state, String pid) {
        for (JsonElement e : goods(state).getAsJsonArray("details")) {
            if (e.getAsJsonObject().get("pid").getAsString().equals(pid)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A goods record (mall item or wallet entry of any game) by goods_code, or null. */
    static JsonObject record(State state, String goodsCode) {
        for (JsonElement d : goods(state).getAsJsonArray("details")) {
            for (JsonElement e : d.getAsJsonObject().getAsJsonArray("records")) {
                if (e.getAsJsonObject().get("goods_code").getAsString().equals(goodsCode)) return e.getAsJsonObject();
            }
        }
        for (JsonElement w : goods(state).getAsJsonArray("wallet_items")) {
            for (JsonElement e : w.getAsJsonObject().getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("goods_code").getAsString().equals(goodsCode)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private MockResponse detail(String pid) {
        JsonObject d = detailOf(state, pid);
        if (d == null) return code("0", "No goods with id " + pid);
        JsonObject data = new JsonObject();
        data.add("article", d.get("article"));
        data.add("setting", d.get("setting"));
        if (d.has("shop_role_setting")) data.add("shop_role_setting", d.get("shop_role_setting"));
        JsonArray records = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("records")) {
            JsonObject rec = e.getAsJsonObject().deepCopy();
            rec.addProperty("pid", Integer.parseInt(pid));
            records.add(rec);
        }
        data.add("records", records);
        return data("10", data);
    }

    private MockResponse productNote() {
        JsonObject note = new JsonObject();
        note.add("extra", goods(state).get("note_bottom"));
        JsonArray out = new JsonArray();
        out.add(note);
        return data(OK, out);
    }

    /** Whether a wallet_items entry serves the game: its cid is the game's id, or a list of the games that share the items. */
    static boolean ofGame(JsonObject walletItems, String cid) {
        JsonElement games = walletItems.get("cid");
        return games.isJsonArray() ? games.getAsJsonArray().contains(new JsonPrimitive(String.valueOf(cid))) : games.getAsString().equals(cid);
    }

    /** The wallet items of a game for a looked-up role; "07" when the game has none. */
    private MockResponse walletItems(String cid, String roleId) {
        if (roleId == null || roleId.isEmpty()) return code("0", "Please confirm your role first");
        for (JsonElement e : goods(state).getAsJsonArray("wallet_items")) {
            JsonObject w = e.getAsJsonObject();
            if (!ofGame(w, cid)) continue;
            JsonObject o = result("10", "success");
            o.add("discount_flag", w.get("discount_flag"));
            o.add("data", w.get("items"));
            return json(o);
        }
        return code("07", "This game has no wallet items");
    }

    /** Coupons received per user id (coupon ids), kept while the server runs. */
    private final java.util.Map<String, java.util.Set<Integer>> receivedCoupons = new java.util.HashMap<>();

    private MockResponse coupons(Req r) {
        JsonObject rec = record(state, String.valueOf(r.q("goods_code")));
        if (rec == null) return code("0", "No goods with code " + r.q("goods_code"));
        JsonObject user = r.user();
        JsonArray out = new JsonArray();
        synchronized (receivedCoupons) {
            for (JsonElement e : goods(state).getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                boolean offered = false;
                for (JsonElement g : c.getAsJsonArray("goods_codes")) offered |= g.getAsString().equals(r.q("goods_code"));
                if (!offered) continue;
                JsonObject o = pick(c, "id", "title", "type", "start_point", "point", "end_time", "currency", "cdk_content", "deduct_ratio");
                boolean got = user != null && receivedCoupons.getOrDefault(State.text(user, "userid"), java.util.Set.of()).contains(c.get("id").getAsInt());
                o.addProperty("status", got ? 2 : 1);
                out.add(o);
            }
        }
        return data("10", out);
    }

    private MockResponse receiveCoupon(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        int id = num(r.j("coupon_recommend_id"), -1);
        boolean known = false;
        for (JsonElement e : goods(state).getAsJsonArray("coupons")) known |= e.getAsJsonObject().get("id").getAsInt() == id;
        if (!known) return code("0", "No such coupon");
        synchronized (receivedCoupons) {
            if (!receivedCoupons.computeIfAbsent(State.text(user, "userid"), k -> new java.util.HashSet<>()).add(id)) {
                return code("0", "You have already received this coupon");
            }
        }
        return code("10", "Received");
    }

    /** The options of the goods' first select field that has none of its own. */
    private MockResponse characters(Req r) {
        JsonObject rec = record(state, String.valueOf(r.f("goods_code")));
        if (rec == null || !rec.has("charge_template_list")) return code("0", "No goods with code " + r.f("goods_code"));
        if (r.f("game_info") == null || r.f("game_info").isEmpty()) return code("0", "game_info is required");
        for (JsonElement e : rec.getAsJsonArray("charge_template_list")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("dynamic_options")) return data(OK, t.get("dynamic_options"));
        }
        return data(OK, new JsonArray());
    }
}
