/*
 * Shows the detail screen of an order that is waiting for delivery. newInstance stores an
 * OrderInfoBO in the fragment arguments, and onActivityCreated reads it back into mOrderInfo and
 * fills the view binding. It sets the status, the goods list and, for physical orders only, the
 * delivery section, followed by the prices, order id and times. It then walks goodInfoList and
 * reveals one payment layout for each payment record type. The adapter callbacks and the buy-again
 * button read mOrderInfo later, so they use the order that was loaded here.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.be_delivered_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderDetailFragmentBeDeliveredOrderBinding;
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
 * The generic arguments tie BaseOrderDetailFragment to this screen's presenter and binding types;
 * getViewBinding and createPresenter supply them.
 */
public class BeDeliveredOrderF
        extends BaseOrderDetailFragment<BeDeliveredOrderP, Igb2OrderDetailFragmentBeDeliveredOrderBinding>
        implements BeDeliveredOrderC.V {

    /**
     * The "order_info" key must match the one read in onActivityCreated, or the screen stays
     * unfilled.
     */
    public static BeDeliveredOrderF newInstance(OrderInfoBO bo){
        BeDeliveredOrderF f = new BeDeliveredOrderF();
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_info", bo);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Assigned only in onActivityCreated when arguments exist; the goods adapter, the icon
     * callback and the buy-again listener all read it afterwards.
     */
    private OrderInfoBO mOrderInfo;

    /**
     * Left empty; all view population happens in onActivityCreated once the order has been read
     * from the arguments.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle arguments = getArguments();
        // Without arguments nothing below runs, and every view keeps its layout defaults.
        if (arguments != null){
            mOrderInfo = arguments.getParcelable("order_info");

            binding.include19.tvOrderStatus.setText(R.string.igb_order_record_status_be_delivered);

            binding.include21.rlGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter gets the order's item list; selecting a card code does nothing on this
            // screen, so its callback body is empty.
            binding.include21.rlGoods.setAdapter(new OrderRecordGoodsAdapter(requireActivity(), mOrderInfo.list, new OrderRecordGoodsAdapter.CardCodeSelectedListener() {
                @Override
                public void cardCodeSelected(String cardCodeNo) {

                }

                // Chooses the target page from the order-level entity_flag, not from the
                // isPhysical argument, so every item in one order opens the same kind of goods
                // page.
                @Override
                public void onIconClicked(boolean isPhysical, String iSwitch, String mGameCode) {
                    // entity_flag 1 = physical goods
                    if (mOrderInfo.entity_flag == 1) {
                        PhysicalGoodsA.startActivity(getActivity(), iSwitch);
                    } else {
                        IGBGoodsA.startActivity(getActivity(), iSwitch);
                    }
                }

                // Passes all arguments unchanged to the base fragment's showGameInfoDialog.
                @Override
                public void onGameInfoCheck(List<GameInfoSettingBO> mGameInfoSettingList, int position, String iSwitch, int mQTY,String goodsName, List<String> previousInputWinnerNumbers) {
                    showGameInfoDialog(mGameInfoSettingList, position, iSwitch, mQTY, goodsName, previousInputWinnerNumbers);
                }
            }, 2));

            // The delivery block is shown only for physical orders (entity_flag 1) and hidden for
            // all others.
            if (mOrderInfo.entity_flag == 1){
                binding.include21.constraintLayout9.setVisibility(View.VISIBLE);

                // delivery: 1 = express, 2 = pick up, 3 = smart cabinet
                if (mOrderInfo.delivery.equals(String.valueOf(1))){
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_express_delivery);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);

                } else if (mOrderInfo.delivery.equals(String.valueOf(2))) {
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_pick_up);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_pick_up);

                    // The reserve-time row becomes visible only for a non-empty pre_time;
                    // otherwise its visibility is left as the layout sets it.
                    if (mOrderInfo.pre_time != null && !mOrderInfo.pre_time.equals("")){
                        binding.include21.includeDeliveryReserveTime.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryReserveTime.tvDeliveryReserveTime.setText(mOrderInfo.pre_time);
                    }

                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb2_physical_goods_self_pick_up_store);

                } else if (mOrderInfo.delivery.equals(String.valueOf(3))) {
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_smart_cabinet);
                    // The smart cabinet option reuses the express-delivery icon and address label.
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);

                    // The service address and service time rows are each shown only when their own
                    // value is non-empty.
                    if (mOrderInfo.service_name != null && !mOrderInfo.service_name.equals("")){
                        binding.include21.includeDeliveryServiceAddress.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryServiceAddress.tvDeliveryServiceAddress.setText(mOrderInfo.service_name);
                    }

                    if (mOrderInfo.service_time !=null && !mOrderInfo.service_time.equals("")) {
                        binding.include21.includeDeliveryServiceTime.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryServiceTime.tvDeliveryServiceTime.setText(mOrderInfo.service_time);
                    }
                }

                // Runs for every delivery value inside the physical branch.
                binding.include21.includeDeliveryAddress.tvDeliveryAddress.setText(mOrderInfo.delivery_add);
            }else {
                binding.include21.constraintLayout9.setVisibility(View.GONE);
            }

            // The symbol is computed once from the order currency and used as the prefix for most
            // amounts; only the actually-paid rows use the payment record's own currency.
            String currency = NumberUtils.formatCurrencySign(mOrderInfo.currency);

            // 備註
            if (mOrderInfo.remark != null && !mOrderInfo.remark.equals("")){
                // An empty or null remark leaves the layout's default text.
                binding.include21.includeRemark.tvRemark.setText(mOrderInfo.remark);
            }

            // 商品價格
            binding.include21.payOtherLayout.includeGoodsPrice.tvGoodsPrice
                    .setText(String.format("%s %s",
                            currency,
                            AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));

            // The same price is also written into the deposit layout, because which layout becomes
            // visible is only decided by the payment-record loop below.
            binding.include21.payDepositLayout.includeDepositGoodsPrice.tvDepositGoodsPrice
                    .setText(String.format("%s %s",
                            currency,
                            AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));

            // 訂單編號
            binding.include21.includeOrderId.tvOrderId.setText(mOrderInfo.orderId);
            // 訂單成立時間
            binding.include21.includeCreateTime.tvCreateTime.setText(
                    DateUtil.getStringFormData(mOrderInfo.createTimestamp, "yyyy-MM-dd HH:mm:ss"));
            // 付款時間
            binding.include21.includePaymentTime.tvPaymentTime.setText(
                    DateUtil.getStringFormData(mOrderInfo.payTimestamp, "yyyy-MM-dd HH:mm:ss"));

            // Both actions go to mActionListener; buy-again passes the order's item list.
            binding.tvOrderDetailCs.getRoot().setOnClickListener(view -> mActionListener.onActionCS());
            binding.btnOrderDetailBuyAgain.setOnClickListener(view -> mActionListener.onActionBuyAgain(mOrderInfo.list));

            // Each record reveals the layout for its paymentType, and the loop only ever sets
            // VISIBLE, so an order with deposit and balance records shows both layouts.
            for (OrderGoodInfoBO bo: mOrderInfo.goodInfoList){
                // paymentType is matched against fixed labels for a mall deposit, a mall balance
                // payment and a points exchange; any other value falls through to the general
                // layout.
                if (bo.paymentType.equals("商城購物定金")){
                    // Used only for the paid-deposit row; the deposit and fee rows use the
                    // order-level currency.
                    String currency2 = NumberUtils.formatCurrencySign(bo.currency);
                    // 定金專屬支付方式
                    binding.include21.payDepositLayout.getRoot().setVisibility(View.VISIBLE);
                    // 商品訂金
                    binding.include21.payDepositLayout.includeGoodsDeposit.tvGoodsDeposit
                            .setText(String.format("%s %s",
                                    currency,
                                    mOrderInfo.deposit_amount));
                    // 手續費
                    binding.include21.payDepositLayout.includeDepositAdministrative.tvDepositAdministrativeFee
                            .setText(String.format("%s %s",
                                    currency,
                                    bo.taxFee));
                    // 定金支付方式
                    binding.include21.payDepositLayout.includeDepositCouponDiscount.tvDepositPaymentChannel
                            .setText(bo.paymentName);
                    // 實付定金
                    binding.include21.payDepositLayout.includeDepositActuallyPaid.tvDepositActuallyPaid
                            .setText(String.format("%s %s", currency2, bo.paidAmt));

                }else if (bo.paymentType.equals("商城購物尾款")){
                    String currency2 = NumberUtils.formatCurrencySign(bo.currency);
                    // 尾款專屬支付方式
                    binding.include21.payBalancePaymentLayout.getRoot().setVisibility(View.VISIBLE);

                    // The balance is the total price minus the deposit, printed as a raw double: a
                    // price of "1500" with deposit_amount 500 shows as "1000.0", with no comma
                    // formatting.
                    double Price = Double.parseDouble(mOrderInfo.price) - mOrderInfo.deposit_amount;
                    // 商品尾款
                    binding.include21.payBalancePaymentLayout.includeBalancePayment.tvBalancePayment
                            .setText(String.format("%s %s",
                                    currency,
                                    Price));
                    // 尾款支付方式
                    binding.include21.payBalancePaymentLayout.includeBalancePaymentCouponDiscount.tvBalancePaymentChannel
                            .setText(bo.paymentName);
                    // 手續費
                    binding.include21.payBalancePaymentLayout.includeBalancePaymentAdministrative.tvBalancePaymentAdministrativeFee
                            .setText(String.format("%s %s",
                                    currency,
                                    bo.taxFee));
                    // 實付金額
                    binding.include21.payBalancePaymentLayout.includeBalancePaymentActuallyPaid.tvBalancePaymentActuallyPaid
                            .setText((String.format("%s %s", currency2, bo.paidAmt)));
                    // 運費
                    binding.include21.payBalancePaymentLayout.includeDeliveryPrice.tvDeliveryPrice
                            .setText(String.format("%s %s",
                                    currency,
                                    mOrderInfo.freight_amt));

                }else if (bo.paymentType.equals("積分兌換")){
                    // 積分兌換專屬支付方式
                    binding.include21.payIgPointLayout.getRoot().setVisibility(View.VISIBLE);

                    // Shows the number of points used, followed by the counting unit.
                    binding.include21.payIgPointLayout.tvIgPoint
                            .setText(bo.usedIntegral + " 枚");

                }else {
                    NumberUtils.formatCurrencySign(bo.currency);
                    // The general layout is filled from order-level fields such as paymentName and
                    // paymentAmount, not from the record's own fields.
                    binding.include21.payOtherLayout.getRoot().setVisibility(View.VISIBLE);

                    // 贈送IG
                    binding.include21.payOtherLayout.includeIgGift.tvGiftIg
                            .setText(String.format("%s",
                                    AmountUtils.formatWithComma(mOrderInfo.giftIg)));

                    // 付款方式
                    binding.include21.payOtherLayout.includePaymentType.tvPaymentChannel
                            .setText(mOrderInfo.paymentName);

                    // 費用
                    binding.include21.payOtherLayout.includeAdministrativeFee.tvAdministrativeFee
                            .setText(String.format("%s %s",
                                    currency,
                                    AmountUtils.formatWithComma(mOrderInfo.administrativeFee)));

                    // IG幣折抵
                    binding.include21.payOtherLayout.includeIgDiscount.tvDiscountPrice
                            .setText(String.format("- %s %s",
                                    currency,
                                    AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountPriceWithIG))));

                    // 實付金額
                    binding.include21.payOtherLayout.includeActuallyPaid.tvActuallyPaid
                            .setText(String.format("%s %s",
                                    currency,
                                    AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.paymentAmount))));

                    // 說明
                    binding.include21.payOtherLayout.includeIgGift.imgQuestion.setOnClickListener(view -> IGBHelpA.startActivity(requireActivity(), "18751"));

                    // The IG-coin discount row appears only when the channel is "igbpoint" and
                    // discountIG parses to more than zero.
                    if ("igbpoint".equals(mOrderInfo.paymentChannel)
                            && mOrderInfo.discountIG != null
                            && Double.parseDouble(mOrderInfo.discountIG) > 0){
                        binding.include21.payOtherLayout.includeIgDiscount.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.payOtherLayout.includeIgDiscount.tvDiscountIg
                                .setText(String.format("（%s IG幣）",
                                        mOrderInfo.discountIG));
                        // This replaces the comma-formatted discount set earlier with the raw
                        // discountPriceWithIG string.
                        binding.include21.payOtherLayout.includeIgDiscount.tvDiscountPrice
                                .setText(String.format("- %s %s",
                                        currency,
                                        mOrderInfo.discountPriceWithIG));
                    }

                    // The coupon row is shown only when the coupon discount parses to more than
                    // zero, and it is comma-formatted like the other amounts.
                    if (mOrderInfo.discountAmtWithCoupon != null
                            && Double.parseDouble(mOrderInfo.discountAmtWithCoupon) > 0){
                        binding.include21.payOtherLayout.includeCouponDiscount.getRoot().setVisibility(View.VISIBLE);

                        binding.include21.payOtherLayout.includeCouponDiscount.tvDiscountCoupon
                                .setText(String.format("- %s %s",
                                        currency,
                                        AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountAmtWithCoupon))));
                    }

                }
            }


        }
    }

    @Override
    protected Igb2OrderDetailFragmentBeDeliveredOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the view is not added to the container here; the caller receives the
        // unattached root.
        return Igb2OrderDetailFragmentBeDeliveredOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected BeDeliveredOrderP createPresenter() {
        // Gives the presenter this fragment as its view.
        return new BeDeliveredOrderP(this);
    }
}
