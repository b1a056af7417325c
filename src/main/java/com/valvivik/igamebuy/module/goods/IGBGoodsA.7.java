package com.valvivik.igamebuy.module.goods;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.goods.ProductNoteBottomBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;
import com.valvivik.igamebuy.module.goods.business_object.ChargeBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GameInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.module.goods.view.GoodsRoleInfoDialog;
import com.valvivik.igamebuy.module.goods.view.ReserveRoleInfoDialog;
import com.valvivik.igamebuy.module.goods.view.RoleInfoDialog;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.GlideEngine;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.RangeTextWatcher;
import com.valvivik.igamebuy.view.dialog.IGBAwardActiveDialog;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.valvivik.igamebuy.webview.WebViewUserLangCookie;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 商品页面
 */
public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {
    private final ArrayList<Igb2GoodInfoBO> mGoodsList = new ArrayList<>();
    private final ArrayList<Igb2GoodInfoBO> mWalletList = new ArrayList<>();
    private String item_code;
    private String item_name;
    private String item_data;
    private String description;
    private String role_data;
    // 预约信息
    private ReserveBO mReserveBO;
    /**
     * Defaults to "1", the popup entry mode.
     */
    private String role_query_type = "1";  // 0 显示查询按钮，有个结果查询框  1 显示填写按钮，在弹出框输入
    private String mCouponId;
    //选中的福利商品的活动ID
    private long mSelectedActiveArticleID;
    //活动内容
    private String mActiveContent;
    /**
     * Empty means no dynamic goods request is pending. Reset on failure.
     */
    private String mDynamicGoodsRequestSourceData = "";
    private boolean mDynamicGoodsReady = false;
    private boolean mDynamicGoodsRefreshing = false;

    private int mRoleType;
    private boolean isClickGoodsItem = false;
    private boolean isClickWalletItem = false;
    private RoleInfoDialog dialog;
    private String mUserGameInfoId = "";
    private Igb2GoodInfoBO mIgb2GoodInfoBO;
    private Igb2GoodInfoBO mIgb2WalletInfoBO;
    private String mGoodsId;
    private String mGoodsName;
    private Igb2GameInfoBO mGameInfo;
    private final List<String> mSupportAreaList = new ArrayList<>();

    private UserGameInfo mUserGameInfo = new UserGameInfo();

    private RangeTextWatcher quantityWatcher;
    private GoodsRoleInfoDialog goodsRoleInfoDialog;
    private ReserveRoleInfoDialog reserveRoleInfoDialog;

    private ArrayList<UpLoadImgBO> mUpLoadImgList;
    private LinkedList<GoodsF> mFragmentList;

    private boolean isWalletSupportedInCurrentArea() {
        // An empty support list means the wallet is allowed everywhere.
        if (mSupportAreaList.isEmpty()) {
            return true;
        }
        AreaBO currentArea = AreaCodeUtil.getInstance(this).getCurrentArea();
        // With no current area or an empty area code, the wallet is also allowed. Area codes match
        // case-insensitively.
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

    private void showWalletContentIfSupported() {
        if (!isWalletSupportedInCurrentArea()) {
            hideWalletPurchaseControlsIfUnsupported();
            return;
        }
        binding.includeContent.include99.getRoot().setVisibility(View.VISIBLE);
        // The wallet bottom bar only appears once a wallet item has been selected. The content
        // block alone is shown otherwise.
        if(isClickWalletItem){
            binding.includeWalletBottom.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void hideWalletPurchaseControlsIfUnsupported() {
        // Does nothing when the wallet is supported, so it can be called unconditionally.
        if (isWalletSupportedInCurrentArea()) {
            return;
        }
        binding.includeContent.include99.getRoot().setVisibility(View.GONE);
        binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
    }

    private void clearSelectedGoodsState() {
        isClickGoodsItem = false;
        isClickWalletItem = false;
        mIgb2GoodInfoBO = null;
        mIgb2WalletInfoBO = null;
        // The presenter's selection is cleared too, so a later buy or add-to-cart cannot act on a
        // stale item.
        mPresenter.setSelectedBean(null);
        binding.includeGoodsBottom.getRoot().setVisibility(View.GONE);
        binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
    }

    private void clearGoodsItemsForRefresh() {
        // The pager adapter is reset while mFragmentList still holds the old fragments, before the
        // list is emptied.
        resetGoodsPagerAdapter();
        mFragmentList.clear();
        mGoodsList.clear();
        mWalletList.clear();
        clearSelectedGoodsState();
    }

    private void showGoodsItemsEmptyState() {
        binding.includeContent.include0.idGoodsTabLayout.setVisibility(View.GONE);
        // Tabs are removed before the lists are cleared, so no tab is left pointing at a removed
        // page.
        binding.includeContent.include0.idGoodsTabLayout.removeAllTabs();
        clearGoodsItemsForRefresh();
        binding.includeContent.include0.goodsTabViewPager.setVisibility(View.GONE);
    }

    class InformationClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            // Returning true stops the WebView from loading the URL itself. The decision is left
            // to handleWebViewUrlLoading.
            return handleWebViewUrlLoading(view, uri.toString());
        }
    }

    @Override
    public void getGoodsDescFail(String msg) {
        // Readiness is dropped only when a refresh was in flight. A failed first load leaves the
        // earlier state as it was.
        if (mDynamicGoodsRefreshing) {
            mDynamicGoodsReady = false;
        }
        mDynamicGoodsRefreshing = false;
        mDynamicGoodsRequestSourceData = "";
        setRefreshing(false);
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getProductNoteBottomSuccess(List<ProductNoteBottomBean.DataBean> list) {
        // Only the first entry's extra HTML is shown. A null or empty list, a null first entry or
        // empty extra hides the view.
        if (list == null || list.isEmpty() || list.get(0) == null || TextUtils.isEmpty(list.get(0).extra)) {
            binding.includeContent.include11.wbDescriptionDetail2.setVisibility(View.GONE);
            return;
        }

        binding.includeContent.include11.wbDescriptionDetail2.setVisibility(View.VISIBLE);
        setupGoodsDescriptionWebView(binding.includeContent.include11.wbDescriptionDetail2);
        // The base URI makes relative links and images in the HTML resolve against WWW_API_HOST.
        // The same host is used as the WebView base URL and the cookie host.
        Document document = Jsoup.parse(list.get(0).extra, IGBConstant.WWW_API_HOST);
        prepareGoodsDescriptionDocument(document);
        binding.includeContent.include11.wbDescriptionDetail2.loadDataWithBaseURL(IGBConstant.WWW_API_HOST, document.toString(), "text/html", "UTF-8", null);
    }

    private void setupGoodsDescriptionWebView(WebView webView) {
        webView.setWebViewClient(new InformationClient());
        WebViewUserLangCookie.sync(this, webView, IGBConstant.WWW_API_HOST);
    }

    private void prepareGoodsDescriptionDocument(Document document) {
        // Pretty printing is off so the HTML keeps its own whitespace, which can change inline
        // layout.
        document.outputSettings().prettyPrint(false);
        Element html = document.selectFirst("html");
        if (html != null) {
            // The user language uses underscores, while HTML lang uses hyphens, e.g. "zh_TW"
            // becomes "zh-TW".
            html.attr("lang", WebViewUserLangCookie.getUserLang(this).replace('_', '-'));
        }

        Element head = document.head();
        if (head.selectFirst("meta[charset]") == null) {
            // The charset meta is prepended so it is the first element in head.
            head.prependElement("meta").attr("charset", "UTF-8");
        }
        if (head.selectFirst("meta[name=viewport]") == null) {
            head.appendElement("meta")
                    .attr("name", "viewport")
                    .attr("content", "width=device-width, initial-scale=1.0");
        }
        // This style is always appended last in head. It keeps images, videos and tables within
        // the screen width.
        head.appendElement("style")
                .attr("type", "text/css")
                .appendText("body{margin:0;padding:8px 16px;box-sizing:border-box;color:#333;font-size:14px;line-height:1.6;word-break:break-word;overflow-wrap:anywhere;}"
                        + "img,video{max-width:100%;height:auto;}"
                        + "table{max-width:100%;border-collapse:collapse;}"
                        + "td,th{word-break:break-word;overflow-wrap:anywhere;}");
    }

    @Override
    public void buildOrderSuccess(String order_sn) {
        EventUtil.commitOrder(this, order_sn);
        IGBOrderPaymentEntityA.launch(this, order_sn, 0);
    }

    @Override
    public void buildOrderNumFail(final String error) {
        IGBDialog.newInstance(getString(R.string.igb_sub_tip), error, getString(R.string.igb_contact_customer_service), getString(R.string.igb_order_record_dialog_close)).setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                // The error text is passed to customer service so the user does not have to retype
                // it.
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

    @Override
    public void addToCartSuccess(int number) {
        Toast.makeText(this, R.string.igb_shop_cart_add_cart_success, Toast.LENGTH_SHORT).show();
        EventUtil.addCart(IGBGoodsA.this, mGoodsId, mGoodsName, number);
        updateCart();
        // Only the reservation dialog is closed here. Other role dialogs dismiss themselves before
        // adding to cart.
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

    private void upLoadImage() {
        // Only API 23 to 32 need the READ_EXTERNAL_STORAGE runtime grant; below 23 it is granted
        // at install, and 33 and up use the system picker below, which needs no storage
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 动态权限申请
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                IGBDialog.newInstance(getString(R.string.igb_permission_request), getString(R.string.igb_request_storage_permission), getString(R.string.igb_confirm), getString(R.string.igb_cancel)).setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        // Request code 100 identifies this permission request when its result
                        // comes back.
                        ActivityCompat.requestPermissions(IGBGoodsA.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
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
            // On API 33 and up the system picker allows several images at once, and its result
            // returns under request code 3, not the album's code 1.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, 3);
        } else {
            chooseImage();
        }
    }

    private void chooseImage() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.valvivik.igamebuy.fileprovider")
                .setCount(20 - mUpLoadImgList.size())//参数说明：最大可选择数
                .start(1);//参数说明：requestCode
    }

    @Override
    public void checkLoginSuccess(CheckLoginBean checkLoginBean, int type, String mobile, String code, String goodsid) {
        // The default area from the login check is stored before any branch runs, so wallet and
        // area checks below see the updated value.
        ChooseAreaUtil.updateSpChooseArea(this, checkLoginBean.choose_default_area);
        // Final because the award dialog lambdas capture it. For type 3 it stays empty, so "{}" is
        // sent.
        final Map<String, Object> extMap = new HashMap<>();
        switch (type) {
            case 1:
                // A pending reservation purchase takes over the whole flow; when it is handled, no
                // role dialog or cart call follows.
                if (handlePendingReservePurchase(type)) {
                    break;
                }
                Igb2GoodInfoBO selectedGoodInfoBo = mPresenter.getSelectedGoodInfoBo();
                if (isShowRoleInfoDialog(selectedGoodInfoBo)) {
                    // 弹出新的dialog获取游戏id
                    if (selectedGoodInfoBo.virtuallyGoods == 1) {// 显示Type2的弹框，否则显示Type1的弹框
                        showGoodsRoleInfoDialog(selectedGoodInfoBo, "flag_add_cart");
                    } else {
                        dialog = new RoleInfoDialog(this, mGameInfo, selectedGoodInfoBo, mUserGameInfoId, mUserGameInfo, new RoleInfoDialog.RoleInfoDialogListener() {
                            @Override
                            public void callBack(UserGameInfo userGameInfo, String flag_type) {
                                dialog.dismiss();
                                // Only the add-to-cart path keeps the entered role info, so the
                                // next RoleInfoDialog opens prefilled. The buy path below does not
                                // store it.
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
                                // Removes by index; position must be a valid index into
                                // mUpLoadImgList.
                                mUpLoadImgList.remove(position);
                            }
                        });
                        dialog.show();
                    }
                } else if (isShowReserveRoleInfoDialog(selectedGoodInfoBo)) {
                    // "1" collects role info in a popup. Any other value uses the inline query
                    // box, which must be ready before confirming.
                    if ("1".equals(role_query_type)) {
                        showType1ReserveRoleDialog(selectedGoodInfoBo, quantityWatcher.getCurrentValue(), "add_cart_flag");
                    } else if (ensureInlineRoleQueryReady()) {
                        // The add-cart and build-order paths pass different flag strings
                        // ("add_cart_flag" here, "flag_add_cart" for the goods dialog). Keep each
                        // exactly as written.
                        mPresenter.reserveRoleInfoConfirm(selectedGoodInfoBo.goodsCode, quantityWatcher.getCurrentValue(), mReserveBO, "add_cart_flag");
                    }
                } else {
                    mPresenter.addToCart(quantityWatcher.getCurrentValue());
                }
                break;
            //购买
            case 2:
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
                        // Unlike add-to-cart, the order path also forwards the goods item_data.
                        mPresenter.reserveRoleInfoConfirm(igb2GoodInfoBO.goodsCode, quantityWatcher.getCurrentValue(), mReserveBO,
                                "build_order_flag", igb2GoodInfoBO.item_data);
                    }
                } else {
                    mPresenter.buildOrder(quantityWatcher.getCurrentValue());
                }
                break;
            case 3:
                // Claiming an active card needs a bound phone; null and empty both send the user
                // to bind one first.
                if (checkLoginBean.veri_phone == null || checkLoginBean.veri_phone.isEmpty()) {
                    go2BindPhone();
                } else {
                    JSONObject activeJson = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, activeJson.toString());
                }
                break;
            case 4:
                // Wallet orders are silently ignored in areas outside mSupportAreaList.
                if (!isWalletSupportedInCurrentArea()) {
                    break;
                }
                // pay_mode is the current time from DateUtil, turned into a string.
                String pay_mode = "" + DateUtil.getCurTimeLong();
                mPresenter.initOrder(role_data, item_name, item_code, item_data, mobile, code, pay_mode, description);
                break;
            case 5:
                // The first setListener argument selects which fields the award dialog asks for
                // (0, 1, 2, 3 for types 5, 6, 7, 9). Only the fields put into extMap for that type
                // are sent.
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
            case 6:
                IGBAwardActiveDialog.newInstance().setListener(1, mActiveContent, checkLoginBean, extData -> {
                    extMap.put("roleid", extData.roleid);
                    JSONObject jsonObject = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, jsonObject.toString());
                }).show(getSupportFragmentManager(), "");
                break;
            case 7:
                IGBAwardActiveDialog.newInstance().setListener(2, mActiveContent, checkLoginBean, extData -> {
                    extMap.put("role", extData.role);
                    extMap.put("server", extData.server);
                    JSONObject jsonObject = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, jsonObject.toString());
                }).show(getSupportFragmentManager(), "");
                break;
            case 9:
                IGBAwardActiveDialog.newInstance().setListener(3, mActiveContent, checkLoginBean, extData -> {
                    extMap.put("account", extData.account);
                    extMap.put("server", extData.server);
                    extMap.put("role", extData.role);
                    extMap.put("roleid", extData.roleid);
                    JSONObject jsonObject = new JSONObject(extMap);
                    mPresenter.getActiveCard(type, mSelectedActiveArticleID, jsonObject.toString());
                }).show(getSupportFragmentManager(), "");
                break;
            case 11:
                mPresenter.couponReceive(mCouponId);
                // Types not listed, such as 8 or 10, do nothing beyond the area update.
                break;
        }
    }

    private void showGoodsRoleInfoDialog(Igb2GoodInfoBO igb2GoodInfoBO, String flag) {
        // A new dialog instance replaces the field on every call.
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
                // The options chosen so far go to the presenter as JSON, so the options at this
                // index can depend on earlier picks.
                mPresenter.getGameInfoCharacters(requestCode, index, new Gson().toJson(selectedOptions));
            }
        });
        goodsRoleInfoDialog.show(getSupportFragmentManager(), "");
    }
}
