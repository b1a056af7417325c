/*
 * Chooses which dialog shows a game-info JSON string and prepares that JSON. The two shorter
 * showGameInfoDialog overloads forward to the full one, which first tries the role-type checks for
 * 22 through 28 in order. Each check claims the request when either the roleType argument or the
 * role flag read from the JSON matches, then parses a ReserveBO and shows a
 * GoodReserveRoleInfoDialog variant; the first match wins. If none claims it, goodsType picks a
 * dialog: a flattened field map, a ReserveBO, or a UserGameInfo. The ensure methods write
 * "role_flag" into the JSON, which getRoleFlagFromGameInfo can then read back from the string
 * alone. Parse failures are logged and shown as a toast instead of being thrown.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.goods.view.GoodReserveRoleInfoDialog;
import com.valvivik.igamebuy.module.order_payment_entity.view.GoodsGameInfoDialog;
import com.valvivik.igamebuy.module.order_record.view.GameInfoDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于游戏道具展示的规则
 */
public class GameInfoUtil {
    private static final String TAG = "GameInfoUtil";
    /**
     * Role-type codes are compared with the roleType argument and with the role_flag, roleType or
     * role_type value parsed from the JSON; 0 means no type.
     */
    public static final int ROLE_TYPE_22 = 22;
    public static final int ROLE_TYPE_23 = 23;
    public static final int ROLE_TYPE_24 = 24;
    public static final int ROLE_TYPE_25 = 25;
    public static final int ROLE_TYPE_26 = 26;
    public static final int ROLE_TYPE_27 = 27;
    public static final int ROLE_TYPE_28 = 28;
    /**
     * Returns "" for a null object, a missing key, a JSON null, or an element that cannot be read
     * as a string (a JSON object, for example); it never returns null.
     */
    public static String getOptionalString(JsonObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key)) {
            return "";
        }
        JsonElement element = jsonObject.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        try {
            return element.getAsString();
        } catch (Exception e) {
            Log.e(TAG, "getOptionalString: " + key, e);
            return "";
        }
    }

    /**
     * Builds a JSON object keyed by each field's value (its label), filled from info under the
     * field's key, in the order of fields. Example: fields [{key:"role", value:"Role"}] with info
     * {"role":"Ann","lv":3} gives {"Role":"Ann"}. Keys missing from info are dropped, and info
     * that cannot be parsed gives "{}". If two fields share a value, the later string wins but the
     * position of the first is kept. A null fields list throws NullPointerException.
     */
    public static String matchData(List<GameInfoSettingBO> fields, String info){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> map = new LinkedHashMap<>();
        for (GameInfoSettingBO field : fields) {
            if(jsonObject != null && jsonObject.has(field.key)){
                try {
                    map.put(field.value, jsonObject.getString(field.key));
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }

        // Every value here is a String, because getString converts numbers.
        jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }

    /**
     * 显示游戏信息弹窗
     * @param fragmentManager FragmentManager
     * @param context Context
     * @param fields 字段列表
     * @param goodsType 商品类型
     * @param gameInfo 游戏信息
     * @param servers 服务器列表
     */
    public static void showGameInfoDialog(FragmentManager fragmentManager, Context context,
                                         List<GameInfoSettingBO> fields, int goodsType, 
                                         String gameInfo, List<String> servers) {
        // Passes a null urlKey and roleType 0, so for goodsType 8 the check against "igamebuy"
        // fails and the flattened dialog is used.
        showGameInfoDialog(fragmentManager, context, fields, goodsType, null, 0, gameInfo, servers);
    }

    public static void showGameInfoDialog(FragmentManager fragmentManager, Context context,
                                          List<GameInfoSettingBO> fields, int goodsType,
                                          int roleType, String gameInfo, List<String> servers) {
        // Passes a null urlKey, so a roleType outside 22–28 with no flag in the JSON falls back to
        // goodsType in the same way as the overload above.
        showGameInfoDialog(fragmentManager, context, fields, goodsType, null, roleType, gameInfo, servers);
    }
    /**
     * 显示游戏信息弹窗
     * @param fragmentManager FragmentManager
     * @param context Context
     * @param fields 字段列表
     * @param goodsType 商品类型
     * @param urlKey 查询游戏信息用到的key原数据
     * @param gameInfo 游戏信息
     * @param servers 服务器列表
     */
    public static void showGameInfoDialog(FragmentManager fragmentManager, Context context,
                                          List<GameInfoSettingBO> fields, int goodsType,
                                          String urlKey, int roleType, String gameInfo, List<String> servers) {
        // The role checks run before goodsType and in this order. A payload that passes the shape
        // test for type 22 takes the 22 dialog even when roleType is 25, and with roleType 22 a
        // JSON role_flag of 23 still gets the 22 dialog.
        if (showRoleType22GameInfoDialogIfNeeded(fragmentManager, context, roleType, gameInfo)) {
            return;
        }
        if (showRoleType23GameInfoDialogIfNeeded(fragmentManager, context, roleType, gameInfo)) {
            return;
        }
        if (showRoleType24GameInfoDialogIfNeeded(fragmentManager, context, roleType, gameInfo)) {
            return;
        }
        if (showRoleType25GameInfoDialogIfNeeded(fragmentManager, context, roleType, gameInfo)) {
            return;
        }
        if (showRoleType26GameInfoDialogIfNeeded(fragmentManager, context, roleType, gameInfo)) {
            return;
        }
        if (showRoleType27GameInfoDialogIfNeeded(fragmentManager, context, roleType, gameInfo)) {
            return;
        }
        if (showRoleType28GameInfoDialogIfNeeded(fragmentManager, context, roleType, gameInfo)) {
            return;
        }
        // goodsType 4 is always flattened. goodsType 8 with urlKey "igamebuy" skips this branch
        // and reaches the UserGameInfo branch, because 8 is not 7.
        if (goodsType == 4 || (goodsType == 8 && !"igamebuy".equals(urlKey))) {
            GoodsGameInfoDialog.newInstance(matchData(fields, gameInfo)).show(fragmentManager, "");
        }else if(goodsType != 7){

            final Gson gson = new GsonBuilder().serializeNulls().create();
            try {
                // Gson returns null for a null or empty gameInfo, and that null is handed to the
                // dialog as is. Any exception is shown through IGBToast, which skips null or empty
                // messages.
                UserGameInfo info = gson.fromJson(gameInfo,UserGameInfo.class);
                GameInfoDialog.newInstance(info, servers).show(fragmentManager, "");
            } catch (Exception e) {
                Log.e(TAG, "showGameInfoDialog: ",e );
                IGBToast.makeText(context, e.getLocalizedMessage());
            }

        }else{
            final Gson gson = new GsonBuilder().serializeNulls().create();
            try {
                // goodsType 7 uses the plain newInstance(bo), the same factory used by role types
                // 27 and 28.
                ReserveBO bo = gson.fromJson(gameInfo, ReserveBO.class);
                GoodReserveRoleInfoDialog.newInstance(bo).show(fragmentManager, "");
            } catch (Exception e) {
                Log.e(TAG, "showGameInfoDialog: ",e );
                IGBToast.makeText(context, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns true whenever it claims the request, even if parsing then fails, so the caller stops
     * looking for another dialog. Unlike the checks for 23–28, this one also accepts payloads that
     * pass the field-shape test in isRoleType22GameInfo.
     */
    public static boolean showRoleType22GameInfoDialogIfNeeded(FragmentManager fragmentManager, Context context, int roleType, String gameInfo) {
        if (roleType != ROLE_TYPE_22 && !isRoleType22GameInfo(gameInfo)) {
            return false;
        }

        final Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO bo = gson.fromJson(gameInfo, ReserveBO.class);
            GoodReserveRoleInfoDialog.newInstance(bo, true).show(fragmentManager, "");
        } catch (Exception e) {
            Log.e(TAG, "showRoleType22GameInfoDialog: ", e);
            IGBToast.makeText(context, e.getLocalizedMessage());
        }
        return true;
    }

    public static boolean showRoleType23GameInfoDialogIfNeeded(FragmentManager fragmentManager, Context context, int roleType, String gameInfo) {
        // Types 23 to 26 each use their own dialog factory.
        if (roleType != ROLE_TYPE_23 && getRoleFlagFromGameInfo(gameInfo) != ROLE_TYPE_23) {
            return false;
        }

        final Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO bo = gson.fromJson(gameInfo, ReserveBO.class);
            GoodReserveRoleInfoDialog.newRoleType23Instance(bo).show(fragmentManager, "");
        } catch (Exception e) {
            Log.e(TAG, "showRoleType23GameInfoDialog: ", e);
            IGBToast.makeText(context, e.getLocalizedMessage());
        }
        return true;
    }

    public static boolean showRoleType24GameInfoDialogIfNeeded(FragmentManager fragmentManager, Context context, int roleType, String gameInfo) {
        if (roleType != ROLE_TYPE_24 && getRoleFlagFromGameInfo(gameInfo) != ROLE_TYPE_24) {
            return false;
        }

        final Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO bo = gson.fromJson(gameInfo, ReserveBO.class);
            GoodReserveRoleInfoDialog.newRoleType24Instance(bo).show(fragmentManager, "");
        } catch (Exception e) {
            Log.e(TAG, "showRoleType24GameInfoDialog: ", e);
            IGBToast.makeText(context, e.getLocalizedMessage());
        }
        return true;
    }

    public static boolean showRoleType25GameInfoDialogIfNeeded(FragmentManager fragmentManager, Context context, int roleType, String gameInfo) {
        if (roleType != ROLE_TYPE_25 && getRoleFlagFromGameInfo(gameInfo) != ROLE_TYPE_25) {
            return false;
        }

        final Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO bo = gson.fromJson(gameInfo, ReserveBO.class);
            GoodReserveRoleInfoDialog.newRoleType25Instance(bo).show(fragmentManager, "");
        } catch (Exception e) {
            Log.e(TAG, "showRoleType25GameInfoDialog: ", e);
            IGBToast.makeText(context, e.getLocalizedMessage());
        }
        return true;
    }

    public static boolean showRoleType26GameInfoDialogIfNeeded(FragmentManager fragmentManager, Context context, int roleType, String gameInfo) {
        if (roleType != ROLE_TYPE_26 && getRoleFlagFromGameInfo(gameInfo) != ROLE_TYPE_26) {
            return false;
        }

        final Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO bo = gson.fromJson(gameInfo, ReserveBO.class);
            GoodReserveRoleInfoDialog.newRoleType26Instance(bo).show(fragmentManager, "");
        } catch (Exception e) {
            Log.e(TAG, "showRoleType26GameInfoDialog: ", e);
            IGBToast.makeText(context, e.getLocalizedMessage());
        }
        return true;
    }

    /**
     * Types 27 and 28 show the same dialog as the goodsType 7 path; only the way they are matched
     * differs.
     */
    public static boolean showRoleType27GameInfoDialogIfNeeded(FragmentManager fragmentManager, Context context, int roleType, String gameInfo) {
        if (roleType != ROLE_TYPE_27 && getRoleFlagFromGameInfo(gameInfo) != ROLE_TYPE_27) {
            return false;
        }

        final Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO bo = gson.fromJson(gameInfo, ReserveBO.class);
            GoodReserveRoleInfoDialog.newInstance(bo).show(fragmentManager, "");
        } catch (Exception e) {
            Log.e(TAG, "showRoleType27GameInfoDialog: ", e);
            IGBToast.makeText(context, e.getLocalizedMessage());
        }
        return true;
    }

    public static boolean showRoleType28GameInfoDialogIfNeeded(FragmentManager fragmentManager, Context context, int roleType, String gameInfo) {
        if (roleType != ROLE_TYPE_28 && getRoleFlagFromGameInfo(gameInfo) != ROLE_TYPE_28) {
            return false;
        }

        final Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO bo = gson.fromJson(gameInfo, ReserveBO.class);
            GoodReserveRoleInfoDialog.newInstance(bo).show(fragmentManager, "");
        } catch (Exception e) {
            Log.e(TAG, "showRoleType28GameInfoDialog: ", e);
            IGBToast.makeText(context, e.getLocalizedMessage());
        }
        return true;
    }

    /**
     * Looks for role_flag, then roleType, then role_type, and the first non-empty value wins.
     * Numbers come back as strings, so {"role_flag":24} gives 24 and
     * {"role_flag":"","roleType":"25"} gives 25. A value such as "abc" throws in parseInt; the
     * exception is logged and 0 is returned.
     */
    public static int getRoleFlagFromGameInfo(String gameInfo) {
        // These inputs give 0 without a parse attempt or a log entry.
        if (gameInfo == null || gameInfo.isEmpty() || gameInfo.equals("null")) {
            return 0;
        }
        try {
            JSONObject jsonObject = new JSONObject(gameInfo);
            String roleFlag = jsonObject.optString("role_flag");
            if (roleFlag == null || roleFlag.isEmpty()) {
                roleFlag = jsonObject.optString("roleType");
            }
            if (roleFlag == null || roleFlag.isEmpty()) {
                roleFlag = jsonObject.optString("role_type");
            }
            if (roleFlag != null && !roleFlag.isEmpty()) {
                return Integer.parseInt(roleFlag);
            }
        } catch (Exception e) {
            Log.e(TAG, "getRoleFlagFromGameInfo: ", e);
        }
        return 0;
    }

    /**
     * If no flag says 22, the JSON shape decides: user_id, role_name, account and account_id must
     * all have text, and server_name and login_info_data must not. Invalid JSON gives false.
     */
    public static boolean isRoleType22GameInfo(String gameInfo) {
        if (getRoleFlagFromGameInfo(gameInfo) == ROLE_TYPE_22) {
            return true;
        }
        if (gameInfo == null || gameInfo.isEmpty() || gameInfo.equals("null")) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(gameInfo);
            return hasText(jsonObject, "user_id")
                    && hasText(jsonObject, "role_name")
                    && hasText(jsonObject, "account")
                    && hasText(jsonObject, "account_id")
                    && !hasText(jsonObject, "server_name")
                    && !hasText(jsonObject, "login_info_data");
        } catch (Exception e) {
            Log.e(TAG, "isRoleType22GameInfo: ", e);
            return false;
        }
    }

    /**
     * Writes role_flag 22 when roleType is 22 or the payload looks like type 22, replacing any
     * existing role_flag. Example: roleType 22 with {"a":1} gives {"a":1,"role_flag":22}. Null,
     * empty or "null" input, and JSON that cannot be parsed, come back unchanged.
     */
    public static String ensureRoleType22Flag(String gameInfo, int roleType) {
        if ((roleType != ROLE_TYPE_22 && !isRoleType22GameInfo(gameInfo)) || gameInfo == null
                || gameInfo.isEmpty() || gameInfo.equals("null")) {
            return gameInfo;
        }
        try {
            JSONObject jsonObject = new JSONObject(gameInfo);
            jsonObject.put("role_flag", ROLE_TYPE_22);
            return jsonObject.toString();
        } catch (Exception e) {
            Log.e(TAG, "ensureRoleType22Flag: ", e);
            return gameInfo;
        }
    }

    /**
     * Only roleType 22–28 triggers the write, and unlike ensureRoleType22Flag the payload's shape
     * is not inspected. The number stored here reads back through optString as, for example, "23",
     * which parses to 23.
     */
    public static String ensureReserveRoleTypeFlag(String gameInfo, int roleType) {
        if ((roleType != ROLE_TYPE_22 && roleType != ROLE_TYPE_23
                && roleType != ROLE_TYPE_24 && roleType != ROLE_TYPE_25
                && roleType != ROLE_TYPE_26 && roleType != ROLE_TYPE_27
                && roleType != ROLE_TYPE_28)
                || gameInfo == null
                || gameInfo.isEmpty() || gameInfo.equals("null")) {
            return gameInfo;
        }
        try {
            JSONObject jsonObject = new JSONObject(gameInfo);
            jsonObject.put("role_flag", roleType);
            return jsonObject.toString();
        } catch (Exception e) {
            Log.e(TAG, "ensureReserveRoleTypeFlag: ", e);
            return gameInfo;
        }
    }

    /**
     * optString gives "" for a missing key, and the literal text "null" also counts as having no
     * text.
     */
    private static boolean hasText(JSONObject jsonObject, String key) {
        String value = jsonObject.optString(key);
        return value != null && !value.isEmpty() && !"null".equals(value);
    }
}
