/*
 * A dialog fragment that cannot be cancelled and shows a role id as the text of button3, or a
 * fixed placeholder when no id was given. Callers create it with newInstance, then pass the id
 * through setListener before showing it, since the id is read only in onViewCreated. In
 * onCreateView, ButterKnife fills the annotated fields, and its generated binding sends clicks on
 * the close icon, button2, button8 and button10 to onClick. Of those four, only the close icon
 * does anything, by dismissing the dialog.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvivik.igamebuy.R;

public class GoodsMainMissionDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.igb2_main_mission_close)
    public ImageView igb2_main_mission_close;
    @BindView(R.id.button2)
    public Button button2;
    @BindView(R.id.button8)
    public Button button8;
    @BindView(R.id.button3)
    public Button button3;
    @BindView(R.id.textView98)
    public TextView textView98;
    @BindView(R.id.recyclerView2)
    public RecyclerView recyclerView2;
    @BindView(R.id.textView100)
    public TextView textView100;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.button10)
    public Button button10;

    /**
     * Set only through setListener and read once in onViewCreated. It is a plain field and is not
     * stored in the fragment arguments.
     */
    private String mRoleId;

    public static GoodsMainMissionDialog newInstance() {
        return new GoodsMainMissionDialog();
    }

    /**
     * Despite its name, this only stores the role id. It returns this so a call can be chained, as
     * in newInstance().setListener(id).
     */
    public GoodsMainMissionDialog setListener(String roleId) {
        mRoleId = roleId;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this call the back key does not dismiss the dialog. Together with the touch-outside
        // setting below, the close icon is the only exit this class provides.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window background is made transparent so only the inflated layout's own drawing
        // shows. getDialog() must already exist at this point, which holds when the fragment is
        // shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.igb2_main_mission_dialog, container, false);
        // Binding must follow inflation and come before onViewCreated, which reads button3.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both null and "" take the else branch, so an empty id shows the placeholder text rather
        // than a blank button.
        if (mRoleId != null && !mRoleId.isEmpty()) {
            //有角色名稱時
            button3.setText(mRoleId);
        } else {
            //沒有角色名稱時
            button3.setText("當前賬號未有儲值過的角色");
        }
    }

    /**
     * All four bound ids arrive here, but only the close icon's id matches, so clicks on button2,
     * button8 and button10 currently do nothing.
     */
    @OnClick({R.id.igb2_main_mission_close, R.id.button2, R.id.button8, R.id.button10})
    @Override
    public void onClick(View view) {
        int buttonId = view.getId();

        //igb2_main_mission_close 關閉
        if (buttonId == R.id.igb2_main_mission_close) {
            dismiss();
        }
    }
}
