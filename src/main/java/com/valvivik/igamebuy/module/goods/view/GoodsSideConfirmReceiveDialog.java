/*
 * Shows a confirmation dialog for receiving a mission reward. It is filled from either a
 * main-mission item or a side-mission object, handed in through setListener before the view is
 * created. onViewCreated copies amount, currency and start amount into text views and builds a
 * region warning from the current area code. The confirm and switch-area clicks call the stored
 * listener, and all three click targets close the dialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionSubBO;
import com.valvivik.igamebuy.module.goods.business_object.SGSideMissionBO;
import com.valvivik.igamebuy.utils.AreaCodeUtil;

public class GoodsSideConfirmReceiveDialog extends DialogFragment {

    /**
     * ButterKnife.bind in onCreateView fills these fields. textView87, textView85 and textView88
     * show amount, currency and start amount, and textView72 shows the region warning. The close
     * icon, textView74 and button10 are the click targets.
     */
    @BindView(R.id.igb2_side_mission_receive_close)
    public ImageView igb2_side_mission_receive_close;
    @BindView(R.id.textView74)
    public TextView textView74;
    @BindView(R.id.textView72)
    public TextView textView72;
    @BindView(R.id.textView87)
    public TextView textView87;
    @BindView(R.id.textView85)
    public TextView textView85;
    @BindView(R.id.textView88)
    public TextView textView88;
    @BindView(R.id.button10)
    public Button button10;


    /**
     * Only one is expected to be set; if both are, onViewCreated shows the main-mission values and
     * ignores the side mission.
     */
    private SGSideMissionBO mSideMissionBO;
    private MainMissionSubBO mMainMissionSubBO;
    private GoodsSideConfirmReceiveListener mListener;


    public static GoodsSideConfirmReceiveDialog newInstance() {
        return new GoodsSideConfirmReceiveDialog();
    }

    /**
     * Must be called before the view is created, because onViewCreated reads the object only once.
     * It returns this so it can be chained onto newInstance.
     */
    public GoodsSideConfirmReceiveDialog setListener(SGSideMissionBO bo, GoodsSideConfirmReceiveListener listener) {
        mSideMissionBO = bo;
        mListener = listener;
        return this;
    }

    /**
     * Same as the other overload but for a main-mission item; the listener passed last replaces
     * any earlier one.
     */
    public GoodsSideConfirmReceiveDialog setListener(MainMissionSubBO bo, GoodsSideConfirmReceiveListener listener) {
        mMainMissionSubBO = bo;
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with setCanceledOnTouchOutside below, back presses and outside taps cannot
        // close the dialog, which leaves only the three click targets.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window's default background so only the inflated layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.igb2_side_mission_receive_dialog, container, false);
        // Binding must happen here, before onViewCreated writes into the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps its initial value when the current area code matches none of the four checked
        // below.
        String areaName = "";

        if (mMainMissionSubBO != null) {
            textView87.setText(mMainMissionSubBO.point);
            textView85.setText(mMainMissionSubBO.currency);
            // A start point that is null, empty or the literal text "null" is shown as "0". For
            // example, "null" formats the amount line with "0", while "50" passes through
            // unchanged.
            if (mMainMissionSubBO.startPoint != null && !mMainMissionSubBO.startPoint.equals("") && !mMainMissionSubBO.startPoint.equals("null")) {
                textView88.setText(String.format(getString(R.string.igb2_activity_order_amount), mMainMissionSubBO.startPoint));
            }else{
                textView88.setText(String.format(getString(R.string.igb2_activity_order_amount), "0"));
            }
        } else if(mSideMissionBO != null){
            textView87.setText(mSideMissionBO.amount);
            textView85.setText(mSideMissionBO.currency);
            if (mSideMissionBO.startAmount != null && !mSideMissionBO.startAmount.equals("") && !mSideMissionBO.startAmount.equals("null")) {
                textView88.setText(String.format(getString(R.string.igb2_activity_order_amount), mSideMissionBO.startAmount));
            }else {
                textView88.setText(String.format(getString(R.string.igb2_activity_order_amount), "0"));
            }
        }

        // Each branch reads the current area again; the codes hk, mo, my and sg each map to a
        // fixed region name in Chinese.
        if (AreaCodeUtil.getInstance(requireActivity()).getCurrentArea().code.equals("hk")) {
            areaName = "香港";
        } else if (AreaCodeUtil.getInstance(requireActivity()).getCurrentArea().code.equals("mo")) {
            areaName = "澳門";
        } else if (AreaCodeUtil.getInstance(requireActivity()).getCurrentArea().code.equals("my")) {
            areaName = "馬來西亞";
        } else if (AreaCodeUtil.getInstance(requireActivity()).getCurrentArea().code.equals("sg")) {
            areaName = "新加坡";
        }
        textView72.setText(String.format(getString(R.string.igb_ig_use_exchange_warning), areaName));

        igb2_side_mission_receive_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // If the listener is null, these clicks only dismiss; the close icon above never notifies
        // it.
        textView74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.switchArea();
                }
                dismiss();
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirmReceive();
                }
                dismiss();
            }
        });

    }


    /**
     * Implemented by the caller. onConfirmReceive is called from button10 and switchArea from
     * textView74.
     */
    public interface GoodsSideConfirmReceiveListener {
        void onConfirmReceive();
        void switchArea();
    }
}
