/*
 * Part of the server stand-in (see StandInServer): the paths of the app's ArticleService, one news
 * article with its neighbours and the most read articles, from the catalogue's "articles".
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public class ArticleApi extends Api {

    public ArticleApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/atricle/detail")) return detail(r);
        if (r.is("GET", "/hot/atricle")) return hot(r);
        return null;
    }

    /** The articles in sequence order. */
    private List<JsonObject> articles() {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : state.section("articles")) list.add(e.getAsJsonObject().deepCopy());
        }
        list.sort(Comparator.comparingInt((JsonObject a) -> a.get("sequence").getAsInt()));
        return list;
    }

    /** The article with the one before and after it in sequence (id 0 when there is none). */
    private MockResponse detail(Req r) {
        List<JsonObject> list = articles();
        for (int i = 0; i < list.size(); i++) {
            JsonObject a = list.get(i);
            if (!State.text(a, "id").equals(r.q("articleid"))) continue;
            JsonObject d = new JsonObject();
            d.add("current_title", a.get("title"));
            d.add("current_edit_time", a.get("edit_time"));
            d.add("current_content", a.get("content"));
            neighbour(d, "pre", i > 0 ? list.get(i - 1) : null);
            neighbour(d, "next", i + 1 < list.size() ? list.get(i + 1) : null);
            return data("1000", d);
        }
        return code("1001", "no such article");
    }

    private static void neighbour(JsonObject d, String prefix, JsonObject a) {
        d.addProperty(prefix + "_id", a == null ? 0 : a.get("id").getAsInt());
        if (a != null) {
            d.add(prefix + "_title", a.get("title"));
            d.add(prefix + "_pic_url", a.get("pic_url"));
        }
    }

    /** The limitcount most read articles. */
    private MockResponse hot(Req r) {
        List<JsonObject> list = articles();
        list.sort(Comparator.comparingInt((JsonObject a) -> a.get("pv").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : list.subList(0, Math.min(num(r.q("limitcount"), 4), list.size()))) {
            out.add(pick(a, "id", "title", "pic_url"));
        }
        return data("1000", out);
    }
}
