package com.valvivik.igamebuy.module.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.active_item.ListActiveItemBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.goods.adapter.GoodsActiveArticleAdapter;
import com.valvivik.igamebuy.module.goods.adapter.GoodsCouponAdapter;
import com.valvivik.igamebuy.module.goods.adapter.GoodsWalletCouponAdapter;
import com.valvivik.igamebuy.module.goods.adapter.IGBFragmentPagerAdapter;
import com.valvivik.igamebuy.module.goods.business_object.GoodsCouponBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GameInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2SystemBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.module.goods.view.GoodsCouponBottomSheetFragment;
import com.valvivik.igamebuy.module.goods.view.GoodsRoleInfoDialog;
import com.valvivik.igamebuy.module.goods.view.ReserveRoleInfoDialog;
import com.valvivik.igamebuy.module.goods.view.RoleInfoDialog;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;
import com.valvivik.igamebuy.module.search.flow.FlowLayout;
import com.valvivik.igamebuy.module.search.flow.TagAdapter;
import com.valvivik.igamebuy.utils.KeyboardUtil;
import com.valvivik.igamebuy.utils.RangeTextWatcher;
import com.valvivik.igamebuy.webview.UrlUtils;
import com.valvivik.igamebuy.webview.WebViewGoodSP;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import android.Manifest;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.goods.GameInfoCharactersBean;
import com.valvivik.igamebuy.bean.goods.ProductNoteBottomBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.walletpay.AccountBean;
import com.valvivik.igamebuy.bean.walletpay.InitOrderBean;
import com.valvivik.igamebuy.bean.walletpay.RoleBean10;
import com.valvivik.igamebuy.bean.walletpay.RoleBean8;
import com.valvivik.igamebuy.bean.walletpay.RoleBean9;
import com.valvivik.igamebuy.bean.walletpay.RoleDataBean;
import com.valvivik.igamebuy.bean.walletpay.RoleGoodsBean;
import com.valvivik.igamebuy.bean.walletpay.RoleInfoBean;
import com.valvivik.igamebuy.bean.walletpay.ServerBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListAllBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListPayBean;
import com.valvivik.igamebuy.module.area_switch.AreaSelectionLauncher;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.customer.IGBCustomerA;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;
import com.valvivik.igamebuy.module.goods.business_object.ChargeBO;
import com.valvivik.igamebuy.module.goods.business_object.GoodSpinnerBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2RoleInfoBO;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Mall;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Wallet;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Wallet_New;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.DynamicGoodsPolicy;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.ReserveRoleValidator;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryFragmentFactory;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.module.goods.webviewpay.IGBWebViewPayA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.module.search.IGBSearchA;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.ActiveArticleStatusUtil;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.GlideEngine;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.IntentUtil;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.ScreenUtils;
import com.valvivik.igamebuy.utils.TabLayoutUtil;
import com.valvivik.igamebuy.utils.TextColorUtils;
import com.valvivik.igamebuy.utils.UrlUtil;
import com.valvivik.igamebuy.view.dialog.IGBAwardActiveDialog;
import com.valvivik.igamebuy.view.dialog.IGBAwardDialog;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.IGBGetActiveDialog;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.valvivik.igamebuy.webview.WebViewPool;
import com.valvivik.igamebuy.webview.WebViewPreloader;
import com.valvivik.igamebuy.webview.WebViewUserLangCookie;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements the presenter's view contract, the item-tap callback from the goods pages, and
 * RoleQueryHost. Through RoleQueryHost the inline role-query fragment hands back its ReserveBO and
 * its source data.
 */
public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {

    /**
     * Holds the same text as the "build_order_flag" literal that the reserve-role paths below pass
     * to reserveRoleInfoConfirm; ADD_CART_FLAG likewise matches the "add_cart_flag" literal.
     */
    static final String BUILD_ORDER_FLAG = "build_order_flag";
    static final String ADD_CART_FLAG = "add_cart_flag";
    private static final String TAG = "IGBGoodsA";

    /**
     * Same text as the "flag_add_cart" and "flag_build_order" literals that checkLoginSuccess
     * passes to showGoodsRoleInfoDialog.
     */
    static final String FLAG_ADD_CART = "flag_add_cart";
    static final String FLAG_BUILD_ORDER = "flag_build_order";
    /**
     * Intent extra key written by startActivity. createPresenter reads the same key as a plain
     * literal, so the two have to change together.
     */
    private static final String GOODS_ID = "goods_id";
    /**
     * Flags passed to mPresenter.checkLogin and returned as the type argument of
     * checkLoginSuccess, whose switch picks the follow-up action. INITVIEW (0) has no case there,
     * so a login check with it only runs the area update at the top of checkLoginSuccess.
     */
    private static final int INITVIEW = 0;
    /**
     * onAddToCartClicked calls preparePendingReservePurchase with a literal 1, which equals this
     * value. That equality lets handlePendingReservePurchase match the snapshot when
     * checkLoginSuccess returns with ADD_2_CART_FLAG.
     */
    private static final int ADD_2_CART_FLAG = 1;
    private static final int BUY_FLAG = 2;
    private static final int AWARD_ACTIVE_ITEM_FLAG = 3;
    private static final int WALLET_FLAG = 4;
    private static final int AWARD_ACTIVE_GAME_INFO_FLAG = 5;
    private static final int AWARD_ACTIVE_GAME_ID_FLAG = 6;
    private static final int AWARD_ACTIVE_ROLE_INFO_FLAG = 7;
    /**
     * Request code for the login page opened by the web page's launchLogin bridge call.
     * onActivityResult handles it by copying the saved cookie into the WebView and then reloading
     * the page.
     */
    private static final int REQUEST_CODE_LOGIN = 8;
    private static final int ACTIVE_GAME_INFO_FLAG = 9;
    private static final int COUPON_RECEIVE = 11;
    /**
     * Key of the stored string list in WebViewGoodSP. A goods id found in that list makes initView
     * show the web page instead of the native layout.
     */
    private static final String KEY_KNOWN_URLS = "known_urls";
    private static final int REQUEST_CODE_WEBVIEW = 103;
    private static final int REQUEST_CODE_WEB_PAY = 102;
    private static final String ORIGIN_TYPE = "origin_type";
    /**
     * Activity request codes, kept apart from the checkLogin flags above even where numbers repeat
     * (2 is also BUY_FLAG). The values 1 and 3 match the literals passed to the photo album's
     * start(1) and to startActivityForResult(intent, 3), which onActivityResult tests.
     */
    private static final int ROLE_CHECK_LOGIN_REQUEST_CODE = 2;
    private static final int ROLE_REQUEST_CODE_CHOOSE_WITH_LIBRARY = 1;
    private static final int ROLE_REQUEST_CODE_CHOOSE_WITH_ALBUM = 3;
    private static final int ROLE_CHOOSE_PHOTO_REQUEST_PERMISSION_CODE = 100;
    /**
     * Static weak reference to the visible instance, set in initWebView and onResume and read by
     * JSAndroid, whose bridge calls carry no activity of their own. onDestroy clears it only while
     * it still points at the instance being destroyed, so a newer page keeps its reference.
     */
    private static WeakReference<IGBGoodsA> currentActivityRef;
    /**
     * Sibling product entries shown as tags. The tag whose articleId equals mGoodsId is drawn
     * highlighted, and tapping another tag reopens this activity for that id.
     */
    private final List<Igb2SystemBO> systemBOList = new ArrayList<>(); //系统
    /**
     * Help image URL copied from item.rolePicUrl for the current role_type. Both problem-image
     * buttons show it.
     */
    private String roleidPicUrl;
    /**
     * Role type passed to addToCart and buildOrder together with the role dialogs' results. onItem
     * sets it from the saved roles or from the item's roleFlag.
     */
    private int mRoleType;
    private long mSelectedActiveArticleID;
    private String extras;
    private List<String> spinnerList;
    private List<String> spinnerList2;
    /**
     * Set after the first onPageStarted writes the app area into localStorage. Nothing here clears
     * it, so later page starts in the same activity skip that write.
     */
    private boolean isSetLocalStorage = false;
    private WebView webView;
    /**
     * Saved game roles from getRoleInfoSuccess. onItem matches them against the selected mall
     * item's roleFlag to preselect a role id and its game info.
     */
    private List<GameRoleManageBean.DataBean> mRoleList = new ArrayList<>();
    /**
     * Becomes true once a wallet item list has come back for the entered role, whether the request
     * succeeded or failed. Until then onItem refuses wallet taps with a prompt, except for inline
     * role-query items.
     */
    private boolean isSuccessRoleInfo = false;
    /**
     * Identity data returned by the role lookups, passed to getGoodsPayList and initOrder. A
     * lookup that returns none leaves the previous value in place.
     */
    private String role_data;
    /**
     * Only overwritten by a non-empty value from a goods detail response, so an empty value in a
     * later response does not clear it; downApkUrl follows the same rule.
     */
    private String webSite = "";
    private Igb2GoodInfoBO mIgb2GoodInfoBO;
    private Igb2GoodInfoBO mIgb2WalletInfoBO;
    private String description;
    private String gameId;
    private String serverName;
    private String serverCode;
    private String mGoodsId;
    private String mGoodsName;
    private String goodsPrice;
    private String mUrl;
    /**
     * Server-chosen code from "1" to "10" that picks which inputs and spinners appear and which
     * lookup each input starts. Every switch below compares it as text; "1" is the value before
     * the first response.
     */
    private String role_type = "1";
    private String roleName;
    /**
     * Pending debounced lookup, shared by both input watchers: a change in either field removes
     * whichever lookup is waiting. onDestroy removes it too, so it cannot run after the page is
     * gone.
     */
    private Runnable runnable;
    /**
     * Number of showLoading calls not yet matched by disLoading.
     */
    private int mPageLoadingCount;
    /**
     * Pages of the goods pager. When wallet items exist the wallet page comes first, and both
     * refreshWalletGoodsFragment and isDynamicGoodsItem rely on that order.
     */
    private LinkedList<GoodsF> mFragmentList;
    private IGBFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Copied from item.enableDynamicItem. Together with role_query_type it tells
     * DynamicGoodsPolicy whether roleFlag 3 items must be refreshed for the entered role before
     * purchase.
     */
    private boolean mEnableDynamicItem;
    private String downApkUrl = "";
    //鉴权
    private boolean mCheckRole;
    /**
     * True only after a goods detail response answered a refresh made for the source data that the
     * role fragment still reports. Buy and wallet actions check it through
     * ensureDynamicGoodsReady.
     */
    private boolean mDynamicGoodsReady;
    /**
     * True while a goods detail refresh for dynamic items is in flight. It blocks add-to-cart and
     * holds back the readiness toast.
     */
    private boolean mDynamicGoodsRefreshing;
    /**
     * Set when the role fragment reports changed source data, or re-reports data that never became
     * ready; refreshPendingDynamicGoods consumes it and starts the refresh.
     */
    private boolean mPendingDynamicSourceRefresh;
    /**
     * Last source data reported by the role fragment, "" when there is none.
     */
    private String mGoodsDetailSourceData = "";
    /**
     * Source data that the in-flight refresh was sent with. getGoodsDescSuccess compares it with
     * mGoodsDetailSourceData to decide readiness.
     */
    private String mDynamicGoodsRequestSourceData = "";
    /**
     * Last non-empty source data handed to the presenter. While it is non-empty,
     * resetPresenterGoodsSourceData sends one empty refresh to undo it; otherwise that method does
     * nothing.
     */
    private String mRequestedGoodsSourceData = "";
    //分割商品列表和钱包
    private final ArrayList<Igb2GoodInfoBO> mGoodsList = new ArrayList<>();
    /**
     * getGoodsDescSuccess fills these two lists by walletFlag: wallet items go to mWalletList and
     * the rest to mGoodsList, while items with buyFlag -9 go to neither. getGoodsPaySuccess later
     * replaces the wallet list with the role's own items.
     */
    private final ArrayList<Igb2GoodInfoBO> mWalletList = new ArrayList<>();
    /**
     * Whether an item of that kind is selected. The pager listeners use it to bring that item's
     * bottom bar back when the user returns to its page.
     */
    private boolean isClickGoodsItem = false;
    private boolean isClickWalletItem = false;
    /**
     * Id and game info of the saved role matched in onItem. They are passed to RoleInfoDialog and
     * then to addToCart or buildOrder.
     */
    private String mUserGameInfoId = "";
    private UserGameInfo mUserGameInfo = new UserGameInfo();
    /**
     * Snapshot of a roleFlag 3 purchase taken just before the login check. checkLoginSuccess
     * consumes it, and both login failure callbacks drop it.
     */
    private PendingReservePurchase mPendingReservePurchase;
    /**
     * Role data for roleFlag 3 items, set by the inline fragment or by the type "1" dialog lookup.
     * It is cleared whenever the role-query fragment or the query type changes.
     */
    private ReserveBO mReserveBO;

    /**
     * Opens the page for one goods id. The variant below also passes an origin type, which
     * getGoodsDescSuccess sends with the view event.
     */
    public static void startActivity(Context activity, String goodsId) {
        activity.startActivity(new Intent(activity, IGBGoodsA.class)
                .putExtra(GOODS_ID, goodsId));
    }

    public static void startActivity(Context activity, String goodsId, String originType) {
        activity.startActivity(new Intent(activity, IGBGoodsA.class)
                .putExtra(GOODS_ID, goodsId)
                .putExtra(ORIGIN_TYPE, originType));
    }

    /**
     * Counts requests so that overlapping ones share one spinner; the base spinner shows only when
     * the count goes from 0 to 1. Example: two requests start (count 2), the first ends (count 1,
     * spinner stays), and the second ends (count 0, spinner hides).
     */
    @Override
    public void showLoading() {
        mPageLoadingCount++;
        if (mPageLoadingCount == 1) {
            super.showLoading();
        }
    }

    /**
     * Extra calls at zero are ignored, so the count cannot go negative. Without this a stray call
     * would let a later showLoading leave the spinner hidden.
     */
    @Override
    public void disLoading() {
        if (mPageLoadingCount > 0) {
            mPageLoadingCount--;
            if (mPageLoadingCount == 0) {
                super.disLoading();
            }
        }
    }

    /**
     * Upload slots for role photos, shown by RoleInfoDialog. uploadPhotoSuccess and
     * uploadPhotoFail each settle the first slot in state 1: success sets it to 3 and stores its
     * URL, failure sets it to 2.
     */
    private ArrayList<UpLoadImgBO> mUpLoadImgList;
    /**
     * Index of the coupon row being claimed, -1 when none. couponReceiveSuccess uses it to mark
     * that coupon as claimed and then resets it, as does couponReceiveFail.
     */
    private int mGoodsCouponPosition = -1;
    private int mWalletCouponPosition = -1;
    private String mOriginType;
    /**
     * Role query mode from the goods detail, "1" until a response says otherwise. With "1" the
     * role is asked for in ReserveRoleInfoDialog; other supported values use the inline role-query
     * fragment.
     */
    private String role_query_type = "1";
    private List<ListActiveItemBean.DataBean> mActiveItemList;
    private boolean isGetServer = false;
    private GoodsActiveArticleAdapter mActiveItemAdapter;
    private RoleInfoDialog dialog;
    private ReserveRoleInfoDialog reserveRoleInfoDialog;
    private GoodsRoleInfoDialog goodsRoleInfoDialog;
    /**
     * Copied from the tapped wallet item in onItem; item_code and item_name below come from the
     * same item, and all three are sent to initOrder when WALLET_FLAG returns from the login
     * check.
     */
    private String item_data;
    private String mActiveContent;
    private ArrayList<GoodsCouponBO> mGoodsCouponList;
    private GoodsCouponAdapter mGoodsCouponAdapter;
    private String mCouponId;
    private ArrayList<GoodsCouponBO> mAllGoodsCouponList;
    private ArrayList<GoodsCouponBO> mGoodsWalletCouponList;
    private GoodsWalletCouponAdapter mGoodsWalletCouponAdapter;
    private ArrayList<GoodsCouponBO> mAllGoodsWalletCouponList;
    private Igb2GameInfoBO mGameInfo;
    private String item_code;
    private String item_name;
    /**
     * Kept so couponReceiveSuccess can update and dismiss whichever coupon sheet is open.
     */
    private GoodsCouponBottomSheetFragment mGoodsCouponDialog;
    private GoodsCouponBottomSheetFragment mGoodsWalletCouponDialog;

    /**
     * Bounds the quantity field between 1 and the item's cap and reports changes. Every quantity
     * this class sends to the presenter is read from it.
     */
    private RangeTextWatcher quantityWatcher;

    /**
     * Creates the lists before adapters bind to them. Later updates clear and refill these same
     * list objects rather than replacing them, because the adapters keep the references.
     */
    @Override
    protected void initData() {
        mActiveItemList = new ArrayList<>();
        mFragmentList = new LinkedList<>();
        spinnerList = new ArrayList<>();
        spinnerList2 = new ArrayList<>();
        mUpLoadImgList = new ArrayList<>();
        mGoodsWalletCouponList = new ArrayList<>();
        mAllGoodsWalletCouponList = new ArrayList<>();
        mGoodsCouponList = new ArrayList<>();
        mAllGoodsCouponList = new ArrayList<>();
    }

    /**
     * Chooses between two layouts: a goods id in the known URL list gets the embedded web page,
     * and any other id gets the native page driven by presenter callbacks. The coupon rows, click
     * listeners and quantity control after the branch are set up in both modes.
     */
    @Override
    protected void initView() {
        WebViewGoodSP.init(this); // 初始化
        urlList = WebViewGoodSP.getStringList(KEY_KNOWN_URLS);
        if (!urlList.isEmpty() && urlList.contains(mGoodsId)) {
            // Web mode hides the native layout and builds the WebView for the converted URL.
            // loadUrl then skips that URL if the WebView already reports it as current.
            mUrl = UrlUtils.convertIdToUrl(mGoodsId);
            binding.webviewContainer.setVisibility(View.VISIBLE);
            binding.idGoods.setVisibility(View.GONE);
            initWebView(mUrl);
            loadUrl(mUrl);
        } else {
            binding.webviewContainer.setVisibility(View.GONE);
            binding.idGoods.setVisibility(View.VISIBLE);
            // INITVIEW has no case in checkLoginSuccess, so this login check only refreshes the
            // stored area choice. The confirm button starts disabled until the inputs are valid.
            mPresenter.checkLogin(INITVIEW, "", "", "");
            noClickConfirmButton();
            View searchView = findViewById(R.id.id_toolbar_goods_search);
            if (searchView != null) {
                searchView.setVisibility(View.VISIBLE);
            }
            initActiveItemListView();
            initSwipeLayout();
            // Both spinners stay disabled until a server or role list arrives.
            binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
            binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);

//         设置TextWatcher
            binding.includeContent.include99.idIgbGoodsInputGameId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //什么也不做
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 当文本变化时，取消之前的请求
                    if (runnable != null) {
                        // A new keystroke removes the lookup posted for the previous text. Only
                        // the text left after the user pauses gets sent.
                        handler.removeCallbacks(runnable);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 获取当前文本
                    currentText1 = s.toString();

                    // The lambda reads currentText1 when it runs. Because every later change
                    // reposts, that is the text from the last change.
                    runnable = () -> performRequest1(currentText1);

                    // Example: typing "a" then "b" within 500 ms posts a lookup for "a", removes
                    // it on "b", and posts one for "ab", so a single request goes out.
                    handler.postDelayed(runnable, 500); // 0.5秒延迟
                }
            });
            // Same debounce for the second input, which feeds performRequest2 instead.
            binding.includeContent.include99.idIgbGoodsInputRoleName2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //什么也不做
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 当文本变化时，取消之前的请求
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 获取当前文本
                    currentText2 = s.toString();

                    runnable = () -> performRequest2(currentText2);

                    handler.postDelayed(runnable, 500); // 0.5秒延迟
                }
            });
            binding.includeContent.include99.idIgbGoodsInputGameId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done on the soft keyboard or a hardware Enter only hides the keyboard, and
                    // returning true consumes the action. The lookup itself still comes from the
                    // debounce.
                    if (actionId == EditorInfo.IME_ACTION_DONE || // 软键盘的完成按钮
                            (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER) // 硬键盘的回车键
                    ) {
                        KeyboardUtil.hideKeyboard(IGBGoodsA.this);
                        return true;
                    }
                    return false;
                }
            });
            binding.includeContent.include99.idIgbGoodsInputRoleName2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE || // 软键盘的完成按钮
                            (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER) // 硬键盘的回车键
                    ) {
                        KeyboardUtil.hideKeyboard(IGBGoodsA.this);
                        return true;
                    }
                    return false;
                }
            });
            // Tags are built from systemBOList. The entry for the current goods id gets a dark
            // background and white text.
            mTagAdapter = new TagAdapter<Igb2SystemBO>(systemBOList) {
                @Override
                public View getView(FlowLayout parent, int position, Igb2SystemBO systemBO) {
                    TextView tv = (TextView) LayoutInflater.from(IGBGoodsA.this).inflate(R.layout.igb_goods_system_item_layout, binding.includeContent.include99.flSystemSelect, false);
                    tv.setText(systemBO.title);
                    if (systemBO.articleId.equals(mGoodsId)) {
                        tv.setBackgroundResource(R.drawable.igb_goods_system_item_black);
                        tv.setTextColor(getResources().getColor(R.color.color_white));
                    }
                    return tv;
                }
            };
            binding.includeContent.include99.flSystemSelect.setAdapter(mTagAdapter);
            binding.includeContent.include99.flSystemSelect.setOnTagClickListener((view, position, parent) -> {
                // Opens the chosen sibling as a new instance and finishes this one with no
                // transition animation. The switch therefore looks like an in-place change.
                startActivity(IGBGoodsA.this, this.systemBOList.get(position).articleId);
                finish();
                overridePendingTransition(0, 0);
            });
        }

        // Each RecyclerView gets its own LayoutManager, because one instance cannot be attached to
        // two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(IGBGoodsA.this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(IGBGoodsA.this);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        mGoodsWalletCouponAdapter = new GoodsWalletCouponAdapter(IGBGoodsA.this, mGoodsWalletCouponList, new GoodsWalletCouponAdapter.GoodsWalletCouponListener() {
            @Override
            public void onClick(int position) {
                // Records which coupon and row were tapped, then claims through the login check.
                // The COUPON_RECEIVE case in checkLoginSuccess calls couponReceive with mCouponId.
                mCouponId = mGoodsWalletCouponList.get(position).id;
                mWalletCouponPosition = position;
                onCouponReceiveClicked();
            }

            @Override
            public void onItem() {
                // Tapping the row itself rather than a coupon opens the sheet with the full coupon
                // list.
                showGoodsWalletCouponDialog();
            }
        });
        mGoodsCouponAdapter = new GoodsCouponAdapter(IGBGoodsA.this, mGoodsCouponList, new GoodsCouponAdapter.GoodsCouponListener() {
            @Override
            public void onClick(int position) {
                mCouponId = mGoodsCouponList.get(position).id;
                mGoodsCouponPosition = position;
                onCouponReceiveClicked();
            }

            @Override
            public void onItem() {
                showGoodCouponDialog();
            }
        });
        binding.includeWalletBottom.goodsWalletBottomRecycler.setLayoutManager(layoutManager);
        binding.includeWalletBottom.goodsWalletBottomRecycler.setAdapter(mGoodsWalletCouponAdapter);
        binding.includeGoodsBottom.goodsBottomRecycler.setLayoutManager(layoutManager1);
        binding.includeGoodsBottom.goodsBottomRecycler.setAdapter(mGoodsCouponAdapter);

        initClickListeners();


        // 初始化数量控制
        initQuantityControl();
    }

    // 数量加减、输入校验、与优惠券刷新联动
    private void initQuantityControl() {
        // The quantity stays between 1 and 9999 until applySelectedItemPurchaseLimit sets the
        // item's cap. Each change refetches mall coupons (type 1), since quantity is one of the
        // request arguments, and hitting a bound shows the cap in a toast. The change listener
        // reads mIgb2GoodInfoBO, which onItem sets before this bar is shown.
        quantityWatcher = new RangeTextWatcher(binding.includeGoodsBottom.goodsBottomNum, 1, 9999)
                .setOnValueChangeListener(value -> getPresenter().getCouponsList(
                        1,
                        "" + mIgb2GoodInfoBO.goodsCode,
                        String.valueOf(mIgb2GoodInfoBO.goodsPrice),
                        "" + quantityWatcher.getCurrentValue(),
                        IGBApplication.sAreaCode))
                .setOnValueLimitListener(this::showPurchaseLimitToast);

        binding.includeGoodsBottom.goodsBottomNum.addTextChangedListener(quantityWatcher);

        binding.includeGoodsBottom.goodsBottomLess.setOnClickListener(v -> quantityWatcher.decrease(1));

        // 步进器新增按钮也要做上限限制与提示
        binding.includeGoodsBottom.goodsBottomAdd.setOnClickListener(v -> {
            // The cap is checked here so that a press at the limit shows the toast instead of
            // doing nothing.
            int current = quantityWatcher.getCurrentValue();
            int max = quantityWatcher.getMaxValue();
            if (current >= max) {
                showPurchaseLimitToast(max);
                return;
            }
            quantityWatcher.increase(1);
        });

        binding.includeGoodsBottom.goodsBottomNum.setOnEditorActionListener((v, actionId, event) -> {
            // Done also clears focus from the quantity field, which ends editing.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(IGBGoodsA.this);
                v.clearFocus();
                return true;
            }
            return false;
        });
    }

    private TagAdapter mTagAdapter;

    private String currentText1 = "";
    private String currentText2 = "";
    private boolean isReceive = false;
    private boolean wasPreloaded = false;
    private boolean isSyncingWebArea = false;
    private String pendingWebAreaCode = "";
    private int webAreaSyncVersion = 0;
    private List<String> urlList = new ArrayList<>();
    private final List<String> mSupportAreaList = new ArrayList<>();
    private int mProductCartMode = 1;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Clears session cookies, then writes the given cookie string for this URL and flushes the
     * cookie store to persistent storage. Third-party cookies are allowed for this WebView. The
     * caller passes the string saved in the "cookie" preferences.
     */
    private void setCookie(String cookie, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        // 允许第三方 cookies
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.removeSessionCookies(null);
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }


    private void initWebView(String url) {
        // The static reference must point here before the page loads, because bridge calls can
        // arrive as soon as scripts run.
        currentActivityRef = new WeakReference<>(this);

        // 优先尝试获取预加载的WebView
        webView = WebViewPreloader.getInstance().getPreloadedWebView(url);

        if (webView == null) {
            // 如果没有预加载的WebView，则使用常规方式获取
            wasPreloaded = false; // 标记不是预加载的
            webView = WebViewPool.getInstance().getWebView();
            Log.d("IGBGoodsA", "使用池中的WebView");
        } else {
            wasPreloaded = true; // 标记是预加载的
            Log.d("IGBGoodsA", "使用预加载的WebView");
        }

        // When neither source gives a WebView, the page closes rather than showing an empty
        // container.
        if (webView == null) {
            // 如果仍然无法获取WebView实例，记录错误并关闭页面
            Log.e("IGBGoodsA", "无法获取WebView实例");
            finish();
            return;
        }

        // Removing first replaces any bridge left on a reused WebView with a fresh JSAndroid,
        // which resolves the activity through currentActivityRef.
        webView.removeJavascriptInterface("WebViewApp");
        webView.addJavascriptInterface(new JSAndroid(), "WebViewApp");
        // 设置Cookie
        setCookie(getApplicationContext()
                .getSharedPreferences("cookie", Context.MODE_PRIVATE)
                .getString("cookie", ""), url);
        // The language cookie is synced for this URL before the load starts, so the first request
        // already carries it.
        WebViewUserLangCookie.sync(this, webView, url);

        // 重要：无论是否预加载，都需要设置 JavaScript 接口
        Log.d("IGBGoodsA", "设置实际的 WebViewApp 接口，Activity实例: " + this.hashCode());

        // 设置WebView客户端
        setupWebViewClients();

        // 加载URL（预加载的WebView可能不需要重新加载，但为了刷新JavaScript接口，还是需要reload）
        if (wasPreloaded) {
            // 预加载的WebView需要reload来刷新JavaScript接口绑定
            Log.d("IGBGoodsA", "预加载WebView重新加载以刷新JavaScript接口");
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url);
        }

        // 将WebView添加到容器
        if (webView.getParent() != null) {
            ((ViewGroup)webView.getParent()).removeView(webView);
        }

        binding.webviewContainer.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 额外：延迟验证 JavaScript 接口是否正确设置
        if (wasPreloaded) {
            // For a preloaded view, 100 ms after the next frame the page's onWebViewAppReady hook
            // is called if it exists. The bridge's type is also logged to confirm the new
            // interface is visible to scripts.
            webView.post(() -> {
                webView.postDelayed(() -> {
                    // 触发页面的 onWebViewAppReady 回调（如果存在）
                    webView.evaluateJavascript("javascript:" +
                            "if (typeof window.onWebViewAppReady === 'function') {" +
                            "    window.onWebViewAppReady();" +
                            "} else {" +
                            "    console.log('WebViewApp interface updated');" +
                            "}", null);

                    // 检查接口是否已替换
                    webView.evaluateJavascript("typeof WebViewApp", result -> {
                        Log.d("IGBGoodsA", "替换后 WebViewApp 类型: " + result);
                    });

                    // 测试调用接口
                    webView.evaluateJavascript(
                        "typeof WebViewApp.launchLogin", 
                        result -> {
                            Log.d("IGBGoodsA", "替换后 WebViewApp.launchLogin 类型: " + result);
                        }
                    );
                }, 100);
            });
        }
    }


    /**
     * Called by the goods pages with id 0 for the wallet page and 1 for the mall page, matching
     * the index each fragment was created with. It records the tapped item, fills the matching
     * bottom bar, sets up the inline role query for it and requests its coupons. Positions outside
     * the list do nothing.
     */
    @Override
    public void onItem(int id, int pos) {
        if (id == 0) {
            // Wallet taps are ignored when the current area does not support the wallet. They are
            // refused with a prompt until a role has produced a wallet list, except for inline
            // role-query items, which carry their own role input.
            if (pos < 0 || pos >= mWalletList.size() || !isWalletSupportedInCurrentArea()) {
                return;
            }
            Igb2GoodInfoBO bo = mWalletList.get(pos);
            if (!isSuccessRoleInfo && !isInlineRoleQueryGoods(bo)) {
                gameIdNullTip();
                return;
            }
            isClickWalletItem = true;
            binding.includeWalletBottom.getRoot().setVisibility(View.VISIBLE);
            mIgb2WalletInfoBO = mWalletList.get(pos);
            item_name = mIgb2WalletInfoBO.item_name;
            item_code = mIgb2WalletInfoBO.item_code;
            item_data = mIgb2WalletInfoBO.item_data;
            // "%.00f" formats with no decimals and rounds half up, so 12.5 becomes "13" and 12.4
            // becomes "12".
            goodsPrice = String.format("%.00f", mIgb2WalletInfoBO.goodsPrice);
            binding.includeWalletBottom.idIgb2WalletPackName.setText(mIgb2WalletInfoBO.title);
            if (mIgb2WalletInfoBO.integration == 0) {
                binding.includeWalletBottom.idIgb2WalletIgCurrency.setText("");
            } else {
                binding.includeWalletBottom.idIgb2WalletIgCurrency.setText(String.format(getString(R.string.igb_goods_wallet_pay_giving), mIgb2WalletInfoBO.integration));
            }
            description = mIgb2WalletInfoBO.description;
            if (gameId != null && !gameId.isEmpty()) {
                SpannableString sp = TextColorUtils.setPartialColor(getString(R.string.igb_goods_wallet_pay_game_id), gameId, ContextCompat.getColor(this, R.color.igb_global_text_deep_black));
                binding.includeWalletBottom.idIgb2WalletGameId.setText(sp);
                binding.includeWalletBottom.idIgb2WalletGameId.setVisibility(View.VISIBLE);
            }
            SpannableString sp = TextColorUtils.setPartialColor(getString(R.string.igb_goods_wallet_pay_role_name), roleName, ContextCompat.getColor(this, R.color.igb_global_text_deep_black));
            binding.includeWalletBottom.idIgb2WalletRoleName.setText(sp);
            if (serverName != null && !serverName.isEmpty()) {
                SpannableString sps = TextColorUtils.setPartialColor(getString(R.string.igb_goods_wallet_pay_server_name), serverName, ContextCompat.getColor(this, R.color.igb_global_text_deep_black));
                binding.includeWalletBottom.idIgb2WalletServer.setVisibility(View.VISIBLE);
                binding.includeWalletBottom.idIgb2WalletServer.setText(sps);
            }
            // Items without a currency are shown as HKD. The button text is the amount due with a
            // comma-grouped price.
            String currency = NumberUtils.formatCurrencySign((mIgb2WalletInfoBO.currency != null && !mIgb2WalletInfoBO.currency.isEmpty())? mIgb2WalletInfoBO.currency:"HKD");
            String btnText = getString(R.string.igb_payment_due_format,currency,AmountUtils.formatWithComma(mIgb2WalletInfoBO.goodsPrice));
            binding.includeWalletBottom.idIgb2WalletButton.setText(btnText);
            setupInlineRoleQueryFragment(mIgb2WalletInfoBO);
            // Wallet coupons are requested as type 0 with a fixed quantity of "1". The coupon
            // label stays hidden until getGoodsWalletCouponListSuccess decides.
            getPresenter().getCouponsList(0, "" + mIgb2WalletInfoBO.goodsCode, String.valueOf(mIgb2WalletInfoBO.goodsPrice), "1", IGBApplication.sAreaCode);
            binding.includeWalletBottom.idIgb2WalletCouponLabel.setVisibility(View.GONE);
        } else if (id == 1) {
            if (pos < 0 || pos >= mGoodsList.size()) {
                return;
            }
            isClickGoodsItem = true;
            // Cleared before matching, so a mall item with no matching saved role passes null game
            // info to RoleInfoDialog.
            mUserGameInfo = null;
            binding.includeGoodsBottom.getRoot().setVisibility(View.VISIBLE);
            mIgb2GoodInfoBO = mGoodsList.get(pos);
            goodsPrice = String.format("%.00f", mIgb2GoodInfoBO.goodsPrice);
            binding.includeGoodsBottom.idIgb2GoodsPackName.setText(getString(R.string.igb_goods_selected_pack, mIgb2GoodInfoBO.title));
            if (mIgb2GoodInfoBO.integration == 0) {
                binding.includeGoodsBottom.idIgb2GoodsIgCurrency.setText("");
                binding.includeGoodsBottom.idIgb2GoodsIgCurrency.setVisibility(View.GONE);
            } else {
                binding.includeGoodsBottom.idIgb2GoodsIgCurrency.setText(String.format(getString(R.string.igb_goods_wallet_pay_giving), mIgb2GoodInfoBO.integration));
                binding.includeGoodsBottom.idIgb2GoodsIgCurrency.setVisibility(View.VISIBLE);
            }

            // Each saved role whose role_type equals the item's roleFlag sets the role id, type
            // and parsed game info, so the last match wins, while each non-matching role sets
            // mRoleType to the roleFlag. With no saved roles, mRoleType changes only for a
            // non-zero roleFlag and otherwise keeps its previous value.
            if (mRoleList != null && !mRoleList.isEmpty()) {
                for (GameRoleManageBean.DataBean bean : mRoleList) {
                    if (mIgb2GoodInfoBO.roleFlag == bean.role_type) {
                        mUserGameInfoId = String.valueOf(bean.id);
                        mRoleType = bean.role_type;
                        mUserGameInfo = new Gson().fromJson(bean.game_info, UserGameInfo.class);
                    }else {
                        mRoleType = mIgb2GoodInfoBO.roleFlag;
                    }
                }
            } else {
                if (mIgb2GoodInfoBO.roleFlag!= 0) {
                    mRoleType = mIgb2GoodInfoBO.roleFlag;
                }
            }

            // The presenter gets the item first, because isShowReserveRoleInfoDialog and the
            // purchase paths read it back through getSelectedGoodInfoBo. The cap is applied before
            // the quantity reset below so the reset stays in range.
            mPresenter.setSelectedBean(mIgb2GoodInfoBO);
            setupInlineRoleQueryFragment(mIgb2GoodInfoBO);
            applySelectedItemPurchaseLimit();

            // Buttons by state: buyFlag -1 shows out of stock; buyFlag 0 or a cap of 0 shows not
            // supported; anything else shows buy. A hidden cart button is INVISIBLE rather than
            // GONE, so the buy button keeps its place.
            if (mIgb2GoodInfoBO.buyFlag == -1) {
                binding.includeGoodsBottom.btnOutOfStock.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.btnAddToCart.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnBuy.setVisibility(View.GONE);
                binding.includeGoodsBottom.goodsBottomBuyContainer.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnNotSupportedForPurchase.setVisibility(View.GONE);
            } else if (mIgb2GoodInfoBO.buyFlag == 0) {
                binding.includeGoodsBottom.btnNotSupportedForPurchase.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.btnOutOfStock.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnAddToCart.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnBuy.setVisibility(View.GONE);
                binding.includeGoodsBottom.goodsBottomBuyContainer.setVisibility(View.GONE);
            } else if (getSelectedItemPurchaseLimit() == 0) {
                binding.includeGoodsBottom.btnNotSupportedForPurchase.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.btnOutOfStock.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnAddToCart.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnBuy.setVisibility(View.GONE);
                binding.includeGoodsBottom.goodsBottomBuyContainer.setVisibility(View.GONE);
            } else {
                binding.includeGoodsBottom.btnBuy.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.goodsBottomBuyContainer.setVisibility(View.VISIBLE);
                binding.includeGoodsBottom.btnNotSupportedForPurchase.setVisibility(View.GONE);
                binding.includeGoodsBottom.btnOutOfStock.setVisibility(View.GONE);
                // Cart is offered only when canAddSelectedItemToCart passes and the item has
                // sendFlag or feeFlag. Otherwise the buy button is labelled as direct payment.
                if (!canAddSelectedItemToCart()) {
                    binding.includeGoodsBottom.btnAddToCart.setVisibility(View.INVISIBLE);
                    binding.includeGoodsBottom.btnBuy.setText(R.string.igb_goods_bottom_btn_pay_directly);
                } else if (mIgb2GoodInfoBO.sendFlag || mIgb2GoodInfoBO.feeFlag) {
                    binding.includeGoodsBottom.btnAddToCart.setVisibility(View.VISIBLE);
                    binding.includeGoodsBottom.btnBuy.setText(R.string.igb_goods_bottom_btn_pay);
                } else {
                    binding.includeGoodsBottom.btnAddToCart.setVisibility(View.INVISIBLE);
                    binding.includeGoodsBottom.btnBuy.setText(R.string.igb_goods_bottom_btn_pay_directly);
                }
            }
            // The quantity goes back to its start value for the new item before coupons are
            // fetched, so the request uses the reset count. The coupon views stay hidden until the
            // result arrives.
            quantityWatcher.reset();
            binding.includeGoodsBottom.goodsBottomCoupon.setVisibility(View.GONE);
            binding.includeGoodsBottom.goodsBottomCouponLabel.setVisibility(View.GONE);
            getPresenter().getCouponsList(1, "" + mIgb2GoodInfoBO.goodsCode, String.valueOf(mIgb2GoodInfoBO.goodsPrice), "" + quantityWatcher.getCurrentValue(), IGBApplication.sAreaCode);
        }
    }


    /**
     * Returns the host from its first dot onward, so host "a.b.c" gives ".b.c". Non-http input, a
     * host without a dot, or a parse error gives "".
     */
    private String getDomain(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                String host = Uri.parse(url).getHost();
                if (!TextUtils.isEmpty(host) && host.contains(".")) {
                    return host.substring(host.indexOf("."));
                }
            } catch (Exception e) {
            }
        }
        return "";
    }


    /**
     * Link handling shared by the main WebView and the description WebViews. The language cookie
     * is synced first, and a link to this goods id loads in place by returning false. Any other
     * URL goes to UrlUtil.launchActivityWithUrl, whose return value says whether it took the link.
     */
    private boolean handleWebViewUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        WebViewUserLangCookie.sync(this, view, url);
        if (isCurrentGoodsUrl(url)) {
            return false;
        }
        return UrlUtil.launchActivityWithUrl(this, Uri.parse(url), REQUEST_CODE_WEBVIEW);
    }


    /**
     * True when the URL carries a goods id equal to mGoodsId; a URL without one gives false.
     */
    private boolean isCurrentGoodsUrl(String url) {
        String urlGoodsId = UrlUtil.getGoodsIdFromUrlStr(url);
        return !TextUtils.isEmpty(urlGoodsId) && urlGoodsId.equals(mGoodsId);
    }


    // WebView客户端设置
    private void setupWebViewClients() {
        // Only main-frame navigations are checked, and subframe loads go ahead. Navigation to this
        // page stays in the WebView; for other URLs the title style is removed before the link
        // handler runs.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (!request.isForMainFrame()) {
                    return false;
                }
                if (shouldLoadInCurrentWebView(uri)) {
                    return false;
                }
                if (!uri.toString().equals(mUrl)) {
                    removeTitleCSS();
                } else {
                    hideTitleCSS();
                }
                return handleWebViewUrlLoading(view, uri.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (shouldLoadInCurrentWebView(uri)) {
                    return false;
                }
                return handleWebViewUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(final WebView webView, String url) {
                // 注入隐藏浮动按钮的CSS
                injectHideFloatingCSS();

                if (!url.equals(mUrl)) {
                    removeTitleCSS();
                    // 判断是否内部跳转
                    if (url.contains("www.shop.example") ||
                            url.contains("w-test.shop-dev.example") ||
                            url.contains("www-test.shop-dev.example") && url.endsWith(".html")
                    ) {
                        try {
                            webView.evaluateJavascript("if(document.querySelector('header')) document.querySelector('header').style.display = 'none';", null);
                            webView.evaluateJavascript("if(document.querySelector('footer')) document.querySelector('footer').style.display = 'none';", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    hideTitleCSS();
                }
                super.onLoadResource(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("IGBGoodsA", "开始加载: " + url);

                // 在页面开始加载时就注入CSS隐藏浮动按钮
                injectHideFloatingCSS();

                if(!url.equals(mUrl)) {
                    removeTitleCSS();
                } else {
                    hideTitleCSS();
                }

                // Writes the app's current area into localStorage once per activity, so the web
                // page opens in the same area as the app.
                if (!isSetLocalStorage) {
                    view.evaluateJavascript(String.format("try { localStorage.setItem('area', '%s'); } catch (e) {}", AreaCodeUtil.getInstance(IGBGoodsA.this).getCurrentArea().code), null);
                    isSetLocalStorage = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("IGBGoodsA", "加载完成: " + url);
                
                // 如果是预加载的WebView，验证JavaScript接口是否可用
                if (wasPreloaded) {
                    view.evaluateJavascript(
                        "typeof WebViewApp", 
                        result -> {
                            Log.d("IGBGoodsA", "页面完成后 WebViewApp 类型: " + result);
                            
                            // 如果 WebViewApp 未定义，重新设置接口
                            if ("\"undefined\"".equals(result)) {
                                Log.w("IGBGoodsA", "WebViewApp 接口丢失，重新添加");
                                view.removeJavascriptInterface("WebViewApp");
                                view.addJavascriptInterface(new JSAndroid(), "WebViewApp");
                            }
                        }
                    );
                }

                view.getSettings().setBlockNetworkImage(false);
                // 先尝试直接隐藏浮动按钮
                hideFloatingButtons();
                // 设置浮动按钮的监听
                setupFloatingButtonObserver();
                // 再注入CSS
                injectHideFloatingCSS();

                if(!url.equals(mUrl)) {
                    removeTitleCSS();
                } else {
                    hideTitleCSS();
                }

                injectAreaChangeListener(view);
                syncAppAreaFromWebView(view);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("IGBGoodsA", "加载错误: " + description);
            }
        });
    }


    /**
     * True for the exact page URL or any URL naming this goods id; null gives false.
     */
    private boolean shouldLoadInCurrentWebView(Uri uri) {
        if (uri == null) {
            return false;
        }
        String url = uri.toString();
        if (TextUtils.equals(url, mUrl)) {
            return true;
        }
        String urlGoodsId = UrlUtil.getGoodsIdFromUrlStr(url);
        return !TextUtils.isEmpty(urlGoodsId) && urlGoodsId.equals(mGoodsId);
    }


    /**
     * Wraps localStorage.setItem in the page so that writing the 'area' key also calls
     * WebViewApp.onAreaChanged. The window flag stops repeated onPageFinished calls on the same
     * document from wrapping the already wrapped function.
     */
    private void injectAreaChangeListener(WebView webView) {
        if (webView == null) {
            return;
        }
        String script = "try {"
                + "if (!window.__igbAreaBridgeInstalled) {"
                + "window.__igbAreaBridgeInstalled = true;"
                + "var oldSetItem = localStorage.setItem;"
                + "localStorage.setItem = function(key, value) {"
                + "oldSetItem.apply(this, arguments);"
                + "if (key === 'area' && window.WebViewApp && WebViewApp.onAreaChanged) {"
                + "WebViewApp.onAreaChanged(String(value));"
                + "}"
                + "};"
                + "}"
                + "} catch (e) {}";
        webView.evaluateJavascript(script, null);
    }


    /**
     * Reads the page's stored area after the load. This catches an area that the page set before
     * the setItem hook was installed.
     */
    private void syncAppAreaFromWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.evaluateJavascript("localStorage.getItem('area')", value -> {
            String areaCode = normalizeWebAreaCode(value);
            syncAppAreaIfChanged(areaCode);
        });
    }


    /**
     * Turns a JSON-encoded or plain area value into a bare lower-case code: "\"AB\"" and "AB" both
     * give "ab". Empty input or the literal null gives "".
     */
    private String normalizeWebAreaCode(String value) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        String areaCode = value.trim();
        if (areaCode.length() >= 2 && areaCode.startsWith("\"") && areaCode.endsWith("\"")) {
            areaCode = areaCode.substring(1, areaCode.length() - 1);
        }
        return areaCode.trim().toLowerCase();
    }


    /**
     * Only a code that differs from the app's current area, ignoring case, starts a sync; an empty
     * code does nothing.
     */
    private void syncAppAreaIfChanged(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        AreaBO currentArea = AreaCodeUtil.getInstance(this).getCurrentArea();
        String currentAreaCode = currentArea == null ? "" : currentArea.code;
        if (areaCode.equalsIgnoreCase(currentAreaCode)) {
            return;
        }
        syncAppArea(areaCode);
    }


    /**
     * Fetches the area list and switches the app to the entry with this code. A repeat request for
     * the code already in flight is dropped, and each request gets a version number so that only
     * the newest reply applies. Example: codes A then B get versions 1 and 2, and the reply for
     * version 1 sees 1 != 2 and is ignored.
     */
    private void syncAppArea(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (isSyncingWebArea && areaCode.equals(pendingWebAreaCode)) {
            return;
        }
        isSyncingWebArea = true;
        pendingWebAreaCode = areaCode;
        final int syncVersion = ++webAreaSyncVersion;

        ServiceBuild.getHomeService().getArea().compose(BaseRx.io4main()).subscribe(new Observer<GetAreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(GetAreaBean bean) {
                if (syncVersion != webAreaSyncVersion) {
                    return;
                }
                // "1000" is the success code checked here. A code missing from the returned list
                // leaves the app area unchanged.
                if (bean != null && "1000".equals(bean.code) && bean.data != null) {
                    GetAreaBean.DataBean matchedArea = null;
                    for (GetAreaBean.DataBean item : bean.data) {
                        if (item != null && areaCode.equalsIgnoreCase(item.area_code)) {
                            matchedArea = item;
                            break;
                        }
                    }
                    if (matchedArea != null) {
                        // Builds the area from the matching entry; integral_rate is divided by
                        // 10000, so 250 becomes 0.025.
                        AreaBO areaBO = new AreaBO(
                                matchedArea.area_code,
                                matchedArea.area_name,
                                matchedArea.area_language,
                                matchedArea.area_currency,
                                NumberUtils.formatCurrencySign(matchedArea.area_currency),
                                matchedArea.phone_area_code,
                                matchedArea.integral_rate / 10000.0,
                                matchedArea.icon
                        );
                        // After the switch, the global area code is updated and preloaded pages
                        // built for the old area are cleared. Goods detail is then reloaded with
                        // the current role source data.
                        AreaCodeUtil.getInstance(IGBGoodsA.this).setCurrentArea(areaBO);
                        IGBApplication.sAreaCode = areaBO.code;
                        WebViewPreloader.getInstance().clearCache();
                        getPresenter().refreshGoodsDesc(mGoodsDetailSourceData);
                        Log.d("IGBGoodsA", "syncAppArea: webArea=" + areaCode + ", appArea=" + areaBO.code);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("IGBGoodsA", "syncAppArea failed: " + areaCode, e);
                // Flags are cleared only by the newest request, so an older request that finishes
                // later cannot unlock a newer one still in flight.
                if (syncVersion == webAreaSyncVersion) {
                    isSyncingWebArea = false;
                    pendingWebAreaCode = "";
                }
            }

            @Override
            public void onComplete() {
                if (syncVersion == webAreaSyncVersion) {
                    isSyncingWebArea = false;
                    pendingWebAreaCode = "";
                }
            }
        });
    }


    /**
     * 删除隐藏Title的自定义CSS样式
     */
    private void removeTitleCSS() {
        // Removes the style that hideTitleCSS added, looked up by its fixed id, by running a
        // javascript: URL.
        if (webView != null) {
            // JavaScript代码：删除ID为'custom-hide-title-style'的<style>标签
            String javascript =
                    "javascript:(function() {" +
                            "var customStyle = document.getElementById('custom-hide-title-style');" +
                            "if(customStyle) {" +
                            "customStyle.remove();" +
                            "console.log('Custom style removed successfully');" +
                            "} else {" +
                            "console.log('Custom style not found');" +
                            "}" +
                            "})()";

            // 执行JavaScript代码
            webView.loadUrl(javascript);
        }
    }


    private void hideTitleCSS() {
        // Hides the page header and the space it leaves by appending a style with a fixed id,
        // which removeTitleCSS looks for. The CSS is placed inside a single-quoted JS string, so
        // it must not contain single quotes.
        if (webView != null) {
            // CSS样式代码
            String cssStyle =
                    //隐藏background
                    "body{    background-position: top center !important;    padding-top: 0 !important;}" +
                            //隐藏header
                            "header.sub-page-head{ display: none !important}" +
                            //隐藏余留空间
                            ".tab-card.fixed{ top: 0 !important}";

            // JavaScript代码，将CSS插入到HTML中
            String javascript =
                    "javascript:(function() {" +
                            "var style = document.createElement('style');" +
                            "style.id = 'custom-hide-title-style';" +
                            "style.innerHTML = '" + cssStyle + "';" +
                            "document.head.appendChild(style);" +
                            "})()";

            // 执行JavaScript代码
            webView.loadUrl(javascript);
        }
    }


    /**
     * 注入自定义CSS，隐藏悬浮按钮
     */
    private void injectHideFloatingCSS() {
        // Appends a style hiding floating elements by class and by inline fixed-bottom position.
        // The CSS sits inside a single-quoted JS string, which is why its attribute values use
        // escaped double quotes.
        if (webView != null) {
            // CSS样式代码 - 定义要隐藏的悬浮按钮
            String cssStyle =
                    // 隐藏常见的悬浮按钮类名
                    "    .fab, .floating-btn, .float-btn, .fixed-btn { display: none !important; }" +
                            // 隐藏固定定位的按钮
                            "    [class*=\"float\"], [class*=\"fab\"] { display: none !important; }" +
                            // 隐藏底部悬浮按钮
                            "    [style*=\"position: fixed\"][style*=\"bottom\"] { display: none !important; }";

            // JavaScript代码，将CSS插入到HTML中
            String javascript =
                    "javascript:(function() {" +
                            "var style = document.createElement('style');" +
                            "style.innerHTML = '" + cssStyle + "';" +
                            "document.head.appendChild(style);" +
                            "})()";

            // 执行JavaScript代码
            webView.loadUrl(javascript);
        }

    }


    /**
     * 通过JavaScript隐藏悬浮按钮
     */
    private void hideFloatingButtons() {
        // Hides matching elements already on the page by setting an important inline display. An
        // important inline style overrides the page's stylesheets.
        if (webView != null) {
            String javascript =
                    "javascript:(function() {" +
                            // 定义所有可能的悬浮按钮选择器
                            "var selectors = [" +
                            "'.fab', '.floating-btn', '.float-btn', '.fixed-btn'," +
                            " '.floating-action-btn', '[class*=\"float\"]', '[class*=\"fab\"]'" +
                            "];" +

                            // 遍历选择器并隐藏元素
                            "selectors.forEach(function(selector) {" +
                            "    document.querySelectorAll(selector).forEach(function(el) {" +
                            "        el.style.setProperty('display', 'none', 'important');" +
                            "    });" +
                            "});" +
                            "})()";

            webView.loadUrl(javascript);
        }
    }


    /**
     * 动态监听DOM变化，实时隐藏新增的悬浮按钮
     */
    private void setupFloatingButtonObserver() {
        // Hides floating elements added later. A MutationObserver on the whole body subtree runs
        // querySelectorAll on each added element node and hides the matches.
        if (webView != null) {
            String javascript =
                    "javascript:(function() {" +
                            // 创建MutationObserver监听DOM变化
                            "var observer = new MutationObserver(function(mutations) {" +
                            "    mutations.forEach(function(mutation) {" +
                            "        mutation.addedNodes.forEach(function(node) {" +
                            "            if (node.nodeType === 1) {" +
                            "                var floatingElements = node.querySelectorAll('.fab, [class*=\"float\"]');" +
                            "                floatingElements.forEach(function(el) {" +
                            "                    el.style.setProperty('display', 'none', 'important');" +
                            "                });" +
                            "            }" +
                            "        });" +
                            "    });" +
                            "});" +
                            // 开始监听body的子元素变化
                            "observer.observe(document.body, { childList: true, subtree: true });" +
                            "})()";

            webView.loadUrl(javascript);
        }
    }


    /**
     * Loads only when the URL differs from what the WebView reports as current, syncing the
     * language cookie first.
     */
    private void loadUrl(String url) {
        if (webView != null && url != null && !url.equals(webView.getUrl())) {
            WebViewUserLangCookie.sync(this, webView, url);
            webView.loadUrl(url);
        }
    }


    /**
     * Reacts to the first input, the account or game id, once the debounce fires. Empty text
     * disables confirm and, for codes with server spinners, empties them and shows a prompt.
     * Non-empty text enables confirm for "1", checks the second field for "3" and "7", or starts a
     * server lookup for "2", "5", "8" and "9"; codes not listed do nothing.
     */
    private void performRequest1(String searchRoleCode) {
        if (searchRoleCode.isEmpty()) {
            switch (role_type) {
                case "1":
                case "3":
                case "7":
                    noClickConfirmButton();
                    break;
                case "2":
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_no_input_role);
                    spinnerList.clear();
                    binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                    isGetServer = false;
                    noClickConfirmButton();
                    break;
                case "5":
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_select_server_role_name);
                    spinnerList.clear();
                    binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                    isGetServer = false;
                    noClickConfirmButton();
                    break;
                case "8":
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_select_server_name);
                    spinnerList.clear();
                    binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                    isGetServer = false;
                    noClickConfirmButton();
                    break;
                case "9":
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_input_account_id_select_server);
                    binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_first_select_server);
                    spinnerList.clear();
                    spinnerList2.clear();
                    binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                    binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
                    isGetServer = false;
                    noClickConfirmButton();
                    break;
            }
        } else {
            switch (role_type) {
                case "1":
                    clickConfirmButton();
                    break;
                case "2":
                    mPresenter.getServerList("" + DateUtil.getCurTimeLong(), searchRoleCode);
                    // For "2" the typed text is kept as the role name, which onGoodsConfirmClicked
                    // shows in the summary.
                    this.roleName = searchRoleCode;
                    break;
                case "3":
                case "7":
                    if (currentText2.isEmpty()) {
                        noClickConfirmButton();
                    } else {
                        clickConfirmButton();
                    }
                    break;
                case "5":
                    mPresenter.getServerListPay(searchRoleCode, "" + DateUtil.getCurTimeLong());
                    break;
                case "8":
                case "9":
                    mPresenter.getServer(role_type, searchRoleCode, "" + DateUtil.getCurTimeLong());
                    // For "8" and "9" the typed text is kept as gameId. getServerSuccess continues
                    // from here, and for "9" the role list then follows from the chosen server.
                    gameId = searchRoleCode;
                    break;
            }
        }
    }


    /**
     * Reacts to the second input, the role name or account, once the debounce fires. "3" and "7"
     * need both fields, and "4" and "6" enable confirm only after the server list has loaded. "10"
     * looks up roles for the selected server, and an empty value for "10" empties the role
     * spinner.
     */
    private void performRequest2(String searchRoleCode) {
        if (searchRoleCode.isEmpty()) {
            switch (role_type) {
                case "3":
                case "7":
                case "6":
                case "4":
                    noClickConfirmButton();
                    break;
                case "10":
                    // 清空所有数据并重置
                    binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_first_input_account);
                    spinnerList2.clear();
                    binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
                    binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
                    noClickConfirmButton();
                    break;
            }
        } else {
            switch (role_type) {
                case "3":
                case "7":
                    if (currentText1.isEmpty()) {
                        noClickConfirmButton();
                    } else {
                        clickConfirmButton();
                    }
                    break;
                case "4":
                case "6":
                    if (isGetServer) {
                        clickConfirmButton();
                    } else {
                        noClickConfirmButton();
                    }
                    break;
                case "10":
                    // For "10" roles are looked up by the typed account on the server chosen in
                    // the first spinner.
                    mPresenter.role10(serverCode,role_type,searchRoleCode,"" + DateUtil.getCurTimeLong());
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web page's history first, and the activity closes only when there is
        // none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    // 填充区服下拉框并设置选择监听器
    private void initSpinnerServerData(List<ServerBean.DataBean> data) {
        // Fills the server spinner for codes "8" and "9". A selection stores the server name and
        // code.
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.GONE);
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(true);

        for (ServerBean.DataBean server : data) {
            spinnerList.add(server.server_name);
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner.setAdapter(spinnerAdapter);

        // 添加默认选择监听器
        binding.includeContent.include99.igbGoodsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 保存选中的区服
                serverName = spinnerList.get(position);
                serverCode = data.get(position).server_code;

                // For "9" the role list depends on the server, so every selection reloads it using
                // the typed account; the results fill the second spinner.
                if (role_type.equals("9")) {
                    mPresenter.role9(serverCode, role_type, currentText1, "" + DateUtil.getCurTimeLong());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 什么都不做
            }
        });
    }


    // 填充角色下拉框并设置选择监听器
    private void initSpinnerRoleData9(List<RoleBean9.DataBean> data) {
        // Fills the role spinner for code "9". A selection stores the role name, its identity
        // data, and its roleid as gameId.
        binding.includeContent.include99.igbSpinnerText2.setVisibility(View.GONE);
        spinnerList2.clear();
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(true);

        for (RoleBean9.DataBean role : data) {
            spinnerList2.add(role.role_name);
        }

        ArrayAdapter<String> spinnerAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList2);
        spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner2.setAdapter(spinnerAdapter2);

        // 添加默认选择监听器
        binding.includeContent.include99.igbGoodsSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                roleName = spinnerList2.get(position);
                role_data = data.get(position).identity_data;
                gameId = data.get(position).roleid;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 什么都不做
            }
        });
    }


    /**
     * Teardown order: the bridge is removed first so page scripts cannot reach the activity, the
     * pending lookup is dropped, and then the base class cleans up. The WebView is detached and
     * returned to the pool. If it came preloaded, the same URL is preloaded again 300 ms later so
     * the next visit can use it.
     */
    @Override
    protected void onDestroy() {

        // 清理静态引用
        if (currentActivityRef != null && currentActivityRef.get() == this) {
            currentActivityRef.clear();
            currentActivityRef = null;
        }

        // 1. 先移除WebView的JavaScript接口引用
        if (webView != null) {
            webView.removeJavascriptInterface("WebViewApp");
        }

        // 2. 移除待执行的Handler任务
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        // 3. 调用父类的onDestroy
        super.onDestroy();

        // 4. 清理WebView（从父容器中移除并回收）
        if (webView != null) {
            // 从父容器中移除WebView
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            // 重新预加载当前页面（如果之前是从预加载获取的）
            if (wasPreloaded && mUrl != null) {
                Log.d("IGBGoodsA", "重新预加载当前页面: " + mUrl);
                // 延迟预加载
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    WebViewPreloader.getInstance().preloadUrl(mUrl);
                }, 300);
            }

            // 回收WebView到全局池中
            WebViewPool.getInstance().recycleWebView(webView);
            webView = null;
        }

        // 5. 清理数量监听器
        if (quantityWatcher != null) {
            // The watcher is detached from the field before the reference is dropped.
            if (binding != null && binding.includeGoodsBottom != null) {
                binding.includeGoodsBottom.goodsBottomNum.removeTextChangedListener(quantityWatcher);
            }
            quantityWatcher = null;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView along with the activity; onResume resumes it.
        if (webView != null) {
            webView.onPause();
        }
    }


    /**
     * Role spinner for code "10". Entries show identity_name, and a selection stores uniqueid as
     * gameId together with the identity data.
     */
    private void initSpinnerRoleData10(List<RoleBean10.DataBean> data) {
        binding.includeContent.include99.igbSpinnerText2.setVisibility(View.GONE);
        spinnerList2.clear();
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(true);
        for (RoleBean10.DataBean dataBean : data) {
            spinnerList2.add(dataBean.identity_name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList2);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner2.setAdapter(adapter);
        binding.includeContent.include99.igbGoodsSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                roleName = spinnerList2.get(position);
                role_data = data.get(position).identity_data;
                gameId = data.get(position).uniqueid;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Server spinner for code "2". A selection stores the server name, uniqueid as gameId, and its
     * identity data.
     */
    private void initSpinnerData(List<ServerListBean.DataBean> data) {
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.GONE);
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(true);
        for (ServerListBean.DataBean dataBean : data) {
            spinnerList.add(dataBean.server_name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner.setAdapter(adapter);
        binding.includeContent.include99.igbGoodsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                serverName = spinnerList.get(position);
                gameId = data.get(position).uniqueid;
                role_data = data.get(position).identity_data;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Spinner for code "5", where each entry pairs a server with a role, so server "S1" and role
     * "R" show as "S1-R". A selection stores the server, roleid, role name and identity data.
     */
    private void initSpinnerPayData(List<ServerListPayBean.DataBean> data) {
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.GONE);
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(true);
        for (ServerListPayBean.DataBean dataBean : data) {
            spinnerList.add(dataBean.server_name + "-" + dataBean.role_name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner.setAdapter(adapter);
        binding.includeContent.include99.igbGoodsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                serverName = data.get(position).server_name;
                gameId = data.get(position).roleid;
                roleName = data.get(position).role_name;
                role_data = data.get(position).identity_data;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Server spinner for codes "4" and "6". A selection stores the server name and code, which the
     * role lookups on confirm send.
     */
    private void initSpinnerAllData(List<ServerListAllBean.DataBean> data) {
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.GONE);
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(true);
        for (ServerListAllBean.DataBean dataBean : data) {
            spinnerList.add(dataBean.server_name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner.setAdapter(adapter);
        binding.includeContent.include99.igbGoodsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                serverName = spinnerList.get(position);
                serverCode = data.get(position).server_code;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    private void initSwipeLayout() {
        binding.swipeLayout.setColorSchemeResources(R.color.igb_global_theme_orange);
        // Pull-to-refresh resets the role inputs and reloads the page through refreshStart.
        binding.swipeLayout.setOnRefreshListener(this::refreshStart);
    }


    /**
     * Returns the page to its unentered state and restarts the presenter. Clearing both inputs
     * also fires their watchers, so the debounced empty-input resets run as well. The role-query
     * fragment and its stored role are reset before the restart so the reload does not reuse them.
     */
    private void refreshStart() {
        noClickConfirmButton();
        binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
        binding.includeGoodsBottom.getRoot().setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgbGoodsInputGameId.setText("");
        binding.includeContent.include99.idIgbGoodsInputRoleName2.setText("");
        isClickWalletItem = false;
        isClickGoodsItem = false;
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
        resetInlineRoleQueryForRefresh();
        mPresenter.start();
    }


    private void initActiveItemListView() {
        binding.includeContent.include10.rlActiveItemList2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A tap computes the activity item's status and opens its dialog, with receiving enabled
        // only when the status allows it. Confirming goes through the login check with a flag
        // picked by type: type 1 asks for a card, and type 2 picks a form by type_ii, where "0"
        // and "3" share one. Other values do nothing.
        mActiveItemAdapter = new GoodsActiveArticleAdapter(this, mActiveItemList, position -> {
            ListActiveItemBean.DataBean listBean = mActiveItemList.get(position);
            mSelectedActiveArticleID = listBean.id;
            int status = ActiveArticleStatusUtil.calculate(listBean.left_qty, listBean.start_time, listBean.end_time, listBean.user_status, listBean.get_times, listBean.limit_times);
            mActiveContent = listBean.desc;
            final int goods_type = listBean.type;
            final String item_type = listBean.type_ii;
            String receiveTime = String.format(getString(R.string.igb_active_item_receive_time), listBean.start_time, listBean.end_time);
            new IGBAwardDialog(IGBGoodsA.this, ActiveArticleStatusUtil.canReceive(status) ? 1 : 0, listBean.desc, receiveTime, () -> {
                if (goods_type == 1) {
                    mPresenter.checkLogin(AWARD_ACTIVE_ITEM_FLAG, "", "", "");
                } else if (goods_type == 2) {
                    switch (item_type) {
                        case "0":
                        case "3":
                            mPresenter.checkLogin(AWARD_ACTIVE_GAME_INFO_FLAG, "", "", "");
                            break;
                        case "1":
                            mPresenter.checkLogin(AWARD_ACTIVE_GAME_ID_FLAG, "", "", "");
                            break;
                        case "2":
                            mPresenter.checkLogin(AWARD_ACTIVE_ROLE_INFO_FLAG, "", "", "");
                            break;
                        case "4":
                            mPresenter.checkLogin(ACTIVE_GAME_INFO_FLAG, "", "", "");
                            break;
                    }
                }
            }).show();
        });
        binding.includeContent.include10.rlActiveItemList2.setAdapter(mActiveItemAdapter);
        binding.includeContent.include10.rlActiveItemList2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 10 dp gap after each item in the horizontal list.
                outRect.right = ScreenUtils.dpToPx(getApplicationContext(), 10);
            }
        });
    }


    @Override
    protected Igb2ActivtyGoodsBinding getViewBinding() {
        return Igb2ActivtyGoodsBinding.inflate(getLayoutInflater());
    }


    /**
     * Reads the goods id and origin type from the intent before the presenter is built for that
     * id. Without the extra the id is null.
     */
    @Override
    protected IGBGoodsP createPresenter() {
        if (getIntent() != null) {
            mGoodsId = getIntent().getStringExtra("goods_id");
            mOriginType = getIntent().getStringExtra("origin_type");
        }
        return new IGBGoodsP(this, mGoodsId, "");
    }


    /**
     * Each success settles the first slot still in state 1. dialog is the RoleInfoDialog opened
     * from checkLoginSuccess, which must exist when uploads finish.
     */
    @Override
    public void uploadPhotoSuccess(String url) {
        Log.d("IGBGoodsA", "uploadPhotoSuccess() called with: url = [" + url + "]");
        for (int i = 0; i < mUpLoadImgList.size(); i++) {
            if (mUpLoadImgList.get(i).state == 1) {
                mUpLoadImgList.get(i).state = 3;
                mUpLoadImgList.get(i).url = url;
                break;
            }
        }
        dialog.setResult(mUpLoadImgList);
    }


    @Override
    public void uploadPhotoFail(String localizedMessage) {
        // Failure marks the first pending slot with state 2 and redraws the dialog with it.
        Log.d("IGBGoodsA", "uploadPhotoFail() called with: localizedMessage = [" + localizedMessage + "]");
        for (int i = 0; i < mUpLoadImgList.size(); i++) {
            if (mUpLoadImgList.get(i).state == 1) {
                mUpLoadImgList.get(i).state = 2;
                break;
            }
        }
        dialog.setResult(mUpLoadImgList);
    }


    /**
     * Success path for code "7". The input block is replaced by a summary, non-empty returned
     * fields replace the game id, server and role name, and the wallet item list for this role is
     * requested.
     */
    @Override
    public void getRoleSuccess(AccountBean bean) {
        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);
        if (!bean.data.uniqueid.isEmpty()) {
            gameId = bean.data.uniqueid;
            binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsGameId.setText(gameId);
        }

        if (!bean.data.server_name.isEmpty()) {
            serverName = bean.data.server_name;
            binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsServerName.setText(serverName);
        }

        if (!bean.data.role_name.isEmpty()) {
            roleName = bean.data.role_name;
            binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsRoleName.setText(roleName);
        }
        if (bean.data.identity_data != null) {
            role_data = bean.data.identity_data;
        }

        mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");
    }


    @Override
    public void getRoleFailMessage(String msg) {
        // Lookup failures for every code show the message in a dialog and leave the inputs as they
        // were.
        confirmClick(msg);
    }


    /**
     * Success path for code "4". gameId was set from the role field before the lookup, and the
     * wallet item list is requested with the returned identity data.
     */
    @Override
    public void roleDataSuccess(RoleDataBean bean) {
        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

        if (!gameId.isEmpty()) {
            binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsGameId.setText(gameId);
        }
        if (bean.data.server_name != null) {
            serverName = bean.data.server_name;
            binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsServerName.setText(serverName);
        }
        if (bean.data.role_name != null) {
            roleName = bean.data.role_name;
            binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsRoleName.setText(roleName);
        }

        if (bean.data.identity_data != null) {
            role_data = bean.data.identity_data;
        }
        mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");
    }


    @Override
    public void roleDataFailMessage(String errorMsg) {
        confirmClick(errorMsg);
    }


    /**
     * Success path for code "6". The role name shown is the one the user typed, while the server
     * and id come from the response.
     */
    @Override
    public void getRoleDataSuccess(RoleInfoBean bean) {
        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);
        if (bean.data.uniqueid != null) {
            gameId = bean.data.uniqueid;
            binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsGameId.setText(gameId);
        }
        if (bean.data.server_name != null) {
            serverName = bean.data.server_name;
            binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsServerName.setText(serverName);
        }

        if (!roleName.isEmpty()) {
            binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsRoleName.setText(roleName);
        }

        if (bean.data.identity_data != null) {
            role_data = bean.data.identity_data;
        }
        mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");
    }


    @Override
    public void getRoleDataFailMessage(String errorMsg) {
        confirmClick(errorMsg);
    }


    /**
     * Code "5": a non-empty list fills the spinner and enables confirm, and an empty one empties
     * the spinner and shows the no-data text.
     */
    @Override
    public void getServerListPaySuccess(List<ServerListPayBean.DataBean> data) {
        if (!data.isEmpty()) {
            initSpinnerPayData(data);
            clickConfirmButton();
            isGetServer = true;
        } else {
            isGetServer = false;
            noClickConfirmButton();
            spinnerList.clear();
            binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
            binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
            binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_data_null);
        }
    }


    @Override
    public void getServerListPayFailMessage(String msg) {
        // Failure empties and disables the spinner and shows the server's message in its place.
        isGetServer = false;
        noClickConfirmButton();
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.igbSpinnerText.setText(msg);
    }


    /**
     * Replaces the wallet list with the role's items and rebuilds the wallet page. Role info
     * counts as loaded even when the list is empty, so wallet taps stop prompting for a role.
     */
    @Override
    public void getGoodsPaySuccess(int count, String body, List<Igb2GoodInfoBO> data) {
        mWalletList.clear();
        if (data != null) {
            mWalletList.addAll(data);
        }
        isSuccessRoleInfo = true;
        refreshWalletGoodsFragment();
    }


    @Override
    public void getGoodsPayFail() {
        // Failure also marks role info as loaded and rebuilds the wallet page with no items.
        mWalletList.clear();
        isSuccessRoleInfo = true;
        refreshWalletGoodsFragment();
    }


    /**
     * A new wallet page replaces the old one in place when the pager already starts with one;
     * otherwise the pager is rebuilt. Tabs are then redone, and the inline role query is set for
     * the first eligible item.
     */
    private void refreshWalletGoodsFragment() {
        GoodsF walletFragment = GoodsF_Wallet_New.newInstance(
                mWalletList,
                0,
                !isWalletSupportedInCurrentArea()
        );
        if (fragmentPagerAdapter != null && !mFragmentList.isEmpty() && isWalletFragment(mFragmentList.get(0))) {
            fragmentPagerAdapter.replaceAFragment(walletFragment);
            fragmentPagerAdapter.recalculateViewPagerHeight();
        } else {
            rebuildGoodsPager(walletFragment);
        }
        extracted();
        setupInlineRoleQueryFragment(findInlineRoleQueryGoods());
    }


    private boolean isWalletFragment(GoodsF fragment) {
        // Both wallet page classes count, because the first build uses GoodsF_Wallet and rebuilds
        // use GoodsF_Wallet_New.
        return fragment instanceof GoodsF_Wallet || fragment instanceof GoodsF_Wallet_New;
    }


    /**
     * Wallet page first and mall page second when mall items exist, opening on the wallet page.
     */
    private void rebuildGoodsPager(GoodsF walletFragment) {
        resetGoodsPagerAdapter();
        mFragmentList.clear();
        mFragmentList.add(walletFragment);
        if (!mGoodsList.isEmpty()) {
            mFragmentList.add(GoodsF_Mall.newInstance(mGoodsList, 1));
        }

        fragmentPagerAdapter = new IGBFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, binding.includeContent.include0.goodsTabViewPager);
        binding.includeContent.include0.goodsTabViewPager.setAdapter(fragmentPagerAdapter);
        fragmentPagerAdapter.recalculateViewPagerHeight();

        bindGoodsTabListener();
        bindGoodsPagerListener();
        binding.includeContent.include0.goodsTabViewPager.setCurrentItem(0);
        showWalletContentIfSupported();
    }


    private void resetGoodsPagerAdapter() {
        // Listeners are cleared before the adapter is dropped. Listeners bound to the old pages
        // then cannot fire for the new pager or pile up across rebuilds.
        binding.includeContent.include0.goodsTabViewPager.clearOnPageChangeListeners();
        binding.includeContent.include0.idGoodsTabLayout.clearOnTabSelectedListeners();
        binding.includeContent.include0.goodsTabViewPager.setAdapter(null);
        fragmentPagerAdapter = null;
    }


    private void bindGoodsTabListener() {
        // Tab taps move the pager to the same index.
        binding.includeContent.include0.idGoodsTabLayout.clearOnTabSelectedListeners();
        binding.includeContent.include0.idGoodsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.includeContent.include0.goodsTabViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void bindGoodsPagerListener() {
        // Page 0, the wallet page, hides the mall bar and shows the role inputs when the area
        // supports them. Any other page hides the wallet bar and role inputs, and shows the mall
        // bar again only if a mall item was chosen.
        binding.includeContent.include0.goodsTabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                TabLayout.Tab tab = binding.includeContent.include0.idGoodsTabLayout.getTabAt(i);
                if (tab != null) {
                    tab.select();
                }

                if (fragmentPagerAdapter != null) {
                    fragmentPagerAdapter.recalculateViewPagerHeight();
                }

                if (i == 0) {
                    binding.includeGoodsBottom.getRoot().setVisibility(View.GONE);
                    showWalletContentIfSupported();
                } else {
                    binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
                    binding.includeContent.include99.getRoot().setVisibility(View.GONE);
                    if (isClickGoodsItem) {
                        binding.includeGoodsBottom.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Rebuilds the wallet and mall tabs when mall items exist; with wallet items only, the tab bar
     * is left untouched.
     */
    private void  extracted() {
        if (!mGoodsList.isEmpty()) {
            TabLayout idGoodsTabLayout = binding.includeContent.include0.idGoodsTabLayout;
            idGoodsTabLayout.removeAllTabs();
            idGoodsTabLayout.addTab(idGoodsTabLayout.newTab().setText(R.string.igb_mine_game_wallet));
            idGoodsTabLayout.addTab(idGoodsTabLayout.newTab().setText(R.string.igb_goods_wallet_pay_good_shop));
            TabLayoutUtil.disableTabTooltipWithListener(idGoodsTabLayout);
        }
    }


    /**
     * Success path for code "1". A role name already known is kept, and otherwise the server's
     * name is used; the wallet list is then requested.
     */
    @Override
    public void getWalletRoleInfoSuccess(RoleGoodsBean bean) {

        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

        if (!gameId.isEmpty()) {
            binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsGameId.setText(gameId);
        }
        if (bean.data.role_data != null) {
            role_data = bean.data.role_data;
        }

        if (roleName != null && !roleName.isEmpty()) {
            binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsRoleName.setText(roleName);
        } else {
            if (bean.data.role_name != null) {
                roleName = bean.data.role_name;
                binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
                binding.includeContent.include99.idIgbGoodsRoleName.setText(roleName);
            }
        }

        if (bean.data.server_name != null) {
            serverName = bean.data.server_name;
            binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsServerName.setText(serverName);
        }

        mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");

    }


    /**
     * Success path for code "3". roleName was set from the typed role field before the lookup, so
     * that name is what gets shown.
     */
    @Override
    public void getWalletRoleInfoRoleNameSuccess(RoleGoodsBean bean) {

        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

        if (!gameId.isEmpty()) {
            binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsGameId.setText(gameId);
        }
        if (bean.data.role_data != null) {
            role_data = bean.data.role_data;
        }

        if (roleName != null && !roleName.isEmpty()) {
            binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsRoleName.setText(roleName);
        } else {
            if (bean.data.role_name != null) {
                roleName = bean.data.role_name;
                binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
                binding.includeContent.include99.idIgbGoodsRoleName.setText(roleName);
            }
        }

        if (bean.data.server_name != null) {
            serverName = bean.data.server_name;
            binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsServerName.setText(serverName);
        }

        mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");

    }


    /**
     * Codes "4" and "6": a non-empty list fills the spinner and marks servers as loaded, which
     * performRequest2 needs before enabling confirm. An empty list shows the loading text and
     * leaves isGetServer unchanged.
     */
    @Override
    public void getServerListAllSuccess(List<ServerListAllBean.DataBean> data) {
        if (!data.isEmpty()) {
            initSpinnerAllData(data);
            isGetServer = true;
        } else {
            binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_load_now);
        }
    }


    @Override
    public void getServerListAllFailMessage(String message) {
        // Failure of the full server list is shown as a toast only; the spinner keeps its previous
        // state.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * The static reference is renewed each time this page comes forward. After initOrderSuccess
     * has opened payment, coming back hides the wallet bar, checks login again and reloads the
     * wallet list for the same role.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currentActivityRef = new WeakReference<>(this);
        if (webView != null) {
            webView.onResume();
        }
        if (isReceive) {
            binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
            mPresenter.checkLogin(0, "", "", "");
            mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");
        }
    }


    /**
     * The order id is saved under "orderid" before the payment page opens. isReceive then makes
     * onResume reload the page on return.
     */
    @Override
    public void initOrderSuccess(InitOrderBean bean) {
        SharedPreferences preferences = getSharedPreferences("orderid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("orderid", bean.data.orderid);
        editor.apply();

        isReceive = true;
        IGBWebViewPayA.startActivity(this, bean.data.payment_url, REQUEST_CODE_WEB_PAY);
    }


    /**
     * Code "2": a non-empty list fills the spinner, marks servers as loaded and enables confirm,
     * and an empty one empties and disables it.
     */
    @Override
    public void getServerListSuccess(List<ServerListBean.DataBean> data) {
        if (!data.isEmpty()) {
            initSpinnerData(data);
            isGetServer = true;
            clickConfirmButton();
        } else {
            isGetServer = false;
            binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_data_null);
            spinnerList.clear();
            binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
            binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
            noClickConfirmButton();
        }
    }


    @Override
    public void getGoodsPayFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void getRoleInfoMessageFail(String message) {
        confirmClick(message);
    }


    @Override
    public void getRoleInfoRoleNameMessageFail(String message) {
        confirmClick(message);
    }


    @Override
    public void getServerListMessageFail(String message) {
        isGetServer = false ;
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.igbSpinnerText.setText(message);
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
        noClickConfirmButton();
    }


    @Override
    public void initOrderFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Applies one goods detail response. The refresh flags are captured and cleared first, because
     * readiness below depends on whether this response answered a dynamic refresh. Web mode only
     * sets the title. Otherwise the header, description HTML, sibling tags, role inputs for
     * role_type and the pager are rebuilt from scratch.
     */
    @Override
    public void getGoodsDescSuccess(Igb2RoleInfoBO item, Igb2GameInfoBO mGameInfo, List<Igb2GoodInfoBO> goodsInfo, List<Igb2SystemBO> systemBOList, List<String> supportAreas) {
        final boolean wasDynamicGoodsRefreshing = mDynamicGoodsRefreshing;
        final String expectedDynamicSourceData = mDynamicGoodsRequestSourceData;
        mDynamicGoodsRefreshing = false;
        mDynamicGoodsRequestSourceData = "";
        setRefreshing(false);
        Log.i("IGBGoodsA", "getGoodsDescSuccess: " + goodsPrice);
        if (urlList.contains(mGoodsId)) {
            // In web mode the page content comes from the WebView, so only the toolbar title is
            // taken from the response.
            setToolBarTitle(mGameInfo.title);
            return;
        }
        binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
        binding.includeGoodsBottom.getRoot().setVisibility(View.GONE);
        //默认隐藏内容
        if ((mGameInfo.web_site == null || mGameInfo.web_site.isEmpty()) && (mGameInfo.down_apk_url == null || mGameInfo.down_apk_url.isEmpty())) {
            binding.includeContent.include1.getRoot().setVisibility(View.GONE);
        }
        extras = mGameInfo.extras == null ? "" : mGameInfo.extras;
        if (mGameInfo.web_site != null && !mGameInfo.web_site.isEmpty()) {
            webSite = mGameInfo.web_site;
        }
        if (mGameInfo.down_apk_url != null && !mGameInfo.down_apk_url.isEmpty()) {
            downApkUrl = mGameInfo.down_apk_url;
        }

        if (webSite != null && !webSite.isEmpty()) {
            binding.includeContent.include1.idIgbGoodsGameUrl.setVisibility(View.VISIBLE);
        } else {
            binding.includeContent.include1.idIgbGoodsGameUrl.setVisibility(View.GONE);
        }
        if (downApkUrl != null && !downApkUrl.isEmpty()) {
            binding.includeContent.include1.idIgbApkDownload.setVisibility(View.VISIBLE);
        } else {
            binding.includeContent.include1.idIgbApkDownload.setVisibility(View.GONE);
        }

        this.mGameInfo = mGameInfo;
        // Page-level cart mode; canAddSelectedItemToCart needs both this and the item's own cart
        // mode to be 1.
        mProductCartMode = mGameInfo.cartMode;
        //商品封面
        Glide.with(this).load(mGameInfo.picUrl)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(binding.includeContent.include9.imgPic2);

        //商品标题
        binding.includeContent.include9.tvGoodsTitle2.setText(mGameInfo.title);

        setToolBarTitle(mGoodsName = mGameInfo.title);
        mSupportAreaList.clear();
        if (supportAreas != null) {
            mSupportAreaList.addAll(supportAreas);
        }

        // The view event uses "normal" when no origin type was passed.
        if (mOriginType != null && !mOriginType.isEmpty()) {
            EventUtil.lookInfo(this, mOriginType, mGoodsId, mGoodsName);
        } else {
            EventUtil.lookInfo(this, "normal", mGoodsId, mGoodsName);
        }

        //服务/售后/充值说明
        if (mGameInfo.relatedInstructions != null && !mGameInfo.relatedInstructions.isEmpty()) {
            binding.includeContent.include11.wbRelatedInstructions2.setVisibility(View.VISIBLE);
            setupGoodsDescriptionWebView(binding.includeContent.include11.wbRelatedInstructions2);
            // The description HTML is parsed against the API host so relative links resolve, then
            // given the language, charset, viewport and layout style. Tables are set to auto width
            // so they fit the screen.
            Document document = Jsoup.parse(mGameInfo.relatedInstructions, IGBConstant.WWW_API_HOST);
            prepareGoodsDescriptionDocument(document);
            Elements tables = document.select("table");
            for (Element table : tables) {
                table.attr("style", "width: auto !important;");
            }
            binding.includeContent.include11.wbRelatedInstructions2.loadDataWithBaseURL(IGBConstant.WWW_API_HOST, document.toString(), "text/html", "UTF-8", null);
        } else {
            binding.includeContent.include11.wbRelatedInstructions2.setVisibility(View.GONE);
        }

        //服务/售后/虚拟商品/退款详情
        if (mGameInfo.productNoteTop != null && !mGameInfo.productNoteTop.isEmpty()) {
            binding.includeContent.include11.wbRefundDetail2.setVisibility(View.VISIBLE);
            setupGoodsDescriptionWebView(binding.includeContent.include11.wbRefundDetail2);
            Document document = Jsoup.parse(mGameInfo.productNoteTop, IGBConstant.WWW_API_HOST);
            prepareGoodsDescriptionDocument(document);
            Elements tables = document.select("table");
            for (Element table : tables) {
                table.attr("style", "width: auto !important;");
            }
            binding.includeContent.include11.wbRefundDetail2.loadDataWithBaseURL(IGBConstant.WWW_API_HOST, document.toString(), "text/html", "UTF-8", null);
        } else {
            binding.includeContent.include11.wbRefundDetail2.setVisibility(View.GONE);
        }

        //系统区服选择
        this.systemBOList.clear();
        // The tag row appears when entries exist; it is not hidden again here when a later
        // response has none.
        this.systemBOList.addAll(systemBOList);
        mTagAdapter.setData(systemBOList);
        mTagAdapter.notifyDataChanged();
        if (!this.systemBOList.isEmpty()) {
            binding.includeContent.include99.flSystemSelect.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idRoleServerSystem.setVisibility(View.VISIBLE);
        }

        // Old pages, items and the selection are cleared before this response's items are added.
        clearGoodsItemsForRefresh();

        //商品
        binding.includeContent.include0.goodsTabViewPager.setVisibility(View.VISIBLE);

        final String previousRoleQueryType = role_query_type;
        // An empty query type counts as "1". A change of type drops the stored role and source
        // data, which belong to the old type's form.
        role_query_type = TextUtils.isEmpty(item.roleQueryType) ? "1" : item.roleQueryType;
        if (!TextUtils.equals(previousRoleQueryType, role_query_type)) {
            mReserveBO = null;
            mGoodsDetailSourceData = "";
            mPendingDynamicSourceRefresh = false;
            resetPresenterGoodsSourceData();
        }

        //钱包
        role_type = item.roleType;
        mCheckRole = item.checkRole;
        mEnableDynamicItem = item.enableDynamicItem;
        // Source data is kept only when this response has dynamic roleFlag 3 items; otherwise it
        // is cleared and the presenter's copy reset.
        final boolean dynamicGoodsPageUsed = hasDynamicGoodsPage(item, goodsInfo);
        if (!dynamicGoodsPageUsed) {
            mGoodsDetailSourceData = "";
            mPendingDynamicSourceRefresh = false;
            resetPresenterGoodsSourceData();
        }
        // Readiness needs all of these: this response answered a dynamic refresh, the page still
        // has dynamic items, the request carried usable source data, and the fragment still
        // reports that same data. Example: a refresh sent with "S" and answered while the fragment
        // reports "S" is ready; if the fragment moved to "" in the meantime, it is not.
        mDynamicGoodsReady = wasDynamicGoodsRefreshing && dynamicGoodsPageUsed
                && DynamicGoodsPolicy.hasUsableSourceData(expectedDynamicSourceData)
                && TextUtils.equals(expectedDynamicSourceData, mGoodsDetailSourceData);
        // Handles a source change that arrived while this response was pending.
        refreshPendingDynamicGoods();

        // A non-empty role_type resets the role block: inputs shown, spinners emptied and
        // disabled, selection flags cleared. The case below then shows the fields that code uses.
        if (!role_type.isEmpty()) {
            binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.VISIBLE);

            isSuccessRoleInfo = false;
            isClickWalletItem = false;
            isClickGoodsItem = false;
            binding.includeContent.include99.idIgbGoodsText.setVisibility(View.GONE);
            spinnerList.clear();
            spinnerList2.clear();
            binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
            binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
            binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
            binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
            isGetServer = false;
            binding.includeContent.include99.getRoot().setVisibility(View.VISIBLE);

            if (!item.payDesc.isEmpty()) {
                binding.includeContent.include99.idIgbGoodsWalletTitle.setVisibility(View.VISIBLE);
                binding.includeContent.include99.idIgbGoodsWalletPayTitle.setText(item.payDesc);
            } else {
                binding.includeContent.include99.idIgbGoodsWalletTitle.setVisibility(View.GONE);
            }

            switch (role_type) {
                case "1":
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_game_id_hint);
                    }
                    break;

                case "2":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE);
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }
                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    }

                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_no_input_role);

                    break;

                case "3":
                    binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_role_id);
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }
                    break;

                // "4" loads the full server list right away, because its server spinner comes
                // before the role field.
                case "4":
                    // 获取区服
                    mPresenter.getServerListAll(DateUtil.getCurTimeLong() + "");

                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);

                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(R.string.igb_goods_wallet_pay_game_id_hint);
                    }

                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);
                    }
                    break;

                case "5":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE); //服务器
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_account_id);
                    }
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_select_server_role_name);
                    break;

                // "6" also loads servers right away; its role field enables confirm only after
                // they arrive.
                case "6":
                    // 获取区服
                    mPresenter.getServerListAll(DateUtil.getCurTimeLong() + "");

                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    //服务器spinner
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE);
                    //游戏角色名称
                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);

                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(item.roleDesc);
                    }

                    break;

                case "7":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE); // 游戏账号/Id

                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);

                    binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_account_id);
                    binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(R.string.igb_goods_wallet_pay_input_role_id);

                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }
                    break;

                case "8":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE);
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_account_id);
                    }
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    break;

                case "9":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE); //第一级选择服务器
                    binding.includeContent.include99.idGoodsSelectServer2.setVisibility(View.VISIBLE); //第二级选择服务器
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_account_id);
                    }
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_input_account_id_select_server);
                    binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_first_select_server);
                    break;

                // "10" loads servers right away with no account text; the role spinner waits for
                // the account.
                case "10":
                    mPresenter.getServer(role_type, "", DateUtil.getCurTimeLong() + "");
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE); //游戏第一级服务器
                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);  //游戏账号
                    binding.includeContent.include99.idGoodsSelectServer2.setVisibility(View.VISIBLE);  //选择大区服务器

                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        //游戏帐号
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(item.roleDesc);
                    } else {
                        //请输入游戏账号
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(R.string.igb_goods_wallet_pay_input_account);
                    }
                    //请选择游戏所属区服
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_first_input_account);
                    break;

                default:
                    break;
            }
        }

        //默认选中第几个，0为选中钱包，1为选中商品
        TabLayout tabLayout = binding.includeContent.include0.idGoodsTabLayout;

        // Items with buyFlag -9 are left out, and the rest go to the wallet or mall list by
        // walletFlag.
        if (goodsInfo != null && !goodsInfo.isEmpty()) {
            for (Igb2GoodInfoBO itemGoodsBO : goodsInfo) {
                if (itemGoodsBO.buyFlag != -9) {
                    if (itemGoodsBO.walletFlag) {
                        mWalletList.add(itemGoodsBO);
                    } else {
                        mGoodsList.add(itemGoodsBO);
                    }
                }

            }
            // The tab bar shows only when both kinds of item exist.
            if (mWalletList.isEmpty() || mGoodsList.isEmpty()) {
                tabLayout.setVisibility(View.GONE);
            }
            // Both kinds: a wallet page and a mall page, two tabs and their listeners, starting on
            // the wallet page.
            if (!mWalletList.isEmpty() && !mGoodsList.isEmpty()) {
                mFragmentList.add(GoodsF_Wallet.newInstance(mWalletList, 0, !isWalletSupportedInCurrentArea()));
                mFragmentList.add(GoodsF_Mall.newInstance(mGoodsList, 1));
                fragmentPagerAdapter = new IGBFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, binding.includeContent.include0.goodsTabViewPager);
                binding.includeContent.include0.goodsTabViewPager.setAdapter(fragmentPagerAdapter);
                fragmentPagerAdapter.recalculateViewPagerHeight();

                binding.includeContent.include0.idGoodsTabLayout.setVisibility(View.VISIBLE);
                binding.includeContent.include0.idGoodsTabLayout.removeAllTabs();
                binding.includeContent.include0.idGoodsTabLayout.addTab(binding.includeContent.include0.idGoodsTabLayout.newTab().setText(R.string.igb_mine_game_wallet));  // 钱包
                binding.includeContent.include0.idGoodsTabLayout.addTab(binding.includeContent.include0.idGoodsTabLayout.newTab().setText(R.string.igb_goods_wallet_pay_good_shop));  // 商城
                TabLayoutUtil.disableTabTooltipWithListener(binding.includeContent.include0.idGoodsTabLayout);
                binding.includeContent.include0.idGoodsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        binding.includeContent.include0.goodsTabViewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                if (!mWalletList.isEmpty()) {
                    binding.includeContent.include0.goodsTabViewPager.setCurrentItem(0);
                    showWalletContentIfSupported();
                } else {
                    binding.includeContent.include0.goodsTabViewPager.setCurrentItem(1);
                    binding.includeContent.include99.getRoot().setVisibility(View.GONE);
                }

                binding.includeContent.include0.goodsTabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        binding.includeContent.include0.idGoodsTabLayout.getTabAt(position).select();
                        fragmentPagerAdapter.recalculateViewPagerHeight();
                        if (position == 0) {//点击钱包
                            binding.includeGoodsBottom.getRoot().setVisibility(View.GONE);
                            showWalletContentIfSupported();
                        } else {
                            //点击商品
                            binding.includeWalletBottom.getRoot().setVisibility(View.GONE); // 底部钱包 closed
                            binding.includeContent.include99.getRoot().setVisibility(View.GONE);

                            if (isClickGoodsItem) {
                                binding.includeGoodsBottom.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            // Wallet items only: one wallet page and no tabs.
            if (!mWalletList.isEmpty() && mGoodsList.isEmpty()) {
                mFragmentList.add(GoodsF_Wallet.newInstance(mWalletList, 0, !isWalletSupportedInCurrentArea()));
                fragmentPagerAdapter = new IGBFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, binding.includeContent.include0.goodsTabViewPager);
                fragmentPagerAdapter.recalculateViewPagerHeight();
                binding.includeContent.include0.goodsTabViewPager.setAdapter(fragmentPagerAdapter);
            }
            // Mall items only: the role block is hidden, since it serves wallet items.
            if (!mGoodsList.isEmpty() && mWalletList.isEmpty()) {
                binding.includeContent.include99.getRoot().setVisibility(View.GONE);
                mFragmentList.add(GoodsF_Mall.newInstance(mGoodsList, 1));
                fragmentPagerAdapter = new IGBFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, binding.includeContent.include0.goodsTabViewPager);
                fragmentPagerAdapter.recalculateViewPagerHeight();
                binding.includeContent.include0.goodsTabViewPager.setAdapter(fragmentPagerAdapter);
            }
            if (mWalletList.isEmpty() && mGoodsList.isEmpty()) {
                showGoodsItemsEmptyState();
            }
            hideWalletPurchaseControlsIfUnsupported();
        } else {
            showGoodsItemsEmptyState();
        }

        // With mall items only, the first one is selected at once so its bar shows. Otherwise the
        // inline role query is set for the first eligible item.
        if (!mGoodsList.isEmpty() && mWalletList.isEmpty()) {
            onItem(1, 0);
        } else {
            setupInlineRoleQueryFragment(findInlineRoleQueryGoods());
        }
    }


    /**
     * An empty supported-area list, or no current area, counts as supported. Otherwise the current
     * code must match one entry, ignoring case.
     */
    private boolean isWalletSupportedInCurrentArea() {
        if (mSupportAreaList.isEmpty()) {
            return true;
        }
        AreaBO currentArea = AreaCodeUtil.getInstance(this).getCurrentArea();
        if (currentArea == null || TextUtils.isEmpty(currentArea.code)) {
            return true;
        }
        for (String support : mSupportAreaList) {
            if (currentArea.code.equalsIgnoreCase(support)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Shows the role block when the area supports the wallet, and the wallet bar only if a wallet
     * item was chosen.
     */
    private void showWalletContentIfSupported() {
        if (!isWalletSupportedInCurrentArea()) {
            hideWalletPurchaseControlsIfUnsupported();
            return;
        }
        binding.includeContent.include99.getRoot().setVisibility(View.VISIBLE);
        if(isClickWalletItem){
            binding.includeWalletBottom.getRoot().setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the role block and the wallet bar in unsupported areas; does nothing in supported
     * ones.
     */
    private void hideWalletPurchaseControlsIfUnsupported() {
        if (isWalletSupportedInCurrentArea()) {
            return;
        }
        binding.includeContent.include99.getRoot().setVisibility(View.GONE);
        binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
    }


    /**
     * Drops both selections, here and in the presenter, and hides both bottom bars.
     */
    private void clearSelectedGoodsState() {
        isClickGoodsItem = false;
        isClickWalletItem = false;
        mIgb2GoodInfoBO = null;
        mIgb2WalletInfoBO = null;
        mPresenter.setSelectedBean(null);
        binding.includeGoodsBottom.getRoot().setVisibility(View.GONE);
        binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
    }


    /**
     * Empties the pager, its pages, both item lists and the selection.
     */
    private void clearGoodsItemsForRefresh() {
        resetGoodsPagerAdapter();
        mFragmentList.clear();
        mGoodsList.clear();
        mWalletList.clear();
        clearSelectedGoodsState();
    }


    /**
     * With no items, the tabs and the pager are hidden and everything is cleared.
     */
    private void showGoodsItemsEmptyState() {
        binding.includeContent.include0.idGoodsTabLayout.setVisibility(View.GONE);
        binding.includeContent.include0.idGoodsTabLayout.removeAllTabs();
        clearGoodsItemsForRefresh();
        binding.includeContent.include0.goodsTabViewPager.setVisibility(View.GONE);
    }


    /**
     * Link handler for the description WebViews; it shares handleWebViewUrlLoading with the main
     * WebView.
     */
    class InformationClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            return handleWebViewUrlLoading(view, uri.toString());
        }
    }


    /**
     * A failed dynamic refresh leaves the page not ready, while any other failure keeps readiness
     * as it was. The spinner stops and the message is shown.
     */
    @Override
    public void getGoodsDescFail(String msg) {
        if (mDynamicGoodsRefreshing) {
            mDynamicGoodsReady = false;
        }
        mDynamicGoodsRefreshing = false;
        mDynamicGoodsRequestSourceData = "";
        setRefreshing(false);
        IGBToast.makeText(this, msg);
    }


    /**
     * Shows the HTML in the first entry's extra field. No entries, or an empty extra, hides the
     * view.
     */
    @Override
    public void getProductNoteBottomSuccess(List<ProductNoteBottomBean.DataBean> list) {
        if (list == null || list.isEmpty() || list.get(0) == null || TextUtils.isEmpty(list.get(0).extra)) {
            binding.includeContent.include11.wbDescriptionDetail2.setVisibility(View.GONE);
            return;
        }

        binding.includeContent.include11.wbDescriptionDetail2.setVisibility(View.VISIBLE);
        setupGoodsDescriptionWebView(binding.includeContent.include11.wbDescriptionDetail2);
        Document document = Jsoup.parse(list.get(0).extra, IGBConstant.WWW_API_HOST);
        prepareGoodsDescriptionDocument(document);
        binding.includeContent.include11.wbDescriptionDetail2.loadDataWithBaseURL(IGBConstant.WWW_API_HOST, document.toString(), "text/html", "UTF-8", null);
    }


    /**
     * Link handling and the language cookie are set up before any content loads.
     */
    private void setupGoodsDescriptionWebView(WebView webView) {
        webView.setWebViewClient(new InformationClient());
        WebViewUserLangCookie.sync(this, webView, IGBConstant.WWW_API_HOST);
    }


    /**
     * Prepares fragment HTML for a WebView. Pretty printing is off so whitespace stays as sent,
     * and html lang comes from the user's language with "_" turned into "-", so "zh_TW" gives
     * "zh-TW". Charset and viewport are added only when missing, and a layout style is appended to
     * head.
     */
    private void prepareGoodsDescriptionDocument(Document document) {
        document.outputSettings().prettyPrint(false);
        Element html = document.selectFirst("html");
        if (html != null) {
            html.attr("lang", WebViewUserLangCookie.getUserLang(this).replace('_', '-'));
        }

        Element head = document.head();
        if (head.selectFirst("meta[charset]") == null) {
            head.prependElement("meta").attr("charset", "UTF-8");
        }
        if (head.selectFirst("meta[name=viewport]") == null) {
            head.appendElement("meta")
                    .attr("name", "viewport")
                    .attr("content", "width=device-width, initial-scale=1.0");
        }
        head.appendElement("style")
                .attr("type", "text/css")
                .appendText("body{margin:0;padding:8px 16px;box-sizing:border-box;color:#333;font-size:14px;line-height:1.6;word-break:break-word;overflow-wrap:anywhere;}"
                        + "img,video{max-width:100%;height:auto;}"
                        + "table{max-width:100%;border-collapse:collapse;}"
                        + "td,th{word-break:break-word;overflow-wrap:anywhere;}");
    }


    /**
     * Logs the order event and opens payment for the new order number.
     */
    @Override
    public void buildOrderSuccess(String order_sn) {
        EventUtil.commitOrder(this, order_sn);
        IGBOrderPaymentEntityA.launch(this, order_sn, 0);
    }


    /**
     * Error dialog whose positive button opens online support with the error text filled in.
     */
    @Override
    public void buildOrderNumFail(final String error) {
        IGBDialog.newInstance(getString(R.string.igb_sub_tip), error, getString(R.string.igb_contact_customer_service), getString(R.string.igb_order_record_dialog_close)).setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                IGBOnlineCustomerA.launch(IGBGoodsA.this, IGBConstant.CUSTOMER_URL, getString(R.string.igb_customer_service_display_tip, error));
            }

            @Override
            public void onNegative() {
            }
        }).show(getSupportFragmentManager(), "");
    }


    @Override
    public void buildOrderFail(String error) {
        IGBToast.makeText(this, error);
    }


    /**
     * Logs the add event with its quantity, refreshes the cart badge, and closes the reserve
     * dialog if it is open.
     */
    @Override
    public void addToCartSuccess(int number) {
        Toast.makeText(this, R.string.igb_shop_cart_add_cart_success, Toast.LENGTH_SHORT).show();
        EventUtil.addCart(IGBGoodsA.this, mGoodsId, mGoodsName, number);
        updateCart();
        if (reserveRoleInfoDialog != null)
            reserveRoleInfoDialog.dismiss();
    }


    private void updateCart() {
        getPresenter().updateCart();
    }


    @Override
    public void addToCartFail(String error) {
        IGBToast.makeText(this, error);
    }


    /**
     * Picks photos by API level. Levels 23 to 32 need read storage permission, asked after a
     * dialog and continued in onRequestPermissionsResult. Level 33 and up uses the system picker
     * under request code 3 with multi-select, and older versions open the album at once.
     */
    private void upLoadImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 动态权限申请
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                IGBDialog.newInstance(getString(R.string.igb_permission_request), getString(R.string.igb_request_storage_permission), getString(R.string.igb_confirm), getString(R.string.igb_cancel)).setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        ActivityCompat.requestPermissions(IGBGoodsA.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, ROLE_CHOOSE_PHOTO_REQUEST_PERMISSION_CODE);
                    }

                    @Override
                    public void onNegative() {
                    }
                }).show(getSupportFragmentManager(), "");
            } else {
                // 已有存储权限，直接选择图片
                chooseImage();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent();
            intent.setType("image/*");// 选择图片
            intent.setAction(Intent.ACTION_GET_CONTENT);// 得到图片
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, 3);
        } else {
            chooseImage();
        }
    }


    /**
     * Opens the album under request code 1. The cap keeps the total at 20 photos, so with 5 slots
     * in use up to 15 more can be picked.
     */
    private void chooseImage() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.valvivik.igamebuy.fileprovider")
                .setCount(20 - mUpLoadImgList.size())//参数说明：最大可选择数
                .start(1);//参数说明：requestCode
    }


    /**
     * Continues the action that needed a logged-in user, chosen by type. Add-to-cart and buy first
     * try a pending reserve snapshot, then choose by roleFlag: 1 or 2 opens a role dialog, 3 uses
     * the reserve flow, and other values act at once. Activity items may first ask for phone
     * binding or role fields, the wallet flag creates an order, and the coupon flag claims a
     * coupon.
     */
    @Override
    public void checkLoginSuccess(CheckLoginBean checkLoginBean, int type, String mobile, String code, String goodsid) {
        // Every successful check updates the stored area choice before the type is handled.
        ChooseAreaUtil.updateSpChooseArea(this, checkLoginBean.choose_default_area);
        final Map<String, Object> extMap = new HashMap<>();
        switch (type) {
            case ADD_2_CART_FLAG:
                if (handlePendingReservePurchase(type)) {
                    break;
                }
                Igb2GoodInfoBO selectedGoodInfoBo = mPresenter.getSelectedGoodInfoBo();
                // virtuallyGoods 1 uses the charge-field dialog; other values use RoleInfoDialog
                // with photo uploads.
                if (isShowRoleInfoDialog(selectedGoodInfoBo)) {
                    // 弹出新的dialog获取游戏id
                    if (selectedGoodInfoBo.virtuallyGoods == 1) {// 显示Type2的弹框，否则显示Type1的弹框
                        showGoodsRoleInfoDialog(selectedGoodInfoBo, "flag_add_cart");
                    } else {
                        dialog = new RoleInfoDialog(this, mGameInfo, selectedGoodInfoBo, mUserGameInfoId, mUserGameInfo, new RoleInfoDialog.RoleInfoDialogListener() {
                            @Override
                            public void callBack(UserGameInfo userGameInfo, String flag_type) {
                                dialog.dismiss();
                                mUserGameInfo = userGameInfo;
                                mPresenter.addToCart(quantityWatcher.getCurrentValue(), mGoodsName, mUserGameInfoId, mRoleType, userGameInfo, flag_type);
                            }

                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void dataClear() {
                                mUpLoadImgList.clear();
                            }

                            @Override
                            public void upLoadImg() {
                                upLoadImage();
                            }

                            @Override
                            public void deleteImg(int position) {
                                mUpLoadImgList.remove(position);
                            }
                        });
                        dialog.show();
                    }
                } else if (isShowReserveRoleInfoDialog(selectedGoodInfoBo)) {
                    if ("1".equals(role_query_type)) {
                        showType1ReserveRoleDialog(selectedGoodInfoBo, quantityWatcher.getCurrentValue(), "add_cart_flag");
                    } else if (ensureInlineRoleQueryReady()) {
                        mPresenter.reserveRoleInfoConfirm(selectedGoodInfoBo.goodsCode, quantityWatcher.getCurrentValue(), mReserveBO, "add_cart_flag");
                    }
                } else {
                    mPresenter.addToCart(quantityWatcher.getCurrentValue());
                }
                break;
            //购买
            case BUY_FLAG:
                if (handlePendingReservePurchase(type)) {
                    break;
                }
                Igb2GoodInfoBO igb2GoodInfoBO = mPresenter.getSelectedGoodInfoBo();
                if (isShowRoleInfoDialog(igb2GoodInfoBO)) {
                    // 弹出新的dialog获取游戏id
                    if (igb2GoodInfoBO.virtuallyGoods == 1) {// 显示Type2的弹框，否则显示Type1的弹框
                        showGoodsRoleInfoDialog(igb2GoodInfoBO, "flag_build_order");
                    } else {
                        dialog = new RoleInfoDialog(this, mGameInfo, igb2GoodInfoBO, mUserGameInfoId, mUserGameInfo, new RoleInfoDialog.RoleInfoDialogListener() {
                            @Override
                            public void callBack(UserGameInfo userGameInfo, String flag_type) {
                                dialog.dismiss();
                                mPresenter.buildOrder(quantityWatcher.getCurrentValue(), mGoodsName, mUserGameInfoId, mRoleType, userGameInfo, flag_type);
                            }

                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void dataClear() {
                                mUpLoadImgList.clear();
                            }

                            @Override
                            public void upLoadImg() {
                                upLoadImage();
                            }

                            @Override
                            public void deleteImg(int position) {
                                mUpLoadImgList.remove(position);
                            }
                        });
                        dialog.show();
                    }
                } else if (isShowReserveRoleInfoDialog(igb2GoodInfoBO)) {
                    if ("1".equals(role_query_type)) {
                        showType1ReserveRoleDialog(igb2GoodInfoBO, quantityWatcher.getCurrentValue(), "build_order_flag");
                    } else if (ensureInlineRoleQueryReady()) {
                        mPresenter.reserveRoleInfoConfirm(igb2GoodInfoBO.goodsCode, quantityWatcher.getCurrentValue(), mReserveBO,
                                "build_order_flag", igb2GoodInfoBO.item_data);
                    }
                } else {
                    mPresenter.buildOrder(quantityWatcher.getCurrentValue());
                }
                break;
            case AWARD_ACTIVE_ITEM_FLAG:
                // Cards need a bound phone; without one the user is sent to bind it.
                if (checkLoginBean.veri_phone == null || checkLoginBean.veri_phone.isEmpty()) {
                    go2BindPhone();
                } else {
                    JSONObject activeJson = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, activeJson.toString());
                }
                break;
            case WALLET_FLAG:
                // In areas where the wallet is not supported, nothing is ordered.
                if (!isWalletSupportedInCurrentArea()) {
                    break;
                }
                String pay_mode = "" + DateUtil.getCurTimeLong();
                // The current time is passed as the pay_mode argument.
                mPresenter.initOrder(role_data, item_name, item_code, item_data, mobile, code, pay_mode, description);
                break;
            case AWARD_ACTIVE_GAME_INFO_FLAG:
                // Each form mode, 0 to 3, collects a different set of fields, which are sent as
                // JSON together with the activity article id.
                IGBAwardActiveDialog.newInstance().setListener(0, mActiveContent, checkLoginBean, extData -> {
                    extMap.put("account", extData.account);
                    extMap.put("password", extData.password);
                    extMap.put("server", extData.server);
                    extMap.put("role", extData.role);
                    extMap.put("roleid", extData.roleid);
                    JSONObject jsonObject = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, jsonObject.toString());
                }).show(getSupportFragmentManager(), "");
                break;
            case AWARD_ACTIVE_GAME_ID_FLAG:
                IGBAwardActiveDialog.newInstance().setListener(1, mActiveContent, checkLoginBean, extData -> {
                    extMap.put("roleid", extData.roleid);
                    JSONObject jsonObject = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, jsonObject.toString());
                }).show(getSupportFragmentManager(), "");
                break;
            case AWARD_ACTIVE_ROLE_INFO_FLAG:
                IGBAwardActiveDialog.newInstance().setListener(2, mActiveContent, checkLoginBean, extData -> {
                    extMap.put("role", extData.role);
                    extMap.put("server", extData.server);
                    JSONObject jsonObject = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, jsonObject.toString());
                }).show(getSupportFragmentManager(), "");
                break;
            case ACTIVE_GAME_INFO_FLAG:
                IGBAwardActiveDialog.newInstance().setListener(3, mActiveContent, checkLoginBean, extData -> {
                    extMap.put("account", extData.account);
                    extMap.put("server", extData.server);
                    extMap.put("role", extData.role);
                    extMap.put("roleid", extData.roleid);
                    JSONObject jsonObject = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, jsonObject.toString());
                }).show(getSupportFragmentManager(), "");
                break;
            case COUPON_RECEIVE:
                mPresenter.couponReceive(mCouponId);
                break;
        }
    }


    /**
     * Opens the charge-field dialog for mall items with virtuallyGoods 1. Option lists are
     * requested per field and come back through getGameInfoCharactersSuccess or
     * getGameInfoCharactersFail, keyed by spinner. The filled fields go to gameInfoConfirm with
     * the current quantity and the flag.
     */
    private void showGoodsRoleInfoDialog(Igb2GoodInfoBO igb2GoodInfoBO, String flag) {
        goodsRoleInfoDialog = GoodsRoleInfoDialog.newInstance();
        goodsRoleInfoDialog.setListener(igb2GoodInfoBO.goodsCode, igb2GoodInfoBO.chargeList, new GoodsRoleInfoDialog.Listener() {
            @Override
            public void onResult(List<ChargeBO> resultMap) {
                Log.d("IGBGoodsA", "onResult() called with: resultMap = [" + resultMap + "]");
                mPresenter.gameInfoConfirm(igb2GoodInfoBO.goodsCode, quantityWatcher.getCurrentValue(), resultMap, flag);
            }

            @Override
            public void onImageProblem(String imgUrl) {
                IGBImageShowDialog.newInstance().setListener(imgUrl, () -> {
                }).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onRequestDynamicOptions(int index, String requestCode, Map<String, String> selectedOptions) {
                mPresenter.getGameInfoCharacters(requestCode, index, new Gson().toJson(selectedOptions));
            }
        });
        goodsRoleInfoDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * Asks the user to bind a phone and opens account settings on confirm.
     */
    private void go2BindPhone() {
        IGBDialog.newInstance(getString(R.string.igb_please_bind_phone),
                getString(R.string.igb_go_bind_phone),
                getString(R.string.igb_mine_logout_confirm),
                getString(R.string.igb_mine_logout_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        IGBAccountSettingA.launch(IGBGoodsA.this);
                    }

                    @Override
                    public void onNegative() {
                    }
                }).show(getSupportFragmentManager(), "");
    }


    /**
     * Drops any reserve snapshot. Purchase, wallet and coupon flags open the login page, and
     * onActivityResult resets the page after a login. Activity item flags do nothing here.
     */
    @Override
    public void checkLoginFail(String msg, int wherePage) {
        mPendingReservePurchase = null;
        switch (wherePage) {
            case BUY_FLAG:
            case ADD_2_CART_FLAG:
            case WALLET_FLAG:
            case COUPON_RECEIVE:
                IGB2AccountA.startActivityForResult(this, ROLE_CHECK_LOGIN_REQUEST_CODE);
                break;
        }
    }


    /**
     * Also drops the snapshot, then shows the message.
     */
    @Override
    public void checkLoginFailMsg(String msg) {
        mPendingReservePurchase = null;
        IGBToast.makeText(this, msg);
        Log.d("IGBGoodsA", "checkLoginFailMsg() called with: message = [" + msg + "]");
    }


    @Override
    public void setRefreshing(boolean isRefreshing) {
        binding.swipeLayout.setRefreshing(isRefreshing);
    }


    /**
     * Cart badge: 1 to 9 show the digit, 10 or more shows the capped text, and 0 or less shows
     * nothing.
     */
    @Override
    public void updateCart(int cartCount) {
        if (cartCount > 0 && cartCount < 10){
            binding.includeGoodsBottom.includeGoodsBottomCart.tvCartCount.setText(String.format("%d", cartCount));
        } else if (cartCount >= 10) {
            binding.includeGoodsBottom.includeGoodsBottomCart.tvCartCount.setText(R.string.igb_cart_count_capped);
        }else {
            binding.includeGoodsBottom.includeGoodsBottomCart.tvCartCount.setText("");
        }
    }


    /**
     * Card items show the card number and password in a dialog that reloads the activity list
     * through its listener. Other kinds show the message and reload the list at once.
     */
    @Override
    public void getActiveCardSuccess(String msg, int cardStatus, AwardCardBean.DataBean dataBean) {
        switch (cardStatus) {
            case AWARD_ACTIVE_ITEM_FLAG:
                IGBGetActiveDialog igbGetActiveDialog = IGBGetActiveDialog.newInstance();
                igbGetActiveDialog.setListener(dataBean.cardno, dataBean.cardpass, mActiveContent,
                        () -> getPresenter().getActiveItem());
                igbGetActiveDialog.show(getSupportFragmentManager(), "");

                break;
            case ACTIVE_GAME_INFO_FLAG:
            case AWARD_ACTIVE_GAME_INFO_FLAG:
            case AWARD_ACTIVE_GAME_ID_FLAG:
            case AWARD_ACTIVE_ROLE_INFO_FLAG:
                IGBToast.makeText(IGBGoodsA.this, msg);
                getPresenter().getActiveItem();
                break;
        }
    }


    @Override
    public void getActiveCardFail(String msg) {
        IGBToast.makeText(IGBGoodsA.this, msg);
    }


    /**
     * Opens the stored download URL; onGameUrlClicked does the same with the stored site URL.
     */
    private void onApkDownloadClicked() {
        IntentUtil.intentUri(IGBGoodsA.this, downApkUrl);
    }


    private void onGameUrlClicked() {
        IntentUtil.intentUri(IGBGoodsA.this, webSite);
    }


    /**
     * Switching roles is a full reset of the role block through refreshStart.
     */
    private void onWalletSwitchClicked() {
        refreshStart();
    }


    /**
     * A dynamic item must be ready and the area must support the wallet before login is checked
     * for the order.
     */
    private void onWalletButtonClicked() {
        if (!ensureDynamicGoodsReady() || !isWalletSupportedInCurrentArea()) {
            return;
        }
        mPresenter.checkLogin(WALLET_FLAG, gameId, roleName, serverName);
    }


    /**
     * Claiming needs a login; the COUPON_RECEIVE case resumes with the stored coupon id.
     */
    private void onCouponReceiveClicked() {
        mPresenter.checkLogin(COUPON_RECEIVE, "", "", "");
    }


    /**
     * Confirm for the role block, acting only while the button is enabled. The local gameId and
     * roleId hold the typed texts and shadow the field, which is written as IGBGoodsA.this.gameId.
     * Each code either starts a lookup whose success shows the summary and loads wallet items, or,
     * where spinners already chose the role, shows the summary and loads wallet items directly.
     */
    private void onGoodsConfirmClicked() {
        if (binding.includeContent.include99.idIgbGoodsConfirm.isEnabled()) {
            KeyboardUtil.hideKeyboard(IGBGoodsA.this);
            String gameId = binding.includeContent.include99.idIgbGoodsInputGameId.getText().toString().trim();
            String roleId = binding.includeContent.include99.idIgbGoodsInputRoleName2.getText().toString().trim();
            switch (role_type) {
                case "1":
                    mPresenter.getWalletRoleInfo(gameId, DateUtil.getCurTimeLong() + "");
                    IGBGoodsA.this.gameId = gameId;
                    break;
                case "2":
                    // For "2" the typed text is shown as the role name, while the id and server
                    // came from the spinner.
                    binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
                    binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

                    if (!IGBGoodsA.this.gameId.isEmpty()) {
                        binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
                        binding.includeContent.include99.idIgbGoodsGameId.setText(IGBGoodsA.this.gameId);
                    }

                    binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idIgbGoodsRoleName.setText(gameId);

                    if (!IGBGoodsA.this.serverName.isEmpty()) {
                        binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
                        binding.includeContent.include99.idIgbGoodsServerName.setText(IGBGoodsA.this.serverName);
                    }
                    mPresenter.getGoodsPayList(role_data, IGBGoodsA.this.gameId, DateUtil.getCurTimeLong() + "");
                    break;
                case "3":
                    IGBGoodsA.this.gameId = gameId;
                    roleName = roleId;
                    mPresenter.getWalletRoleInfoToRoleName(gameId, roleId, DateUtil.getCurTimeLong() + "");
                    break;
                case "4":
                    // For "4" the typed second field is sent as the role id and also kept as
                    // gameId.
                    IGBGoodsA.this.gameId = roleId;
                    mPresenter.roleData(serverCode, roleId, DateUtil.getCurTimeLong() + "");
                    break;
                case "5":
                case "9":
                case "10":
                    binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
                    binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);
                    if (!IGBGoodsA.this.gameId.isEmpty()) {
                        binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
                        binding.includeContent.include99.idIgbGoodsGameId.setText(IGBGoodsA.this.gameId);
                    }
                    if (!IGBGoodsA.this.roleName.isEmpty()) {
                        binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
                        binding.includeContent.include99.idIgbGoodsRoleName.setText(IGBGoodsA.this.roleName);
                    }
                    if (!IGBGoodsA.this.serverName.isEmpty()) {
                        binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
                        binding.includeContent.include99.idIgbGoodsServerName.setText(IGBGoodsA.this.serverName);
                    }

                    mPresenter.getGoodsPayList(role_data, IGBGoodsA.this.gameId, DateUtil.getCurTimeLong() + "");
                    break;
                case "6":
                    roleName = roleId;
                    mPresenter.getRoleData(serverCode, roleId, DateUtil.getCurTimeLong() + "");
                    break;
                case "7":
                    mPresenter.getRole(gameId, roleId, DateUtil.getCurTimeLong() + "");
                    break;
                case "8":
                    mPresenter.role8(serverCode, role_type, gameId, DateUtil.getCurTimeLong() + "");
                    break;
            }
        }
    }


    /**
     * Add-to-cart stops while a dynamic refresh runs, for dynamic items, when cart mode forbids
     * it, or when a roleFlag 3 role is not ready. A snapshot is taken with 1 (ADD_2_CART_FLAG),
     * then the remaining purchase limit is checked, and checkAddToCartLimitResult continues.
     */
    private void onAddToCartClicked() {
        if (mDynamicGoodsRefreshing || isDynamicGoodsItem() || !canAddSelectedItemToCart() || !canProceedWithReserveRole()) {
            return;
        }
        preparePendingReservePurchase(1);
        mPresenter.checkAddToCartLimit(mIgb2GoodInfoBO, quantityWatcher.getCurrentValue());
    }


    /**
     * When refused, a negative remainder shows a generic error and any other value shows how many
     * are left. An allowed add goes through the login check.
     */
    @Override
    public void checkAddToCartLimitResult(boolean canAddToCart, int remainingPurchaseLimit) {
        if (!canAddToCart) {
            if (remainingPurchaseLimit < 0) {
                IGBToast.makeText(IGBGoodsA.this, getString(R.string.igb_unknown_error));
            } else {
                IGBToast.makeText(IGBGoodsA.this, getString(R.string.igb_cart_remaining_purchase_limit, remainingPurchaseLimit));
            }
            return;
        }
        mPresenter.checkLogin(ADD_2_CART_FLAG, "", "", "");
    }


    /**
     * Buy stops for a dynamic item that is not ready, a cap of 0, or a roleFlag 3 role that is not
     * ready; with no selected item the cap reads -1 and passes. A snapshot is taken before the
     * login check.
     */
    private void onBuyClicked() {
        if (!ensureDynamicGoodsReady() || getSelectedItemPurchaseLimit() == 0 || !canProceedWithReserveRole()) {
            return;
        }
        preparePendingReservePurchase(BUY_FLAG);
        mPresenter.checkLogin(BUY_FLAG, "", "", "");
    }

    private void onBottomCsClicked() {
        IGBCustomerA.launch(this);
    }


    private void onBottomCartClicked() {
        IGBMainA.startActivity(this, 2);
    }


    private void onProblemImageClicked() {
        IGBImageShowDialog.newInstance().setListener(roleidPicUrl, () -> {
        }).show(getSupportFragmentManager(), "");
    }


    private void onToolbarSearchClicked() {
        IGBSearchA.startActivity(this, "");
    }


    /**
     * Wires every button. Both wallet switch buttons reset the role block, and both problem images
     * show the same help image.
     */
    private void initClickListeners() {
        binding.includeContent.include1.idIgbApkDownload.setOnClickListener(v -> onApkDownloadClicked());
        binding.includeContent.include1.idIgbGoodsGameUrl.setOnClickListener(v -> onGameUrlClicked());
        binding.includeWalletBottom.goodsWalletBottomSwitch.setOnClickListener(v -> onWalletSwitchClicked());
        binding.includeContent.include99.idIgb2WalletSwitch2.setOnClickListener(v -> onWalletSwitchClicked());
        binding.includeWalletBottom.idIgb2WalletButton.setOnClickListener(v -> onWalletButtonClicked());
        binding.includeContent.include99.idIgbGoodsConfirm.setOnClickListener(v -> onGoodsConfirmClicked());
        binding.includeGoodsBottom.btnAddToCart.setOnClickListener(v -> onAddToCartClicked());
        binding.includeGoodsBottom.btnBuy.setOnClickListener(v -> onBuyClicked());
        binding.includeGoodsBottom.includeGoodsBottomCs.getRoot().setOnClickListener(v -> onBottomCsClicked());
        binding.includeGoodsBottom.includeGoodsBottomCart.getRoot().setOnClickListener(v -> onBottomCartClicked());
        binding.includeContent.include99.igbProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.includeContent.include99.igbProblemImage2.setOnClickListener(v -> onProblemImageClicked());
        binding.idToolbar.idToolbarGoodsSearch.setOnClickListener(v -> onToolbarSearchClicked());
        binding.includeWalletBottom.goodsWalletBottomCoupon.setOnClickListener(v -> showGoodsWalletCouponDialog());
        binding.includeGoodsBottom.goodsBottomCoupon.setOnClickListener(v -> showGoodCouponDialog());
    }


    /**
     * Sheet listing all wallet coupons; the position it returns indexes mAllGoodsWalletCouponList,
     * and showGoodCouponDialog does the same for mall coupons.
     */
    private void showGoodsWalletCouponDialog() {
        mGoodsWalletCouponDialog = GoodsCouponBottomSheetFragment.newInstance(mAllGoodsWalletCouponList, position -> {
            mWalletCouponPosition = position;
            mCouponId = mAllGoodsWalletCouponList.get(position).id;
            onCouponReceiveClicked();
        });
        mGoodsWalletCouponDialog.show(getSupportFragmentManager(), "");
    }


    private void showGoodCouponDialog() {
        mGoodsCouponDialog = GoodsCouponBottomSheetFragment.newInstance(mAllGoodsCouponList, position -> {
            mGoodsCouponPosition = position;
            mCouponId = mAllGoodsCouponList.get(position).id;
            onCouponReceiveClicked();
        });
        mGoodsCouponDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * A language change recreates the activity so it picks up the new resources, while an area
     * change only reloads data.
     */
    private void onSwitchArea() {
        AreaSelectionLauncher.show(this, new AreaSelectionLauncher.Listener() {
            @Override
            public void onConfirm(AreaSelectionLauncher.SelectionResult result) {
                if (result.languageChanged) {
                    recreate();
                } else if (result.areaChanged) {
                    mPresenter.start();
                }
            }

            @Override
            public void onError(String message) {
                IGBToast.makeText(IGBGoodsA.this, message);
            }
        });
    }


    /**
     * Enabled look of the confirm button; noClickConfirmButton below reverses each of these four
     * settings.
     */
    private void clickConfirmButton(){
        binding.includeContent.include99.idIgbGoodsConfirm.setEnabled(true);
        binding.includeContent.include99.idIgbGoodsConfirm.setClickable(true);
        binding.includeContent.include99.idIgbGoodsConfirm.setBackgroundResource(R.drawable.igb_add_role_info);
        binding.includeContent.include99.idIgbGoodsConfirm.setTextColor(getResources().getColor(R.color.igb_global_text_white));
    }


    private void noClickConfirmButton(){
        binding.includeContent.include99.idIgbGoodsConfirm.setEnabled(false);
        binding.includeContent.include99.idIgbGoodsConfirm.setClickable(false);
        binding.includeContent.include99.idIgbGoodsConfirm.setBackgroundResource(R.drawable.igb_confirm_role_info);
        binding.includeContent.include99.idIgbGoodsConfirm.setTextColor(getResources().getColor(R.color.igb_global_text_grey));
    }


    /**
     * Replaces the activity items in the list the adapter holds and shows the row.
     */
    @Override
    public void getActiveItemSuccess(List<ListActiveItemBean.DataBean> activeItem) {
        binding.includeContent.include10.rlActiveItemList2.setVisibility(View.VISIBLE);
        mActiveItemList.clear();
        mActiveItemList.addAll(activeItem);
        mActiveItemAdapter.notifyDataSetChanged();
    }


    @Override
    public void getActiveItemFail(String msg) {
        binding.includeContent.include10.rlActiveItemList2.setVisibility(View.GONE);
        IGBToast.makeText(IGBGoodsA.this, msg);
    }


    /**
     * Replaces the saved roles that onItem matches against.
     */
    @Override
    public void getRoleInfoSuccess(List<GameRoleManageBean.DataBean> dataBean) {
        mRoleList.clear();
        mRoleList.addAll(dataBean);
    }


    /**
     * Serves codes "8" and "9", and "10" at load. A non-empty list fills the spinner, after which
     * "9" loads roles for the first server and "8" enables confirm. An empty list empties the
     * server spinner for "8" or the role spinner for "9"; other codes change nothing.
     */
    @Override
    public void getServerSuccess(List<ServerBean.DataBean> dataBeans) {
        if (!dataBeans.isEmpty()){
            initSpinnerServerData(dataBeans);
            isGetServer=true;
            if (role_type.equals("9")){
                mPresenter.role9(dataBeans.get(0).server_code, role_type, currentText1, DateUtil.getCurTimeLong() + "");
            }else if (role_type.equals("8")){
                clickConfirmButton();
            }
        }else {
            if (role_type.equals("8")) {
                isGetServer=false;
                noClickConfirmButton();

                spinnerList.clear();
                binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
                binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
                binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_data_null);

            } else if (role_type.equals("9")) {
                noClickConfirmButton();
                spinnerList2.clear();
                binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
                binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
                binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_data_null);
            }
        }
    }


    /**
     * Failure resets the server spinner for "8" or the role spinner for "9"; other codes change
     * nothing.
     */
    @Override
    public void getServerFailMessage(String msg) {
        if (role_type.equals("8")) {
            isGetServer=false;
            noClickConfirmButton();
            spinnerList.clear();
            binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
            binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
            binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_data_null);
        } else if (role_type.equals("9")){
            noClickConfirmButton();
            spinnerList2.clear();
            binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
            binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
            binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_data_null);
        }
    }


    //role8
    @Override
    public void role8Success(RoleBean8 roleBean) {

        // Success path for code "8". Non-empty values replace the id, identity data and role name,
        // while the server name is the one chosen in the spinner.
        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

        if (!roleBean.data.roleid.isEmpty()) {
            gameId = roleBean.data.roleid;
            binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsGameId.setText(gameId);
        }

        if (!roleBean.data.identity_data.isEmpty()) {
            role_data = roleBean.data.identity_data;
        }

        if (!roleBean.data.role_name.isEmpty()) {
            roleName = roleBean.data.role_name;
            binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsRoleName.setText(roleName);
        }

        if (!serverName.isEmpty()) {
            binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsServerName.setText(serverName);
        }

        mPresenter.getGoodsPayList(role_data, gameId,
                "" + DateUtil.getCurTimeLong());
    }


    @Override
    public void role8FailMessage(String message) {
        confirmClick(message);
    }


    /**
     * Message dialog whose buttons both just close it.
     */
    private void confirmClick(String message) {

        IGBDialog.newInstance(
                        getString(R.string.igb_goods_wallet_pay_info_confirm),
                        message,
                        getString(R.string.igb_mine_logout_confirm),
                        getString(R.string.igb_mine_logout_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "");

    }


    /**
     * Shown when a wallet item is tapped before role info has loaded.
     */
    private void gameIdNullTip() {

        IGBDialog.newInstance(
                        getString(R.string.igb_goods_wallet_pay_info_confirm),
                        getString(R.string.igb_goods_wallet_pay_game_info_null),
                        getString(R.string.igb_mine_logout_confirm),
                        getString(R.string.igb_mine_logout_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "");

    }


    /**
     * roleFlag 1 or 2 means the role comes from a role dialog; null gives false.
     */
    private boolean isShowRoleInfoDialog(Igb2GoodInfoBO bo) {
        if (bo == null) {
            return false;
        }

        return bo.roleFlag == 1 || bo.roleFlag == 2;
    }


    /**
     * roleFlag 3 means the reserve flow; null gives false.
     */
    private boolean isShowReserveRoleInfoDialog(Igb2GoodInfoBO bo) {
        if (bo == null) {
            return false;
        }

        return bo.roleFlag == 3;
    }


    /**
     * Validates the entered role as type "1" before confirming. Lookups started from the dialog
     * come back through getArticleGameRoleSuccess, which updates this dialog. On dismiss the
     * reference is cleared and the presenter's pending lookup is invalidated.
     */
    private void showType1ReserveRoleDialog(Igb2GoodInfoBO igb2GoodInfoBO, int goodsCount, String reserveType) {

        reserveRoleInfoDialog = ReserveRoleInfoDialog.newInstance();
        reserveRoleInfoDialog.setListener(mGoodsId, extras, new ReserveRoleInfoDialog.Listener() {
                    @Override
                    public void onResult(ReserveBO reserveBo) {
                        if (!ReserveRoleValidator.isValid("1", reserveBo)) {
                            IGBToast.makeText(
                                    IGBGoodsA.this,
                                    getString(R.string.igb_goods_wallet_pay_again_input_game_info));
                            return;
                        }
                        mPresenter.reserveRoleInfoConfirm(igb2GoodInfoBO.goodsCode, goodsCount, reserveBo, reserveType);
                    }

                    @Override
                    public void onRoleInfo(String roleInfo) {
                        mPresenter.getArticleGameRole(roleInfo);
                    }

                    @Override
                    public void onImageViewProblem(String url) {
                        IGBImageShowDialog.newInstance()
                                .setListener(url, () -> {
                                }).show(getSupportFragmentManager(), "");
                    }

                    @Override
                    public void onDismiss() {
                        reserveRoleInfoDialog = null;
                        mPresenter.invalidateArticleGameRoleRequest();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }


    /**
     * Shows, keeps or replaces the inline role-query fragment for an item. With no eligible item
     * the fragment is removed and its role and readiness cleared. The same tag (query type and
     * goods id) with matching arguments keeps the current fragment and what was entered; otherwise
     * it is replaced and the stored role dropped. commitAllowingStateLoss lets this run from
     * network callbacks after state is saved.
     */
    private void setupInlineRoleQueryFragment(Igb2GoodInfoBO bo) {
        Fragment targetFragment = createInlineRoleQueryFragment(bo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.role_query_fragment_container);

        if (targetFragment == null) {
            binding.includeContent.roleQueryFragmentContainer.setVisibility(View.GONE);
            if (currentFragment != null) {
                mReserveBO = null;
                mDynamicGoodsReady = false;
                fragmentManager.beginTransaction()
                        .remove(currentFragment)
                        .commitAllowingStateLoss();
            }
            return;
        }

        binding.includeContent.roleQueryFragmentContainer.setVisibility(View.VISIBLE);
        String tag = "goods_inline_role_query:" + role_query_type + ":" + mGoodsId;
        if (currentFragment != null
                && tag.equals(currentFragment.getTag())
                && hasSameInlineRoleQueryConfiguration(currentFragment, targetFragment)) {
            return;
        }
        mReserveBO = null;

        fragmentManager.beginTransaction()
                .replace(R.id.role_query_fragment_container, targetFragment, tag)
                .commitAllowingStateLoss();
    }


    /**
     * Returns null unless the item has roleFlag 3 and the query type is supported.
     */
    private Fragment createInlineRoleQueryFragment(Igb2GoodInfoBO bo) {
        if (!isInlineRoleQueryGoods(bo)) {
            return null;
        }
        return RoleQueryFragmentFactory.create(
                role_query_type,
                mGoodsId,
                extras,
                mCheckRole,
                mEnableDynamicItem);
    }


    // 刷新时清空角色绑定、动态商品状态和已选商品，并重建角色查询 Fragment。
    private void resetInlineRoleQueryForRefresh() {
        // Like setupInlineRoleQueryFragment, but it replaces the fragment even when the
        // configuration matches, discarding what was entered. It also clears the source data,
        // dynamic flags, the stored role in preferences and the presenter's source data.
        Igb2GoodInfoBO bo = findInlineRoleQueryGoods();
        Fragment targetFragment = createInlineRoleQueryFragment(bo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.role_query_fragment_container);

        mReserveBO = null;
        mGoodsDetailSourceData = "";
        mPendingDynamicSourceRefresh = false;
        mDynamicGoodsRefreshing = false;
        mDynamicGoodsReady = false;
        mDynamicGoodsRequestSourceData = "";
        mRequestedGoodsSourceData = "";
        new ArticleGameRoleSharePreferences(this).clearReserve(mGoodsId, role_query_type);
        mPresenter.clearGoodsDescSourceData();
        clearSelectedGoodsState();

        if (targetFragment == null) {
            binding.includeContent.roleQueryFragmentContainer.setVisibility(View.GONE);
            if (currentFragment != null) {
                fragmentManager.beginTransaction()
                        .remove(currentFragment)
                        .commitAllowingStateLoss();
            }
            return;
        }

        binding.includeContent.roleQueryFragmentContainer.setVisibility(View.VISIBLE);
        String tag = "goods_inline_role_query:" + role_query_type + ":" + mGoodsId;
        fragmentManager.beginTransaction()
                .replace(R.id.role_query_fragment_container, targetFragment, tag)
                .commitAllowingStateLoss();
    }


    /**
     * Search order: selected wallet item, any wallet item, selected mall item, any mall item.
     * Returns null when none qualifies.
     */
    private Igb2GoodInfoBO findInlineRoleQueryGoods() {
        if (isInlineRoleQueryGoods(mIgb2WalletInfoBO)) {
            return mIgb2WalletInfoBO;
        }
        for (Igb2GoodInfoBO item : mWalletList) {
            if (isInlineRoleQueryGoods(item)) {
                return item;
            }
        }
        if (isInlineRoleQueryGoods(mIgb2GoodInfoBO)) {
            return mIgb2GoodInfoBO;
        }
        for (Igb2GoodInfoBO item : mGoodsList) {
            if (isInlineRoleQueryGoods(item)) {
                return item;
            }
        }
        return null;
    }


    private boolean isInlineRoleQueryGoods(Igb2GoodInfoBO bo) {
        return bo != null
                && bo.roleFlag == 3
                && RoleQueryFragmentFactory.isSupported(role_query_type);
    }


    /**
     * True when DynamicGoodsPolicy marks the page dynamic and at least one item has roleFlag 3.
     */
    private boolean hasDynamicGoodsPage(Igb2RoleInfoBO body, List<Igb2GoodInfoBO> goodsPage) {
        if (body == null || !DynamicGoodsPolicy.isDynamic(body.enableDynamicItem, body.roleQueryType)) {
            return false;
        }
        if (goodsPage == null) {
            return false;
        }
        for (Igb2GoodInfoBO bo : goodsPage) {
            if (bo != null && bo.roleFlag == 3) {
                return true;
            }
        }
        return false;
    }


    // 比较两个角色查询 Fragment 的类型和参数是否一致。
    private boolean hasSameInlineRoleQueryConfiguration(Fragment currentFragment,
                                                        Fragment targetFragment) {
        // Requires the same class and equal goods id, extras, check-role flag, dynamic flag and
        // query type. Missing arguments on either side count as different.
        if (!currentFragment.getClass().equals(targetFragment.getClass())) {
            return false;
        }
        Bundle currentArguments = currentFragment.getArguments();
        Bundle targetArguments = targetFragment.getArguments();
        return currentArguments != null
                && targetArguments != null
                && TextUtils.equals(
                currentArguments.getString("goods_id"),
                targetArguments.getString("goods_id"))
                && TextUtils.equals(
                currentArguments.getString("extras"),
                targetArguments.getString("extras"))
                && currentArguments.getBoolean("check_role")
                == targetArguments.getBoolean("check_role")
                && currentArguments.getBoolean("enable_dynamic_item")
                == targetArguments.getBoolean("enable_dynamic_item")
                && TextUtils.equals(
                currentArguments.getString("role_query_type"),
                targetArguments.getString("role_query_type"));
    }


    /**
     * Type "1" returns true because its role is asked for in a dialog later. Other types need a
     * supported type, a valid reserve and a fragment reporting purchase ready; otherwise a toast
     * asks the user to enter the game info again.
     */
    private boolean ensureInlineRoleQueryReady() {
        if ("1".equals(role_query_type)) {
            return true;
        }
        if (!RoleQueryFragmentFactory.isSupported(role_query_type)
                || !ReserveRoleValidator.isValid(role_query_type, mReserveBO)) {
            IGBToast.makeText(
                    this,
                    getString(R.string.igb_goods_wallet_pay_again_input_game_info));
            return false;
        }

        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.role_query_fragment_container);
        if (fragment instanceof BaseRoleQueryF && !((BaseRoleQueryF) fragment).isPurchaseReady()) {
            IGBToast.makeText(
                    this,
                    getString(R.string.igb_goods_wallet_pay_again_input_game_info));
            return false;
        }
        return true;
    }


    /**
     * Kept for the purchase calls that follow.
     */
    @Override
    public void onRoleQueryReserveSaved(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
    }


    /**
     * Also clears the saved copy for this goods id and query type.
     */
    @Override
    public void onRoleQueryReserveCleared() {
        mReserveBO = null;
        new ArticleGameRoleSharePreferences(this)
                .clearReserve(mGoodsId, role_query_type);
    }


    /**
     * Null or empty counts as "". New data clears readiness and asks for a refresh. Unchanged data
     * also asks when a dynamic item is not ready and nothing is in flight, so a repeated report
     * retries a failed refresh.
     */
    @Override
    public void onRoleQuerySourceDataChanged(String sourceData) {
        if (TextUtils.isEmpty(sourceData)) {
            sourceData = "";
        }
        boolean sourceDataChanged = !TextUtils.equals(mGoodsDetailSourceData, sourceData);
        if (sourceDataChanged) {
            mGoodsDetailSourceData = sourceData;
            mDynamicGoodsReady = false;
        }
        if (sourceDataChanged
                || (isDynamicGoodsItem() && !mDynamicGoodsReady && !mDynamicGoodsRefreshing)) {
            mPendingDynamicSourceRefresh = true;
        }
        refreshPendingDynamicGoods();
    }


    /**
     * A pending refresh runs only for dynamic items; otherwise the flag stays set for
     * getGoodsDescSuccess to retry. The selection is cleared because the item lists will be
     * replaced. Unusable source data resets the presenter instead of sending a request.
     */
    private void refreshPendingDynamicGoods() {
        if (!mPendingDynamicSourceRefresh || !isDynamicGoodsItem()) {
            return;
        }
        mPendingDynamicSourceRefresh = false;
        mDynamicGoodsReady = false;
        clearSelectedGoodsState();
        if (!DynamicGoodsPolicy.hasUsableSourceData(mGoodsDetailSourceData)) {
            mDynamicGoodsRefreshing = false;
            mDynamicGoodsRequestSourceData = "";
            resetPresenterGoodsSourceData();
            return;
        }

        mDynamicGoodsRefreshing = true;
        mDynamicGoodsRequestSourceData = mGoodsDetailSourceData;
        mRequestedGoodsSourceData = mDynamicGoodsRequestSourceData;
        mPresenter.refreshGoodsDesc(mGoodsDetailSourceData);
    }


    /**
     * Returns -1 when no mall item is selected, otherwise maxBuyNum, where 0 means the item cannot
     * be bought.
     */
    private int getSelectedItemPurchaseLimit() {
        if (mIgb2GoodInfoBO == null) {
            return -1;
        }
        return mIgb2GoodInfoBO.maxBuyNum;
    }


    /**
     * maxBuyNum 5 caps the field at 5, while 0 or less leaves 9999.
     */
    private void applySelectedItemPurchaseLimit() {
        int purchaseLimit = getSelectedItemPurchaseLimit();
        quantityWatcher.setMaxValue(purchaseLimit > 0 ? purchaseLimit : 9999);
    }


    private void showPurchaseLimitToast(int purchaseLimit) {
        IGBToast.makeText(
                this,
                getString(R.string.igb_single_purchase_limit, purchaseLimit));
    }


    /**
     * Needs a non-dynamic selected item, with the page cart mode and the item cart mode both 1.
     */
    private boolean canAddSelectedItemToCart() {
        return !isDynamicGoodsItem()
                && mProductCartMode == 1
                && mIgb2GoodInfoBO != null
                && mIgb2GoodInfoBO.cartMode == 1;
    }


    /**
     * With no wallet items the mall item is checked, with no mall items the wallet item, and with
     * both the item of the visible page. Example: both lists on page 1 gives mIgb2GoodInfoBO. With
     * nothing selected, the first eligible inline item is used.
     */
    private boolean isDynamicGoodsItem() {
        Igb2GoodInfoBO item = mWalletList.isEmpty()
                ? mIgb2GoodInfoBO
                : (mGoodsList.isEmpty()
                ? mIgb2WalletInfoBO
                : (binding.includeContent.include0.goodsTabViewPager.getCurrentItem() == 0
                ? mIgb2WalletInfoBO
                : mIgb2GoodInfoBO));
        if (item == null) {
            item = findInlineRoleQueryGoods();
        }
        return isDynamicGoodsItem(item);
    }


    private boolean isDynamicGoodsItem(Igb2GoodInfoBO bo) {
        return bo != null
                && bo.roleFlag == 3
                && DynamicGoodsPolicy.isDynamic(mEnableDynamicItem, role_query_type);
    }


    /**
     * DynamicGoodsPolicy decides. The toast shows only when no refresh is running, since a running
     * one may still make the page ready.
     */
    private boolean ensureDynamicGoodsReady() {
        if (DynamicGoodsPolicy.canPurchase(
                mEnableDynamicItem,
                role_query_type,
                mDynamicGoodsReady,
                mDynamicGoodsRefreshing)) {
            return true;
        }
        if (!mDynamicGoodsRefreshing) {
            IGBToast.makeText(
                    this,
                    getString(R.string.igb_goods_dynamic_role_confirmation_required));
        }
        return false;
    }


    /**
     * Sets the same flags as refreshPendingDynamicGoods but neither clears the selection nor calls
     * the presenter, so the caller must send the request itself.
     */
    private void prepareDynamicGoodsManualRefresh() {
        if (!isDynamicGoodsItem()) {
            return;
        }
        mDynamicGoodsReady = false;
        if (!DynamicGoodsPolicy.hasUsableSourceData(mGoodsDetailSourceData)) {
            mDynamicGoodsRefreshing = false;
            mDynamicGoodsRequestSourceData = "";
            resetPresenterGoodsSourceData();
            return;
        }
        mDynamicGoodsRefreshing = true;
        mDynamicGoodsRequestSourceData = mGoodsDetailSourceData;
        mRequestedGoodsSourceData = mDynamicGoodsRequestSourceData;
    }


    // 已请求过源内容时，把 Presenter 的源内容置空。
    private void resetPresenterGoodsSourceData() {
        // Sends one empty refresh only when source data was sent before; afterwards nothing is
        // left to reset.
        if (TextUtils.isEmpty(mRequestedGoodsSourceData)) {
            return;
        }
        mRequestedGoodsSourceData = "";
        mPresenter.refreshGoodsDesc("");
    }


    /**
     * True for items outside the reserve flow; reserve items need a ready inline role.
     */
    private boolean canProceedWithReserveRole() {
        return !isShowReserveRoleInfoDialog(mPresenter.getSelectedGoodInfoBo())
                || ensureInlineRoleQueryReady();
    }


    /**
     * The snapshot copies the reserve. A selection outside the reserve flow clears any old
     * snapshot instead.
     */
    private void preparePendingReservePurchase(int operation) {
        Igb2GoodInfoBO selectedGoodInfo = mPresenter.getSelectedGoodInfoBo();
        if (!isShowReserveRoleInfoDialog(selectedGoodInfo)) {
            mPendingReservePurchase = null;
            return;
        }
        mPendingReservePurchase = new PendingReservePurchase(
                operation, selectedGoodInfo, quantityWatcher.getCurrentValue(),
                role_query_type, mReserveBO);
    }


    /**
     * Consumes the snapshot once, and only for the same operation. If the item, count, type or
     * role changed during login (for example quantity 2 at the snapshot and 3 now), a toast shows
     * and true stops the caller. Type "1" reopens the dialog; other types save the role when the
     * policy says so and then confirm, with buy also sending item_data.
     */
    private boolean handlePendingReservePurchase(int operation) {
        if (mPendingReservePurchase == null
                || mPendingReservePurchase.loginFlag != operation) {
            return false;
        }

        PendingReservePurchase pending = mPendingReservePurchase;
        mPendingReservePurchase = null;
        if (!pending.matchesCurrent(mPresenter.getSelectedGoodInfoBo(),
                quantityWatcher.getCurrentValue(), role_query_type, mReserveBO)) {
            IGBToast.makeText(this,
                    getString(R.string.igb_goods_wallet_pay_again_input_game_info));
            return true;
        }

        if ("1".equals(pending.roleQueryType)) {
            showType1ReserveRoleDialog(
                    pending.goodInfo,
                    pending.goodsCount,
                    operation == ADD_2_CART_FLAG ? "add_cart_flag" : "build_order_flag");
            return true;
        }

        if (DynamicGoodsPolicy.shouldPersistRole(mEnableDynamicItem, pending.roleQueryType)) {
            new ArticleGameRoleSharePreferences(this)
                    .saveReserve(mGoodsId, pending.roleQueryType, pending.reserveBO);
        }
        if (operation == ADD_2_CART_FLAG) {
            mPresenter.reserveRoleInfoConfirm(
                    pending.goodInfo.goodsCode,
                    pending.goodsCount,
                    pending.reserveBO,
                    "add_cart_flag");
        } else {
            mPresenter.reserveRoleInfoConfirm(
                    pending.goodInfo.goodsCode,
                    pending.goodsCount,
                    pending.reserveBO,
                    "build_order_flag",
                    pending.goodInfo.item_data);
        }
        return true;
    }


    //role9
    @Override
    public void role9Success(List<RoleBean9.DataBean> dataBeanList) {
        // Code "9": a non-empty role list fills the second spinner and enables confirm, and an
        // empty one disables confirm and shows the no-data text.
        if (!dataBeanList.isEmpty()) {
            initSpinnerRoleData9(dataBeanList);
            clickConfirmButton();
        } else {
            noClickConfirmButton();

            spinnerList2.clear();
            binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
            binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
            binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_data_null);
        }
    }


    @Override
    public void role9FailMessage(String msg) {
        // Failure empties the role spinner and shows the server's message in its place.
        noClickConfirmButton();
        spinnerList2.clear();
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
        binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
        // IGBGoodsA @Override role9FailMessage() 更新錯誤訊息至 igbSpinnerText2
        binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
        binding.includeContent.include99.igbSpinnerText2.setText(msg);
    }


    @Override
    public void role10Success(List<RoleBean10.DataBean> roleList10) {
        // Code "10" follows the same pattern as role9Success for the second spinner.
        if (!roleList10.isEmpty()) {
            initSpinnerRoleData10(roleList10);
            clickConfirmButton();
        } else {
            noClickConfirmButton();
            spinnerList2.clear();
            binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
            binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
            //IGBGoodsA @Override role10Success() 當 roleList10.isEmpty() 更新錯誤訊息至 igbSpinnerText2
            binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_data_null);
        }
    }


    @Override
    public void role10FailMessage(String msg) {
        noClickConfirmButton();
        spinnerList2.clear();
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
        binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
        // IGBGoodsA @Override role10FailMessage() 更新錯誤訊息至 igbSpinnerText2
        binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
        binding.includeContent.include99.igbSpinnerText2.setText(msg);
    }


    @Override
    public void showErrorMsgToast(String msg) {
        IGBToast.makeText(this, msg);
    }


    /**
     * Result of a type "1" dialog lookup. The saved copy is cleared and then saved under type "1",
     * and the open dialog shows it.
     */
    @Override
    public void getArticleGameRoleSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(this);
        //先清空資料
        articleGameRoleSharePreferences.clearReserve(mGoodsId, "1");
        //再存入
        articleGameRoleSharePreferences.saveReserve(mGoodsId, "1", mReserveBO);

        if (null != reserveRoleInfoDialog) {
            reserveRoleInfoDialog.updateView(mReserveBO);
        }
    }


    @Override
    public void getArticleGameRoleFail(String msg) {
        //查詢角色失敗
        IGBToast.makeText(this, msg);
    }


    /**
     * The adapter list holds usable coupons, while the full list backs the sheet. The coupon
     * button and label show only when usable coupons exist.
     */
    @Override
    public void getGoodsWalletCouponListSuccess(List<GoodsCouponBO> goodsCouponList, List<GoodsCouponBO> allGoodsCouponList) {
        mGoodsWalletCouponList.clear();
        mGoodsWalletCouponList.addAll(goodsCouponList);
        mAllGoodsWalletCouponList.clear();
        mAllGoodsWalletCouponList.addAll(allGoodsCouponList);
        //錢包的優惠券更新數據
        mGoodsWalletCouponAdapter.notifyDataSetChanged();

        // 設定錢包優惠券按鈕是否可見 (有可用優惠券才顯示)
        boolean hasCoupon = goodsCouponList != null && !goodsCouponList.isEmpty();
        int bottomCouponVisible = hasCoupon ? View.VISIBLE : View.GONE;
        binding.includeWalletBottom.goodsWalletBottomCoupon.setVisibility(bottomCouponVisible);
        binding.includeWalletBottom.idIgb2WalletCouponLabel.setVisibility(bottomCouponVisible);
    }


    /**
     * Same as the wallet version for the mall bar.
     */
    @Override
    public void getGoodsCouponListSuccess(List<GoodsCouponBO> goodsCouponList, List<GoodsCouponBO> allGoodsCouponList) {
        mGoodsCouponList.clear();
        //只存可用的優惠券
        mGoodsCouponList.addAll(goodsCouponList);
        mAllGoodsCouponList.clear();
        //所有的優惠券查詢用
        mAllGoodsCouponList.addAll(allGoodsCouponList);
        //商城的優惠券更新數據
        mGoodsCouponAdapter.notifyDataSetChanged();

        // 設定商城優惠券按鈕是否可見 (有可用優惠券才顯示)
        boolean hasCoupon = goodsCouponList != null && !goodsCouponList.isEmpty();
        int couponVisible = hasCoupon ? View.VISIBLE : View.GONE;
        binding.includeGoodsBottom.goodsBottomCoupon.setVisibility(couponVisible);
        binding.includeGoodsBottom.goodsBottomCouponLabel.setVisibility(couponVisible);
    }


    /**
     * Type 0 hides the wallet coupons, type 1 the mall coupons, and type 2 both.
     */
    @Override
    public void getGoodsCouponListFail(int type, String msg) {
        if(type == 0 || type == 2) {
            //無資料,錢包查詢優惠券
            binding.includeWalletBottom.goodsWalletBottomCoupon.setVisibility(View.GONE);
            binding.includeWalletBottom.idIgb2WalletCouponLabel.setVisibility(View.GONE);
        }

        if(type == 1 || type == 2) {
            //無資料,商城查詢優惠券
            binding.includeGoodsBottom.goodsBottomCoupon.setVisibility(View.GONE);
            binding.includeGoodsBottom.goodsBottomCouponLabel.setVisibility(View.GONE);
        }
        Log.d("IGBGoodsA", "getGoodsCouponListFail() called with: message = [" + msg + "]");
    }


    /**
     * Converts the options, skipping null entries, and hands them to the open charge dialog under
     * the same key; the local spinnerList shadows the field.
     */
    @Override
    public void getGameInfoCharactersSuccess(String spinnerKey, List<GameInfoCharactersBean.DataBean> roleList) {
        List<GoodSpinnerBO> spinnerList = new ArrayList<>();
        if (roleList != null) {
            for (GameInfoCharactersBean.DataBean bean : roleList) {
                if (bean != null) {
                    spinnerList.add(new GoodSpinnerBO(bean.id, bean.name));
                }
            }
        }
        if (goodsRoleInfoDialog != null) {
            goodsRoleInfoDialog.updateDynamicSpinnerData(spinnerKey, spinnerList);
        }
    }


    @Override
    public void getGameInfoCharactersFail(String spinnerKey, String msg) {
        Log.d("IGBGoodsA", "getGameInfoCharactersFail() called with: targetFieldName = [" + spinnerKey + "], message = [" + msg + "]");
        if (goodsRoleInfoDialog != null) {
            goodsRoleInfoDialog.updateDynamicSpinnerError(spinnerKey, msg);
        }
    }


    /**
     * Marks the claimed coupon in the row lists and sheets by the stored positions, dismisses any
     * open sheet, and resets both positions.
     */
    @Override
    public void couponReceiveSuccess(String msg) {
        //成功領取
        IGBToast.makeText(this, getString(R.string.igb_claim_success));
        
        // 更新商城優惠券列表狀態
        if (mGoodsCouponPosition != -1 && mGoodsCouponAdapter != null) {
            mGoodsCouponAdapter.updateCouponStatus(mGoodsCouponPosition);
        }
        
        // 更新錢包優惠券列表狀態
        if (mWalletCouponPosition != -1 && mGoodsWalletCouponAdapter != null) {
            mGoodsWalletCouponAdapter.updateCouponStatus(mWalletCouponPosition);
        }
        
        // 更新錢包優惠券Dialog狀態
        if (mGoodsWalletCouponDialog != null && mWalletCouponPosition != -1) {
            mGoodsWalletCouponDialog.updateStatus(mWalletCouponPosition);
            mGoodsWalletCouponDialog.dismiss();
        }
        
        // 更新商城優惠券Dialog狀態  
        if (mGoodsCouponDialog != null && mGoodsCouponPosition != -1) {
            mGoodsCouponDialog.updateStatus(mGoodsCouponPosition);
            mGoodsCouponDialog.dismiss();
        }
        mGoodsCouponPosition = -1;
        mWalletCouponPosition = -1;
    }


    @Override
    public void couponReceiveFail(String msg) {
        //領取失敗
        IGBToast.makeText(this, msg);
        // Failure resets the positions so a later claim starts clean.
        mGoodsCouponPosition = -1;
        mWalletCouponPosition = -1;
        Log.d("IGBGoodsA", "couponReceiveFail() called with: message = [" + msg + "]");
    }


    @Override
    public void changeGoodsCount(int goodsCount, double goodsUnitPrice, int positionId, int itemType) {
    }


    /**
     * A grant continues to the album. After a denial, a false rationale means the user chose not
     * to be asked again, so a dialog offers the app settings page; otherwise a toast reports the
     * denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //讀取權限請求結果
        if (requestCode ==  ROLE_CHOOSE_PHOTO_REQUEST_PERMISSION_CODE && grantResults.length > 0) {
            //有成功允許權限
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseImage();
            } else {
                if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    //使用者按過「不在詢問」時
                    IGBDialog.newInstance(getString(R.string.igb_permission_request),
                            getString(R.string.igb_to_setting_message),
                            getString(R.string.igb_confirm),
                            getString(R.string.igb_cancel))
                            .setListener(new IGBDialog.Listener() {
                                @Override
                                public void onPositive() {
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onNegative() {

                                }
                            }).show(getSupportFragmentManager(), "");
                } else {
                    //拒絕權限
                    IGBToast.makeText(this, getString(R.string.igb_request_permission_fail));
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the album, whose photos arrive under the "keyOfEasyPhotosResult" key.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 照片選取
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            List<Uri> uris = new ArrayList<>();
            for (Photo photo : resultPhotos){
                uris.add(photo.uri);
            }
            extracted(uris);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                //多選
                int count = clipData.getItemCount();
                // Example: with 18 slots in use and 3 picks, 3 > 2, so the whole pick is refused.
                if (count > 20 - mUpLoadImgList.size()) {
                    IGBToast.makeText(this, getString(R.string.igb2_recharge_over_upload_photos_limit));
                    return;
                }
                for (int i = 0; i < count; i++) {
                    Uri fileUri = clipData.getItemAt(i).getUri();
                    uris.add(fileUri);
                }
            } else {
                //單選
                Uri uri = data.getData();
                if (uri != null) {
                    uris.add(uri);
                } else {
                    IGBToast.makeText(this, getString(R.string.igb_goods_content_url_null));
                }
            }
            if (!uris.isEmpty()) {
                extracted(uris);
            }
        } else if (requestCode == ROLE_CHECK_LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            //登入或註冊成功後
            refreshStart();
            mPresenter.checkLogin(0, "", "", "");
        } else if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            //免登入webView登入成功返回
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("cookie", MODE_PRIVATE);
            String cookieString = prefs.getString("cookie", "");
            setCookie(cookieString, mUrl);
            WebViewUserLangCookie.sync(this, webView, mUrl);
            // The reload waits 500 ms after the cookie is written.
            webView.postDelayed(() -> webView.reload(), 500);
        }
    }


    /**
     * Adds one slot per URI before uploading, so the dialog shows them at once; uploadPhotoSuccess
     * and uploadPhotoFail settle them. dialog must be the open RoleInfoDialog.
     */
    private void extracted(List<Uri> uris) {
        for (int i = 0; i < uris.size(); i++) {
            mUpLoadImgList.add(new UpLoadImgBO());
        }
        dialog.setResult(mUpLoadImgList);
        Log.d("onActivityResult", "Uris: " + uris);
        mPresenter.uploadPhoto(this, uris);
    }


    /**
     * Bridge exposed to the page as WebViewApp. It is static and holds no activity; each call
     * finds the current one through the weak reference. Bridge methods run off the UI thread, so
     * UI work is posted with runOnUiThread.
     */
    public static class JSAndroid {
        @JavascriptInterface
        public void launchLogin() {
            Log.d("IGBGoodsA", "JS調用了方法：launchLogin()");
            IGBGoodsA activity = getCurrentActivity();
            if (activity != null) {
                Log.d("IGBGoodsA", "获取到Activity实例: " + activity.hashCode());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the activity can finish between the lookup and
                        // this run.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            Log.w("IGBGoodsA", "Activity 已结束，无法启动登录页面");
                            return;
                        }
                        Log.d("IGBGoodsA", "准备启动登录页面");
                        IGB2AccountA.startActivityForResult(activity, REQUEST_CODE_LOGIN);
                    }
                });
            } else {
                Log.w("IGBGoodsA", "无法获取到有效的Activity实例");
            }
        }
        @JavascriptInterface
        public String getAppName() {
            Log.d("IGBGoodsA", "JS調用了方法：getAppName()");
            return "IgApp";
        }

        // H5 切換地區後通知 Native 同步地區。
        @JavascriptInterface
        public void onAreaChanged(String areaCode) {
            // Normalising is plain string work and can run on the bridge thread, while the sync
            // runs on the UI thread if the activity is still alive.
            IGBGoodsA activity = getCurrentActivity();
            if (activity == null) {
                return;
            }
            String newAreaCode = activity.normalizeWebAreaCode(areaCode);
            if (!TextUtils.isEmpty(newAreaCode)) {
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.syncAppAreaIfChanged(newAreaCode);
                    }
                });
            }
        }

        // 獲取當前Activity實例
        private IGBGoodsA getCurrentActivity() {
            // Returns null when no instance is set or the instance is finishing or destroyed.
            if (currentActivityRef != null) {
                IGBGoodsA activity = currentActivityRef.get();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
            return null;
        }
    }


    /**
     * Immutable snapshot of a roleFlag 3 purchase taken before the login check.
     */
    private static final class PendingReservePurchase {
        private final int loginFlag;
        private final Igb2GoodInfoBO goodInfo;
        private final int goodsCount;
        private final String roleQueryType;
        private final ReserveBO reserveBO;

        private PendingReservePurchase(int loginFlag, Igb2GoodInfoBO goodInfo, int goodsCount,
                                       String roleQueryType, ReserveBO reserveBO) {
            this.loginFlag = loginFlag;
            this.goodInfo = goodInfo;
            this.goodsCount = goodsCount;
            this.roleQueryType = roleQueryType;
            this.reserveBO = copyReserve(reserveBO);
        }

        /**
         * Needs the same item object (identity, not equality), the same count and the same type.
         * Type "1" needs no reserve, and other types compare the reserve fields.
         */
        private boolean matchesCurrent(Igb2GoodInfoBO currentGoodInfo, int currentGoodsCount,
                                       String currentRoleQueryType, ReserveBO currentReserve) {
            if (goodInfo != currentGoodInfo || goodsCount != currentGoodsCount
                    || !TextUtils.equals(roleQueryType, currentRoleQueryType)) {
                return false;
            }
            if ("1".equals(roleQueryType)) {
                return true;
            }
            return sameReserve(reserveBO, currentReserve);
        }

        /**
         * Compares every reserve field; if either side is null the result is false.
         */
        private static boolean sameReserve(ReserveBO first, ReserveBO second) {
            return first != null && second != null
                    && first.role_flag == second.role_flag
                    && TextUtils.equals(first.user_id, second.user_id)
                    && TextUtils.equals(first.role_id, second.role_id)
                    && TextUtils.equals(first.account_id, second.account_id)
                    && TextUtils.equals(first.role_name, second.role_name)
                    && TextUtils.equals(first.server_name, second.server_name)
                    && TextUtils.equals(first.identity_data, second.identity_data)
                    && TextUtils.equals(first.account, second.account)
                    && TextUtils.equals(first.login_info_data, second.login_info_data);
        }

        /**
         * Copies the reserve so later changes to the live one leave the snapshot unchanged; null
         * stays null.
         */
        private static ReserveBO copyReserve(ReserveBO source) {
            if (source == null) {
                return null;
            }
            ReserveBO copy = new ReserveBO(
                    source.user_id,
                    source.role_id,
                    source.account_id,
                    source.role_name,
                    source.server_name,
                    source.identity_data,
                    source.account,
                    source.login_info_data);
            copy.role_flag = source.role_flag;
            return copy;
        }
    }


    /**
     * Image getter for Html text. It returns a transparent LevelListDrawable at once and adds the
     * loaded image at level 1. Setting the same text again makes the TextView lay out with the new
     * bounds.
     */
    public class GlideImageGetter implements Html.ImageGetter {
        private final TextView textView;

        public GlideImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            Drawable defaultDrawable = new ColorDrawable(Color.TRANSPARENT);
            levelListDrawable.addLevel(0, 0, defaultDrawable);
            levelListDrawable.setBounds(0, 0, defaultDrawable.getIntrinsicWidth(), defaultDrawable.getIntrinsicHeight());

            Glide.with(textView.getContext())
                    .load(source)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            levelListDrawable.addLevel(1, 1, resource);
                            levelListDrawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            levelListDrawable.setLevel(1);
                            textView.setText(textView.getText()); // 重新触发重绘
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });

            return levelListDrawable;
        }
    }
}
