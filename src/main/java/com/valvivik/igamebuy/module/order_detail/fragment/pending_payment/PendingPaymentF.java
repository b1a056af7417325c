/*
 * Shows one order that is awaiting payment, using the order object passed in the fragment's
 * arguments. It fills a status header with a payment countdown, a goods list, price and
 * payment-method blocks, the order id and creation time, and delivery details for physical orders.
 * newInstance must be used so the arguments hold the order; onActivityCreated reads it and binds
 * everything in one pass. Contact, pay and card-code actions go to mActionListener from the base
 * fragment. Goods icons open a goods screen directly, and game-info checks open the base
 * fragment's dialog. The paired presenter holds no logic.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.pending_payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderDetailFragmentPendingPaymentBinding;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.help_information.IGBHelpA;
import com.valvivik.igamebuy.module.order_detail.bo.OrderGoodInfoBO;
import com.valvivik.igamebuy.module.order_detail.bo.OrderInfoBO;
import com.valvivik.igamebuy.module.order_detail.fragment.BaseOrderDetailFragment;
import com.valvivik.igamebuy.module.order_record.adapter.OrderRecordGoodsAdapter;
import com.valvivik.igamebuy.module.physical_goods.PhysicalGoodsA;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.util.List;

/**
 * 待付款
 */
public class PendingPaymentF extends BaseOrderDetailFragment<PendingPaymentP, Igb2OrderDetailFragmentPendingPaymentBinding> implements PendingPaymentC.V {

    /**
     * Filled from the arguments in onActivityCreated and null before that; the click listeners
     * created there read it later.
     */
    private OrderInfoBO mOrderInfo;

    /**
     * Stores the order as a Parcelable under "order_info", the key onActivityCreated reads back,
     * so the order survives the fragment being recreated by the system.
     */
    public static PendingPaymentF newInstance(OrderInfoBO orderInfoBO) {
        PendingPaymentF pendingPaymentF = new PendingPaymentF();
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_info", orderInfoBO);
        pendingPaymentF.setArguments(bundle);
        return pendingPaymentF;
    }

    @Override
    protected Igb2OrderDetailFragmentPendingPaymentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        return Igb2OrderDetailFragmentPendingPaymentBinding.inflate(inflater, container, false);
    }

    @Override
    protected PendingPaymentP createPresenter() {
        // The presenter gets this fragment as its view.
        return new PendingPaymentP(this);
    }

    /**
     * Left empty because every view here depends on the order argument, which is bound in
     * onActivityCreated.
     */
    @Override
    public void initView(View view) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments nothing is bound and the layout keeps its default texts and
        // visibility.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderInfo = bundle.getParcelable("order_info");
            binding.include19.tvOrderStatus.setText(R.string.igb_order_record_tab_pending_payment);
            binding.include19.tvTimer.setVisibility(View.VISIBLE);
            // The remaining payment time is derived from the creation timestamp by DateUtil, then
            // formatted and put into the tip string; the text is set once here.
            long time = DateUtil.getTimerWithTimestamp(mOrderInfo.createTimestamp);
            String timer = DateUtil.convertMillisecondsToTimeFormat(time);
            binding.include19.tvTimer.setText(getString(R.string.igb2_order_payment_time_tip, timer));
            // The adapter gets the order's goods list and a listener whose callbacks are handled
            // below.
            binding.include21.rlGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            // 商品列表
            binding.include21.rlGoods.setAdapter(new OrderRecordGoodsAdapter(requireActivity(), mOrderInfo.list, new OrderRecordGoodsAdapter.CardCodeSelectedListener() {
                @Override
                public void cardCodeSelected(String cardCode) {
                    // Passes the order id with the chosen card code to the host, and does nothing
                    // when no listener is attached.
                    if (mActionListener != null) {
                        mActionListener.onActionCardCodeSelected(mOrderInfo.orderId, cardCode);
                    }
                }

                @Override
                public void onIconClicked(boolean isCombo, String id, String name) {
                    // entity_flag 1 marks a physical order and opens the physical-goods screen;
                    // any other value opens the regular goods screen. The same flag controls the
                    // delivery block further down.
                    if (mOrderInfo.entity_flag == 1) {
                        PhysicalGoodsA.startActivity(getActivity(), id);
                    } else {
                        IGBGoodsA.startActivity(getActivity(), id);
                    }
                }

                @Override
                public void onGameInfoCheck(List<GameInfoSettingBO> brokenGameInfoList, int screenshotCount, String gameAccount, int gameServerId, String gameAccountName, List<String> imageList) {
                    // Hands all values unchanged to the base fragment's game-info dialog.
                    showGameInfoDialog(brokenGameInfoList, screenshotCount, gameAccount, gameServerId, gameAccountName, imageList);
                }
            }, 1));
            // The sign is computed once from the order currency and reused for the amounts below,
            // including those in the payment-record blocks.
            String currencySign = NumberUtils.formatCurrencySign(mOrderInfo.currency);
            // The remark is set only when it is non-empty; otherwise the layout's default text
            // stays.
            if (mOrderInfo.remark != null && !mOrderInfo.remark.equals("")){
                binding.include21.includeRemark.tvRemark.setText(mOrderInfo.remark);
            }
            // The literal text "null" is rejected as well as a real null. For example, a price of
            // "1234.5" goes through StrForDouble and formatWithComma and is prefixed by the sign
            // and a space in both goods-price views.
            if (mOrderInfo.price != null && !mOrderInfo.price.equals("null")) {
                binding.include21.payOtherLayout.includeGoodsPrice.tvGoodsPrice.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));
                binding.include21.idIncludeGoodsPrice.idTvGoodsPrice.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));
            }
            // The deposit block shows the same price but stays hidden unless a deposit payment
            // record appears below.
            binding.include21.payDepositLayout.includeDepositGoodsPrice.tvDepositGoodsPrice.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));
            // 訂單編號
            binding.include21.includeOrderId.tvOrderId.setText(mOrderInfo.orderId);
            // 創建時間
            binding.include21.includeCreateTime.tvCreateTime.setText(DateUtil.getStringFormData(mOrderInfo.createTimestamp, "yyyy-MM-dd HH:mm:ss"));
            // Each payment record reveals its own block, chosen by paymentType: the deposit text,
            // the points text, or any other value. Several records can therefore show several
            // blocks. With no records, only the plain goods-price row is revealed.
            if (mOrderInfo.goodInfoList != null && mOrderInfo.goodInfoList.size() > 0) {
                for (OrderGoodInfoBO info : mOrderInfo.goodInfoList) {
                    // paymentType is matched against fixed text literals, so it must be non-null
                    // for every record.
                    if (info.paymentType.equals("商城購物定金")) {
                        // 定金
                        binding.include21.payDepositLayout.getRoot().setVisibility(View.VISIBLE);
                        String depositCurrencySign = NumberUtils.formatCurrencySign(info.currency);
                        // The deposit comes from the order, while the fee, channel and paid amount
                        // come from this record.
                        binding.include21.payDepositLayout.includeGoodsDeposit.tvGoodsDeposit.setText(String.format("%s %s", currencySign, mOrderInfo.deposit_amount));
                        // 行政費
                        binding.include21.payDepositLayout.includeDepositAdministrative.tvDepositAdministrativeFee.setText(String.format("%s %s", currencySign, info.taxFee));
                        // 付款渠道
                        binding.include21.payDepositLayout.includeDepositCouponDiscount.tvDepositPaymentChannel.setText(info.paymentName);
                        // 實付金額
                        binding.include21.payDepositLayout.includeDepositActuallyPaid.tvDepositActuallyPaid.setText(String.format("%s %s", depositCurrencySign, info.paidAmt));
                    } else if (info.paymentType.equals("積分兌換")) {
                        // 積分
                        binding.include21.payIgPointLayout.getRoot().setVisibility(View.VISIBLE);
                        // Shows the points used followed by a fixed unit suffix.
                        binding.include21.payIgPointLayout.tvIgPoint.setText(info.usedIntegral + " 枚");
                    } else {
                        // 其他付款方式
                        binding.include21.payOtherLayout.getRoot().setVisibility(View.VISIBLE);
                        NumberUtils.formatCurrencySign(info.currency);
                        // The pending amount uses the same null and "null" guard as the price.
                        if (mOrderInfo.paymentAmount != null && !mOrderInfo.paymentAmount.equals("null")) {
                            binding.include21.payOtherLayout.include30.tvPendingPaid.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.paymentAmount))));
                        }
                        // giftIg is formatted with %d, so it must stay an integer type.
                        binding.include21.payOtherLayout.includeIgGift.tvGiftIg.setText(String.format("%d", mOrderInfo.giftIg));
                        // 跳轉到幫助中心
                        binding.include21.payOtherLayout.includeIgGift.imgQuestion.setOnClickListener(v -> IGBHelpA.startActivity(requireActivity(), "18751"));
                    }
                }
            } else {
                // Reached only when the order has no payment records.
                binding.include21.idIncludeGoodsPrice.getRoot().setVisibility(View.VISIBLE);
            }
            // 聯繫客服
            binding.tvOrderDetailCs.getRoot().setOnClickListener(v -> mActionListener.onActionCS());
            // The order id is read from mOrderInfo when the button is clicked and passed to the
            // host's pay action.
            binding.btnPay.setOnClickListener(v -> mActionListener.onActionPay(mOrderInfo.orderId));
            // The delivery block is shown only for physical orders.
            if (mOrderInfo.entity_flag == 1){
                binding.include21.constraintLayout9.setVisibility(View.VISIBLE);
                // delivery is compared as the strings "1", "2" and "3" (express, pick-up, smart
                // cabinet) and must be non-null. Any other value leaves the method texts
                // unchanged, but the address is still set below.
                if (mOrderInfo.delivery.equals(String.valueOf(1))){
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_express_delivery);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);
                }else if (mOrderInfo.delivery.equals(String.valueOf(2))){
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_pick_up);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_pick_up);
                    // The reserve-time row is revealed only when pre_time is non-empty.
                    if (mOrderInfo.pre_time != null && !mOrderInfo.pre_time.equals("")){
                        binding.include21.includeDeliveryReserveTime.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryReserveTime.tvDeliveryReserveTime.setText(mOrderInfo.pre_time);
                    }
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb2_physical_goods_self_pick_up_store);
                }else if (mOrderInfo.delivery.equals(String.valueOf(3))){
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_smart_cabinet);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);
                    // The service address and service time rows are each revealed only when their
                    // value is non-empty.
                    if (mOrderInfo.service_name != null && !mOrderInfo.service_name.equals("")){
                        binding.include21.includeDeliveryServiceAddress.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryServiceAddress.tvDeliveryServiceAddress.setText(mOrderInfo.service_name);
                    }
                    if (mOrderInfo.service_time != null && !mOrderInfo.service_time.equals("")){
                        binding.include21.includeDeliveryServiceTime.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryServiceTime.tvDeliveryServiceTime.setText(mOrderInfo.service_time);
                    }
                }
                // The address text is set for every delivery value.
                binding.include21.includeDeliveryAddress.tvDeliveryAddress.setText(mOrderInfo.delivery_add);
            }else {
                // For non-physical orders the whole delivery block is hidden.
                binding.include21.constraintLayout9.setVisibility(View.GONE);
            }
        }
    }
}
