/*
 * Lists usable entries in a non-cancelable dialog and reports the user's choice back to a
 * caller-supplied listener. A caller builds it with newInstance, then setListener with the list
 * and listener, then shows it. When the view is created the dialog decides whether the confirm
 * button shows, then fills a vertical RecyclerView whose item taps are forwarded as positions. The
 * confirm button, a row tap and the cancel icon each dismiss the dialog; only the first two call
 * the listener.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.app.Dialog;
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
import com.valvivik.igamebuy.module.goods.adapter.GoodsIgUseAdapter;
import com.valvivik.igamebuy.module.goods.business_object.IgUseBO;

import java.util.List;

public class GoodsIgUseDialog extends DialogFragment implements View.OnClickListener {

    private GoodsIgUseListener mListener;
    private List<IgUseBO> mList;
    private GoodsIgUseAdapter mAdapter;

    public static GoodsIgUseDialog newInstance() {
        return new GoodsIgUseDialog();
    }

    /**
     * Must be called before showing; neither value is saved in state, so after recreation
     * mListener is null and onViewCreated closes the dialog.
     */
    public GoodsIgUseDialog setListener(List<IgUseBO> list, GoodsIgUseListener listener) {
        mList = list;
        mListener = listener;
        return this;
    }

    @BindView(R.id.id_ig_use_cancel)
    public ImageView id_ig_use_cancel;

    @BindView(R.id.id_ig_use_button)
    public Button id_ig_use_button;

    @BindView(R.id.id_ig_use_recycler)
    public RecyclerView id_ig_use_recycler;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.ig_use_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a listener no click could be reported, so the dialog closes instead of showing.
        if (mListener == null) {
            dismiss();
            return;
        }

        // The button is hidden if any entry has a positive alreadyCount and status 0; otherwise
        // the last entry checked leaves it visible. With entries (alreadyCount "0", status "0")
        // then ("2", "0"), the first makes it visible and the second hides it and stops the loop.
        // An empty list skips the loop, so the layout's default visibility stands. Both fields are
        // parsed as integers, so non-numeric text throws NumberFormatException.
        for(IgUseBO igUseBO : mList){
            if(Integer.parseInt(igUseBO.alreadyCount) > 0 && Integer.parseInt(igUseBO.status) == 0){
                id_ig_use_button.setVisibility(View.GONE);
                break;
            }else{
                id_ig_use_button.setVisibility(View.VISIBLE);
            }
        }



        // A row tap passes its position straight to the caller's listener and then closes the
        // dialog.
        mAdapter = new GoodsIgUseAdapter(getActivity(), mList, new GoodsIgUseAdapter.OnItemClickedListener() {
            @Override
            public void onReceive(int position) {
                mListener.onReceive(position);
                dismiss();
            }
        });

        id_ig_use_recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        id_ig_use_recycler.setAdapter(mAdapter);
    }

    @OnClick({R.id.id_ig_use_button, R.id.id_ig_use_cancel})
    @Override
    public void onClick(View view) {
        // Both IDs arrive here through the @OnClick binding, so the switch tells the confirm
        // button from the cancel icon.
        switch (view.getId()) {
            case R.id.id_ig_use_button:
                mListener.onConfirm();
                dismiss();
                break;
            case R.id.id_ig_use_cancel:
                dismiss();
                break;
        }
    }

    public interface GoodsIgUseListener {
        void onConfirm();
        void onReceive(int position);
    }


}
