/*
 * Loads growth records grouped by month as "demo" and drives paging through scrollToEnd, reading
 * the screen's valueList and isLoading fields through Screens. In the first test, 24 records in
 * pages of 20 give three month groups; the third group holds 2 after page one and 6 after page two
 * (2 + 4). The second test ends the session so the next page is refused, then logs in again and
 * expects that same page to arrive.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.growth_value.IGBGrowthValueA;
import com.valvivik.igamebuy.module.growth_value.bo.GrowthValueBO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Growth value by month (24 records, 3 months, pages of 20); paging stops once all are shown. */
@RunWith(RobolectricTestRunner.class)
public class GrowthValueTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void monthsFromTwoPagesThenNoMore() {
        standIn.loginAs("demo");
        IGBGrowthValueA a = Robolectric.buildActivity(IGBGrowthValueA.class).setup().get();
        List<GrowthValueBO> months = Screens.get(a, "valueList");
        StandInRule.waitFor(() -> months.size() == 3);
        assertEquals("2026-01", months.get(0).month);
        // The first page's 20 records leave only 2 in the third month; the other 4 of the 24
        // arrive with page two.
        assertEquals(2, months.get(2).valueList.size());

        RecyclerView list = a.findViewById(R.id.id_growth_value_list);
        scrollToEnd(list);
        StandInRule.waitFor(() -> months.get(2).valueList.size() == 6);
        // The new records join the existing third month instead of making a fourth group.
        assertEquals(3, months.size());

        // all 24 are shown: reaching the end again asks for nothing more
        Screens.set(a, "isLoading", false);
        scrollToEnd(list);
        // The condition is already true, so nothing in particular is waited for; isLoading still
        // being false after it shows the end scroll asked for no further page.
        StandInRule.waitFor(() -> true);
        assertEquals(false, (boolean) Screens.get(a, "isLoading"));
    }

    @Test
    public void nextPageRefusedByTheServerIsAskedForAgain() {
        standIn.loginAs("demo");
        IGBGrowthValueA a = Robolectric.buildActivity(IGBGrowthValueA.class).setup().get();
        List<GrowthValueBO> months = Screens.get(a, "valueList");
        StandInRule.waitFor(() -> months.size() == 3);

        // the session ends before the next page is asked for: the server answers "not logged in"
        standIn.server.state().logout(IGBApplication.sCookie.substring(IGBApplication.sCookie.indexOf('=') + 1));
        RecyclerView list = a.findViewById(R.id.id_growth_value_list);
        scrollToEnd(list);
        // isLoading dropping back to false marks the refused request as finished; the third month
        // still holding 2 shows nothing from it was added.
        StandInRule.waitFor(() -> !(boolean) Screens.get(a, "isLoading"));
        assertEquals(2, months.get(2).valueList.size());

        standIn.loginAs("demo");
        scrollToEnd(list);
        // After logging in again, the same end scroll fetches page two, so the refusal did not
        // mark the list as complete.
        StandInRule.waitFor(() -> months.get(2).valueList.size() == 6);
    }

    /**
     * Scrolls to the bottom, then sends SCROLL_STATE_IDLE to every listener read from
     * RecyclerView's mScrollListeners, because scrollBy changes no scroll state and the paging
     * listener waits for idle.
     */
    private static void scrollToEnd(RecyclerView list) {
        StandInRule.waitFor(() -> {
            list.scrollBy(0, 5000);
            return !list.canScrollVertically(1);
        });
        List<RecyclerView.OnScrollListener> listeners = Screens.get(list, "mScrollListeners");
        for (RecyclerView.OnScrollListener l : listeners) l.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
    }
}
