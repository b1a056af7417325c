/*
 * Part of the server stand-in (see StandInServer): the paths of the app's PhysicalService used by the
 * checkout of physical goods: saved delivery addresses and pick-up stores, the address library and
 * street search, SF service points, the order's delivery way, remark and IG points pre-deduction.
 * Data from the "orders" section of catalogue.json (see Orders).
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class PhysicalApi extends Api {

    private final Orders orders;

    public PhysicalApi(State state) {
        super(state);
        orders = Orders.of(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/get/address/library")) return data("1000", orders.seed.get("address_library"));
        if (r.is("GET", "/get/address/detail")) return search(r, "addresses", "eng_region", "eng_district", "address_detailed_name", "eng_address_detailed_name");
        if (r.is("GET", "/sf-service-points/info")) return search(r, "sf_points", "en_region", "en_district", "service_addr", "en_service_addr");
        boolean mine = r.is("GET", "/orders/user/address") || r.is("POST", "/userDelivery/save") || r.is("POST", "/orders/delivery")
                || r.is("POST", "/modify/order") || r.is("POST", "/pre/deduct/igb");
        if (!mine) return null;
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if (r.is("GET", "/orders/user/address")) {
                JsonObject data = new JsonObject();
                data.add("pickup_dicts", orders.seed.get("pickup_stores"));
                data.add("user_deliveries", orders.userList(user, "user_deliveries"));
                return data("1000", data);
            }
            if (r.is("POST", "/userDelivery/save")) return saveAddress(user, r);
            String orderId = r.f("orderid") != null ? r.f("orderid") : r.j("orderid");
            JsonObject order = orders.order(user, orderId);
            if (order == null) return code("05", "No such order");
            if (Orders.status(order) != 1) return code("0", "The order is not waiting for payment");
            if (r.is("POST", "/modify/order")) {
                order.addProperty("remark", r.f("remark") == null ? "" : r.f("remark"));
                return code("1000", "Remark saved");
            }
            if (r.is("POST", "/orders/delivery")) return delivery(order, r);
            return preDeduct(user, order, r);
        }
    }

    /** Paged keyword search within a region and district (English names), like the street and SF point searches. */
    private MockResponse search(Req r, String section, String regionField, String districtField, String... textFields) {
        String keyword = r.q("keyword") == null ? "" : r.q("keyword").trim().toLowerCase();
        JsonArray hits = new JsonArray();
        for (JsonElement e : orders.seed.getAsJsonArray(section)) {
            JsonObject o = e.getAsJsonObject();
            if (r.q("region") != null && !r.q("region").isEmpty() && !r.q("region").equals(State.text(o, regionField))) continue;
            if (r.q("district") != null && !r.q("district").isEmpty() && !r.q("district").equals(State.text(o, districtField))) continue;
            boolean hit = keyword.isEmpty();
            for (String f : textFields) hit |= String.valueOf(State.text(o, f)).toLowerCase().contains(keyword);
            if (hit) hits.add(o);
        }
        int size = Math.max(1, num(r.q("page_size") != null ? r.q("page_size") : r.q("pageSize"), 20));
        JsonObject out = result("1000", "success");
        out.addProperty("totalNumber", hits.size());
        out.addProperty("totalPage", (hits.size() + size - 1) / size);
        out.add("data", page(hits, num(r.q("pageid"), 1), size));
        return json(out);
    }

    private MockResponse saveAddress(JsonObject user, Req r) {
        String name = r.j("delivery_name"), tel = r.j("delivery_tel"), add = r.j("delivery_add"), area = r.j("area");
        if (name == null || name.trim().isEmpty()) return code("0", "Please enter the receiver's name");
        if (tel == null || !tel.matches("\\d{6,12}")) return code("0", "Please enter a valid phone number");
        if (add == null || add.trim().isEmpty()) return code("0", "Please enter the address");
        JsonArray list = orders.userList(user, "user_deliveries");
        boolean isDefault = "1".equals(r.j("default_addr"));
        if (isDefault) for (JsonElement e : list) e.getAsJsonObject().addProperty("default_addr", 0);
        JsonObject o = new JsonObject();
        int id = orders.newId();
        o.addProperty("id", id);
        o.addProperty("userid", user.get("userid").getAsInt());
        o.addProperty("delivery_name", name.trim());
        o.addProperty("delivery_tel", tel);
        o.addProperty("area", area);
        o.addProperty("delivery_add", add.trim());
        o.addProperty("default_addr", isDefault ? 1 : 0);
        o.addProperty("status", 1);
        o.addProperty("crtime", Orders.time(System.currentTimeMillis()));
        o.addProperty("updtime", Orders.time(System.currentTimeMillis()));
        list.add(o);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return data("1000", data);
    }

    /** 1 express (name, phone, address), 2 store pick-up (a store's address), 3 SF point (its service code). */
    private MockResponse delivery(JsonObject order, Req r) {
        if (order.get("entity_flag").getAsInt() != 1) return code("0", "This order has no physical goods");
        int type = num(r.j("delivery_type"), 0);
        if (type < 1 || type > 3) return code("0", "Please choose a delivery way");
        String name = r.j("deilvery_name"), tel = r.j("deilvery_tel"), address = r.j("address");
        if (name == null || name.trim().isEmpty() || tel == null || tel.trim().isEmpty()) return code("0", "Please enter the receiver's name and phone");
        if (type != 3 && (address == null || address.trim().isEmpty())) return code("0", "Please enter the address");
        JsonObject point = null;
        if (type == 3) {
            for (JsonElement e : orders.seed.getAsJsonArray("sf_points")) {
                for (JsonElement s : e.getAsJsonObject().getAsJsonArray("pickup_point_service_names")) {
                    if (State.text(s.getAsJsonObject(), "service_code").equals(r.j("pickup_point_code"))) point = s.getAsJsonObject();
                }
            }
            if (point == null) return code("0", "Please choose a service point");
        }
        order.addProperty("delivery", type);
        order.addProperty("deilvery_name", name.trim());
        order.addProperty("deilvery_tel", tel.trim());
        order.addProperty("deilvery_area", r.j("area"));
        order.addProperty("deilvery_add", address);
        order.addProperty("pre_time", r.j("pre_time") == null ? "" : r.j("pre_time"));
        if (point != null) {
            for (String f : new String[]{"service_code", "service_name", "en_service_name", "service_time", "en_service_time"}) {
                order.addProperty(f, State.text(point, f));
            }
        }
        return code("1000", "Delivery saved");
    }

    /**
     * Holds IG points for the order: the pay password (MD5) must match; from Orders.SMS_DEDUCT_FROM
     * points on, the payment SMS code must come along ("1009" asks for it).
     */
    private MockResponse preDeduct(JsonObject user, JsonObject order, Req r) {
        String paypass = State.text(user, "paypass");
        if (paypass == null) return code("20006", "Please set your pay password first");
        if (!Orders.md5(paypass).equalsIgnoreCase(String.valueOf(r.f("paypass")))) return code("03", "Wrong pay password");
        int igpoint = num(r.f("igpoint"), 0);
        int left = user.get("left_integral").getAsInt();
        if (igpoint <= 0 || igpoint > left) return code("0", "Not enough IG points");
        if (igpoint >= Orders.SMS_DEDUCT_FROM) {
            String code = r.f("veri_code");
            if (code == null || code.isEmpty()) return code("1009", "Please verify with the SMS code");
            if (!state.codes.use(OrderAndPayApi.payKey(user), code)) return code("03", "Wrong verification code");
        }
        order.addProperty("igb_amt", igpoint);
        JsonObject data = new JsonObject();
        data.addProperty("left_integral", left - igpoint);
        return data("1000", data);
    }
}
