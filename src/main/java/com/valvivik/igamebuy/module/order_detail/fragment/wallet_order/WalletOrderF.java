/*
 * Shows the detail of one wallet order. newInstance stores an OrderInfoBO in the fragment
 * arguments, and onActivityCreated reads it back and fills the bound layout with the status, goods
 * list, amounts, timestamps and button actions. The goods adapter's callbacks open the goods
 * screen or a game-info dialog. Customer-service, receipt and buy-again clicks are passed to the
 * action listener inherited from BaseOrderDetailFragment. The presenter comes from
 * createPresenter, but the view contract it serves is empty, so all the work happens in this class
 * through the binding that getViewBinding produces.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.wallet_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderDetailFragmentWalletBinding;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.help_information.IGBHelpA;
import com.valvivik.igamebuy.module.order_detail.bo.OrderInfoBO;
import com.valvivik.igamebuy.module.order_detail.fragment.BaseOrderDetailFragment;
import com.valvivik.igamebuy.module.order_record.adapter.OrderRecordGoodsAdapter;
import com.valvivik.igamebuy.module.order_record.view.GameInfoDialog;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class WalletOrderF extends BaseOrderDetailFragment<WalletOrderP, Igb2OrderDetailFragmentWalletBinding> implements WalletOrderC.V {

    /**
     * Order read from the arguments in onActivityCreated; the click lambdas read this field later,
     * so they see the same instance.
     */
    private OrderInfoBO mOrderInfo;

    public WalletOrderF() {
        // Required empty public constructor
    }

    /**
     * Use this factory instead of the constructor. The order is stored under the key "order_info",
     * which onActivityCreated reads back, so both places must use the same key. Keeping it in the
     * arguments means it is still there when the system recreates the fragment.
     */
    public static WalletOrderF newInstance(OrderInfoBO orderInfo) {
        WalletOrderF fragment = new WalletOrderF();
        Bundle args = new Bundle();
        args.putParcelable("order_info", orderInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments nothing is bound, mOrderInfo stays null and none of the click
        // listeners are set.
        if (arguments != null) {
            mOrderInfo = arguments.getParcelable("order_info");
            String statusText;
            // Maps the numeric status to a label resource; 0 and 1 share one label, as do 2 and 3.
            // Any other value, such as -5 or 7, falls to default, which formats the status number
            // into the canceled_6 text, so for status 7 the label carries the 7.
            switch (mOrderInfo.status) {
                case -6:
                    statusText = getStringWithRid(R.string.igb_order_record_status_canceled_5);
                    break;
                case -4:
                    statusText = getStringWithRid(R.string.igb_order_record_status_canceled_4);
                    break;
                case -3:
                    statusText = getStringWithRid(R.string.igb_order_record_status_canceled_3);
                    break;
                case -2:
                    statusText = getStringWithRid(R.string.igb_order_record_status_canceled_2);
                    break;
                case -1:
                    statusText = getStringWithRid(R.string.igb_order_record_status_canceled_1);
                    break;
                case 0:
                case 1:
                    statusText = getStringWithRid(R.string.igb_order_record_status_pending_payment);
                    break;
                case 2:
                case 3:
                    statusText = getStringWithRid(R.string.igb_order_record_status_be_delivered);
                    break;
                case 4:
                    statusText = getStringWithRid(R.string.igb_order_record_status_completed);
                    break;
                default:
                    statusText = String.format(getStringWithRid(R.string.igb_order_record_status_canceled_6), mOrderInfo.status);
            }
            binding.include19.tvOrderStatus.setText(statusText);

            // Vertical goods list whose items come straight from mOrderInfo.list.
            binding.include21.rlGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.include21.rlGoods.setAdapter(new OrderRecordGoodsAdapter(requireActivity(), mOrderInfo.list, new OrderRecordGoodsAdapter.CardCodeSelectedListener() {
                // Opens the goods page for the tapped item by its id; the sold-out flag and the
                // name are not used here.
                @Override
                public void onIconClicked(boolean isSoldOut, String id, String name) {
                    IGBGoodsA.startActivity(getActivity(), id);
                }

                // Selecting a card code has no effect on this screen.
                @Override
                public void cardCodeSelected(String cardCode) {
                }

                // Tries the GameInfoUtil handlers for role types 22 through 27 in order, and the
                // first one that returns true ends the method. Only when all six return false is
                // gameInfo parsed as UserGameInfo JSON and shown in a GameInfoDialog together with
                // extraInfo.
                @Override
                public void onGameInfoCheck(List<GameInfoSettingBO> gameInfoSetting, int imagePosition, String goodsId, int roleType, String gameInfo, List<String> extraInfo) {
                    if (GameInfoUtil.showRoleType22GameInfoDialogIfNeeded(getChildFragmentManager(), getContext(), roleType, gameInfo)) {
                        return;
                    }
                    if (GameInfoUtil.showRoleType23GameInfoDialogIfNeeded(getChildFragmentManager(), getContext(), roleType, gameInfo)) {
                        return;
                    }
                    if (GameInfoUtil.showRoleType24GameInfoDialogIfNeeded(getChildFragmentManager(), getContext(), roleType, gameInfo)) {
                        return;
                    }
                    if (GameInfoUtil.showRoleType25GameInfoDialogIfNeeded(getChildFragmentManager(), getContext(), roleType, gameInfo)) {
                        return;
                    }
                    if (GameInfoUtil.showRoleType26GameInfoDialogIfNeeded(getChildFragmentManager(), getContext(), roleType, gameInfo)) {
                        return;
                    }
                    if (GameInfoUtil.showRoleType27GameInfoDialogIfNeeded(getChildFragmentManager(), getContext(), roleType, gameInfo)) {
                        return;
                    }
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // If Gson throws on a malformed gameInfo string, the exception message is
                    // shown as a toast instead of a dialog.
                    try {
                        UserGameInfo bo = gson.fromJson(gameInfo, UserGameInfo.class);

                        GameInfoDialog.newInstance(bo, extraInfo).show(getChildFragmentManager(), "");
                    } catch (Exception ex) {
                        IGBToast.makeText(getContext(), ex.getLocalizedMessage());
                    }
                }
            }, 6));


            // The currency sign is computed once and put in front of every money field below,
            // joined to the amount by one space through "%s %s".
            String currencySign = NumberUtils.formatCurrencySign(mOrderInfo.currency);
            // Price, the discount values and the paid amount are strings that go through
            // StrForDouble before comma formatting, while giftIg and administrativeFee are passed
            // to formatWithComma directly.
            binding.include21.includeGoodsPrice.tvGoodsPrice.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.price))));
            binding.include21.includeIgGift.tvGiftIg.setText(String.format("%s", AmountUtils.formatWithComma(mOrderInfo.giftIg)));
            binding.include21.includePaymentType.tvPaymentChannel.setText(mOrderInfo.paymentName);
            binding.include21.includeAdministrativeFee.tvAdministrativeFee.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(mOrderInfo.administrativeFee)));
            // The discount texts are set here for every order, even though their row is only made
            // visible further down.
            binding.include21.includeIgDiscount.tvDiscountIg.setText(getString(R.string.igb_wallet_order_discount_ig_format, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountIG))));
            binding.include21.includeIgDiscount.tvDiscountPrice.setText(String.format("- %s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountPriceWithIG))));
            binding.include21.includeActuallyPaid.tvActuallyPaid.setText(String.format("%s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.paymentAmount))));

            binding.include21.includeOrderId.tvOrderId.setText(mOrderInfo.orderId);
            // Creation, payment and completion times all use the same 24-hour pattern; completion
            // time comes from sendTimeStamp.
            binding.include21.includeCreateTime.tvCreateTime.setText(DateUtil.getStringFormData(mOrderInfo.createTimestamp, "yyyy-MM-dd HH:mm:ss"));
            binding.include21.include31.tvPaymentTime.setText(DateUtil.getStringFormData(mOrderInfo.payTimestamp, "yyyy-MM-dd HH:mm:ss"));
            binding.include21.include29.tvCompleteTime.setText(DateUtil.getStringFormData(mOrderInfo.sendTimeStamp, "yyyy-MM-dd HH:mm:ss"));

            // These three buttons only forward to the inherited mActionListener: receipt gets the
            // whole order, and buy-again gets only its goods list.
            binding.tvOrderDetailCs.getRoot().setOnClickListener(v -> mActionListener.onActionCS());
            binding.btnOrderDetailReceipt.setOnClickListener(v -> mActionListener.onActionReceipt(mOrderInfo));
            binding.btnOrderDetailBuyAgain.setOnClickListener(v -> mActionListener.onActionBuyAgain(mOrderInfo.list));
            // The help page is opened with a fixed id string.
            binding.include21.includeIgGift.imgQuestion.setOnClickListener(v -> {
                IGBHelpA.startActivity(requireActivity(), "18751");
            });
            // A discount row appears only when its value parses to a number above zero. A null
            // value skips it, and "0" leaves it as the layout defines it. When the row is shown,
            // the IG discount texts set earlier are overwritten with the raw strings, without
            // comma formatting.
            if (mOrderInfo.discountIG != null && Double.parseDouble(mOrderInfo.discountIG) > 0) {
                binding.include21.includeIgDiscount.getRoot().setVisibility(View.VISIBLE);
                binding.include21.includeIgDiscount.tvDiscountIg.setText(getString(R.string.igb_wallet_order_discount_ig_format, mOrderInfo.discountIG));
                binding.include21.includeIgDiscount.tvDiscountPrice.setText(String.format("- %s %s", currencySign, mOrderInfo.discountPriceWithIG));
            }
            // The coupon row follows the same rule but keeps comma formatting, with a leading
            // minus sign.
            if (mOrderInfo.discountAmtWithCoupon != null && Double.parseDouble(mOrderInfo.discountAmtWithCoupon) > 0) {
                binding.include21.includeCouponDiscount.getRoot().setVisibility(View.VISIBLE);
                binding.include21.includeCouponDiscount.tvDiscountCoupon.setText(String.format("- %s %s", currencySign, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mOrderInfo.discountAmtWithCoupon))));
            }
        }
    }

    /**
     * Plain resource lookup, so it needs the fragment to be attached, just as getResources does.
     */
    private String getStringWithRid(int id) {
        return getResources().getString(id);
    }

    /**
     * Inflates without attaching to the container and leaves attaching to the fragment system.
     */
    @Override
    protected Igb2OrderDetailFragmentWalletBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb2OrderDetailFragmentWalletBinding.inflate(inflater, container, false);
    }

    /**
     * The presenter receives this fragment as its view.
     */
    @Override
    protected WalletOrderP createPresenter() {
        return new WalletOrderP(this);
    }

    /**
     * Left empty; the view is filled in onActivityCreated.
     */
    @Override
    public void initView(View view) {
    }
}
