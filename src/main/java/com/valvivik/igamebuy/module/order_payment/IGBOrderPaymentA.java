/*
 * Runs the order checkout screen, where a signed-in user pays one order either from their account
 * balance (optionally offset by IG points) or through a third-party channel. Presenter callbacks
 * fill in the order total, goods, channels, balance and discounts. Every change of channel or of
 * the deduction switch goes through updateOrderPaymentInfo, which rebuilds the fee, gift and
 * payable labels from the shared amount fields. The pay button passes a fixed sequence of checks
 * before it branches to the balance or channel flow. A WebSocket keyed by the order id connects on
 * resume, disconnects on stop, and turns "risk-block" events into a dialog.
 */
package com.valvivik.igamebuy.module.order_payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.module.ali_card_pay.IGBAliCardPayA;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.goods.view.GoodReserveRoleInfoDialog;
import com.valvivik.igamebuy.module.goods.view.GoodsGameInfoDialog;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.order_payment.adapter.OrderDetailGoodsAdapter;
import com.valvivik.igamebuy.module.order_payment.adapter.SelectPaymentAdapter;
import com.valvivik.igamebuy.module.order_payment.business_object.DiscountBO;
import com.valvivik.igamebuy.module.order_payment.business_object.OrderGoodBO;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.module.order_payment.view.DiscountDialog;
import com.valvivik.igamebuy.module.order_payment.view.PasswordValidateDialog;
import com.valvivik.igamebuy.module.order_payment.view.RiskStatementDialog;
import com.valvivik.igamebuy.module.order_record.IGBOrderRecordA;
import com.valvivik.igamebuy.module.order_record.view.GameInfoDialog;
import com.valvivik.igamebuy.module.pay_center.pay_pass.IGBPayPassDialog;
import com.valvivik.igamebuy.module.pay_center.pay_pass.view.SecurityVerificationDialog;
import com.valvivik.igamebuy.module.pay_result.IGB2PayResultA;
import com.valvivik.igamebuy.module.personal_center.account_security.pay_password.IGBPayPasswordA;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.module.personal_center.account_setting.bean.IGBAccountData;
import com.valvivik.igamebuy.module.personal_center.account_setting.view.IGBAccountInformationDialog;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.ScreenUtils;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class IGBOrderPaymentA extends BaseActivity<IGBOrderPaymentP> implements IGBOrderPaymentC.V, View.OnClickListener {

    private static final String TAG = "IGBOrderPaymentA";
    /**
     * Request codes for the result screens; onActivityResult closes this screen when either one
     * returns RESULT_OK.
     */
    private static final int REQUEST_CODE_ALI_CARD_PAY = 200;
    private static final int REQUEST_CODE_PAY = 100;
    @BindView(R.id.tv_order)
    TextView tv_order;

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.tv_balance_ig)
    TextView tv_balance_ig;

    @BindView(R.id.tv_administrative_fee)
    TextView tv_administrative_fee;

    @BindView(R.id.switch_ig_deduction)
    Switch switch_ig_deduction;

    @BindView(R.id.tv_deduction)
    TextView tv_deduction;

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_ig_gift)
    TextView tv_ig_gift;
    @BindView(R.id.tv_go_to_pay)
    TextView tv_go_to_pay;

    @BindView(R.id.include_ig_payment_channel)
    View include_ig_payment_channel;

    @BindView(R.id.ig_payment_channel_selected)
    ImageView ig_payment_channel_selected;

    @BindView(R.id.rl_pay_channel)
    RecyclerView rl_pay_channel;

    @BindView(R.id.include_pay_channel_open)
    View include_pay_channel_open;
    @BindView(R.id.tv_pay_channel_count)
    TextView tv_pay_channel_count;

    @BindView(R.id.include_pay_channel_close)
    View include_pay_channel_close;

    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_discount_value)
    TextView tv_discount_value;

    @BindView(R.id.tv_timer)
    TextView tv_timer;


    @BindView(R.id.rl_goods)
    RecyclerView rl_goods;

    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;

    @BindView(R.id.include_goods_open)
    View include_goods_open;

    @BindView(R.id.include_goods_close)
    View include_goods_close;

    @BindView(R.id.include_order_payment_bottom)
    View include_order_payment_bottom;

    @BindView(R.id.ig_agree_policy)
    ImageView ig_agree_policy;

    private SelectPaymentAdapter selectPaymentAdapter;
    private IGBPayPassDialog mPayPassDialog;
    private SecurityVerificationDialog mDialog;
    private OrderDetailGoodsAdapter goodsAdapter;

    private IGBAccountInformationDialog accountInformationDialog;

    /**
     * Channels shown in the list, without the "igbpoint" entry; indexes into this list are what
     * mSelectedIndexPayChannel holds.
     */
    private final List<PayChannelBO> mPayChannelBOList = new ArrayList<>();
    private boolean mIsExpandPayChannel = true;
    /**
     * -1 means the account balance row is selected rather than an entry of mPayChannelBOList; this
     * is also the start value.
     */
    private int mSelectedIndexPayChannel = -1;

    private final List<OrderGoodBO> mOrderDetailGoodsList = new ArrayList<>();
    private boolean mIsExpandGoods = true;

    private String mArea;
    private String mMobile;

    /**
     * Order total and tax from getOrderDetailSuccess, used for the balance channel; third-party
     * channels carry their own totalPrice and tax.
     */
    private double mBalancePayAmount;
    private double mPaidAmt;
    /**
     * Currency value of the IG points that can be applied, computed in checkLoginSuccess and
     * capped at the order total.
     */
    private double mDeductionAmount = 0;
    private double mDiscountAmt = 0;
    private double mBalancePayTax;
    private String mOrderCurrency;
    /**
     * Amount text shown on the pay button and also passed on to the payment and result screens, so
     * it must match what is being paid.
     */
    private String mPayBtnText;
    /**
     * Number of IG points sent to balancePay and usedDiscountCode when the deduction applies.
     */
    private int mDeductionIg;
    private int mOrderGiftIg;

    private String mOrderId;

    /**
     * Starts true to match ig_agree_policy being selected in initView; the pay button is refused
     * while it is false.
     */
    private boolean mIsAgreePolicy = true;

    private DiscountDialog discountDialog;

    /**
     * Replaced wholesale by getDiscountListSuccess; read only when a third-party channel is
     * selected.
     */
    private List<DiscountBO> mDiscountBoList = new ArrayList<>();

    private WebSocketManager webSocketManager;
    /**
     * True while a connection has been requested; cleared on stop, disconnect or error so the next
     * onResume connects again.
     */
    private boolean isWebSocketInitialized = false;

    public IGBOrderPaymentA() {
    }

    /**
     * Opens the screen for one order; initData reads the "order_id" extra.
     */
    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, IGBOrderPaymentA.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    /**
     * Also carries a Uri extra, which is read only in onNewIntent, where its host is handed to the
     * presenter's scheme check.
     */
    public static void launch(Context context, String orderId, Uri uri) {
        Intent intent = new Intent(context, IGBOrderPaymentA.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("uri", uri);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Only the order id is read here; the WebSocket manager is built now, but it connects in
        // onResume once mOrderId is known.
        if (getIntent() != null) {
            mOrderId = getIntent().getStringExtra("order_id");
        }
        
        // 初始化WebSocket连接
        initWebSocketManager();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A reused instance takes the new order id; a Uri extra, if present, has its host
            // checked by the presenter.
            mOrderId = intent.getStringExtra("order_id");
            Uri uri = intent.getParcelableExtra("uri");
            if (uri != null) {
                getPresenter().checkScheme(uri.getHost());
            }
        }
    }

    @Override
    protected void initView() {
        if (null != getToolbarTitle()) {
            getToolbarTitle().setText(R.string.igb_order_payment);
        }
        // Shows the id from the intent at once; getOrderDetailSuccess later overwrites it with the
        // id the server returns.
        tv_order.setText(mOrderId);

        // The balance row is the -1 entry, so tapping it goes through the same selection path as
        // list items.
        include_ig_payment_channel.setOnClickListener(view -> selectedPaymentChannel(-1));

        // Toggling the switch changes only the balance-channel amount on the pay button, so the
        // labels are recomputed.
        switch_ig_deduction.setOnClickListener(view -> updateOrderPaymentInfo());

        selectPaymentAdapter = new SelectPaymentAdapter(this, mPayChannelBOList, mIsExpandPayChannel, mSelectedIndexPayChannel, new SelectPaymentAdapter.OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                selectedPaymentChannel(position);
            }

            // Called for a channel under maintenance; the tip is shown in a one-button dialog, and
            // the channel is not selected.
            @Override
            public void onStateMaintain(String maintainTip) {
                Log.d(TAG, "onStateMaintain() called with: maintainTip = [" + maintainTip + "]");
                // 展示弹窗.

                IGBDialog dialog = IGBDialog.newInstance(maintainTip, null, getString(R.string.igb_confirm), null, true);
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
            public void onStateAmountThreshold(double orderAmountThreshold) {
                Log.d(TAG, "onStateAmountThreshold() called with: orderAmountThreshold = [" + orderAmountThreshold + "]");
            }
        });
        rl_pay_channel.setAdapter(selectPaymentAdapter);
        rl_pay_channel.setLayoutManager(new LinearLayoutManager(this));
        // Adds 16 dp below every channel row.
        rl_pay_channel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dpToPx(IGBOrderPaymentA.this, 16);
            }
        });


        goodsAdapter = new OrderDetailGoodsAdapter(this, mOrderDetailGoodsList, mIsExpandGoods, new OrderDetailGoodsAdapter.OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                // Opens the goods page for the tapped item by its id.
                OrderGoodBO orderGoodBO = mOrderDetailGoodsList.get(position);
                IGBGoodsA.startActivity(IGBOrderPaymentA.this, orderGoodBO.id);
            }

            @Override
            public void onCheckGameRoleInfo(int position) {
                OrderGoodBO orderGoodBO = mOrderDetailGoodsList.get(position);
                // Goods type 4 matches roleInfo against the item's boList; type 7 parses roleInfo
                // as ReserveBO JSON; any other type parses it as UserGameInfo. A parse failure is
                // logged and its message toasted instead of crashing.
                if (orderGoodBO.goodsType == 4) {
                    GoodsGameInfoDialog.newInstance(GameInfoUtil.matchData(orderGoodBO.boList, orderGoodBO.roleInfo))
                            .show(getSupportFragmentManager(), "");
                } else if (orderGoodBO.goodsType == 7) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        ReserveBO reserveBO = gson.fromJson(orderGoodBO.roleInfo, ReserveBO.class);
                        GoodReserveRoleInfoDialog.newInstance(reserveBO)
                                .show(getSupportFragmentManager(), "");
                    } catch (Exception e) {
                        Log.e(TAG, "onBindViewHolder: ", e);
                        IGBToast.makeText(IGBOrderPaymentA.this, e.getLocalizedMessage());
                    }
                } else {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        UserGameInfo userGameInfo = gson.fromJson(orderGoodBO.roleInfo, UserGameInfo.class);
                        GameInfoDialog gameInfoDialog = GameInfoDialog.newInstance(userGameInfo, orderGoodBO.list);
                        gameInfoDialog.show(getSupportFragmentManager(), "");
                    } catch (Exception e) {
                        Log.e(TAG, "onBindViewHolder: ", e);
                        IGBToast.makeText(IGBOrderPaymentA.this, e.getLocalizedMessage());
                    }
                }
            }
        });
        rl_goods.setAdapter(goodsAdapter);
        rl_goods.setLayoutManager(new LinearLayoutManager(this));
        rl_goods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dpToPx(IGBOrderPaymentA.this, 16);
            }
        });

        // Both expand/collapse toggles stay hidden until the order detail or the channel list is
        // long enough to need them.
        include_pay_channel_open.setVisibility(View.GONE);
        include_pay_channel_close.setVisibility(View.GONE);
        include_goods_open.setVisibility(View.GONE);
        include_goods_close.setVisibility(View.GONE);


        include_goods_open.setOnClickListener(view -> {
            updateGoodsAdapter(true);
        });

        include_goods_close.setOnClickListener(view -> {
            updateGoodsAdapter(false);
        });

        include_pay_channel_open.setOnClickListener(view -> {
            updateSelectPaymentAdapter(true);
        });

        include_pay_channel_close.setOnClickListener(view -> {
            updateSelectPaymentAdapter(false);
        });

        // The payment summary stays hidden until updateOrderPaymentInfo first runs, that is, until
        // a channel is chosen or the switch is tapped.
        include_order_payment_bottom.setVisibility(View.GONE);

        ig_agree_policy.setSelected(true);
        // Flips the agreement flag and keeps the checkbox's selected state in step with it.
        ig_agree_policy.setOnClickListener(view -> {
            mIsAgreePolicy = !mIsAgreePolicy;
            ig_agree_policy.setSelected(mIsAgreePolicy);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so balance, points and deduction are fetched again, for example
        // after returning from the pay-password screen.
        getPresenter().checkLogin();
        
        // 初始化WebSocket连接
        if (webSocketManager != null && !isWebSocketInitialized) {
            Log.d(TAG, "onResume: 启动WebSocket连接");
            String wsUrl = "wss://api.shop.example/order/" + mOrderId;
            webSocketManager.connect(wsUrl);
            isWebSocketInitialized = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        
        // 断开WebSocket连接
        if (webSocketManager != null) {
            Log.d(TAG, "onStop: 断开WebSocket连接");
            // Disconnecting here and clearing the flag means each return to the foreground opens a
            // fresh connection.
            webSocketManager.disconnect();
            isWebSocketInitialized = false;
        }
    }
    
    private void initWebSocketManager() {
        // The callbacks reset isWebSocketInitialized on disconnect or error so the next onResume
        // retries.
        webSocketManager = new WebSocketManager(new WebSocketManager.WebSocketCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "WebSocket连接成功");
            }
            
            @Override
            public void onDisconnected(String reason) {
                Log.d(TAG, "WebSocket断开: " + reason);
                isWebSocketInitialized = false;
            }
            
            @Override
            public void onEventReceived(String event, String data) {
                // 在UI线程中处理事件和数据
                runOnUiThread(() -> handleEventMessage(event, data));
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "WebSocket错误: " + error);
                isWebSocketInitialized = false;
            }
        });
    }

    private void handleEventMessage(String event, String data) {
        Log.d(TAG, "处理事件 - Event: " + event + ", Message: " + data);
        // Switching on a null String would throw a NullPointerException, so null events are
        // dropped first.
        if (event == null) {
            return;
        }
        switch (event) {
            // Only "risk-block" reaches the user: its data is shown as the dialog message. Other
            // events are only logged.
            case "risk-block":
                Log.d(TAG, "查询响应: " + data);
                showMessageDialog(data);
                break;
            default:
                Log.d(TAG, "事件类型: " + event + ", 消息: " + data);
                break;
        }
    }
    
    /**
     * Both buttons just close the dialog; neither starts a payment or cancels one.
     */
    private void showMessageDialog(String message) {
        IGBDialog dialog = IGBDialog.newInstance(getString(R.string.igb_information_tip),
                message,
                getString(R.string.igb_pay_confirm),
                getString(R.string.igb_cancel),
                true);
        dialog.setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // 销毁WebSocket管理器
        if (webSocketManager != null) {
            // destroy() releases the manager for good; clearing the field keeps onResume and
            // onStop from using it afterwards.
            webSocketManager.destroy();
            webSocketManager = null;
        }
    }

    /**
     * Example for the balance row (-1): total 120, deduction 30, switch on → button shows 90,
     * while the total label still shows 120. With a deduction of 150 the button shows 0, because
     * negative amounts are clamped. Any other channel uses its own tax, totalPrice and gift flag,
     * and ignores the switch.
     */
    private void updateOrderPaymentInfo() {
        double payTax;

        double finalAmount;

        boolean isGiveIg;

        ig_payment_channel_selected.setSelected(mSelectedIndexPayChannel == -1);

        // Revealed here because this is the first point where a payable amount is known.
        include_order_payment_bottom.setVisibility(View.VISIBLE);

        if (mSelectedIndexPayChannel == -1) {
            payTax = mBalancePayTax;
            finalAmount = mBalancePayAmount;
            isGiveIg = true;

            if (switch_ig_deduction.isChecked()) {
                mPayBtnText = String.format("%s %s", NumberUtils.formatCurrencySign(mOrderCurrency), AmountUtils.formatWithComma(mBalancePayAmount - mDeductionAmount > 0 ? mBalancePayAmount - mDeductionAmount : 0));
            } else {
                mPayBtnText = String.format("%s %s", NumberUtils.formatCurrencySign(mOrderCurrency), AmountUtils.formatWithComma(finalAmount));
            }
        } else {
            PayChannelBO payChannelBO = mPayChannelBOList.get(mSelectedIndexPayChannel);
            payTax = payChannelBO.tax;
            finalAmount = payChannelBO.totalPrice;
            isGiveIg = payChannelBO.isGiveIg;
            mPayBtnText = String.format("%s %s", NumberUtils.formatCurrencySign(mOrderCurrency), AmountUtils.formatWithComma(finalAmount));
        }

        tv_administrative_fee.setText(String.format("%s %s", NumberUtils.formatCurrencySign(mOrderCurrency), AmountUtils.formatWithComma(payTax)));
        // The IG gift count is shown as 0 on channels whose isGiveIg is false.
        tv_ig_gift.setText(String.format("%d", isGiveIg ? mOrderGiftIg : 0));
        tv_total_price.setText(String.format("%s %s", NumberUtils.formatCurrencySign(mOrderCurrency), AmountUtils.formatWithComma(finalAmount)));
        // Rewrites mPayBtnText, which removes any discounted amount set by usedDiscountCodeSuccess
        // for an earlier channel.
        tv_go_to_pay.setText(String.format("應付 %s", mPayBtnText));
    }

    private void selectedPaymentChannel(int index) {

        // A discount shown before belonged to the previously selected channel, so it is hidden
        // until usedDiscountCodeSuccess runs again.
        tv_discount.setVisibility(View.GONE);
        tv_discount_value.setVisibility(View.GONE);

        mSelectedIndexPayChannel = index;

        selectPaymentAdapter.setSelectedIndex(index);
        selectPaymentAdapter.notifyDataSetChanged();

        ig_payment_channel_selected.setSelected(index == -1);

        updateOrderPaymentInfo();

        // Picking the balance row runs the account risk check. A flagged account is shown the risk
        // statement, which leads on to setting a pay password.
        if (index == -1) {
            boolean isRisk = getPresenter().checkAccountRisk();

            if (isRisk) {
                showRiskStatementDialog();
            }
            return;
        }

        PayChannelBO payChannelBO = mPayChannelBOList.get(index);


        // Only the first discount whose channel code matches and whose targetAmount is strictly
        // below the channel total is offered. Example: target 100 with a total of 100 is skipped;
        // with 100.5 it is offered.
        for (DiscountBO discountBO : mDiscountBoList) {

            if (discountBO.paymentChannel.equals(payChannelBO.code)
                    && payChannelBO.totalPrice > discountBO.targetAmount) {
                discountDialog = DiscountDialog.newInstance(discountBO.couponCode);
                // Confirming the code asks the presenter to apply it; the IG deduction count goes
                // along as a string.
                discountDialog.setListener(couponCode -> getPresenter().usedDiscountCode(mOrderId, payChannelBO.code, couponCode, mDeductionIg + ""));
                discountDialog.show(getSupportFragmentManager(), "");

                return;
            }
        }

    }

    /**
     * Accepting the statement opens the pay-password form (showSetPasswordDialog).
     */
    private void showRiskStatementDialog() {
        RiskStatementDialog riskStatementDialog = RiskStatementDialog.newInstance();
        riskStatementDialog.setListener(() -> showSetPasswordDialog());
        riskStatementDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * When the list is expanded only the "close" toggle shows, and when it is collapsed only the
     * "open" toggle shows.
     */
    private void updateGoodsAdapter(boolean isOpen) {
        mIsExpandGoods = isOpen;
        goodsAdapter.setExpand(mIsExpandGoods);
        goodsAdapter.notifyDataSetChanged();

        include_goods_open.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        include_goods_close.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    private void updateSelectPaymentAdapter(boolean isExpand) {
        mIsExpandPayChannel = isExpand;
        selectPaymentAdapter.setExpand(mIsExpandPayChannel);
        selectPaymentAdapter.notifyDataSetChanged();

        include_pay_channel_open.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        include_pay_channel_close.setVisibility(isExpand ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.igb2_order_payment_layout;
    }

    @Override
    protected IGBOrderPaymentP createPresenter() {
        return new IGBOrderPaymentP(this, getApplicationContext());
    }

    @Override
    public void getVeriCodeResult(String code, String message) {
        // Codes "10" and "1000" start the resend countdown. This needs mDialog, which is created
        // in balancePaymentFailPassError before an SMS can be requested.
        if (code.equals("10") || code.equals("1000")) {
            mDialog.startTimer();
        }
        showToast(message);
    }

    @Override
    public void balancePaymentSuccessOrFail(String code, String message) {
        if (null != mDialog) {
            mDialog.dismiss();
        }
        if (null != mPayPassDialog) {
            mPayPassDialog.dismiss();
        }
        IGB2PayResultA.launchWithBalancePay(this, mOrderId, mPayBtnText, code, message, REQUEST_CODE_PAY);
    }

    @Override
    public void balancePaymentFailPassError(String code, String message, String payPass, int balanceIg) {
        // Code "1009" asks for an SMS check. The verification dialog retries balancePay with the
        // same password and IG count, plus the entered code.
        if (code.equals("1009")) {
            mDialog = SecurityVerificationDialog.newInstance("", "");
            mDialog.setListener(new SecurityVerificationDialog.CallBackListener() {
                @Override
                public void onGetVerificationSMS() {
                    getPresenter().getVeriCode();
                }

                @Override
                public void onConfirm(String verificationCode) {
                    getPresenter().balancePay(mOrderId, payPass, balanceIg, verificationCode);
                }
            });
            mDialog.show(getSupportFragmentManager(), "");
        } else {
            showToast(message);
        }
    }

    @Override
    public void balancePaymentFail() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
        if (null != mPayPassDialog) {
            mPayPassDialog.dismiss();
        }
        String message = getString(R.string.igb2_pay_result_fail_default_msg);
        // Reports a generic failure to the result screen using the code "-1".
        IGB2PayResultA.launchWithBalancePay(this, mOrderId, mPayBtnText, "-1", message, REQUEST_CODE_PAY);
    }

    @Override
    public String getOrder() {
        return mOrderId;
    }

    @Override
    public void getOrderDetailSuccess(String orderId, double totalAmt, double tax, String currency, int point, List<OrderGoodBO> goodList) {
        tv_order.setText(orderId);
        mBalancePayAmount = totalAmt;
        mBalancePayTax = tax;
        mOrderCurrency = currency;
        mOrderGiftIg = point;
        mOrderDetailGoodsList.clear();
        mOrderDetailGoodsList.addAll(goodList);
        if (goodList.size() > 2) {
            include_goods_open.setVisibility(View.VISIBLE);
            include_goods_close.setVisibility(View.GONE);
            tv_goods_count.setText(String.format("（共%s個商品）", goodList.size()));
            mIsExpandGoods = false;
            goodsAdapter.setExpand(false);
        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderDetailFail(String message) {
        showToast(message);
    }

    @Override
    public void getPayChannelSuccess(List<PayChannelBO> payChannelList) {
        // Removes the first "igbpoint" entry from the given list itself and shows the balance row
        // instead. The break is needed because the loop bound was cached before the list shrank.
        int size = payChannelList.size();
        for (int i = 0; i < size; i++) {
            if (payChannelList.get(i).code.equals("igbpoint")) {
                payChannelList.remove(payChannelList.get(i));
                include_ig_payment_channel.setVisibility(View.VISIBLE);
                break;
            }
        }
        mPayChannelBOList.clear();
        mPayChannelBOList.addAll(payChannelList);

        // The count excludes any "igbpoint" entry removed above. Lists of
        // more than four start collapsed, with the expand toggle shown.
        if (payChannelList.size() > 4) {
            include_pay_channel_open.setVisibility(View.VISIBLE);
            include_pay_channel_close.setVisibility(View.GONE);
            tv_pay_channel_count.setText(String.format("（共%s個支付方式）", payChannelList.size()));
            mIsExpandPayChannel = false;
            selectPaymentAdapter.setExpand(false);
        }
        selectPaymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPayChannelFail(String message) {
        showToast(message);
    }

    /**
     * Area and mobile are kept for the forgot-password link in the pay-password dialog.
     */
    @Override
    public void checkLoginSuccess(String currency, String retAmt, int retPoint, String area, String mobile) {
        mArea = area;
        mMobile = mobile;
        tv_balance.setText(String.format("%s %s", NumberUtils.formatCurrencySign(currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(retAmt))));
        tv_balance_ig.setText(String.format("%s", AmountUtils.formatWithComma(AmountUtils.StrForDouble(retPoint + ""))));

        // The comparison uses whatever order total is stored at this moment; before
        // getOrderDetailSuccess has run that total is 0.
        double deduction = NumberUtils.getDeduction(this, retPoint);

        // When the points are worth more than the order, the deduction is capped at the total at
        // 100 points per unit, for example 12.34 → 1234 points. Otherwise the points are rounded
        // down to whole hundreds, for example 1250 → 1200.
        if (deduction > mBalancePayAmount) {
            mDeductionAmount = mBalancePayAmount;
            mDeductionIg = (int) Math.round(mBalancePayAmount * 100);
        } else {
            mDeductionAmount = deduction;
            mDeductionIg = (retPoint / 100) * 100;
        }
        tv_deduction.setText(String.format("%s %s", NumberUtils.formatCurrencySign(currency), AmountUtils.formatWithComma(mDeductionAmount)));
    }

    @Override
    public void checkLoginFail(String message) {
        showToast(message);
    }

    @Override
    public void getTimerSuccess(long since) {
        tv_timer.setText(String.format("%s內沒支付，訂單將會被取消", DateUtil.timestampToTimeStr(since)));
    }

    @Override
    public void getTimerFail() {
        tv_timer.setText("訂單已超時，可能已被取消。");
    }

    @Override
    public void UnifiedChannelPaymentSuccess() {
        // Records the payment event with the shown amount and the application's current pay type,
        // then opens the order record list at tab 0 and closes this screen.
        EventUtil.pay(this, mOrderId, mPayBtnText, IGBApplication.sPayTypeCode);
        showToast(getString(R.string.igb_pay_success));
        IGBOrderRecordA.startActivity(this, 0);
        finish();
    }

    @Override
    public void UnifiedChannelPaymentFail() {
        showToast(getResources().getString(R.string.igb_pay_fail));
    }

    @Override
    public void getDiscountListSuccess(List<DiscountBO> discountBoList) {
        mDiscountBoList = discountBoList;
    }

    @Override
    public void getDiscountListFail(String message) {
        Log.w(TAG, "getDiscountListFail: \n" + message);
    }

    @Override
    public void usedDiscountCodeSuccess(double payAmt, double reducePrice) {

        // Only the pay button text takes the discounted amount; the total price label keeps the
        // channel total.
        mPayBtnText = String.format("%s %s", NumberUtils.formatCurrencySign(mOrderCurrency), AmountUtils.formatWithComma(payAmt));
        tv_go_to_pay.setText(String.format("應付 %s", mPayBtnText));

        tv_discount.setVisibility(View.VISIBLE);
        tv_discount_value.setVisibility(View.VISIBLE);
        tv_discount_value.setText(String.format("%s %s", NumberUtils.formatCurrencySign(mOrderCurrency), AmountUtils.formatWithComma(reducePrice)));

        // discountDialog is set in selectedPaymentChannel before the code can be submitted, so it
        // is present here.
        discountDialog.dismiss();
    }

    @Override
    public void usedDiscountCodeFail(String message) {
        IGBToast.makeText(this, message);
    }

    @Override
    public void getAreaCodeFail(String message) {
        showToast(message);
    }

    @Override
    public void modifyPayPassSuccess(String message) {
        showToast(message);
        // Fetches login data again so the presenter's password check sees the new pay password.
        // Then the form is closed and any open pay-password entry is cleared so it is typed again.
        getPresenter().checkLogin();

        if (null != accountInformationDialog && accountInformationDialog.isShowing()) {
            accountInformationDialog.dismiss();
        }

        if (null != mPayPassDialog && mPayPassDialog.isVisible()) {
            mPayPassDialog.clearInput();
        }
    }

    @Override
    public void modifyPayPassFail(String message) {
        showToast(message);
    }

    @Override
    public void showToast(String message) {
        IGBToast.makeText(this, message);
    }

    @Override
    public void sendSuccessMessage(String message) {
        showToast(message);
    }

    @Override
    public void sendFailMessage(String message) {
        showToast(message);
    }

    @Override
    public void needModifyPW() {
        PasswordValidateDialog validateDialog = new PasswordValidateDialog();
        validateDialog.setListener(() -> showSetPasswordDialog());
        validateDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Confirming opens account settings, where the phone number is bound.
     */
    public void goBindPhoneDialog() {
        IGBDialog.newInstance(getString(R.string.igb_please_bind_phone),
                        getString(R.string.igb_go_bind_phone),
                        getString(R.string.igb_mine_logout_confirm),
                        getString(R.string.igb_mine_logout_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        IGBAccountSettingA.launch(IGBOrderPaymentA.this);
                    }

                    @Override
                    public void onNegative() {

                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Confirming opens account settings to set a pay password.
     */
    private void goPayPassDialog() {
        IGBDialog.newInstance(getString(R.string.igb_please_bind_pay_pass),
                        getString(R.string.igb_go_pay_pass),
                        getString(R.string.igb_mine_logout_confirm),
                        getString(R.string.igb_mine_logout_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        IGBAccountSettingA.launch(IGBOrderPaymentA.this);
                    }

                    @Override
                    public void onNegative() {

                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either payment flow returning RESULT_OK means the order is finished, so the checkout
        // screen closes.
        if ((requestCode == REQUEST_CODE_PAY || requestCode == REQUEST_CODE_ALI_CARD_PAY) && resultCode == RESULT_OK) {
            finish();
        }
    }

    @OnClick({R.id.tv_go_to_pay, R.id.tv_terms_of_service, R.id.tv_refund_policy})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_terms_of_service -> IGBInformationA.launch(this, "https://www.shop.example/terms/service_policy.html");
            case R.id.tv_refund_policy -> IGBInformationA.launch(this, "https://www.shop.example/terms/refund_policy.html");
            // Checks run in this order: policy accepted, phone bound, pay password set; the first
            // one that fails shows its prompt and stops.
            case R.id.tv_go_to_pay -> {
                if (!mIsAgreePolicy) {
                    IGBToast.makeText(this, getString(R.string.igb2_order_payment_check_policy));
                    return;
                }

                if (!getPresenter().checkBindPhone()) {
                    goBindPhoneDialog();
                    return;
                }

                if (!getPresenter().checkPassword()) {
                    goPayPassDialog();
                    return;
                }

                // For balance payment a risky account gets the risk statement instead of the
                // password entry.
                if (mSelectedIndexPayChannel == -1) {
                    boolean isRisk = getPresenter().checkAccountRisk();

                    if (isRisk) {
                        showRiskStatementDialog();
                        return;
                    }

                    mPayPassDialog = IGBPayPassDialog.newInstance();
                    mPayPassDialog.setListener(new IGBPayPassDialog.CallBackListener() {
                        @Override
                        public void onForgetPassWord() {
                            IGBPayPasswordA.launch(IGBOrderPaymentA.this, mArea, mMobile);
                        }

                        @Override
                        public void onConfirm(String pass) {
                            // Points are deducted only if the switch is on at the moment the
                            // password is confirmed.
                            int balanceIg = switch_ig_deduction.isChecked() ? mDeductionIg : 0;
                            getPresenter().balancePay(mOrderId, pass, balanceIg, "");
                        }
                    });
                    mPayPassDialog.show(getSupportFragmentManager(), "");
                } else {
                    // Card SDK channels open their own screen; KRW channels first fetch a pay URL
                    // through the presenter (see aliPayKrw); any other channel passes its stored
                    // payUrl to the result screen.
                    PayChannelBO payChannelBO = mPayChannelBOList.get(mSelectedIndexPayChannel);
                    if (payChannelBO.isAliPaySDK) {
                        IGBAliCardPayA.launch(this, mOrderId, mPayBtnText, payChannelBO.code, payChannelBO.name, REQUEST_CODE_ALI_CARD_PAY);
                    } else if (payChannelBO.isAliPayKrw) {
                        getPresenter().getAliPayKrwUrl(mOrderId, mPayBtnText, payChannelBO.code, payChannelBO.name);
                    } else {
                        IGB2PayResultA.launchWithThirdPay(this, mOrderId, payChannelBO.code, payChannelBO.name, payChannelBO.payUrl, mPayBtnText, REQUEST_CODE_PAY);
                    }
                }
            }
        }
    }

    @Override
    public void aliPayKrw(String payUrl) {
        if (mSelectedIndexPayChannel == -1) {
            return;
        }
        PayChannelBO payChannelBO = mPayChannelBOList.get(mSelectedIndexPayChannel);
        IGB2PayResultA.launchWithAliPayKrw(this, mOrderId, payChannelBO.code, payChannelBO.name, payUrl, mPayBtnText, REQUEST_CODE_PAY);
    }

    private void showSetPasswordDialog() {
        // The pay-password fields send a request only when the first and third values match after
        // trimming; otherwise a mismatch toast is shown. Phone codes are requested through the
        // presenter for the given area and mobile.
        accountInformationDialog = new IGBAccountInformationDialog(this, getPresenter().getCheckLoginBean(), 5,
                new IGBAccountInformationDialog.IGBAccountInformationListener() {
                    @Override
                    public void onLoginPass(String oldPass, String newPass, String confirmNewPass) {

                    }

                    @Override
                    public void onPayPass(String oldPayPass, String payPass, String confirmPayPass) {
                        if (oldPayPass.trim().equals(confirmPayPass.trim())) {
                            getPresenter().modifyPayPass(oldPayPass, payPass);
                        } else {
                            IGBToast.makeText(IGBOrderPaymentA.this, getString(R.string.igb2_account_setting_pay_password_inconsistent));
                        }
                    }

                    @Override
                    public void onModifyData(IGBAccountData data) {

                    }

                    @Override
                    public void onSendPhoneCode(String area, String mobile) {
                        getPresenter().sendVeRiCode("3", area, mobile, "");
                    }

                    @Override
                    public void onSendEmailCode(String email) {

                    }

                    @Override
                    public void onBindPhone(String arey, String mobile, String code) {

                    }

                    @Override
                    public void onBindEmail(String email, String code) {

                    }

                });
        accountInformationDialog.show();
    }
}
