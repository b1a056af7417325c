/*
 * Shows a bottom-sheet dialog with two tabbed coupon lists for an order and reports the chosen
 * coupon back to the caller. newInstance packs the order, counts, preselected coupon, currency and
 * amount into the arguments and keeps the listener in a field, and onCreate unpacks them.
 * onViewCreated sizes the sheet, builds one pager page per list and wires the buttons. Each page
 * calls onItem when a coupon is picked or cleared, which overwrites mIsSelect, mId, mCurrency and
 * mAmount. The confirm button then passes that state to OnCouponListener.onConfirm and closes the
 * sheet.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.CouponViewLayoutBinding;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon.CouponF;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon.CouponF_NoUsed;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon.CouponF_Used;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedList;

public class CouponBottomSheetFragment extends BottomSheetDialogFragment implements CouponF.CouponListener {

    /**
     * Pager positions; they match the order in which initFragments adds the two pages.
     */
    public final static int INDEX_USE = 0;
    public final static int INDEX_NO_USE = 1;

    /**
     * Implemented by the caller: onConfirm receives the last selection state, and showDialog is
     * triggered by a tap on couponText.
     */
    public interface OnCouponListener{
        void onConfirm(boolean isSelect, String id, String currency, double couponValue);
        void showDialog();
    }

    private LinkedList<Fragment> mFragmentList;
    private OnCouponListener mListener;
    private CouponViewLayoutBinding binding;
    /**
     * True when the latest onItem call was a pick rather than a clear.
     */
    private boolean mIsSelect = false;
    /**
     * Starts as the preselected coupon ID, so confirming without touching a list still reports
     * that coupon.
     */
    private String mId = "";
    private String mCurrency = "";
    private double mAmount = 0.00;
    private String mPaymentChannel = "";
    private String mOrderId;
    /**
     * Counts shown in the tab titles; mCount also decides which footer views showButton displays.
     */
    private int mCount;
    private int mNoCount;
    /**
     * Mode passed in as type; a value of 1 makes confirm report only after at least one onItem
     * call.
     */
    private int mFlag;
    /**
     * Set by the first onItem call and never cleared afterwards.
     */
    private boolean mSelect = false;
    /**
     * The caller's is_selected argument; when true, onItem relabels the confirm button to match
     * the latest pick.
     */
    private boolean mSelected = false;
    /**
     * The listener is stored directly on the instance rather than in the arguments Bundle, so only
     * the instance created here holds it.
     */
    public static CouponBottomSheetFragment newInstance(
            boolean isSelected, int type, int usedCount, int noUsedCount,
            String currency, double amount, String order_id, String selectedCouponId, String paymentChannel, OnCouponListener listener) {
        CouponBottomSheetFragment fragment = new CouponBottomSheetFragment();

        Bundle args = new Bundle();
        args.putInt("flag", type);
        args.putInt("count", usedCount);
        args.putInt("no_count", noUsedCount);
        args.putString("order_id", order_id);
        args.putString("selected_coupon_id", selectedCouponId);
        args.putString("currency", currency);
        args.putDouble("amount", amount);
        args.putBoolean("is_selected", isSelected);
        args.putString("payment_channel", paymentChannel);
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys leave the field defaults in place; selected_coupon_id falls back to an
        // empty string when it is absent or null, which is the value the confirm handler tests
        // for.
        if (getArguments() != null) {
            mOrderId = getArguments().getString("order_id");
            mCount = getArguments().getInt("count");
            mNoCount = getArguments().getInt("no_count");
            mId = getArguments().getString("selected_coupon_id", "");
            mFlag = getArguments().getInt("flag");
            mCurrency = getArguments().getString("currency");
            mAmount = getArguments().getDouble("amount");
            mSelected = getArguments().getBoolean("is_selected");
            mPaymentChannel = getArguments().getString("payment_channel");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = CouponViewLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 强制设置背景
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    .setBackgroundColor(Color.TRANSPARENT);
        }
        
        // Runs after inflation because it resizes the pager inside binding; initFragments must
        // come before setupViewPager because the adapter reads mFragmentList.
        setupBottomSheetHeight();
        
        showButton();
        initFragments();
        setupViewPager();
        setupListeners();
    }

    private void setupBottomSheetHeight() {
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                // 使用 70% 屏幕高度
                int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.70);
                // Peek height and expanded state both use the 70% value; for a screen 2000 px tall
                // that is 1400 px.
                behavior.setPeekHeight(height);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                
                ViewGroup.LayoutParams params = binding.couponTabViewPager.getLayoutParams();
                // The pager gets the sheet height minus 200 dp for the rest of the layout; at
                // density 3.0 that is 1400 - 600 = 800 px.
                params.height = height - dpToPx(200);
                binding.couponTabViewPager.setLayoutParams(params);
            }
        }
    }

    private int dpToPx(int dp) {
        // Truncates toward zero, e.g. 25 dp at density 2.625 gives 65.625, stored as 65 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private void showButton(){
        // With no usable coupons the couponViewLl group is hidden and only the single close view
        // is shown.
        if (mCount > 0){
            binding.couponViewLl.setVisibility(View.VISIBLE);
            binding.couponViewClose.setVisibility(View.GONE);
        }else {
            binding.couponViewLl.setVisibility(View.GONE);
            binding.couponViewClose.setVisibility(View.VISIBLE);
        }
    }

    private void initFragments() {
        mFragmentList = new LinkedList<>();
        // New page instances are created on every view creation, and each gets the same order,
        // preselected coupon and payment channel; index 0 is the type-1 list and index 1 the
        // type-0 list.
        mFragmentList.add(new CouponF_Used(mOrderId, mId, mPaymentChannel));
        mFragmentList.add(new CouponF_NoUsed(mOrderId, mId, mPaymentChannel));
    }

    private void setupViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to the resumed
        // state; the other page stays started.
        binding.couponTabViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

        binding.couponTabLayout.setupWithViewPager(binding.couponTabViewPager);
        // A limit of 2 covers both pages, so neither page's view is destroyed while swiping.
        binding.couponTabViewPager.setOffscreenPageLimit(2);

        // Tab titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter, whose page titles are null here.
        binding.couponTabLayout.getTabAt(INDEX_USE).setText(getString(R.string.igb_coupon_tab_available, mCount));
        binding.couponTabLayout.getTabAt(INDEX_NO_USE).setText(getString(R.string.igb_coupon_tab_unavailable, mNoCount));
        binding.couponTabViewPager.setCurrentItem(INDEX_USE);
    }

    private void setupListeners() {
        binding.couponClose.setOnClickListener(v -> dismiss());
        binding.couponCancel.setOnClickListener(v -> dismiss());
        binding.couponViewClose.setOnClickListener(v -> dismiss());
        binding.couponConfirm.setOnClickListener(v -> {
            // In mode 1 the sheet reports only if the user touched a list; otherwise confirm just
            // closes it.
            if (mFlag == 1){
                if (mSelect){
                    if(null != mListener){
                        mListener.onConfirm(mIsSelect,mId,mCurrency,mAmount);
                        dismiss();
                    }
                }else {
                    dismiss();
                }
            }else {
                // In other modes a non-empty mId is always reported as selected, which covers the
                // preselected coupon when nothing was touched; after a clear mId is empty and
                // mIsSelect is false.
                if (!mId.equals("")){
                    if (null != mListener){
                        mListener.onConfirm(true,mId,mCurrency,mAmount);
                    }
                }else {
                    if (null != mListener){
                        mListener.onConfirm(mIsSelect,mId,mCurrency,mAmount);
                    }
                }
                dismiss();
            }
        });
        binding.couponText.setOnClickListener(v -> {
            if (mListener != null){
                mListener.showDialog();
            }
        });
    }

    @Override
    public void onItem(boolean select,String id,String currency,double amount) {
        mIsSelect = select;
        mId = id;
        mCurrency = currency;
        mAmount = amount;
        mSelect = true;
        // Relabels confirm only when the sheet opened with a coupon already selected: a pick shows
        // the confirm-use text and a clear shows the cancel-use text.
        if (mSelected){
            if(select){
                binding.couponConfirm.setText(R.string.igb_coupon_confirm_use);
            }else {
                binding.couponConfirm.setText(R.string.igb_coupon_cancel_use);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; binding is only valid between onCreateView and this point.
        binding = null;
    }
}
