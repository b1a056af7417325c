package com.valvivik.igamebuy.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.faq.IGBFaqA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: the FAQ list loads page by page until the server's total. */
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
}
