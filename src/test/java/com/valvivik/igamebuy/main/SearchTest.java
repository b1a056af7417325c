/*
 * Robolectric tests for the search screen: the hot word tags, a search that finds goods, one that
 * finds nothing, and the local history of searches. Each test opens the screen through open, which
 * waits for the four hot words, then types words and presses done through search. firstRecord and
 * history read the texts of the record tags; history first lets the main looper settle so that
 * late updates are drawn.
 */
package com.valvivik.igamebuy.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.search.IGBSearchA;
import com.valvivik.igamebuy.module.search.flow.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search: hot words, results ("1000") or none ("16"), the local search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private IGBSearchA open() {
        Intent intent = new Intent(IGBApplication.getAppContext(), IGBSearchA.class).putExtra("hint", "");
        IGBSearchA search = Robolectric.buildActivity(IGBSearchA.class, intent).setup().get();
        TagFlowLayout hot = search.findViewById(R.id.fl_search_hot);
        // The hot words come from the server, so open waits until the tag layout holds all four
        // before any test acts.
        StandInRule.waitFor(() -> hot.getChildCount() == 4);
        return search;
    }

    /** Types the words and presses the keyboard's done key. */
    private static void search(IGBSearchA search, String words) {
        EditText field = search.findViewById(R.id.ed_search_content);
        field.setText(words);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static String firstRecord(IGBSearchA search) {
        // View.NO_ID collects the TextViews that have no id, which is how the record tags are
        // read; an empty list means no record and yields the empty string.
        List<String> records = Screens.texts(search.findViewById(R.id.fl_search_records), View.NO_ID);
        return records.isEmpty() ? "" : records.get(0);
    }

    private static List<String> history(IGBSearchA search) {
        // Settling first lets any pending history update be drawn before the texts are read.
        Screens.settle();
        return Screens.texts(search.findViewById(R.id.fl_search_records), View.NO_ID);
    }

    @Test
    public void searchShowsResultsAndATapOpensTheGoods() {
        IGBSearchA search = open();
        RecyclerView results = search.findViewById(R.id.rl_search_result);
        search(search, "card");
        StandInRule.waitFor(() -> results.getVisibility() == View.VISIBLE && Screens.count(results) >= 2);
        // The order follows the server's answer, so row 1 is the HKD 300 card, goods 5005.
        assertEquals(List.of("Play Store Card HKD 100", "Play Store Card HKD 300"),
                Screens.shown(results, R.id.tv_search_list_item));
        Screens.tapItem(results, 1);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(IGBGoodsA.class.getName(), next.getComponent().getClassName());
        assertEquals("5005", next.getStringExtra("goods_id"));

        // a hot word opens its goods too (the most viewed game first)
        ((TagFlowLayout) search.findViewById(R.id.fl_search_hot)).getChildAt(0).performClick();
        assertEquals("5004", shadowOf(search).getNextStartedActivity().getStringExtra("goods_id"));
    }

    @Test
    public void aSearchWithoutResultsShowsTheNoResultView() {
        IGBSearchA search = open();
        search(search, "zzz");
        StandInRule.waitFor(() -> search.findViewById(R.id.id_igb_search_null).getVisibility() == View.VISIBLE);
        // With no results the result list stays hidden and the hot words stay on show.
        assertEquals(View.GONE, search.findViewById(R.id.rl_search_result).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hot_content).getVisibility());
        // nothing found: nothing kept in the history
        search.<EditText>findViewById(R.id.ed_search_content).setText("");
        assertEquals(List.of(), history(search));
    }

    @Test
    public void historyKeepsTheTenNewestSearchesNewestFirst() {
        IGBSearchA search = open();
        // Eleven words, one more than the history keeps, so the first one, dragon, must drop out.
        List<String> words = List.of("dragon", "quest", "star", "racer", "gold", "castle", "siege", "gems", "play", "store", "card");
        for (String w : words) {
            search(search, w);
            // each found search becomes the newest record
            StandInRule.waitFor(() -> firstRecord(search).equals(w));
        }
        // searching an old word again moves it to the front
        search(search, "star");
        StandInRule.waitFor(() -> firstRecord(search).equals("star"));
        search.<EditText>findViewById(R.id.ed_search_content).setText("");
        // star moves from second-oldest to the front without a duplicate, and dragon, the oldest,
        // is gone, leaving ten.
        List<String> expected = new ArrayList<>(List.of("star", "card", "store", "play", "gems", "siege", "castle", "gold", "racer", "quest"));
        assertEquals(expected, history(search));

        // clearing empties it
        search.findViewById(R.id.clear_all_records).performClick();
        // The clear button empties the records; the settle inside history gives the change time to
        // be drawn.
        assertEquals(List.of(), history(search));
    }
}
