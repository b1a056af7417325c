package com.valvivik.igamebuy.module.recharge2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.databinding.Igb2FragmentRechargeFailBinding;

/**
 * The page laid over the recharge form where recharge is not offered (any area other than "hk"):
 * a picture and a text saying so.
 */
public class Igb2RechargeFailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static Igb2RechargeFailFragment newInstance(String param1, String param2) {
        Igb2RechargeFailFragment fragment = new Igb2RechargeFailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return Igb2FragmentRechargeFailBinding.inflate(inflater, container, false).getRoot();
    }
}
