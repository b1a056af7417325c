package com.valvivik.igamebuy.goodsroles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.server.GoodsApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet top-up's role lookups by setting.role_query_type, answered from the stand-in's game roles. */
@RunWith(RobolectricTestRunner.class)
public class WalletRoleLookupTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Game 5001 has the wallet; its setting picks the role form. */
    private IGBGoodsA open(String roleQueryType) {
        for (JsonElement e : GoodsApi.goods(standIn.server.state()).getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("pid").getAsString().equals("5001")) {
                d.getAsJsonObject("setting").addProperty("role_query_type", roleQueryType);
            }
        }
        return Robolectric.buildActivity(IGBGoodsA.class, new Intent().putExtra("goods_id", "5001")).setup().get();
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
