/*
 * Part of the server stand-in (see StandInServer): the member part's paths of the app's
 * PersonalCenterService (messages, points, balance and IG records, member benefits and rewards, the
 * level notice, CDK redeeming). PersonalCenterApi hands these paths here. State: MemberData.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

public class PersonalCenterMember extends Api {

    private final MemberData data;

    public PersonalCenterMember(State state) {
        super(state);
        data = MemberData.of(state);
    }

    @Override
    public MockResponse handle(Req r) {
        boolean mine = r.is("GET", "/goods/list_message") || r.is("GET", "/goods/read_message")
                || r.is("GET", "/goods/del_message") || r.is("GET", "/current_user/point/list")
                || r.is("GET", "/goods/list_user_leftamt") || r.is("GET", "/current_user/benefit_list")
                || r.is("POST", "/igbCoupons") || r.is("GET", "/user/comprehensive_info")
                || r.is("POST", "/member/benefits/reward");
        if (!mine) return null;
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (data) {
            switch (r.path) {
                case "/goods/list_message": return messages(r, user);
                case "/goods/read_message": return readMessages(r, user);
                case "/goods/del_message": return deleteMessages(r, user);
                case "/current_user/point/list": return points(r, user);
                case "/goods/list_user_leftamt": return leftAmount(r, user);
                case "/current_user/benefit_list": return benefits(user);
                case "/igbCoupons": return redeemCdk(r, user);
                case "/user/comprehensive_info": return comprehensiveInfo(user);
                default: return claimReward(r, user);
            }
        }
    }

    private MockResponse messages(Req r, JsonObject user) {
        JsonArray all = data.userList(user, "messages");
        JsonObject o = result("10", "success");
        o.addProperty("count", all.size());
        o.add("data", page(all, num(r.q("page"), 1), num(r.q("pagerow"), 10)));
        return json(o);
    }

    /** msid: one id or ids joined with commas ("3,7,"); the level notice's msg_id is kept apart. */
    private MockResponse readMessages(Req r, JsonObject user) {
        Set<String> ids = ids(r.q("msid"));
        if (ids.isEmpty()) return code("0", "msid is empty");
        for (JsonElement e : data.userList(user, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (ids.contains(State.text(m, "id"))) m.addProperty("read_status", 1);
        }
        for (JsonElement e : data.userList(user, "level_notices")) {
            JsonObject n = e.getAsJsonObject();
            if (ids.contains(State.text(n, "msg_id"))) n.addProperty("read", true);
        }
        return code("10", "success");
    }

    private MockResponse deleteMessages(Req r, JsonObject user) {
        Set<String> ids = ids(r.q("msid"));
        if (ids.isEmpty()) return code("0", "msid is empty");
        JsonArray list = data.userList(user, "messages");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (ids.contains(State.text(list.get(i).getAsJsonObject(), "id"))) list.remove(i);
        }
        return code("10", "success");
    }

    private MockResponse points(Req r, JsonObject user) {
        JsonArray all = new JsonArray();
        for (JsonElement e : data.userList(user, "points")) {
            all.add(pick(e.getAsJsonObject(), "crtime", "order_id", "num", "event"));
        }
        JsonObject o = result("1000", "success");
        o.addProperty("total", all.size());
        o.add("data", page(all, num(r.q("page"), 1), num(r.q("pagerow"), 20)));
        return json(o);
    }

    /** type "" balance records, "2" IG currency records. */
    private MockResponse leftAmount(Req r, JsonObject user) {
        String type = r.q("type") == null ? "" : r.q("type");
        JsonArray all = new JsonArray();
        for (JsonElement e : data.userList(user, "leftamt")) {
            JsonObject t = e.getAsJsonObject();
            if (type.equals(State.text(t, "type"))) {
                all.add(pick(t, "crtime", "matter", "billid", "amount", "left_amt", "integral", "left_integral"));
            }
        }
        JsonObject o = result("10", "success");
        o.addProperty("count", all.size());
        o.add("data", page(all, num(r.q("page"), 1), num(r.q("pagerow"), 10)));
        return json(o);
    }

    /** The rewards of the benefits the user's level has, with the user's own claim state. */
    private MockResponse benefits(JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject level = data.level(MemberData.levelId(user));
        Set<Integer> claimed = data.claimed.computeIfAbsent(State.text(user, "userid"), k -> new HashSet<>());
        JsonArray tree = new JsonArray();
        for (JsonElement b : data.section("benefits")) {
            JsonObject benefit = b.getAsJsonObject();
            int bid = benefit.get("id").getAsInt();
            if (level == null || !level.getAsJsonArray("benefits_ids").contains(benefit.get("id"))) continue;
            JsonObject node = new JsonObject();
            node.addProperty("benefit_id", bid);
            node.add("benefit_alias", benefit.get("benefit_name"));
            node.add("benefit_type", benefit.get("benefit_type"));
            node.addProperty("benefit_sort", bid);
            JsonArray rewards = new JsonArray();
            for (JsonElement e : data.section("rewards")) {
                JsonObject seed = e.getAsJsonObject();
                if (seed.get("benefit_id").getAsInt() != bid) continue;
                JsonObject reward = seed.deepCopy();
                reward.remove("coupon");
                reward.remove("benefit_id");
                int id = seed.get("id").getAsInt();
                reward.addProperty("left_count", stock(seed));
                // 1 claimable, 2 received, 0 sold out
                reward.addProperty("status", claimed.contains(id) ? 2 : stock(seed) > 0 ? 1 : 0);
                reward.addProperty("start_time", "2026-01-01 00:00:00");
                reward.addProperty("end_time", "2026-12-31 23:59:59");
                reward.addProperty("start_timestamp", now - 86400);
                reward.addProperty("end_timestamp", now + 86400 * 30);
                reward.addProperty("pic_url", State.text(benefit, "pic_url"));
                rewards.add(reward);
            }
            node.add("reward_list", rewards);
            tree.add(node);
        }
        JsonObject d = new JsonObject();
        d.addProperty("current_timestamp", now);
        d.add("tree", tree);
        d.add("list", new JsonArray());
        return data("1000", d);
    }

    private int stock(JsonObject reward) {
        return data.rewardStock.computeIfAbsent(reward.get("id").getAsInt(), k -> reward.get("left_count").getAsInt());
    }

    /** {"reward_id":id}: once per user, while stock lasts; coupons land in the user's coupons, IG in the balance. */
    private MockResponse claimReward(Req r, JsonObject user) {
        int id = num(r.j("reward_id"), -1);
        JsonObject seed = null;
        for (JsonElement e : data.section("rewards")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) seed = e.getAsJsonObject();
        }
        if (seed == null) return code("0", "No such reward");
        JsonObject level = data.level(MemberData.levelId(user));
        if (level == null || !level.getAsJsonArray("benefits_ids").contains(seed.get("benefit_id"))) {
            return code("0", "Your member level does not have this benefit");
        }
        if (seed.get("reward_type").getAsInt() == 3) return code("0", "This reward cannot be claimed here");
        Set<Integer> claimed = data.claimed.computeIfAbsent(State.text(user, "userid"), k -> new HashSet<>());
        if (claimed.contains(id)) return code("0", "Already received");
        if (stock(seed) <= 0) return code("0", "Sold out");
        data.rewardStock.put(id, stock(seed) - 1);
        claimed.add(id);
        if (seed.has("coupon")) {
            JsonObject c = seed.getAsJsonObject("coupon").deepCopy();
            addCoupon(user, "cash", c);
        } else if (seed.get("reward_type").getAsInt() == 4) {
            int ig = num(State.text(seed, "igb_qty"), 0);
            user.addProperty("left_integral", user.get("left_integral").getAsInt() + ig);
        }
        JsonObject o = result("1000", "Received");
        o.add("data", new JsonObject());
        return json(o);
    }

    /** {"cdk":code}: each CDK gives its coupon once. */
    private MockResponse redeemCdk(Req r, JsonObject user) {
        String cdk = r.j("cdk");
        if (cdk == null || cdk.trim().isEmpty()) return code("0", "Please enter the code");
        JsonObject found = null;
        for (JsonElement e : data.section("cdks")) {
            if (cdk.trim().equalsIgnoreCase(State.text(e.getAsJsonObject(), "cdk"))) found = e.getAsJsonObject();
        }
        if (found == null) return code("0", "Invalid code");
        String key = State.text(found, "cdk");
        if (data.redeemedCdks.contains(key)) return code("0", "This code has already been used");
        data.redeemedCdks.add(key);
        JsonObject c = found.getAsJsonObject("coupon").deepCopy();
        c.addProperty("cdk_no", key);
        addCoupon(user, State.text(found, "group"), c);
        return code("1000", "Redeemed: " + State.text(c, "title"));
    }

    private void addCoupon(JsonObject user, String group, JsonObject c) {
        c.addProperty("id", data.newId());
        c.addProperty("group", group);
        c.addProperty("status", 1);
        c.addProperty("expira_flag", 0);
        c.addProperty("is_new_receive", 1);
        for (String f : new String[] {"message", "area_code", "cdk_no", "card_tag", "card_tag_style"}) {
            if (!c.has(f)) c.addProperty(f, "");
        }
        if (!c.has("start_time")) c.addProperty("start_time", "2026-01-01 00:00:00");
        if (!c.has("end_time")) c.addProperty("end_time", "2026-12-31 23:59:59");
        data.userList(user, "coupons").add(c);
    }

    /** level_upgrade_info while the user has an unread level notice, else null. */
    private MockResponse comprehensiveInfo(JsonObject user) {
        JsonObject d = new JsonObject();
        int available = 0;
        for (JsonElement e : data.userList(user, "coupons")) {
            if (e.getAsJsonObject().get("status").getAsInt() == 1) available++;
        }
        d.addProperty("cash_coupon_available_count", available);
        d.addProperty("order_unpaid_count", 0);
        d.addProperty("order_unshipped_count", 0);
        for (JsonElement e : data.userList(user, "level_notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("read")) continue;
            JsonObject info = new JsonObject();
            info.add("msg_id", n.get("msg_id"));
            info.add("msg_crtime", n.get("msg_crtime"));
            info.addProperty("user_long_offline", false);
            info.add("current_level", noticeLevel(n.get("current_level").getAsInt()));
            info.add("last_month_level", noticeLevel(n.get("last_level").getAsInt()));
            d.add("level_upgrade_info", info);
            break;
        }
        return data("1000", d);
    }

    private JsonObject noticeLevel(int id) {
        JsonObject l = data.level(id);
        JsonObject o = pick(l, "id", "level_code", "level_name", "pic_url", "sort", "theme");
        o.add("upgrade_pic_url", l.get("pic_url"));
        o.add("downgrade_pic_url", l.get("pic_url"));
        o.addProperty("upgrade_tips", "You are now " + State.text(l, "level_name") + "!");
        o.addProperty("downgrade_tips", "Your level this month is " + State.text(l, "level_name") + ".");
        return o;
    }

    private static Set<String> ids(String msid) {
        Set<String> ids = new HashSet<>();
        if (msid == null) return ids;
        for (String s : Arrays.asList(msid.split(","))) {
            if (!s.trim().isEmpty()) ids.add(s.trim());
        }
        return ids;
    }
}
