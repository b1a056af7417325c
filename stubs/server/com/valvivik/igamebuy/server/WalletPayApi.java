/*
 * Part of the server stand-in (see StandInServer): the paths of the app's WalletPayService. The role
 * lookups of the wallet top-up (/fast-buy/role..., /fast-buy/servers..., /fast-buy/player...,
 * /fast-buy/v2/...) answer from the catalogue's "game_roles" and "game_servers" by what was entered.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public class WalletPayApi extends Api {

    private static final String OK = "1000";
    private static final String NOT_FOUND = "2001";

    public WalletPayApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("POST", "/fast-buy/order/v2")) return initOrder(r);
        if (!r.method.equals("GET") || !r.path.startsWith("/fast-buy/")) return null;
        if (r.path.startsWith("/fast-buy/pay/")) return payPage(r.path.substring("/fast-buy/pay/".length()));
        String[] p = r.path.substring("/fast-buy/".length()).split("/");
        if (p[0].equals("role") && p.length == 2 && p[1].equals("server")) return serversOfRoleName(r);
        if (p[0].equals("role") && (p.length == 2 || p.length == 3)) return roleById(p[1], p.length == 3 ? p[2] : null);
        if (p[0].equals("servers") && p.length == 2) return servers(null);
        if (p[0].equals("player") && p.length == 4 && p[1].equals("info") && p[2].equals("v7")) return roleV7(r);
        if (p[0].equals("player") && p.length == 3 && p[1].equals("info")) return roleOfName(r);
        if (p[0].equals("player") && p.length == 4 && p[1].equals("servers")) return rolesOfAccount(p[3]);
        if (p[0].equals("player") && p.length == 4) return roleOnServer(p[2], p[3]);
        if (p[0].equals("v2") && p.length == 3 && p[1].equals("servers")) {
            String account = r.q("accountid");
            return servers(account == null || account.isEmpty() ? null : roles("account_id", account));
        }
        if (p[0].equals("v2") && p.length == 4 && p[1].equals("player") && p[2].equals("info")) return roleV2(r);
        return null;
    }

    /** Type 2: the servers where a role of that name plays. */
    private MockResponse serversOfRoleName(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject role : roles("role_name", r.q("role_name"))) {
            JsonObject o = new JsonObject();
            o.addProperty("server_name", State.text(role, "server_name"));
            o.addProperty("uniqueid", State.text(role, "role_id"));
            o.addProperty("identity_data", identity(role));
            out.add(o);
        }
        return out.size() == 0 ? code(NOT_FOUND, "No role of this name") : data(OK, out);
    }

    /** Types 1 and 3: a role by its game id (and name). */
    private MockResponse roleById(String roleId, String roleName) {
        for (JsonObject role : roles("role_id", roleId)) {
            if (roleName != null && !roleName.equals(State.text(role, "role_name"))) continue;
            JsonObject o = pick(role, "role_name", "server_name");
            o.addProperty("role_data", identity(role));
            return data(OK, o);
        }
        return code(NOT_FOUND, "No role with this game id");
    }

    /** All servers (owner null) or those where the owner's roles play, as server_name/server_code. */
    private MockResponse servers(List<JsonObject> owner) {
        if (owner != null && owner.isEmpty()) return code(NOT_FOUND, "No game account with this id");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.section("game_servers")) {
            JsonObject s = e.getAsJsonObject();
            String id = State.text(s, "server_id");
            if (owner != null && owner.stream().noneMatch(role -> id.equals(State.text(role, "server_id")))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("server_name", State.text(s, "server_name"));
            o.addProperty("server_code", id);
            out.add(o);
        }
        JsonObject o = result(OK, "success");
        o.addProperty("total", out.size());
        o.add("data", out);
        return json(o);
    }

    /** Type 4: a role by server and role id. */
    private MockResponse roleOnServer(String serverCode, String roleId) {
        for (JsonObject role : roles("role_id", roleId)) {
            if (!serverCode.equals(State.text(role, "server_id"))) continue;
            JsonObject o = pick(role, "role_name", "server_name");
            o.addProperty("identity_data", identity(role));
            return data(OK, o);
        }
        return code(NOT_FOUND, "No role with this id on the server");
    }

    /** Type 5: every role of an account id, with its server. */
    private MockResponse rolesOfAccount(String accountId) {
        JsonArray out = new JsonArray();
        for (JsonObject role : roles("account_id", accountId)) {
            JsonObject o = pick(role, "role_name", "server_name");
            o.addProperty("roleid", State.text(role, "role_id"));
            o.addProperty("identity_data", identity(role));
            out.add(o);
        }
        return out.size() == 0 ? code(NOT_FOUND, "No game account with this id") : data(OK, out);
    }

    /** Type 6: a role by server and role name. */
    private MockResponse roleOfName(Req r) {
        for (JsonObject role : roles("role_name", r.q("roleName"))) {
            if (!String.valueOf(r.q("serverCode")).equals(State.text(role, "server_id"))) continue;
            return data(OK, unique(role));
        }
        return code(NOT_FOUND, "No role of this name on the server");
    }

    /** Type 7: a role by account id and role id. */
    private MockResponse roleV7(Req r) {
        for (JsonObject role : roles("account_id", r.q("accountid"))) {
            if (!String.valueOf(r.q("roleid")).equals(State.text(role, "role_id"))) continue;
            JsonObject o = unique(role);
            o.addProperty("role_name", State.text(role, "role_name"));
            return data(OK, o);
        }
        return code(NOT_FOUND, "No such role in this game account");
    }

    /** Types 8 and 9 (account id) and 10 (phone) on one server. */
    private MockResponse roleV2(Req r) {
        String type = String.valueOf(r.q("query_type"));
        List<JsonObject> found = type.equals("10") ? roles("mobile", r.q("phone")) : roles("account_id", r.q("accountid"));
        found.removeIf(role -> !String.valueOf(r.q("server_code")).equals(State.text(role, "server_id")));
        if (found.isEmpty()) return code(NOT_FOUND, "No role found on this server");
        JsonArray out = new JsonArray();
        for (JsonObject role : found) {
            JsonObject o = new JsonObject();
            if (type.equals("10")) {
                o.addProperty("identity_name", State.text(role, "role_name"));
                o.addProperty("uniqueid", State.text(role, "role_id"));
            } else {
                o.addProperty("role_name", State.text(role, "role_name"));
                o.addProperty("roleid", State.text(role, "role_id"));
            }
            o.addProperty("identity_data", identity(role));
            out.add(o);
        }
        return type.equals("8") ? data(OK, out.get(0)) : data(OK, out);
    }

    private JsonObject unique(JsonObject role) {
        JsonObject o = new JsonObject();
        o.addProperty("server_name", State.text(role, "server_name"));
        o.addProperty("uniqueid", State.text(role, "role_id"));
        o.addProperty("identity_data", identity(role));
        return o;
    }

    private List<JsonObject> roles(String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        if (value == null || value.isEmpty()) return out;
        for (JsonElement e : state.section("game_roles")) {
            JsonObject role = e.getAsJsonObject();
            if (value.equals(State.text(role, field))) out.add(role);
        }
        return out;
    }

    private static String identity(JsonObject role) {
        return GoodsApi.reserve(role).get("identity_data").getAsString();
    }

    // ---- wallet top-up orders: made here, paid on the payment page (never by itself), polled by GoodsService

    private static JsonObject orders(State state) {
        JsonObject goods = GoodsApi.goods(state);
        if (!goods.has("wallet_orders")) goods.add("wallet_orders", new JsonObject());
        return goods.getAsJsonObject("wallet_orders");
    }

    private MockResponse initOrder(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        String cid = r.f("cid");
        JsonObject item = null;
        for (JsonElement e : GoodsApi.goods(state).getAsJsonArray("wallet_items")) {
            if (!GoodsApi.ofGame(e.getAsJsonObject(), cid)) continue;
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("item_code").getAsString().equals(r.f("item_code"))) item = i.getAsJsonObject();
            }
        }
        if (item == null) return code("2002", "No such wallet item");
        if (r.f("roleid") == null || r.f("roleid").isEmpty() || r.f("role_data") == null || r.f("role_data").isEmpty()) {
            return code("2003", "Please confirm your game role first");
        }
        JsonObject order = new JsonObject();
        String orderId;
        synchronized (state) {
            orderId = "W" + System.currentTimeMillis() + orders(state).size();
            order.addProperty("orderid", orderId);
            order.addProperty("userid", State.text(user, "userid"));
            order.addProperty("title", State.text(item, "title"));
            order.addProperty("price", item.get("goods_price").getAsDouble());
            order.addProperty("rolename", r.f("role_name"));
            order.addProperty("roleid", r.f("roleid"));
            order.addProperty("status", "pending");
            orders(state).add(orderId, order);
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderid", orderId);
        data.addProperty("payment_url", r.raw.getRequestUrl().newBuilder().encodedPath("/fast-buy/pay/" + orderId).query(null).build().toString());
        return data(OK, data);
    }

    /** The payment page: it shows the order and waits; nothing on it pays the order. */
    private MockResponse payPage(String orderId) {
        JsonObject order;
        synchronized (state) {
            order = orders(state).has(orderId) ? orders(state).getAsJsonObject(orderId) : null;
        }
        String body = order == null ? "<html><body><p>No such order</p></body></html>"
                : "<html><body><h3>Order " + orderId + "</h3><p>" + State.text(order, "title") + ", HKD " + order.get("price").getAsString()
                + "</p><p>Waiting for payment. This stand-in takes no payments, so the order stays pending.</p></body></html>";
        return new MockResponse().setResponseCode(order == null ? 404 : 200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(body);
    }

    /** "1001" while the order waits for payment, "1000" once paid, other codes for an unknown order. */
    static MockResponse orderStatus(State state, String orderId) {
        JsonObject order;
        synchronized (state) {
            order = orderId != null && orders(state).has(orderId) ? orders(state).getAsJsonObject(orderId) : null;
        }
        if (order == null) return code("2004", "No such order");
        if (!"paid".equals(State.text(order, "status"))) return code("1001", "Waiting for payment");
        JsonObject o = result(OK, "Paid");
        o.add("data", pick(order, "rolename", "orderid", "title"));
        return json(o);
    }
}
