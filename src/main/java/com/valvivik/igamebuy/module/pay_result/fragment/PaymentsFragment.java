/*
 * Inflates the fragment_payments layout as a fixed view. newInstance stores two string arguments
 * in the bundle, but onCreateView does not read them, so the layout looks the same whatever is
 * passed.
 */
package com.valvivik.igamebuy.module.pay_result.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.R;

/**
 * "Payment in progress" placeholder shown until the result is known.
 */
public class PaymentsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static PaymentsFragment newInstance(String param1, String param2) {
        PaymentsFragment fragment = new PaymentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing container with attach set to false gives the root the container's layout params
        // and leaves attaching to the fragment manager.
        return inflater.inflate(R.layout.fragment_payments, container, false);
    }
}
