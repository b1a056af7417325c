/*
 * Shows a successful payment: newInstance stores order time, number, amount and payment way in the
 * arguments, and onCreate copies them into fields. onCreateView displays them and wires a single
 * look-order button to the listener set by setListener. Unlike PayFailFragment, this page has no
 * re-pay button and no fallback text.
 */
package com.valvivik.igamebuy.module.pay_result.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.R;

public class PaySuccessFragment extends Fragment {

    private static final String PARAM_ORDER_TIME_STR = "param1";
    private static final String PARAM_ORDER_ID = "param2";
    private static final String PARAM_ORDER_AMOUNT_STR = "param3";
    private static final String PARAM_ORDER_PAY_WAY = "param4";

    private PayResultListener mListener;
    private String mOrderTimeStr;
    private String mOrderNumber;
    private String mOrderAmountStr;
    private String mOrderPayWay;

    /**
     * Callers pass number, amount, pay way, then time; the time is stored first, under "param1".
     */
    public static PaySuccessFragment newInstance(String orderNumber, String orderAmountStr, String orderPayWay, String orderTimeStr) {
        PaySuccessFragment fragment = new PaySuccessFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_ORDER_TIME_STR, orderTimeStr);
        args.putString(PARAM_ORDER_ID, orderNumber);
        args.putString(PARAM_ORDER_AMOUNT_STR, orderAmountStr);
        args.putString(PARAM_ORDER_PAY_WAY, orderPayWay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // No default is given, so a missing key, or a null passed to newInstance, leaves the
            // field null.
            mOrderTimeStr = getArguments().getString(PARAM_ORDER_TIME_STR);
            mOrderNumber = getArguments().getString(PARAM_ORDER_ID);
            mOrderAmountStr = getArguments().getString(PARAM_ORDER_AMOUNT_STR);
            mOrderPayWay = getArguments().getString(PARAM_ORDER_PAY_WAY);
        }
    }

    /**
     * The listener is not kept in the arguments, so after the fragment is recreated it stays null
     * and clicks are ignored until this is called again.
     */
    public void setListener(PayResultListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_success, container, false);

        TextView tvOrderTime = view.findViewById(R.id.tv_pay_result_order_time);
        tvOrderTime.setText(mOrderTimeStr);

        TextView tvOrderNumber = view.findViewById(R.id.tv_pay_result_order_number);
        tvOrderNumber.setText(mOrderNumber);

        TextView tvOrderAmount = view.findViewById(R.id.tv_pay_result_order_amount);
        tvOrderAmount.setText(mOrderAmountStr);

        TextView tvOrderWay = view.findViewById(R.id.tv_pay_result_order_way);
        tvOrderWay.setText(mOrderPayWay);

        Button btnLookOrder = view.findViewById(R.id.btn_pay_result_look_order);
        // Look-order is the only action this page reports.
        btnLookOrder.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAction(PayResultListener.ACTION_CODE_LOOK_ORDER);
            }
        });

        return view;
    }
}
