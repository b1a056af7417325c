/*
 * Previews a MainMissionSubBO list through GoodsRewardPreViewAdapter in a RecyclerView laid out
 * with flexbox, inside a dialog that neither the back key nor an outside tap can close. Callers
 * chain newInstance() with setListener(list, listener) before showing it. If the list is still
 * null at onViewCreated, the dialog dismisses at once. The close icon dismisses without notifying
 * anyone. The confirm button only calls onConfirmReceive and leaves the dialog open, so the
 * listener decides when it closes.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.adapter.GoodsRewardPreViewAdapter;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionSubBO;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class GoodsMainConfirmReceiveDialog extends DialogFragment {

    @BindView(R.id.igb2_main_mission_receive_close)
    public ImageView igb2_main_mission_receive_close;
    @BindView(R.id.recyclerView74)
    public RecyclerView recyclerView74;
    @BindView(R.id.button10)
    public Button button10;
    private GoodsRewardPreViewAdapter mAdapter;

    private List<MainMissionSubBO> mList;

    private GoodsMainConfirmReceiveListener mListener;

    public static GoodsMainConfirmReceiveDialog newInstance() {
        return new GoodsMainConfirmReceiveDialog();
    }

    /**
     * The first parameter, named listener, is the item list, and the second, named mListener, is
     * the callback. this. is needed because that second name shadows the field. Neither value is
     * saved with the fragment.
     */
    public GoodsMainConfirmReceiveDialog setListener(List<MainMissionSubBO> listener, GoodsMainConfirmReceiveListener mListener) {
        this.mList = listener;
        this.mListener = mListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.igb2_main_mission_receive_dialog, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the list is checked here; a null listener is tolerated and is guarded at click time
        // instead.
        if (mList == null) {
            dismiss();
            return;
        }
        //-----flex-------
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        //设置主轴排列方式
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置项目内容主轴对齐方式
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        // Items flow in rows along the main axis with each line centered, unlike the vertical
        // LinearLayoutManager in GoodsIgUseDialog3.
        recyclerView74.setLayoutManager(mFlexboxLayoutManager);
        // Built only after the null check, so this path never hands the adapter a null list.
        mAdapter = new GoodsRewardPreViewAdapter(getContext(),mList);
        recyclerView74.setAdapter(mAdapter);

        igb2_main_mission_receive_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without calling the listener, so the caller gets no signal when the
                // dialog is closed this way.
                dismiss();
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the tap does nothing and the dialog stays open.
                if(mListener != null){
                    mListener.onConfirmReceive();
                }
            }
        });

    }

    /**
     * Its single callback fires on each confirm tap while the dialog is shown.
     */
    public interface GoodsMainConfirmReceiveListener{
        void onConfirmReceive();
    }
}
