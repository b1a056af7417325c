/*
 * Part of the server stand-in (see StandInServer): the paths of the app's WelComeService,
 * start-up settings and the language of the area.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class WelComeApi extends Api {

    public WelComeApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("POST", "/mobile/mobile_init")) return init(r);
        if (r.is("GET", "/area/language")) return language(r);
        return null;
    }

    /** Start-up settings: no update (the app's own version is the current one), this host (status 1), the RSA key, the web-page games. */
    private MockResponse init(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("status", 1);
        d.addProperty("show_update", 0);
        d.addProperty("auto_update", 0);
        d.addProperty("login_btn_show", 1);
        d.addProperty("version", r.f("version") == null ? "" : r.f("version"));
        d.addProperty("update_content", "");
        d.addProperty("update_url", "");
        d.addProperty("public_key", state.publicKey());
        d.addProperty("rsa_version", "1");
        d.add("activity_article_list", webPageGames());
        d.addProperty("extra", "");
        d.addProperty("cf_switch", false);
        d.addProperty("captcha_url", "");
        d.addProperty("comefrom", "android");
        d.addProperty("facebook_under_maintenance", "0");
        return data("10", d);
    }

    /** Ids of the games the shop shows as their web page (web_page 1 in the data file). */
    private JsonArray webPageGames() {
        JsonArray ids = new JsonArray();
        for (JsonElement e : state.section("games")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("web_page") && g.get("web_page").getAsInt() == 1) ids.add(State.text(g, "id"));
        }
        return ids;
    }

    /** The language of the user's chosen area when logged in, else the first language of the data file. */
    private MockResponse language(Req r) {
        JsonObject user = r.user();
        JsonObject area = user == null ? null : state.find("areas", "area_code", State.text(user, "choose_default_area"));
        JsonArray languages = state.section("languages");
        String language = area != null ? State.text(area, "area_language")
                : languages.isEmpty() ? "en-US" : languages.get(0).getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("language", language);
        return data("10", d);
    }
}
