/*
 * Exercises the order list screen IGBOrderRecordA, opened on a chosen tab through the page_index
 * extra. Private fields are read through Shop.field: mFragmentList gives the tab fragments, and
 * each OrderRecordF's mList holds the rows it has loaded. Tests wait for mList to reach an
 * expected size and then act on it: they search, delete a row, open a detail, page with the
 * presenter's getMoreData, or press pay-type buttons. Results are checked in the server's
 * catalogue and in the Intents the screen starts.
 */
package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.order_detail.OrderDetailA;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.order_record.IGBOrderRecordA;
import com.valvivik.igamebuy.module.order_record.business_object.OrderInfo;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordP;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The order list's tabs, search, delete, detail, goods settings, pay buttons and the paging of each tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderRecordTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Rows load after setup returns, so callers wait on mList instead of reading it at once.
     */
    private IGBOrderRecordA open(int page) {
        Intent i = new Intent(IGBApplication.getAppContext(), IGBOrderRecordA.class).putExtra("page_index", page);
        return Robolectric.buildActivity(IGBOrderRecordA.class, i).setup().get();
    }

    /**
     * The index is the tab's position in mFragmentList; the cast fails if that slot holds another
     * fragment type.
     */
    private static OrderRecordF tab(IGBOrderRecordA a, int index) {
        List<Fragment> tabs = Shop.field(a, "mFragmentList");
        return (OrderRecordF) tabs.get(index);
    }

    /**
     * The field is read afresh on each call, so waitFor lambdas that call this see the list the
     * fragment holds at that moment.
     */
    private static List<OrderInfo> rows(OrderRecordF f) {
        return Shop.field(f, "mList");
    }

    @Test
    public void allTabListsSearchesDeletesAndOpensDetails() {
        Shop.demo(standIn);
        IGBOrderRecordA a = open(0);
        OrderRecordF all = tab(a, 0);
        StandInRule.waitFor(() -> rows(all).size() == 4);

        // The demo account's four orders narrow to two for "controller", and an empty search
        // brings back all four.
        a.onClickSearch("controller");
        StandInRule.waitFor(() -> rows(all).size() == 2);
        a.onClickSearch("");
        StandInRule.waitFor(() -> rows(all).size() == 4);

        // The row is found by order id, because the server sets the list's order.
        int cancelled = -1;
        for (int i = 0; i < rows(all).size(); i++) if (rows(all).get(i).orderId.equals("S2026000002")) cancelled = i;
        RecyclerView list = all.getView().findViewById(R.id.rl_order_record);
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out before a holder for the row can be fetched.
        Shop.layout(list);
        list.findViewHolderForAdapterPosition(cancelled).itemView.findViewById(R.id.iv_del).performClick();
        StandInRule.waitFor(() -> rows(all).size() == 3);
        // The delete reaches the server: the order is gone from the catalogue, not only from the
        // list.
        assertNull(Shop.serverOrder(standIn, "S2026000002"));

        // Laid out again because the deletion changed the adapter's rows.
        Shop.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_order_detail).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailA.class.getName(), detail.getComponent().getClassName());
        // The fallback true makes this fail when the extra is missing, so it proves an ordinary
        // order opens the detail with is_wallet_order false.
        assertFalse(detail.getBooleanExtra("is_wallet_order", true));
    }

    @Test
    public void eachTabPagesItsOwnList() {
        Shop.demo(standIn);
        IGBOrderRecordA a = open(3);
        OrderRecordF delivered = tab(a, 3);
        StandInRule.waitFor(() -> rows(delivered).size() == 2);
        // page 2 of the delivered tab is empty: the wallet orders belong to the wallet tab only
        ((OrderRecordP) Shop.field(delivered, "mPresenter")).getMoreData(2);
        // An empty page adds no rows, so no count change can signal that getMoreData(2) has been
        // answered. The test instead lets 1.5 s of wall time pass, then checks the count is still
        // two.
        long until = System.currentTimeMillis() + 1500;
        StandInRule.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(2, rows(delivered).size());

        a = open(5);
        OrderRecordF wallet = tab(a, 5);
        StandInRule.waitFor(() -> rows(wallet).size() == 1);
        // The wallet tab holds the wallet order W2026000001 as its one row.
        assertEquals("W2026000001", rows(wallet).get(0).orderId);
    }

    /** Gives the placed order S2026000001 a second good, and each of its two goods one game setting of its own. */
    private void twoGoodsWithSettings() {
        // Edits the order object inside the server's catalogue in place. The second good is a deep
        // copy of the first, so setting game_info_setting on one leaves the other untouched.
        JsonArray goods = Shop.serverOrder(standIn, "S2026000001").getAsJsonArray("goods");
        JsonObject second = goods.get(0).getAsJsonObject().deepCopy();
        second.addProperty("goods_code", 500201);
        goods.add(second);
        goods.get(0).getAsJsonObject().add("game_info_setting", JsonParser.parseString("[{\"title\":\"Server\",\"key\":\"server\",\"value\":\"Asia 1\"}]"));
        second.add("game_info_setting", JsonParser.parseString("[{\"title\":\"Role\",\"key\":\"role\",\"value\":\"Hero\"}]"));
    }

    /**
     * The first good must carry only the Asia 1 setting and the second only Hero, so the settings
     * were neither merged nor shared between goods.
     */
    private static void assertOwnSettings(OrderInfo order) {
        assertEquals("S2026000001", order.orderId);
        assertEquals(1, order.list.get(0).gameInfoSettingList.size());
        assertEquals("Asia 1", order.list.get(0).gameInfoSettingList.get(0).value);
        assertEquals(1, order.list.get(1).gameInfoSettingList.size());
        assertEquals("Hero", order.list.get(1).gameInfoSettingList.get(0).value);
    }

    @Test
    public void eachGoodOfTheFirstPageKeepsItsOwnGameSettings() {
        Shop.demo(standIn);
        twoGoodsWithSettings();
        // S2026000001 is the single row of tab 4.
        IGBOrderRecordA a = open(4);
        OrderRecordF completed = tab(a, 4);
        StandInRule.waitFor(() -> rows(completed).size() == 1);
        assertOwnSettings(rows(completed).get(0));
    }

    /** Lets the first-page loads of opening (start and resume) all come in before the test goes on. */
    private static void settle() {
        // Repeated first-page loads leave the row count unchanged, so there is nothing to wait on
        // but time: 1.5 s of wall time.
        long until = System.currentTimeMillis() + 1500;
        StandInRule.waitFor(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void eachGoodOfAFurtherPageKeepsItsOwnGameSettings() {
        Shop.demo(standIn);
        twoGoodsWithSettings();
        // seven new orders put the oldest placed order, S2026000001, eleventh: on page 2
        for (int i = 0; i < 7; i++) Shop.order(standIn, "500401", 1);
        IGBOrderRecordA a = open(0);
        OrderRecordF all = tab(a, 0);
        // The four demo orders plus seven new ones make 11, so the first page stops at ten, and
        // the eleventh arrives only when page 2 is asked for.
        StandInRule.waitFor(() -> rows(all).size() == 10);
        // Lets every first-page load of opening finish first, so the count of 11 below can only
        // come from page 2 being appended.
        settle();
        ((OrderRecordP) Shop.field(all, "mPresenter")).getMoreData(2);
        StandInRule.waitFor(() -> rows(all).size() == 11);
        // Index 10 is the first row of page 2.
        assertOwnSettings(rows(all).get(10));
    }

    @Test
    public void depositAndRedemptionButtonsOpenTheCheckout() {
        Shop.demo(standIn);
        String id = Shop.order(standIn, "500401", 1);
        IGBOrderRecordA a = open(1);
        OrderRecordF pending = tab(a, 1);
        // The order placed above is the only pending-payment row.
        StandInRule.waitFor(() -> rows(pending).size() == 1);
        settle();
        RecyclerView list = pending.getView().findViewById(R.id.rl_order_record);
        // order type 3 pays a deposit, type 2 is redeemed with points: each shows its own button in place of pay
        int[][] typeAndButton = {{3, R.id.btn_deposit}, {2, R.id.btn_redemption}};
        for (int[] t : typeAndButton) {
            // orderType is changed on the loaded row itself and the adapter is told of the change,
            // so the re-bound row shows that type's button without another server load.
            rows(pending).get(0).orderType = t[0];
            list.getAdapter().notifyItemChanged(0);
            Shop.layout(list);
            View button = list.findViewHolderForAdapterPosition(0).itemView.findViewById(t[1]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            // getNextStartedActivity also removes the Intent, so each pass of the loop sees only
            // the Intent its own click started.
            Intent checkout = shadowOf(a).getNextStartedActivity();
            assertNotNull(checkout);
            assertEquals(IGBOrderPaymentEntityA.class.getName(), checkout.getComponent().getClassName());
            assertEquals(id, checkout.getStringExtra("order_id"));
        }
    }
}
