/*
 * Drives the goods screen IGBGoodsA against the JSON kept in StandInRule's server state. Goods
 * "5001" covers the game-id lookup, wallet top-ups, role-checked mall items and platform tags;
 * goods "5002" covers gifts, coupons, cart and buy limits, and a charge template; one more goods
 * is reached from the home tab and shows a web page. Static helpers find views by id or by shown
 * text across the view tree and tap the RecyclerView row that holds a text. openMallItem uses them
 * to open a goods and select one item, choosing the last tab first when tabs appear. Results are
 * read from the screen (toasts, dialogs, started intents) and from the server state through
 * GoodsApi and ShopCarApi.
 */
package com.valvivik.igamebuy.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.welcome.IGBWelcomeA;
import com.valvivik.igamebuy.module.goods.webviewpay.IGBWebViewPayA;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.server.GoodsApi;
import com.valvivik.igamebuy.server.ShopCarApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The goods screen (IGBGoodsA) against the stand-in: open, mall item to cart or order, gifts, coupons. */
@RunWith(RobolectricTestRunner.class)
public class GoodsScreenTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private IGBGoodsA open(String goodsId) {
        // The goods id travels in the "goods_id" extra, the same key
        // platformTagSwitchesToTheOtherGame reads from the next intent.
        Intent intent = new Intent().putExtra("goods_id", goodsId);
        return Robolectric.buildActivity(IGBGoodsA.class, intent).setup().get();
    }

    /**
     * Depth-first from root, root included. Every view with the id is collected, visible or not,
     * which makes this suited to counting item titles.
     */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** Taps the list row that shows this text. */
    static void tapRow(View root, String text) {
        // Climbs from the matching text view to the direct child of a RecyclerView, so the click
        // goes to the row view and not to the inner TextView. A text that is not found yields null
        // here.
        View v = withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    static View withText(View root, String text) {
        // Only shown views match, so a TextView with the same text inside a hidden part of the
        // layout is skipped. The first match in depth-first order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(IGBGoodsA a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The detail arrives: title, the gifts of the game and the mall items. */
    @Test
    public void openShowsTheGoodsTitleGiftsAndItems() {
        IGBGoodsA a = open("5002");
        // The title text arriving is used as the sign that the detail answer has been applied.
        StandInRule.waitFor(() -> text(a, R.id.tv_goods_title_2).equals("Star Racer - Gold Pack"));
        RecyclerView gifts = a.findViewById(R.id.rl_active_item_list_2);
        StandInRule.waitFor(() -> gifts.getChildCount() == 1);
        View root = a.getWindow().getDecorView();
        // The detail for "5002" lists 3 mall items, and the first one's title is "1000 Gold".
        StandInRule.waitFor(() -> all(root, R.id.tv_goods_dialog_title).size() == 3);
        assertEquals("1000 Gold", ((TextView) all(root, R.id.tv_goods_dialog_title).get(0)).getText().toString());
    }

    /** A detail that comes without its setting block still opens with its title and items. */
    @Test
    public void detailWithoutSettingStillOpens() {
        // The server's goods JSON is edited in place before the screen opens, so the detail for
        // pid "5002" comes back without its "setting" block.
        for (JsonElement e : GoodsApi.goods(standIn.server.state()).getAsJsonArray("details")) {
            if (e.getAsJsonObject().get("pid").getAsString().equals("5002")) e.getAsJsonObject().remove("setting");
        }
        IGBGoodsA a = open("5002");
        StandInRule.waitFor(() -> text(a, R.id.tv_goods_title_2).equals("Star Racer - Gold Pack"));
        StandInRule.waitFor(() -> all(a.getWindow().getDecorView(), R.id.tv_goods_dialog_title).size() == 3);
    }

    /** The first mall item (no role needed) goes to the cart, then is bought and the checkout opens. */
    @Test
    public void mallItemToCartThenBuyOpensCheckout() {
        standIn.loginAs("demo");
        IGBGoodsA a = open("5002");
        // The screen must have selected the first item ("1000 Gold") and shown the cart button
        // before the tap, or the tap would act on nothing selected.
        StandInRule.waitFor(() -> text(a, R.id.id_igb2_goods_pack_name).equals(a.getString(R.string.igb_goods_selected_pack, "1000 Gold"))
                && a.findViewById(R.id.btn_add_to_cart).getVisibility() == View.VISIBLE);
        JsonObject demo = standIn.server.state().findAccount(null, "demo");
        a.findViewById(R.id.btn_add_to_cart).performClick();
        String added = a.getString(R.string.igb_shop_cart_add_cart_success);
        // The success toast marks the server's answer; only after it does the cart count for goods
        // code "500201" reach 1.
        StandInRule.waitFor(() -> added.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShopCarApi.inCart(standIn.server.state(), demo, "500201"));

        a.findViewById(R.id.btn_buy).performClick();
        // Peeking waits without consuming the intent; the next line then takes it off the list.
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(IGBOrderPaymentEntityA.class.getName(), checkout.getComponent().getClassName());
        // The checkout intent's "order_id" extra is the key of the new order in the server's
        // "orders" object.
        JsonObject order = GoodsApi.goods(standIn.server.state()).getAsJsonObject("orders")
                .getAsJsonObject(checkout.getStringExtra("order_id"));
        JsonArray lines = order.getAsJsonArray("goods");
        assertEquals(500201, lines.get(0).getAsJsonObject().get("goods_code").getAsInt());
    }

    /** Rule: with 1 of 3 allowed already in the cart, asking for 3 more shows what is left and adds nothing. */
    @Test
    public void addToCartBeyondTheRemainingAllowanceIsRefused() {
        standIn.loginAs("demo");
        IGBGoodsA a = open("5002");
        StandInRule.waitFor(() -> text(a, R.id.id_igb2_goods_pack_name).equals(a.getString(R.string.igb_goods_selected_pack, "1000 Gold"))
                && a.findViewById(R.id.btn_add_to_cart).getVisibility() == View.VISIBLE);
        JsonObject demo = standIn.server.state().findAccount(null, "demo");
        a.findViewById(R.id.btn_add_to_cart).performClick();
        String added = a.getString(R.string.igb_shop_cart_add_cart_success);
        StandInRule.waitFor(() -> added.equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) a.findViewById(R.id.goods_bottom_num)).setText("3");
        a.findViewById(R.id.btn_add_to_cart).performClick();
        StandInRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("2"));
        assertEquals(1, ShopCarApi.inCart(standIn.server.state(), demo, "500201"));
    }

    /** The card gift of the game is claimed and its card number is shown. */
    @Test
    public void claimTheGameGiftShowsTheCard() {
        standIn.loginAs("demo");
        IGBGoodsA a = open("5002");
        RecyclerView gifts = a.findViewById(R.id.rl_active_item_list_2);
        StandInRule.waitFor(() -> gifts.getChildCount() == 1);
        // The single gift row opens an award dialog; confirming it claims the gift, and the
        // success view must then show card "SR-1001".
        gifts.getChildAt(0).performClick();
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_igb_award_confirm).performClick();
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.igb_get_active_success) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.igb_get_active_success)).getText().toString().contains("SR-1001"));
    }

    /** The item's coupons load into the bottom strip and one is received after login. */
    @Test
    public void receiveACouponOfTheSelectedItem() {
        standIn.loginAs("demo");
        IGBGoodsA a = open("5002");
        RecyclerView strip = a.findViewById(R.id.goods_bottom_recycler);
        // 2 coupons in the adapter; a child count above 0 ensures the rows are laid out before
        // child 0 is read.
        StandInRule.waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 2 && strip.getChildCount() > 0);
        strip.getChildAt(0).findViewById(R.id.id_goods_coupon_receive).performClick();
        StandInRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The receive button's text turning into the "received" label shows the server accepted
        // the coupon.
        StandInRule.waitFor(() -> ((TextView) strip.getChildAt(0).findViewById(R.id.id_goods_coupon_receive)).getText().toString()
                .equals(a.getString(R.string.igb_coupon_action_received)));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.goods_bottom_coupon).getVisibility() == View.VISIBLE);
    }

    /** The game id is looked up, the wallet items appear, one is paid: the order is made and the payment page opens. */
    @Test
    public void walletTopUpMakesAnOrderAndOpensThePaymentPage() {
        standIn.loginAs("demo");
        IGBGoodsA a = open("5001");
        TextView gameId = a.findViewById(R.id.id_igb_goods_input_game_id);
        StandInRule.waitFor(gameId::isShown);
        // "R5001" is the game id that the lookup knows; it returns the role "Aria" and makes the
        // wallet items appear. The confirm button is waited on because it only becomes enabled
        // after text is entered.
        gameId.setText("R5001");
        StandInRule.waitFor(() -> a.findViewById(R.id.id_igb_goods_confirm).isEnabled());
        a.findViewById(R.id.id_igb_goods_confirm).performClick();
        View root = a.getWindow().getDecorView();
        StandInRule.waitFor(() -> withText(root, "60 Crystals") != null);
        assertEquals("Aria", text(a, R.id.id_igb_goods_role_name));

        tapRow(root, "60 Crystals");
        // The wallet button appears only after a wallet row has been chosen.
        StandInRule.waitFor(() -> a.findViewById(R.id.id_igb2_wallet_button).isShown());
        a.findViewById(R.id.id_igb2_wallet_button).performClick();
        // The payment page is started for a result, so it is found in the for-result list and not
        // among plain starts.
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(IGBWebViewPayA.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("webview_url").contains("/fast-buy/pay/W"));
        JsonObject orders = GoodsApi.goods(standIn.server.state()).getAsJsonObject("wallet_orders");
        // Only one wallet order is expected, so the first entry is the one just made, and it must
        // still be "pending".
        assertEquals("pending", orders.entrySet().iterator().next().getValue().getAsJsonObject().get("status").getAsString());
    }

    /** Rule: a game id the game does not know shows the lookup's message and no wallet items. */
    @Test
    public void unknownGameIdShowsTheMessageAndNoItems() {
        IGBGoodsA a = open("5001");
        TextView gameId = a.findViewById(R.id.id_igb_goods_input_game_id);
        StandInRule.waitFor(gameId::isShown);
        gameId.setText("NOPE");
        StandInRule.waitFor(() -> a.findViewById(R.id.id_igb_goods_confirm).isEnabled());
        a.findViewById(R.id.id_igb_goods_confirm).performClick();
        // The lookup's message may come as a dialog or a toast; either one ends the wait, after
        // which no wallet item may be shown.
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null);
        assertTrue(withText(a.getWindow().getDecorView(), "60 Crystals") == null);
    }

    private static boolean loadingShown(IGBGoodsA a) {
        try {
            // Reads BaseActivity's private mProgressDialog by reflection. Loading counts as shown
            // only when the dialog exists and is showing.
            java.lang.reflect.Field f = com.valvivik.igamebuy.base.BaseActivity.class.getDeclaredField("mProgressDialog");
            f.setAccessible(true);
            android.app.Dialog d = (android.app.Dialog) f.get(a);
            return d != null && d.isShowing();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private IGBGoodsA openMallItem(String goodsId, String title) {
        IGBGoodsA a = open(goodsId);
        View root = a.getWindow().getDecorView();
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.id_goods_tab_layout);
        // A goods either shows its items directly or shows 2 tabs, and the wait ends on whichever
        // comes first. When tabs exist, the last one is selected and the title must then appear.
        StandInRule.waitFor(() -> withText(root, title) != null || tabs.getTabCount() == 2);
        if (tabs.getTabCount() > 0) tabs.getTabAt(tabs.getTabCount() - 1).select();
        StandInRule.waitFor(() -> withText(root, title) != null);
        tapRow(root, title);
        // The add-to-cart button being shown marks that the tapped item is now the selected one.
        StandInRule.waitFor(() -> a.findViewById(R.id.btn_add_to_cart).isShown());
        return a;
    }

    /** With role_flag 3 (query type "1"): the role is looked up by id in the dialog, confirmed, and the item goes to the cart with it; no loading is left up. */
    @Test
    public void roleCheckedItemGoesToTheCartWithTheLookedUpRole() {
        standIn.loginAs("demo");
        IGBGoodsA a = openMallItem("5001", "300 Crystals (role check)");
        a.findViewById(R.id.btn_add_to_cart).performClick();
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.reserve_role_info_edittext) != null);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.reserve_role_info_edittext)).setText("R5001");
        // The first save button runs the role lookup for "R5001", and the role name "Aria"
        // appears. The second save confirms the role and adds the item to the cart.
        d.findViewById(R.id.reserve_role_info_dialog_save1).performClick();
        StandInRule.waitFor(() -> "Aria".contentEquals(((TextView) d.findViewById(R.id.reserve_role_info_role_name)).getText()));
        d.findViewById(R.id.reserve_role_info_dialog_save2).performClick();
        JsonObject demo = standIn.server.state().findAccount(null, "demo");
        // The cart count for "500103" is awaited first, then the toast, and after both the loading
        // dialog must be gone.
        StandInRule.waitFor(() -> ShopCarApi.inCart(standIn.server.state(), demo, "500103") == 1);
        String added = a.getString(R.string.igb_shop_cart_add_cart_success);
        StandInRule.waitFor(() -> added.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!loadingShown(a));
        JsonObject entry = ShopCarApi.cart(standIn.server.state(), demo).get(0).getAsJsonObject();
        // The cart entry's game_info must carry the looked-up game id "R5001".
        assertTrue(entry.get("game_info").getAsString().contains("R5001"));
    }

    /** With role_flag 1: the saved role fills the role dialog; saving stores it and the item is bought with it. */
    @Test
    public void roleInfoItemIsBoughtWithTheSavedRole() {
        standIn.loginAs("demo");
        IGBGoodsA a = openMallItem("5001", "60 Crystals (shop)");
        a.findViewById(R.id.btn_buy).performClick();
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_role_info_dialog_game_account) != null);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // The dialog is expected to be filled with the demo account's saved role, whose game
        // account is "demo_dq"; saving without edits then buys item "500102" with it.
        StandInRule.waitFor(() -> "demo_dq".contentEquals(((TextView) d.findViewById(R.id.tv_role_info_dialog_game_account)).getText()));
        d.findViewById(R.id.btn_role_info_dialog_save).performClick();
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(a).getNextStartedActivity();
        JsonObject order = GoodsApi.goods(standIn.server.state()).getAsJsonObject("orders").getAsJsonObject(checkout.getStringExtra("order_id"));
        JsonObject line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals(500102, line.get("goods_code").getAsInt());
        assertTrue(line.get("game_info").getAsString().contains("demo_dq"));
    }

    /** Tapping another platform tag opens that game's goods screen and closes this one. */
    @Test
    public void platformTagSwitchesToTheOtherGame() {
        IGBGoodsA a = open("5001");
        View root = a.getWindow().getDecorView();
        StandInRule.waitFor(() -> withText(root, "PC") != null);
        // No wait follows the tap, so the start of the next screen has to happen during the click
        // itself. The next intent must carry goods_id "5003", and this screen must be finishing.
        withText(root, "PC").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("5003", next.getStringExtra("goods_id"));
        assertTrue(a.isFinishing());
    }

    /** With role_flag 1 and virtually_goods: fields from the charge template, options fetched for the last one, checked, then ordered. */
    @Test
    public void chargeTemplateItemIsCheckedAndOrdered() {
        standIn.loginAs("demo");
        IGBGoodsA a = openMallItem("5002", "5000 Gold (game account)");
        a.findViewById(R.id.btn_buy).performClick();
        // The charge template gives three fields: a game account edit text, then two autocomplete
        // fields, the second of which gets its options fetched.
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_linear) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.view_linear)).getChildCount() == 3);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup fields = d.findViewById(R.id.view_linear);
        ((TextView) fields.getChildAt(0).findViewById(R.id.goods_role_info_edittext)).setText("12345678");
        android.widget.AutoCompleteTextView region = fields.getChildAt(1).findViewById(R.id.goods_role_info_complete_text_view);
        // Calling the item-click listener with position 0 picks the first region. That pick starts
        // the fetch of the 2 character options waited for below.
        region.getOnItemClickListener().onItemClick(null, null, 0, 0);
        android.widget.AutoCompleteTextView character = fields.getChildAt(2).findViewById(R.id.goods_role_info_complete_text_view);
        StandInRule.waitFor(() -> character.getAdapter() != null && character.getAdapter().getCount() == 2);
        character.getOnItemClickListener().onItemClick(null, null, 0, 0);
        d.findViewById(R.id.btn_role_info_dialog_save).performClick();
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(a).getNextStartedActivity();
        JsonObject order = GoodsApi.goods(standIn.server.state()).getAsJsonObject("orders").getAsJsonObject(checkout.getStringExtra("order_id"));
        String gameInfo = order.getAsJsonArray("goods").get(0).getAsJsonObject().get("game_info").getAsString();
        // The ordered line's game_info must hold both the typed account "12345678" and the chosen
        // character "Aria".
        assertTrue(gameInfo, gameInfo.contains("12345678") && gameInfo.contains("Aria"));
    }

    /** The add cell shows; tapped, two pictures picked from the gallery are uploaded and go with the role info to the order. */
    @Test
    public void screenshotIsUploadedAndSentWithTheOrder() throws Exception {
        standIn.loginAs("demo");
        IGBGoodsA a = openMallItem("5001", "60 Crystals (shop)");
        a.findViewById(R.id.btn_buy).performClick();
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_role_upload_image) != null);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView pictures = d.findViewById(R.id.rl_role_upload_image);
        // Before any picture is chosen, the list holds only the add cell.
        StandInRule.waitFor(() -> pictures.getChildCount() == 1);
        View add = pictures.getChildAt(0);
        // A height above 0 shows the add cell is laid out with real size, not merely attached to
        // the list.
        assertTrue(add.isShown() && add.getHeight() > 0);
        add.performClick();
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // A 4 by 4 PNG is encoded once, and its bytes are registered as the content of two media
        // URIs (7 and 8). The URIs are packed into one ClipData, the first through newRawUri and
        // the second through addItem, as a multi-pick from the gallery.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.content.ClipData picked = null;
        for (int i = 7; i <= 8; i++) {
            android.net.Uri picture = android.net.Uri.parse("content://media/external/images/media/" + i);
            shadowOf(a.getContentResolver()).registerInputStream(picture, new java.io.ByteArrayInputStream(png.toByteArray()));
            if (picked == null) picked = android.content.ClipData.newRawUri("", picture);
            else picked.addItem(new android.content.ClipData.Item(picture));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivering RESULT_OK for the GET_CONTENT intent hands the two pictures to the screen.
        shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK, result);
        // 3 items means 2 pictures plus the add cell, and 2 shown ig_upload views mark both
        // pictures as uploaded.
        StandInRule.waitFor(() -> pictures.getAdapter().getItemCount() == 3
                && all(pictures, R.id.ig_upload).stream().filter(View::isShown).count() == 2);

        // Earlier starts are cleared so the next peek can only find an activity started by the
        // save.
        shadowOf(a).clearNextStartedActivities();
        d.findViewById(R.id.btn_role_info_dialog_save).performClick();
        StandInRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(a).getNextStartedActivity();
        JsonObject order = GoodsApi.goods(standIn.server.state()).getAsJsonObject("orders").getAsJsonObject(checkout.getStringExtra("order_id"));
        JsonObject line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
        // gift_pack_image_url holds the uploaded addresses separated by commas, and there must be
        // exactly 2 of them.
        assertEquals(line.toString(), 2, line.get("gift_pack_image_url").getAsString().split(",").length);
        assertTrue(line.toString(), line.get("gift_pack_image_url").getAsString().contains("/upload/"));
    }

    /** Rule: ordering more than may still be bought gets "07" and the offer to contact customer service. */
    @Test
    public void orderBeyondTheLimitOffersCustomerService() {
        standIn.loginAs("demo");
        IGBGoodsA a = open("5002");
        StandInRule.waitFor(() -> a.findViewById(R.id.btn_buy).isShown());
        ((TextView) a.findViewById(R.id.goods_bottom_num)).setText("4");
        // The order count is taken before the buy, so the last assertion can show that the refused
        // buy created no order.
        int orders = GoodsApi.goods(standIn.server.state()).getAsJsonObject("orders").size();
        a.findViewById(R.id.btn_buy).performClick();
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_base_dialog_content) != null);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // With quantity 4 requested, the dialog reports that only 3 more may be bought. Its
        // positive button must open IGBOnlineCustomerA.
        assertEquals("You can buy 3 more of this goods", ((TextView) d.findViewById(R.id.tv_base_dialog_content)).getText().toString());
        d.findViewById(R.id.btn_base_dialog_positive).performClick();
        Intent service = shadowOf(a).getNextStartedActivity();
        assertEquals(com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA.class.getName(), service.getComponent().getClassName());
        assertEquals(orders, GoodsApi.goods(standIn.server.state()).getAsJsonObject("orders").size());
    }

    /** The start keeps mobile_init's web-page goods; opened from the home tab, such a goods shows its web page in the
     *  screen's WebView, not the native layout. */
    @Test
    public void knownUrlGoodsShowsItsWebPage() {
        // The welcome screen runs first so that its start-up request stores the web-page goods.
        // Its next started activity marks that the start-up has finished.
        IGBWelcomeA welcome = Robolectric.buildActivity(IGBWelcomeA.class).setup().get();
        StandInRule.waitFor(() -> shadowOf(welcome).getNextStartedActivity() != null);
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        View home = main.getWindow().getDecorView();
        StandInRule.waitFor(() -> withText(home, "Play Store Card HKD 300") != null);
        tapRow(home, "Play Store Card HKD 300");
        Intent next;
        // Started intents are skipped until one for IGBGoodsA is found; that intent is then used
        // to build the goods screen.
        do next = shadowOf(main).getNextStartedActivity(); while (!next.getComponent().getClassName().equals(IGBGoodsA.class.getName()));
        IGBGoodsA a = Robolectric.buildActivity(IGBGoodsA.class, next).setup().get();
        ViewGroup web = a.findViewById(R.id.webview_container);
        // For this goods the native layout is hidden, and the container's first child is a WebView
        // whose last URL ends in product_5005.html.
        assertEquals(View.GONE, a.findViewById(R.id.id_goods).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        android.webkit.WebView page = (android.webkit.WebView) web.getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("product_5005.html"));
    }
}
