package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.main.fragment.mine.MineF;
import com.valvivik.igamebuy.server.Req;
import com.valvivik.igamebuy.service.ServiceBuild;

import com.facebook.FacebookSdk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Mine tab logged out, logging in from it, the logged-in state, logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Returns null until the fragment has been added, which is why every wait tests it first.
     */
    private static MineF mine(IGBMainA main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineF) return (MineF) f;
        }
        return null;
    }

    /**
     * Returns the text of the named badge field of MineF; the tests expect the count, or an empty
     * string when the count is 0.
     */
    private static String badge(IGBMainA main, String name) {
        return (String) Ui.get(Ui.get(mine(main), name), "text");
    }

    @Test
    public void logInFromTheMineTabAndLogOut() {
        ActivityController<IGBMainA> c = Robolectric.buildActivity(IGBMainA.class).setup();
        IGBMainA main = c.get();
        ((BottomNavigationView) main.findViewById(R.id.igb_home_bottom_nav_view)).setSelectedItemId(R.id.igb_bottom_nav_mine);
        // the layout shows both faces until /checklogin answers: wait for the logged-out one alone
        StandInRule.waitFor(() -> mine(main) != null && mine(main).getView() != null
                && mine(main).getView().findViewById(R.id.id_igb_mine_no_login_bg).getVisibility() == View.VISIBLE
                && mine(main).getView().findViewById(R.id.id_igb_mine_login_bg).getVisibility() == View.GONE);
        // This view is kept for the whole test; the checks after login read the same fragment
        // view.
        View tab = mine(main).getView();

        Ui.tap(tab.findViewById(R.id.id_igb_mine_login));
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(IGB2AccountA.class.getName(), toLogin.getComponent().getClassName());
        // The login activity is built from the very intent the tab started, so its extras reach
        // the screen.
        IGB2AccountA login = Robolectric.buildActivity(IGB2AccountA.class, toLogin).setup().get();
        Ui.type(login.findViewById(R.id.includeAccount), "demo");
        Ui.type(login.findViewById(R.id.id_igb2_login_input_password_edittext), "demo1234");
        Ui.tap(login.findViewById(R.id.id_igb2_account_login));
        StandInRule.waitFor(login::isFinishing);

        // The main activity is paused and resumed, as when returning from the login screen, before
        // the tab is expected to show the account.
        c.pause().resume();
        TextView name = tab.findViewById(R.id.id_igb_mine_show_name);
        StandInRule.waitFor(() -> "Demo Player".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.id_igb_mine_login_bg).getVisibility());
        assertEquals("500", ((TextView) tab.findViewById(R.id.id_igb_mine_balance_value)).getText().toString());
        // The second value is expected with a thousands separator, as 1,200.
        assertEquals("1,200", ((TextView) tab.findViewById(R.id.id_igb_mine_ig_value)).getText().toString());
        // badges: unread messages and orders to pay, as the server counts them
        int unread = ServiceBuild.getPersonalCenterService().myCountListApi().blockingFirst().msg_not_read;
        int toPay = ServiceBuild.getPersonalCenterService().listOrderApi("1", "1", "1", "", "", "").blockingFirst().count;
        // A zero count must give an empty badge text: 3 unread gives "3", 0 gives "".
        StandInRule.waitFor(() -> badge(main, "badge_msg_not_read").equals(unread > 0 ? String.valueOf(unread) : ""));
        StandInRule.waitFor(() -> badge(main, "pendingPaymentBadgeView").equals(toPay > 0 ? String.valueOf(toPay) : ""));

        String token = IGBApplication.sCookie.substring(Req.COOKIE.length() + 1);
        // on a device Facebook's init provider has run at start (logout asks it for the current token)
        FacebookSdk.sdkInitialize(main.getApplicationContext());
        Ui.tap(tab.findViewById(R.id.id_igb_mine_logout));
        // The confirmation is taken as the fragment's first child fragment.
        DialogFragment confirm = (DialogFragment) mine(main).getChildFragmentManager().getFragments().get(0);
        Ui.tap(confirm.getView().findViewById(R.id.btn_base_dialog_positive));
        // An empty sCookie marks the logout as done; then the session must be gone, the stored
        // cookie removed and the login screen started.
        StandInRule.waitFor(() -> "".equals(IGBApplication.sCookie));
        assertNull(standIn.server.state().sessionUser(token));
        assertNull(main.getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("cookie", null));
        assertEquals(IGB2AccountA.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void benefitsAndVouchersOfTheLoggedInUser() {
        // The session is stored before the main activity is built, so the tab loads the account
        // from the start.
        standIn.loginAs("demo");
        ActivityController<IGBMainA> c = Robolectric.buildActivity(IGBMainA.class).setup();
        IGBMainA main = c.get();
        ((BottomNavigationView) main.findViewById(R.id.igb_home_bottom_nav_view)).setSelectedItemId(R.id.igb_bottom_nav_mine);
        StandInRule.waitFor(() -> mine(main) != null && mine(main).getView() != null);
        View tab = mine(main).getView();
        // The expected voucher count is read from the same service with a blocking call.
        int vouchers = ServiceBuild.getPersonalCenterService().getMemberCash().blockingFirst().data.cash_coupon_available_count;
        TextView voucherCount = tab.findViewById(R.id.id_igb_mine_cash_voucher_value);
        StandInRule.waitFor(() -> String.valueOf(vouchers).equals(voucherCount.getText().toString()));

        RecyclerView rewards = tab.findViewById(R.id.id_igb_mine_reward_list);
        StandInRule.waitFor(() -> rewards.getChildCount() > 0);
        // Claims the first reward in the list; the success text must then appear as a toast.
        Ui.tap(rewards.getChildAt(0).findViewById(R.id.id_gift_item_receive));
        Ui.waitToast(Ui.string(R.string.igb_claim_success));
    }
}
