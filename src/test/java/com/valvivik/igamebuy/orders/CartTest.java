/*
 * Robolectric tests of CartF, the third tab of IGBMainA, against a cart filled on the server
 * before the activity starts. items() and count() read mShopCarList, the whole cart, while row()
 * maps a title to a position in mShownList, the list the RecyclerView currently shows, which holds
 * only the filtered rows in search mode. Tests wait on both the server count from Shop.inCart and
 * the fragment's own count, since the fragment updates only when the server's answer arrives.
 * Settlement is checked through the started IGBOrderPaymentEntityA intent and the order stored on
 * the server.
 */
package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.main.fragment.cart.CartF;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cart tab: list, quantity, search, delete and settling into an order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private static List<ShopCarListBean.DataBean> items(CartF cart) {
        return Shop.field(cart, "mShopCarList");
    }

    /** The quantity the cart itself holds for the goods (set when the server's answer arrives). */
    private static int count(CartF cart, String title) {
        for (ShopCarListBean.DataBean item : items(cart)) {
            if (item.title.equals(title)) return item.goods_count;
        }
        // -1 marks goods missing from the cart, so a wait for a positive count keeps polling
        // instead of matching.
        return -1;
    }

    /** The row's view of the goods in the list the cart shows now. */
    private static View row(CartF cart, String title, int id) {
        RecyclerView list = cart.getView().findViewById(R.id.id_shop_car_rcy);
        // The list is laid out first because findViewHolderForAdapterPosition returns null for
        // positions that have no bound view holder.
        Shop.layout(list);
        List<ShopCarListBean.DataBean> shown = Shop.field(cart, "mShownList");
        for (int i = 0; i < shown.size(); i++) {
            // The index in mShownList is used as the adapter position, which holds only while the
            // adapter shows mShownList in the same order.
            if (shown.get(i).title.equals(title)) return list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
        }
        // Reached when no shown row has the title, for example one hidden by the current search
        // filter.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void quantitySearchDeleteAndSettle() {
        JsonObject user = Shop.demo(standIn);
        Shop.toCart(standIn, "500201", 2);
        Shop.toCart(standIn, "500401", 1);
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        ((ViewPager) main.findViewById(R.id.igb_home_viewpager)).setCurrentItem(2);
        // Tab 2 of mFragmentList is the cart; switching the pager there lets CartF create its view
        // and load the cart.
        List<Fragment> tabs = Shop.field(main, "mFragmentList");
        CartF cart = (CartF) tabs.get(2);
        // The two items are 500201 (1000 Gold) and 500401 (Store card HKD 100), added above.
        StandInRule.waitFor(() -> cart.getView() != null && items(cart).size() == 2);

        row(cart, "1000 Gold", R.id.id_shop_car_add).performClick();
        // One "+" on 1000 Gold takes it from 2 to 3, on the server and in the fragment.
        StandInRule.waitFor(() -> Shop.inCart(standIn, user, "500201") == 3 && count(cart, "1000 Gold") == 3);

        // in search mode the rows are the filtered ones: "+" on the only row found adds the card
        cart.getView().findViewById(R.id.id_shop_car_search).performClick();
        ((EditText) cart.getView().findViewById(R.id.search_editText)).setText("store");
        // The filter on "store" must have applied before row() reads mShownList, or the lookup
        // would use unfiltered positions.
        Shop.idle();
        row(cart, "Store card HKD 100", R.id.id_shop_car_add).performClick();
        StandInRule.waitFor(() -> Shop.inCart(standIn, user, "500401") == 2 && count(cart, "Store card HKD 100") == 2);
        // 1000 Gold is still 3, so the "+" in search mode reached the filtered row and not the row
        // at the same position in the full list.
        assertEquals(3, Shop.inCart(standIn, user, "500201"));
        cart.getView().findViewById(R.id.id_shop_car_cancel).performClick();

        row(cart, "1000 Gold", R.id.id_shop_delete).performClick();
        StandInRule.waitFor(() -> Shop.dialog(main, IGBDialog.class) != null);
        // Delete asks for confirmation; the goods leave the server cart only after the positive
        // button.
        Shop.dialog(main, IGBDialog.class).getDialog().findViewById(R.id.btn_base_dialog_positive).performClick();
        StandInRule.waitFor(() -> Shop.inCart(standIn, user, "500201") == 0 && items(cart).size() == 1);

        // Only the remaining Store card is checked, so the order built at settlement holds that
        // one line with its count of 2.
        row(cart, "Store card HKD 100", R.id.id_ll_shop_car_checkbox).performClick();
        StandInRule.allowClick();
        cart.getView().findViewById(R.id.id_shop_car_settlement).performClick();
        StandInRule.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(main).getNextStartedActivity();
        assertEquals(IGBOrderPaymentEntityA.class.getName(), checkout.getComponent().getClassName());
        JsonObject order = Shop.serverOrder(standIn, checkout.getStringExtra("order_id"));
        assertEquals(2, order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_count").getAsInt());
        // The settled goods leave the server cart, which may happen after the checkout has already
        // started.
        StandInRule.waitFor(() -> Shop.inCart(standIn, user, "500401") == 0);
    }

    @Test
    public void selectAllDuringASearchOrdersEveryCheckedItem() {
        Shop.demo(standIn);
        Shop.toCart(standIn, "500201", 2);
        Shop.toCart(standIn, "500401", 1);
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        ((ViewPager) main.findViewById(R.id.igb_home_viewpager)).setCurrentItem(2);
        List<Fragment> tabs = Shop.field(main, "mFragmentList");
        CartF cart = (CartF) tabs.get(2);
        StandInRule.waitFor(() -> cart.getView() != null && items(cart).size() == 2);

        // select-all checks every item, also the one the search hides
        cart.getView().findViewById(R.id.id_shop_car_search).performClick();
        ((EditText) cart.getView().findViewById(R.id.search_editText)).setText("store");
        Shop.idle();
        // Select-all is tapped while only the Store card is shown, yet it must also check the
        // hidden 1000 Gold.
        cart.getView().findViewById(R.id.id_shop_car_select).performClick();
        cart.getView().findViewById(R.id.id_shop_car_cancel).performClick();
        StandInRule.allowClick();
        cart.getView().findViewById(R.id.id_shop_car_settlement).performClick();
        StandInRule.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        JsonObject order = Shop.serverOrder(standIn, shadowOf(main).getNextStartedActivity().getStringExtra("order_id"));
        // Two goods lines show that the item hidden by the search was ordered too.
        assertEquals(2, order.getAsJsonArray("goods").size());
    }

    @Test
    public void quantityStaysWithinTheGoodsLimitsAndAtLeastOne() {
        JsonObject user = Shop.demo(standIn);
        Shop.toCart(standIn, "500201", 3); // the goods allows 3 more per user
        Shop.toCart(standIn, "500401", 1);
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        ((ViewPager) main.findViewById(R.id.igb_home_viewpager)).setCurrentItem(2);
        List<Fragment> tabs = Shop.field(main, "mFragmentList");
        CartF cart = (CartF) tabs.get(2);
        StandInRule.waitFor(() -> cart.getView() != null && items(cart).size() == 2);

        // "+" on 1000 Gold at its limit of 3 must not raise it, and "-" on the Store card at 1
        // must not lower it.
        row(cart, "1000 Gold", R.id.id_shop_car_add).performClick();
        row(cart, "Store card HKD 100", R.id.id_shop_car_less).performClick();
        // The toast asserted is the latest one shown after both taps.
        assertEquals(main.getString(R.string.igb_pay_goods_number), ShadowToast.getTextOfLatestToast());
        long until = System.currentTimeMillis() + 1000;
        // A fixed second gives any quantity request the taps might send time to reach the server
        // before the counts are read.
        StandInRule.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(3, Shop.inCart(standIn, user, "500201"));
        assertEquals(1, Shop.inCart(standIn, user, "500401"));
    }
}
