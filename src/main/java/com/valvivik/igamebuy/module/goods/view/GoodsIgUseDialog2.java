/*
 * Shows a list of entries next to a warning naming the user's current region, in a dialog that
 * back or an outside touch cannot dismiss. A caller creates it with newInstance, passes the list
 * and listener through setListener, then shows it. When the view is created, the current area code
 * is turned into a region name for the warning, and the entries fill a vertical RecyclerView.
 * Confirm hands the whole list to the listener and leaves the dialog open; the switch-area text
 * asks the listener to change region and then closes; cancel only closes.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.adapter.GoodsIgUseAdapter2;
import com.valvivik.igamebuy.module.goods.business_object.IgUseBO;
import com.valvivik.igamebuy.utils.AreaCodeUtil;

import java.util.List;

public class GoodsIgUseDialog2 extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "GoodsIgUseDialog2";
    private GoodsIgUse2Listener mListener;
    private List<IgUseBO> mList;
    private GoodsIgUseAdapter2 mAdapter;

    public static GoodsIgUseDialog2 newInstance() {
        Log.d(TAG, "GoodsIgUseDialog2 newInstance() called");
        return new GoodsIgUseDialog2();
    }

    /**
     * Neither value survives recreation, so this must be called before each show; onViewCreated
     * closes the dialog if the listener is missing.
     */
    public GoodsIgUseDialog2 setListener(List<IgUseBO> list, GoodsIgUse2Listener listener) {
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

    @BindView(R.id.textView72)
    public TextView textView72;

    @BindView(R.id.textView74)
    public TextView textView74;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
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
        View view = inflater.inflate(R.layout.ig_use_dialog2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no listener the buttons would have nowhere to report, so the dialog closes at once.
        if (mListener == null) {
            dismiss();
            return;
        }

        // The codes hk, mo, my and sg map to Chinese names for Hong Kong, Macau, Malaysia and
        // Singapore; any other code gives an empty string. The current area is fetched again for
        // each comparison, so a code of sg takes four lookups.
        String area = AreaCodeUtil.getInstance(requireActivity()).getCurrentArea().code.equals("hk") ? "香港" : AreaCodeUtil.getInstance(requireActivity()).getCurrentArea().code.equals("mo") ? "澳門" : AreaCodeUtil.getInstance(requireActivity()).getCurrentArea().code.equals("my") ? "馬來西亞" : AreaCodeUtil.getInstance(requireActivity()).getCurrentArea().code.equals("sg") ? "新加坡" : "";

        // The region name fills the warning's format placeholder; with an empty name the warning
        // still shows, just without a region.
        textView72.setText(String.format(getString(R.string.igb_ig_use_exchange_warning), area));
        // This adapter takes no click callback, so row taps report nothing to the listener.
        mAdapter = new GoodsIgUseAdapter2(getActivity(), mList);

        id_ig_use_recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        id_ig_use_recycler.setAdapter(mAdapter);
    }

    @OnClick({R.id.id_ig_use_button, R.id.id_ig_use_cancel, R.id.textView74})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_ig_use_button:
                // Unlike cancel and switch area, confirm does not dismiss; closing the dialog is
                // left to the listener.
                mListener.onConfirm(mList);
                break;
            case R.id.id_ig_use_cancel:
                dismiss();
                break;
            case R.id.textView74:
                // The listener runs before dismiss so it can act while the dialog is still
                // attached.
                mListener.switchArea();
                dismiss();
                break;
        }
    }

    public interface GoodsIgUse2Listener {
        void onConfirm(List<IgUseBO> mList);

        void switchArea();
    }


}
