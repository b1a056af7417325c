/*
 * Part of the server stand-in (see StandInServer): the path of the app's FaqService, the
 * catalogue's "faq" entries page by page with their total.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class FaqApi extends Api {

    public FaqApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (!r.is("GET", "/article_faq")) return null;
        JsonObject o = result("1000", "success");
        o.addProperty("total", state.section("faq").size());
        o.add("data", page(state.section("faq"), num(r.q("pageid"), 1), num(r.q("pageSize"), 20)));
        return json(o);
    }
}
