/*
 * Robolectric tests for two search screens opened within a fixed region and district:
 * UserDeliveryAddressA for street addresses and SFPointsA for SF service points. Each test types a
 * keyword through search() and polls the screen's mResultList until the server's answers land. It
 * then checks the result the screen hands back through setResult when a button or row is chosen.
 */
package com.valvivik.igamebuy.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.SFPoints.SFPointsA;
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;
import com.valvivik.igamebuy.module.user_delivery_address.UserDeliveryAddressA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The street-address search and the SF service point search of the checkout. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Both screens read these region and district extras, so every search below is scoped to
     * Central and Western on Hong Kong Island.
     */
    private static Intent within(Class<?> screen) {
        return new Intent(IGBApplication.getAppContext(), screen)
                .putExtra("region", "Hong Kong Island").putExtra("district", "Central and Western");
    }

    /**
     * Enters the keyword and taps the search icon; results arrive asynchronously, so callers wait
     * on the result list rather than asserting at once.
     */
    private static void search(Activity a, String keyword) {
        ((EditText) a.findViewById(R.id.ed_search_content)).setText(keyword);
        a.findViewById(R.id.img_search_icon).performClick();
    }

    @Test
    public void streetSearchFindsAddressesOfTheDistrictAndReturnsTheChosenOne() {
        Shop.demo(standIn);
        UserDeliveryAddressA a = Robolectric.buildActivity(UserDeliveryAddressA.class, within(UserDeliveryAddressA.class)).setup().get();
        // The list reference is taken once and then polled, which only works while the activity
        // refills this same list object instead of assigning a new one.
        List<?> results = Shop.field(a, "mResultList");
        search(a, "road");
        StandInRule.waitFor(() -> results.size() == 2);
        search(a, "hennessy");  // Wan Chai: not in this district
        // An empty list shows that results are filtered by district and that a new search clears
        // the previous results.
        StandInRule.waitFor(() -> results.isEmpty());

        search(a, "des voeux");
        StandInRule.waitFor(() -> results.size() == 1);
        a.findViewById(R.id.button9).performClick();
        ShadowActivity s = shadowOf(a);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        // The returned extra equals the typed keyword "des voeux", not a longer address line.
        assertEquals("des voeux", s.getResultIntent().getStringExtra("user_delivery"));
    }

    @Test
    public void servicePointSearchStartsEachSearchAtPageOneAndReturnsThePoint() {
        Shop.demo(standIn);
        SFPointsA a = Robolectric.buildActivity(SFPointsA.class, within(SFPointsA.class)).setup().get();
        List<?> results = Shop.field(a, "mResultList");
        // An empty keyword still returns both points of the district.
        search(a, "");
        StandInRule.waitFor(() -> results.size() == 2);
        search(a, "connaught");
        StandInRule.waitFor(() -> results.size() == 1);
        // pageIndex is back at 1 after the second search, so a new keyword restarts paging instead
        // of continuing from the previous search's page.
        assertEquals(1, (int) Shop.<Integer>field(a, "pageIndex"));

        RecyclerView list = a.findViewById(R.id.rl_sfpoints);
        Shop.tapRow(list, 0);
        ShadowActivity s = shadowOf(a);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        SFPointInfoBO point = s.getResultIntent().getParcelableExtra("sfpoints");
        assertEquals("88 Connaught Road Central", point.enAddr);
    }
}
