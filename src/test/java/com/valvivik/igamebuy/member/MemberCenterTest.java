/*
 * Opens the member centre as "demo" and checks, in order, the level cards, the level notice and a
 * reward claim. The cards and theme are read from the screen's cardDataList and ThemeManager. The
 * notice check builds the activity the centre started by itself and then watches the account's
 * "level_notices" in MemberData. The claim lays out the rewards list so its buttons exist, clicks
 * the first, and checks MemberData's claimed map and reward stock.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.member.MemberCenterA;
import com.valvivik.igamebuy.module.member.level.MemberLevelA;
import com.valvivik.igamebuy.module.member.manager.ThemeManager;
import com.valvivik.igamebuy.module.member.model.MemberCardData;
import com.valvivik.igamebuy.module.member.model.MemberLevel;
import com.valvivik.igamebuy.server.MemberData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The member centre as the demo account (level 1, basic) sees it. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void levelCardsInOrderThemeNoticeAndClaim() {
        standIn.loginAs("demo");
        MemberCenterA a = Robolectric.buildActivity(MemberCenterA.class).setup().get();
        RecyclerView rewards = a.findViewById(R.id.benefits_center_recycler);
        // Rewards come from a request, so the adapter is waited for; cardDataList is read only
        // after that.
        StandInRule.waitFor(() -> rewards.getAdapter() != null && rewards.getAdapter().getItemCount() > 0);

        // one card per level, in level order, the theme of the user's level
        List<MemberCardData> cards = Screens.get(a, "cardDataList");
        assertEquals(7, cards.size());
        // Card ids equal their positions, 0 to 6, which shows the cards are in level order.
        for (int i = 0; i < cards.size(); i++) assertEquals(i, cards.get(i).getId());
        assertEquals(MemberLevel.LEVEL_BASIC, ThemeManager.getInstance().getCurrentLevel());
        assertEquals(7, ((ViewPager2) a.findViewById(R.id.member_cards_viewpager)).getAdapter().getItemCount());

        // the unread level notice opens MemberLevelA, which marks it read
        Intent notice = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberLevelA.class.getName(), notice.getComponent().getClassName());
        Robolectric.buildActivity(MemberLevelA.class, notice).setup();
        MemberData data = MemberData.of(standIn.server.state());
        // Building MemberLevelA is enough; the first notice gains a "read" property on the server
        // once that screen has run.
        StandInRule.waitFor(() -> data.userList(standIn.server.state().findAccount(null, "demo"), "level_notices")
                .get(0).getAsJsonObject().has("read"));

        // claim the first claimable reward: it is received once
        rewards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rewards.layout(0, 0, 1080, rewards.getMeasuredHeight());
        List<View> buttons = Screens.all(rewards, R.id.use_button);
        assertFalse(buttons.isEmpty());
        buttons.get(0).performClick();
        // The claim is recorded under the key "10001" with reward 101; the stock assertion then
        // pins the value expected after a single claim.
        StandInRule.waitFor(() -> data.claimed.containsKey("10001") && data.claimed.get("10001").contains(101));
        assertEquals(49, (int) data.rewardStock.get(101));
    }
}
