/*
 * Fills a read-only order detail screen from one order object handed in through the fragment
 * arguments. newInstance stores the order in a Bundle, and onActivityCreated reads it back and
 * writes every field into the view binding: status, goods list, a delivery block for physical
 * orders, ids and timestamps, then one payment breakdown per payment entry. Taps on goods icons,
 * the game-info check and customer service are routed out to other screens or to inherited
 * helpers. The presenter is created through createPresenter, but nothing in this class calls it.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.pick_up_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderDetailFragmentPickUpBinding;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.help_information.IGBHelpA;
import com.valvivik.igamebuy.module.order_detail.bo.OrderGoodInfoBO;
import com.valvivik.igamebuy.module.order_detail.bo.OrderInfoBO;
import com.valvivik.igamebuy.module.order_detail.fragment.BaseOrderDetailFragment;
import com.valvivik.igamebuy.module.order_record.adapter.OrderRecordGoodsAdapter;
import com.valvivik.igamebuy.module.physical_goods.PhysicalGoodsA;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.util.List;

public class PickUpOrderF extends BaseOrderDetailFragment<PickUpOrderP, Igb2OrderDetailFragmentPickUpBinding> implements PickUpOrderC.V {

    /**
     * Set only in onActivityCreated and stays null if no arguments exist; every later read in that
     * method assumes it is non-null.
     */
    private OrderInfoBO mOrderInfo;

    /**
     * Use this instead of the constructor: the order travels under the key "order_info", the same
     * key onActivityCreated reads, so changing one side alone leaves the order unread.
     */
    public static PickUpOrderF newInstance(OrderInfoBO orderInfo) {
        PickUpOrderF fragment = new PickUpOrderF();
        Bundle args = new Bundle();
        args.putParcelable("order_info", orderInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the method returns before touching any view, so the screen stays
        // unfilled and mOrderInfo stays null.
        if (arguments == null) {
            return;
        }
        mOrderInfo = (OrderInfoBO) arguments.getParcelable("order_info");
        //訂單狀態
        binding.include19.tvOrderStatus.setText(R.string.igb_order_record_status_get_goods);

        binding.include21.rlGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // Card-code selection is ignored. An icon tap opens the physical-goods page when the
        // order's entity_flag is 1 and the regular goods page otherwise. The game-info check
        // passes its arguments unchanged to the inherited dialog.
        binding.include21.rlGoods.setAdapter(new OrderRecordGoodsAdapter(requireActivity(), mOrderInfo.list, new OrderRecordGoodsAdapter.CardCodeSelectedListener() {
            @Override
            public void cardCodeSelected(String cardCode) {
            }

            @Override
            public void onIconClicked(boolean varietyOfGoods, String goodsId, String orderId) {
                if (mOrderInfo.entity_flag == 1) {
                    PhysicalGoodsA.startActivity(getActivity(), goodsId);
                } else {
                    IGBGoodsA.startActivity(getActivity(), goodsId);
                }
            }

            @Override
            public void onGameInfoCheck(List<GameInfoSettingBO> list, int varietyOfGoods, String goodsId, int orderId, String cardCode, List<String> codeOfCards) {
                showGameInfoDialog(list, varietyOfGoods, goodsId, orderId, cardCode, codeOfCards);
            }
        }, 5));
        // An entity_flag of 1 shows the delivery block and any other value hides it. Inside the
        // block, delivery is compared as a string to "1", "2" and "3", so it must be non-null
        // here. Any other value sets no delivery-way text or icon but still fills the address at
        // the end.
        if (mOrderInfo.entity_flag == 1) {
            binding.include21.constraintLayout9.setVisibility(View.VISIBLE);
            if (mOrderInfo.delivery.equals(String.valueOf(1))) {
                //快遞
                binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_express_delivery);
                binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);
                binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);
            } else if (mOrderInfo.delivery.equals(String.valueOf(2))) {
                //自取門市
                binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_pick_up);
                binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_pick_up);
                // The optional rows (reserve time here, and service name and time below) become
                // visible only for non-null, non-empty text. This method never hides them.
                if (mOrderInfo.pre_time != null && !mOrderInfo.pre_time.equals("")) {
                    binding.include21.includeDeliveryReserveTime.getRoot().setVisibility(View.VISIBLE);
                    binding.include21.includeDeliveryReserveTime.tvDeliveryReserveTime.setText(mOrderInfo.pre_time);
                }
                binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb2_physical_goods_self_pick_up_store);
            } else if (mOrderInfo.delivery.equals(String.valueOf(3))) {
                //智能櫃
                binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_smart_cabinet);
                binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);
                binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);
                if (mOrderInfo.service_name != null && !mOrderInfo.service_name.equals("")) {
                    binding.include21.includeDeliveryServiceAddress.getRoot().setVisibility(View.VISIBLE);
                    binding.include21.includeDeliveryServiceAddress.tvDeliveryServiceAddress.setText(mOrderInfo.service_name);
                }
                if (mOrderInfo.service_time != null && !mOrderInfo.service_time.equals("")) {
                    binding.include21.includeDeliveryServiceTime.getRoot().setVisibility(View.VISIBLE);
                    binding.include21.includeDeliveryServiceTime.tvDeliveryServiceTime.setText(mOrderInfo.service_time);
                }
            }
            binding.include21.includeDeliveryAddress.tvDeliveryAddress.setText(mOrderInfo.delivery_add);
        } else {
            binding.include21.constraintLayout9.setVisibility(View.GONE);
        }
        // This sign comes from the order's currency and is used for most amounts. The
        // actually-paid rows below instead use each payment entry's own currency.
        final String currencySign = NumberUtils.formatCurrencySign(mOrderInfo.currency);
        // A null or empty remark leaves the remark text as the layout defines it.
        if (mOrderInfo.remark != null && !mOrderInfo.remark.equals("")) {
            binding.include21.includeRemark.tvRemark.setText(mOrderInfo.remark);
        }
        binding.include21.payOtherLayout.includeGoodsPrice.tvGoodsPrice.setText(String.format("%s %s", currencySign, mOrderInfo.price));
        binding.include21.payDepositLayout.includeDepositGoodsPrice.tvDepositGoodsPrice.setText(String.format("%s %s", currencySign, mOrderInfo.price));
        binding.include21.includeOrderId.tvOrderId.setText(mOrderInfo.orderId);
        binding.include21.includeCreateTime.tvCreateTime.setText(DateUtil.getStringFormData(mOrderInfo.createTimestamp, "yyyy-MM-dd HH:mm:ss"));
        binding.include21.includePaymentTime.tvPaymentTime.setText(DateUtil.getStringFormData(mOrderInfo.payTimestamp, "yyyy-MM-dd HH:mm:ss"));
        // A tap on customer service is forwarded to the inherited action listener.
        binding.tvOrderDetailCs.getRoot().setOnClickListener(v -> mActionListener.onActionCS());
        // Each payment entry picks one breakdown layout by its exact paymentType text, so entries
        // of different types can show several layouts at once. A second entry of the same type
        // overwrites the first one's values in that layout. An empty list shows no breakdown.
        for (OrderGoodInfoBO orderGoodInfoBO : mOrderInfo.goodInfoList) {
            if (orderGoodInfoBO.paymentType.equals("商城購物定金")) {
                //商城購物定金
                final String currencySign1 = NumberUtils.formatCurrencySign(orderGoodInfoBO.currency);
                binding.include21.payDepositLayout.getRoot().setVisibility(View.VISIBLE);
                // The deposit shown is the order-level deposit_amount, not a value from the entry.
                binding.include21.payDepositLayout.includeGoodsDeposit.tvGoodsDeposit.setText(String.format("%s %s", currencySign, mOrderInfo.deposit_amount));
                binding.include21.payDepositLayout.includeDepositAdministrative.tvDepositAdministrativeFee.setText(String.format("%s %s", currencySign, orderGoodInfoBO.taxFee));
                binding.include21.payDepositLayout.includeDepositCouponDiscount.tvDepositPaymentChannel.setText(orderGoodInfoBO.paymentName);
                binding.include21.payDepositLayout.includeDepositActuallyPaid.tvDepositActuallyPaid.setText(String.format("%s %s", currencySign1, orderGoodInfoBO.paidAmt));
            } else if (orderGoodInfoBO.paymentType.equals("商城購物尾款")) {
                //商城購物尾款
                final String currencySign1 = NumberUtils.formatCurrencySign(orderGoodInfoBO.currency);
                binding.include21.payBalancePaymentLayout.getRoot().setVisibility(View.VISIBLE);
                // The balance is the order price parsed as a number minus the deposit. For
                // example, price "100" and deposit_amount 30 give 70.0, shown as the sign followed
                // by "70.0". A price that is not numeric throws here.
                double balanceMoney = Double.parseDouble(mOrderInfo.price) - mOrderInfo.deposit_amount;
                binding.include21.payBalancePaymentLayout.includeBalancePayment.tvBalancePayment.setText(String.format("%s %s", currencySign, balanceMoney));
                binding.include21.payBalancePaymentLayout.includeBalancePaymentCouponDiscount.tvBalancePaymentChannel.setText(orderGoodInfoBO.paymentName);
                binding.include21.payBalancePaymentLayout.includeBalancePaymentAdministrative.tvBalancePaymentAdministrativeFee.setText(String.format("%s %s", currencySign, orderGoodInfoBO.taxFee));
                binding.include21.payBalancePaymentLayout.includeBalancePaymentActuallyPaid.tvBalancePaymentActuallyPaid.setText(String.format("%s %s", currencySign1, orderGoodInfoBO.paidAmt));
                binding.include21.payBalancePaymentLayout.includeDeliveryPrice.tvDeliveryPrice.setText(String.format("%s %s", currencySign, mOrderInfo.freight_amt));
            } else if (orderGoodInfoBO.paymentType.equals("積分兌換")) {
                //積分兌換
                binding.include21.payIgPointLayout.getRoot().setVisibility(View.VISIBLE);
                // Points are shown as the used amount plus a fixed unit suffix, with no currency
                // sign.
                binding.include21.payIgPointLayout.tvIgPoint.setText(orderGoodInfoBO.usedIntegral + " 枚");
            } else {
                // Every other payment type falls through to the general layout. It is filled from
                // order-level fields, apart from the entry's currency, which is used for the
                // actually-paid amount.
                final String currencySign1 = NumberUtils.formatCurrencySign(orderGoodInfoBO.currency);
                binding.include21.payOtherLayout.getRoot().setVisibility(View.VISIBLE);
                // The %d format needs giftIg to be an integral type; otherwise String.format
                // throws at runtime.
                binding.include21.payOtherLayout.includeIgGift.tvGiftIg.setText(String.format("%d", mOrderInfo.giftIg));
                binding.include21.payOtherLayout.includePaymentType.tvPaymentChannel.setText(mOrderInfo.paymentName);
                binding.include21.payOtherLayout.includeAdministrativeFee.tvAdministrativeFee.setText(String.format("%s %s", currencySign, mOrderInfo.administrativeFee));
                binding.include21.payOtherLayout.includeIgDiscount.tvDiscountPrice.setText(String.format("- %s %s", currencySign, mOrderInfo.discountPriceWithIG));
                binding.include21.payOtherLayout.includeActuallyPaid.tvActuallyPaid.setText(String.format("%s %s", currencySign1, mOrderInfo.paymentAmount));
                // The question icon opens the help screen with a fixed id.
                binding.include21.payOtherLayout.includeIgGift.imgQuestion.setOnClickListener(v -> IGBHelpA.startActivity(requireActivity(), "18751"));
                // discountIG is parsed as a number, and its row is shown only when the value is
                // above zero, so "0" leaves it hidden. A non-numeric value throws.
                if (mOrderInfo.discountIG != null && Double.parseDouble(mOrderInfo.discountIG) > 0) {
                    binding.include21.payOtherLayout.includeIgDiscount.getRoot().setVisibility(View.VISIBLE);
                    binding.include21.payOtherLayout.includeIgDiscount.tvDiscountIg.setText(String.format("（%s IG幣）", mOrderInfo.discountIG));
                    binding.include21.payOtherLayout.includeIgDiscount.tvDiscountPrice.setText(String.format("- %s %s", currencySign, mOrderInfo.discountPriceWithIG));
                }
                // The coupon row follows the same rule: null or a value not above zero keeps it
                // hidden, and non-numeric text throws.
                if (mOrderInfo.discountAmtWithCoupon != null && Double.parseDouble(mOrderInfo.discountAmtWithCoupon) > 0) {
                    binding.include21.payOtherLayout.includeCouponDiscount.getRoot().setVisibility(View.VISIBLE);
                    binding.include21.payOtherLayout.includeCouponDiscount.tvDiscountCoupon.setText(String.format("- %s %s", currencySign, mOrderInfo.discountAmtWithCoupon));
                }
            }
        }

    }

    @Override
    protected Igb2OrderDetailFragmentPickUpBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the inflated view is only returned, not added to the container.
        return Igb2OrderDetailFragmentPickUpBinding.inflate(inflater, container, false);
    }


    @Override
    protected PickUpOrderP createPresenter() {
        // The presenter is given this fragment as its view.
        return new PickUpOrderP(this);
    }

    @Override
    public void initView(View v) {

    }
}
