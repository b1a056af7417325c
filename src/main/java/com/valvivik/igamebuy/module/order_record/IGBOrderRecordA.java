/*
 * Hosts the order record screen: six order-list fragments in a ViewPager with matching TabLayout
 * tabs, opened on the tab given by an intent extra. mFragmentList must be filled by initData
 * before initView sets the pager adapter, because the adapter reads its items and count from that
 * list. The pending-payment and be-delivered fragments report their order counts back through
 * onCallBack, which draws a count badge on their tabs. The toolbar search passes its text to
 * whichever fragment is current.
 */
package com.valvivik.igamebuy.module.order_record;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbActivityOrderRecordBinding;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF_All;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF_BeDelivered;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF_Completed;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF_Delivered;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF_PendingPayment;
import com.valvivik.igamebuy.module.order_record.fragment.OrderRecordF_Wallet;
import com.valvivik.igamebuy.module.order_record.listener.MaxSizeCallBackListener;
import com.valvivik.igamebuy.utils.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedList;

import q.rorbin.badgeview.QBadgeView;

public class IGBOrderRecordA extends BaseActivity<IGBOrderRecordP, IgbActivityOrderRecordBinding> implements IGBOrderRecordC.V, BaseActivity.BaseActivityListener, MaxSizeCallBackListener {
    private static final String TAG = "IGBOrderRecordA";
    /*** 全部 */
    public static final int INDEX_ALL = 0;
    /*** 待付款 */
    public static final int INDEX_PENDING_PAYMENT = 1;
    /*** 待发货 */
    public static final int INDEX_BE_DELIVERED = 2;
    /*** 已發貨 */
    public static final int INDEX_DELIVERED = 3;
    /*** 完成 */
    public static final int INDEX_COMPLETED = 4;
    /*** 充值中心 */
    public static final int INDEX_DIRECT_RECHRAGE = 5;
    /*** page index. */
    private static final String PAGE_INDEX = "page_index";
    /**
     * An index in this list equals its tab index and the matching INDEX_ constant. The adapter
     * overwrites entries with the instances the FragmentManager actually uses.
     */
    private LinkedList<Fragment> mFragmentList;
    //Tab角標
    private static final int ORDER_TAB_BADGE_GRAVITY = Gravity.TOP | Gravity.END;
    /**
     * These values are scaled units rather than raw pixels. The trailing true arguments in
     * bindOrderCountBadge request that scaling.
     */
    private static final float ORDER_TAB_BADGE_TEXT_SIZE_DP = 9.0F;
    private static final float ORDER_TAB_BADGE_PADDING_DP = 3.0F;
    private static final float ORDER_TAB_BADGE_OFFSET_X_DP = 1.0F;
    private static final float ORDER_TAB_BADGE_OFFSET_Y_DP = 1.0F;
    /**
     * There is one reusable badge per tab, created at the end of initView. bindOrderCountBadge
     * dereferences these fields, so a count callback must not be handled before then.
     */
    private QBadgeView pendingPaymentBadgeView;
    private QBadgeView beDeLiveredBadgeView;

    /**
     * start activity.
     *
     * @param context context.
     * @param pager   page index.
     */
    public static void startActivity(Context context, int pager) {
        // The pager value is read back in initView as the initial ViewPager item. Pass one of the
        // INDEX_ constants, 0 to 5; a missing extra opens the All tab.
        context.startActivity(new Intent(context, IGBOrderRecordA.class).putExtra(PAGE_INDEX, pager));
    }


    @Override
    protected IgbActivityOrderRecordBinding getViewBinding() {
        return IgbActivityOrderRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBOrderRecordP createPresenter() {
        return new IGBOrderRecordP(this);
    }

    @Override
    protected void initData() {
        // The order of the adds fixes the tab order: All, pending payment, be-delivered,
        // delivered, completed, wallet. It must stay in step with the INDEX_ constants.
        this.mFragmentList = new LinkedList<>();

        //訂單記錄(All)
        mFragmentList.add(new OrderRecordF_All());

        //訂單記錄(PendingPayment)
        OrderRecordF_PendingPayment orderRecordFPendingPayment = new OrderRecordF_PendingPayment();
        // Only these two pages get the callback, so only their tabs can ever show a count badge.
        orderRecordFPendingPayment.setMaxSizeCallBackListener(this);
        mFragmentList.add(orderRecordFPendingPayment);

        //訂單記錄(BeDelivered)
        OrderRecordF_BeDelivered orderRecordFBeDelivered = new OrderRecordF_BeDelivered();
        orderRecordFBeDelivered.setMaxSizeCallBackListener(this);
        mFragmentList.add(orderRecordFBeDelivered);

        //訂單記錄(Delivered)
        mFragmentList.add(new OrderRecordF_Delivered());

        //訂單記錄(Completed)
        mFragmentList.add(new OrderRecordF_Completed());

        //訂單記錄(Wallet)
        mFragmentList.add(new OrderRecordF_Wallet());
    }

    @Override
    protected void initView() {
        // title
        if (getToolbarTitle() != null) {
            // The call is guarded because getToolbarTitle can return null.
            getToolbarTitle().setText(R.string.igb_order_record);
        }

        //search image.
        visibleRightImage();
        //set Listener.
        setOnListener(this);

        //setting tab and viewPager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //setting viewPager data view.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            //get item
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the FragmentManager has no fragment
                // for this position yet.
                return mFragmentList.get(position);
            }

            //keep mFragmentList in step with the fragments the FragmentManager actually shows
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // When the activity is recreated, super returns the fragment restored by the
                // FragmentManager, not the fresh instance built in initData.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Storing the restored fragment keeps onClickSearch talking to the visible
                // instance. The listener is set again because a restored fragment never received
                // it from initData.
                mFragmentList.set(position, fragment);
                if (fragment instanceof OrderRecordF_PendingPayment) {
                    ((OrderRecordF_PendingPayment) fragment).setMaxSizeCallBackListener(IGBOrderRecordA.this);
                } else if (fragment instanceof OrderRecordF_BeDelivered) {
                    ((OrderRecordF_BeDelivered) fragment).setMaxSizeCallBackListener(IGBOrderRecordA.this);
                }
                return fragment;
            }

            //get count
            @Override
            public int getCount() {
                // There are six pages. The offscreen limit of 5 set below covers all of them from
                // any current page, so once built every page stays created and both
                // badge-reporting pages stay attached.
                return mFragmentList.size();
            }
        });
        //預加載頁數
        binding.viewPager.setOffscreenPageLimit(5);

        //全部
        binding.tabLayout.getTabAt(INDEX_ALL).setText(R.string.igb_order_record_tab_all);
        //待付款
        binding.tabLayout.getTabAt(INDEX_PENDING_PAYMENT).setText(R.string.igb_order_record_tab_pending_payment);
        //待發貨
        binding.tabLayout.getTabAt(INDEX_BE_DELIVERED).setText(R.string.igb_order_record_tab_be_delivered);
        //已發貨
        binding.tabLayout.getTabAt(INDEX_DELIVERED).setText(R.string.igb_order_record_tab_completed);
        //已完成
        binding.tabLayout.getTabAt(INDEX_COMPLETED).setText(R.string.igb_order_record_status_completed);
        //直充
        binding.tabLayout.getTabAt(INDEX_DIRECT_RECHRAGE).setText(R.string.igb_order_record_tab_direct_recharge);

        //設置当前显示Tab
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(PAGE_INDEX,0));
        //TabLayout
        TabLayoutUtil.disableTabTooltipWithListener(binding.tabLayout);
        //Tab角標
        //待付款订单角标
        pendingPaymentBadgeView = new QBadgeView(getApplicationContext());
        //待收货订单角标
        beDeLiveredBadgeView = new QBadgeView(getApplicationContext());
    }

    @Override
    public void onClickSearch(String cardNumber) {
        // 調用當前顯示的 fragment 的查詢方法.

        int currentPosition = binding.viewPager.getCurrentItem();
        // The current item index maps straight into the list because the list and the tabs share
        // positions. The cast assumes every page extends OrderRecordF.
        OrderRecordF fragment = (OrderRecordF) mFragmentList.get(currentPosition);
        fragment.search(cardNumber);
    }

    /**
     * Type 1 maps to the pending-payment tab and type 2 to the be-delivered tab; any other type is
     * only logged. For example, onCallBack(2, 7) shows 7 on the tab at index 2.
     */
    @Override
    public void onCallBack(int type, int maxSize) {
        Log.d(TAG, "onCallBack() called with: type = [" + type + "], size = [" + maxSize + "]");
        switch (type) {
            case 1:
                //待付款订单角标
                TabLayout.Tab pendingPaymentTab = binding.tabLayout.getTabAt(INDEX_PENDING_PAYMENT);
                // getTabAt returns null for an index outside the tab count, so in that case the
                // badge is skipped instead of crashing.
                if (pendingPaymentTab != null) {
                    bindOrderCountBadge(pendingPaymentBadgeView, pendingPaymentTab, maxSize);
                }
                break;
            case 2:
                //待收货订单角标
                TabLayout.Tab beDeLiveredTab = binding.tabLayout.getTabAt(INDEX_BE_DELIVERED);
                if (beDeLiveredTab != null) {
                    bindOrderCountBadge(beDeLiveredBadgeView, beDeLiveredTab, maxSize);
                }
                break;
        }
    }

    /**
     * 綁定訂單總數角標
     *
     * @param orderCountBadgeView 角標
     * @param index               index
     * @param orderCount          index count
     */
    private void bindOrderCountBadge(@NonNull QBadgeView orderCountBadgeView, TabLayout.Tab index, int orderCount) {
        // bindTarget attaches the badge to the tab's own view. The whole style is reapplied on
        // every call, and setBadgeNumber shows the latest count.
        orderCountBadgeView.bindTarget(index.view)
                .setBadgeBackground(getDrawable(R.drawable.igb2_badge))
                .setBadgeTextSize(ORDER_TAB_BADGE_TEXT_SIZE_DP, true)
                .setBadgePadding(ORDER_TAB_BADGE_PADDING_DP, true)
                .setBadgeGravity(ORDER_TAB_BADGE_GRAVITY)
                .setGravityOffset(ORDER_TAB_BADGE_OFFSET_X_DP, ORDER_TAB_BADGE_OFFSET_Y_DP, true)
                .setBadgeNumber(orderCount);
    }

}
