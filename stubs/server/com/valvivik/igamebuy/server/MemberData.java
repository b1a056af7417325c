/*
 * Part of the server stand-in (see StandInServer): what the member part remembers per account, shared
 * by its handlers (MemberApi, StoredApi, ActiveArticleApi, StorageApi and the member paths of
 * PersonalCenterApi). Seeds come from the "member" section of catalogue.json, copied per user on first
 * use; every change lives in memory only.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class MemberData {

    private static final Map<State, MemberData> ALL = new WeakHashMap<>();

    public final JsonObject seed;
    private final Map<String, Map<String, JsonArray>> lists = new HashMap<>();
    /** Reward ids each user has claimed. */
    public final Map<String, Set<Integer>> claimed = new HashMap<>();
    /** CDKs already redeemed (by anyone). */
    public final Set<String> redeemedCdks = new HashSet<>();
    /** Stock left per reward id and per gift id (shared by all users). */
    public final Map<Integer, Integer> rewardStock = new HashMap<>();
    public final Map<Long, Integer> giftStock = new HashMap<>();
    /** Gift ids each user has claimed, with the times claimed. */
    public final Map<String, Map<Long, Integer>> giftTimes = new HashMap<>();
    private int nextId = 100000;

    private MemberData(State state) {
        seed = state.catalogue.getAsJsonObject("member");
    }

    public static MemberData of(State state) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(state, MemberData::new);
        }
    }

    /** An array of the member section ([] when absent). */
    public JsonArray section(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The user's own copy of a per-user seed list (entries with their userid), made on first use. */
    public synchronized JsonArray userList(JsonObject user, String name) {
        String uid = State.text(user, "userid");
        Map<String, JsonArray> mine = lists.computeIfAbsent(uid, k -> new HashMap<>());
        JsonArray list = mine.get(name);
        if (list == null) {
            list = new JsonArray();
            for (JsonElement e : section(name)) {
                if (uid.equals(State.text(e.getAsJsonObject(), "userid"))) list.add(e.getAsJsonObject().deepCopy());
            }
            mine.put(name, list);
        }
        return list;
    }

    public synchronized int newId() {
        return nextId++;
    }

    /** The account's member level id (0 when it has none). */
    public static int levelId(JsonObject user) {
        return user.has("userlevel") ? user.get("userlevel").getAsInt() : 0;
    }

    public JsonObject level(int id) {
        for (JsonElement e : section("levels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }
}
