/*
 * Shows a list of CouponsBO items in a vertical RecyclerView backed by GoodsIgUseAdapter3, inside
 * a dialog that neither the back key nor an outside tap can close. Callers chain newInstance()
 * with setListener(list, listener) before showing it. Both values live only in fields, so they
 * must be set before onViewCreated reads them. ButterKnife.bind in onCreateView fills the three
 * view fields and routes taps on the close icon and the confirm button to onClick, which forwards
 * them to the listener.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.adapter.GoodsIgUseAdapter3;
import com.valvivik.igamebuy.module.goods.business_object.CouponsBO;

import java.util.List;

/**
 * Coupon dialog that closes itself only when it has no listener, such as after being recreated.
 * Otherwise the listener's onCancel and onConfirm are the only ways out, so the listener must
 * dismiss it.
 */
public class GoodsIgUseDialog3 extends DialogFragment implements View.OnClickListener {

    /**
     * Public so GoodsIgUseDialog3_ViewBinding can assign these directly; they stay null until
     * onCreateView binds the layout.
     */
    @BindView(R.id.id_ig_use_recycler)
    public RecyclerView id_ig_use_recycler;
    @BindView(R.id.id_ig_use_cancel)
    public ImageView id_ig_use_cancel;
    @BindView(R.id.id_ig_use_button)
    public Button id_ig_use_button;

    private List<CouponsBO> mList;
    private GoodsIgUseAdapter3 mAdapter;

    private GoodsIgUse3Listener mListener;

    public static GoodsIgUseDialog3 newInstance() {
        return new GoodsIgUseDialog3();
    }

    /**
     * Stores both references without saving them to the fragment's arguments, and returns this so
     * the call can be chained after newInstance().
     */
    public GoodsIgUseDialog3 setListener(List<CouponsBO> list , GoodsIgUse3Listener listener){
        mList = list;
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks dismissal by the back key.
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
        // Makes the window background transparent so only the inflated layout's own background is
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.ig_use_dialog3 , container , false);
        ButterKnife.bind(this , v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here also skips adapter setup, so the recycler stays empty. mList itself is
        // not checked and reaches the adapter exactly as it was passed.
        if (mListener == null) {
            dismiss();
            return;
        }
        mAdapter = new GoodsIgUseAdapter3(getActivity(),mList);
        id_ig_use_recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        id_ig_use_recycler.setAdapter(mAdapter);
    }

    /**
     * v is the tapped view, so switching on its id tells the two controls apart; any other id is
     * ignored.
     */
    @OnClick({R.id.id_ig_use_cancel, R.id.id_ig_use_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_ig_use_cancel:
                mListener.onCancel();
                break;
            case R.id.id_ig_use_button:
                mListener.onConfirm();
                break;
            default:
                break;
        }
    }

    public interface GoodsIgUse3Listener{
        void onCancel();
        void onConfirm();
    }
}
