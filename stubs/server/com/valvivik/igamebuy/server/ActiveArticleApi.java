/*
 * Part of the server stand-in (see StandInServer): the paths of the app's ActiveArticleService for free
 * gifts: the gift list (by keyword), claiming one (a card code, or a gift sent to the game role given
 * in game_info) and the user's claimed gifts. Each gift can be claimed limit_times per user while its
 * stock lasts. State: MemberData.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class ActiveArticleApi extends Api {

    private final MemberData data;

    public ActiveArticleApi(State state) {
        super(state);
        data = MemberData.of(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/activity/list_active_article")) {
            synchronized (data) {
                return gifts(r);
            }
        }
        if (r.is("GET", "/activity/list_active_item")) {
            synchronized (data) {
                return giftsOfGame(r);
            }
        }
        boolean mine = r.is("GET", "/activity/award_card") || r.is("GET", "/activity/list_award_card");
        if (!mine) return null;
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (data) {
            return r.path.equals("/activity/award_card") ? claim(r, user) : claimed(r, user);
        }
    }

    private int stock(JsonObject gift) {
        return data.giftStock.computeIfAbsent(gift.get("id").getAsLong(), k -> gift.get("left_qty").getAsInt());
    }

    private Map<Long, Integer> times(JsonObject user) {
        return data.giftTimes.computeIfAbsent(State.text(user, "userid"), k -> new HashMap<>());
    }

    /** Gifts whose title holds the keyword; "16" when there are none. */
    private MockResponse gifts(Req r) {
        String keyword = r.q("keyword") == null ? "" : r.q("keyword").trim().toLowerCase();
        JsonObject user = r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : data.section("active_articles")) {
            JsonObject g = e.getAsJsonObject();
            if (!State.text(g, "title").toLowerCase().contains(keyword)) continue;
            JsonObject o = pick(g, "id", "title", "desc", "pic_url", "hot", "type", "type_ii", "start_time", "end_time", "limit_times");
            int got = user == null ? 0 : times(user).getOrDefault(g.get("id").getAsLong(), 0);
            o.addProperty("left_qty", stock(g));
            o.addProperty("get_times", got);
            o.addProperty("user_status", 1);
            out.add(o);
        }
        if (out.size() == 0) return code("16", "No free gifts");
        return data("10", out);
    }

    private MockResponse claim(Req r, JsonObject user) {
        long id = num(r.q("active_item_id"), -1);
        JsonObject gift = null;
        for (JsonElement e : data.section("active_articles")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) gift = e.getAsJsonObject();
        }
        if (gift == null) return code("0", "No such gift");
        int type = gift.get("type").getAsInt();
        if (type == 1 && State.text(user, "veri_phone") == null) return code("0", "Please bind a phone first");
        JsonObject info;
        try {
            info = JsonParser.parseString(r.q("game_info") == null ? "{}" : r.q("game_info")).getAsJsonObject();
        } catch (RuntimeException e) {
            return code("0", "game_info is not JSON");
        }
        if (type == 2 && info.size() == 0) return code("0", "Please fill in your game role");
        int got = times(user).getOrDefault(id, 0);
        if (got >= gift.get("limit_times").getAsInt()) return code("0", "You have already received this gift");
        if (stock(gift) <= 0) return code("0", "This gift is sold out");
        data.giftStock.put(id, stock(gift) - 1);
        times(user).put(id, got + 1);
        JsonObject card = new JsonObject();
        if (type == 1) {
            JsonArray cards = gift.getAsJsonArray("cards");
            int n = gift.get("left_qty").getAsInt() - stock(gift) - 1;
            card.addProperty("cardno", n < cards.size() ? cards.get(n).getAsString() : "CARD-" + data.newId());
            card.addProperty("cardpass", "PW" + data.newId());
        }
        JsonObject record = new JsonObject();
        record.addProperty("use_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.add("pic_url", gift.get("pic_url"));
        record.add("title", gift.get("title"));
        record.addProperty("rec_status", type == 1 ? 1 : 0);
        record.addProperty("type", type);
        record.add("type_ii", gift.get("type_ii"));
        record.addProperty("cardno", type == 1 ? State.text(card, "cardno") : "");
        record.addProperty("cardpass", type == 1 ? State.text(card, "cardpass") : "");
        record.addProperty("game_info", info.toString());
        JsonArray list = data.userList(user, "awards");
        JsonArray sorted = new JsonArray();
        sorted.add(record);
        sorted.addAll(list);
        while (list.size() > 0) list.remove(0);
        list.addAll(sorted);
        JsonObject o = result("10", type == 1 ? "Received" : "Received, the gift will be sent to your role");
        o.add("data", card);
        return json(o);
    }

    private MockResponse claimed(Req r, JsonObject user) {
        JsonArray all = data.userList(user, "awards");
        JsonObject o = result("10", "success");
        o.addProperty("count", all.size());
        o.add("data", page(all, num(r.q("page"), 1), num(r.q("pagesize"), 10)));
        return json(o);
    }

    /** The gifts shown on a game's goods screen (goods.details[].gift_ids); "03" when it has none. */
    private MockResponse giftsOfGame(Req r) {
        JsonObject detail = GoodsApi.detailOf(state, String.valueOf(r.q("article_id")));
        JsonObject user = r.user();
        JsonArray out = new JsonArray();
        if (detail != null) {
            for (JsonElement id : detail.getAsJsonArray("gift_ids")) {
                for (JsonElement e : data.section("active_articles")) {
                    JsonObject g = e.getAsJsonObject();
                    if (g.get("id").getAsLong() != id.getAsLong()) continue;
                    JsonObject o = pick(g, "id", "title", "desc", "pic_url", "type", "type_ii", "start_time", "end_time", "limit_times");
                    o.addProperty("article_id", String.valueOf(r.q("article_id")));
                    o.addProperty("left_qty", stock(g));
                    o.addProperty("get_times", user == null ? 0 : times(user).getOrDefault(g.get("id").getAsLong(), 0));
                    o.addProperty("user_status", 1);
                    out.add(o);
                }
            }
        }
        if (out.size() == 0) return code("03", "No gifts for this game");
        return data("10", out);
    }
}
