/*
 * Presents the area list in a bottom sheet and returns the chosen area through
 * IGB2AreaSelectListener. The constructor inflates the layout, installs it as content, makes the
 * sheet container's background transparent, and then builds the list with a vertical divider. A
 * tap on a row forwards the area to the listener and closes the dialog.
 */
package com.valvivik.igamebuy.module.personal_center.ig_use.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.databinding.IgbSelectAreaViewBinding;
import com.valvivik.igamebuy.module.personal_center.ig_use.adapter.AreaSelectAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class IGB2AreaSelectDialog extends BottomSheetDialog {

    private final IgbSelectAreaViewBinding binding;
    List<String> mList;
    private AreaSelectAdapter mAdapter;
    private IGB2AreaSelectListener mListener;

    public IGB2AreaSelectDialog(@NonNull Context context, List<String> areaList, IGB2AreaSelectListener listener) {
        super(context);
        binding = IgbSelectAreaViewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // R here is the Material library's R, so this id names the sheet container that
            // BottomSheetDialog creates; the app's own resources are referenced by full name
            // below.
            View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }
        mList = areaList;
        mListener = listener;
        initView(areaList);
    }

    private void initView(List<String> areaList) {
        mAdapter = new AreaSelectAdapter(areaList, new AreaSelectAdapter.AreaSelectListener() {
            @Override
            public void onClick(String area) {
                // The listener is called without a null check, so a null listener passed to the
                // constructor would make a tap throw.
                mListener.onConfirm(area);
                dismiss();
            }
        });
        binding.areaRecycler.setAdapter(mAdapter);
        binding.areaRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable shape = getContext().getResources().getDrawable(com.valvivik.igamebuy.R.drawable.divider, null);
        dividerItemDecoration.setDrawable(shape);
        binding.areaRecycler.addItemDecoration(dividerItemDecoration);
    }

    public interface IGB2AreaSelectListener {
        void onConfirm(String area);
    }

}
