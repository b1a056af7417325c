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

public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {

    static final String BUILD_ORDER_FLAG = "build_order_flag";
    static final String ADD_CART_FLAG = "add_cart_flag";
    private static final String TAG = "IGBGoodsA";

    static final String FLAG_ADD_CART = "flag_add_cart";
    static final String FLAG_BUILD_ORDER = "flag_build_order";
    private static final String GOODS_ID = "goods_id";
    private static final int INITVIEW = 0;
    private static final int ADD_2_CART_FLAG = 1;
    private static final int BUY_FLAG = 2;
    private static final int AWARD_ACTIVE_ITEM_FLAG = 3;
    private static final int WALLET_FLAG = 4;
    private static final int AWARD_ACTIVE_GAME_INFO_FLAG = 5;
    private static final int AWARD_ACTIVE_GAME_ID_FLAG = 6;
    private static final int AWARD_ACTIVE_ROLE_INFO_FLAG = 7;
    private static final int REQUEST_CODE_LOGIN = 8;
    private static final int ACTIVE_GAME_INFO_FLAG = 9;
    private static final int COUPON_RECEIVE = 11;
    private static final String KEY_KNOWN_URLS = "known_urls";
    private static final int REQUEST_CODE_WEBVIEW = 103;
    private static final int REQUEST_CODE_WEB_PAY = 102;
    private static final String ORIGIN_TYPE = "origin_type";
    private static final int ROLE_CHECK_LOGIN_REQUEST_CODE = 2;
    private static final int ROLE_REQUEST_CODE_CHOOSE_WITH_LIBRARY = 1;
    private static final int ROLE_REQUEST_CODE_CHOOSE_WITH_ALBUM = 3;
    private static final int ROLE_CHOOSE_PHOTO_REQUEST_PERMISSION_CODE = 100;
    /**
     * The static reference is weak so it does not keep a finished activity in memory.
     */
    private static WeakReference<IGBGoodsA> currentActivityRef;
    private final List<Igb2SystemBO> systemBOList = new ArrayList<>(); //系统
    private String roleidPicUrl;
    private int mRoleType;
    private long mSelectedActiveArticleID;
    private String extras;
    private List<String> spinnerList;
    private List<String> spinnerList2;
    private boolean isSetLocalStorage = false;
    private WebView webView;
    private List<GameRoleManageBean.DataBean> mRoleList = new ArrayList<>();
    private boolean isSuccessRoleInfo = false;
    private String role_data;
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
    private String role_type = "1";
    private String roleName;
    private Runnable runnable;
    private int mPageLoadingCount;
    private LinkedList<GoodsF> mFragmentList;
    private IGBFragmentPagerAdapter fragmentPagerAdapter;
    private boolean mEnableDynamicItem;
    private String downApkUrl = "";
    //鉴权
    private boolean mCheckRole;
    private boolean mDynamicGoodsReady;
    private boolean mDynamicGoodsRefreshing;
    private boolean mPendingDynamicSourceRefresh;
    private String mGoodsDetailSourceData = "";
    private String mDynamicGoodsRequestSourceData = "";
    private String mRequestedGoodsSourceData = "";
    //分割商品列表和钱包
    private final ArrayList<Igb2GoodInfoBO> mGoodsList = new ArrayList<>();
    private final ArrayList<Igb2GoodInfoBO> mWalletList = new ArrayList<>();
    private boolean isClickGoodsItem = false;
    private boolean isClickWalletItem = false;
    private String mUserGameInfoId = "";
    private UserGameInfo mUserGameInfo = new UserGameInfo();
    private PendingReservePurchase mPendingReservePurchase;
    private ReserveBO mReserveBO;

    public static void startActivity(Context activity, String goodsId) {
        activity.startActivity(new Intent(activity, IGBGoodsA.class)
                .putExtra(GOODS_ID, goodsId));
    }

    public static void startActivity(Context activity, String goodsId, String originType) {
        activity.startActivity(new Intent(activity, IGBGoodsA.class)
                .putExtra(GOODS_ID, goodsId)
                .putExtra(ORIGIN_TYPE, originType));
    }

    @Override
    public void showLoading() {
        // Counts nested showLoading calls so overlapping requests share one indicator; only the
        // first call shows it (0 -> 1), and later calls just add to the count.
        mPageLoadingCount++;
        if (mPageLoadingCount == 1) {
            super.showLoading();
        }
    }

    @Override
    public void disLoading() {
        // Only the call that brings the count back to 0 hides the indicator; extra calls at 0 are
        // ignored, so the count never goes negative.
        if (mPageLoadingCount > 0) {
            mPageLoadingCount--;
            if (mPageLoadingCount == 0) {
                super.disLoading();
            }
        }
    }

    private ArrayList<UpLoadImgBO> mUpLoadImgList;
    /**
     * -1 means no coupon has been chosen from that list yet.
     */
    private int mGoodsCouponPosition = -1;
    private int mWalletCouponPosition = -1;
    private String mOriginType;
    private String role_query_type = "1";
    private List<ListActiveItemBean.DataBean> mActiveItemList;
    private boolean isGetServer = false;
    private GoodsActiveArticleAdapter mActiveItemAdapter;
    private RoleInfoDialog dialog;
    private ReserveRoleInfoDialog reserveRoleInfoDialog;
    private GoodsRoleInfoDialog goodsRoleInfoDialog;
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
    private GoodsCouponBottomSheetFragment mGoodsCouponDialog;
    private GoodsCouponBottomSheetFragment mGoodsWalletCouponDialog;

    private RangeTextWatcher quantityWatcher;

    @Override
    protected void initData() {
        // These lists must exist before initView, because the adapters created there take the same
        // list instances.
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

    @Override
    protected void initView() {
        WebViewGoodSP.init(this); // 初始化
        urlList = WebViewGoodSP.getStringList(KEY_KNOWN_URLS);
        // Goods ids stored under KEY_KNOWN_URLS are shown as a web page built from the id; all
        // other ids use the native layout. mGoodsId must be set before this check, otherwise
        // nothing matches.
        if (!urlList.isEmpty() && urlList.contains(mGoodsId)) {
            mUrl = UrlUtils.convertIdToUrl(mGoodsId);
            binding.webviewContainer.setVisibility(View.VISIBLE);
            binding.idGoods.setVisibility(View.GONE);
            initWebView(mUrl);
            loadUrl(mUrl);
        } else {
            binding.webviewContainer.setVisibility(View.GONE);
            binding.idGoods.setVisibility(View.VISIBLE);
            mPresenter.checkLogin(0, "", "", "");
            noClickConfirmButton();
            View searchView = findViewById(R.id.id_toolbar_goods_search);
            // The search view is looked up by id and may be absent from the current toolbar, so it
            // is null-checked.
            if (searchView != null) {
                searchView.setVisibility(View.VISIBLE);
            }
            initActiveItemListView();
            initSwipeLayout();
            // Both spinners start disabled so nothing can be chosen before their data is loaded.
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
                        // The runnable field is shared with the role name watcher, so this removes
                        // whichever request was scheduled last from either field.
                        handler.removeCallbacks(runnable);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 获取当前文本
                    currentText1 = s.toString();

                    // The lambda reads currentText1 when it runs, not when it is posted, so the
                    // request uses the latest text even if the field changed meanwhile.
                    runnable = () -> performRequest1(currentText1);

                    // Debounce: each keystroke removes the pending runnable in onTextChanged, so
                    // performRequest1 fires only once typing pauses for 500 ms. The handler uses
                    // the main looper, so it runs on the UI thread.
                    handler.postDelayed(runnable, 500); // 0.5秒延迟
                }
            });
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

                    // Same debounce as the game id field; performRequest2 runs 500 ms after the
                    // last edit, with currentText2 read at run time.
                    runnable = () -> performRequest2(currentText2);

                    handler.postDelayed(runnable, 500); // 0.5秒延迟
                }
            });
            binding.includeContent.include99.idIgbGoodsInputGameId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done on the soft keyboard or Enter on a hardware keyboard only hides the
                    // keyboard. Returning true consumes the action, so the default editor action
                    // never runs.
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
            mTagAdapter = new TagAdapter<Igb2SystemBO>(systemBOList) {
                @Override
                public View getView(FlowLayout parent, int position, Igb2SystemBO systemBO) {
                    TextView tv = (TextView) LayoutInflater.from(IGBGoodsA.this).inflate(R.layout.igb_goods_system_item_layout, binding.includeContent.include99.flSystemSelect, false);
                    tv.setText(systemBO.title);
                    // Highlights the entry for the goods on screen. articleId must not be null
                    // here, or equals throws.
                    if (systemBO.articleId.equals(mGoodsId)) {
                        tv.setBackgroundResource(R.drawable.igb_goods_system_item_black);
                        tv.setTextColor(getResources().getColor(R.color.color_white));
                    }
                    return tv;
                }
            };
            binding.includeContent.include99.flSystemSelect.setAdapter(mTagAdapter);
            binding.includeContent.include99.flSystemSelect.setOnTagClickListener((view, position, parent) -> {
                // Switching to another system entry starts a new goods screen for its articleId
                // and finishes this one. Passing 0, 0 to overridePendingTransition removes the
                // animation, so the switch looks like an in-place refresh.
                startActivity(IGBGoodsA.this, this.systemBOList.get(position).articleId);
                finish();
                overridePendingTransition(0, 0);
            });
        }

        // Both coupon strips scroll horizontally. Each RecyclerView needs its own LayoutManager,
        // so two are created.
        LinearLayoutManager layoutManager = new LinearLayoutManager(IGBGoodsA.this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(IGBGoodsA.this);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        // The adapters hold these list instances, so coupon data must be changed inside
        // mGoodsWalletCouponList and mGoodsCouponList. Assigning a new list to the field would
        // leave the adapter showing the old one.
        mGoodsWalletCouponAdapter = new GoodsWalletCouponAdapter(IGBGoodsA.this, mGoodsWalletCouponList, new GoodsWalletCouponAdapter.GoodsWalletCouponListener() {
            @Override
            public void onClick(int position) {
                // Records which coupon was tapped. The position is kept per list (-1 means none)
                // so the matching row can be updated after the receive call.
                mCouponId = mGoodsWalletCouponList.get(position).id;
                mWalletCouponPosition = position;
                onCouponReceiveClicked();
            }

            @Override
            public void onItem() {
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
        // Quantity is limited to 1..9999. Each accepted change fetches the coupon list again for
        // the new quantity, so mIgb2GoodInfoBO must be set before the user can change the number.
        quantityWatcher = new RangeTextWatcher(binding.includeGoodsBottom.goodsBottomNum, 1, 9999)
                .setOnValueChangeListener(value -> ((IGBGoodsP) getPresenter()).getCouponsList(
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
            int current = quantityWatcher.getCurrentValue();
            int max = quantityWatcher.getMaxValue();
            if (current >= max) {
                showPurchaseLimitToast(max);
                return;
            }
            quantityWatcher.increase(1);
        });

        // Done clears focus as well as hiding the keyboard, so the field stops being edited after
        // the number is confirmed.
        binding.includeGoodsBottom.goodsBottomNum.setOnEditorActionListener((v, actionId, event) -> {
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
     * Third-party cookies are allowed for this WebView. Session cookies are removed before the new
     * cookie is set for the url, and flush writes the cookie store to persistent storage.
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

}
