/*
 * Part of the server stand-in (see StandInServer): the paths of the app's MemberService (the user's
 * coupons by group and status, the member level and the level list). State: MemberData.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class MemberApi extends Api {

    private static final String[] COUPON_FIELDS = {"id", "type", "status", "expira_flag", "title", "message",
            "start_point", "point", "max_point", "currency", "start_time", "end_time", "area_code", "cdk_no",
            "deduct_amount", "deduct_ratio", "card_tag", "card_tag_style", "is_new_receive"};

    private final MemberData data;

    public MemberApi(State state) {
        super(state);
        data = MemberData.of(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (r.is("GET", "/member/level/list")) return levelList();
        if (r.is("GET", "/member/benefits/list")) return benefitsList();
        if (r.is("GET", "/igamebuy/descriptions")) return description(r);
        boolean mine = r.is("GET", "/coupons/all/list") || r.is("GET", "/coupons/v2/list") || r.is("GET", "/current_user_level");
        if (!mine) return null;
        JsonObject user = r.user();
        if (user == null) return notLoggedIn();
        synchronized (data) {
            if (r.path.equals("/current_user_level")) return currentLevel(user);
            if (r.path.equals("/coupons/all/list")) return allCoupons(r, user);
            return groupCoupons(r, user);
        }
    }

    /** The user's coupons of one status (1 unused, 2 used, 3 expired), optionally of one group. */
    private JsonArray coupons(JsonObject user, String group, int status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.userList(user, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("status").getAsInt() != status) continue;
            if (group != null && !group.equals(State.text(c, "group"))) continue;
            out.add(pick(c, COUPON_FIELDS));
        }
        return out;
    }

    /** One entry per coupon group with its total and its coupons of the status. */
    private MockResponse allCoupons(Req r, JsonObject user) {
        int status = num(r.q("type"), 1);
        if (status < 1 || status > 3) return code("0", "Unknown coupon status");
        JsonArray groups = new JsonArray();
        for (JsonElement e : data.section("coupon_groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray items = coupons(user, State.text(g, "code"), status);
            JsonObject o = new JsonObject();
            o.add("coupon_group_code", g.get("code"));
            o.add("coupon_group_name", g.get("name"));
            o.add("coupon_group_value", g.get("icon"));
            o.addProperty("total", items.size());
            o.add("items", page(items, 1, num(r.q("pagerow"), 50)));
            groups.add(o);
        }
        return data("1000", groups);
    }

    private MockResponse groupCoupons(Req r, JsonObject user) {
        String group = r.q("coupon_group");
        if (group == null || group.isEmpty()) return code("0", "coupon_group is empty");
        JsonArray items = coupons(user, group, num(r.q("type"), 1));
        JsonObject o = result("1000", "success");
        o.addProperty("total", items.size());
        o.add("data", page(items, num(r.q("page"), 1), num(r.q("pagerow"), 50)));
        return json(o);
    }

    private MockResponse currentLevel(JsonObject user) {
        int id = MemberData.levelId(user);
        JsonObject level = data.level(id);
        JsonObject next = data.level(id + 1);
        long now = System.currentTimeMillis() / 1000;
        JsonObject d = new JsonObject();
        d.addProperty("current_level_id", id);
        d.add("level_code", level.get("level_code"));
        d.add("level_name", level.get("level_name"));
        d.add("level_theme", level.get("theme"));
        d.add("level_pic_url", level.get("pic_url"));
        d.add("level_description", level.get("description"));
        d.addProperty("current_timestamp", now);
        // the level holds until the end of the year (seconds)
        d.addProperty("level_end_time", "2026-12-31 23:59:59");
        d.addProperty("level_end_timestamp", Math.max(now + 86400, 1798732799L));
        int spent = level.get("level_init_amount").getAsInt() + 50;
        d.addProperty("current_consumption", spent);
        d.add("current_level_need_value", level.get("level_init_amount"));
        d.addProperty("next_level_consumption", next == null ? spent : next.get("level_init_amount").getAsInt());
        JsonArray has = new JsonArray();
        JsonArray hasNot = new JsonArray();
        for (JsonElement b : data.section("benefits")) {
            JsonObject o = new JsonObject();
            o.add("benefit_id", b.getAsJsonObject().get("id"));
            (level.getAsJsonArray("benefits_ids").contains(b.getAsJsonObject().get("id")) ? has : hasNot).add(o);
        }
        d.add("has_benefits", has);
        d.add("not_has_benefits", hasNot);
        return data("1000", d);
    }

    /** Every level in sort order with its benefit ids, and every benefit. */
    private MockResponse levelList() {
        JsonArray levels = new JsonArray();
        for (JsonElement e : data.section("levels")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("level_info", pick(l, "id", "level_code", "level_name", "pic_url", "description", "level_init_amount", "sort", "theme"));
            o.add("benefits_ids", l.get("benefits_ids"));
            levels.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("level_list", levels);
        d.add("benefits_list", benefitsArray());
        return data("1000", d);
    }

    private JsonArray benefitsArray() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.section("benefits")) {
            out.add(pick(e.getAsJsonObject(), "id", "benefit_name", "pic_url", "pic_surl", "benefit_description", "benefit_type"));
        }
        return out;
    }

    private MockResponse benefitsList() {
        return data("1000", benefitsArray());
    }

    /** The description page of the given type (e.g. member_rule) from the catalogue's "descriptions". */
    private MockResponse description(Req r) {
        JsonObject page = state.find("descriptions", "type", r.q("type"));
        if (page == null) return code("1001", "no such description");
        return data("10", pick(page, "id", "title", "content"));
    }
}
