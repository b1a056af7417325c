/*
 * Part of the server stand-in (see StandInServer): the paths of the app's OrderAndPayService. The
 * recharge screen's paths: the language dictionary, the quick amounts and the payment SMS code (sent
 * to the account's bound phone and printed to the log as the SMS would carry it).
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class OrderAndPayApi extends Api {

    private final MemberData member;
    private final Orders orders;

    public OrderAndPayApi(State state) {
        super(state);
        member = MemberData.of(state);
        orders = Orders.of(state);
    }

    /** The code key of the user's payment SMS. */
    static String payKey(JsonObject user) {
        return Codes.phone(State.text(user, "area"), State.text(user, "veri_phone"));
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/DictsLang/lang")) return data("10", member.section("dicts_lang"));
        if (r.is("POST", "/reg/quick_denominations")) return data("10", member.seed.get("quick_denominations"));
        if (r.is("POST", "/pay/authentication/vericode")) return payVeriCode(r);
        if (r.is("POST", "/goods/add_order")) return addOrder(r);
        if (r.is("POST", "/game_info/confirm")) return confirmGameInfo(r);
        return orders.orderAndPay(r); // the orders part's paths (checkout, payment, card codes, order socket)
    }

    private MockResponse payVeriCode(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        if (State.text(user, "veri_phone") == null) return code("0", "Please bind a phone first");
        state.codes.send(payKey(user), "payment");
        return code("10", "The code was sent to your phone");
    }

    /**
     * A pending order of goods records (goods.orders by order id): the goods' codes, titles, counts,
     * prices and game info, the amount, the user and the status 1, pending (nothing here pays it).
     * "07" when a quantity is beyond what the user may still buy (the app then offers customer service).
     */
    private MockResponse addOrder(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        com.google.gson.JsonArray items;
        try {
            items = com.google.gson.JsonParser.parseString(String.valueOf(r.f("goods"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return code("0", "goods is not a JSON array");
        }
        if (items.size() == 0) return code("0", "goods is required");
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        double amount = 0;
        synchronized (state) {
            for (com.google.gson.JsonElement e : items) {
                JsonObject g = e.getAsJsonObject();
                String goodsCode = g.has("goodsid") ? g.get("goodsid").getAsString() : "";
                JsonObject rec = GoodsApi.record(state, goodsCode);
                int count = g.has("goodsnum") ? g.get("goodsnum").getAsInt() : 0;
                String gameInfo = g.has("gameinfo") && !g.get("gameinfo").isJsonNull() ? g.get("gameinfo").getAsString() : null;
                String why = ShopCarApi.refusal(rec, count, 0, gameInfo);
                if (why != null) return code(why.startsWith("You can buy") ? "07" : "0", why);
                JsonObject line = pick(rec, "goods_code", "title", "goods_price", "currency", "pic_url", "role_flag", "pid");
                line.addProperty("goods_count", count);
                line.addProperty("game_info", gameInfo);
                if (g.has("extInfo") && !g.get("extInfo").isJsonNull()) line.add("ext_info", g.get("extInfo"));
                if (g.has("giftPackImageUrl") && !g.get("giftPackImageUrl").isJsonNull()) line.add("gift_pack_image_url", g.get("giftPackImageUrl"));
                lines.add(line);
                amount += rec.get("goods_price").getAsDouble() * count;
            }
            JsonObject goods = GoodsApi.goods(state);
            if (!goods.has("orders")) goods.add("orders", new JsonObject());
            String orderId = "G" + System.currentTimeMillis() + goods.getAsJsonObject("orders").size();
            JsonObject order = new JsonObject();
            order.addProperty("orderid", orderId);
            order.addProperty("userid", State.text(user, "userid"));
            order.addProperty("status", "pending");
            order.addProperty("amount", amount);
            order.add("goods", lines);
            orders.created(order); // status 1 (pending payment), time, currency, delivery
            goods.getAsJsonObject("orders").add(orderId, order);
            JsonObject o = result("10", "success");
            o.addProperty("orderid", orderId);
            return json(o);
        }
    }

    /** Checks game info against the goods' charge template: every shown field filled, text fields by their rule. */
    private MockResponse confirmGameInfo(Req r) {
        JsonObject rec = GoodsApi.record(state, String.valueOf(r.f("goods_code")));
        if (rec == null || !rec.has("charge_template_list")) return code("0", "No such goods");
        JsonObject info;
        try {
            info = com.google.gson.JsonParser.parseString(String.valueOf(r.f("game_info"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return code("0", "game_info is not JSON");
        }
        for (com.google.gson.JsonElement e : rec.getAsJsonArray("charge_template_list")) {
            JsonObject t = e.getAsJsonObject();
            if (State.text(t, "type").equals("0")) continue;
            String value = State.text(info, State.text(t, "charge_field_name"));
            if (value == null || value.isEmpty()) return code("0", State.text(t, "alias") + " is required");
            String rule = State.text(t, "validator_rule");
            if (State.text(t, "type").equals("1") && rule != null && !rule.isEmpty() && !value.matches(rule)) {
                return code("0", State.text(t, "alias") + " is not valid");
            }
        }
        return code("1000", "The game info is correct");
    }
}
