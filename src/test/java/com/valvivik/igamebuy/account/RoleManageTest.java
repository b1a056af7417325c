/*
 * Tests the role management screen for the "demo" login: listing roles, adding one through a
 * dialog whose game is picked from a name-search popup, and deleting one through a confirm dialog.
 * Each count is checked twice, once as rows in the screen's RecyclerView and once as the size
 * returned by the personal-center service's getRoleInfo. latestDialog treats the last fragment of
 * the support fragment manager as the newest dialog. The second test seeds two roles through
 * IGBRoleManageM before the screen opens. It checks that a delete confirmed after a reload removes
 * the role that was tapped, even though the list has shifted under the open dialog.
 */
package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.personal_center.role_manage.IGBRoleManageA;
import com.valvivik.igamebuy.module.personal_center.role_manage.IGBRoleManageM;
import com.valvivik.igamebuy.service.ServiceBuild;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Game roles: list, add (game found by name), delete. */
@RunWith(RobolectricTestRunner.class)
public class RoleManageTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * This relies on the newest dialog being the last fragment added; any fragment added after it
     * would be returned instead, and the cast would fail.
     */
    private DialogFragment latestDialog(IGBRoleManageA a) {
        return (DialogFragment) a.getSupportFragmentManager().getFragments()
                .get(a.getSupportFragmentManager().getFragments().size() - 1);
    }

    private int serverRoles() {
        // blockingFirst waits for the first answer, so the count is read straight from the server
        // side and not from the adapter.
        return ServiceBuild.getPersonalCenterService().getRoleInfo().blockingFirst().data.size();
    }

    @Test
    public void listAddAndDeleteRoles() {
        standIn.loginAs("demo");
        IGBRoleManageA a = Robolectric.buildActivity(IGBRoleManageA.class).setup().get();
        RecyclerView list = a.findViewById(R.id.id_role_recyclerview);
        // The demo account starts with one role, so one row marks the end of the first load.
        StandInRule.waitFor(() -> list.getChildCount() == 1);

        Ui.tap(a.findViewById(R.id.id_role_manage_add_role_info));
        Dialog d = ShadowDialog.getLatestDialog();
        EditText game = d.findViewById(R.id.id_igb_role_manage_dialog_game_name_edit);
        game.setText("star");
        // Sending IME_ACTION_DONE with "star" starts the game search, whose matches show in a
        // popup list that is expected to hold one row.
        game.onEditorAction(EditorInfo.IME_ACTION_DONE);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView found = popup.getContentView().findViewById(R.id.id_role_manage_popup_recyclerview);
        StandInRule.waitFor(() -> found.getChildCount() == 1);
        // Picking the match sets the game for the dialog; the remaining fields are then typed
        // before saving.
        Ui.tap(found.getChildAt(0));
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_game_account), "racer01");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_game_pass), "pw-01");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_server), "EU 2");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_game_role), "Zoom");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_role_level), "12");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_comment), "main");
        Ui.tap(d.findViewById(R.id.id_igb_role_manage_dialog_save));
        StandInRule.waitFor(() -> list.getChildCount() == 2);
        // After the save, both the list and the server must show 2, the original role plus the new
        // one.
        assertEquals(2, serverRoles());

        // This tap switches the list into delete mode, where each row's role image acts as its
        // delete button.
        Ui.tap(a.findViewById(R.id.id_role_manage));
        Ui.tap(list.getChildAt(0).findViewById(R.id.id_role_image));
        DialogFragment confirm = (DialogFragment) a.getSupportFragmentManager().getFragments()
                .get(a.getSupportFragmentManager().getFragments().size() - 1);
        // Confirming removes the first row; both counts must drop back to 1.
        Ui.tap(confirm.getView().findViewById(R.id.btn_base_dialog_positive));
        StandInRule.waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, serverRoles());
    }

    @Test
    public void deleteConfirmedAfterAReloadDeletesTheRoleTapped() {
        standIn.loginAs("demo");
        for (String account : new String[]{"racer01", "racer02"}) {
            // Two roles for game "5002", "Star Racer", with accounts racer01 and racer02.
            // blockingFirst makes each add finish before the next one and before the screen opens.
            new IGBRoleManageM().addOrUpdateGameRoleInfo("", "5002", "Star Racer", 1,
                    new UserGameInfo(account, "pw", "EU 2", "Zoom", "", "12", "")).blockingFirst();
        }
        IGBRoleManageA a = Robolectric.buildActivity(IGBRoleManageA.class).setup().get();
        RecyclerView list = a.findViewById(R.id.id_role_recyclerview);
        // 3 rows: the demo account's existing role plus the two seeded ones.
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() == 3);
        Ui.tap(a.findViewById(R.id.id_role_manage));

        // the first role's delete is confirmed; before its answer comes, delete is tapped on the second
        Ui.tap(list.getChildAt(0).findViewById(R.id.id_role_image));
        // performClick is called directly instead of Ui.tap, because Ui.tap waits afterwards and
        // would let the first delete's answer arrive before the second tap. allowClick still has
        // to let each click past the double-tap guard.
        StandInRule.allowClick();
        latestDialog(a).getView().findViewById(R.id.btn_base_dialog_positive).performClick();
        StandInRule.allowClick();
        list.getChildAt(1).findViewById(R.id.id_role_image).performClick();
        // Running pending transactions attaches the second confirm dialog now, so latestDialog
        // returns it and not the first one.
        a.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = latestDialog(a);

        // the first delete's answer reloads the list under the open dialog
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Ui.tap(confirm.getView().findViewById(R.id.btn_base_dialog_positive));
        StandInRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, serverRoles());
        String left = ServiceBuild.getPersonalCenterService().getRoleInfo().blockingFirst().data.get(0).game_info;
        // game_info is a JSON string; parsing it with Gson shows that the role left is racer02.
        assertEquals("racer02", new Gson().fromJson(left, UserGameInfo.class).account);
    }
}
