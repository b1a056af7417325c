/*
 * Drives the gift screen IGBActiveArticleA under Robolectric against the account and gift data
 * held by the rule's server, then checks the result both in that server's MemberData and on
 * screen. Each test keeps the same order: log in or not, build the screen, wait for the list rows,
 * click a row, then press the award dialog's confirm button, and wait on server state or on a
 * started activity. The logged-out test relies on the screen reading its list again after the
 * login result comes back. The last test covers recreating the screen while a gift's role form is
 * open.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.bean.active_item.ListActiveArticleBean;
import com.valvivik.igamebuy.module.active_article.IGBActiveArticleA;
import com.valvivik.igamebuy.module.personal_center.my_active_article.IGBMyActiveArticleA;
import com.valvivik.igamebuy.server.MemberData;
import com.valvivik.igamebuy.view.dialog.IGBAwardActiveDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Free gifts (claim a card, it shows under my award cards); login first when logged out. */
@RunWith(RobolectricTestRunner.class)
public class ActiveArticleTest {
    /**
     * JUnit makes a new test instance, and with it a new rule, for each test method.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void claimACardGiftAndSeeItInMyAwardCards() {
        standIn.loginAs("demo");
        IGBActiveArticleA a = Robolectric.buildActivity(IGBActiveArticleA.class).setup().get();
        RecyclerView hot = a.findViewById(R.id.rl_active_item_new);
        // The rows are waited for rather than asserted because the list fills only after the
        // screen's request is answered; exactly one row is expected in the new-gifts list.
        StandInRule.waitFor(() -> hot.getChildCount() == 1);
        hot.getChildAt(0).performClick();
        // The latest dialog is the one the row click opened; pressing its confirm button sends the
        // claim.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_igb_award_confirm).performClick();
        MemberData data = MemberData.of(standIn.server.state());
        // The award is checked on the server first, by the account's "awards" list reaching one
        // entry, so that the second screen's first load can already include it.
        StandInRule.waitFor(() -> data.userList(standIn.server.state().findAccount(null, "demo"), "awards").size() == 1);

        IGBMyActiveArticleA mine = Robolectric.buildActivity(IGBMyActiveArticleA.class).setup().get();
        View root = mine.getWindow().getDecorView();
        // Screens.all searches the whole window, so the single title found can only be the claimed
        // card.
        StandInRule.waitFor(() -> Screens.all(root, R.id.igb_my_active_title).size() == 1);
        assertEquals("Star Racer starter pack", ((TextView) Screens.all(root, R.id.igb_my_active_title).get(0)).getText().toString());
    }

    @Test
    public void loggedOutClaimAsksLoginAndTheListReloadsAfterIt() {
        IGBActiveArticleA a = Robolectric.buildActivity(IGBActiveArticleA.class).setup().get();
        RecyclerView hot = a.findViewById(R.id.rl_active_item_new);
        StandInRule.waitFor(() -> hot.getChildCount() == 1);
        hot.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_igb_award_confirm).performClick();
        ShadowActivity shadow = shadowOf(a);
        // With nobody logged in, confirming starts a login screen for a result instead of
        // claiming; peek waits for it without taking it, and the next line takes it so its result
        // can be delivered back.
        StandInRule.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();

        standIn.loginAs("demo");
        // The stock changes only after the first load, so a row showing 5 can only come from a
        // reload after the login result.
        MemberData.of(standIn.server.state()).giftStock.put(8001L, 5);
        shadow.receiveResult(login.intent, Activity.RESULT_OK, null);
        List<ListActiveArticleBean.DataBean> shown = Screens.get(a, "mActiveArticleListNew");
        // The list is read once through reflection and then watched, which depends on the screen
        // refilling that same list object rather than replacing the field.
        StandInRule.waitFor(() -> !shown.isEmpty() && shown.get(0).left_qty == 5);
    }

    /** The role form of a game gift is open when the screen is recreated (as on rotation): the screen lives on. */
    @Test
    public void recreatingTheScreenWithTheGiftFormOpenKeepsItAlive() {
        standIn.loginAs("demo");
        ActivityController<IGBActiveArticleA> controller = Robolectric.buildActivity(IGBActiveArticleA.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rl_active_item);
        // Both rows of this list must exist before the loop, or the title search could miss the
        // role gift.
        StandInRule.waitFor(() -> Screens.all(list, R.id.tv_active_item_title).size() == 2);
        for (View title : Screens.all(list, R.id.tv_active_item_title)) {
            if (((TextView) title).getText().toString().equals("Dragon Quest role gift")) {
                View row = title;
                while (row.getParent() != list) row = (View) row.getParent();
                row.performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.id_igb_award_confirm).performClick();
        // id_award_confirm belongs to the role form opened by the first confirm, so finding it
        // means the form is on screen when recreation starts.
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.id_award_confirm) != null);

        controller.recreate();
        IGBActiveArticleA recreated = controller.get();
        assertFalse(recreated.isFinishing());
        // No IGBAwardActiveDialog fragment may come back in the recreated screen's fragment
        // manager.
        assertFalse(recreated.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IGBAwardActiveDialog));
    }
}
