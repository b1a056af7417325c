/*
 * Part of the server stand-in (see StandInServer): base of the handlers, one per service interface
 * of the app. handle() answers the paths of its interface and returns null for any other path.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public abstract class Api {

    protected final State state;

    protected Api(State state) {
        this.state = state;
    }

    /** The answer for this handler's paths, null for any other path. */
    public abstract MockResponse handle(Req r);

    /** 200 with the object as JSON (JsonElement as is, anything else through Gson). */
    public static MockResponse json(Object body) {
        String text = body instanceof JsonElement ? body.toString() : State.GSON.toJson(body);
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(text);
    }

    /** {"code":code,"message":message} */
    public static MockResponse code(String code, String message) {
        return json(result(code, message));
    }

    static MockResponse code(int status, String code, String message) {
        return code(code, message).setResponseCode(status);
    }

    /** {"code":code,"message":"success","data":data} */
    public static MockResponse data(String code, Object data) {
        JsonObject o = result(code, "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : State.GSON.toJsonTree(data));
        return json(o);
    }

    /** A code/message object to add more fields to before json(). */
    public static JsonObject result(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** The answer to a request that needs a logged-in session and has none. */
    public static MockResponse notLoggedIn() {
        return code("11", "not logged in");
    }

    /** A number parameter, def when absent or not a number. */
    public static int num(String value, int def) {
        try {
            return value == null ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Page pageId (from 1) of size pageSize out of all. */
    public static JsonArray page(JsonArray all, int pageId, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (pageId - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Only the named fields of o. */
    public static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) out.add(f, o.get(f));
        }
        return out;
    }
}
