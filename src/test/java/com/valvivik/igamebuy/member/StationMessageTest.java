/*
 * Opens the message list as "demo", opens the first message, then uses management mode to mark
 * everything read and to delete everything. Each step is checked on the account's "messages" array
 * in MemberData, which is read once and then watched.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.personal_center.station_message.IGBStationMessageA;
import com.valvivik.igamebuy.server.MemberData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages: read one by opening it, mark all read, delete all. */
@RunWith(RobolectricTestRunner.class)
public class StationMessageTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void readOneMarkAllReadAndDelete() {
        standIn.loginAs("demo");
        IGBStationMessageA a = Robolectric.buildActivity(IGBStationMessageA.class).setup().get();
        View root = a.getWindow().getDecorView();
        JsonArray messages = MemberData.of(standIn.server.state())
                .userList(standIn.server.state().findAccount(null, "demo"), "messages");
        StandInRule.waitFor(() -> Screens.all(root, R.id.id_station_message_title).size() == 3);

        Screens.all(root, R.id.id_station_message_title).get(0).performClick();
        // Opening the first message marks only that one: the second still has read_status 0.
        StandInRule.waitFor(() -> messages.get(0).getAsJsonObject().get("read_status").getAsInt() == 1);
        assertEquals(0, messages.get(1).getAsJsonObject().get("read_status").getAsInt());

        // Management mode comes first; the checkbox row then selects all messages for the two
        // batch actions that follow.
        a.findViewById(R.id.id_message_management).performClick();
        a.findViewById(R.id.id_ll_message_checkbox).performClick();
        StandInRule.allowClick();
        a.findViewById(R.id.id_station_message_read).performClick();
        // Every message must reach a nonzero read_status, which unread counts.
        StandInRule.waitFor(() -> unread(messages) == 0);

        StandInRule.allowClick();
        a.findViewById(R.id.id_station_message_delete).performClick();
        StandInRule.waitFor(() -> messages.size() == 0);
    }

    /**
     * Counts messages whose read_status is 0; an empty array gives 0.
     */
    private static int unread(JsonArray messages) {
        int n = 0;
        for (JsonElement m : messages) {
            if (m.getAsJsonObject().get("read_status").getAsInt() == 0) n++;
        }
        return n;
    }
}
