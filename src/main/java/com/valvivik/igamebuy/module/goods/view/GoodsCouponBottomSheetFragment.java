/*
 * Bottom sheet that lists coupons passed as a parcelable list argument and reports the tapped
 * position through a listener. The factory puts the list in the arguments bundle, but keeps the
 * listener only in a field. onCreate reads the list back, and onViewCreated makes the sheet
 * transparent, then posts a resize to 70% of screen height and expands it. setupListeners wires
 * the close button and builds the adapter, whose click callback forwards to the listener. The host
 * can then call updateStatus to have the adapter change a coupon's state.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.databinding.GoodsCouponLayoutBinding;
import com.valvivik.igamebuy.module.goods.adapter.DialogGoodsCouponAdapter;
import com.valvivik.igamebuy.module.goods.business_object.GoodsCouponBO;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsCouponBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String ARG_PARAM1 = "param";

    private GoodsCouponLayoutBinding binding;
    private DialogGoodsCouponAdapter mAdapter;

    private OnCouponListener mListener;
    private List<GoodsCouponBO> mList;

    public static GoodsCouponBottomSheetFragment newInstance(
            ArrayList<GoodsCouponBO> param,
            OnCouponListener listener) {
        GoodsCouponBottomSheetFragment fragment = new GoodsCouponBottomSheetFragment();
        Bundle args = new Bundle();
        // Only the coupon list goes into the bundle, so it is the only input restored when the
        // fragment is recreated.
        args.putParcelableArrayList(ARG_PARAM1, param);
        fragment.setArguments(args);
        // The listener is not saved in the arguments, so a fragment recreated by the framework has
        // a null listener and its clicks are dropped.
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // mList stays null if no arguments were set, and that null is passed straight to the
            // adapter.
            mList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = GoodsCouponLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 背景透明
        if (getDialog() != null && getDialog().getWindow() != null) {
            // R here is the Material library's R class, imported above, so design_bottom_sheet is
            // the library's sheet container, not an app layout ID.
            getDialog().getWindow()
                    .findViewById(R.id.design_bottom_sheet)
                    .setBackgroundColor(Color.TRANSPARENT);
        }

        // 设置弹窗高度为屏幕高度的 70%
        view.post(() -> {
            // The code runs after layout is posted, so the view already has its sheet parent, and
            // BottomSheetBehavior.from can find the behavior on that parent.
            View parent = (View) view.getParent();
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(parent);
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            // Integer truncation of 70% of the display height. For example, 2400 px gives 1680 px.
            int targetHeight = (int) (screenHeight * 0.7);
            parent.getLayoutParams().height = targetHeight;
            parent.requestLayout();
            // 直接展开
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        setupListeners();
    }

    private void setupListeners() {
        binding.goodsCouponClose.setOnClickListener(v -> dismiss());

        binding.goodsCouponRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity()));

        // The adapter reports a position, and the callback forwards it only when a listener
        // exists.
        mAdapter = new DialogGoodsCouponAdapter(mList, position -> {
            if (mListener != null) {
                mListener.onConfirm(position);
            }
        });

        binding.goodsCouponRecycler.setAdapter(mAdapter);
    }

    /**
     * Does nothing before setupListeners has created the adapter. Otherwise the adapter updates
     * the coupon at the given position.
     */
    public void updateStatus(int position) {
        if (mAdapter != null) {
            mAdapter.updateCouponStatus(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released when the view is destroyed, so binding must not be used outside
        // the window between onCreateView and onDestroyView.
        binding = null;
    }

    public interface OnCouponListener {
        void onConfirm(int position);
    }
}
