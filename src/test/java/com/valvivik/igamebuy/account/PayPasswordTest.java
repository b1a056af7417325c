package com.valvivik.igamebuy.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.pay_center.pay_pass.IGBPayPassDialog;
import com.valvivik.igamebuy.module.pay_center.pay_pass.view.SecurityVerificationDialog;
import com.valvivik.igamebuy.module.personal_center.account_security.pay_password.IGBPayPasswordA;
import com.valvivik.igamebuy.server.State;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay password screen; the pay-password and SMS dialogs of pay_center. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * The tel_area and mobile extras name the phone that gets the code; they match the area and
     * number the code is read for.
     */
    private IGBPayPasswordA open() {
        Intent intent = new Intent(Ui.app(), IGBPayPasswordA.class)
                .putExtra("tel_area", "00852").putExtra("mobile", "91234567");
        return Robolectric.buildActivity(IGBPayPasswordA.class, intent).setup().get();
    }

    @Test
    public void setPayPasswordWithSmsCode() {
        Ui.storeKey(standIn);
        standIn.loginAs("demo");
        IGBPayPasswordA a = open();
        Ui.tap(a.findViewById(R.id.id_igb2_login_input_get_validation));
        Ui.type(a.findViewById(R.id.id_igb2_login_input_validation), Ui.smsCode(standIn, "00852", "91234567"));
        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext), "975310");
        Ui.type(a.findViewById(R.id.id_igb2_login_input_password_edittext2), "975310");
        Ui.tap(a.findViewById(R.id.id_igb2_pay_password_confirm));

        StandInRule.waitFor(a::isFinishing);
        assertEquals("975310", State.text(standIn.server.state().findAccount(null, "demo"), "paypass"));
    }

    @Test
    public void payPasswordAndSmsDialogsHandTheirInputToTheScreen() {
        IGBPayPasswordA host = open();
        // Collects callbacks from both dialogs in the order they are called.
        List<String> got = new ArrayList<>();
        IGBPayPassDialog pay = IGBPayPassDialog.newInstance().setListener(new IGBPayPassDialog.CallBackListener() {
            @Override
            public void onForgetPassWord() {
                got.add("forget");
            }

            @Override
            public void onConfirm(String code) {
                got.add(code);
            }
        });
        pay.show(host.getSupportFragmentManager(), "pay");
        // The dialog's view exists only after the fragment transaction has run, so the test waits
        // before finding its fields.
        StandInRule.waitFor(() -> pay.getView() != null);
        View v = pay.getView();
        Ui.type(v.findViewById(R.id.pay_pass_edittext), "123");
        Ui.tap(v.findViewById(R.id.btn_confirm_pay));
        // A three-digit entry is refused with a toast and no onConfirm call, as the list checked
        // later shows.
        assertEquals(Ui.string(R.string.igb_pay_pass_input_correct_pass_word), Ui.toast());
        Ui.type(v.findViewById(R.id.pay_pass_edittext), "123456");
        // Six digits pass: onConfirm gets the typed text, and then the forget link calls
        // onForgetPassWord.
        Ui.tap(v.findViewById(R.id.btn_confirm_pay));
        Ui.tap(v.findViewById(R.id.text_forget_pass));
        assertEquals(List.of("123456", "forget"), got);
        pay.dismiss();

        // Empty strings go to newInstance; the test checks only that the send and confirm buttons
        // reach the listener.
        SecurityVerificationDialog sms = SecurityVerificationDialog.newInstance("", "");
        sms.setListener(new SecurityVerificationDialog.CallBackListener() {
            @Override
            public void onConfirm(String code) {
                got.add("sms " + code);
            }

            @Override
            public void onGetVerificationSMS() {
                got.add("send");
            }
        });
        sms.show(host.getSupportFragmentManager(), "sms");
        StandInRule.waitFor(() -> sms.getView() != null);
        Ui.tap(sms.getView().findViewById(R.id.id_igb2_login_input_get_validation));
        Ui.type(sms.getView().findViewById(R.id.id_igb2_login_input_validation), "654321");
        Ui.tap(sms.getView().findViewById(R.id.btn_confirm));
        // The send tap adds "send" and confirm adds the typed code with its "sms " prefix, after
        // the two entries from the first dialog.
        assertEquals(List.of("123456", "forget", "send", "sms 654321"), got);
    }
}
