/*
 * Part of the server stand-in (see StandInServer): one incoming request, read once into plain fields
 * for the handlers. Getters return null for anything the request does not carry.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public class Req {

    /** Name of the session cookie; login answers carry the token in a JSON field of the same name. */
    public static final String COOKIE = "SWdhbWVCdXlfd2ViX2xvZ2lu";

    public final String method;
    /** Decoded path without the query, e.g. "/mobile/login_ck". */
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    /** Fields of an application/x-www-form-urlencoded body. */
    public final Map<String, String> form = new LinkedHashMap<>();
    /** Raw body text ("" when none). */
    public final String body;
    /** The body parsed as a JSON object, or null (see body for JSON arrays). */
    public final JsonObject json;
    /** Session token from the Cookie header, or null. */
    public final String token;
    public final RecordedRequest raw;

    private final State state;

    Req(RecordedRequest request, State state) {
        this.raw = request;
        this.state = state;
        this.method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        this.path = url == null ? "" : "/" + String.join("/", url.pathSegments());
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                query.put(name, url.queryParameter(name));
            }
        }
        this.body = request.getBody().clone().readUtf8();
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(decode(name), decode(value));
            }
        }
        this.json = parseObject(body);
        this.token = cookie(request.getHeader("Cookie"));
    }

    public boolean is(String method, String path) {
        return this.method.equals(method) && this.path.equals(path);
    }

    public String q(String name) {
        return query.get(name);
    }

    public String f(String name) {
        return form.get(name);
    }

    /** A field of the JSON body as a string, null when absent or JSON null. */
    public String j(String name) {
        if (json == null) return null;
        JsonElement e = json.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The account logged in with this request's session, or null. */
    public JsonObject user() {
        return state.sessionUser(token);
    }

    /** The token of a "SWdhbWVCdXlfd2ViX2xvZ2lu=<token>" cookie string (other cookies may come along). */
    static String cookie(String header) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(COOKIE + "=")) {
                String token = p.substring(COOKIE.length() + 1);
                return token.isEmpty() ? null : token;
            }
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject parseObject(String text) {
        if (!text.trim().startsWith("{")) return null;
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
