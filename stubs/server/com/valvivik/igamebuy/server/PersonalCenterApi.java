/*
 * Part of the server stand-in (see StandInServer): the paths of the app's PersonalCenterService,
 * the logged-in user.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class PersonalCenterApi extends Api {

    public PersonalCenterApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/checklogin")) return checkLogin(r);
        return null;
    }

    /** Logged in: the user's fields and no "code" at all; else code "11". */
    private MockResponse checkLogin(Req r) {
        JsonObject user = r.user();
        return user == null ? notLoggedIn() : json(state.publicView(user));
    }
}
