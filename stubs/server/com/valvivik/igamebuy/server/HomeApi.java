/*
 * Part of the server stand-in (see StandInServer): the paths of the app's HomeService, answered
 * from the catalogue (areas, games, banners, menu data).
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public class HomeApi extends Api {

    public HomeApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/getArea")) return data("1000", state.section("areas"));
        if (r.is("GET", "/mobile/goods")) return newestGoods(r);
        if (r.is("GET", "/advertisement")) return advertisements(r);
        if (r.is("GET", "/mobile/menudata_list")) return menuData();
        if (r.is("GET", "/mobile/customer_list")) return data("1000", MemberData.of(state).section("customer_channels"));
        if (r.is("GET", "/atricle")) return articles(r);
        if (r.is("GET", "/atricle/pv")) return articlePv(r);
        if (r.is("GET", "/mobile/category_list")) return categories(r);
        if (r.is("GET", "/commodity")) return commodities(r);
        if (r.is("GET", "/serch_board")) return hotSearch();
        if (r.is("GET", "/goods/list_user_buygoods")) return boughtBefore(r);
        return null;
    }

    /** Games, newest edit first, one page (pageid from 1, pageSize). */
    private MockResponse newestGoods(Req r) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : state.section("games")) games.add(e.getAsJsonObject());
        games.sort(Comparator.comparing((JsonObject g) -> State.text(g, "edit_time")).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject g : games) {
            JsonObject item = pick(g, "id", "title", "pic_url", "extra3", "extra4", "edit_time", "seo", "snippet");
            item.add("viewcount", g.get("pv"));
            all.add(item);
        }
        return data("1000", page(all, num(r.q("pageid"), 1), num(r.q("pageSize"), 20)));
    }

    /** Banners of the ad position arid (all when not given). */
    private MockResponse advertisements(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.section("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (r.q("arid") == null || r.q("arid").equals(State.text(b, "arid"))) {
                out.add(pick(b, "id", "title", "link", "pic_url"));
            }
        }
        return data("1000", out);
    }

    /** Menu groups, each with its games in full. */
    private MockResponse menuData() {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.section("menudata")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject group = pick(m, "id", "pid", "keyvalue", "groupkey", "extra1", "extra2");
            JsonArray goods = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("games")) {
                JsonObject g = state.find("games", "id", id.getAsString());
                if (g != null) goods.add(pick(g, "id", "title", "pic_url", "extra3", "extra4", "content", "pv"));
            }
            group.add("data", goods);
            out.add(group);
        }
        return data("1000", out);
    }

    /** Module 15: news articles (typeid 45 all, else that type) by sequence; module 14: games (typeid 37 all) by pv.
     *  The keyword matches the title in any case. Nothing found: "16". */
    private MockResponse articles(Req r) {
        boolean news = "15".equals(r.q("moduleid"));
        String typeid = r.q("typeid");
        String keyword = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : state.section(news ? "articles" : "games")) {
                JsonObject a = e.getAsJsonObject();
                boolean ofType = !news || "45".equals(typeid) || State.text(a, "typeid").equals(typeid);
                if (ofType && State.text(a, "title").toLowerCase().contains(keyword)) found.add(a.deepCopy());
            }
        }
        Comparator<JsonObject> order = news
                ? Comparator.comparingInt((JsonObject a) -> a.get("sequence").getAsInt())
                : Comparator.comparingInt((JsonObject a) -> a.get("pv").getAsInt());
        found.sort("desc".equals(r.q("sort")) ? order.reversed() : order);
        if (found.isEmpty()) return code("16", "no results");
        JsonArray all = new JsonArray();
        for (JsonObject a : found) all.add(pick(a, "id", "title", "pic_url", "pv", "edit_time", "snippet"));
        return paged(all, r.q("pageid"), num(r.q("pageSize"), 20));
    }

    /** Counts one view of an article, game or banner; data is its new count. */
    private MockResponse articlePv(Req r) {
        synchronized (state) {
            for (String section : new String[]{"articles", "games", "banners"}) {
                JsonObject a = state.find(section, "id", r.q("arid"));
                if (a != null) {
                    int pv = a.has("pv") ? a.get("pv").getAsInt() + 1 : 1;
                    a.addProperty("pv", pv);
                    return data("1000", pv);
                }
            }
        }
        return code("1001", "no such article");
    }

    /** arid 1: the main categories (pid 1); arid 37: the sub-categories (pid = a main category). */
    private MockResponse categories(Req r) {
        String arid = r.q("arid");
        if (!"1".equals(arid) && !"37".equals(arid)) return code("1001", "no such category list");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.section("categories")) {
            JsonObject c = e.getAsJsonObject();
            if ("1".equals(State.text(c, "pid")) == "1".equals(arid)) out.add(pick(c, "id", "pid", "keyvalue"));
        }
        return data("1000", out);
    }

    /** Games of a category or of its sub-categories, most viewed first, one page with the total. */
    private MockResponse commodities(Req r) {
        String typeid = r.q("typeid");
        String keyword = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : state.section("games")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject category = state.find("categories", "id", State.text(g, "typeid"));
                // 37 is the list of all sub-categories (category_list arid=37): every game is in it
                boolean inCategory = "37".equals(typeid) || State.text(g, "typeid").equals(typeid)
                        || (category != null && State.text(category, "pid").equals(typeid));
                if (inCategory && State.text(g, "title").toLowerCase().contains(keyword)) found.add(g.deepCopy());
            }
        }
        found.sort(Comparator.comparingInt((JsonObject g) -> g.get("pv").getAsInt()).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject g : found) all.add(pick(g, "id", "title", "pic_url", "extra3", "extra4", "goods_type", "pv"));
        return paged(all, r.q("pageid"), num(r.q("pageSize"), 30));
    }

    /** {"code":"1000","totalNumber":n,"totalPage":p,"data":[page pageid of all]} */
    private static MockResponse paged(JsonArray all, String pageid, int pageSize) {
        JsonObject o = result("1000", "success");
        o.addProperty("totalNumber", all.size());
        o.addProperty("totalPage", (all.size() + pageSize - 1) / pageSize);
        o.add("data", page(all, num(pageid, 1), pageSize));
        return json(o);
    }

    /** Hot search words: the four most viewed games. */
    private MockResponse hotSearch() {
        List<JsonObject> games = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : state.section("games")) games.add(e.getAsJsonObject().deepCopy());
        }
        games.sort(Comparator.comparingInt((JsonObject g) -> g.get("pv").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject g : games.subList(0, Math.min(4, games.size()))) {
            JsonObject word = pick(g, "title", "pic_url");
            word.add("article_id", g.get("id"));
            out.add(word);
        }
        return data("10", out);
    }

    /** Games the logged-in user bought before. */
    private MockResponse boughtBefore(Req r) {
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        JsonArray out = new JsonArray();
        JsonObject history = state.find("purchase_history", "userid", State.text(user, "userid"));
        if (history != null) {
            for (JsonElement id : history.getAsJsonArray("games")) {
                JsonObject g = state.find("games", "id", id.getAsString());
                if (g != null) out.add(pick(g, "id", "title", "pic_url", "extra3"));
            }
        }
        return data("10", out);
    }
}
