/*
 * A dialog fragment that cannot be cancelled and shows a list of MainMissionSubBO items in a
 * four-column grid through GoodsRewardPreViewAdapter. Only its close icon closes it. Callers pass
 * the list with setListener before showing the dialog. onViewCreated dismisses at once if no list
 * was set; otherwise it builds the adapter from that list and wires the close icon to dismiss.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.adapter.GoodsRewardPreViewAdapter;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionSubBO;

import java.util.List;

public class GoodsRewardPreViewDialog extends DialogFragment {
    @BindView(R.id.igb2_reward_receive_close)
    public ImageView igb2_reward_receive_close;
    @BindView(R.id.recyclerView74)
    public RecyclerView recyclerView74;

    private GoodsRewardPreViewAdapter mAdapter;
    /**
     * The list reference is handed to the adapter as it is; it is not copied here.
     */
    private List<MainMissionSubBO> mList;

    public static GoodsRewardPreViewDialog newInstance() {
        return new GoodsRewardPreViewDialog();
    }

    public GoodsRewardPreViewDialog setListener(List<MainMissionSubBO> list) {
        mList = list;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.igb2_reward_preview_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only null triggers this branch. An empty list passes the check and shows an empty grid.
        if (mList == null) {
            // The method returns right after dismiss, so the recycler view and close listener are
            // never set up for a null list.
            dismiss();
            return;
        }

        //RecyclerView
        recyclerView74.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new GoodsRewardPreViewAdapter(getContext(), mList);
        recyclerView74.setAdapter(mAdapter);

        //igb2_reward_receive_close 關閉
        igb2_reward_receive_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
