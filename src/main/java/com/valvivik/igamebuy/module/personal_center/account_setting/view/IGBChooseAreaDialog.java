/*
 * Shows a dialog that lists area entries, preselects the entry whose areaCode equals the code
 * passed in, and reports a code to the listener on confirm. newInstance stores the code and a copy
 * of the list as arguments. onViewCreated rebuilds the list and finds the starting position. The
 * field mCode is shared between the adapter callback and the confirm button: it starts as the
 * passed code, each tap on a row overwrites it, and confirm sends whatever it holds at that
 * moment.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.databinding.ChooseAreaDialogBinding;
import com.valvivik.igamebuy.module.personal_center.account_setting.adapter.ChooseAreaAdapter;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;

import java.util.ArrayList;
import java.util.List;

public class IGBChooseAreaDialog extends BaseDialogFragment {
    private static final String AREA_CODE = "area_code";
    private static final String AREA_INFO = "area_info";
    private ChooseAreaDialogBinding binding;
    private ChooseAreaAdapter mAdapter;
    private List<ChooseAreaBO> mList;
    private String mCode;
    private int mPosition;
    private ChooseAreaListener mListener;

    public static IGBChooseAreaDialog newInstance(String code, List<ChooseAreaBO> list) {
        final IGBChooseAreaDialog dialog = new IGBChooseAreaDialog();
        final Bundle bundle = new Bundle();
        // With a null or empty list no arguments are set, so the code is dropped as well;
        // onViewCreated then works with an empty list and a null mCode.
        if (list != null && list.size() > 0) {
            // putParcelableArrayList needs an ArrayList of Parcelable items, so any List is copied
            // into one and ChooseAreaBO must be Parcelable.
            ArrayList<ChooseAreaBO> arrayList = new ArrayList<>(list);
            bundle.putString(AREA_CODE, code);
            bundle.putParcelableArrayList(AREA_INFO, arrayList);
            dialog.setArguments(bundle);
        }
        return dialog;
    }

    public IGBChooseAreaDialog setListener(ChooseAreaListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = ChooseAreaDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mList = getArguments().getParcelableArrayList(AREA_INFO);
            mCode = getArguments().getString(AREA_CODE);
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // The scan keeps the last matching index: with codes [a, b, a] and mCode a, mPosition
        // becomes 2. If nothing matches, mPosition stays 0 while mCode keeps the passed code until
        // a row is tapped. Because equals is called on mCode, the code must be non-null whenever
        // the list is non-empty.
        for (int i = 0; i < mList.size(); i++) {
            if (mCode.equals(mList.get(i).areaCode)) {
                mPosition = i;
            }
        }
        binding.idChooseAreaDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击关闭弹窗
                dismiss();
            }
        });

        binding.idChooseAreaDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm neither reports the code nor closes the dialog.
                if (mListener != null) {
                    mListener.onConfirm(mCode);
                    dismiss();
                }
            }
        });
        binding.idChooseAreaDialogRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        (mAdapter = new ChooseAreaAdapter(getContext(), mList, new ChooseAreaAdapter.OnClickedListener() {
            @Override
            public void onClicked(int position) {
                // The position indexes mList, the same list object the adapter was built with.
                mCode = mList.get(position).areaCode;
            }
        })).setSelectedPosition(mPosition);
        binding.idChooseAreaDialogRecycler.setAdapter(mAdapter);
    }


    /**
     * onConfirm receives the selected area code.
     */
    public interface ChooseAreaListener {
        void onConfirm(String pin);
    }
}
