package com.valvivik.igamebuy.goodsroles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The wallet top-up's role forms by setting.role_query_type, on the catalogue goods of each type, answered from the stand-in's game roles. */
@RunWith(RobolectricTestRunner.class)
public class WalletRoleLookupTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The catalogue goods whose setting carries the wallet type (1 on 5001; 2 to 10 share goods with the inline types). */
    private static final Map<String, String> GOODS = Map.of("1", "5001", "2", "5107", "3", "5111", "4", "5112", "5", "5113",
            "6", "5114", "7", "5116", "8", "5117", "9", "5118", "10", "5119");

    private static IGBGoodsA open(String roleQueryType) {
        return Robolectric.buildActivity(IGBGoodsA.class, new Intent().putExtra("goods_id", GOODS.get(roleQueryType))).setup().get();
    }

    /** The rows of the wallet's role form that are shown: game id, server, role name, second server. */
    private static String rows(IGBGoodsA a) {
        StringBuilder b = new StringBuilder();
        int[] ids = {R.id.id_goods_input_game_id, R.id.id_goods_select_server, R.id.id_goods_input_role_name, R.id.id_goods_select_server2};
        for (int i = 0; i < ids.length; i++) if (a.findViewById(ids[i]).isShown()) b.append("ISRT".charAt(i));
        return b.toString();
    }

    /** Each wallet type's form is reached by opening its goods, with the rows that type asks for. */
    @Test
    public void eachTypesGoodsBuildsItsForm() {
        String[] expected = {"I", "IS", "IR", "SR", "IS", "SR", "IR", "IS", "IST", "SRT"};
        for (int t = 1; t <= 10; t++) {
            IGBGoodsA a = open(String.valueOf(t));
            StandInRule.waitFor(() -> !rows(a).isEmpty());
            assertEquals("type " + t, expected[t - 1], rows(a));
        }
    }

    /** Type 5: the account id lists its server-role pairs; the chosen pair is confirmed and shown. */
    @Test
    public void accountIdListsItsRolesAndTheChosenOneIsConfirmed() {
        IGBGoodsA a = open("5");
        TextView account = a.findViewById(R.id.id_igb_goods_input_game_id);
        StandInRule.waitFor(account::isShown);
        account.setText("880001");
        Spinner roles = a.findViewById(R.id.igb_goods_spinner);
        StandInRule.waitFor(() -> roles.getAdapter() != null && roles.getAdapter().getCount() == 2);
        assertEquals("Asia 2-Borin", roles.getAdapter().getItem(1));
        roles.setSelection(1);
        StandInRule.waitFor(() -> a.findViewById(R.id.id_igb_goods_confirm).isEnabled());
        a.findViewById(R.id.id_igb_goods_confirm).performClick();
        StandInRule.waitFor(() -> a.findViewById(R.id.id_igb_goods_role_name).isShown());
        assertEquals("Borin", ((TextView) a.findViewById(R.id.id_igb_goods_role_name)).getText().toString());
    }

    /** Type 5 rule: an account id the game does not know leaves the list empty with the server's message. */
    @Test
    public void unknownAccountIdShowsTheMessage() {
        IGBGoodsA a = open("5");
        TextView account = a.findViewById(R.id.id_igb_goods_input_game_id);
        StandInRule.waitFor(account::isShown);
        account.setText("999999");
        TextView note = a.findViewById(R.id.igb_spinner_text);
        StandInRule.waitFor(() -> note.getText().toString().equals("No game account with this id"));
        assertTrue(!a.findViewById(R.id.id_igb_goods_confirm).isEnabled());
    }
}
