/*
 * Shows the outcome of paying for an order, and each pay channel gets here through its own static
 * launch helper that stores order id, amount and channel data under an integer FLAG extra.
 * initData reads those extras and, for Octopus, opens the Octopus app or a landing page at once;
 * initView shows a placeholder fragment and then, by flag, shows the balance result directly, asks
 * the presenter to build a payment order, checks order state or opens a browser. Before handing
 * off to an outside app, order data is copied into static IGBApplication fields and mUniversalFlag
 * is set. When the user comes back, onRestart raises a "did you finish paying?" dialog whose
 * positive button starts a presenter order check. The presenter's callbacks then swap in a success
 * or fail fragment; scheme callbacks arrive through onNewIntent.
 */
package com.valvivik.igamebuy.module.pay_result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.ActivityPayResultBinding;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.order_detail.OrderDetailA;
import com.valvivik.igamebuy.module.pay_result.fragment.PayFailFragment;
import com.valvivik.igamebuy.module.pay_result.fragment.PayResultListener;
import com.valvivik.igamebuy.module.pay_result.fragment.PaySuccessFragment;
import com.valvivik.igamebuy.module.pay_result.fragment.PaymentsFragment;
import com.valvivik.igamebuy.module.pay_result.view.OrderCheckDialog;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

/**
 * Acts as the view of the pay-result contract for IGB2PayResultP and as listener for the success
 * and fail fragments' buttons.
 */
public class IGB2PayResultA extends BaseActivity<IGB2PayResultP, ActivityPayResultBinding> implements
        IGB2PayResultC.V, PayResultListener {

    private static final String TAG = "IGB2PayResultA";
    private static final String FLAG = "flag";
    private static final String ORDER_ID = "order_id";
    private static final String ORDER_AMOUNT_STR = "order_amount_str";
    /**
     * 支付結果碼(10支付成功，1000支付成功)
     */
    private static final String PAY_RESULT_CODE = "pay_result_code";
    /**
     * 各支付渠道回調失敗result
     */
    private static final String PAY_RESULT_MESSAGE = "pay_result_message";

    private static final String PAYMENT_CODE = "payment_code";
    private static final String PAYMENT_NAME = "payment_name";
    private static final String PAY_URL = "pay_url";

    private static final String DISCOUNT_TYPE = "discountType";

    /**
     * Values stored under FLAG by the launch helpers and switched on in initData; a missing FLAG
     * reads as -1 and hits the default branch, which finishes the activity.
     */
    private static final int FLAG_BALANCE_PAY = 1;
    private static final int FLAG_THIRD_PAY = 2;
    private static final int FLAG_ALI_CARD_PAY_SUCCESS = 3;
    private static final int FLAG_ALI_CARD_PAY_PROCESSING = 4;
    private static final int FLAG_ALI_CARD_PAY_KRW = 5;
    private static final int FLAG_OCTOPUS_ONLINE_PAY = 6;
    private static final String OCTOPUS_URL = "octopus_url";
    private static final String LAND_URL = "land_url";

    private String mOrderId;
    private String mAmountStr;
    private String mPayUrl;
    private String mPaymentCode;
    private String mPaymentName;
    private String mDiscountType;

    private String mPayResultCode;
    private String mPayResultMessage;

    /**
     * Set once in initView from the device clock and shown as the order time on both success and
     * fail fragments.
     */
    private String mOrderTimeStr;

    private int mFlag;

    /**
     * Built in initView and shown on return from an external payment; its positive button starts
     * an order check and its negative button closes the screen.
     */
    private IGBDialog noCallBackDialog;

    /**
     * Request codes passed to startActivityForResult for the browser, login and Octopus hand-offs.
     */
    private static final int BROWSER_REQUEST_CODE = 100;
    private static final int REQUEST_CODE_LOGIN = 101;

    private static final int REQUEST_CODE_OCTOPUS_ONLINE_PAY = 102;

    /**
     * 無背景動作給通用
     */
    private boolean mUniversalFlag = false;

    /**
     * Replaced with a new instance on each showOrderCheckDialog call, so only the latest one is
     * dismissed by dismissDialog.
     */
    private OrderCheckDialog orderCheckDialog;

    /**
     * The balance payment is already finished, so the result code and message only pick which
     * fragment to show; the caller gets RESULT_OK only on success.
     */
    public static void launchWithBalancePay(Activity context, String orderId, String orderAmountStr,
                                            String discountType,
                                            String resultCode, String resultMessage, int requestCode) {
        Intent intent = new Intent(context, IGB2PayResultA.class);
        intent.putExtra(FLAG, FLAG_BALANCE_PAY);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_AMOUNT_STR, orderAmountStr);
        intent.putExtra(PAY_RESULT_CODE, resultCode);
        intent.putExtra(PAY_RESULT_MESSAGE, resultMessage);
        intent.putExtra(DISCOUNT_TYPE, discountType);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * payUrl is not opened here; initView passes it to the presenter as the app server URL for
     * building the payment order, and the server reply supplies the URL that is actually opened.
     */
    public static void launchWithThirdPay(Activity context, String orderId,
                                          String paymentCode, String payUrl, String orderPrice, String paymentName,
                                          String discountType,
                                          int requestCode) {
        Intent intent = new Intent(context, IGB2PayResultA.class);
        intent.putExtra(FLAG, FLAG_THIRD_PAY);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_AMOUNT_STR, orderPrice);
        intent.putExtra(PAYMENT_CODE, paymentCode);
        intent.putExtra(PAYMENT_NAME, paymentName);
        intent.putExtra(PAY_URL, payUrl);
        intent.putExtra(DISCOUNT_TYPE, discountType);

        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts no FLAG extra, so a fresh instance reads -1 in initData; the uri extra is consumed only
     * in onNewIntent.
     */
    public static void launchWithSchemeResult(Context context, String orderId, Uri uri) {
        Intent intent = new Intent(context, IGB2PayResultA.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra("uri", uri);
        context.startActivity(intent);
    }

    /**
     * Started with startActivity, so no result goes back to the caller; initView still asks the
     * server for the order state instead of trusting the success.
     */
    public static void launchWithAliPayResultSuccess(Context context, String orderId, String orderAmountStr) {
        Intent intent = new Intent(context, IGB2PayResultA.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_AMOUNT_STR, orderAmountStr);
        intent.putExtra(FLAG, FLAG_ALI_CARD_PAY_SUCCESS);
        context.startActivity(intent);
    }

    public static void launchWithAliPayResultPROCESSING(Context context, String orderId, String orderAmountStr) {
        Intent intent = new Intent(context, IGB2PayResultA.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_AMOUNT_STR, orderAmountStr);
        intent.putExtra(FLAG, FLAG_ALI_CARD_PAY_PROCESSING);
        context.startActivity(intent);
    }

    /**
     * 韓元支付
     */
    public static void launchWithAliPayKrw(Activity context,
                                           String orderId,
                                           String paymentCode,
                                           String paymentName,
                                           String payUrl,
                                           String orderPrice, int requestCode) {
        Intent intent = new Intent(context, IGB2PayResultA.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_AMOUNT_STR, orderPrice);
        intent.putExtra(PAYMENT_CODE, paymentCode);
        intent.putExtra(PAYMENT_NAME, paymentName);
        intent.putExtra(PAY_URL, payUrl);
        intent.putExtra(FLAG, FLAG_ALI_CARD_PAY_KRW);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 八达通线上支付
     */
    public static void launchWithOctopusOnline(Activity context,
                                               String orderId,
                                               String paymentCode,
                                               String paymentName,
                                               String urlOctopus,
                                               String landUrl,
                                               String orderPrice,
                                               String discountType,
                                               int requestCode) {
        Intent intent = new Intent(context, IGB2PayResultA.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_AMOUNT_STR, orderPrice);
        intent.putExtra(PAYMENT_CODE, paymentCode);
        intent.putExtra(PAYMENT_NAME, paymentName);
        intent.putExtra(OCTOPUS_URL, urlOctopus);
        intent.putExtra(LAND_URL, landUrl);
        intent.putExtra(DISCOUNT_TYPE, discountType);
        intent.putExtra(FLAG, FLAG_OCTOPUS_ONLINE_PAY);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent() called with: intent = [" + intent + "]");
        super.onNewIntent(intent);
        // Clearing mUniversalFlag stops a later onRestart from showing the no-callback dialog for
        // this hand-off, because the scheme result is checked instead.
        if (intent != null) {
            mUniversalFlag = false;
            mOrderId = intent.getStringExtra(ORDER_ID);
            Uri uri = intent.getParcelableExtra("uri");
            if (uri != null) {
                String scheme = uri.getHost();
                getPresenter().checkScheme(scheme);
            }
        }
        // A no-callback dialog still on screen from onRestart is closed, since the scheme result
        // now decides the outcome.
        if (noCallBackDialog != null && noCallBackDialog.isAdded()) {
            noCallBackDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onRestart() {
        Log.d(TAG, "onRestart() called");
        super.onRestart();
        // Only the three flows that hand off to an external app or browser ask the user; the flag
        // is cleared right after, so the dialog is shown at most once per hand-off.
        if ((mFlag == FLAG_THIRD_PAY || mFlag == FLAG_ALI_CARD_PAY_KRW || mFlag == FLAG_OCTOPUS_ONLINE_PAY) && mUniversalFlag) {
            showNoCallbackDialog();
        }
        mUniversalFlag = false;
    }

    @Override
    protected void initData() {
        mFlag = getIntent().getIntExtra(FLAG, -1);
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mAmountStr = getIntent().getStringExtra(ORDER_AMOUNT_STR);
        mDiscountType = getIntent().getStringExtra(DISCOUNT_TYPE);
        switch (mFlag) {
            case FLAG_BALANCE_PAY:
                // Result code and message are read only for balance payment; other flows learn
                // their result from the server.
                mPayResultCode = getIntent().getStringExtra(PAY_RESULT_CODE);
                mPayResultMessage = getIntent().getStringExtra(PAY_RESULT_MESSAGE);
                break;
            case FLAG_THIRD_PAY:
            case FLAG_ALI_CARD_PAY_KRW:
                mPaymentCode = getIntent().getStringExtra(PAYMENT_CODE);
                mPaymentName = getIntent().getStringExtra(PAYMENT_NAME);
                mPayUrl = getIntent().getStringExtra(PAY_URL);
                break;
            case FLAG_ALI_CARD_PAY_PROCESSING:
            case FLAG_ALI_CARD_PAY_SUCCESS:
                break;
            case FLAG_OCTOPUS_ONLINE_PAY: {
                mPaymentCode = getIntent().getStringExtra(PAYMENT_CODE);
                mPaymentName = getIntent().getStringExtra(PAYMENT_NAME);
                String urlOctopus = getIntent().getStringExtra(OCTOPUS_URL);
                String landUrl = getIntent().getStringExtra(LAND_URL);
                // tryOpenOctopusUri returns false when starting the Octopus link throws, for
                // example when no app handles it; then the landing page is opened instead.
                if (!TextUtils.isEmpty(urlOctopus)) {
                    if (!tryOpenOctopusUri(urlOctopus)) {
                        openInBrowserIfPossible(landUrl);
                    }
                } else {
                    openInBrowserIfPossible(landUrl);
                }
                //為了通用
                IGBApplication.sOrderId = mOrderId;
                IGBApplication.sOrderPrice = mAmountStr;
                IGBApplication.sPayTypeCode = mPaymentCode;
                IGBApplication.sPayTypeName = mPaymentName;
                mUniversalFlag = true;
                break;
            }
            default:
                finish();
        }
    }

    @Override
    protected void initView() {
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(getString(R.string.igb_payment_in_progress));
        }

        // Must run before any showNoCallbackDialog call, because that method uses noCallBackDialog
        // without a null check.
        initNoCallBackDialog();

        // Placeholder shown while the outcome is unknown; success and fail handlers later use
        // replace on the same container to swap it out.
        PaymentsFragment fragment = PaymentsFragment.newInstance(null, null);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_pay_result_content, fragment)
                .commitAllowingStateLoss();

        mOrderTimeStr = DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss");

        if (mFlag == FLAG_BALANCE_PAY) {
            // For this flag the caller must pass a non-null result code; "10" or "1000" shows
            // success and any other value, e.g. "500", shows the fail fragment with the message.
            if (mPayResultCode.equals("10") || mPayResultCode.equals("1000")) {
                balancePaymentSuccess();
            } else {
                balancePaymentFail(mPayResultMessage);
            }
        } else if (mFlag == FLAG_THIRD_PAY) {

            // The presenter answers through buildPaymentOrderSuccess or buildPaymentOrderFail, or
            // goToLogin.
            getPresenter().buildPaymentOrder(mOrderId, mPayUrl, mPaymentCode, mPaymentName, mDiscountType);
        } else if (mFlag == FLAG_ALI_CARD_PAY_SUCCESS) {
            getPresenter().checkOrderState(mOrderId);
        } else if (mFlag == FLAG_ALI_CARD_PAY_PROCESSING) {
            // No server check is started here; the user answers the dialog first, and "payment
            // successful" then triggers the check.
            showNoCallbackDialog();
        } else if (mFlag == FLAG_ALI_CARD_PAY_KRW) {
            // The globals must be set before the browser opens, because the result may come back
            // later through onNewIntent or the dialog.
            IGBApplication.sOrderId = mOrderId;
            IGBApplication.sOrderPrice = mAmountStr;
            IGBApplication.sPayTypeCode = mPaymentCode;
            IGBApplication.sPayTypeName = mPaymentName;
            mUniversalFlag = true;
            openBrowser(mPayUrl);
        }

    }

    private void openBrowser(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The view intent is started only when resolveActivity finds a handler; otherwise, or if
        // starting throws, the user sees a toast and the screen stays on the placeholder.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivityForResult(intent, BROWSER_REQUEST_CODE);
            } catch (Exception e) {
                Log.e(TAG, "openBrowser: ", e);
                showToast(e.getLocalizedMessage());
            }
        } else {
            String result = getString(R.string.igb_pay_result_browser_not_found);
            Log.w(TAG, result);
            showToast(result);
        }
    }

    private boolean tryOpenOctopusUri(String urlOctopus) {
        // There is no resolve check here; a thrown exception, such as no matching activity, is the
        // only sign of failure and makes the method return false.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlOctopus));
            startActivityForResult(intent, REQUEST_CODE_OCTOPUS_ONLINE_PAY);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "tryOpenOctopusUri: ", e);
            return false;
        }
    }

    private void openInBrowserIfPossible(String landUrl) {
        // An empty landUrl or a failed start is ignored, so the user may be left on the
        // placeholder with nothing opened.
        if (!TextUtils.isEmpty(landUrl)) {
            try {
                Intent landUri = new Intent(Intent.ACTION_VIEW, Uri.parse(landUrl));
                startActivity(landUri);
            } catch (Exception e) {

            }
        }
    }

    private void showToast(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    protected ActivityPayResultBinding getViewBinding() {
        return ActivityPayResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGB2PayResultP createPresenter() {
        return new IGB2PayResultP(this);
    }

    private void balancePaymentSuccess() {
        setToolBarTitleWithResult();
        // "igpoint" is logged as the channel code for balance payments, while unified-channel
        // success uses the stored sPayTypeCode.
        EventUtil.pay(this, mOrderId, mAmountStr, "igpoint");

        PaySuccessFragment fragment = PaySuccessFragment.newInstance(mOrderId, mAmountStr,
                getString(R.string.igb_payment_method_ig_balance), mOrderTimeStr);
        fragment.setListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_pay_result_content, fragment)
                .commitAllowingStateLoss();
        // Tells a caller that used startActivityForResult that the order was paid.
        setResult(RESULT_OK);

    }

    private void setToolBarTitleWithResult() {
        setToolBarTitle(getString(R.string.igb_payment_result));
    }

    /**
     * setResult is not called here, so the caller gets the default RESULT_CANCELED unless another
     * path set a result.
     */
    private void balancePaymentFail(String payResultMessage) {
        setToolBarTitleWithResult();
        PayFailFragment fragment = PayFailFragment.newInstance(mOrderId, mAmountStr, mOrderTimeStr, payResultMessage);
        fragment.setListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_pay_result_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void buildPaymentOrderSuccess(String url, String payTypeCode, String payTypeName) {
        setToolBarTitleWithResult();
        // The code and name from the server reply overwrite the statics and are later used by
        // unifiedChannelPaymentSuccess.
        IGBApplication.sOrderId = mOrderId;
        IGBApplication.sOrderPrice = mAmountStr;
        IGBApplication.sPayTypeCode = payTypeCode;
        IGBApplication.sPayTypeName = payTypeName;

        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(it);
        // Set after the view intent starts, so returning to this screen triggers the no-callback
        // dialog in onRestart.
        mUniversalFlag = true;
    }

    /**
     * 統一渠道創建訂單失敗
     */
    @Override
    public void buildPaymentOrderFail(String failDisplayMessage) {
        setToolBarTitleWithResult();
        PayFailFragment fragment = PayFailFragment.newInstance(mOrderId, mAmountStr, mOrderTimeStr, failDisplayMessage);
        fragment.setListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_pay_result_content, fragment)
                .commitAllowingStateLoss();

        // Both buttons close the screen; the positive one first opens online customer service with
        // the failure message filled into a prepared text.
        IGBDialog.newInstance(getString(R.string.igb_pay_error),
                failDisplayMessage,
                getString(R.string.igb_contact_customer_service),
                getString(R.string.igb_order_record_dialog_close))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        IGBOnlineCustomerA.launch(
                                IGB2PayResultA.this,
                                IGBConstant.CUSTOMER_URL,
                                IGB2PayResultA.this.getString(R.string.igb_pay_result_customer_service_error_display, failDisplayMessage));
                        finish();
                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }
                }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void unifiedChannelPaymentSuccess() {
        setToolBarTitleWithResult();
        dismissDialog();
        // Uses the statics instead of mPaymentCode and mPaymentName, because those are empty when
        // a scheme or dialog check finishes a flow started elsewhere.
        EventUtil.pay(this, mOrderId, mAmountStr, IGBApplication.sPayTypeCode);

        PaySuccessFragment fragment = PaySuccessFragment.newInstance(
                mOrderId,
                mAmountStr,
                IGBApplication.sPayTypeName,
                mOrderTimeStr);
        fragment.setListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_pay_result_content, fragment)
                .commitAllowingStateLoss();
        setResult(RESULT_OK);
    }

    @Override
    public void unifiedChannelPaymentFail(String payResultMessage) {
        setToolBarTitleWithResult();
        dismissDialog();
        // A null message from the presenter is replaced by the generic pay-failed text, so the
        // fail fragment always gets a message.
        if (payResultMessage == null) {
            payResultMessage = getResources().getString(R.string.igb_pay_fail);
        }
        PayFailFragment fragment = PayFailFragment.newInstance(mOrderId, mAmountStr, mOrderTimeStr, payResultMessage);
        fragment.setListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_pay_result_content, fragment)
                .commitAllowingStateLoss();


    }

    @Override
    public void goToLogin() {
        dismissDialog();
        showToast(getString(R.string.igb2_activity_no_login));
        // This screen finishes right after, so the login result for REQUEST_CODE_LOGIN is never
        // delivered to this instance.
        IGB2AccountA.startActivityForResult(this, REQUEST_CODE_LOGIN);
        finish();
    }

    private void dismissDialog() {
        // isVisible is checked here, while onNewIntent checks isAdded, so a dialog that is added
        // but not visible is left alone by this method.
        if (noCallBackDialog != null && noCallBackDialog.isVisible()) {
            noCallBackDialog.dismissAllowingStateLoss();
        }
        if (orderCheckDialog != null && orderCheckDialog.isVisible()) {
            orderCheckDialog.dismissAllowingStateLoss();
        }
    }

    private void showNoCallbackDialog() {
        // An IllegalStateException from showing the dialog during a state change is logged and
        // swallowed, so the dialog may simply not appear.
        try {
            if (!noCallBackDialog.isVisible()) {
                noCallBackDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
            }
        } catch (IllegalStateException e) {
            Log.i(TAG, "捕獲IGBDialog異常", e);
        }
    }

    private void initNoCallBackDialog() {
        noCallBackDialog = IGBDialog.newInstance(getString(R.string.igb_payment_result),
                getString(R.string.igb_payment_completion_question),
                getString(R.string.igb_payment_successful),
                getString(R.string.igb_repay))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        showOrderCheckDialog();

                        getPresenter().checkOrderState(mOrderId);
                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }
                });
    }

    @Override
    public void showOrderCheckDialog() {
        orderCheckDialog = OrderCheckDialog.newInstance();
        orderCheckDialog.setListener(() -> {
            getPresenter().finish();
            finish();
        });
        orderCheckDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }


    @Override
    public void onAction(int action) {
        // 1: open order detail, 2: close
        switch (action) {
            case 1:
                OrderDetailA.launch(this, mOrderId, false);
                setResult(RESULT_OK);
                finish();
                break;
            case 2:
                finish();
                break;
        }
    }
}
