/*
 * Part of the server stand-in (see StandInServer): the path of the app's StorageService, the direct
 * top-up games, filtered by keyword and paged. State: MemberData (read only).
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class StorageApi extends Api {

    private final MemberData data;

    public StorageApi(State state) {
        super(state);
        data = MemberData.of(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (!r.is("GET", "/activity/list_direct_active")) return null;
        String keyword = r.q("keyWord") == null ? "" : r.q("keyWord").trim().toLowerCase();
        JsonArray all = new JsonArray();
        for (JsonElement e : data.section("direct_actives")) {
            if (State.text(e.getAsJsonObject(), "title").toLowerCase().contains(keyword)) all.add(e);
        }
        JsonObject o = result("1000", "success");
        o.addProperty("total", all.size());
        o.add("data", page(all, num(r.q("page"), 1), num(r.q("pagerow"), 10)));
        return json(o);
    }
}
