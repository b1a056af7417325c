/*
 * Shows one order's details from an OrderInfoBO that newInstance packs into the fragment arguments
 * and onActivityCreated reads back. All binding happens in that one callback, in this order:
 * status text, the goods list, the delivery block, the price rows, order id and creation time, and
 * finally one payment section per entry of goodInfoList. The only state kept is mOrderInfo, which
 * the goods adapter's click callback reads later to choose which goods screen to open. The
 * presenter built by createPresenter holds this fragment as its view and adds no behaviour of its
 * own.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.fail_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderDetailFragmentCanceledBinding;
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
 * 取消的訂單內容
 */
public class FailOrderF extends BaseOrderDetailFragment<FailOrderP, Igb2OrderDetailFragmentCanceledBinding> implements FailOrderC.V
{
    /**
     * Order read from the arguments in onActivityCreated; it stays null until then, and the goods
     * adapter's icon callback reads its entity_flag on every click.
     */
    private OrderInfoBO mOrderInfo;

    /**
     * Stores the order under the key "order_info", the same key onActivityCreated reads back.
     * Because the order travels in the arguments rather than in a field, it is still available
     * when Android recreates the fragment.
     */
    public static FailOrderF newInstance(OrderInfoBO orderInfo)
    {
        FailOrderF fragment = new FailOrderF();
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_info", orderInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments nothing below runs, so every view keeps its layout defaults.
        if (bundle != null)
        {
            mOrderInfo = bundle.getParcelable("order_info");
            int orderStatusStringRes;
            // Maps status to a string resource: -2, -3 and -4 use the matching canceled_2 to
            // canceled_4 text, -6 uses canceled_5, and any other value, for example -1 or -5,
            // falls to canceled_1.
            switch (mOrderInfo.status)
            {
                case -2:
                    orderStatusStringRes = R.string.igb_order_record_status_canceled_2;
                    break;
                case -3:
                    orderStatusStringRes = R.string.igb_order_record_status_canceled_3;
                    break;
                case -4:
                    orderStatusStringRes = R.string.igb_order_record_status_canceled_4;
                    break;
                case -6:
                    orderStatusStringRes = R.string.igb_order_record_status_canceled_5;
                    break;
                default:
                    orderStatusStringRes = R.string.igb_order_record_status_canceled_1;
                    break;
            }
            binding.include19.tvOrderStatus.setText(orderStatusStringRes);
            // The goods list gets a vertical LinearLayoutManager and an adapter fed with the
            // order's list, and the adapter's callbacks route icon taps and game-info checks back
            // through this fragment.
            binding.include21.rlGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.include21.rlGoods.setAdapter(new OrderRecordGoodsAdapter(requireActivity(), mOrderInfo.list, new OrderRecordGoodsAdapter.CardCodeSelectedListener()
            {
                @Override
                public void onIconClicked(boolean isGame, String goodsId, String goodsName)
                {
                    // entity_flag is read at click time: a value of 1 opens PhysicalGoodsA and
                    // anything else opens IGBGoodsA, in both cases with the tapped goods id.
                    if (mOrderInfo.entity_flag == 1)
                    {
                        PhysicalGoodsA.startActivity(getActivity(), goodsId);
                    } else
                    {
                        IGBGoodsA.startActivity(getActivity(), goodsId);
                    }

                }

                @Override
                public void onGameInfoCheck(List<GameInfoSettingBO> gameInfoBOList, int serviceIndex, String goodsNo, int buyNum, String goodsImgUrl, List<String> dateList)
                {
                    // Passes every argument unchanged to the inherited showGameInfoDialog.
                    showGameInfoDialog(gameInfoBOList, serviceIndex, goodsNo, buyNum, goodsImgUrl, dateList);
                }

                @Override
                public void cardCodeSelected(String cardCode)
                {

                }
            }, 4));

            // The delivery block is shown only when entity_flag is 1 and hidden otherwise. Inside
            // it, delivery is compared as a string to "1", "2" and "3"; any other value leaves the
            // way label and icon as in the layout, but the address is still filled at the end.
            if (mOrderInfo.entity_flag == 1)
            {
                binding.include21.constraintLayout9.setVisibility(View.VISIBLE);
                if (mOrderInfo.delivery.equals(String.valueOf(1)))
                {
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_express_delivery);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);
                } else if (mOrderInfo.delivery.equals(String.valueOf(2)))
                {
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_pick_up);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_pick_up);
                    // The reserve-time row is revealed only for a non-null, non-empty pre_time;
                    // otherwise its visibility stays as inflated.
                    if (mOrderInfo.pre_time != null && !mOrderInfo.pre_time.equals(""))
                    {
                        binding.include21.includeDeliveryReserveTime.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryReserveTime.tvDeliveryReserveTime.setText(mOrderInfo.pre_time);
                    }
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb2_physical_goods_self_pick_up_store);
                } else if (mOrderInfo.delivery.equals(String.valueOf(3)))
                {
                    binding.include21.includeDeliveryWay.tvDeliveryWay.setText(R.string.igb2_physical_goods_smart_cabinet);
                    binding.include21.includeDeliveryWay.imageDeliveryWay.setImageResource(R.drawable.svg_express_delivery);
                    binding.include21.includeDeliveryAddress.tvDelivery.setText(R.string.igb_order_payment_entity_paid_address);
                    // In this branch the service address and service time rows are revealed
                    // independently, each only when its own string is non-null and non-empty.
                    if (mOrderInfo.service_name != null && !mOrderInfo.service_name.equals(""))
                    {
                        binding.include21.includeDeliveryServiceAddress.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryServiceAddress.tvDeliveryServiceAddress.setText(mOrderInfo.service_name);
                    }
                    if (mOrderInfo.service_time != null && !mOrderInfo.service_time.equals(""))
                    {
                        binding.include21.includeDeliveryServiceTime.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.includeDeliveryServiceTime.tvDeliveryServiceTime.setText(mOrderInfo.service_time);
                    }
                }
                // Runs for every delivery value, including values that match none of the branches
                // above.
                binding.include21.includeDeliveryAddress.tvDeliveryAddress.setText(mOrderInfo.delivery_add);
            } else
            {
                binding.include21.constraintLayout9.setVisibility(View.GONE);
            }
            // Most amounts below are prefixed with this order-level sign; the actually-paid rows
            // of the deposit and balance sections use each payment record's own currency instead.
            String currencySign = NumberUtils.formatCurrencySign(mOrderInfo.currency);
            // The remark text is replaced only when the remark is non-empty; otherwise the layout
            // text stays.
            if (mOrderInfo.remark != null && !mOrderInfo.remark.equals(""))
            {
                binding.include21.includeRemark.tvRemark.setText(mOrderInfo.remark);
            }

            // Price is checked against both a null reference and the literal string "null". In
            // either case both goods-price rows show the sign followed by "0.0"; otherwise they
            // show the parsed amount formatted with commas.
            if (mOrderInfo.price != null && !mOrderInfo.price.equals("null"))
            {
                binding.include21.payOtherLayout.includeGoodsPrice.tvGoodsPrice.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));
                binding.include21.idIncludeGoodsPrice.idTvGoodsPrice.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));
            } else
            {
                binding.include21.payOtherLayout.includeGoodsPrice.tvGoodsPrice.setText(String.format("%s %s", currencySign, "0.0"));
                binding.include21.idIncludeGoodsPrice.idTvGoodsPrice.setText(String.format("%s %s", currencySign, "0.0"));
            }

            // The deposit-section price shows the price string as received, without comma
            // formatting.
            binding.include21.payDepositLayout.includeDepositGoodsPrice.tvDepositGoodsPrice.setText(String.format("%s %s", currencySign, mOrderInfo.price));

            binding.include21.includeOrderId.tvOrderId.setText(mOrderInfo.orderId);

            // createTimestamp is rendered through DateUtil with the fixed pattern yyyy-MM-dd
            // HH:mm:ss.
            binding.include21.includeCreateTime.tvCreateTime.setText(DateUtil.getStringFormData(mOrderInfo.createTimestamp, "yyyy-MM-dd HH:mm:ss"));

            // The customer-service tap is forwarded to the inherited mActionListener rather than
            // handled here.
            binding.tvOrderDetailCs.getRoot().setOnClickListener(v -> mActionListener.onActionCS());

            // Each payment record reveals one section, chosen by an exact match of paymentType
            // against three fixed labels; all other types go to the general section. Several
            // records can reveal several sections, and a later record of the same type overwrites
            // the texts written by an earlier one.
            if (mOrderInfo.goodInfoList != null && mOrderInfo.goodInfoList.size() > 0)
            {
                for (OrderGoodInfoBO orderGoodInfoBO : mOrderInfo.goodInfoList)
                {
                    // For a deposit record, the deposit amount comes from the order, while the
                    // administrative fee, payment channel name and paid amount come from the
                    // record.
                    if (orderGoodInfoBO.paymentType.equals("商城購物定金"))
                    {
                        String merchandiseCurrencySign = NumberUtils.formatCurrencySign(orderGoodInfoBO.currency);
                        binding.include21.payDepositLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.payDepositLayout.includeGoodsDeposit.tvGoodsDeposit.setText(String.format("%s %s", currencySign, mOrderInfo.deposit_amount));
                        binding.include21.payDepositLayout.includeDepositAdministrative.tvDepositAdministrativeFee.setText(String.format("%s %s", currencySign, orderGoodInfoBO.taxFee));
                        binding.include21.payDepositLayout.includeDepositCouponDiscount.tvDepositPaymentChannel.setText(orderGoodInfoBO.paymentName);
                        binding.include21.payDepositLayout.includeDepositActuallyPaid.tvDepositActuallyPaid.setText(String.format("%s %s", merchandiseCurrencySign, orderGoodInfoBO.paidAmt));
                    } else if (orderGoodInfoBO.paymentType.equals("商城購物尾款"))
                    {
                        String merchandiseCurrencySign = NumberUtils.formatCurrencySign(orderGoodInfoBO.currency);
                        binding.include21.payBalancePaymentLayout.getRoot().setVisibility(View.VISIBLE);
                        // Balance is price minus deposit_amount, with price taken as 0.0 when it
                        // is null or "null". For example, price "1000" and deposit 300 give 700.0,
                        // which %s prints as the sign followed by "700.0" with no comma
                        // formatting.
                        double balanceCount = (mOrderInfo.price != null && !mOrderInfo.price.equals("null") ? Double.parseDouble(mOrderInfo.price) : 0.0) - mOrderInfo.deposit_amount;
                        binding.include21.payBalancePaymentLayout.includeBalancePayment.tvBalancePayment.setText(String.format("%s %s", currencySign, balanceCount));
                        binding.include21.payBalancePaymentLayout.includeBalancePaymentCouponDiscount.tvBalancePaymentChannel.setText(orderGoodInfoBO.paymentName);
                        binding.include21.payBalancePaymentLayout.includeBalancePaymentAdministrative.tvBalancePaymentAdministrativeFee.setText(String.format("%s %s", currencySign, orderGoodInfoBO.taxFee));

                        binding.include21.payBalancePaymentLayout.includeBalancePaymentActuallyPaid.tvBalancePaymentActuallyPaid.setText(String.format("%s %s", merchandiseCurrencySign, orderGoodInfoBO.paidAmt));
                        // Freight is shown only inside the balance section, as the order's
                        // freight_amt after the order-level sign.
                        binding.include21.payBalancePaymentLayout.includeDeliveryPrice.tvDeliveryPrice.setText(String.format("%s %s", currencySign, mOrderInfo.freight_amt));
                    } else if (orderGoodInfoBO.paymentType.equals("積分兌換"))
                    {
                        // A point-exchange record shows only usedIntegral followed by the unit 枚,
                        // so 50 becomes "50 枚".
                        binding.include21.payIgPointLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.payIgPointLayout.tvIgPoint.setText(orderGoodInfoBO.usedIntegral + " 枚");
                    } else
                    {
                        NumberUtils.formatCurrencySign(orderGoodInfoBO.currency);
                        // Every other payment type fills the general section from order-level
                        // fields rather than from the record, so several such records all write
                        // the same values.
                        binding.include21.payOtherLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.include21.payOtherLayout.includeIgGift.tvGiftIg.setText(String.format("%d", mOrderInfo.giftIg));
                        // paymentName is checked against null and the literal "null"; in either of
                        // those cases the channel row stays hidden.
                        if (mOrderInfo.paymentName != null && !mOrderInfo.paymentName.equals("null"))
                        {
                            binding.include21.payOtherLayout.includePaymentType.getRoot().setVisibility(View.VISIBLE);
                            binding.include21.payOtherLayout.includePaymentType.tvPaymentChannel.setText(mOrderInfo.paymentName);
                        }
                        // The administrative-fee row appears only for a fee above zero; a zero or
                        // negative fee leaves it hidden.
                        if (mOrderInfo.administrativeFee > 0.00)
                        {
                            binding.include21.payOtherLayout.includeAdministrativeFee.getRoot().setVisibility(View.VISIBLE);
                            binding.include21.payOtherLayout.includeAdministrativeFee.tvAdministrativeFee.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(mOrderInfo.administrativeFee)));
                        }
                        // The coupon discount is a numeric string parsed with Double.parseDouble;
                        // its row shows only for values above zero, with a minus sign in front.
                        if (mOrderInfo.discountAmtWithCoupon != null && Double.parseDouble(mOrderInfo.discountAmtWithCoupon) > 0.00)
                        {
                            binding.include21.payOtherLayout.includeCouponDiscount.getRoot().setVisibility(View.VISIBLE);

                            binding.include21.payOtherLayout.includeCouponDiscount.tvDiscountCoupon.setText(String.format("- %s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountAmtWithCoupon))));
                        }

                        // The IG discount row needs paymentChannel equal to "igbpoint" and a
                        // discountIG above zero. Calling equals on the constant keeps a null
                        // paymentChannel from throwing.
                        if (("igbpoint").equals(mOrderInfo.paymentChannel) && mOrderInfo.discountIG != null && Double.parseDouble(mOrderInfo.discountIG) > 0.00)
                        {
                            binding.include21.payOtherLayout.includeIgDiscount.getRoot().setVisibility(View.VISIBLE);
                            binding.include21.payOtherLayout.includeIgDiscount.tvDiscountIg.setText(String.format("（%s IG幣）", AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountIG))));
                        }
                        binding.include21.payOtherLayout.includeActuallyPaid.getRoot().setVisibility(View.VISIBLE);
                        // The discount price text is written on every pass through this branch,
                        // even when the IG discount row stays hidden.
                        binding.include21.payOtherLayout.includeIgDiscount.tvDiscountPrice.setText(String.format("- %s %s", currencySign, mOrderInfo.discountPriceWithIG));

                        // paymentAmount falls back to "0.0" on null or the literal "null", the
                        // same way price does above.
                        if (mOrderInfo.paymentAmount != null && !mOrderInfo.paymentAmount.equals("null"))
                        {
                            binding.include21.payOtherLayout.includeActuallyPaid.tvActuallyPaid.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.paymentAmount))));
                        } else
                        {
                            binding.include21.payOtherLayout.includeActuallyPaid.tvActuallyPaid.setText(String.format("%s %s", currencySign, "0.0"));
                        }

                        // The question icon opens the help screen with a fixed help id.
                        binding.include21.payOtherLayout.includeIgGift.imgQuestion.setOnClickListener(v -> IGBHelpA.startActivity(requireActivity(), "18751"));

                        if (("igbpoint").equals(mOrderInfo.paymentChannel) && mOrderInfo.discountIG != null && Double.parseDouble(mOrderInfo.discountIG) > 0.00)
                        {
                            binding.include21.payOtherLayout.includeIgDiscount.getRoot().setVisibility(View.VISIBLE);
                            binding.include21.payOtherLayout.includeIgDiscount.tvDiscountIg.setText(String.format("（%s IG幣）", mOrderInfo.discountIG));
                            binding.include21.payOtherLayout.includeIgDiscount.tvDiscountPrice.setText(String.format("- %s %s", currencySign, mOrderInfo.discountPriceWithIG));
                        }
                        if (mOrderInfo.discountAmtWithCoupon != null && Double.parseDouble(mOrderInfo.discountAmtWithCoupon) > 0.00)
                        {
                            binding.include21.payOtherLayout.includeCouponDiscount.getRoot().setVisibility(View.VISIBLE);
                            binding.include21.payOtherLayout.includeCouponDiscount.tvDiscountCoupon.setText(String.format("- %s %s", currencySign, mOrderInfo.discountAmtWithCoupon));
                        }
                    }
                }

            } else
            {
                // With no payment records, only the standalone goods-price row is revealed; its
                // text was already set from price above.
                binding.include21.idIncludeGoodsPrice.getRoot().setVisibility(View.VISIBLE);
            }


            // The actually-paid row is visible on every path past the arguments check, whether or
            // not any record reached the general branch.
            binding.include21.payOtherLayout.includeActuallyPaid.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates with attachToRoot set to false, so the view is not added to the container here.
     */
    @Override
    protected Igb2OrderDetailFragmentCanceledBinding getViewBinding(LayoutInflater inflater, ViewGroup container)
    {
        return Igb2OrderDetailFragmentCanceledBinding.inflate(inflater, container, false);
    }

    /**
     * The presenter is bound to this fragment as its FailOrderC.V view.
     */
    @Override
    protected FailOrderP createPresenter()
    {
        return new FailOrderP(this);
    }

    @Override
    public void initView(View view)
    {

    }
}
