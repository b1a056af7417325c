package com.valvivik.igamebuy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.faq.IGBFaqA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The FAQ list loads page by page until the server's total; the search filters the loaded titles. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void loadMoreAsksTheNextPageAndStopsAtTheTotal() {
        IGBFaqA activity = Robolectric.buildActivity(IGBFaqA.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_faq);
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() == 20);

        Screens.scrollToEnd(list);
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() == 25);
        // page 2 follows page 1: the list ends with the 21st to 25th entries, not page 1 again
        Screens.scrollToEnd(list);
        assertEquals("Why is a game missing in my area?",
                ((android.widget.TextView) list.findViewHolderForAdapterPosition(24).itemView
                        .findViewById(R.id.tv_faq_item_title)).getText().toString());

        // all 25 are loaded: reaching the end again asks for nothing more
        Screens.scrollToEnd(list);
        Screens.settle();
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void eachSearchFiltersTheWholeLoadedListAndAnEmptyOneReloads() {
        IGBFaqA activity = Robolectric.buildActivity(IGBFaqA.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_faq);
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() == 20);

        activity.onClickSearch("password");
        assertEquals(List.of("I forgot my password"), Screens.shown(list, R.id.tv_faq_item_title));
        // the second search looks through all 20 loaded titles, not only the first one's matches
        activity.onClickSearch("order");
        assertEquals(List.of("Can I cancel an order?"), Screens.shown(list, R.id.tv_faq_item_title));

        activity.onClickSearch("");
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("How do I top up a game?", Screens.shown(list, R.id.tv_faq_item_title).get(0));
    }

    @Test
    public void aSearchListTakesOnlyTheMatchingTitlesOfTheNextPage() {
        IGBFaqA activity = Robolectric.buildActivity(IGBFaqA.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_faq);
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() == 20);

        activity.onClickSearch("my");
        Screens.scrollToEnd(list);
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() > 7);
        Screens.settle();
        // the three of page 2 with "my" join the seven of page 1, and no other title does
        List<String> shown = Screens.shown(list, R.id.tv_faq_item_title);
        assertEquals(10, shown.size());
        for (String title : shown) assertTrue(title, title.contains("my"));
    }
}
