/*
 * Robolectric tests for the main activity: which of its four bottom-bar tabs is shown, what the
 * home tab draws from the server data and where its taps lead, the purchase history seen after
 * login, and how the category tab moves between main categories, sub-categories and their goods.
 * Screen starts are read from the activity's shadow; since other starts can be recorded first,
 * nextOf drains the recorded starts until one for the wanted class appears. Server state is read
 * after taps to check counted views, and is changed before setup where a test needs extra data.
 */
package com.valvivik.igamebuy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.stx.xhb.androidx.XBanner;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.direct_storage.IGBDirectStorageA;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.main.fragment.category.CategoryF;
import com.valvivik.igamebuy.module.personal_center.station_message.IGBStationMessageA;
import com.valvivik.igamebuy.module.search.IGBSearchA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen and its tabs, the home tab, the category tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Tests that call loginAs or change server state do so before building the activity, so the
     * first requests already see it.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The next activity the main screen starts, skipping the login the cart tab opens by itself. */
    private static Intent nextOf(IGBMainA main, Class<?> screen) {
        // A one-slot array lets the lambda store the match, since a lambda can only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        StandInRule.waitFor(() -> {
            Intent next;
            // Drains every start recorded so far, keeping the last one for the wanted class;
            // starts of other classes, such as the login screen, are dropped and no later call can
            // see them.
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            // Returns false until a match shows up, so the wait keeps polling as new starts are
            // recorded.
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theBottomBarAndFragmentIndexChooseTheTab() {
        ActivityController<IGBMainA> c = Robolectric.buildActivity(IGBMainA.class).setup();
        IGBMainA main = c.get();
        BottomNavigationView nav = main.findViewById(R.id.igb_home_bottom_nav_view);
        ViewPager pager = main.findViewById(R.id.igb_home_viewpager);
        // Four menu items map to pager pages 0 to 3, and the pager opens on page 0, the home tab.
        assertEquals(4, nav.getMenu().size());
        assertEquals(0, pager.getCurrentItem());

        // The last item, mine, maps to page 3.
        nav.findViewById(R.id.igb_bottom_nav_mine).performClick();
        assertEquals(3, pager.getCurrentItem());
        // the cart's "go shopping" and links ask the running main screen for a tab
        c.newIntent(new Intent(main, IGBMainA.class).putExtra("fragment_index", 1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(nav.getMenu().findItem(R.id.igb_bottom_nav_category).isChecked());
    }

    @Test
    public void homeShowsTheServersDataAndItsTapsOpenTheirScreens() {
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        XBanner banner = main.findViewById(R.id.home_banner);
        RecyclerView news = main.findViewById(R.id.rl_news_and_announcement);
        RecyclerView categoryGoods = main.findViewById(R.id.rl_home_category_goods);
        RecyclerView newest = main.findViewById(R.id.rl_home_recommended_goods);
        // The four parts load separately, so the wait covers them together: 4 news rows, a
        // category goods list holding the named title, 20 newest goods, and a banner pager with at
        // least one page.
        StandInRule.waitFor(() -> Screens.count(news) == 4 && Screens.shown(categoryGoods, R.id.tv_goods_title)
                .contains("Dragon Quest Mobile - Crystals") && Screens.count(newest) == 20 && ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() > 0);
        // logged out: no purchase history
        assertEquals(View.GONE, main.findViewById(R.id.include_purchase_history).getVisibility());

        // a banner tap counts a view of it and opens its link (/games: the direct top-up list)
        ViewPager bannerPages = (ViewPager) banner.getChildAt(0);
        // Child 0 of the banner's inner ViewPager is the first page view laid out, tapped as the
        // first banner.
        bannerPages.getChildAt(0).performClick();
        assertEquals(IGBDirectStorageA.class.getName(), nextOf(main, IGBDirectStorageA.class).getComponent().getClassName());
        // The view count reaches server state asynchronously, so the test polls for a banner
        // record whose pv became 1.
        StandInRule.waitFor(() -> standIn.server.state().find("banners", "pv", "1") != null);

        // newest first: Dragon Quest (5001)
        Screens.tapItem(newest, 0);
        assertEquals("5001", nextOf(main, IGBGoodsA.class).getStringExtra("goods_id"));

        main.findViewById(R.id.img_main_message).performClick();
        // Logged out, the message icon leads to the account screen, not to the inbox.
        nextOf(main, IGB2AccountA.class);

        // the search bar opens the search screen with the hot word on show
        StandInRule.waitFor(() -> ((TextView) ((android.widget.TextSwitcher) main.findViewById(R.id.tv_home_search2))
                .getCurrentView()).getText().length() > 0);
        // The hint extra must equal the word the switcher shows, which is why the test first waits
        // for non-empty text there.
        main.findViewById(R.id.includeSearchView).performClick();
        assertEquals("Play Store Card HKD 100", nextOf(main, IGBSearchA.class).getStringExtra("hint"));
    }

    @Test
    public void loggedInHomeShowsWhatWasBoughtBeforeAndTheMessageIconOpensTheInbox() {
        // Logged in before the activity is built, so the home requests run for that account.
        standIn.loginAs("demo");
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        RecyclerView history = main.findViewById(R.id.rl_purchase_history);
        // The demo account's data yields two purchase history rows.
        StandInRule.waitFor(() -> Screens.count(history) == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.include_purchase_history).getVisibility());
        StandInRule.waitFor(() -> {
            // The click sits inside the wait so it is retried on each poll until a start of the
            // inbox is recorded; starts of other screens are drained and ignored.
            main.findViewById(R.id.img_main_message).performClick();
            Intent next;
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(IGBStationMessageA.class.getName())) return true;
            }
            return false;
        });
    }

    @Test
    public void categoryTabListsTheGoodsOfTheChosenCategory() {
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        main.findViewById(R.id.igb_bottom_nav_category).performClick();
        View category = null;
        // The category fragment is picked out of the fragment manager after the tab click; its
        // view holds the main, sub-category and goods lists.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryF) category = f.getView();
        }
        RecyclerView subs = category.findViewById(R.id.rl_sub_category);
        RecyclerView goods = category.findViewById(R.id.rl_category_goods);
        // first main category (Game top-up), its first sub-category (Mobile games): two games and the footer
        StandInRule.waitFor(() -> Screens.count(goods) == 3 && Screens.count(subs) == 2);
        // Tapping the second sub-category must reload the goods list for it.
        Screens.tapItem(subs, 1);
        // PC games: one game
        StandInRule.waitFor(() -> Screens.count(goods) == 2);
        Screens.tapItem(goods, 0);
        // The single PC game is goods 5003.
        assertEquals("5003", nextOf(main, IGBGoodsA.class).getStringExtra("goods_id"));
    }

    @Test
    public void aMainCategoryWithNoSubCategoryYetCanBeChosen() {
        // A main category is added to the server's categories section before the activity starts,
        // so the first category request already includes it.
        JsonObject gifts = new JsonObject();
        gifts.addProperty("id", 91);
        gifts.addProperty("pid", 1);
        gifts.addProperty("keyvalue", "Gift cards");
        standIn.server.state().section("categories").add(gifts);
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        main.findViewById(R.id.igb_bottom_nav_category).performClick();
        View category = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryF) category = f.getView();
        }
        RecyclerView mains = category.findViewById(R.id.rl_main_category);
        RecyclerView subs = category.findViewById(R.id.rl_sub_category);
        // With the added category the main list reaches 4 rows, while the first main category
        // still shows its 2 sub-categories.
        StandInRule.waitFor(() -> Screens.count(mains) == 4 && Screens.count(subs) == 2);
        // Row 3 is the added Gift cards category; with no sub-category under id 91, choosing it
        // must empty the sub list rather than keep the previous two rows.
        Screens.tapItem(mains, 3);
        assertEquals(0, Screens.count(subs));
    }
}
