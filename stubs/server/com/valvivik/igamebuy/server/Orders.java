/*
 * Part of the server stand-in (see StandInServer): the orders part's state and paths, shared by the
 * handlers of OrderAndPayService (checkout, payment, card codes, receipt confirmation), PersonalCenter
 * Service (order lists, delete, pick-up info, logistics) and PhysicalService. Orders live in
 * goods.orders (made by /goods/add_order) plus the demo account's placed orders of the "orders"
 * section. Status: 1 pending payment, 2 paid (to be delivered), 4 completed, 5 delivered / ready for
 * pick-up, -1 cancelled. Only a balance payment with the right pay password and enough balance pays
 * an order; every other channel leaves it pending. The order WebSocket (/order/{id}) sends a
 * "risk-block" event when the account is under risk control, or when push() is called. Receipts
 * of paid orders are drawn as PNG images (/goods/receipt).
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

public class Orders {

    private static final Map<State, Orders> ALL = new WeakHashMap<>();
    /** IG points of one pre-deduction from which the payment SMS code is asked for. */
    static final int SMS_DEDUCT_FROM = 1000;

    final State state;
    final JsonObject seed;
    /** Per user: coupons, saved addresses, cards (copied from the seed on first use). */
    private final Map<String, Map<String, JsonArray>> lists = new HashMap<>();
    private final Map<String, List<WebSocket>> sockets = new HashMap<>();
    private int nextId = 5000;

    private Orders(State state) {
        this.state = state;
        seed = state.catalogue.getAsJsonObject("orders");
        JsonObject goods = GoodsApi.goods(state);
        // physical goods are bought like any goods: the goods detail path and add_order find them there
        for (JsonElement e : seed.getAsJsonArray("physical_goods")) goods.getAsJsonArray("details").add(e.deepCopy());
        if (!goods.has("orders")) goods.add("orders", new JsonObject());
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("placed_orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            long at = now - o.get("days_ago").getAsLong() * 86_400_000L;
            o.addProperty("crtime", time(at));
            if (o.get("status").getAsInt() > 1) o.addProperty("paytime", time(at + 600_000));
            if (o.get("status").getAsInt() >= 4) o.addProperty("send_goods_time", time(at + 86_400_000L));
            double amount = 0;
            for (JsonElement g : o.getAsJsonArray("goods")) {
                amount += g.getAsJsonObject().get("goods_price").getAsDouble() * g.getAsJsonObject().get("goods_count").getAsInt();
            }
            o.addProperty("amount", amount);
            o.addProperty("paid_amt", o.get("status").getAsInt() > 1 ? amount : 0);
            o.addProperty("currency", "HKD");
            goods.getAsJsonObject("orders").add(State.text(o, "orderid"), o);
        }
    }

    public static Orders of(State state) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(state, Orders::new);
        }
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static double round2(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Fills in what the orders part keeps on an order /goods/add_order just made. */
    void created(JsonObject order) {
        order.addProperty("status", 1);
        order.addProperty("crtime", time(System.currentTimeMillis()));
        JsonArray lines = order.getAsJsonArray("goods");
        JsonObject first = lines.size() > 0 ? lines.get(0).getAsJsonObject() : new JsonObject();
        order.addProperty("currency", first.has("currency") ? State.text(first, "currency") : "HKD");
        JsonObject rec = GoodsApi.record(state, String.valueOf(State.text(first, "goods_code")));
        int entity = rec != null && rec.has("entity_flag") ? rec.get("entity_flag").getAsInt() : 0;
        order.addProperty("entity_flag", entity);
        order.addProperty("delivery", entity == 1 ? 1 : 0);
        order.addProperty("payment_channel", "");
        order.addProperty("payment_name", "");
        order.addProperty("paid_amt", 0);
    }

    /** The user's order, or null (unknown or someone else's). */
    JsonObject order(JsonObject user, String orderId) {
        JsonObject all = GoodsApi.goods(state).getAsJsonObject("orders");
        if (orderId == null || all == null || !all.has(orderId)) return null;
        JsonObject o = all.getAsJsonObject(orderId);
        return State.text(o, "userid").equals(State.text(user, "userid")) ? o : null;
    }

    static int status(JsonObject order) {
        JsonElement s = order.get("status");
        return s.getAsJsonPrimitive().isNumber() ? s.getAsInt() : ("pending".equals(s.getAsString()) ? 1 : 0);
    }

    /** The user's own copy of a per-user seed list of the orders section. */
    synchronized JsonArray userList(JsonObject user, String name) {
        String uid = State.text(user, "userid");
        return lists.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(name, k -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray(name)) {
                if (uid.equals(State.text(e.getAsJsonObject(), "userid"))) list.add(e.getAsJsonObject().deepCopy());
            }
            return list;
        });
    }

    synchronized int newId() {
        return nextId++;
    }

    /** Goods amount plus freight for express delivery of physical goods. */
    double total(JsonObject order) {
        double freight = order.get("entity_flag").getAsInt() == 1 && order.get("delivery").getAsInt() == 1
                ? seed.get("freight").getAsDouble() : 0;
        return round2(order.get("amount").getAsDouble() + freight);
    }

    JsonObject channel(String code) {
        for (JsonElement e : seed.getAsJsonArray("pay_channels")) {
            if (State.text(e.getAsJsonObject(), "payment_code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- OrderAndPayService ----

    MockResponse orderAndPay(Req r) {
        if (r.method.equals("GET") && r.path.startsWith("/order/") && "websocket".equalsIgnoreCase(r.raw.getHeader("Upgrade"))) {
            return socket(r.path.substring("/order/".length()));
        }
        if (r.is("POST", "/mall/pay_order/web")) return payOrder(r);
        if (r.is("GET", "/goods/receipt")) return receipt(r);
        if (r.method.equals("GET") && r.path.matches("/img/(pay|card|goods-6)[-\\w]*\\.png")) return picture(r.path);
        if (r.method.equals("GET") && r.path.startsWith("/pay/page/")) return payPage(r.path.substring("/pay/page/".length()));
        boolean mine = r.is("GET", "/goods/list_order_detail") || r.path.startsWith("/goods/paychannel/")
                || r.is("GET", "/goods/discount_event_info") || r.is("POST", "/goods/discount_calc")
                || r.path.startsWith("/coupons/order_available/") || r.is("POST", "/cash/coupons/deduct")
                || r.is("POST", "/goods/pay_orders") || r.is("POST", "/mall/pay_order/alipay_hk")
                || r.is("POST", "/mall/pay_order/octopus_online") || r.is("GET", "/goods/alipay_card_list")
                || r.is("POST", "/delete/alipay_card") || r.is("POST", "/card_vericode")
                || r.is("POST", "/update/confirm/receipt") || r.is("GET", "/wallet/wallet_order_detail");
        if (!mine) return null;
        JsonObject user = r.user();
        if (user == null) return Api.notLoggedIn();
        synchronized (state) {
            if (r.is("GET", "/goods/alipay_card_list")) return Api.data("1000", Api.page(userList(user, "alipay_cards"), Api.num(r.q("pageid"), 1), Api.num(r.q("page_size"), 10)));
            if (r.is("POST", "/delete/alipay_card")) return deleteCard(user, r.f("id"));
            if (r.is("GET", "/wallet/wallet_order_detail")) return walletDetail(user, r.q("orderid"));
            String orderId = r.path.startsWith("/goods/paychannel/") ? r.path.substring("/goods/paychannel/".length())
                    : r.path.startsWith("/coupons/order_available/") ? r.path.substring("/coupons/order_available/".length())
                    : r.q("orderid") != null ? r.q("orderid") : r.f("orderid") != null ? r.f("orderid") : r.j("orderid");
            JsonObject order = order(user, orderId);
            if (order == null) return Api.code("05", "No such order");
            if (r.is("GET", "/goods/list_order_detail")) return Api.data("10", detail(order));
            if (r.path.startsWith("/goods/paychannel/")) return channels(order);
            if (r.is("GET", "/goods/discount_event_info")) return Api.data("10", seed.get("discount_events"));
            if (r.is("POST", "/goods/discount_calc")) return discountCalc(order, r.j("payment_channel"), r.j("coupon_code"));
            if (r.path.startsWith("/coupons/order_available/")) return coupons(user, order, r.q("channel_code"));
            if (r.is("POST", "/cash/coupons/deduct")) return couponDeduct(user, order, r.f("exchange_record_id"));
            if (r.is("POST", "/goods/pay_orders")) return balancePay(r, user, order);
            if (r.is("POST", "/mall/pay_order/alipay_hk")) return alipay(r, order);
            if (r.is("POST", "/mall/pay_order/octopus_online")) return octopus(r, order);
            if (r.is("POST", "/card_vericode")) return cardCode(user, order);
            return confirmReceipt(order);
        }
    }

    /** The order as IGB2OrderDetailBean.data. */
    JsonObject detail(JsonObject order) {
        JsonObject d = new JsonObject();
        int status = status(order);
        d.addProperty("status", status);
        d.addProperty("order_id", State.text(order, "orderid"));
        d.addProperty("currency", State.text(order, "currency"));
        d.addProperty("amount", order.get("amount").getAsDouble());
        d.addProperty("remark", order.has("remark") ? State.text(order, "remark") : "");
        int giftIg = (int) Math.floor(order.get("amount").getAsDouble());
        d.addProperty("integral", giftIg);
        boolean express = order.get("entity_flag").getAsInt() == 1 && order.get("delivery").getAsInt() == 1;
        d.addProperty("freight_amt", express ? seed.get("freight").getAsDouble() : 0);
        d.addProperty("platform_igb_deduct_rate_limit", 0.5);
        d.addProperty("delivery", String.valueOf(order.get("delivery").getAsInt()));
        for (String f : new String[]{"deilvery_add", "deilvery_name", "deilvery_area", "deilvery_tel", "service_code", "service_name",
                "en_service_name", "service_time", "en_service_time", "pre_time", "paytime", "send_goods_time", "payment_channel", "payment_name"}) {
            d.addProperty(f, order.has(f) ? State.text(order, f) : null);
        }
        d.addProperty("entity_flag", order.get("entity_flag").getAsInt());
        d.addProperty("crtime", State.text(order, "crtime"));
        d.addProperty("order_used_integral", order.has("used_integral") ? order.get("used_integral").getAsInt() : 0);
        d.addProperty("order_igb_amt", order.has("igb_amt") ? order.get("igb_amt").getAsInt() : 0);
        d.addProperty("paid_amt", String.valueOf(order.get("paid_amt").getAsDouble()));
        d.addProperty("used_integral", String.valueOf(order.has("used_integral") ? order.get("used_integral").getAsInt() : 0));
        d.addProperty("igp_amt", String.valueOf(order.has("igb_amt") ? order.get("igb_amt").getAsDouble() : 0));
        d.addProperty("discount_amt", String.valueOf(order.has("discount_amt") ? order.get("discount_amt").getAsDouble() : 0));
        d.addProperty("tax_fee", order.has("tax_fee") ? order.get("tax_fee").getAsDouble() : 0);
        d.addProperty("deposit_amount", 0);
        d.addProperty("dynamic_item_game_flag", 0);
        int now = (int) (System.currentTimeMillis() / 1000);
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject rec = GoodsApi.record(state, State.text(g, "goods_code"));
            JsonObject i = new JsonObject();
            i.addProperty("goods_id", g.get("goods_code").getAsInt());
            i.addProperty("pid", State.text(g, "pid"));
            i.addProperty("goods_price", g.get("goods_price").getAsDouble());
            i.addProperty("goods_count", g.get("goods_count").getAsInt());
            i.addProperty("goods_amt", round2(g.get("goods_price").getAsDouble() * g.get("goods_count").getAsInt()));
            i.addProperty("ctitle", State.text(g, "title"));
            i.addProperty("title", State.text(g, "title"));
            i.addProperty("pic_url", State.text(g, "pic_url"));
            i.addProperty("game_info", g.has("game_info") && !g.get("game_info").isJsonNull() ? State.text(g, "game_info") : "");
            i.addProperty("role_flag", g.has("role_flag") ? g.get("role_flag").getAsInt() : 0);
            i.addProperty("goods_deposit_price", 0);
            i.addProperty("current_timestamp", now);
            i.addProperty("goods_type", rec != null && rec.has("goods_type") ? rec.get("goods_type").getAsInt() : 4);
            i.addProperty("renew_source", "");
            i.addProperty("goods_integral", String.valueOf((int) Math.floor(g.get("goods_price").getAsDouble())));
            i.addProperty("send_flag", 1);
            i.addProperty("status", status >= 2 ? 1 : 0);
            i.add("gift_pack_image_url", new JsonArray());
            i.addProperty("balance_start_time", "");
            i.addProperty("balance_end_time", "");
            i.add("game_info_setting", g.has("game_info_setting") ? g.get("game_info_setting").deepCopy() : new JsonArray());
            items.add(i);
        }
        d.add("items", items);
        JsonArray deducts = new JsonArray();
        if (order.has("coupon_amt")) {
            JsonObject x = new JsonObject();
            x.addProperty("deduct_amt", order.get("coupon_amt").getAsDouble());
            deducts.add(x);
        }
        d.add("order_discount_deducts", deducts);
        d.add("discount_used_records", new JsonArray());
        JsonArray payments = new JsonArray();
        if (status >= 2) {
            JsonObject p = new JsonObject();
            p.addProperty("payment_type", "other");
            p.addProperty("paid_amt", order.get("paid_amt").getAsDouble());
            p.addProperty("payment_name", State.text(order, "payment_name"));
            p.addProperty("tax_fee", order.has("tax_fee") ? order.get("tax_fee").getAsDouble() : 0);
            p.addProperty("currency", State.text(order, "currency"));
            p.addProperty("used_integral", order.has("used_integral") ? order.get("used_integral").getAsInt() : 0);
            payments.add(p);
        }
        d.add("payments", payments);
        return d;
    }

    /** The channels with their fee and total for the goods amount (the app adds the freight itself). */
    private MockResponse channels(JsonObject order) {
        double total = order.get("amount").getAsDouble();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("pay_channels")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            double rate = c.remove("tax_rate").getAsDouble();
            c.addProperty("currency", State.text(order, "currency"));
            c.addProperty("tax", round2(total * rate));
            c.addProperty("tax_amount", round2(total * (1 + rate)));
            out.add(c);
        }
        return Api.data("10", out);
    }

    private MockResponse discountCalc(JsonObject order, String channel, String code) {
        for (JsonElement e : seed.getAsJsonArray("discount_events")) {
            JsonObject ev = e.getAsJsonObject();
            for (JsonElement c : ev.getAsJsonArray("channel")) {
                JsonObject ch = c.getAsJsonObject();
                if (State.text(ch, "payment_channel").equals(channel) && State.text(ch, "coupon_code").equals(code)) {
                    if (total(order) < ev.get("target_amount").getAsDouble()) return Api.code("0", "The order does not reach the amount of this discount");
                    double amt = ev.get("discount_amt").getAsDouble();
                    order.addProperty("discount_amt", amt);
                    JsonObject data = new JsonObject();
                    data.addProperty("discount_amt", amt);
                    data.addProperty("paid_amt", round2(total(order) - amt));
                    return Api.data("10", data);
                }
            }
        }
        return Api.code("0", "Invalid discount code");
    }

    /** The user's order coupons; usable (status 1) when the order reaches start_point and the channel fits. */
    private MockResponse coupons(JsonObject user, JsonObject order, String channel) {
        JsonArray out = new JsonArray();
        for (JsonElement e : userList(user, "order_coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray channels = c.getAsJsonArray("channels");
            boolean channelOk = channels.size() == 0 || channels.contains(new com.google.gson.JsonPrimitive(String.valueOf(channel)));
            boolean amountOk = order.get("amount").getAsDouble() >= c.get("start_point").getAsDouble();
            c.addProperty("status", channelOk && amountOk && !c.has("used_order") ? 1 : 0);
            c.addProperty("message", !amountOk ? "The order does not reach HKD " + c.get("start_point").getAsInt()
                    : !channelOk ? "Only for the listed payment channels" : "");
            out.add(c);
        }
        return Api.data("10", out);
    }

    private MockResponse couponDeduct(JsonObject user, JsonObject order, String couponId) {
        for (JsonElement e : userList(user, "order_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (State.text(c, "id").equals(couponId)) {
                if (order.get("amount").getAsDouble() < c.get("start_point").getAsDouble()) return Api.code("0", "The order does not reach the coupon's amount");
                c.addProperty("used_order", State.text(order, "orderid"));
                order.addProperty("coupon_amt", c.get("point").getAsDouble());
                return Api.code("10", "The coupon is used for this order");
            }
        }
        return Api.code("0", "No such coupon");
    }

    /**
     * Pays with the account balance: "20006" without a pay password, "03" for a wrong one, "0" when
     * the balance is short; else the order is paid ("10"), card codes are issued for card goods and
     * the balance and IG points go down.
     */
    private MockResponse balancePay(Req r, JsonObject user, JsonObject order) {
        if (status(order) > 1) return Api.code("0", "The order is already paid");
        if (status(order) < 0) return Api.code("0", "The order is cancelled");
        String paypass = State.text(user, "paypass");
        if (paypass == null) return Api.code("20006", "Please set your pay password again");
        String sent = state.decrypt(r.f("paypass_rsa"));
        if (!paypass.equals(sent)) return Api.code("03", "Wrong pay password");
        int igpoint = Api.num(r.f("igpoint"), 0);
        int rate = 100;
        JsonObject area = state.find("areas", "area_currency", State.text(order, "currency"));
        if (area != null) rate = area.get("integral_rate").getAsInt();
        String type = String.valueOf(r.f("discount_type"));
        double due = total(order);
        if (type.equals("cash") && order.has("coupon_amt")) due -= order.get("coupon_amt").getAsDouble();
        if (order.has("discount_amt")) due -= order.get("discount_amt").getAsDouble();
        if (type.equals("integral")) due -= (double) igpoint / rate;
        due = round2(Math.max(0, due));
        int integral = user.get("left_integral").getAsInt();
        if (igpoint > integral) return Api.code("0", "Not enough IG points");
        double balance = Double.parseDouble(State.text(user, "left_amount"));
        if (due > balance) return Api.code("0", "Your balance is not enough");
        user.addProperty("left_amount", String.format("%.2f", round2(balance - due)));
        user.addProperty("left_integral", integral - (type.equals("integral") ? igpoint : 0));
        order.addProperty("status", 2);
        order.addProperty("paid_amt", due);
        order.addProperty("used_integral", type.equals("integral") ? igpoint : 0);
        order.addProperty("payment_channel", "igbpoint");
        order.addProperty("payment_name", "IG balance");
        order.addProperty("paytime", time(System.currentTimeMillis()));
        JsonArray codes = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            for (int i = 0; i < g.get("goods_count").getAsInt(); i++) {
                JsonObject code = new JsonObject();
                code.addProperty("cardnumber", State.text(g, "goods_code") + "-" + newId());
                code.addProperty("password", "PW-" + newId());
                codes.add(code);
            }
        }
        order.add("card_codes", codes);
        return Api.code("10", "Paid");
    }

    /** The receipt image (IGBConstant.RECEIPT) of a paid order or (type 3) a credited recharge of the session's user, as a PNG. */
    private MockResponse receipt(Req r) {
        JsonObject user = r.user();
        if (user == null) return Api.notLoggedIn();
        if ("3".equals(r.q("type"))) return rechargeReceipt(user, r.q("billid"));
        JsonObject order;
        synchronized (state) {
            order = order(user, r.q("billid"));
        }
        if (order == null) return new MockResponse().setResponseCode(404);
        if (status(order) < 2) return Api.code("0", "The order is not paid");
        return png(360, 200, "Receipt " + State.text(order, "orderid"),
                "Paid: " + State.text(order, "currency") + " " + order.get("paid_amt").getAsString(),
                "Time: " + State.text(order, "paytime"));
    }

    /** The receipt of a recharge record (member store_payments), once customer service credited it (status 1). */
    private MockResponse rechargeReceipt(JsonObject user, String paymentId) {
        for (JsonElement e : MemberData.of(state).userList(user, "store_payments")) {
            JsonObject p = e.getAsJsonObject();
            if (!State.text(p, "payment_id").equals(paymentId)) continue;
            if (p.get("status").getAsInt() != 1) return Api.code("0", "The recharge is not credited");
            return png(360, 200, "Receipt " + paymentId,
                    "Recharge: " + State.text(user, "currency") + " " + State.text(p, "payment_amt") + " by " + State.text(p, "payment_name"),
                    "Time: " + State.text(p, "crtime"));
        }
        return new MockResponse().setResponseCode(404);
    }

    /** A white PNG with the lines of text on it (receipts, and the pictures of this part's data). */
    static MockResponse png(int width, int height, String... lines) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(java.awt.Color.BLACK);
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 10, 25 + i * 30);
        g.dispose();
        okio.Buffer png = new okio.Buffer();
        try {
            javax.imageio.ImageIO.write(img, "png", png.outputStream());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(png);
    }

    /** The pictures named in the orders section: a pay channel's or card's name, a goods' title. */
    private MockResponse picture(String path) {
        String name = path.substring("/img/".length(), path.length() - ".png".length());
        for (JsonElement e : seed.getAsJsonArray("pay_channels")) {
            if (State.text(e.getAsJsonObject(), "pic_url").endsWith(path)) return png(240, 80, State.text(e.getAsJsonObject(), "outer_name"));
        }
        for (JsonElement e : seed.getAsJsonArray("physical_goods")) {
            JsonObject a = e.getAsJsonObject().getAsJsonObject("article");
            if (name.equals("goods-" + State.text(e.getAsJsonObject(), "pid"))) return png(400, 400, State.text(a, "title"));
        }
        return name.startsWith("card-") ? png(120, 80, name.substring(5).toUpperCase()) : new MockResponse().setResponseCode(404);
    }

    /** A third-party channel's pay_url: the order gets a payment page and stays pending. */
    private MockResponse payOrder(Req r) {
        JsonObject user = r.user();
        if (user == null) return Api.notLoggedIn();
        synchronized (state) {
            JsonObject order = order(user, r.j("orderid"));
            if (order == null) return Api.code("05", "No such order");
            if (status(order) != 1) return Api.code("0", "The order is not waiting for payment");
            if (channel(r.j("paytype")) == null) return Api.code("0", "No such payment channel");
            JsonObject o = Api.result("10", "success");
            o.addProperty("web_pay_url", pageUrl(r, order));
            o.addProperty("url", pageUrl(r, order));
            return Api.json(o);
        }
    }

    private static String pageUrl(Req r, JsonObject order) {
        return r.raw.getRequestUrl().newBuilder().encodedPath("/pay/page/" + State.text(order, "orderid")).query(null).build().toString();
    }

    private MockResponse payPage(String orderId) {
        String body = "<html><body><h3>Order " + orderId + "</h3><p>Waiting for payment. This stand-in takes no payments,"
                + " so the order stays pending.</p></body></html>";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(body);
    }

    /** Card pay session (handed to the cashier component) and the KRW card page; the order stays pending. */
    private MockResponse alipay(Req r, JsonObject order) {
        if (status(order) != 1) return Api.code("0", "The order is not waiting for payment");
        JsonObject data = new JsonObject();
        data.addProperty("paymentSessionData", "session-" + State.text(order, "orderid") + "-" + newId());
        data.addProperty("normalUrl", pageUrl(r, order));
        return Api.data("10", data);
    }

    private MockResponse octopus(Req r, JsonObject order) {
        if (status(order) != 1) return Api.code("0", "The order is not waiting for payment");
        JsonObject data = new JsonObject();
        data.addProperty("octopusUri", "octopus://pay?order=" + State.text(order, "orderid"));
        data.addProperty("landingUrl", pageUrl(r, order));
        return Api.data("10", data);
    }

    private MockResponse deleteCard(JsonObject user, String id) {
        JsonArray cards = userList(user, "alipay_cards");
        for (int i = 0; i < cards.size(); i++) {
            if (State.text(cards.get(i).getAsJsonObject(), "id").equals(id)) {
                cards.remove(i);
                return Api.code("1000", "Card deleted");
            }
        }
        return Api.code("0", "No such card");
    }

    /** Sends the card-code SMS to the bound phone. */
    private MockResponse cardCode(JsonObject user, JsonObject order) {
        String phone = State.text(user, "veri_phone");
        if (phone == null) return Api.code("0", "Please bind a phone first");
        state.codes.send(Codes.phone(State.text(user, "area"), phone), "card code");
        return Api.code("10", "The code was sent to your phone");
    }

    private MockResponse confirmReceipt(JsonObject order) {
        if (status(order) != 5) return Api.code("0", "The order is not delivered yet");
        order.addProperty("status", 4);
        order.addProperty("send_goods_time", time(System.currentTimeMillis()));
        return Api.code("10", "Receipt confirmed");
    }

    /** Wallet top-ups of the user: the seeded ones and the ones made on the wallet pay screen. */
    JsonArray walletOrders(JsonObject user) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : userList(user, "wallet_orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("crtime", time(now - o.remove("days_ago").getAsLong() * 86_400_000L));
            out.add(o);
        }
        JsonObject made = GoodsApi.goods(state).getAsJsonObject("wallet_orders");
        if (made != null) {
            for (Map.Entry<String, JsonElement> e : made.entrySet()) {
                JsonObject w = e.getValue().getAsJsonObject();
                if (!State.text(w, "userid").equals(State.text(user, "userid"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("order_id", e.getKey());
                o.addProperty("product_name", State.text(w, "title"));
                o.addProperty("game_name", State.text(w, "title"));
                o.addProperty("currency", "HKD");
                o.addProperty("payment_amt", w.get("price").getAsDouble());
                o.addProperty("paid_amt", "paid".equals(State.text(w, "status")) ? w.get("price").getAsDouble() : 0);
                o.addProperty("role_name", State.text(w, "rolename"));
                o.addProperty("roleid", State.text(w, "roleid"));
                o.addProperty("crtime", time(now));
                o.addProperty("status", "paid".equals(State.text(w, "status")) ? 4 : 1);
                out.add(o);
            }
        }
        return out;
    }

    private MockResponse walletDetail(JsonObject user, String orderId) {
        for (JsonElement e : walletOrders(user)) {
            JsonObject w = e.getAsJsonObject();
            if (!State.text(w, "order_id").equals(orderId)) continue;
            JsonObject d = Api.pick(w, "game_name", "product_name", "pic_url", "currency", "payment_amt", "integral", "server_name",
                    "role_name", "roleid", "payment_channel", "payment_name", "paid_amt", "used_integral", "igp_amt", "discount_amt",
                    "tax_fee", "crtime", "status");
            d.addProperty("ig_orderid", orderId);
            d.add("list", new JsonArray());
            d.addProperty("payment_time", State.text(w, "crtime"));
            d.addProperty("end_time", State.text(w, "crtime"));
            return Api.data("10", d);
        }
        return Api.code("05", "No such order");
    }

    // ---- PersonalCenterService: order lists and order actions ----

    MockResponse personal(Req r) {
        boolean mine = r.is("GET", "/goods/list_order") || r.is("GET", "/wallet/list_wallet_order") || r.is("GET", "/goods/del_orders")
                || r.is("GET", "/goods/view_goods") || r.is("GET", "/get/pickup/info") || r.is("GET", "/orders/logistics/info")
                || r.is("POST", "/get/orders/deilvery");
        if (!mine) return null;
        JsonObject user = r.user();
        if (user == null) return Api.notLoggedIn();
        synchronized (state) {
            if (r.is("GET", "/goods/list_order")) return listOrders(user, r);
            if (r.is("GET", "/wallet/list_wallet_order")) {
                JsonArray all = walletOrders(user);
                JsonObject o = Api.result("10", "success");
                o.addProperty("count", all.size());
                o.add("data", Api.page(all, Api.num(r.q("page"), 1), Api.num(r.q("pagerow"), 10)));
                return Api.json(o);
            }
            JsonObject order = order(user, r.q("orderid") != null ? r.q("orderid") : r.f("orderid"));
            if (order == null) return Api.code("05", "No such order");
            if (r.is("GET", "/goods/del_orders")) {
                if (status(order) >= 0) return Api.code("0", "Only cancelled orders can be deleted");
                GoodsApi.goods(state).getAsJsonObject("orders").remove(State.text(order, "orderid"));
                return Api.code("10", "Order deleted");
            }
            if (r.is("GET", "/goods/view_goods")) return viewGoods(user, order, r.q("vericode"));
            if (order.get("entity_flag").getAsInt() != 1 || status(order) < 2) return Api.code("0", "This order has no delivery yet");
            JsonObject data = new JsonObject();
            if (r.is("GET", "/get/pickup/info")) {
                data.addProperty("finish_time", order.has("send_goods_time") ? State.text(order, "send_goods_time") : State.text(order, "paytime"));
                data.addProperty("deilvery_add", State.text(order, "deilvery_add"));
            } else if (r.is("POST", "/get/orders/deilvery")) {
                if (!order.has("receive_code")) order.addProperty("receive_code", "PK-" + newId());
                data.addProperty("receive_code", State.text(order, "receive_code"));
            } else {
                if (!order.has("mail_no")) return Api.code("0", "The parcel has not been sent yet");
                data.addProperty("mail_name", State.text(order, "mail_name"));
                data.addProperty("mail_no", State.text(order, "mail_no"));
                JsonArray routes = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("logistics_routes")) {
                    JsonObject route = e.getAsJsonObject().deepCopy();
                    route.addProperty("accept_time", State.text(order, "paytime"));
                    routes.add(route);
                }
                data.add("routes", routes);
            }
            return Api.data("1000", data);
        }
    }

    /** Order list by tab type: 0 all, 1 pending, 2 to be delivered, 3 completed, 5 delivered; newest first. */
    private MockResponse listOrders(JsonObject user, Req r) {
        int type = Api.num(r.q("type"), 0);
        String keyword = r.q("keywordSearch") == null ? "" : r.q("keywordSearch").trim().toLowerCase();
        List<JsonObject> mine = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : GoodsApi.goods(state).getAsJsonObject("orders").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (!State.text(o, "userid").equals(State.text(user, "userid"))) continue;
            int s = status(o);
            boolean tab = type == 0 || (type == 1 && (s == 0 || s == 1)) || (type == 2 && (s == 2 || s == 3))
                    || (type == 3 && s == 4) || (type == 5 && s == 5);
            if (!tab) continue;
            if (!keyword.isEmpty()) {
                boolean hit = State.text(o, "orderid").toLowerCase().contains(keyword);
                for (JsonElement g : o.getAsJsonArray("goods")) hit |= String.valueOf(State.text(g.getAsJsonObject(), "title")).toLowerCase().contains(keyword);
                if (!hit) continue;
            }
            mine.add(o);
        }
        mine.sort((a, b) -> State.text(b, "crtime").compareTo(State.text(a, "crtime")));
        JsonArray all = new JsonArray();
        for (JsonObject o : mine) all.add(row(o));
        JsonObject out = Api.result("10", "success");
        out.addProperty("count", all.size());
        out.add("data", Api.page(all, Api.num(r.q("page"), 1), Api.num(r.q("pagerow"), 10)));
        return Api.json(out);
    }

    private JsonObject row(JsonObject order) {
        JsonObject d = detail(order);
        JsonObject o = Api.pick(d, "order_id", "status", "payment_channel", "payment_name", "currency", "amount", "tax_fee", "crtime", "entity_flag");
        o.addProperty("tax_amount", total(order));
        o.addProperty("paid_amt", order.get("paid_amt").getAsDouble());
        o.addProperty("used_integral", order.has("used_integral") ? order.get("used_integral").getAsInt() : 0);
        o.addProperty("igb_amt", 0);
        o.addProperty("discount_amt", order.has("discount_amt") ? order.get("discount_amt").getAsDouble() : 0);
        o.addProperty("integral", d.get("integral").getAsInt());
        o.addProperty("finish_time", order.has("send_goods_time") ? State.text(order, "send_goods_time") : State.text(order, "crtime"));
        o.addProperty("delivery", order.get("delivery").getAsInt());
        o.addProperty("order_type", 1);
        o.addProperty("deposit_amount", 0);
        o.addProperty("amt_integral", 0);
        JsonArray info = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("goods_id", String.valueOf(i.get("goods_id").getAsInt()));
            i.addProperty("currency", State.text(order, "currency"));
            i.addProperty("entity_flag", order.get("entity_flag").getAsInt());
            i.addProperty("goods_integral", i.get("goods_integral").getAsInt());
            info.add(i);
        }
        o.add("order_info", info);
        return o;
    }

    /** Card codes of a paid order; "07" until the SMS code sent by /card_vericode comes back. */
    private MockResponse viewGoods(JsonObject user, JsonObject order, String vericode) {
        if (status(order) < 2 || !order.has("card_codes")) return Api.code("0", "This order has no card codes");
        String key = Codes.phone(State.text(user, "area"), State.text(user, "veri_phone"));
        if (!order.has("codes_verified")) {
            if (vericode == null || vericode.isEmpty() || !state.codes.use(key, vericode)) {
                return Api.code("07", vericode == null || vericode.isEmpty() ? "Please verify with the SMS code" : "Wrong verification code");
            }
            order.addProperty("codes_verified", true);
        }
        JsonArray cards = new JsonArray();
        JsonArray codes = order.getAsJsonArray("card_codes");
        int next = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("goods_id", g.get("goods_code").getAsInt());
            c.addProperty("order_id", State.text(order, "orderid"));
            c.addProperty("goodsname", State.text(g, "title"));
            c.addProperty("goods_count", g.get("goods_count").getAsInt());
            c.addProperty("goods_price", g.get("goods_price").getAsDouble());
            JsonArray mineCodes = new JsonArray();
            for (int i = 0; i < g.get("goods_count").getAsInt() && next < codes.size(); i++) mineCodes.add(codes.get(next++));
            c.add("card_info", mineCodes);
            cards.add(c);
        }
        JsonObject o = Api.result("10", "success");
        o.add("cardinfo", cards);
        return Api.json(o);
    }

    // ---- the order WebSocket ----

    private MockResponse socket(String orderId) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (sockets) {
                    sockets.computeIfAbsent(orderId, k -> new ArrayList<>()).add(webSocket);
                }
                JsonObject order;
                JsonObject user = null;
                synchronized (state) {
                    order = GoodsApi.goods(state).getAsJsonObject("orders").has(orderId)
                            ? GoodsApi.goods(state).getAsJsonObject("orders").getAsJsonObject(orderId) : null;
                    if (order != null) {
                        for (JsonObject a : state.accounts) if (State.text(a, "userid").equals(State.text(order, "userid"))) user = a;
                    }
                }
                if (user != null && user.has("account_risk") && user.get("account_risk").getAsInt() == 1) {
                    webSocket.send(event("risk-block", "Your account is under risk control. This order cannot be paid now; please contact customer service."));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                synchronized (sockets) {
                    List<WebSocket> open = sockets.get(orderId);
                    if (open != null) open.remove(webSocket);
                }
                webSocket.close(1000, null);
            }
        });
    }

    static String event(String event, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        o.addProperty("message", message);
        return o.toString();
    }

    /** Sends an event to every socket open for the order; returns how many got it. */
    public int push(String orderId, String event, String message) {
        synchronized (sockets) {
            int n = 0;
            for (WebSocket s : sockets.getOrDefault(orderId, new ArrayList<>())) {
                if (s.send(event(event, message))) n++;
            }
            return n;
        }
    }
}
