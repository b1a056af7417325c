package com.valvivik.igamebuy.goodsroles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.goods.activity.role_type15.IGBRoleType15F;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.server.GoodsApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Identifying the game role on the goods screen: the inline role-query forms of the catalogue goods against the stand-in's game roles. */
@RunWith(RobolectricTestRunner.class)
public class RoleQueryTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The catalogue goods whose shop_role_setting carries the type: 5003 type 4, 51NN type NN; each sells a role_flag-3 item. */
    private static String goodsOf(String roleQueryType) {
        return roleQueryType.equals("4") ? "5003" : String.valueOf(5100 + Integer.parseInt(roleQueryType));
    }

    private static IGBGoodsA open(String roleQueryType) {
        return Robolectric.buildActivity(IGBGoodsA.class, new Intent().putExtra("goods_id", goodsOf(roleQueryType))).setup().get();
    }

    private static Fragment form(IGBGoodsA a) {
        StandInRule.waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.role_query_fragment_container);
            return f != null && f.getView() != null;
        });
        return a.getSupportFragmentManager().findFragmentById(R.id.role_query_fragment_container);
    }

    /** A tap on row i of the drop-down list: as on a device, the row's text goes into the field, then the pick is reported. */
    private static void pick(AutoCompleteTextView view, int i) {
        view.showDropDown();
        view.setText(String.valueOf(view.getAdapter().getItem(i)), false);
        view.getOnItemClickListener().onItemClick(null, view, i, i);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The code the stand-in issued last under this prefix ("ck:", "email:", ...), null before any. */
    private String lastIssued(String prefix) {
        String code = null;
        for (Map.Entry<String, JsonElement> e : issued().entrySet()) {
            if (e.getKey().startsWith(prefix)) code = e.getValue().getAsString();
        }
        return code;
    }

    private int issuedCount(String prefix) {
        return (int) issued().keySet().stream().filter(k -> k.startsWith(prefix)).count();
    }

    private JsonObject issued() {
        JsonObject issued = standIn.server.state().catalogue.getAsJsonObject("issued_codes");
        return issued == null ? new JsonObject() : issued;
    }

    private static void waitForToast(String part) {
        StandInRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(part));
    }

    /** Type 4: the server is picked from the game's list, the role id is looked up; the role is kept, shown again on the next
     *  opening of the goods, and "switch role" forgets it. */
    @Test
    public void roleIdAndServerFindTheRoleWhichTheScreenKeeps() {
        View v = form(open("4")).getView();
        AutoCompleteTextView server = v.findViewById(R.id.goods_role_info_complete_text_view);
        StandInRule.waitFor(() -> server.getAdapter() != null && server.getAdapter().getCount() == 3);
        pick(server, 0);
        type(v, R.id.reserve_role_info_type4_edittext, "R5001");
        v.findViewById(R.id.reserve_role_type4_dialog_save1).performClick();

        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type4_linear).isShown());
        assertEquals("Aria", text(v, R.id.reserve_role_type4_role_name));
        assertEquals("Asia 1", text(v, R.id.reserve_role_type4_server_name));
        assertEquals("880001|101|R5001", new ArticleGameRoleSharePreferences(IGBApplication.getAppContext()).getReserve("5003", "4").identity_data);

        View again = form(open("4")).getView();
        assertTrue(again.findViewById(R.id.reserve_role_type4_linear).isShown());
        assertEquals("Aria", text(again, R.id.reserve_role_type4_role_name));
        again.findViewById(R.id.reserve_role_type4_switch).performClick();
        assertNull(new ArticleGameRoleSharePreferences(IGBApplication.getAppContext()).getReserve("5003", "4"));
    }

    /** Type 4 rule: a role id the server does not host is refused with the lookup's message and nothing is kept. */
    @Test
    public void roleOnAnotherServerIsNotFound() {
        IGBGoodsA a = open("4");
        View v = form(a).getView();
        AutoCompleteTextView server = v.findViewById(R.id.goods_role_info_complete_text_view);
        StandInRule.waitFor(() -> server.getAdapter() != null && server.getAdapter().getCount() == 3);
        pick(server, 2);
        type(v, R.id.reserve_role_info_type4_edittext, "R5001");
        v.findViewById(R.id.reserve_role_type4_dialog_save1).performClick();
        waitForToast("No game role found");
        assertNull(new ArticleGameRoleSharePreferences(a).getReserve("5003", "4"));
    }

    /** Type 14 rule: of two roles with one name on two servers, the role picked is the one kept, not the later one. */
    @Test
    public void pickedRoleOfTwoWithOneNameIsKept() {
        for (JsonElement e : standIn.server.state().catalogue.getAsJsonArray("game_roles")) {
            if (e.getAsJsonObject().get("role_id").getAsString().equals("R5002")) e.getAsJsonObject().addProperty("role_name", "Aria");
        }
        View v = form(open("14")).getView();
        type(v, R.id.id_igb_role_type14_mobile, "hero01");
        type(v, R.id.reserve_role_info_type14_edittext, "hero-pass");
        AutoCompleteTextView role = v.findViewById(R.id.goods_role_info_complete_text_view);
        StandInRule.waitFor(() -> role.getAdapter() != null && role.getAdapter().getCount() == 2);
        pick(role, 0);
        v.findViewById(R.id.reserve_role_type14_dialog_save1).performClick();
        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type14_linear).isShown());
        assertEquals("Asia 1", text(v, R.id.reserve_role_type14_server_name));
        assertEquals("R5001", text(v, R.id.reserve_role_type14_role_id));
    }

    /** Type 15: the game account logs in (articleGameApi); a wrong password shows the server's message. */
    @Test
    public void gameAccountLoginKeepsTheAccount() {
        IGBGoodsA a = open("15");
        Fragment f = form(a);
        assertTrue(f instanceof IGBRoleType15F);
        View v = f.getView();
        type(v, R.id.reserve_role_type15_edittext, "hero01");
        type(v, R.id.reserve_role_info_type15_edittext, "nope");
        v.findViewById(R.id.reserve_role_type15_dialog_save1).performClick();
        waitForToast("Wrong game account or password");

        type(v, R.id.reserve_role_info_type15_edittext, "hero-pass");
        v.findViewById(R.id.reserve_role_type15_dialog_save1).performClick();
        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type15_linear).isShown());
        assertEquals("hero01", text(v, R.id.reserve_role_type15_account));
        assertNotNull(new ArticleGameRoleSharePreferences(a).getReserve(goodsOf("15"), "15").login_info_data);
    }

    /** Type 18: the game account lists its servers, then the roles of the picked server; the kept role carries the account. */
    @Test
    public void accountServerAndRoleAreKeptWithTheAccount() {
        IGBGoodsA a = open("18");
        View v = form(a).getView();
        type(v, R.id.reserve_role_type18_edittext, "hero01");
        AutoCompleteTextView server = v.findViewById(R.id.goods_role_type18_server_text_view);
        StandInRule.waitFor(() -> server.getAdapter() != null && server.getAdapter().getCount() == 2);
        pick(server, 0);
        AutoCompleteTextView role = v.findViewById(R.id.goods_role_type18_role_text_view);
        StandInRule.waitFor(() -> role.getAdapter() != null && role.getAdapter().getCount() == 1);
        pick(role, 0);
        v.findViewById(R.id.reserve_role_type18_dialog_save1).performClick();
        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type18_linear).isShown());
        assertEquals("hero01", new ArticleGameRoleSharePreferences(a).getReserve(goodsOf("18"), "18").user_id);
    }

    /** Type 22: the captcha image comes from the stand-in; a wrong code is refused, the shown code finds the role. */
    @Test
    public void captchaGuardsTheAccountLookup() {
        IGBGoodsA a = open("22");
        View v = form(a).getView();
        ImageView captcha = v.findViewById(R.id.reserve_role_type22_image_code);
        StandInRule.waitFor(() -> issuedCount("ck:") == 1);
        StandInRule.waitFor(() -> captcha.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        type(v, R.id.reserve_role_type22_account_edittext, "hero01");
        type(v, R.id.reserve_role_type22_password_edittext, "hero-pass");
        type(v, R.id.reserve_role_type22_code_edittext, "x");
        v.findViewById(R.id.reserve_role_type22_dialog_save1).performClick();
        waitForToast("Wrong captcha");

        StandInRule.waitFor(() -> issuedCount("ck:") == 2);
        type(v, R.id.reserve_role_type22_code_edittext, lastIssued("ck:"));
        v.findViewById(R.id.reserve_role_type22_dialog_save1).performClick();
        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type22_linear).isShown());
        assertEquals("Aria", text(v, R.id.reserve_role_type22_role_name));
    }

    /** Type 28: the game account logs in past the prepared captcha, its servers are listed, then the roles of the picked server. */
    @Test
    public void captchaLoginThenServerThenRole() {
        IGBGoodsA a = open("28");
        View v = form(a).getView();
        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type28_code_container).isShown() && lastIssued("session:") != null);
        type(v, R.id.reserve_role_type28_account_edittext, "hero01");
        type(v, R.id.reserve_role_type28_password_edittext, "hero-pass");
        type(v, R.id.reserve_role_type28_code_edittext, lastIssued("session:"));
        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type28_query_button).isEnabled());
        v.findViewById(R.id.reserve_role_type28_query_button).performClick();

        AutoCompleteTextView server = v.findViewById(R.id.goods_role_type28_server_text_view);
        StandInRule.waitFor(() -> server.getAdapter() != null && server.getAdapter().getCount() == 2);
        pick(server, 1);
        AutoCompleteTextView role = v.findViewById(R.id.goods_role_type28_role_text_view);
        StandInRule.waitFor(() -> role.getAdapter() != null && role.getAdapter().getCount() == 1);
        pick(role, 0);
        v.findViewById(R.id.reserve_role_type28_dialog_save1).performClick();
        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type28_linear).isShown());
        assertEquals("Borin", text(v, R.id.reserve_role_type28_role_name));
        assertEquals("Asia 2", text(v, R.id.reserve_role_type28_server_name));
    }

    /** Type 24: the e-mail code is requested for the game account, then the login with it keeps the account. */
    @Test
    public void emailCodeLogin() {
        IGBGoodsA a = open("24");
        View v = form(a).getView();
        type(v, R.id.reserve_role_type24_account_edittext, "hero01");
        type(v, R.id.reserve_role_type24_password_edittext, "hero-pass");
        v.findViewById(R.id.reserve_role_type24_get_code).performClick();
        waitForToast("hero01@game.example");
        assertTrue(!v.findViewById(R.id.reserve_role_type24_get_code).isEnabled());

        type(v, R.id.reserve_role_type24_code_edittext, lastIssued("email:hero01"));
        v.findViewById(R.id.reserve_role_type24_dialog_save1).performClick();
        StandInRule.waitFor(() -> v.findViewById(R.id.reserve_role_type24_linear).isShown());
        assertEquals("hero01", text(v, R.id.reserve_role_type24_account));
    }

    /** Each inline form is reached by opening the catalogue goods that carries its type. */
    @Test
    public void eachTypesGoodsShowsItsFormAndAnUnsupportedTypeNone() {
        for (String t : "4 7 11 12 13 14 15 16 17 18 19 20 21 22 23 24 25 26 27 28".split(" ")) {
            assertEquals("IGBRoleType" + t + "F", form(open(t)).getClass().getSimpleName());
        }
        // a type no form supports (no goods carries one: set here) shows no role-query form
        for (JsonElement e : GoodsApi.goods(standIn.server.state()).getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("pid").getAsString().equals("5003")) d.getAsJsonObject("shop_role_setting").addProperty("role_query_type", "99");
        }
        IGBGoodsA none = open("4");
        StandInRule.waitFor(() -> text(none.getWindow().getDecorView(), R.id.tv_goods_title_2).equals("Castle Siege PC - Gems"));
        assertNull(none.getSupportFragmentManager().findFragmentById(R.id.role_query_fragment_container));
    }
}
