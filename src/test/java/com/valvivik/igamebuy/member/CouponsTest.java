/*
 * Opens the coupon screen as "demo", checks the tab set, redeems one CDK twice through the input
 * dialog, then counts the account's coupons in MemberData that came from that code. redeem and
 * dialog work together: redeem presses the submit button, waits until dialog finds a showing
 * DialogFragment, types the code into it and presses its button. The discount tab check then reads
 * the row of the first shown percentage view.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.cash_voucher.IGBCashVoucherA;
import com.valvivik.igamebuy.server.MemberData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Coupon tabs by group, redeeming a CDK (a CDK gives its coupon once). */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void tabsPerGroupAndCdkRedeemedOnce() {
        standIn.loginAs("demo");
        IGBCashVoucherA a = Robolectric.buildActivity(IGBCashVoucherA.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.id_coupon_type_tab_layout);
        // Three tabs are expected once the groups arrive; the tab at index 1 must carry the tag
        // "cash".
        StandInRule.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("cash", tabs.getTabAt(1).getTag());

        redeem(a, "WELCOME-2026");
        StandInRule.waitFor(() -> ShadowToast.showedToast("Redeemed: HKD 50 welcome coupon"));
        redeem(a, "WELCOME-2026");
        StandInRule.waitFor(() -> ShadowToast.showedToast("This code has already been used"));

        // Counting coupons whose cdk_no matches proves the second redeem added nothing: one match
        // after two attempts.
        int fromCdk = 0;
        for (JsonElement c : MemberData.of(standIn.server.state()).userList(standIn.server.state().findAccount(null, "demo"), "coupons")) {
            if ("WELCOME-2026".equals(c.getAsJsonObject().get("cdk_no").getAsString())) fromCdk++;
        }
        assertEquals(1, fromCdk);
        // the Discount coupons tab: the row shows its percentage and its cap, and no cash amount
        tabs.getTabAt(2).select();
        View root = a.getWindow().getDecorView();
        // Rows of other tabs can stay in the window, so only a shown percentage view is taken as
        // part of the selected tab.
        StandInRule.waitFor(() -> Screens.all(root, R.id.id_igb_cash_percentage).stream().anyMatch(View::isShown));
        TextView percentage = (TextView) Screens.all(root, R.id.id_igb_cash_percentage).stream().filter(View::isShown).findFirst().get();
        // The percentage view sits two levels below its row, so the cap and currency views are
        // looked up from that row.
        View row = (View) percentage.getParent().getParent();
        TextView cap = row.findViewById(R.id.id_igb_cash_type);
        // The cap text joins the string only when its view is shown, so one assertion checks the
        // percentage, the cap and the hidden amount together.
        assertEquals("90% Up to 30 off, amount shown: false", percentage.getText() + " " + (cap.isShown() ? cap.getText() : "")
                + ", amount shown: " + row.findViewById(R.id.id_igb_cash_currency).isShown());
    }

    private static void redeem(IGBCashVoucherA a, String cdk) {
        StandInRule.allowClick();
        a.findViewById(R.id.id_button_ig_use_submit).performClick();
        StandInRule.waitFor(() -> dialog(a) != null);
        DialogFragment d = dialog(a);
        ((EditText) d.getDialog().findViewById(R.id.editText)).setText(cdk);
        d.getDialog().findViewById(R.id.button).performClick();
    }

    /**
     * Returns the first DialogFragment whose dialog is showing, or null while none is, which is
     * what redeem's waitFor checks for.
     */
    private static DialogFragment dialog(IGBCashVoucherA a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
        }
        return null;
    }
}
