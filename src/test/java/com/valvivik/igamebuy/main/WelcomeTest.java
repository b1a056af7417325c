/*
 * Robolectric tests for the launch activity's routing. On first open it goes to the intro pager,
 * whose last page opens the main screen and stores that the intro was seen; later starts go
 * straight to the main screen. A failing version request shows an error dialog whose retry asks
 * again, and a payment return link opens the payment result. nextStarted polls the activity's
 * shadow for the next started activity; the failing case points the app at an address with no
 * listener through a system property before setup, and back at the rule's server before the retry.
 */
package com.valvivik.igamebuy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.pay_result.IGB2PayResultA;
import com.valvivik.igamebuy.module.welcome.IGBWelcomeA;
import com.valvivik.igamebuy.module.welcome.viewPager.IGBWelcomeViewPagerA;
import com.valvivik.igamebuy.server.StandInServer;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** App start and intro pager, the payment return link (the launcher routes on). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private static Intent nextStarted(android.app.Activity activity) {
        // A one-slot array carries the started intent out of the lambda, whose condition assigns
        // and tests in one step.
        Intent[] next = new Intent[1];
        StandInRule.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstOpenShowsTheIntroPagerWhoseLastPageOpensTheMainScreen() {
        IGBWelcomeA welcome = Robolectric.buildActivity(IGBWelcomeA.class).setup().get();
        Intent next = nextStarted(welcome);
        assertEquals(IGBWelcomeViewPagerA.class.getName(), next.getComponent().getClassName());
        // The welcome screen finishes itself once it has routed on.
        assertTrue(welcome.isFinishing());
        // the start requests filled the home caches
        assertTrue(welcome.getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("sp_advertisement", "").contains("7001"));

        IGBWelcomeViewPagerA pager = Robolectric.buildActivity(IGBWelcomeViewPagerA.class, next).setup().get();
        ViewPager pages = pager.findViewById(R.id.id_igb3_viewpager);
        // There are three intro pages, and the button to go on sits on the last one, index 2.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        // The button view is not assumed to exist until page 2 has been made, so the test waits
        // for it after setCurrentItem.
        StandInRule.waitFor(() -> pager.findViewById(R.id.id_igb3_experience_now) != null);
        pager.findViewById(R.id.id_igb3_experience_now).performClick();
        assertEquals(IGBMainA.class.getName(), nextStarted(pager).getComponent().getClassName());
        // later starts skip the pager
        assertEquals("1", pager.getSharedPreferences("is_first_open", Context.MODE_PRIVATE).getString("is_first_open", ""));
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        // commit writes synchronously, so the flag is in place before the welcome screen reads it;
        // "1" is the value the first test sees the pager store.
        IGBApplication.getAppContext().getSharedPreferences("is_first_open", Context.MODE_PRIVATE)
                .edit().putString("is_first_open", "1").commit();
        IGBWelcomeA welcome = Robolectric.buildActivity(IGBWelcomeA.class).setup().get();
        assertEquals(IGBMainA.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void aFailingVersionAnswerOffersARetryThatAsksAgain() {
        // nothing listens on port 1: the version request fails
        System.setProperty(StandInServer.URL_PROPERTY, "http://127.0.0.1:1");
        // The property is set before setup, so the first request already goes to the address with
        // no listener.
        IGBWelcomeA welcome = Robolectric.buildActivity(IGBWelcomeA.class).setup().get();
        IGBDialog[] dialog = new IGBDialog[1];
        StandInRule.waitFor(() -> {
            for (Fragment f : welcome.getSupportFragmentManager().getFragments()) {
                // Only a dialog whose view exists is kept, so its title and button can be read.
                if (f instanceof IGBDialog && f.getView() != null) dialog[0] = (IGBDialog) f;
            }
            return dialog[0] != null;
        });
        TextView title = dialog[0].getView().findViewById(R.id.tv_base_dialog_title);
        assertEquals(welcome.getString(R.string.igb_welcome_request_error), title.getText().toString());

        // Pointing back at the rule's server before the retry lets the second request succeed; as
        // this is a first open, it leads to the intro pager.
        System.setProperty(StandInServer.URL_PROPERTY, standIn.server.url());
        dialog[0].getView().findViewById(R.id.btn_base_dialog_positive).performClick();
        assertEquals(IGBWelcomeViewPagerA.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void thePaymentReturnLinkOpensThePaymentResult() {
        // The static session fields are set before the link arrives, and sOrderId holds the same
        // order as the link's orderid.
        IGBApplication.sCookie = "SWdhbWVCdXlfd2ViX2xvZ2lu=abc";
        IGBApplication.sOrderId = "90001";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("igamebuy://pay_success?orderid=90001"))
                .setClass(IGBApplication.getAppContext(), IGBWelcomeA.class);
        // An ACTION_VIEW intent with the igamebuy scheme and the welcome class set explicitly
        // delivers the return link to the launch activity.
        IGBWelcomeA welcome = Robolectric.buildActivity(IGBWelcomeA.class, link).setup().get();
        // Read at once, without polling, since the result screen is expected to be started during
        // setup.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(IGB2PayResultA.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertNull(IGBApplication.sOrderId);
        // the start requests are skipped
        Screens.settle();
        // After settling, no further start is recorded, so the usual start requests and their
        // routing did not run.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
