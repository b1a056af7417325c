/*
 * Shows one order's detail screen. launch passes the order number and a wallet flag as extras,
 * initData asks the presenter for the detail, and getOrderDetailSuccess picks a fragment by order
 * status and reveals the matching bottom buttons. The buttons and the fragment's actions call into
 * the presenter. The presenter's results come back through this activity's V callbacks as toasts,
 * dialogs or other screens. Card codes are always shown after a statement dialog. The verification
 * path also needs the login data that checkLoginSuccess saves.
 */
package com.valvivik.igamebuy.module.order_detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.order.IGB2OrderDeilveryBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderLogisticsInfoBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderPickUpInfoBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.ViewGoodsBean;
import com.valvivik.igamebuy.databinding.Igb2OrderDetailActivityBinding;
import com.valvivik.igamebuy.module.customer.IGBCustomerA;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.order_detail.bo.OrderInfoBO;
import com.valvivik.igamebuy.module.order_detail.fragment.BaseOrderDetailFragment;
import com.valvivik.igamebuy.module.order_detail.fragment.be_delivered_order.BeDeliveredOrderF;
import com.valvivik.igamebuy.module.order_detail.fragment.completed_order.CompletedOrderF;
import com.valvivik.igamebuy.module.order_detail.fragment.fail_order.FailOrderF;
import com.valvivik.igamebuy.module.order_detail.fragment.pending_payment.PendingPaymentF;
import com.valvivik.igamebuy.module.order_detail.fragment.pick_up_order.PickUpOrderF;
import com.valvivik.igamebuy.module.order_detail.fragment.wallet_order.WalletOrderF;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;
import com.valvivik.igamebuy.module.order_record.view.CardCodeDialog;
import com.valvivik.igamebuy.module.order_record.view.StatementDialog;
import com.valvivik.igamebuy.module.receipt.IGBReceiptA;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.DeliveryInfoDialog;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.OrderGetCodeDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailA extends BaseActivity<OrderDetailP, Igb2OrderDetailActivityBinding> implements OrderDetailC.V {

    private static final String TAG = "OrderDetailA";
    /**
     * The extra's key text is "order_id", but it carries the out trade number passed to launch.
     */
    private static final String OUT_TRADE_NO_KEY = "order_id";
    private static final String IS_WALLET_ORDER = "is_wallet_order";
    private String mOrderId;
    /**
     * Selects the wallet flow throughout: the fragment choice, the receipt arguments and what
     * buy-again does.
     */
    private boolean mIsWalletOrder;
    private String mGoodsName;
    /**
     * Kept in fields so the statement dialog's deferred listener can read the card data after its
     * confirm.
     */
    private ArrayList<ViewGoodsBean.CardinfoBean.CardInfoBean> mCardInfo;
    /**
     * Null until checkLoginSuccess runs; while it is null, confirming the statement in
     * getCardCodeList07 opens nothing.
     */
    private CheckLoginBean mCheckLoginBean;

    /**
     * The wallet flag decides which presenter request initData makes, so callers must pass the
     * flag that matches the order number.
     */
    public static void launch(Context context, String outTradeNo, boolean isWalletOrder)
    {
        Intent intent = new Intent(context, OrderDetailA.class);
        intent.putExtra(OUT_TRADE_NO_KEY, outTradeNo);
        intent.putExtra(IS_WALLET_ORDER, isWalletOrder);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Reads both extras and starts the detail request; the wallet flag defaults to false when
        // it is absent.
        if (null != getIntent()) {
            mOrderId = getIntent().getStringExtra(OUT_TRADE_NO_KEY);
            mIsWalletOrder = getIntent().getBooleanExtra(IS_WALLET_ORDER, false);
            getPresenter().getOrderDetail(mOrderId, mIsWalletOrder);
        }
    }

    @Override
    protected void initView() {
        // The toolbar title can be null, presumably when the layout has no toolbar, so it is set
        // only when present.
        if (getToolbarTitle() != null)
            getToolbarTitle().setText(R.string.igb2_order_detail);
        setupClickListeners();
    }

    /**
     * Every button uses mOrderId, which initData sets from the launch extras.
     */
    private void setupClickListeners() {
        // Go to payment
        binding.orderDetailGoToPay.setOnClickListener(v -> IGBOrderPaymentEntityA.launch(this, mOrderId, 0));

        // Asks for logistics data; on success getOrderLogisticsInfoSuccess opens a
        // DeliveryInfoDialog.
        binding.orderDetailDeliveryInfo.setOnClickListener(v -> getPresenter().getOrderLogisticsInfo(mOrderId));
        // Requests the pick-up code, which getOrderDeilverySuccess shows as a dialog message.
        binding.orderDetailPickUpVercode.setOnClickListener(v -> getPresenter().getOrderDeilvery(mOrderId));

        // Requests pick-up details, which getPickUpInfoSuccess formats into a dialog.
        binding.orderDetailPickUpInfo.setOnClickListener(v -> getPresenter().getPickUpInfo(mOrderId));

        // The result comes back in confirmPickResult, which shows a toast and closes this screen.
        binding.orderDetailConfirmPick.setOnClickListener(v -> getPresenter().confirmPick(mOrderId));
    }

    @Override
    protected Igb2OrderDetailActivityBinding getViewBinding() {
        return Igb2OrderDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderDetailP createPresenter() {
        return new OrderDetailP(this);
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public void getOrderDetailSuccess(OrderInfoBO bo) {
        BaseOrderDetailFragment fragment;
        // A wallet order always uses WalletOrderF and hides the bottom bar, whatever its status.
        if (mIsWalletOrder) {
            binding.orderDetailCon.setVisibility(View.GONE);
            fragment = WalletOrderF.newInstance(bo);
        } else {
            // Status 0 and 1 mean pending payment, 2 and 3 awaiting delivery, 4 completed, 5
            // pick-up stage, and any other value is treated as failed. Each case picks a fragment
            // and sets which bottom buttons are visible.
            switch (bo.status) {
                case 0:
                case 1:
                    binding.orderDetailGoToPay.setVisibility(View.VISIBLE);
                    fragment = PendingPaymentF.newInstance(bo);
                    break;
                case 2:
                case 3:
                    binding.orderDetailCon.setVisibility(View.GONE);
                    fragment = BeDeliveredOrderF.newInstance(bo);
                    break;
                case 4:
                    // entity_flag 1 marks physical goods; a delivery value of "2" selects the
                    // pick-up buttons, and any other value selects the delivery-info button.
                    if (1 == bo.entity_flag) { // is entity goods
                        if (bo.delivery.equals(String.valueOf(2))) {
                            binding.orderDetailPickUpInfo.setVisibility(View.VISIBLE);
                        } else {
                            binding.orderDetailDeliveryInfo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.orderDetailCon.setVisibility(View.GONE);
                    }
                    fragment = CompletedOrderF.newInstance(bo);
                    break;
                case 5:
                    // For example, status 5 with entity_flag 1 and delivery "1" shows both the
                    // delivery-info and the confirm-pick buttons, while delivery "2" shows only
                    // the pick-up code button.
                    if (1 == bo.entity_flag) {
                        if (bo.delivery.equals(String.valueOf(2))) {
                            binding.orderDetailPickUpVercode.setVisibility(View.VISIBLE);
                        } else {
                            binding.orderDetailDeliveryInfo.setVisibility(View.VISIBLE);
                            binding.orderDetailConfirmPick.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.orderDetailCon.setVisibility(View.GONE);
                    }
                    fragment = PickUpOrderF.newInstance(bo);
                    break;
                default:
                    binding.orderDetailCon.setVisibility(View.GONE);
                    fragment = FailOrderF.newInstance(bo);
                    break;
            }
        }
        // One listener handles every fragment type, and it reads mIsWalletOrder to choose between
        // the wallet flow and the normal flow.
        fragment.setListener(new BaseOrderDetailFragment.ActionListener() {
            @Override
            public void onActionPay(String outTradeNo) {
                IGBOrderPaymentEntityA.launch(OrderDetailA.this, outTradeNo, 0);
            }

            @Override
            public void onActionReceipt(OrderInfoBO bo) {
                // Only the last argument differs: "2" for wallet orders and "1" otherwise.
                if (mIsWalletOrder) {
                    IGBReceiptA.launch(OrderDetailA.this, bo.orderId, "2", "2");
                } else {
                    IGBReceiptA.launch(OrderDetailA.this, bo.orderId, "2", "1");
                }
            }

            @Override
            public void onActionBuyAgain(List<OrderGoodInfo> goodsList) {
                // Normal orders go through the presenter, and buyAgainSuccess then opens the main
                // screen. Wallet orders open the goods page of the first item only, so that path
                // needs a non-empty list.
                if (!mIsWalletOrder)
                    getPresenter().buyAgain(goodsList);
                else {
                    OrderGoodInfo bean = goodsList.get(0);
                    IGBGoodsA.startActivity(OrderDetailA.this, bean.pid);
                }
            }

            @Override
            public void onActionCardCodeSelected(String orderId, String goodsId) {
                // Type 1 with an empty code is the first request; getCardCodeListSuccess then
                // shows the statement before the codes.
                getPresenter().requestCardCodeList(1, orderId, goodsId, "");

            }

            @Override
            public void onActionCS() {
                IGBCustomerA.launch(OrderDetailA.this);
            }
        });
        // The fragment is added into the frame layout with add, not replace.
        getSupportFragmentManager().beginTransaction().add(R.id.order_detail_frame_layout, fragment)
                .commit();
    }

    @Override
    public void getOrderDetailFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getCardCodeListSuccess(int type, String goodsName, ArrayList<ViewGoodsBean.CardinfoBean.CardInfoBean> cardInfo) {
        // Stored before any dialog opens, because the statement listener runs later and reads
        // these fields.
        mGoodsName = goodsName;
        mCardInfo = cardInfo;
        // Type 1 shows the statement first and opens the card code dialog only after its confirm;
        // any other type opens the codes directly.
        if (type == 1) {
            StatementDialog statementDialog = StatementDialog.newInstance();
            statementDialog.setListener(() ->
                    CardCodeDialog.newInstance(mGoodsName, mCardInfo).show(getSupportFragmentManager(), "card_code"));
            statementDialog.show(getSupportFragmentManager(), "statement");
        } else {
            CardCodeDialog.newInstance(goodsName, cardInfo).show(getSupportFragmentManager(), "card_code");
        }
    }

    @Override
    public void getCardCodeList07(String orderId, String goodsId) {
        StatementDialog statementDialog = StatementDialog.newInstance();
        statementDialog.setListener(() -> {
            if (mCheckLoginBean != null) {
                OrderGetCodeDialog dialog = OrderGetCodeDialog.newInstance(mCheckLoginBean.veri_phone);
                dialog.setListener(new OrderGetCodeDialog.CallBackListener() {
                    @Override
                    public void onGetCode() {
                        // Get verification code
                        getPresenter().cardVericode(orderId);
                    }

                    @Override
                    public void onConfirm(String vericode) {
                        // Repeats the card code request as type 2 with the entered code, so its
                        // success skips the statement dialog.
                        getPresenter().requestCardCodeList(2, orderId, goodsId, vericode);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        statementDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void getCardCodeListFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void buyAgainSuccess() {
        IGBMainA.startActivity(this, 2);
    }

    @Override
    public void buyAgainFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getPickUpInfoSuccess(IGB2OrderPickUpInfoBean bean) {
        // The finish time and delivery address are formatted into the message resource. Only the
        // positive close button is labelled, and it dismisses the dialog.
        IGBDialog dialog = IGBDialog.newInstance(getString(R.string.igb_pickup_info_title), getString(R.string.igb_pickup_success_message, bean.data.finish_time, bean.data.deilvery_add), getString(R.string.igb_order_record_dialog_close), null, true);
        dialog.setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void getOrderDeilverySuccess(IGB2OrderDeilveryBean bean) {
        // The received code is shown as the dialog message itself.
        IGBDialog dialog = IGBDialog.newInstance(getString(R.string.igb_pickup_code_title), bean.data.receive_code, getString(R.string.igb_order_record_dialog_close), null, true);
        dialog.setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Holds the latest logistics dialog. Each cancel callback dismisses its own instance. Each
     * success call replaces it.
     */
    private DeliveryInfoDialog mDialog;

    @Override
    public void getOrderLogisticsInfoSuccess(IGB2OrderLogisticsInfoBean.DataBean express, List<IGB2OrderLogisticsInfoBean.DataBean.RoutesBean> waybill) {
        // The cancel listener must exist before the dialog is built, so a one-element array lets
        // the anonymous class reach the instance assigned to it afterwards.
        final DeliveryInfoDialog[] holder = new DeliveryInfoDialog[1];
        holder[0] = new DeliveryInfoDialog(OrderDetailA.this, express, waybill,
                new DeliveryInfoDialog.DeliveryInfoDialogListener() {
                    @Override
                    public void cancel() {
                        holder[0].dismiss();
                    }
                });
        mDialog = holder[0];
        mDialog.show();
    }

    @Override
    public void getPickUpInfoFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getOrderDeilveryFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getOrderLogisticsInfoFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void confirmPickResult(String msg) {
        // The toast shows whatever message came back, and the screen closes in every case.
        IGBToast.makeText(this, msg);
        finish();
    }

    @Override
    public void checkLoginSuccess(CheckLoginBean bean) {
        // Saved for getCardCodeList07, which needs its veri_phone.
        mCheckLoginBean = bean;
    }

    @Override
    public void checkLoginFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void cardVericodeSuccess(String message) {
        IGBToast.makeText(this, message);
    }

    @Override
    public void cardVericodeFail(String message) {
        IGBToast.makeText(this, message);
    }
}
