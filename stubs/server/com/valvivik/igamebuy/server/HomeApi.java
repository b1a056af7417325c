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
}
