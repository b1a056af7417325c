/*
 * Tests the profile screen IGBUserInformationA for the "amy" login. It waits for the avatar list
 * and the current nickname to load, edits fields, taps confirm, and after the activity finishes
 * reads amy's account from StandInRule's server state. One test changes the nickname (by
 * suggestion), avatar, gender and industry. The other changes only the nickname, typed with
 * surrounding spaces, and checks that the birthday is saved as an empty string.
 */
package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.user_information.IGBUserInformationA;
import com.valvivik.igamebuy.server.State;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Edit the profile: avatar, suggested nickname, gender, industry; save. */
@RunWith(RobolectricTestRunner.class)
public class UserInformationTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void editAndSaveProfile() {
        standIn.loginAs("amy");
        IGBUserInformationA a = Robolectric.buildActivity(IGBUserInformationA.class).setup().get();
        RecyclerView avatars = a.findViewById(R.id.id_igb_information_pic_list);
        // 4 avatar rows mean the picture list has loaded; index 1 is chosen later.
        StandInRule.waitFor(() -> avatars.getChildCount() == 4);
        EditText name = a.findViewById(R.id.id_igb_personal_information_input_name);
        // The nickname showing "Amy" marks the profile load, so the edits that follow are not
        // overwritten by it.
        StandInRule.waitFor(() -> "Amy".equals(name.getText().toString()));

        Ui.tap(a.findViewById(R.id.id_igb_information_name_reset));
        // The reset tap replaces the nickname with a suggestion. The test waits until the text is
        // no longer "Amy" and keeps that suggestion as the expected value.
        StandInRule.waitFor(() -> !"Amy".equals(name.getText().toString()));
        String suggested = name.getText().toString();
        Ui.tap(avatars.getChildAt(1));
        Ui.tap(a.findViewById(R.id.rb_male));
        Ui.tap(a.findViewById(R.id.id_igb_personal_information_relative));
        // The industry field opens an OptionPicker dialog. Pressing its OK view without moving the
        // wheel is expected to give "Student".
        Ui.tap(((com.github.gzuliyujiang.wheelpicker.OptionPicker) ShadowDialog.getLatestDialog()).getOkView());
        assertEquals("Student", ((TextView) a.findViewById(R.id.id_igb_personal_information_work)).getText().toString());
        Ui.tap(a.findViewById(R.id.id_igb_personal_information_confirm));

        StandInRule.waitFor(a::isFinishing);
        // findAccount is called with a null area and looks the account up by the login "amy".
        JsonObject amy = standIn.server.state().findAccount(null, "amy");
        assertEquals(suggested, State.text(amy, "nickname"));
        // "男" is the value the account must hold after rb_male was tapped.
        assertEquals("男", State.text(amy, "sex"));
        assertEquals("Student", State.text(amy, "occupation"));
        // The second avatar (child index 1) is expected to be saved as a photo path ending in
        // avatar-2.png.
        assertTrue(State.text(amy, "photo").endsWith("avatar-2.png"));
    }

    @Test
    public void savingOnlyANewNicknameTrimsItAndLeavesTheEmptyBirthday() {
        standIn.loginAs("amy");
        IGBUserInformationA a = Robolectric.buildActivity(IGBUserInformationA.class).setup().get();
        EditText name = a.findViewById(R.id.id_igb_personal_information_input_name);
        StandInRule.waitFor(() -> "Amy".equals(name.getText().toString()));
        // The spaces on both sides must be gone in the saved nickname, which is checked as "Amy2".
        name.setText(" Amy2 ");
        Ui.tap(a.findViewById(R.id.id_igb_personal_information_confirm));

        StandInRule.waitFor(a::isFinishing);
        JsonObject amy = standIn.server.state().findAccount(null, "amy");
        assertEquals("Amy2", State.text(amy, "nickname"));
        // The birthday was never touched, and the saved record must hold an empty string for it.
        assertEquals("", State.text(amy, "birthday"));
    }
}
