/*
 * Robolectric tests for three screens that each show one piece of text: the help page fetched by
 * its "arid" extra, the member rules page loaded into a WebView, and the benefits intro built from
 * a list handed over in the intent. Each test starts its activity with setup(), gives the
 * asynchronous answer time to reach the views by polling a condition on them, then asserts on the
 * shown text, the loaded HTML or the selected tab.
 */
package com.valvivik.igamebuy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.benefits_intro.BenefitsIntroA;
import com.valvivik.igamebuy.module.help_information.IGBHelpA;
import com.valvivik.igamebuy.module.member.model.BenefitItem;
import com.valvivik.igamebuy.module.member_descriptIons.MemberDescriptionsA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help page, member rules, benefits intro: pages that show one text from the server or the caller. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
    /**
     * JUnit runs this rule around each test method, so each test starts from the rule's own setup.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void helpPageShowsTheContentOfItsArid() {
        Intent intent = new Intent(IGBApplication.getAppContext(), IGBHelpA.class).putExtra("arid", "18752");
        IGBHelpA activity = Robolectric.buildActivity(IGBHelpA.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.id_toolbar_title);
        // Polling on the title gives the answer for arid 18752 time to arrive before the content
        // is checked; contentEquals compares the CharSequence without turning it into a String.
        StandInRule.waitFor(() -> "About IG balance".contentEquals(title.getText()));
        TextView content = activity.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("Your IG balance pays for any goods"));
    }

    @Test
    public void memberRulesShowTheServersRulePage() {
        MemberDescriptionsA activity = Robolectric.buildActivity(MemberDescriptionsA.class).setup().get();
        // The WebView is not assumed to exist right after setup, so the test polls for it before
        // reading it.
        StandInRule.waitFor(() -> activity.findViewById(R.id.web) != null);
        WebView web = activity.findViewById(R.id.web);
        // The page goes in through loadDataWithBaseURL, so the HTML is read from the shadow's
        // record of that call rather than from a loaded URL.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Your spending in one period decides your level"));
    }

    @Test
    public void benefitsIntroOpensOnTheTappedBenefitsTab() {
        // Builds two items with ids 1 and 2, since benefits.size() + 1 is read before each add;
        // each description is a short HTML paragraph naming the benefit.
        List<BenefitItem> benefits = new ArrayList<>();
        for (String name : new String[]{"Birthday gift", "Monthly coupon"}) {
            BenefitItem item = new BenefitItem();
            item.setId(benefits.size() + 1);
            item.setName(name);
            item.setDescription("<p>" + name + " for members</p>");
            benefits.add(item);
        }
        // Position 1 is the second item, "Monthly coupon", so the pager should open on that tab
        // rather than on the first.
        Intent intent = new Intent(IGBApplication.getAppContext(), BenefitsIntroA.class)
                .putExtra("extra_benefit_position", 1)
                .putParcelableArrayListExtra("extra_benefit_list", new ArrayList<>(benefits));
        BenefitsIntroA activity = Robolectric.buildActivity(BenefitsIntroA.class, intent).setup().get();
        StandInRule.waitFor(() -> true);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // One tab per benefit passed in: 2 items give 2 tabs, and the tab at index 1 carries the
        // second name.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Monthly coupon", tabs.getTabAt(1).getText().toString());
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
