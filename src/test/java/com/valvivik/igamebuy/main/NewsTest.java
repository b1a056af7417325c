/*
 * Robolectric tests for the news list, an article screen and the in-app web page. The list tests
 * drive the type tabs, the toolbar search and paging, and check that each new request keeps the
 * other filter or the keyword. The article test checks the body, the previous and next titles, the
 * hot list and a view count written back to server state. The web page test checks the URL handed
 * to the WebView.
 */
package com.valvivik.igamebuy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.native_news.IGBNativeNewsA;
import com.valvivik.igamebuy.module.news_and_announcements.NewsA;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** News and announcements, an article, the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void newsListFiltersByTypeAndKeywordAndOpensAnArticle() {
        NewsA news = Robolectric.buildActivity(NewsA.class).setup().get();
        RecyclerView list = news.findViewById(R.id.rl_news_desc);
        RecyclerView tabs = news.findViewById(R.id.rl_news_bar);
        // the first 20 of the 28 articles and the footer
        StandInRule.waitFor(() -> Screens.count(list) == 21);
        // Tab 2 is a type filter; its answer replaces the 21 rows with two articles and the
        // footer, 3 rows in all.
        Screens.tapItem(tabs, 2);
        StandInRule.waitFor(() -> Screens.count(list) == 3);
        assertEquals(List.of("Maintenance on 10 January", "New payment method in Malaysia"),
                Screens.shown(list, R.id.tv_news_title));

        // the toolbar search keeps the chosen type: no announcement about "points"
        news.findViewById(R.id.id_toolbar_right_bt).performClick();
        EditText field = news.findViewById(R.id.id_search_edittext);
        // setText followed by onEditorAction with IME_ACTION_DONE stands for pressing the
        // keyboard's done key, which starts the search.
        field.setText("points");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // No article of the chosen type matches, so the empty view shows instead of rows.
        StandInRule.waitFor(() -> news.findViewById(R.id.include_empty).getVisibility() == View.VISIBLE);

        // Tab 0 with the keyword still set: a single article matches, giving 2 rows with the
        // footer.
        Screens.tapItem(tabs, 0);
        StandInRule.waitFor(() -> Screens.count(list) == 2);
        assertEquals(List.of("Member day: double points"), Screens.shown(list, R.id.tv_news_title));
        Screens.tapItem(list, 0);
        // The row tap starts the native article screen and passes the id as a String extra.
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(IGBNativeNewsA.class.getName(), next.getComponent().getClassName());
        assertEquals("8006", next.getStringExtra("articleId"));
    }

    @Test
    public void theNextPageOfASearchKeepsItsKeyword() {
        NewsA news = Robolectric.buildActivity(NewsA.class).setup().get();
        RecyclerView list = news.findViewById(R.id.rl_news_desc);
        StandInRule.waitFor(() -> Screens.count(list) == 21);
        news.findViewById(R.id.id_toolbar_right_bt).performClick();
        EditText field = news.findViewById(R.id.id_search_edittext);
        field.setText("tip");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Polling on the first title shows that the search answer has replaced the unfiltered
        // list.
        StandInRule.waitFor(() -> Screens.shown(list, R.id.tv_news_title).get(0).startsWith("Top-up tip 1:"));

        // 20 of the 22 tips are shown; the next page brings the last two, still only tips
        Screens.scrollToEnd(list);
        // 20 tips, plus the 2 of the next page, plus the footer make 23 rows.
        StandInRule.waitFor(() -> Screens.count(list) == 23);
        // Scrolling to row 21 gets the last tips bound, so shown can read them.
        list.scrollToPosition(21);
        List<String> titles = Screens.shown(list, R.id.tv_news_title);
        assertTrue(titles.toString(), titles.contains("Top-up tip 22: Report a missing top-up quickly"));
        for (String title : titles) {
            assertTrue(title, title.startsWith("Top-up tip"));
        }
    }

    @Test
    public void anArticleShowsItsBodyNeighboursAndHotArticlesAndCountsTheView() {
        Intent intent = new Intent(IGBApplication.getAppContext(), IGBNativeNewsA.class).putExtra("articleId", "8002");
        IGBNativeNewsA article = Robolectric.buildActivity(IGBNativeNewsA.class, intent).setup().get();
        TextView title = article.findViewById(R.id.tv_information_title);
        RecyclerView hot = article.findViewById(R.id.rl_information_hot);
        // Title and hot list load separately, so both are awaited; the hot list has 4 rows.
        StandInRule.waitFor(() -> "Maintenance on 10 January".contentEquals(title.getText()) && Screens.count(hot) == 4);
        // The body is loaded as data into the WebView, so it is read from the shadow's last
        // loadDataWithBaseURL call.
        String body = shadowOf((WebView) article.findViewById(R.id.webview_information)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("The shop pauses from 02:00 to 04:00."));
        // The previous and next footers show the titles of the neighbouring articles.
        assertEquals("New games added this week", ((TextView) article.findViewById(R.id.tv_igb_information_footer_pre)).getText().toString());
        assertEquals("New year top-up week", ((TextView) article.findViewById(R.id.tv_igb_information_footer_next)).getText().toString());
        // opening it counted one view (80 in the data file)
        StandInRule.waitFor(() -> standIn.server.state().find("articles", "pv", "81") != null);

        // The next footer starts the article screen again with the neighbour's id, 8003.
        article.findViewById(R.id.tv_igb_information_footer_next).performClick();
        assertEquals("8003", shadowOf(article).getNextStartedActivity().getStringExtra("articleId"));
    }

    @Test
    public void theWebPageScreenLoadsItsUrl() {
        Intent intent = new Intent(IGBApplication.getAppContext(), IGBInformationA.class)
                .putExtra("url", "https://www.store.example/terms/service_policy.html");
        IGBInformationA page = Robolectric.buildActivity(IGBInformationA.class, intent).setup().get();
        // Runs the looper for a while so a deferred load has happened before the URL is read.
        Screens.settle();
        String loaded = shadowOf((WebView) page.findViewById(R.id.webview_information)).getLastLoadedUrl();
        // startsWith rather than equals leaves room for anything the screen appends to the URL.
        assertTrue(loaded, loaded.startsWith("https://www.store.example/terms/service_policy.html"));
    }
}
