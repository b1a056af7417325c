package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.personal_center.role_manage.IGBRoleManageA;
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

    private int serverRoles() {
        return ServiceBuild.getPersonalCenterService().getRoleInfo().blockingFirst().data.size();
    }

    @Test
    public void listAddAndDeleteRoles() {
        standIn.loginAs("demo");
        IGBRoleManageA a = Robolectric.buildActivity(IGBRoleManageA.class).setup().get();
        RecyclerView list = a.findViewById(R.id.id_role_recyclerview);
        StandInRule.waitFor(() -> list.getChildCount() == 1);

        Ui.tap(a.findViewById(R.id.id_role_manage_add_role_info));
        Dialog d = ShadowDialog.getLatestDialog();
        EditText game = d.findViewById(R.id.id_igb_role_manage_dialog_game_name_edit);
        game.setText("star");
        game.onEditorAction(EditorInfo.IME_ACTION_DONE);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView found = popup.getContentView().findViewById(R.id.id_role_manage_popup_recyclerview);
        StandInRule.waitFor(() -> found.getChildCount() == 1);
        Ui.tap(found.getChildAt(0));
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_game_account), "racer01");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_game_pass), "pw-01");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_server), "EU 2");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_game_role), "Zoom");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_role_level), "12");
        Ui.type(d.findViewById(R.id.id_igb_role_manage_dialog_comment), "main");
        Ui.tap(d.findViewById(R.id.id_igb_role_manage_dialog_save));
        StandInRule.waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, serverRoles());

        Ui.tap(a.findViewById(R.id.id_role_manage));
        Ui.tap(list.getChildAt(0).findViewById(R.id.id_role_image));
        DialogFragment confirm = (DialogFragment) a.getSupportFragmentManager().getFragments()
                .get(a.getSupportFragmentManager().getFragments().size() - 1);
        Ui.tap(confirm.getView().findViewById(R.id.btn_base_dialog_positive));
        StandInRule.waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, serverRoles());
    }
}
