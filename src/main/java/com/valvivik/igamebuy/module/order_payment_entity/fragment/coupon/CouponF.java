/*
 * Shows one filtered coupon list inside the bottom sheet and forwards picks to the enclosing
 * fragment. initView takes the parent fragment as CouponListener, builds the adapter over
 * mCouponList and asks the presenter to load the order's coupons. CouponP later calls
 * getCouponListSuccess, which keeps only coupons whose status equals mType and refreshes the
 * adapter. Subclasses set mType, the order, the channel and the preselected ID in their
 * constructors, before initView reads them. A custom item touch listener decides whether a
 * vertical drag stays with the list or goes to the parent.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.databinding.CouponFragmentBinding;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.CouponAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.bo.CouponBO;
import com.valvivik.igamebuy.module.order_payment_entity.view.NoUsedMessageDialog;

import java.util.ArrayList;
import java.util.List;

public class CouponF extends BaseFragment<CouponP, CouponFragmentBinding> implements CouponC.V{

    public interface CouponListener{
        void onItem(boolean isSelect,String id,String currency,double couponValue);
    }

    private CouponAdapter mAdapter;
    private List<CouponBO> mCouponList;
     /**
      * Package-private so the subclass constructors can fill them; an mType of 1 keeps status-1
      * coupons and an mType of 0 keeps status-0 coupons.
      */
     String mOrderId;
     int mType;
     String mPaymentChannel;
    // 存储要选中的优惠券ID
     String mSelectedCouponId;
    /**
     * Only affects the next getCouponListSuccess, which marks the matching coupon as checked in a
     * type-1 list.
     */
    public void setSelectedCouponId(String couponId) {
        this.mSelectedCouponId = couponId;
    }
    private CouponListener mListener;


    public CouponF() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void initView(View view) {
        mCouponList = new ArrayList<>();
        Fragment fragment = getParentFragment();
        // The pages live in the bottom sheet's child fragment manager, so their parent is the
        // sheet; any other parent leaves mListener null and picks are not reported.
        if (fragment instanceof CouponListener){
            mListener = (CouponListener)fragment;
        }
        binding.rlCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupRecyclerViewTouchListener();

        // mType must already be set here because it is passed to the adapter; the list handed over
        // is the same instance that is refilled later.
        mAdapter = new CouponAdapter(getActivity(), mType, mCouponList, new CouponAdapter.OnItemClickedListener() {
            @Override
            public void onCouponSelected(int position) {
                if(null != mListener){
                    CouponBO couponBO = mCouponList.get(position);
                    // Reports the tapped coupon's ID, currency and amount as a pick.
                    mListener.onItem(true,couponBO.id,couponBO.currency,couponBO.amount);
                }
            }

            @Override
            public void onCouponUnselected(int position) {
                if (null != mListener){
                    mListener.onItem(false,"","",0.00);
                }
            }

            @Override
            public void onShowDialog(int position) {
                // reason_items are joined with ", ", e.g. [X, Y] becomes "X, Y", and the result is
                // inserted into the message template.
                String reason = TextUtils.join(", ", mCouponList.get(position).reason_items);
                String reasonMessage = "";

                // "channel" uses the channel-only text; "goods" uses the except text when
                // reason_subtype is 1 and the only text otherwise; any other type leaves the
                // message empty.
                if (mCouponList.get(position).reason_type.equals("channel")){
                    reasonMessage = getString(R.string.igb_coupon_reason_channel_only, reason);
                }else if (mCouponList.get(position).reason_type.equals("goods")){
                    if (mCouponList.get(position).reason_subtype == 1){
                        reasonMessage = getString(R.string.igb_coupon_reason_goods_except, reason);
                    }else {
                        reasonMessage = getString(R.string.igb_coupon_reason_goods_only, reason);
                    }
                }

                NoUsedMessageDialog messageDialog = NoUsedMessageDialog.newInstance(mCouponList.get(position).title, reasonMessage);
                messageDialog.show(getChildFragmentManager(),"");
            }
        });
        binding.rlCoupon.setAdapter(mAdapter);

        // Both pages send the same request, and each filters the full result locally.
        getPresenter().getCouponList(mOrderId, mPaymentChannel);
    }

    /**
     * Never consumes events; it only tells the parent whether it may intercept. A tie between
     * vertical and horizontal travel counts as horizontal, so the pager can still take that drag.
     */
    private void setupRecyclerViewTouchListener() {
        binding.rlCoupon.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float startX = 0;
            private float startY = 0;
            
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The down position is the reference for every move in this gesture, and
                        // interception starts out allowed.
                        startX = e.getX();
                        startY = e.getY();
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = Math.abs(e.getX() - startX);
                        float deltaY = Math.abs(e.getY() - startY);
                        
                        if (deltaY > deltaX) {
                            // 垂直滚动，禁止父布局拦截
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // 水平滚动或未明确方向，允许父布局拦截
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Interception is allowed again when the gesture ends, so the next gesture
                        // starts without a block.
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false; // 让 RecyclerView 正常处理滚动
            }
        });
    }

    @Override
    protected CouponFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return CouponFragmentBinding.inflate(inflater,container,false);
    }

    @Override
    protected CouponP createPresenter() {
        return new CouponP(this);
    }

    @Override
    public void getCouponListSuccess(List<CouponBO> list) {
        // Cleared and refilled in place, so the instance the adapter was constructed with stays
        // the same.
        mCouponList.clear();
        for (CouponBO couponBO : list){
            // Type 1 keeps status-1 coupons and checks only the one whose ID equals
            // mSelectedCouponId (none if that ID is null); type 0 keeps status-0 coupons, all
            // unchecked; coupons with any other status appear on neither page.
            if (mType == 1 && couponBO.status == 1){
                boolean selected = couponBO.id.equals(mSelectedCouponId);
                couponBO.isChecked = selected;
                mCouponList.add(couponBO);
            } else if (mType == 0 && couponBO.status == 0) {
                couponBO.isChecked = false;
                mCouponList.add(couponBO);
            }
        }
        // An empty result hides the list and shows a per-type empty message instead.
        if (mCouponList.isEmpty()){
            binding.textCoupon.setText(mType == 1? R.string.igb_coupon_empty_available: R.string.igb_coupon_empty_unavailable);
            binding.rlCoupon.setVisibility(View.GONE);
            binding.textCoupon.setVisibility(View.VISIBLE);
        }else {
            binding.rlCoupon.setVisibility(View.VISIBLE);
            binding.textCoupon.setVisibility(View.GONE);
        }
        // The adapter's selection follows the refilled list's checked coupon.
        mAdapter.restoreSelectedPosition();
        mAdapter.notifyDataSetChanged();
    }
}
