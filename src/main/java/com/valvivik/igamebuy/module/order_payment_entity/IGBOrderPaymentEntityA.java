/*
 * Drives the payment page of one pending order: initData asks the presenter for the order, and the
 * presenter's callbacks (getOrderInfoSuccess, getPayChannelSuccess, getAddressSuccess,
 * getAreaSuccess, getDiscountListSuccess, getCouponListSuccess and others) fill in the goods,
 * countdown, delivery section, pay channels and price lines. The payable total comes from
 * getBigDecimal, which reads the selected pay channel plus the selection state of three toggle
 * views (coupon imageView19, channel discount imageView57, IG deduction imageView58); onClick
 * keeps at most one of them switched on. Pressing pay runs guards, then either calls payAction
 * directly (non-physical orders) or asks the presenter to save the chosen delivery. payAction
 * routes to balance payment behind a password dialog or to one of the external channel screens. A
 * WebSocket keyed by the order id is connected in onResume and dropped in onStop, and its
 * "risk-block" events show a message dialog.
 */
package com.valvivik.igamebuy.module.order_payment_entity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbActivityOrderPaymentEntityBinding;
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;
import com.valvivik.igamebuy.module.ali_card_pay.IGBAliCardPayA;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.order_payment.WebSocketManager;
import com.valvivik.igamebuy.module.order_payment.business_object.DiscountBO;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.module.order_payment.view.PasswordValidateDialog;
import com.valvivik.igamebuy.module.order_payment.view.RiskStatementDialog;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.GoodsInfoAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.PayChannelAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.CouponBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.OrderPaymentEntityBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PhoneAreaBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PickUpPointFragmentBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PickupStoreBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.UserDeliveryBO;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.CouponBottomSheetFragment;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.nested.PickUpPointFragment;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.nested.PickUpStoreFragment;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.nested.UserDeliveryFragment;
import com.valvivik.igamebuy.module.order_payment_entity.fragment.nested.UserNewDeliveryFragment;
import com.valvivik.igamebuy.module.order_payment_entity.listener.OnNewUserDeliveryListener;
import com.valvivik.igamebuy.module.order_payment_entity.view.DeductionIgDialog;
import com.valvivik.igamebuy.module.order_payment_entity.view.GoodsGameInfoDialog;
import com.valvivik.igamebuy.module.order_payment_entity.view.NewUserDeliveryDialog;
import com.valvivik.igamebuy.module.order_payment_entity.view.PayChannelDialog;
import com.valvivik.igamebuy.module.order_payment_entity.view.PickUpStoreDialog;
import com.valvivik.igamebuy.module.order_payment_entity.view.SelectDeliveryDialog;
import com.valvivik.igamebuy.module.order_payment_entity.view.UserDeliveryDialog;
import com.valvivik.igamebuy.module.order_record.IGBOrderRecordA;
import com.valvivik.igamebuy.module.pay_center.pay_pass.IGBPayPassDialog;
import com.valvivik.igamebuy.module.pay_center.pay_pass.view.SecurityVerificationDialog;
import com.valvivik.igamebuy.module.pay_result.IGB2PayResultA;
import com.valvivik.igamebuy.module.personal_center.account_security.pay_password.IGBPayPasswordA;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.module.personal_center.account_setting.bean.IGBAccountData;
import com.valvivik.igamebuy.module.personal_center.account_setting.view.IGBAccountInformationDialog;
import com.valvivik.igamebuy.module.recharge2.RechargeA;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.IGBIgUseDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract plus the callback interfaces of the nested delivery
 * fragments and the new-delivery dialog, so those fragments report selections straight into this
 * activity's fields.
 */
public class IGBOrderPaymentEntityA extends BaseActivity< IGBOrderPaymentEntityP, IgbActivityOrderPaymentEntityBinding > implements IGBOrderPaymentEntityC.V, PickUpStoreFragment.OnPickUpStoreListener, UserDeliveryFragment.OnUserDeliveryListener, PickUpPointFragment.OnPickUpPointListener, OnNewUserDeliveryListener, View.OnClickListener {
    private static final String TAG = "IGBOrderPaymentEntityA";
    /**
     * Request codes for result screens; only REQUEST_CODE_PAY and REQUEST_CODE_ALI_CARD_PAY are
     * checked in onActivityResult.
     */
    private static final int REQUEST_CODE_PAY           = 100;
    private static final int REQUEST_CODE_ALI_CARD_PAY  = 103;
    private static final int REQUEST_CODE_OCTOPUS       = 104;
    /**
     * Fragment tags used both when a delivery fragment is put into R.id.frame_layout and when the
     * save methods look that fragment up again on pay; changing one without the other makes the
     * save step return early.
     */
    private static final String TAG_NEW_DELIVERY_ADDRESS    = "new_delivery";
    public  static final String TAG_PICK_UP_POINT           = "pick_up_point";
    private static final String TAG_PICK_UP_STORE           = "pick_up_store";
    private static final String TAG_SELECT_DELIVERY_ADDRESS = "sel_delivery";

    /**
     * deliverWay follows the switch in onDeliveryChange: 1 user delivery, 2 store pickup, 3 smart
     * cabinet; 0, which is also the default initData reads, lets getOrderInfoSuccess use the
     * order's defaultDelivery instead.
     */
    public static void launch ( Context context, String orderId, int deliverWay ) {
        Intent intent = new Intent( context, IGBOrderPaymentEntityA.class );
        intent.putExtra( "order_id",    orderId      );
        intent.putExtra( "deliver_way", deliverWay   );
        context.startActivity( intent );
    }

    /**
     * initData reads only order_id and deliver_way, so the uri extra is acted on in onNewIntent,
     * where its host goes to the presenter's checkScheme.
     */
    public static void launch ( Context context, String orderId, Uri uri ) {
        Intent intent = new Intent( context, IGBOrderPaymentEntityA.class );
        intent.putExtra( "order_id", orderId );
        intent.putExtra( "uri", uri );
        context.startActivity( intent );
    }

    @NonNull
    @Override
    protected IGBOrderPaymentEntityP createPresenter ( ) {
        // The presenter gets the application context, which does not tie it to this activity's
        // lifetime.
        return new IGBOrderPaymentEntityP( this, getApplicationContext( ) );
    }

    private PayChannelAdapter        payChannelAdapter;
    private SecurityVerificationDialog mDialog;
    private IGBIgUseDialog           mIgDialog;
    /**
     * Index of the highlighted channel in mPayChannelList; -1 means nothing chosen yet, and
     * showMorePayChannelDialog resets it to 0 after moving a channel to the front.
     */
    private int                      mSelectedPayChannelIndex = -1;

    /**
     * Index into pickupDict; it stays 0 (first store) unless getAddressSuccess finds the order's
     * default store or the pickup dialog picks another.
     */
    private int                      mSelectedPickUpStore;
    /**
     * Starts empty and is replaced in getAddressSuccess for way 3; it is handed to
     * PickUpPointFragment and its sfPointInfoBO is what saveOrderDeliveryWithSmartCabinet sends.
     */
    private PickUpPointFragmentBO    mSelectedPickUpPointBO = new PickUpPointFragmentBO( );

    /**
     * Id of the chosen saved address; -1 means none, and onDeliveryChange only treats values above
     * 0 as a real choice.
     */
    private int                      mSelectedUserDeliveryId = -1;

    /**
     * Both lists stay null until getAddressSuccess; onDeliveryChange, onMoreUserDeliveryCallback
     * and the pay button read them without a null check.
     */
    private List< PickupStoreBO >    pickupDict;
    private List< UserDeliveryBO >   userDeliveries;

    private IGBAccountInformationDialog accountInformationDialog;
    private List<AddressLibraryBO>      mAddressLibraryBOList;
    /**
     * Discount codes from the presenter; setDiscountView picks the first one that matches the
     * selected channel.
     */
    private final List< DiscountBO >    mDiscountBOList = new ArrayList<>( );
    private PayChannelBO mSelectedPayChannelBO;
    private OrderPaymentEntityBO        mOrderPaymentEntityBo ;
    /**
     * mAllPayChannelList holds every channel the presenter sent, while mPayChannelList holds at
     * most three shown in the list and is the very list the adapter was built with, so changes
     * plus notifyDataSetChanged redraw it.
     */
    private final List< PayChannelBO >  mAllPayChannelList = new ArrayList<>( );
    private final List< PayChannelBO >  mPayChannelList    = new ArrayList<>( );

    private String                mMobile;
    private String                mArea;

    /**
     * Freight is only added for delivery ways 1 and 3, in both getBigDecimal and setShippingCost.
     */
    private double                mFreightAmt;
    /**
     * Currency sign plus total as built by updateTotalPrice; it is passed to every payment result
     * screen and the pay event.
     */
    private String                mPayBtnText;
    private String                mOrderId;
    private String                mBalance;
    /**
     * Currency value of the IG deduction, IG count divided by mIntegralRate and truncated to int;
     * for example 350 IG at rate 100 gives 3.
     */
    private int                   mOrderIgbAmt;

    private int                   mUserIg;
    private String                mCheckLoginCurrency;
    private DeductionIgDialog     mDeductionIgDialog;
    /**
     * mIgbPointDeductionIg is the deduction chosen while paying with the igbpoint channel and is
     * only applied locally; mThirdDeductionIg is the amount sent for server pre-deduction with any
     * other channel.
     */
    private int                   mIgbPointDeductionIg, mThirdDeductionIg;
    private CountDownTimer        countDownTimer;
    /**
     * Policy agreement starts ticked; the pay button refuses to continue while it is false.
     */
    private boolean               mIsAgreePolicy         = true;
    /**
     * True when the order already arrived with a bound coupon; then the coupon sheet does not open
     * and payAction skips couponDeduct.
     */
    private boolean               mIsBindCoupon          = false;
    private boolean               mIsUsedDiscount, mIsUsedDeduction, mIsUsedCoupon;
    private int                   mDeliveryWay;
    private DiscountBO            mCurrentDiscountBO;
    private double                mOrderDiscountAmt;
    private ArrayList< PhoneAreaBO > mPhoneAreaBOList;
    /**
     * Last total computed by updateTotalPrice; it stays null until a pay channel is selected, and
     * payAction compares it with zero.
     */
    private BigDecimal             mBigDecimal;
    private IGBPayPassDialog      mPayPassDialog;
    /**
     * IG per currency unit; setIntegralRate replaces the default of 100, under which 250 IG is
     * worth 2 after truncation.
     */
    double                        mIntegralRate = 100D;
    /**
     * Mode for the IG cost row read by setIgCostView: 0 shows it only for the igbpoint channel, 1
     * shows it, -1 hides it.
     */
    int                           mIgpointUse   = 0;
    /**
     * Usable and unusable coupon counts from getCouponListSuccess, passed to the coupon sheet.
     */
    private int                   usedNumber = 0, noUsedNumber = 0;
    private WebSocketManager      webSocketManager;
    private final List<CouponBO>  mCouponList = new ArrayList<>( );
    /**
     * Current coupon choice; an empty id means no coupon, which getCouponListSuccess uses to
     * decide whether to restore checkmarks.
     */
    private String mSelectedCouponId = "", mSelectedCouponCurrency = "";
    private double mSelectedCouponAmount = 0;
    private boolean isSelected = false;
    private final List<AreaBO> areaList = new ArrayList<>();
    /**
     * Set when a connect is issued and cleared on stop, disconnect or error, so onResume opens at
     * most one connection at a time.
     */
    private boolean isWebSocketInitialized = false;

    @Override
    protected void initData ( ) {
        // deliver_way defaults to 0 when absent, which getOrderInfoSuccess later replaces with the
        // order's default way.
        if ( getIntent( ) != null ) {
            mOrderId     = getIntent( ).getStringExtra(      "order_id"    );
            mDeliveryWay = getIntent( ).getIntExtra (       "deliver_way", 0 );
        }
        // Order info is requested before anything else because most later callbacks read
        // mOrderPaymentEntityBo.
        getPresenter( ).getOrderInfo ( mOrderId );
        
        // 初始化WebSocket管理器，但不立即连接
        initWebSocketManager();
    }

    /**
     * Builds the socket client without connecting; connection happens in onResume, once mOrderId
     * is known and the page is visible.
     */
    private void initWebSocketManager() {
        webSocketManager = new WebSocketManager(new WebSocketManager.WebSocketCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "WebSocket连接成功");
            }
            
            @Override
            public void onDisconnected(String reason) {
                Log.d(TAG, "WebSocket断开: " + reason);
                // Clearing the flag on disconnect and on error lets the next onResume connect
                // again.
                isWebSocketInitialized = false;
            }
            
            @Override
            public void onEventReceived(String eventType, String eventData) {
                // Events arrive off the main thread, and showing a dialog needs the UI thread, so
                // handling is posted there.
                runOnUiThread(() -> {
                    handleEventMessage(eventType, eventData);
                });
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "WebSocket错误: " + error);
                isWebSocketInitialized = false;
            }
        });
        
        // 不在这里立即连接WebSocket
        // 而是在onResume中连接
    }

    /**
     * Only the "risk-block" event type reaches the user, as a dialog with the event content; other
     * types are only logged, and a null type is ignored.
     */
    private void handleEventMessage(String eventType, String content) {
        Log.d(TAG, "处理事件 - Event: " + eventType + ", Message: " + content);

        if (eventType == null) return;

        switch (eventType) {
            case "risk-block":
                // 处理查询事件
                Log.d(TAG, "查询响应: " + content);
                showMessageDialog(content);
                break;
            default:
                // 处理其他类型事件
                Log.d(TAG, "事件类型: " + eventType + ", 消息: " + content);
                break;
        }
    }

    private void showMessageDialog(String message) {
        // Both button callbacks have empty bodies, so the dialog only informs and has no follow-up
        // action.
        IGBDialog dialog = IGBDialog.newInstance(
                getString(R.string.igb_information_tip), message,
                getString(R.string.igb_pay_confirm), getString(R.string.igb_cancel), true);
        dialog.setListener(new IGBDialog.Listener() {
            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive() {

            }

        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if ( intent != null ) {
            // A new intent only replaces the order id and optionally triggers checkScheme; the
            // delivery way and already loaded order data are not refreshed here.
            mOrderId  = intent.getStringExtra   ( "order_id" );
            Uri uri   = intent.getParcelableExtra( "uri" );
            if (uri != null) {
                mPresenter.checkScheme(uri.getHost());
            }
        }
    }

    @Override
    protected void initView ( ) {
        setToolBarTitle( getString( R.string.igb_order_payment_entity_title ) );

        // The adapter is created with the same mPayChannelList instance that getPayChannelSuccess
        // and showMorePayChannelDialog change in place.
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayChannel.recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        payChannelAdapter = new PayChannelAdapter( this, mPayChannelList, mSelectedPayChannelIndex, new PayChannelAdapter.OnItemClickedListener( ) {
            @Override
            public void onClicked ( int position ) {
                // Clicks resolve the position against mPayChannelList, so it must match what the
                // adapter currently shows.
                onPayChannelSelected( mPayChannelList.get( position ) );
            }
            @Override
            public void onStateMaintain ( String message ) {
                onPayChannelStateMaintain( message );
            }
            @Override
            public void onRecharge ( ) {
                RechargeA.launch( IGBOrderPaymentEntityA.this );
            }
            @Override
            public void onStateAmountThreshold ( double threshold ) { }
        } );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayChannel.recyclerView.setAdapter( payChannelAdapter );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.editTextText3.addTextChangedListener( new TextWatcher( ) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged ( CharSequence s, int start, int before, int count ) {
                // The discount-code button is enabled only while the trimmed input exactly equals
                // the code of mCurrentDiscountBO; with no current discount the button state is
                // left alone.
                if ( binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.buttonDiscountCode != null ) {
                    if ( mCurrentDiscountBO != null )
                        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.buttonDiscountCode.setEnabled( s.toString().trim( ).equals( mCurrentDiscountBO.couponCode ) );
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        } );
        // The handler debounces remark saving: each edit cancels the pending runnable and
        // afterTextChanged schedules a new one 1000 ms later, so typing "abc" quickly sends one
        // setOrderRemark call with "abc". Setting the remark text in getOrderInfoSuccess also goes
        // through this watcher and schedules a save.
        final Handler handler     = new Handler( );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityOrderRemarks.editTextText.addTextChangedListener( new TextWatcher( ) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ( RemarkEditViewDelyRunnable != null ) handler.removeCallbacks( RemarkEditViewDelyRunnable );
            }
            @Override
            public void afterTextChanged(final Editable editable) {
                RemarkEditViewDelyRunnable = ( ) -> getPresenter( ).setOrderRemark( mOrderId, editable.toString( ) );
                handler.postDelayed( RemarkEditViewDelyRunnable, 1000 );
            }
        } );
        // The policy tick view starts matching mIsAgreePolicy, which onClick then flips together
        // with the view.
        binding.idInclude.igbLayoutOrderPaymentEntityPolicy.igAgreePolicy.setSelected( mIsAgreePolicy );

        setupClickListeners();
    }

    @Override
    protected IgbActivityOrderPaymentEntityBinding getViewBinding() {
        return IgbActivityOrderPaymentEntityBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds the latest scheduled remark save so the next keystroke can cancel it; onDestroy drops
     * the reference.
     */
    Runnable RemarkEditViewDelyRunnable;

    // 风险声明对话框
    private void showRiskStatementDialog() {
        // Agreeing to the risk statement leads straight to the pay password setup dialog;
        // payAction returns after showing this, so the payment itself does not continue.
        RiskStatementDialog dialog = RiskStatementDialog.newInstance();
        dialog.setListener(() -> {
            // 用户同意后，设置支付密码
            showSetPasswordDialog();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Discount type sent with payment: "cash" when the coupon toggle is on with a positive coupon
     * amount, otherwise "integral" when the deduction toggle is on and either server-side used
     * integral or local igbpoint deduction is positive, else "". Coupon wins if both apply. Needs
     * mOrderPaymentEntityBo already loaded.
     */
    private String selectedDiscountType( ) {
        if ( binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.isSelected( ) && mSelectedCouponAmount > 0 ) return "cash";
        if ( binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.isSelected( ) && ( mOrderPaymentEntityBo.orderUsedIntegral > 0 || mIgbPointDeductionIg > 0 ) ) return "integral";
        return "";
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void payAction ( ) {
        // 使用优惠券
        if ( mIsUsedCoupon && !mIsBindCoupon && binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.isSelected( ) ) {
            // The coupon is deducted before payment whatever channel follows; its result only
            // produces a toast via deductSuccess or deductFail. mSelectedPayChannelBO must be set,
            // as it is dereferenced here and below.
            getPresenter( ).couponDeduct( mOrderId, mSelectedCouponId, "1", mSelectedPayChannelBO.code );
        }
        // The balance path is taken for the igbpoint channel and also for any channel once the
        // total is zero or less, for example total 50 with a 60 coupon clamps to 0. mBigDecimal is
        // only set once updateTotalPrice has run with a channel.
        if ( mSelectedPayChannelBO.code.equals( "igbpoint" ) || mBigDecimal.compareTo( BigDecimal.ZERO ) <= 0 ) {
            // When the presenter flags the account as risky, the risk statement is shown instead
            // of the password dialog and payment stops.
            if ( getPresenter( ).isAccountRisk ) {
                 showRiskStatementDialog();
                 return;
            }
            // IG币支付
            mPayPassDialog = IGBPayPassDialog.newInstance( );
            mPayPassDialog.setListener(new IGBPayPassDialog.CallBackListener() {
                @Override
                public void onForgetPassWord() {
                    IGBPayPasswordA.launch(IGBOrderPaymentEntityA.this, mArea, mMobile);
                }

                @Override
                public void onConfirm(final String payPassWord) {
                    // The IG count is only sent while the deduction toggle is on; it uses the
                    // local igbpoint amount, not the server pre-deducted one.
                    int igbcount = binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.isSelected() ? mIgbPointDeductionIg : 0;
                    mPresenter
                            .balancePay(
                                    mSelectedPayChannelBO.code,
                                    selectedDiscountType(),
                                    mOrderId,
                                    payPassWord,
                                    igbcount,
                                    ""
                            );
                }
            });
            mPayPassDialog.show(getSupportFragmentManager( ), "" );
        } else {
            // 其他支付
            if ( mSelectedPayChannelBO.isAliPaySDK ) { // 支付宝支付
                // Remaining channels are told apart by their flags in this order; a channel with
                // none of them goes to the generic third-party result screen with its payUrl.
                IGBAliCardPayA.launch( this, mOrderId, mPayBtnText, mSelectedPayChannelBO.code, mSelectedPayChannelBO.name, selectedDiscountType( ), REQUEST_CODE_ALI_CARD_PAY );
            } else if ( mSelectedPayChannelBO.isAliPayKrw ) { // 韩国支付宝支付
                // These two channels first ask the presenter for a payment URL; the answer comes
                // back through aliPayKrw or octopusOnline.
                getPresenter( ).getAliPayKrwUrl( mOrderId, mPayBtnText, mSelectedPayChannelBO.code, mSelectedPayChannelBO.name, selectedDiscountType( ) );
            } else if ( mSelectedPayChannelBO.isOctopusOnline ) {
                getPresenter( ).getOctopusOnlineUrl( mOrderId, mPayBtnText, mSelectedPayChannelBO.code, mSelectedPayChannelBO.name, selectedDiscountType( ) );
            } else { // 第三方支付
                IGB2PayResultA.launchWithThirdPay( this, mOrderId, mSelectedPayChannelBO.code, mSelectedPayChannelBO.payUrl, mPayBtnText, mSelectedPayChannelBO.name, selectedDiscountType( ), REQUEST_CODE_PAY );
            }
        }
    }

    /**
     * Called after the server accepted a pre-deduction for a non-igbpoint channel. The amount
     * comes from mThirdDeductionIg saved in onDialogIgDeduction and is written into the order
     * object, so later channel switches reuse it; for example 500 IG at rate 100 takes 5 off. The
     * deduction toggle is turned on and the other two off before recomputing.
     */
    @Override
    public void onUsedIgbPreDeductSuccess ( final int usedIgb ) {
        if ( mPayPassDialog != null && mPayPassDialog.isVisible( ) ) mPayPassDialog.dismiss( );
        if ( mDeductionIgDialog != null && mDeductionIgDialog.isVisible( ) ) mDeductionIgDialog.dismiss( );
        mOrderPaymentEntityBo.orderUsedIntegral = mThirdDeductionIg;
        setDeductionIgTextView( mOrderPaymentEntityBo.orderUsedIntegral, ( int ) ( mOrderPaymentEntityBo.orderUsedIntegral / mIntegralRate ) );
        mOrderIgbAmt = ( int ) ( mOrderPaymentEntityBo.orderUsedIntegral / mIntegralRate );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setSelected( true );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setSelected( false );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected( false );
        setIgCostView( mSelectedPayChannelBO );
        updateTotalPrice( );
    }

    @Override
    public void onUsedIgbPreDeductFail ( final String orderId, final int payIgb, final String payPassword ) {
        // A failed pre-deduction is retried behind SMS verification with the same order, IG amount
        // and password, now adding the entered code.
        mDialog = SecurityVerificationDialog.newInstance( IGBApplication.sAreaCode, mMobile );
        mDialog.setListener( new SecurityVerificationDialog.CallBackListener( ) {
            @Override
            public void onGetVerificationCode ( final String phone, final String phoneNumber, final String codeType, final String sceneCode, final String token ) {
                mPresenter.getVeriCode( phone, phoneNumber, codeType, sceneCode, token );
            }
            @Override
            public void onConfirm ( final String verificationCode ) {
                mPresenter.usedIgbPreDeduct(
                        orderId,
                        payIgb,
                        payPassword,
                        verificationCode
                );
            }
        });
        mDialog.show( getSupportFragmentManager( ), "" );
    }

    @Override
    public void setIntegralRate ( int igpointUse, double integralRate ) {
        // Rate and display mode only affect views drawn after this call; existing labels are not
        // refreshed here.
        mIgpointUse = igpointUse;
        mIntegralRate = integralRate;
    }

    @Override
    public void needModifyPW ( ) {
        final PasswordValidateDialog passwordValidateDialog = new PasswordValidateDialog( );
        // After the password check dialog confirms, the user is sent to the same pay password
        // setup used after the risk statement.
        passwordValidateDialog.setListener( this::showSetPasswordDialog );
        passwordValidateDialog.show( getSupportFragmentManager( ), "" );
    }

    @Override
    public void paymentNumFail ( final String message ) {
        IGBDialog.newInstance(
                getString( R.string.igb_pay_error ),
                message,
                getString( R.string.igb_contact_customer_service ),
                getString( R.string.igb_order_record_dialog_close )
        ).setListener( new IGBDialog.Listener( ) {
            @Override
            public void onPositive ( ) {
                // The positive button opens online customer service, passing the error message
                // inside a preset text.
                IGBOnlineCustomerA.launch(IGBOrderPaymentEntityA.this, IGBConstant.CUSTOMER_URL, "顯示“【支付錯誤】" + message + "”");
            }
            @Override
            public void onNegative ( ) { }
        } ).show( getSupportFragmentManager( ), "" );
    }

    @Override
    public void balancePaymentSuccessOrFail ( final String code, final String message ) {
        // Both possible dialogs are closed before the result screen, whichever of them started the
        // payment.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mPayPassDialog != null) {
            mPayPassDialog.dismiss();
        }
        // Launched with REQUEST_CODE_PAY, so a RESULT_OK from the result screen finishes this page
        // in onActivityResult.
        IGB2PayResultA.launchWithBalancePay( this, mOrderId, mPayBtnText, "", code, message, REQUEST_CODE_PAY );
    }

    /**
     * 返回码 1009 时需要输入验证码
     */
    @Override
    public void balancePaymentFailPassError(String code, String message, String payPassword, int payIgb) {
        // Code "1009" asks for an SMS code: the verification dialog resubmits balancePay with the
        // same password and IG amount, while the channel code and discount type are read again
        // when the user confirms. Any other code only shows the message.
        if ( code.equals( "1009" ) ) {
            // 弹出验证码框
            mDialog = SecurityVerificationDialog.newInstance( IGBApplication.sAreaCode, mMobile );
            mDialog.setListener(new SecurityVerificationDialog.CallBackListener() {
                @Override
                public void onGetVerificationCode(String phone, String phoneNumber, String codeType, String sceneCode, String verificationCodeToken) {
                    mPresenter.getVeriCode(phone, phoneNumber, codeType, sceneCode, verificationCodeToken);
                }

                @Override
                public void onConfirm(final String verificationCode) {
                    mPresenter.balancePay(
                            mSelectedPayChannelBO.code,
                            selectedDiscountType(),
                            mOrderId,
                            payPassword,
                            payIgb,
                            verificationCode
                    );
                }
            });
            mDialog.show(getSupportFragmentManager(), "");
            return;
        }
        showToast(message);
    }

    @Override
    public void balancePaymentFail ( ) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mPayPassDialog != null) {
            mPayPassDialog.dismiss();
        }
        final String message = getString( R.string.igb2_pay_result_fail_default_msg );
        // A generic failure still goes through the result screen, using "-1" as the code and a
        // default message.
        IGB2PayResultA.launchWithBalancePay( this, mOrderId, mPayBtnText, "", "-1", message, REQUEST_CODE_PAY );
    }

    @Override
    public void modifyPayPassSuccess(String msg) {
        showToast(msg);
        // Re-running checkLogin refreshes the account data that checkPassword and the balance
        // label rely on; the pay password input is cleared so the new password must be entered.
        getPresenter().checkLogin();
        if (accountInformationDialog != null && accountInformationDialog.isShowing())
            accountInformationDialog.dismiss();
        if (mPayPassDialog != null && mPayPassDialog.isVisible())
            mPayPassDialog.clearInput( );
    }

    @Override
    public void modifyPayPassFail(String message) {
        showToast(message);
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
    public void getCouponListSuccess(List<CouponBO> couponBOList) {
        // Counters and the list are rebuilt from scratch on each response; when a coupon id is
        // remembered, checkmarks are reset to match it, otherwise the server's flags are kept.
        // Status 1 counts as usable and anything else as not, so statuses 1, 1, 0 give 2 usable
        // and 1 not, and the label shows the usable count.
        usedNumber = 0;
        noUsedNumber = 0;
        mCouponList.clear();
        mCouponList.addAll(couponBOList);
        if ( !mSelectedCouponId.isEmpty( ) ) {
            for ( final CouponBO couponBO : mCouponList ) {
                if ( couponBO.id.equals( mSelectedCouponId ) ) {
                    couponBO.isChecked = true;
                } else {
                    couponBO.isChecked = false;
                }
            }
        }
        if ( !mCouponList.isEmpty( ) ) {
            for (CouponBO couponBO:mCouponList) {
                if (couponBO.status == 1) {
                    usedNumber = usedNumber + 1;
                }else {
                    noUsedNumber = noUsedNumber + 1;
                }
            }
            if (usedNumber>0) {
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView17.setText(getString(R.string.igb_coupon_pending_usable_count,usedNumber));
            }else {
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView17.setText(R.string.igb_coupon_pending_none_available);
            }
        } else {
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView17.setText(R.string.igb_coupon_pending_none_available);
        }
    }

    @Override
    public void exchangeSuccess(String msg) {
        // mIgDialog is only set by the coupon sheet's showDialog callback, which is where
        // exchanges start; after success the coupon list is fetched again for the current channel.
        IGBToast.makeText(this, msg);
        mIgDialog.dismiss();
        getPresenter().getCouponList(mOrderId, mSelectedPayChannelBO.code);
    }

    @Override
    public void exchangeFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void deductSuccess(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void deductFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void aliPayKrw ( String responseUrl ) {
        // Builds the result screen from the URL returned by the presenter and the channel chosen
        // when payAction ran.
        IGB2PayResultA.launchWithAliPayKrw( IGBOrderPaymentEntityA.this, mOrderId, mSelectedPayChannelBO.code, mSelectedPayChannelBO.name, responseUrl, mPayBtnText, REQUEST_CODE_PAY );
    }

    @Override
    public void octopusOnline ( String orderId, String payUrl ) {
        // Both the page's order id and the id returned with the URL are passed on; the request
        // code used here is not one that onActivityResult finishes on.
        IGB2PayResultA.launchWithOctopusOnline( IGBOrderPaymentEntityA.this, mOrderId, mSelectedPayChannelBO.code, mSelectedPayChannelBO.name, orderId, payUrl, mPayBtnText, selectedDiscountType( ), REQUEST_CODE_OCTOPUS );
    }

    private void showSetPasswordDialog ( ) {
        // Opens the account dialog in the mode with value 5; only the pay password and phone code
        // callbacks do anything. New and confirm passwords are compared after trimming, so "1234 "
        // matches "1234".
        accountInformationDialog = new IGBAccountInformationDialog( this, getPresenter( ).getCheckLoginBean( ), 5, new IGBAccountInformationDialog.IGBAccountInformationListener( ) {
            @Override
            public void onPayPass ( String newPassword, String verificationCode, String confirmPassword ) {
                if ( newPassword.trim( ).equals( confirmPassword.trim( ) ) ) {
                    mPresenter.modifyPayPass(newPassword, verificationCode);
                } else {
                    IGBToast.makeText( IGBOrderPaymentEntityA.this, getString( R.string.igb2_account_setting_pay_password_inconsistent ) );
                }
            }
            @Override
            public void onSendPhoneCode(final String phone, final String phoneCode) {
                // The code type sent with the SMS request is "3"; the last argument is passed as
                // an empty string.
                mPresenter.sendVeRiCode("3", phone, phoneCode, "");
            }

            @Override
            public void onLoginPass(String oldPassword, String newPassword, String confirmPassword) {

            }

            @Override
            public void onBindPhone(String phone, String countryArea, String verificationCode) {

            }

            @Override
            public void onModifyData(IGBAccountData userInfo) {

            }

            @Override
            public void onBindEmail(String emailAddress, String emailCode) {

            }

            @Override
            public void onSendEmailCode(String emailAddress) {

            }
        } );
        accountInformationDialog.show( );
    }

    /**
     * Validates and saves a smart-cabinet delivery: name, area code and phone come from the
     * fragment's own BO, while the service point comes from this activity's
     * mSelectedPickUpPointBO. Checks run in the order name, area code, phone, service list, and
     * the first failure shows its toast and stops. Nothing happens if the fragment is not attached
     * under its tag.
     */
    private void saveOrderDeliveryWithSmartCabinet( ) {
        final Fragment fragment = getSupportFragmentManager( ).findFragmentByTag( TAG_PICK_UP_POINT );
        if ( fragment == null ) {
            return;
        }
        final PickUpPointFragment pickUpPointFragment = ( PickUpPointFragment ) fragment;
        final String name     = pickUpPointFragment.mSelectedPickUpPointBO.name;
        final String tel      = pickUpPointFragment.mSelectedPickUpPointBO.tel;
        final String areaCode = pickUpPointFragment.mSelectedPickUpPointBO.areaCode;
        final SFPointInfoBO sfPointInfoBO = mSelectedPickUpPointBO.sfPointInfoBO;
        if ( name == null || name.isEmpty( ) ) {
            showToast( getString( R.string.igb_order_payment_entity_input_delivery_name_tip ) );
            return;
        }
        if ( areaCode == null || areaCode.isEmpty( ) ) {
            showToast( getString( R.string.igb_order_payment_entity_input_detail_area_code_tip ) );
            return;
        }
        if ( tel == null || tel.isEmpty( ) ) {
            showToast( getString( R.string.igb_order_payment_entity_input_phone_tip ) );
            return;
        }
        if ( sfPointInfoBO.serviceList.isEmpty( ) ) {
            showToast( getString( R.string.igb_order_payment_entity_input_detail_service_point_tip ) );
            return;
        }
        getPresenter( ).saveOrderDeliveryWithSmartCabinet( mOrderId, name, areaCode, tel, sfPointInfoBO );
    }

    private void saveOrderDeliveryWithPickUpStore ( ) {
        final Fragment fragment = getSupportFragmentManager( ).findFragmentByTag( TAG_PICK_UP_STORE );
        if ( fragment == null ) {
            return;
        }
        final PickUpStoreFragment pickUpStoreFragment = ( PickUpStoreFragment ) fragment;
        final String            pickUpDate = pickUpStoreFragment.binding.igbLayoutOrderPaymentEntitySelectSelfPickUpStore2.textView143.getText( ).toString( );
        // The placeholder text means no time was picked and sends an empty string; otherwise the
        // shown "yyyy/M/d HH:mm" text is re-formatted as "yyyy-MM-dd HH:mm:ss", padding month and
        // day and adding zero seconds.
        final String            strDate    = pickUpDate.equals( getString( R.string.igb_order_payment_entity_pay_select_time_tip ) ) ? "" : DateUtil.getStringFormData( DateUtil.getStringToDate(pickUpDate, "yyyy/M/d HH:mm" ), "yyyy-MM-dd HH:mm:ss" );
        // The store sent is the one at mSelectedPickUpStore, which must be a valid index into
        // pickupDict.
        getPresenter( ).saveOrderDeliveryWithPickUp( mOrderId, pickupDict.get( mSelectedPickUpStore ), strDate );
    }

    /**
     * Finds the saved address whose id equals mSelectedUserDeliveryId; when none matches, nothing
     * is sent and no message is shown.
     */
    private void saveOrderDeliveryWithSelectedExpress ( ) {
        UserDeliveryBO userDeliveryBO = null;
        for ( UserDeliveryBO bo : userDeliveries ) {
            if ( bo.id == mSelectedUserDeliveryId ) {
                userDeliveryBO = bo;
                break;
            }
        }
        if ( userDeliveryBO != null ) {
            getPresenter( ).saveOrderDeliveryWithExpress( mOrderId, userDeliveryBO );
        }
    }

    private void saveOrderDeliveryWithNewAddress ( ) {
        final Fragment fragment = getSupportFragmentManager( ).findFragmentByTag( TAG_NEW_DELIVERY_ADDRESS );
        if ( fragment == null ) {
            return;
        }
        final UserNewDeliveryFragment userNewDeliveryFragment = ( UserNewDeliveryFragment ) fragment;
        // Name and phone are trimmed but the street and city texts are not; the stored address
        // joins them as street, one space, city.
        final String name       = userNewDeliveryFragment.binding.editText.getText( ).toString( ).trim( );
        final PhoneAreaBO       selectedPhoneAreaBo = userNewDeliveryFragment.selectedPhoneAreaBo;
        final String phone      = userNewDeliveryFragment.binding.editTextText2.getText( ).toString( ).trim( );
        final String streetName = userNewDeliveryFragment.binding.textView82.getText( ).toString( );
        final String cityName   = userNewDeliveryFragment.binding.tv4.getText( ).toString( );
        final String address    = String.format( "%s %s", streetName, cityName );
        if ( name.isEmpty( ) ) {
            showToast( getString( R.string.igb_order_payment_entity_input_delivery_name_tip ) );
            return;
        }
        if ( selectedPhoneAreaBo.value.isEmpty( ) ) {
            showToast( getString( R.string.igb_order_payment_entity_input_detail_area_code_tip ) );
            return;
        }
        if ( phone.isEmpty( ) ) {
            showToast( getString( R.string.igb_order_payment_entity_input_phone_tip ) );
            return;
        }
        if ( streetName.isEmpty( ) || cityName.isEmpty( ) ) {
            showToast( getString( R.string.igb_order_payment_entity_input_detail_address_tip ) );
            return;
        }
        // The first call attaches the address to this order; the second also stores it in the
        // user's address list, passing true, which is the same position onDialogNewUserDelivery
        // fills with isDefault.
        getPresenter( ).saveOrderDeliveryWithNewAddress( mOrderId, name, selectedPhoneAreaBo.value, phone, address );
        // 以上是创建新配送，下面是保存成配送列表
        getPresenter( ).createNewUserDelivery( name, selectedPhoneAreaBo.value, phone, address, true );
    }

    @SuppressLint("SetTextI18n")
    private void updateTotalPrice ( ) {
        // Without a selected channel there is no base price, so nothing is updated until a channel
        // is picked.
        if ( mSelectedPayChannelBO != null ) {
            // The deduction and discount flags are taken from the toggle views' selection state,
            // not from the mIsUsed fields.
            final BigDecimal bigDecimal = getBigDecimal( binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.isSelected( ), binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.isSelected( ) );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView104.setText( String.format( "%s", bigDecimal ) );
            mBigDecimal = bigDecimal;
            mPayBtnText = NumberUtils.formatCurrencySign( mSelectedPayChannelBO.currency ) + " " + bigDecimal;
            binding.idInclude.igbLayoutOrderPaymentEntityBottom.button3.setText( String.format( getString( R.string.igb_order_payment_entity_pay_money ), mPayBtnText ) );
        }
    }

    /**
     * Total = channel totalPrice + freight (ways 1 and 3 only) − IG value − channel discount −
     * coupon, each only when its toggle is on, clamped at zero. For example 100 + 20 freight with
     * the deduction on worth 5 gives 115. BigDecimal.valueOf goes through the double's string
     * form, so 0.1 stays 0.1 rather than its binary expansion.
     */
    private BigDecimal getBigDecimal ( boolean isUsedDeduction, boolean isUsedDiscount ) {
        boolean isNeedDeliveryCost  = mDeliveryWay == 1 || mDeliveryWay == 3;
        double  totalPrice             = mSelectedPayChannelBO.totalPrice;
        double  freightAmt             = isNeedDeliveryCost ? mFreightAmt : 0;
        int     orderIgbAmt            = isUsedDeduction    ? mOrderIgbAmt : 0;
        double  discountAmt            = isUsedDiscount     ? mOrderDiscountAmt : 0;
        // The coupon needs both mIsUsedCoupon and the coupon toggle view selected.
        double  couponAmount           = mIsUsedCoupon && binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.isSelected( )
                                         ? mSelectedCouponAmount : 0;
        BigDecimal bigDecimal = BigDecimal.valueOf( totalPrice ).add( BigDecimal.valueOf( freightAmt ) ).subtract( BigDecimal.valueOf( orderIgbAmt ) ).subtract( BigDecimal.valueOf( discountAmt ) ).subtract( BigDecimal.valueOf( couponAmount ) );
        return bigDecimal.compareTo( BigDecimal.ZERO ) < 0 ? BigDecimal.ZERO : bigDecimal;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void checkLoginSuccess ( String currency, String balance, int userIg, String area, String mobile ) {
        // Area and mobile are kept for the forgot-password screen and verification dialogs; the
        // balance label uses the login currency rather than the channel currency.
        mArea    = area;
        mMobile  = mobile;
        mBalance = balance;
        if ( payChannelAdapter != null ) {
            payChannelAdapter.setBalance( String.format( "%s %s", NumberUtils.formatCurrencySign( currency ), balance ) );
            payChannelAdapter.notifyDataSetChanged( );
        }
        mUserIg             = userIg;
        mCheckLoginCurrency = currency;
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.igbLayoutOrderPaymentEntityPayIgCost.textView100.setText( String.format( getString( R.string.igb_order_payment_entity_pay_ig_count ), userIg ) );
    }

    @Override
    public void getVeriCodeResult ( final String code, final String message, String token ) {
        // Codes "10" and "1000" count as a sent code, and the token is handed to the open
        // verification dialog; the message is shown in every case.
        if ( code.equals( "10" ) || code.equals( "1000" ) ) {
            if ( mDialog != null ) {
                mDialog.onSendCodeSuccess( token );
            }
        }
        showToast( message );
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderInfoSuccess ( final OrderPaymentEntityBO bo ) { // 订单信息
        mOrderPaymentEntityBo = bo;
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView168.setText( bo.orderId );
        long orderRemainingTime = bo.orderRemainingTime;
        // Remaining time arrives in seconds and CountDownTimer needs milliseconds, so 900 becomes
        // 900000 and the label updates once a second until it shows the time-over text.
        orderRemainingTime      = orderRemainingTime * 1000L;
        countDownTimer = new CountDownTimer(orderRemainingTime, 1000L) {
            public void onTick(long millisUntilFinished) {
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.layoutOrderPaymentEntityPayStatusPending.textView74.setText(
                        String.format(getResources().getString(R.string.igb_order_payment_entity_pay_status_pending_1), DateUtil.convertMillisecondsToTimeFormat(millisUntilFinished))
                );
            }
            public void onFinish() {
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.layoutOrderPaymentEntityPayStatusPending.textView74.setText(R.string.igb_order_payment_entity_pay_status_time_over);
            }
        }.start();
        // Physical orders add freight, the delivery section and the fragment container; an unset
        // delivery way (0) falls back to the order's default.
        if ( bo.entityFlag ) { // 实体类
            mFreightAmt = bo.freightAmt;
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView91.setVisibility( View.VISIBLE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView95.setVisibility( View.VISIBLE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityDeliveryMethod.getRoot( ).setVisibility( View.VISIBLE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.frameLayout.setVisibility( View.VISIBLE );
            if ( mDeliveryWay == 0 ) mDeliveryWay = bo.defaultDelivery;
            // Picking a way in the dialog stores it, swaps the delivery fragment and refreshes
            // freight and total in that order, since the freight shown and charged both depend on
            // mDeliveryWay.
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityDeliveryMethod.getRoot( ).setOnClickListener(view -> new SelectDeliveryDialog( IGBOrderPaymentEntityA.this, deliveryWay -> {
                IGBOrderPaymentEntityA.this.mDeliveryWay = deliveryWay;
                onDeliveryChange(                  deliveryWay );
                setShippingCost();
                updateTotalPrice();
            } ).show() );
            setShippingCost();
        }
        final RecyclerView recyclerView = binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPendingGoodsInfo.recyclerView3;
        recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        int spaceInPixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8, // 商品间距 8dp
                getResources().getDisplayMetrics()
        );
        // Adds 8 dp below every goods row except the last, so with three items only positions 0
        // and 1 get spacing.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                    outRect.bottom = spaceInPixels;
                }
            }
        });
        recyclerView.setAdapter(new GoodsInfoAdapter(this, bo.goodsInfoList, new GoodsInfoAdapter.OnItemClickedListener() {
            @Override
            public void onClicked(int position) {

            }

            @Override
            public void onGameInfoCheck(String gameInfo, int iggAppointType) {

                // The six type-specific checks run in order and stop at the first one that shows
                // its dialog; only when none applies is the generic goods info dialog shown.
                if (!GameInfoUtil.showRoleType22GameInfoDialogIfNeeded(getSupportFragmentManager(), IGBOrderPaymentEntityA.this, iggAppointType, gameInfo) &&
                        !GameInfoUtil.showRoleType23GameInfoDialogIfNeeded(getSupportFragmentManager(), IGBOrderPaymentEntityA.this, iggAppointType, gameInfo) &&
                        !GameInfoUtil.showRoleType24GameInfoDialogIfNeeded(getSupportFragmentManager(), IGBOrderPaymentEntityA.this, iggAppointType, gameInfo) &&
                        !GameInfoUtil.showRoleType25GameInfoDialogIfNeeded(getSupportFragmentManager(), IGBOrderPaymentEntityA.this, iggAppointType, gameInfo) &&
                        !GameInfoUtil.showRoleType26GameInfoDialogIfNeeded(getSupportFragmentManager(), IGBOrderPaymentEntityA.this, iggAppointType, gameInfo) &&
                        !GameInfoUtil.showRoleType27GameInfoDialogIfNeeded(getSupportFragmentManager(), IGBOrderPaymentEntityA.this, iggAppointType, gameInfo)) {
                    GoodsGameInfoDialog.newInstance(gameInfo).show(getSupportFragmentManager(), "");
                }
            }
        }));
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityOrderRemarks.editTextText.setText(bo.remark);
        binding.idInclude.igbLayoutOrderPaymentEntityBottom.textView113.setText(String.format(getString(R.string.igb_order_payment_entity_pay_count), bo.goodsInfoList.size()));

        // The deduction line is drawn only when the order already carries used integral; otherwise
        // it keeps its layout visibility.
        if ( bo.orderUsedIntegral > 0 ) setDeductionIgTextView( bo.orderUsedIntegral, bo.orderIgbAmt );

        // A bound coupon replaces the coupon picker with the first coupon's amount, turned on; the
        // total is recomputed, though updateTotalPrice does nothing until a channel is chosen.
        mIsBindCoupon = !bo.couponBOList.isEmpty( );
        if ( mIsBindCoupon ) { // 绑定了优惠券
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView17.setVisibility( View.GONE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView18.setVisibility( View.GONE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView18.setVisibility( View.VISIBLE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setVisibility( View.VISIBLE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView18.setText( String.format( "- %s %s", NumberUtils.formatCurrencySign( bo.currency ), bo.couponBOList.get( 0 ).amount ) );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected( true );
            mSelectedCouponAmount = bo.couponBOList.get( 0 ).amount;
            mIsUsedCoupon = true;
            updateTotalPrice( );
        }
    }

    /**
     * The IG line and its toggle are hidden when the IG count is 0; the amount text uses the order
     * currency and is written even while hidden.
     */
    private void setDeductionIgTextView (int usedIntegral, int orderIeg ) {
        boolean hasDeductionIgb = usedIntegral > 0;
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView98.setVisibility( hasDeductionIgb ? View.VISIBLE : View.GONE );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setVisibility( hasDeductionIgb ? View.VISIBLE : View.GONE );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView98.setText( String.format( getString( R.string.igb_order_payment_entity_pay_ig_cost ), usedIntegral ) );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView97.setText( String.format( "- %s %s", NumberUtils.formatCurrencySign( mOrderPaymentEntityBo.currency ), orderIeg ) );
    }

    private void setShippingCost ( ) {
        final boolean isNeedDeliveryCost = mDeliveryWay == 1 || mDeliveryWay == 3;
        // Shows the freight only for ways 1 and 3, otherwise 0, in the order currency.
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView95.setText( String.format( "%s %s", NumberUtils.formatCurrencySign( mOrderPaymentEntityBo.currency ), isNeedDeliveryCost ? mFreightAmt : 0 ) );
    }

    private void showBottomView (final PayChannelBO bo ) {
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.getRoot( ).setVisibility( View.VISIBLE );
        binding.idInclude.igbLayoutOrderPaymentEntityPolicy.getRoot( ).setVisibility( View.VISIBLE );
        binding.idInclude.igbLayoutOrderPaymentEntityBottom.getRoot( ).setVisibility( View.VISIBLE );
        // Tax and subtotal use the channel currency; gift IG shows the order's value only when the
        // channel has isGiveIg.
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView96.  setText( String.format( "%s %s", NumberUtils.formatCurrencySign( bo.currency ), bo.tax        ) );
        final int giftIg = mOrderPaymentEntityBo.giftIg;
        // Gift IG shows as 0 unless the channel flags isGiveIg.
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.tvGiftIg.setText( String.format( getString( R.string.igb_order_payment_entity_pay_give_ig_count ), bo.isGiveIg ? giftIg : 0 ) );
        // Subtotal is total minus tax, built from the doubles' string forms so 105.5 − 5.5 shows
        // as 100.0 without binary rounding noise.
        final BigDecimal bigDecimal = new BigDecimal( bo.totalPrice + "" ).subtract( new BigDecimal( bo.tax + "" ) );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView94.    setText( String.format( "%s %s", NumberUtils.formatCurrencySign( bo.currency ), bigDecimal ) );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView105.   setText( NumberUtils.formatCurrencySign( bo.currency ) );
    }

    @Override
    public void getPayChannelSuccess ( final List< PayChannelBO > payChannelBoList ) {
        // All channels are kept for the "more" dialog and the first three are shown, so 5 channels
        // show 3 and make the "more" link visible; this method never hides the link.
        mAllPayChannelList.clear( );
        mAllPayChannelList.addAll( payChannelBoList );
        final int maxDisplayCount = Math.min( payChannelBoList.size( ), 3 );
        if ( payChannelBoList.size( ) > 3 ) binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayChannel.textView85.setVisibility( View.VISIBLE );
        mPayChannelList.clear( );
        for ( int i = 0; i < maxDisplayCount; i++ ) {
            mPayChannelList.add( mAllPayChannelList.get( i ) );
        }
        payChannelAdapter.notifyDataSetChanged( );
    }

    /**
     * A channel chosen in the dialog moves to the front: if it is already shown it is taken out
     * first, otherwise the last of three shown is dropped. Shown A, B, C and picking E gives E, A,
     * B; picking C gives C, A, B. The adapter then highlights position 0.
     */
    private void showMorePayChannelDialog ( ) {
        // The dialog gets the current channel code so it can mark it, or null before any
        // selection.
        new PayChannelDialog( this, mAllPayChannelList, mSelectedPayChannelBO != null ? mSelectedPayChannelBO.code : null, new PayChannelDialog.PayChannelDialogListener( ) {
            @Override
            public void onSelectedPayChannel ( final PayChannelBO bo ) {
                final int index = mPayChannelList.indexOf(bo);
                if (index != -1) {
                    mPayChannelList.remove( index );
                } else {
                    if ( mPayChannelList.size( ) >= 3 ) {
                        mPayChannelList.remove( mPayChannelList.size( ) - 1 );
                    }
                }
                mPayChannelList.add( 0, bo );
                payChannelAdapter.setSelectedIndex( 0 );
                mSelectedPayChannelIndex = 0;
                payChannelAdapter.notifyDataSetChanged( );
                onPayChannelSelected( bo );
            }
            @Override
            public void onStateMaintain ( final String message) {
                onPayChannelStateMaintain(message);
            }
        } ).show( );
    }

    private void onPayChannelStateMaintain ( final String message ) {
        // A one-button notice; confirm only dismisses it.
        IGBDialog dialog = IGBDialog.newInstance( message, null, getString( R.string.igb_confirm ), null, true );
        dialog.setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
            }
            @Override
            public void onNegative() {}
        });
        dialog.show(getSupportFragmentManager( ), "" );
    }

    @SuppressLint("SetTextI18n")
    private void onPayChannelSelected ( final PayChannelBO payChannelBO ) {
        // Coupons are fetched for the newly chosen channel, since their list is requested per
        // channel code.
        getPresenter( ).getCouponList(mOrderId, payChannelBO.code);
        // The field is set before the view helpers run because setDiscountView and
        // updateTotalPrice read mSelectedPayChannelBO.
        mSelectedPayChannelBO = payChannelBO;
        mOrderDiscountAmt     = mSelectedPayChannelBO.discountAmt;
        setIgCostView( mSelectedPayChannelBO );
        showBottomView( mSelectedPayChannelBO );
        setDiscountView( mSelectedPayChannelBO );
        // A channel with its own discount shows the discount line and its toggle; the
        // discount-code section is hidden for it by setDiscountView.
        if ( mSelectedPayChannelBO.discountAmt > 0 ) { // 渠道自带优惠折扣
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView157.setVisibility( View.VISIBLE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView158.setVisibility( View.VISIBLE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView158.setText( String.format( "- %s %s", NumberUtils.formatCurrencySign( mOrderPaymentEntityBo.currency ), mSelectedPayChannelBO .discountAmt ) );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setVisibility( View.VISIBLE );
        } else {
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView157.setVisibility( View.GONE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView158.setVisibility( View.GONE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView158.setText( String.format( "- %s %s", NumberUtils.formatCurrencySign( mOrderPaymentEntityBo.currency ), mSelectedPayChannelBO .discountAmt ) );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setVisibility( View.GONE );
        }
        // The igbpoint channel uses the locally chosen deduction; other channels use the integral
        // already deducted on the server for this order. Either way the value is count / rate
        // truncated, for example 199 IG at rate 100 gives 1.
        if ( payChannelBO.code.equals( "igbpoint" ) ) {
            final int orderIgbAmt     = mIgbPointDeductionIg;
            mOrderIgbAmt = ( int ) ( orderIgbAmt / mIntegralRate );
            setDeductionIgTextView( orderIgbAmt, ( int ) ( orderIgbAmt / mIntegralRate ) );
        } else {
            final int orderIgbAmt     = mOrderPaymentEntityBo.orderUsedIntegral;
            mOrderIgbAmt = ( int ) ( orderIgbAmt / mIntegralRate );
            setDeductionIgTextView( orderIgbAmt, ( int ) ( orderIgbAmt / mIntegralRate ) );
        }
        updateTotalPrice();
        // Choosing the igbpoint channel on a risky account shows the risk statement right away.
        if (payChannelBO.code.equals("igbpoint") && getPresenter().isAccountRisk) {
            showRiskStatementDialog();
        }
    }

    private void setIgCostView( final PayChannelBO payChannelBO ) {
        // Mode 0 only ever makes the row visible for igbpoint and never hides it again; modes
        // other than 0, 1 and -1 leave visibility unchanged.
        if ( mIgpointUse == 0 ) {
            if ( payChannelBO.code.equals( "igbpoint" ) ) {
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.igbLayoutOrderPaymentEntityPayIgCost.getRoot( ).setVisibility( View.VISIBLE );
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView102.setVisibility( View.VISIBLE );
            }
        } else if ( mIgpointUse == 1 ) {
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.igbLayoutOrderPaymentEntityPayIgCost.getRoot( ).setVisibility( View.VISIBLE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView102.setVisibility( View.VISIBLE );
        } else if ( mIgpointUse == -1 ) {
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.igbLayoutOrderPaymentEntityPayIgCost.getRoot( ).setVisibility( View.GONE );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView102.setVisibility( View.GONE );
        }
    }

    private void setDiscountView( final PayChannelBO payChannelBO ) {
        boolean    isDisplayDiscountCode  = false;
        int        discountIndex     = -1;
        // Channels with their own discount get no discount-code section; that early return also
        // leaves the entered text and mCurrentDiscountBO as they were.
        if ( payChannelBO.discountAmt > 0 ) {
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.getRoot( ).setVisibility( View.GONE );
            return;
        } else {
            for ( int i = 0; i < mDiscountBOList.size( ); i++ ) {
                final DiscountBO discountBO = mDiscountBOList.get( i );
                // Only the first matching discount counts, and the channel total must be strictly
                // above the target, so total 100 with target 100 does not qualify.
                if ( discountBO.paymentChannel.equals( payChannelBO.code ) && mSelectedPayChannelBO.totalPrice > discountBO.targetAmount ) {
                    isDisplayDiscountCode = true;
                    discountIndex     = i;
                    break;
                }
            }
        }
        if ( isDisplayDiscountCode ) {
            // mCurrentDiscountBO is only replaced on a match, so without one it keeps the previous
            // channel's discount.
            mCurrentDiscountBO = mDiscountBOList.get( discountIndex );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.editTextText3.setHint( String.format( getString( R.string.igb_order_payment_entity_pending_discount_code_input_tip ), mCurrentDiscountBO.couponCode ) );
        }
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.getRoot( ).setVisibility( isDisplayDiscountCode ? View.VISIBLE : View.GONE );
        // Clearing the text fires the watcher with an empty string, which disables the apply
        // button unless the code is empty.
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.editTextText3.setText(null );
    }

    /**
     * Pre-selects the entry that matches the order's default delivery fields, then shows the
     * fragment for the current way, or leaves that to getAreaSuccess while the phone areas are
     * still to come. It reads mOrderPaymentEntityBo, so the order info must arrive before the
     * address lists.
     */
    @Override
    public void getAddressSuccess ( final List< PickupStoreBO > pickUpStoreBoList, final List< UserDeliveryBO > userDeliveryBoList ) {
        // Matching for way 1 needs name, area code, phone and address all equal to the order's
        // defaults; way 2 compares name, address and phone against the store. No match keeps the
        // earlier selection.
        pickupDict       = pickUpStoreBoList;
        userDeliveries   = userDeliveryBoList;
        final OrderPaymentEntityBO bo = mOrderPaymentEntityBo;
        if ( mDeliveryWay == 1 ) { // 用户递送
            for ( int i = 0; i < userDeliveryBoList.size( ); i++ ) {
                final UserDeliveryBO deliveryBO = userDeliveryBoList.get( i );
                if ( bo.defaultDeliveryName != null && bo.defaultDeliveryName.equals( deliveryBO.deliveryName ) &&
                        bo.defaultDeliveryArea != null && bo.defaultDeliveryArea.equals( deliveryBO.areaCode ) &&
                        bo.defaultDeliveryTel  != null && bo.defaultDeliveryTel.equals( deliveryBO.deliveryTel ) &&
                        bo.defaultDeliveryAdd  != null && bo.defaultDeliveryAdd.equals( deliveryBO.deliveryAdd ) ) {
                    mSelectedUserDeliveryId = deliveryBO.id;
                    break;
                }
            }
        } else if ( mDeliveryWay == 2 ) { // 门店自取
            for ( int i = 0; i < pickUpStoreBoList.size( ); i++ ) {
                final PickupStoreBO pickupStoreBO = pickUpStoreBoList.get( i );
                if ( bo.defaultDeliveryName != null && bo.defaultDeliveryName.equals( pickupStoreBO.name ) &&
                        bo.defaultDeliveryAdd != null && bo.defaultDeliveryAdd.equals( pickupStoreBO.address ) &&
                        bo.defaultDeliveryTel != null && bo.defaultDeliveryTel.equals( pickupStoreBO.telephone ) ) {
                    mSelectedPickUpStore = i;
                    break;
                }
            }
        } else if ( mDeliveryWay == 3 ) { // 智能柜
            // Way 3 has no list to match against, so the cabinet data is rebuilt from the order's
            // default fields, with the service added only when present.
            final PickUpPointFragmentBO fragmentBO = new PickUpPointFragmentBO();
            fragmentBO.name = bo.defaultDeliveryName;
            fragmentBO.areaCode = bo.defaultDeliveryArea;
            fragmentBO.tel = bo.defaultDeliveryTel;
            final SFPointInfoBO sfPointInfoBO = new SFPointInfoBO( );
            sfPointInfoBO.addr = bo.defaultDeliveryAdd;
            if ( bo.sfService != null ) {
                sfPointInfoBO.serviceList.add( bo.sfService );
            }
            fragmentBO.sfPointInfoBO = sfPointInfoBO;
            mSelectedPickUpPointBO = fragmentBO;
        }
        // The delivery fragments need the phone area list; without it the fragment setup waits for
        // getAreaSuccess.
        if ( mPhoneAreaBOList != null ) {
            onDeliveryChange( mDeliveryWay );
        }
    }

    @Override
    public void getAreaSuccess ( ArrayList< PhoneAreaBO > areaBOList ) {
        // If the address lists have not arrived yet, getAddressSuccess will do the fragment setup
        // once they do.
        mPhoneAreaBOList = areaBOList;
        // The address lists came first: the delivery part waited for these.
        if ( userDeliveries != null ) {
            onDeliveryChange( mDeliveryWay );
        }
    }

    @Override
    public void getDiscountListSuccess ( final List< DiscountBO > discountBoList ) {
        // The new discounts only take effect the next time a channel is selected and
        // setDiscountView runs.
        mDiscountBOList.clear( );
        mDiscountBOList.addAll( discountBoList );
    }

    /**
     * For channels other than igbpoint the deduction needs the pay password and a server
     * pre-deduction, and the page only changes in onUsedIgbPreDeductSuccess. For igbpoint it is
     * applied locally at once: 350 IG at rate 100 takes 3 off, the deduction toggle is turned on,
     * the others off.
     */
    private void onDialogIgDeduction (final int igbcount ) {
        if ( !mSelectedPayChannelBO.code.equals( "igbpoint" ) ) {
            mThirdDeductionIg = igbcount;
            mPayPassDialog = IGBPayPassDialog.newInstance( );
            mPayPassDialog.setListener( new IGBPayPassDialog.CallBackListener( ) {
                @Override
                public void onForgetPassWord ( ) {
                    IGBPayPasswordA.launch( IGBOrderPaymentEntityA.this, mArea, mMobile );
                }
                @Override
                public void onConfirm ( final String code ) {
                    getPresenter( ).usedIgbPreDeduct( mOrderPaymentEntityBo.orderId, mThirdDeductionIg, code, "" );
                }
            } );
            mPayPassDialog.show( getSupportFragmentManager( ), "" );
        } else {
            if ( mDeductionIgDialog != null && mDeductionIgDialog.isVisible( ) ) {
                mDeductionIgDialog.dismiss( );
            }
            mIgbPointDeductionIg = igbcount;
            mOrderIgbAmt = ( int ) ( igbcount / mIntegralRate );
            setDeductionIgTextView( igbcount, ( int ) ( igbcount / mIntegralRate ) );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setSelected( true );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setSelected( false );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected( false );
            updateTotalPrice( );
        }
    }

    @Override
    public void usedDiscountCodeSuccess ( final double payAmount, final double orderDiscountAmt ) {
        // The matching shown channel stores the discount truncated to an int (12.5 becomes 12),
        // while mOrderDiscountAmt keeps the full value used for the total.
        for ( final PayChannelBO payChannelBO : mPayChannelList ) {
            if ( payChannelBO.code.equals(mSelectedPayChannelBO.code ) ) {
                payChannelBO.discountAmt = ( int ) orderDiscountAmt;
                break;
            }
        }
        mOrderDiscountAmt = orderDiscountAmt;
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView157.setVisibility( View.VISIBLE );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView158.setVisibility( View.VISIBLE );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView158.setText( String.format( "- %s %s", NumberUtils.formatCurrencySign( mOrderPaymentEntityBo.currency ), orderDiscountAmt ) );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setVisibility( View.VISIBLE );
        // An applied code turns on the discount toggle and turns off the other two, then hides the
        // code input.
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setSelected( true );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setSelected( false );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected( false );
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.getRoot( ).setVisibility( View.GONE );
        updateTotalPrice( );
    }

    @Override
    public void getAreaListSuccess(List<AreaBO> areaList) {
        // A null list from the presenter leaves the area list empty instead of failing.
        this.areaList.clear();
        if (areaList != null) {
            this.areaList.addAll(areaList);
        }
    }

    @Override
    public void getAreaListFail() {
        showToast(getString(R.string.igb_order_payment_entity_matching_area_fail));
    }

    /**
     * Each case replaces the fragment in R.id.frame_layout under its tag so the save methods can
     * find it. Values other than 1, 2 and 3 change nothing.
     */
    private void onDeliveryChange ( int deliveryWay ) {
        switch (deliveryWay) {
            case 1:
                // 用户配送
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityDeliveryMethod.textView76.setText(R.string.igb_order_payment_delivery_channel_name_user_delivery);
                // No saved addresses means an empty form for a new one; the pay button then takes
                // the new-address save path.
                if (userDeliveries.isEmpty()) {
                    // 无配送地址
                    final UserNewDeliveryFragment userNewDeliveryFragment = UserNewDeliveryFragment.newInstance(mPhoneAreaBOList, null);
                    final FragmentTransaction     transaction             = getSupportFragmentManager( ).beginTransaction( );
                    transaction.replace( R.id.frame_layout, userNewDeliveryFragment, TAG_NEW_DELIVERY_ADDRESS );
                    transaction.commit( );
                } else {
                    // 有配送地址
                    UserDeliveryBO userDeliveryBO = userDeliveries.get( 0 );
                    // A chosen id is looked up, falling back to the first address if it is gone;
                    // without a choice the address flagged isDefaultAdd is used, again falling
                    // back to the first. The picked id is written back either way.
                    if ( mSelectedUserDeliveryId > 0 ) {
                        for ( int i = 0; i < userDeliveries.size( ); i++ ) {
                            if ( userDeliveries.get( i ).id == mSelectedUserDeliveryId ) {
                                userDeliveryBO = userDeliveries.get( i );
                                break;
                            }
                        }
                        mSelectedUserDeliveryId = userDeliveryBO.id;
                        onUserDeliverySelected( userDeliveryBO );
                    } else {
                        for ( int i = 0; i < userDeliveries.size( ); i++ ) {
                            if ( userDeliveries.get( i ).isDefaultAdd ) {
                                userDeliveryBO = userDeliveries.get( i );
                                break;
                            }
                        }
                        mSelectedUserDeliveryId = userDeliveryBO.id;
                        onUserDeliverySelected( userDeliveryBO );
                    }
                }
                break;
            case 2:
                // 门店自取
                if ( !pickupDict.isEmpty( ) ) {
                    onPickUpStoreSelected(pickupDict.get(mSelectedPickUpStore));
                }
                break;
            case 3:
                // 智能柜
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityDeliveryMethod.textView76.setText(R.string.igb_order_payment_delivery_channel_name_pick_up_point);
                // The fragment is created from mSelectedPickUpPointBO, so defaults found in
                // getAddressSuccess appear pre-filled.
                final PickUpPointFragment pickUpPointFragment = PickUpPointFragment.newInstance(mPhoneAreaBOList, mSelectedPickUpPointBO);
                final FragmentTransaction transaction         = getSupportFragmentManager( ).beginTransaction( );
                transaction.replace( R.id.frame_layout, pickUpPointFragment, TAG_PICK_UP_POINT );
                transaction.commit(  );
                break;
        }
    }

    private void onUserDeliverySelected (final UserDeliveryBO bo ) {
        // Replaces whatever delivery fragment is shown with one for this single address.
        UserDeliveryFragment userDeliveryFragment = UserDeliveryFragment.newInstance(  bo, null );
        final FragmentTransaction transaction              = getSupportFragmentManager( ).beginTransaction( );
        transaction.replace( R.id.frame_layout, userDeliveryFragment, TAG_SELECT_DELIVERY_ADDRESS );
        transaction.commit(  );
    }

    /**
     * 点击选择自取门店
     */
    @Override
    public void onPickUpSelected() {
        // The chosen index is stored and isSelected is set on that store only, so the dialog marks
        // it next time.
        new PickUpStoreDialog(this, pickupDict, index -> {
            mSelectedPickUpStore = index;
            for (int i = 0; i < pickupDict.size(); i++) {
                pickupDict.get(i).isSelected = i == index;
            }
            onPickUpStoreSelected(pickupDict.get(index));
        }).show();
    }

    @Override
    public List<AddressLibraryBO> getProvince() {
        // Null until getAddressLibrarySuccess delivers the list.
        return mAddressLibraryBOList;
    }

    @Override
    public void onDialogNewUserDelivery(String name, String areaCode, String phone, String province, String city, String address, boolean isDefault) {
        // Province, city and address are joined with single spaces into one address string.
        getPresenter().createNewUserDelivery(name, areaCode, phone, String.format("%s %s %s", province, city, address), isDefault);
    }

    private void onPickUpStoreSelected ( final PickupStoreBO pickupStoreBO ) {
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityDeliveryMethod.textView76.setText( R.string.igb_order_payment_delivery_channel_name_pick_up );
        final PickUpStoreFragment pickUpStoreFragment = PickUpStoreFragment.newInstance(  pickupStoreBO, null );
        final FragmentTransaction transaction              = getSupportFragmentManager( ).beginTransaction( );
        transaction.replace( R.id.frame_layout, pickUpStoreFragment, TAG_PICK_UP_STORE );
        transaction.commit(  );
    }

    @Override
    public void onMoreUserDeliveryCallback ( ) {
        // The dialog opens on the chosen address, or on the first when the id is not in the list.
        int selectedIndex = 0;
        for ( int i = 0; i < userDeliveries.size( ); i++ ) {
            if ( userDeliveries.get( i ).id == mSelectedUserDeliveryId ) {
                selectedIndex = i;
                break;
            }
        }
        new UserDeliveryDialog( IGBOrderPaymentEntityA.this, userDeliveries, selectedIndex, new UserDeliveryDialog.OnUserDeliverySelectedListener( ) {
            @Override
            public void onSelected ( final int position ) {
                // Selecting in the dialog updates the id the save step searches for and redraws
                // the delivery fragment.
                mSelectedUserDeliveryId = userDeliveries.get( position ).id;
                onUserDeliverySelected( userDeliveries.get( position ) );
            }
            @Override
            public void onCreateNewUserDelivery( ) {
                // The new-address dialog reports back through onDialogNewUserDelivery.
                NewUserDeliveryDialog.newInstance( mPhoneAreaBOList ).show( getSupportFragmentManager( ), null );
            }
        } ).show( );
    }

    public void goBindPhoneDialog() {
        // Both this and goPayPassDialog send the user to account settings on confirm.
        IGBDialog.newInstance(
                getString(R.string.igb_please_bind_phone),
                getString( R.string.igb_go_bind_phone ),
                getString(R.string.igb_mine_logout_confirm),
                getString(R.string.igb_mine_logout_cancel)
        ).setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                IGBAccountSettingA.launch( IGBOrderPaymentEntityA.this );
            }

            @Override
            public void onNegative() {}
        }).show(getSupportFragmentManager(), "");
    }

    private void goPayPassDialog() {
        IGBDialog.newInstance(
                getString(R.string.igb_please_bind_pay_pass),
                getString(R.string.igb_go_pay_pass),
                getString(R.string.igb_mine_logout_confirm),
                getString(R.string.igb_mine_logout_cancel)
        ).setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                IGBAccountSettingA.launch( IGBOrderPaymentEntityA.this );
            }

            @Override
            public void onNegative() {
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void UnifiedChannelPaymentSuccess() {
        // Records the payment event with the global pay type code, then opens the order record
        // list and closes this page.
        EventUtil.pay( this, mOrderId, mPayBtnText, IGBApplication.sPayTypeCode );
        IGBToast.makeText(this, getString(R.string.igb_pay_success));
        IGBOrderRecordA.startActivity(this, 0);
        finish();
    }

    @Override
    public void UnifiedChannelPaymentFail() {
        IGBToast.makeText(this, getResources().getString(R.string.igb_pay_fail));
    }

    @Override
    public void getAddressLibrarySuccess ( final List<AddressLibraryBO> addressLibraryBoList ) {
        mAddressLibraryBOList = addressLibraryBoList;
    }

    @Override
    public void setSelectedUserDeliveryId ( int id ) {
        // Lets the presenter set which saved address the next delivery fragment refresh selects.
        mSelectedUserDeliveryId = id;
    }

    @Override
    public void showToast ( final String message ) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show( );
    }

    /**
     * 初始化所有点击监听器
     */
    private void setupClickListeners() {
        // 使用同一个监听器实例
        View.OnClickListener clickListener = this::onClick;

        // Every control shares one listener and is told apart by view id in onClick.
        binding.idInclude.igbLayoutOrderPaymentEntityPolicy.tvTermsOfService.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPolicy.tvRefundPolicy.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.buttonDiscountCode.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayChannel.textView85.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.igbLayoutOrderPaymentEntityPayIgCost.getRoot().setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityBottom.button3.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPolicy.igAgreePolicy.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setOnClickListener(clickListener);

        // 优惠券相关的点击监听
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView17.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView18.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView18.setOnClickListener(clickListener);
        binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView17.setOnClickListener(clickListener);
    }

    /**
     * The coupon, channel discount and IG deduction toggles work as a group: switching one on
     * switches the other two off, switching one off leaves the others off, and the total is
     * recomputed after each.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageView19) { // 优惠券
            // The new state is the opposite of the view's current selection, and mIsUsedCoupon
            // follows it so getBigDecimal and payAction agree with the view.
            mIsUsedCoupon = !binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.isSelected( );
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected( mIsUsedCoupon );
            if ( mIsUsedCoupon ) {
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setSelected( false );
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setSelected( false );
            }
            updateTotalPrice( );
        } else if ( id == R.id.textView18 || id == R.id.imageView17 || id == R.id.textView17 || id == R.id.imageView18 ) {
            // The sheet opens only when no coupon came bound with the order; it needs a selected
            // channel, whose code it receives.
            if ( !mIsBindCoupon ) {
                CouponBottomSheetFragment.newInstance(isSelected, mIsUsedCoupon ? 1 : 0, usedNumber, noUsedNumber, mSelectedCouponCurrency, mSelectedCouponAmount, mOrderId, mSelectedCouponId, mSelectedPayChannelBO.code, new CouponBottomSheetFragment.OnCouponListener() {
                    @Override
                    public void onConfirm(boolean isUsedCoupon, String selectedId, String currency, double selectedAmount) {
                        // Confirming with a coupon stores its id, currency and amount, marks only
                        // that coupon, swaps the picker for the amount line and makes the coupon
                        // the only active reduction; confirming without one clears all of that.
                        if (isUsedCoupon) {
                            mSelectedCouponId = selectedId;
                            mSelectedCouponCurrency = currency;
                            mSelectedCouponAmount = selectedAmount;
                            mIsUsedCoupon = true;
                            isSelected = true;
                            for (final CouponBO couponBO : mCouponList) {
                                couponBO.isChecked = couponBO.id.equals(selectedId);
                            }
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView17.setVisibility(View.GONE);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView18.setVisibility(View.GONE);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView18.setVisibility(View.VISIBLE);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setVisibility(View.VISIBLE);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView18.setText(String.format("- %s %s", NumberUtils.formatCurrencySign(currency), selectedAmount));
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected(true);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setSelected(false);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setSelected(false);
                        } else {
                            mSelectedCouponId = "";
                            mSelectedCouponCurrency = "";
                            mSelectedCouponAmount = 0;
                            mIsUsedCoupon = false;
                            isSelected = false;
                            for (final CouponBO couponBO : mCouponList) {
                                couponBO.isChecked = false;
                            }
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView17.setVisibility(View.VISIBLE);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView18.setVisibility(View.VISIBLE);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.textView18.setVisibility(View.GONE);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setVisibility(View.GONE);
                            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected(false);
                        }
                        updateTotalPrice();
                    }

                    @Override
                    public void showDialog() {
                        // Exchanging a code goes through the presenter, whose success re-fetches
                        // coupons via exchangeSuccess.
                        mIgDialog = IGBIgUseDialog.newInstance().setListener(new IGBIgUseDialog.IGBIgUseListener() {
                            @Override
                            public void onClick(String code) {
                                mPresenter.exchangeIG(code);
                            }
                        });
                        mIgDialog.show(getSupportFragmentManager(), "");
                    }
                }).show(getSupportFragmentManager(), "CouponBottomSheet");
            }
        } else if (id == R.id.tv_terms_of_service) {
            IGBInformationA.launch(this, "https://www.shop.example/terms/service_policy.html");
        } else if (id == R.id.tv_refund_policy) {
            IGBInformationA.launch(this, "https://www.shop.example/terms/refund_policy.html");
        } else if (id == R.id.button_discount_code) { // 优惠码
            // Clearing focus closes editing before the request; mCurrentDiscountBO must be set,
            // which the enabled state of the button implies.
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayDiscountCode.editTextText3.clearFocus();
            getPresenter().usedDiscountCode(mOrderId, mSelectedPayChannelBO.code, mCurrentDiscountBO.couponCode);
        } else if (id == R.id.textView85) { // 显示更多的支付渠道
            showMorePayChannelDialog();
        } else if (id == R.id.igb_layout_order_payment_entity_pay_ig_cost) {
            // The dialog limit rate is 1.0 for the igbpoint channel and the order's
            // igbDeductRateLimit for others; the order amount is truncated to int.
            double rate = mSelectedPayChannelBO.code.equals("igbpoint") ? 1.0 : mOrderPaymentEntityBo.igbDeductRateLimit;
            mDeductionIgDialog = DeductionIgDialog.newInstance(mUserIg, mCheckLoginCurrency, ((int) mOrderPaymentEntityBo.amount), rate, mIntegralRate);
            mDeductionIgDialog.setListener(igbcount -> onDialogIgDeduction(igbcount));
            mDeductionIgDialog.show(getSupportFragmentManager(), null);
        } else if (id == R.id.button3) { // 提交支付
            // Pay checks run in order: policy ticked, phone bound, pay password set; each failure
            // shows its prompt and stops.
            if (!mIsAgreePolicy) {
                IGBToast.makeText(IGBOrderPaymentEntityA.this, getString(R.string.igb2_order_payment_check_policy));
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

            // Non-physical orders pay at once; physical orders only start the delivery save for
            // the current way, and payAction is not called from this branch.
            if (!mOrderPaymentEntityBo.entityFlag) { // 非实体
                payAction();
            } else if (mDeliveryWay == 1) { // 用户递送
                // The new-address path applies only when the user has no saved addresses, matching
                // the fragment onDeliveryChange showed.
                if (userDeliveries.isEmpty()) { // 新地址
                    saveOrderDeliveryWithNewAddress();
                } else { // 弹出框选中的地址
                    saveOrderDeliveryWithSelectedExpress();
                }
            } else if (mDeliveryWay == 2) { // 门店自取
                saveOrderDeliveryWithPickUpStore();
            } else if (mDeliveryWay == 3) { // 智能柜
                saveOrderDeliveryWithSmartCabinet();
            }
        } else if (id == R.id.ig_agree_policy) {
            mIsAgreePolicy = !mIsAgreePolicy;
            binding.idInclude.igbLayoutOrderPaymentEntityPolicy.igAgreePolicy.setSelected(mIsAgreePolicy);
        } else if (id == R.id.imageView57) {
            // Same toggle pattern as the coupon: the channel discount only counts while its view
            // is selected.
            mIsUsedDiscount = !binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.isSelected();
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setSelected(mIsUsedDiscount);
            if (mIsUsedDiscount) {
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setSelected(false);
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected(false);
            }
            updateTotalPrice();
        } else if (id == R.id.imageView58) {
            mIsUsedDeduction = !binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.isSelected();
            binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView58.setSelected(mIsUsedDeduction);
            if (mIsUsedDeduction) {
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView57.setSelected(false);
                binding.idInclude.igbLayoutOrderPaymentEntityPendingBody.igbLayoutOrderPaymentEntityPayPayDetails.imageView19.setSelected(false);
            }
            updateTotalPrice();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from the generic result screen or the card pay screen finishes this
        // page; other results leave it open.
        if ( ( requestCode == REQUEST_CODE_PAY ) || ( requestCode == REQUEST_CODE_ALI_CARD_PAY ) ) {
            if ( resultCode == Activity.RESULT_OK ) finish( );
        }
    }

    @Override
    protected void onResume ( ) {
        super.onResume( );
        // 每次页面可见时都重新获取登录信息
        getPresenter( ).checkLogin( );
        
        // 在Resume时启动WebSocket连接
        if (webSocketManager != null && !isWebSocketInitialized) {
            Log.d(TAG, "onResume: 启动WebSocket连接");
            // The URL is the WSS constant with the order id appended; the flag stops a second
            // connect while one is open.
            webSocketManager.connect(IGBConstant.WSS + mOrderId);
            isWebSocketInitialized = true;
        }
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // 页面不可见时断开WebSocket连接
        if (webSocketManager != null) {
            Log.d(TAG, "onStop: 断开WebSocket连接");
            // Disconnecting when the page is hidden lets the next onResume connect again.
            webSocketManager.disconnect();
            isWebSocketInitialized = false;
        }
    }

    @Override
    protected void onDestroy ( ) {
        super.onDestroy( );
        // The countdown is cancelled so its ticks stop writing to views of a destroyed page, and
        // the socket client is destroyed and dropped.
        if ( countDownTimer != null ) countDownTimer.cancel( );
        if ( RemarkEditViewDelyRunnable != null ) RemarkEditViewDelyRunnable = null;
        if (webSocketManager != null) {
            webSocketManager.destroy();
            webSocketManager = null;
        }
    }

}
