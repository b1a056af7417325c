/*
 * Part of the server stand-in (see StandInServer): the paths of the app's ShopCarService. Each user's
 * cart lives in memory (goods.carts, by user id); entries are built from the goods records of the
 * catalogue's "goods" section, and a goods' remaining allowance (item_limit_info.can_buy_num) is
 * what the record allows less what the cart already holds.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class ShopCarApi extends Api {

    public ShopCarApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        boolean mine = r.is("POST", "/goods/addpatch_shop_car") || r.is("GET", "/goods/list_shop_car") || r.is("GET", "/goods/del_shop_car");
        if (!mine) return null;
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if (r.is("GET", "/goods/del_shop_car")) return delete(user, r.q("id"));
            return r.method.equals("POST") ? add(r, user) : list(user);
        }
    }

    /** The user's cart entries (created empty on first use). */
    public static JsonArray cart(State state, JsonObject user) {
        JsonObject goods = GoodsApi.goods(state);
        if (!goods.has("carts")) goods.add("carts", new JsonObject());
        JsonObject carts = goods.getAsJsonObject("carts");
        String id = State.text(user, "userid");
        if (!carts.has(id)) carts.add(id, new JsonArray());
        return carts.getAsJsonArray(id);
    }

    /** How many of the goods the user's cart holds. */
    public static int inCart(State state, JsonObject user, String goodsCode) {
        int n = 0;
        for (JsonElement e : cart(state, user)) {
            JsonObject c = e.getAsJsonObject();
            if (State.text(c, "goods_code").equals(goodsCode)) n += c.get("goods_count").getAsInt();
        }
        return n;
    }

    /** Why the goods can't be bought in that number (null when it can): limits, sale flag, role info. */
    static String refusal(JsonObject rec, int count, int already, String gameInfo) {
        if (rec == null) return "No such goods";
        if (count < 1) return "The quantity must be at least 1";
        if (rec.get("buy_flag").getAsInt() != 1) return "This goods is not on sale";
        if (rec.has("item_limit_info")) {
            int canBuy = rec.getAsJsonObject("item_limit_info").get("can_buy_num").getAsInt();
            if (count + already > canBuy) return "You can buy " + Math.max(0, canBuy - already) + " more of this goods";
        }
        boolean needsRole = rec.get("role_flag").getAsInt() != 0;
        if (needsRole && (gameInfo == null || gameInfo.isEmpty() || gameInfo.equals("null") || gameInfo.equals("{}"))) {
            return "Please fill in your game role";
        }
        return null;
    }

    private MockResponse add(Req r, JsonObject user) {
        if (r.json == null || !r.json.has("goods") || !r.json.get("goods").isJsonArray() || r.json.getAsJsonArray("goods").size() == 0) {
            return code("0", "goods is required");
        }
        for (JsonElement e : r.json.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            String code = g.has("goodsid") ? g.get("goodsid").getAsString() : "";
            JsonObject rec = GoodsApi.record(state, code);
            int count = g.has("goodsnum") ? g.get("goodsnum").getAsInt() : 0;
            String gameInfo = g.has("gameinfo") && !g.get("gameinfo").isJsonNull()
                    ? (g.get("gameinfo").isJsonPrimitive() ? g.get("gameinfo").getAsString() : g.get("gameinfo").toString()) : null;
            JsonObject entry = null;
            for (JsonElement c : cart(state, user)) {
                JsonObject o = c.getAsJsonObject();
                if (State.text(o, "goods_code").equals(code) && String.valueOf(gameInfo).equals(String.valueOf(State.text(o, "game_info")))) entry = o;
            }
            if (count < 0 && entry != null) { // the cart's minus button: one less, never below 1
                if (entry.get("goods_count").getAsInt() + count < 1) return code("0", "The quantity must be at least 1");
                entry.addProperty("goods_count", entry.get("goods_count").getAsInt() + count);
                continue;
            }
            String why = refusal(rec, count, inCart(state, user, code), gameInfo);
            if (why != null) return code("0", why);
            if (entry == null) {
                entry = pick(rec, "goods_code", "title", "goods_price", "currency", "pic_url", "buy_flag", "buy_limit", "cart_mode", "role_flag", "integration", "pid");
                entry.addProperty("id", System.nanoTime());
                entry.addProperty("goods_count", 0);
                entry.addProperty("entity_flag", rec.has("entity_flag") ? rec.get("entity_flag").getAsInt() : 0);
                entry.addProperty("goods_type", rec.has("goods_type") ? rec.get("goods_type").getAsInt() : (rec.get("role_flag").getAsInt() != 0 ? 4 : 2)); // 4: with game role info
                entry.addProperty("game_info", gameInfo);
                JsonArray images = new JsonArray();
                if (g.has("giftPackImageUrl") && !g.get("giftPackImageUrl").isJsonNull()) {
                    for (String url : g.get("giftPackImageUrl").getAsString().split(",")) if (!url.isEmpty()) images.add(url);
                }
                entry.add("gift_pack_image_url", images);
                cart(state, user).add(entry);
            }
            entry.addProperty("goods_count", entry.get("goods_count").getAsInt() + count);
        }
        return code("10", "Added to the cart");
    }

    /** Removes the entries with the given ids ("id" or "id1,id2,"). */
    private MockResponse delete(JsonObject user, String ids) {
        if (ids == null || ids.replace(",", "").trim().isEmpty()) return code("0", "id is required");
        java.util.List<String> wanted = java.util.Arrays.asList(ids.split(","));
        JsonArray cart = cart(state, user);
        int removed = 0;
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (wanted.contains(State.text(cart.get(i).getAsJsonObject(), "id"))) {
                cart.remove(i);
                removed++;
            }
        }
        return removed == 0 ? code("0", "No such cart entry") : code("10", "Deleted");
    }

    private MockResponse list(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cart(state, user)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.has("ctitle")) o.addProperty("ctitle", State.text(o, "title")); // the cart searches and shows both titles
            if (State.text(o, "game_info") == null) o.addProperty("game_info", "");
            o.addProperty("current_timestamp", System.currentTimeMillis() / 1000);
            o.add("game_info_setting", new JsonArray());
            JsonObject rec = GoodsApi.record(state, State.text(o, "goods_code"));
            if (rec != null && rec.has("item_limit_info")) {
                JsonObject limit = rec.getAsJsonObject("item_limit_info").deepCopy();
                int left = limit.get("can_buy_num").getAsInt() - inCart(state, user, State.text(o, "goods_code"));
                limit.addProperty("can_buy_num", Math.max(0, left));
                o.add("item_limit_info", limit);
            }
            out.add(o);
        }
        return data("10", out);
    }
}
