/*
 * Loads the direct top-up list, searches with a keyword, pages once by scrolling to the end, opens
 * a row, and finally searches for a word that matches nothing. `shown` is the screen's mList read
 * once through reflection, so every wait depends on the screen refilling that same object.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.bean.storage.StorageBean;
import com.valvivik.igamebuy.module.direct_storage.IGBDirectStorageA;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Direct top-up games; a search keeps its keyword on later pages; a row opens the goods; no match empties the list. */
@RunWith(RobolectricTestRunner.class)
public class DirectStorageTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void searchPagesKeepTheKeywordRowOpensGoodsAndNoMatchEmptiesTheList() {
        IGBDirectStorageA a = Robolectric.buildActivity(IGBDirectStorageA.class).setup().get();
        List<StorageBean.DataBean> shown = Screens.get(a, "mList");
        // The first page holds ten games.
        StandInRule.waitFor(() -> shown.size() == 10);

        a.onClickSearch("pack");
        StandInRule.waitFor(() -> shown.size() == 10 && shown.get(0).title.contains("Pack"));
        RecyclerView list = a.findViewById(R.id.id_storage_recycler);
        // Each pass scrolls 5000 pixels further down, repeating until the list reports it cannot
        // scroll down any more.
        StandInRule.waitFor(() -> {
            list.scrollBy(0, 5000);
            return !list.canScrollVertically(1);
        });
        List<RecyclerView.OnScrollListener> listeners = Screens.get(list, "mScrollListeners");
        // scrollBy moves the list without any scroll-state change, so the idle state that the
        // paging listener reacts to is sent by hand to every registered listener.
        for (RecyclerView.OnScrollListener l : listeners) l.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // Ten from the first search page plus three from the second make 13; every title must
        // still contain the keyword, which shows that the second request carried it.
        StandInRule.waitFor(() -> shown.size() == 13);
        for (StorageBean.DataBean d : shown) assertTrue(d.title, d.title.toLowerCase().contains("pack"));

        list.scrollToPosition(0);
        StandInRule.waitFor(() -> list.getChildCount() > 0);
        // The first row after scrolling back to the top is clicked; it must start IGBGoodsA.
        list.getChildAt(0).performClick();
        Intent goods = shadowOf(a).getNextStartedActivity();
        assertEquals(IGBGoodsA.class.getName(), goods.getComponent().getClassName());

        a.onClickSearch("zzzz");
        StandInRule.waitFor(shown::isEmpty);
        assertEquals(1, list.getAdapter().getItemCount()); // the "no more" footer alone
    }
}
