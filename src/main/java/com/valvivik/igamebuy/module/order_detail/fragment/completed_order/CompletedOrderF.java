/*
 * Shows a finished order's details from an OrderInfoBO passed through the fragment arguments.
 * newInstance parcels the order under "order_info", and onActivityCreated reads it back and fills
 * the bound layout in one pass: status, goods list, delivery block, amounts, timestamps and
 * buttons. User actions (card-code selection, customer service, receipt, buy again) go to
 * mActionListener, which is null-checked at each call. The payment section is picked per entry of
 * goodInfoList by its paymentType, so one order can show several payment layouts at once. The
 * presenter is built in createPresenter and has no logic of its own.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.completed_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderDetailFragmentCompletedBinding;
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

public class CompletedOrderF extends BaseOrderDetailFragment<CompletedOrderP, Igb2OrderDetailFragmentCompletedBinding> implements CompletedOrderC.V {
    /**
     * Set only in onActivityCreated when arguments exist; the goods and button listeners read it
     * later, so it stays null if the fragment has no arguments.
     */
    public OrderInfoBO mOrderInfo;

    /**
     * Stores the order as a Parcelable under "order_info". A fragment created any other way has no
     * arguments, and onActivityCreated then fills nothing.
     */
    public static CompletedOrderF newInstance(OrderInfoBO orderInfoBO) {
        CompletedOrderF fragment = new CompletedOrderF();
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_info", orderInfoBO);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty; all view setup happens in onActivityCreated.
     */
    @Override
    public void initView(View view) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no view is filled and the layout keeps its defaults.
        if (bundle != null) {

            // Read with the key newInstance used. The code below dereferences it with no null
            // check, so a bundle lacking this key throws.
            mOrderInfo = bundle.getParcelable("order_info");

            //訂單狀態
            binding.include19.tvOrderStatus.setText(R.string.igb_order_record_status_completed);

            //商品
            binding.include21.rlGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter gets the order's item list and a callback object; the final argument 3
            // is passed to OrderRecordGoodsAdapter as-is.
            binding.include21.rlGoods.setAdapter(new OrderRecordGoodsAdapter(getActivity(), mOrderInfo.list,
                    new OrderRecordGoodsAdapter.CardCodeSelectedListener() {

                        @Override
                        public void cardCodeSelected(String cardCode) {
                            // Forwards the chosen code with this order's id; nothing happens while
                            // no listener is attached.
                            if (mActionListener != null) {
                                mActionListener.onActionCardCodeSelected(mOrderInfo.orderId, cardCode);
                            }
                        }

                        // Opens a detail screen for goodsId: entity_flag 1 picks PhysicalGoodsA,
                        // any other value IGBGoodsA. isCard and isGameDP are not used.
                        @Override
                        public void onIconClicked(boolean isCard, String goodsId, String isGameDP) {
                            // 判斷實體 or 數位
                            if (mOrderInfo.entity_flag == 1) {
                                PhysicalGoodsA.startActivity(getActivity(), goodsId);
                            } else {
                                IGBGoodsA.startActivity(getActivity(), goodsId);
                            }
                        }

                        @Override
                        public void onGameInfoCheck(List<GameInfoSettingBO> gameInfoSettingList, int isDigitalGoods,
                                                    String goodsId, int currentAmount, String orderId,
                                                    List<String> goodsOptionsId) {
                            // Hands every argument unchanged to the base fragment's dialog helper.
                            showGameInfoDialog(gameInfoSettingList, isDigitalGoods, goodsId, currentAmount, orderId,
                                    goodsOptionsId);
                        }
                    }, 3));

            //配送
            //判斷是否為實體商品，或是數位商品
            if (mOrderInfo.entity_flag == 1) {

                //顯示配送view
                binding.include21.constraintLayout9.setVisibility(View.VISIBLE);

                //判斷配送方式
                if (mOrderInfo.delivery.equals(String.valueOf(1))) {
                    // delivery is a string code compared with "1", "2" and "3"; it must be
                    // non-null for physical orders or equals throws. Any other code leaves the way
                    // text, icon and address title untouched, but the address itself is still
                    // filled after the branches. Code "1" is express delivery with a
                    // recipient-address title.
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_express_delivery);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);

                    //收件地址
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);
                } else if(mOrderInfo.delivery.equals(String.valueOf(2))){
                    // Code "2" is pick-up: the reserved-time row appears only for a non-empty
                    // pre_time, and the address title names the pickup store.
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_pick_up);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_pick_up);

                    // 才有預定取貨時間
                    if (mOrderInfo.pre_time != null && !mOrderInfo.pre_time.equals("")) {
                        // Only made visible here; with a null or empty pre_time the row keeps its
                        // layout visibility.
                        binding.include21.includeDeliveryReserveTime.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryReserveTime.tvDeliveryReserveTime.setText(mOrderInfo.pre_time);
                    }

                    //取貨地點
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb2_physical_goods_self_pick_up_store);
                } else if(mOrderInfo.delivery.equals(String.valueOf(3))){

                    // Code "3" reuses the express icon and recipient-address title, then shows the
                    // service name and service time rows only for non-empty values.
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_smart_cabinet);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);

                    //收件地址
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);

                    // 才有服務名稱
                    if (mOrderInfo.service_name != null && !mOrderInfo.service_name.equals("")) {
                        binding.include21.includeDeliveryServiceAddress.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryServiceAddress.tvDeliveryServiceAddress.setText(mOrderInfo.service_name);
                    }

                    // 才有服務時間
                    if (mOrderInfo.service_time != null && !mOrderInfo.service_time.equals("")) {
                        binding.include21.includeDeliveryServiceTime.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryServiceTime.tvDeliveryServiceTime.setText(mOrderInfo.service_time);
                    }

                }

                //地址
                binding.include21.includeDeliveryAddress.tvDeliveryAddress.setText(mOrderInfo.delivery_add);
            } else {
                // Non-physical orders hide the whole delivery block.
                binding.include21.constraintLayout9.setVisibility(View.GONE);
            }

            //幣別符號
            final String goodsCurrency = NumberUtils.formatCurrencySign(mOrderInfo.currency);

            //用戶備註
            if (mOrderInfo.remark != null && !mOrderInfo.remark.isEmpty()) {
                // Written only when non-empty, so the view otherwise keeps its layout text.
                binding.include21.includeRemark.tvRemark.setText(mOrderInfo.remark);
            }

            //付款方式
            //商品金額
            binding.include21.payOtherLayout
                    .includeGoodsPrice.tvGoodsPrice.setText(String.format("%s %s", goodsCurrency,
                            AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));

            //贈送IG
            binding.include21
                    .payOtherLayout.includeIgGift.tvGiftIg.setText(String.format("%s", AmountUtils.formatWithComma(mOrderInfo.giftIg)));

            //付款方式
            binding.include21
                    .payOtherLayout.includePaymentType.tvPaymentChannel.setText(mOrderInfo.paymentName);

            //手續費
            binding.include21
                    .payOtherLayout.includeAdministrativeFee.tvAdministrativeFee.setText(String.format("%s %s", goodsCurrency,
                            AmountUtils.formatWithComma(mOrderInfo.administrativeFee)));

            //實付款
            binding.include21
                    .payOtherLayout.includeActuallyPaid.tvActuallyPaid.setText(String.format("%s %s", goodsCurrency,
                            AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.paymentAmount))));

            //定金區商品金額
            binding.include21
                    .payDepositLayout.includeDepositGoodsPrice.tvDepositGoodsPrice.setText(String.format("%s %s",  goodsCurrency,
                            AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));

            //訂單編號
            binding.include21.includeOrderId.tvOrderId.setText(mOrderInfo.orderId);

            //訂單成立時間
            binding.include21.includeCreateTime.tvCreateTime.setText(DateUtil.getStringFormData(mOrderInfo.createTimestamp, "yyyy-MM-dd HH:mm:ss"));

            //付款時間
            binding.include21.includePaymentTime.tvPaymentTime.setText(DateUtil.getStringFormData(mOrderInfo.payTimestamp, "yyyy-MM-dd HH:mm:ss"));

            //完成時間
            binding.include21.include29.tvCompleteTime.setText(DateUtil.getStringFormData(mOrderInfo.sendTimeStamp, "yyyy-MM-dd HH:mm:ss"));

            //客服按鈕
            binding.tvOrderDetailCs.getRoot().setOnClickListener(view -> {
                // The customer-service tap is forwarded only while a listener is attached.
                if (mActionListener != null) {
                    mActionListener.onActionCS();
                }
            });

            //其餘介面元件可視性與賦值
            for (OrderGoodInfoBO bo: mOrderInfo.goodInfoList) {
                // Each payment record picks one branch by exact match of its paymentType text:
                // deposit, balance, point exchange, or anything else; a null paymentType throws.
                // Records that share a branch write the same views, so the last one wins. Deposit
                // amounts are printed raw with %s, and only the paid amount uses the record's own
                // currency sign; the other rows use the order's. The point branch prints
                // usedIntegral followed by a unit suffix.
                if (bo.paymentType.equals("商城購物定金")) {
                    //參數賦值
                    String depositCurrency = NumberUtils.formatCurrencySign(bo.currency);

                    //元件可視性
                    binding.include21.payDepositLayout.getRoot().setVisibility(View.VISIBLE);

                    //訂金
                    binding.include21.payDepositLayout.includeGoodsDeposit.tvGoodsDeposit.setText(
                            String.format("%s %s", goodsCurrency, mOrderInfo.deposit_amount));

                    //手續費
                    binding.include21.payDepositLayout.includeDepositAdministrative.tvDepositAdministrativeFee.setText(
                            String.format("%s %s", goodsCurrency, bo.taxFee));

                    //付款方式
                    binding.include21.payDepositLayout.includeDepositCouponDiscount.tvDepositPaymentChannel.setText(bo.paymentName);

                    //實付款
                    binding.include21.payDepositLayout.includeDepositActuallyPaid.tvDepositActuallyPaid.setText(
                            String.format("%s %s", depositCurrency, bo.paidAmt));
                } else if(bo.paymentType.equals("商城購物尾款")) {
                    //參數賦值
                    String balanceCurrency = NumberUtils.formatCurrencySign(bo.currency);

                    //元件可視性
                    binding.include21.payBalancePaymentLayout.getRoot().setVisibility(View.VISIBLE);

                    // price must parse as a number here or parseDouble throws.
                    double balancePrice = Double.parseDouble(mOrderInfo.price);
                    double depositAmount = mOrderInfo.deposit_amount;
                    // Balance is order price minus deposit: price "1500" and deposit 300 give
                    // 1200.0, and %s prints the double with its ".0".
                    double balancePayment = balancePrice - depositAmount;

                    //尾款
                    binding.include21.payBalancePaymentLayout.includeBalancePayment.tvBalancePayment.setText(
                            String.format("%s %s", goodsCurrency, balancePayment));

                    //付款方式
                    binding.include21.payBalancePaymentLayout.includeBalancePaymentCouponDiscount.tvBalancePaymentChannel.setText(bo.paymentName);

                    //手續費
                    binding.include21.payBalancePaymentLayout.includeBalancePaymentAdministrative.tvBalancePaymentAdministrativeFee.setText(
                            String.format("%s %s", goodsCurrency, bo.taxFee));

                    //實付款
                    binding.include21.payBalancePaymentLayout.includeBalancePaymentActuallyPaid.tvBalancePaymentActuallyPaid.setText(
                            String.format("%s %s", balanceCurrency, bo.paidAmt));

                    //運費
                    binding.include21.payBalancePaymentLayout.includeDeliveryPrice.tvDeliveryPrice.setText(
                            String.format("%s %s", goodsCurrency, mOrderInfo.freight_amt));
                }
                else if(bo.paymentType.equals("積分兌換")) {

                    //元件可視性
                    binding.include21.payIgPointLayout.getRoot().setVisibility(View.VISIBLE);

                    //積分兌換
                    binding.include21.payIgPointLayout.tvIgPoint.setText(bo.usedIntegral + " 枚");
                } else {
                    //參數賦值
                    String totalCurrency = NumberUtils.formatCurrencySign(bo.currency);

                    //其餘可視性
                    binding.include21.payOtherLayout.getRoot().setVisibility(View.VISIBLE);

                    //得到IG
                    binding.include21.payOtherLayout.includeIgGift.tvGiftIg.setText(
                            String.format("%d", mOrderInfo.giftIg));

                    //付款方式
                    binding.include21.payOtherLayout.includePaymentType.tvPaymentChannel.setText(mOrderInfo.paymentName);

                    //手續費
                    binding.include21.payOtherLayout.includeAdministrativeFee.tvAdministrativeFee.setText(
                            String.format("%s %s", goodsCurrency, mOrderInfo.administrativeFee));

                    //IG優惠
                    binding.include21.payOtherLayout.includeIgDiscount.tvDiscountPrice.setText(
                            String.format("- %s %s", goodsCurrency, mOrderInfo.discountPriceWithIG));

                    //實付款
                    binding.include21.payOtherLayout.includeActuallyPaid.tvActuallyPaid.setText(
                            String.format("%s %s", totalCurrency, mOrderInfo.paymentAmount));

                    //贈送IG說明
                    binding.include21.payOtherLayout.includeIgGift.imgQuestion.setOnClickListener(view -> IGBHelpA.startActivity(requireActivity(),"18751"));

                    //發票按鈕
                    if(mOrderInfo.isShowReceipt){
                        // The receipt button is wired only when isShowReceipt is set and hidden
                        // otherwise. This and the buy-again setup live only in the fallback
                        // branch, so an order whose records are all deposit, balance or point
                        // exchange leaves both buttons at their layout defaults. This branch also
                        // rewrites the gift, fee and paid texts set earlier, now without comma
                        // formatting.
                        binding.btnOrderDetailReceipt.setOnClickListener(view -> {
                            if(mActionListener != null) {
                                mActionListener.onActionReceipt(mOrderInfo);
                            }
                        });
                    } else {
                        binding.btnOrderDetailReceipt.setVisibility(View.GONE);
                    }

                    //再次訂購
                    if (mOrderInfo.dynamicItemGameFlag == 1) {
                        // dynamicItemGameFlag 1 hides buy-again; any other value shows it and
                        // passes the order's item list to the listener on tap.
                        binding.btnOrderDetailBuyAgain.setVisibility(View.GONE);
                    } else {
                        binding.btnOrderDetailBuyAgain.setVisibility(View.VISIBLE);
                        binding.btnOrderDetailBuyAgain.setOnClickListener(view -> {
                            if (mActionListener != null) {
                                mActionListener.onActionBuyAgain(mOrderInfo.list);
                            }
                        });
                    }

                    // Only for payment channel "igbpoint" with a positive discountIG; discountIG
                    // must parse as a number. The discount text written unformatted above is
                    // rewritten here with comma formatting.
                    if ("igbpoint".equals(mOrderInfo.paymentChannel) && mOrderInfo.discountIG != null && Double.parseDouble(mOrderInfo.discountIG) > 0) {
                        // Only made visible here; other orders keep the row's layout visibility.
                        binding.include21.payOtherLayout.includeIgDiscount.getRoot().setVisibility(View.VISIBLE);

                        //折抵IG數量
                        binding.include21.payOtherLayout.includeIgDiscount.tvDiscountIg.setText(
                                String.format("（%s IG幣）", AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountIG))));

                        //IG優惠
                        binding.include21.payOtherLayout.includeIgDiscount.tvDiscountPrice.setText(
                                String.format("- %s %s", goodsCurrency, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountPriceWithIG))));


                    }

                    // The coupon row appears only for a positive amount, so "0" keeps it hidden; a
                    // non-numeric string makes parseDouble throw.
                    if (mOrderInfo.discountAmtWithCoupon != null && Double.parseDouble(mOrderInfo.discountAmtWithCoupon) > 0) {
                        binding.include21.payOtherLayout.includeCouponDiscount.getRoot().setVisibility(View.VISIBLE);

                        binding.include21.payOtherLayout.includeCouponDiscount.tvDiscountCoupon.setText(String.format("- %s %s", goodsCurrency, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountAmtWithCoupon))));
                    }
                }
            }
        }
    }

    /**
     * Inflated with attachToParent false, since the fragment framework attaches the returned root
     * to the container.
     */
    @Override
    protected Igb2OrderDetailFragmentCompletedBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb2OrderDetailFragmentCompletedBinding.inflate(inflater, container, false);
    }

    @Override
    protected CompletedOrderP createPresenter() {
        // The presenter gets this fragment as its view.
        return new CompletedOrderP(this);
    }
}
