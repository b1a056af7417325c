/*
 * Shows a failed payment: newInstance stores order time, number, amount and an error message in
 * the arguments Bundle, onCreate copies them into fields, and onCreateView puts them into text
 * views and wires two buttons. The buttons report ACTION_CODE_LOOK_ORDER or ACTON_CODE_RE_PAY to
 * the listener given through setListener. That listener is a plain field, not saved in the
 * arguments, so a recreated fragment ignores clicks until setListener is called again.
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

public class PayFailFragment extends Fragment {

    /**
     * Keys must match between newInstance and onCreate; PaySuccessFragment uses the same strings,
     * but each fragment reads only its own Bundle.
     */
    private static final String PARAM_ORDER_TIME_STR = "param1";
    private static final String PARAM_ORDER_ID = "param2";
    private static final String PARAM_ORDER_AMOUNT_STR = "param3";
    private static final String PARAM_ERR_MSG = "param4";

    private PayResultListener mListener;
    private String mOrderTimeStr;
    private String mOrderNumber;
    private String mOrderAmountStr;
    private String mErrMsg;

    /**
     * Parameter order differs from the order in which values are stored: callers pass number,
     * amount, time, then message.
     */
    public static PayFailFragment newInstance(String orderNumber, String orderAmountStr, String orderTimeStr, String errMsg) {
        PayFailFragment fragment = new PayFailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_ORDER_TIME_STR, orderTimeStr);
        args.putString(PARAM_ORDER_ID, orderNumber);
        args.putString(PARAM_ORDER_AMOUNT_STR, orderAmountStr);
        args.putString(PARAM_ERR_MSG, errMsg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields stay null.
        if (getArguments() != null) {
            mOrderTimeStr = getArguments().getString(PARAM_ORDER_TIME_STR, "");
            mOrderNumber = getArguments().getString(PARAM_ORDER_ID, "");
            mOrderAmountStr = getArguments().getString(PARAM_ORDER_AMOUNT_STR, "");
            // Bundle.getString with a default returns that default both for a missing key and for
            // a stored null, so newInstance with a null errMsg shows the default fail text.
            mErrMsg = getArguments().getString(PARAM_ERR_MSG, getString(R.string.igb2_pay_result_fail_default_msg));
        }
    }

    public void setListener(PayResultListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_fail, container, false);

        TextView tvOrderTime = view.findViewById(R.id.tv_pay_result_order_time);
        tvOrderTime.setText(mOrderTimeStr);

        TextView tvOrderNumber = view.findViewById(R.id.tv_pay_result_order_number);
        tvOrderNumber.setText(mOrderNumber);

        TextView tvOrderAmount = view.findViewById(R.id.tv_pay_result_order_amount);
        tvOrderAmount.setText(mOrderAmountStr);

        TextView tvErrMsg = view.findViewById(R.id.tv_pay_result_err_msg);
        tvErrMsg.setText(mErrMsg);

        Button btnLookOrder = view.findViewById(R.id.btn_pay_result_look_order);
        btnLookOrder.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAction(PayResultListener.ACTION_CODE_LOOK_ORDER);
            }
        });

        Button btnRePay = view.findViewById(R.id.btn_pay_result_re_pay);
        btnRePay.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAction(PayResultListener.ACTON_CODE_RE_PAY);
            }
        });

        return view;
    }
}
