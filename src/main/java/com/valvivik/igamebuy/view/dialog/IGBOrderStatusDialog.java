/*
 * Shows a fixed order-status layout with one cancel button that notifies an optional listener and
 * then closes. It inflates the layout directly without view binding, so it holds no view reference
 * that needs clearing.
 */
package com.valvivik.igamebuy.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;

public class IGBOrderStatusDialog extends DialogFragment implements View.OnClickListener {

    private OrderStatusListener mListener;

    public IGBOrderStatusDialog() {
    }


    public static IGBOrderStatusDialog newInstance() {
        IGBOrderStatusDialog fragment = new IGBOrderStatusDialog();
        return fragment;
    }

    public IGBOrderStatusDialog setListener(OrderStatusListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.igb_order_status_dialog, container, false);
        view.findViewById(R.id.igb_global_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.igb_global_cancel) {
            // The listener runs before dismiss here, the reverse of the other dialogs; without a
            // listener the tap just closes the dialog.
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        }
    }


    public interface OrderStatusListener {
        void onCancel();
    }
}
