/*
 * Part of the server stand-in (see StandInServer): the paths of the app's StoredService (balance
 * recharge by bank transfer): pay channels, example pictures, receipt picture upload, recharge
 * submissions and their records. A submission only records a pending request (status 0); nothing
 * credits the balance. Amounts from recharge_limits.sms_from on need the SMS code first ("1009").
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class StoredApi extends Api {

    private final MemberData data;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> handleIds = new HashSet<>();

    public StoredApi(State state) {
        super(state);
        data = MemberData.of(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/payment_channel")) return data("10", data.section("payment_channels"));
        if (r.is("GET", "/store_pic_example")) return data("1000", data.section("store_pic_examples"));
        if (r.method.equals("GET") && r.path.startsWith("/upload/")) return uploaded(r);
        boolean mine = r.is("POST", "/upload-img") || r.is("GET", "/goods/add_amt_stored") || r.is("GET", "/goods/list_store_payment");
        if (!mine) return null;
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (data) {
            if (r.path.equals("/upload-img")) return upload(r);
            if (r.path.equals("/goods/add_amt_stored")) return addAmount(r, user);
            return records(r, user);
        }
    }

    /** imgdata: Base64 of the picture; answers the URL it is served at. */
    private MockResponse upload(Req r) {
        String img = r.f("imgdata");
        if (img == null || img.trim().isEmpty()) return code("0", "No picture");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(img);
        } catch (IllegalArgumentException e) {
            return code("0", "The picture is not Base64");
        }
        if (bytes.length == 0) return code("0", "No picture");
        String name = data.newId() + ".jpg";
        uploads.put(name, bytes);
        JsonObject o = result("10", "success");
        o.addProperty("url", r.raw.getRequestUrl().newBuilder().host("127.0.0.1").encodedPath("/upload/" + name).query(null).build().toString());
        return json(o);
    }

    private MockResponse uploaded(Req r) {
        byte[] bytes;
        synchronized (data) {
            bytes = uploads.get(r.path.substring("/upload/".length()));
        }
        if (bytes == null) return code(404, "404", "no such picture");
        return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
    }

    private MockResponse addAmount(Req r, JsonObject user) {
        JsonObject channel = null;
        for (JsonElement e : data.section("payment_channels")) {
            if (e.getAsJsonObject().get("payment_code").getAsString().equals(r.q("channel"))) channel = e.getAsJsonObject();
        }
        if (channel == null) return code("0", "Please choose a pay channel");
        JsonObject limits = data.seed.getAsJsonObject("recharge_limits");
        double amount;
        try {
            amount = Double.parseDouble(r.q("amount"));
        } catch (RuntimeException e) {
            return code("0", "Please enter the amount");
        }
        if (amount < limits.get("min").getAsDouble() || amount > limits.get("max").getAsDouble()) {
            return code("0", "The amount must be from " + limits.get("min").getAsInt() + " to " + limits.get("max").getAsInt());
        }
        if (r.q("img1") == null || r.q("img1").isEmpty()) return code("0", "Please upload the payment proof");
        String handleId = r.q("handleid");
        if (handleId == null || handleIds.contains(handleId)) return code("0", "This request was already sent");
        String veriCode = r.q("veri_code") == null ? "" : r.q("veri_code");
        if (amount >= limits.get("sms_from").getAsDouble()) {
            if (veriCode.isEmpty()) return code("1009", "Please enter the SMS code sent to your phone");
            if (!state.codes.use(OrderAndPayApi.payKey(user), veriCode)) return code("1010", "Wrong SMS code");
        }
        handleIds.add(handleId);
        JsonObject p = new JsonObject();
        p.add("userid", user.get("userid"));
        p.addProperty("payment_id", "P" + data.newId());
        p.addProperty("crtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        p.addProperty("payment_amt", String.format("%.2f", amount));
        p.add("payment_name", channel.get("payment_name"));
        p.addProperty("status", 0);
        p.addProperty("img1", r.q("img1"));
        p.addProperty("img2", r.q("img2") == null ? "" : r.q("img2"));
        p.addProperty("img3", r.q("img3") == null ? "" : r.q("img3"));
        p.addProperty("note", "");
        data.userList(user, "store_payments").add(p);
        // newest first
        JsonArray list = data.userList(user, "store_payments");
        list.remove(list.size() - 1);
        JsonArray sorted = new JsonArray();
        sorted.add(p);
        sorted.addAll(list);
        while (list.size() > 0) list.remove(0);
        list.addAll(sorted);
        return code("10", "Submitted, customer service will check it");
    }

    private MockResponse records(Req r, JsonObject user) {
        JsonArray all = new JsonArray();
        for (JsonElement e : data.userList(user, "store_payments")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("userid");
            all.add(p);
        }
        JsonObject o = result("10", "success");
        o.addProperty("count", all.size());
        o.add("data", page(all, num(r.q("page"), 1), num(r.q("pagerow"), 10)));
        return json(o);
    }
}
