/*
 * Shows one delivery address passed through newInstance. onCreate reads it from the arguments, and
 * onCreateView writes the name with the phone and the address into the binding. A tap anywhere on
 * the root calls the host's onMoreUserDeliveryCallback. onAttach takes the host as that listener
 * before the view exists, so by the time the click handler is set a listener is in place.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.nested;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.databinding.IgbLayoutOrderPaymentEntitySelectShippingAddressBinding;
import com.valvivik.igamebuy.module.order_payment_entity.bo.UserDeliveryBO;

/**
 * Shows the chosen saved delivery address; tapping it asks the host for the list of saved
 * addresses.
 */
public class UserDeliveryFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private UserDeliveryBO mParam1;
    private OnUserDeliveryListener mListener;

    /**
     * Public, and valid only from onCreateView until onDestroyView sets it to null.
     */
    public IgbLayoutOrderPaymentEntitySelectShippingAddressBinding binding;

    /**
     * The host activity must implement this or onAttach throws.
     */
    public interface OnUserDeliveryListener {
        void onMoreUserDeliveryCallback();
    }

    public UserDeliveryFragment() {}

    public static UserDeliveryFragment newInstance(UserDeliveryBO param1, String param2) {
        UserDeliveryFragment fragment = new UserDeliveryFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The address must come in through newInstance, because onCreateView reads its fields
            // without a null check.
            mParam1 = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IgbLayoutOrderPaymentEntitySelectShippingAddressBinding.inflate(inflater, container, false);

        binding.getRoot().setOnClickListener(v -> mListener.onMoreUserDeliveryCallback());

        // Name and phone share the first text view, joined by one space; the address goes into the
        // second.
        binding.textView136.setText(String.format("%s %s", mParam1.deliveryName, mParam1.deliveryTel));
        binding.textView137.setText(mParam1.deliveryAdd);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnUserDeliveryListener) {
            mListener = (OnUserDeliveryListener) context;
        } else {
            // Fails when the fragment is attached, not on the first tap, if the host cannot
            // receive the callback.
            throw new RuntimeException(context + " must implement OnUserDeliveryListener");
        }
    }
}
