/*
 * Checks the home screen's area dialog. openDialog taps the area chip and waits for a shown dialog
 * holding the region row. choose opens one of the dialog's dropdowns and clicks a row in the
 * latest popup. Each test then confirms and settles. One test picks Malaysia and checks the area
 * code, currency and home label. The other picks the language that is not current, then checks the
 * stored language and request locale, and that the area stays "hk".
 */
package com.valvivik.igamebuy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.LocaleHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home's area chip offers the server's areas and the languages; a choice switches the app. */
@RunWith(RobolectricTestRunner.class)
public class AreaTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Opens the area dialog from the home's chip. */
    private static Dialog openDialog(IGBMainA main) {
        main.findViewById(R.id.id_layout_area).performClick();
        // Waiting for region_item as well as isShowing makes sure the dialog's content is laid out
        // before it is returned.
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.region_item) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Opens one of the dialog's dropdowns and taps the row with the given label (the first other row when null). */
    private static String choose(IGBMainA main, Dialog dialog, int item, String label) {
        dialog.findViewById(item).performClick();
        Screens.settle();
        // The latest popup the application recorded is taken to be the dropdown just opened.
        PopupWindow dropdown = shadowOf(main.getApplication()).getLatestPopupWindow();
        LinearLayout rows = dropdown.getContentView().findViewById(R.id.dropdown_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String text = ((TextView) row.findViewById(R.id.item_label)).getText().toString();
            // The current choice is the row whose check mark is visible.
            boolean current = row.findViewById(R.id.item_check).getVisibility() == View.VISIBLE;
            // With a label, the text must match exactly; with null, the first unchecked row wins,
            // so with two languages and Chinese current, English is picked.
            if (label == null ? !current : text.equals(label)) {
                row.performClick();
                return text;
            }
        }
        // If no row matches, the test fails instead of confirming an unchanged choice.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void choosingAnotherAreaSwitchesTheAppsAreaCurrencyAndTheHomeLabel() {
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        TextView label = main.findViewById(R.id.tv_area);
        // The home starts in the Hong Kong area.
        assertEquals("Hong Kong", label.getText().toString());

        Dialog dialog = openDialog(main);
        choose(main, dialog, R.id.region_item, "Malaysia");
        dialog.findViewById(R.id.confirm_button).performClick();
        Screens.settle();

        assertEquals("my", IGBApplication.sAreaCode);
        assertEquals("MYR", AreaCodeUtil.getInstance(main).getCurrentArea().currency);
        assertEquals("Malaysia", label.getText().toString());
    }

    @Test
    public void choosingTheOtherLanguageStoresItForTheAppAndItsRequests() {
        IGBMainA main = Robolectric.buildActivity(IGBMainA.class).setup().get();
        String before = LocaleHelper.getLanguage(main);
        Dialog dialog = openDialog(main);
        choose(main, dialog, R.id.language_item, null);
        dialog.findViewById(R.id.confirm_button).performClick();
        Screens.settle();

        // The choice is read back as the manual language, while the value before the change comes
        // from getLanguage.
        String after = LocaleHelper.getManualLanguage(main);
        assertNotEquals(before, after);
        // "en" maps to "en_US" and any other language to "zh_HK".
        assertEquals("en".equals(after) ? "en_US" : "zh_HK", IGBApplication.sLanguage);
        // the area stays
        assertEquals("hk", IGBApplication.sAreaCode);
    }
}
