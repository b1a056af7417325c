package com.valvivik.igamebuy.module.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.walletpay.RoleBean8;
import com.valvivik.igamebuy.bean.walletpay.RoleBean9;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2RoleInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.DynamicGoodsPolicy;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.ReserveRoleValidator;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryFragmentFactory;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.module.goods.view.ReserveRoleInfoDialog;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.RangeTextWatcher;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import java.util.ArrayList;
import java.util.List;

public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {

    private String serverName;
    private String gameId;
    private String roleName;
    private String role_data;
    private String extras;
    private String mGoodsId;
    private List<String> spinnerList2;
    private RangeTextWatcher quantityWatcher;
    private final ArrayList<Igb2GoodInfoBO> mGoodsList = new ArrayList<>();
    private final ArrayList<Igb2GoodInfoBO> mWalletList = new ArrayList<>();
    private Igb2GoodInfoBO mIgb2GoodInfoBO;
    private Igb2GoodInfoBO mIgb2WalletInfoBO;
    private ReserveRoleInfoDialog reserveRoleInfoDialog;
    private ReserveBO mReserveBO;
    /**
     * "1" is the dialog-based query type that needs no inline fragment.
     */
    private String role_query_type = "1";
    private String mGoodsDetailSourceData = "";
    private String mDynamicGoodsRequestSourceData = "";
    private String mRequestedGoodsSourceData = "";
    private boolean mCheckRole = false;
    private boolean mEnableDynamicItem = false;
    /**
     * 1 allows cart use at page level. Each item must also have cartMode 1.
     */
    private int mProductCartMode = 1;
    private boolean mDynamicGoodsRefreshing;
    private boolean mPendingDynamicSourceRefresh;
    private boolean mDynamicGoodsReady;
    private PendingReservePurchase mPendingReservePurchase;

    //role8
    @Override
    public void role8Success(RoleBean8 roleBean) {

        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

        // Each field is overwritten only when the response value is non-empty. Otherwise the
        // earlier gameId, role_data or roleName stays and is sent below.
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

        // serverName must already be set here, because isEmpty on null would throw.
        if (!serverName.isEmpty()) {
            binding.includeContent.include99.idGoodsServerName.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsServerName.setText(serverName);
        }

        // The current time is sent as a string built from its long value.
        mPresenter.getGoodsPayList(role_data, gameId,
                "" + DateUtil.getCurTimeLong());
    }

    @Override
    public void role8FailMessage(String message) {
        confirmClick(message);
    }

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

    private boolean isShowRoleInfoDialog(Igb2GoodInfoBO bo) {
        if (bo == null) {
            return false;
        }

        // roleFlag 1 or 2 uses the role info dialog. roleFlag 3 is the reserve flow handled below.
        return bo.roleFlag == 1 || bo.roleFlag == 2;
    }

    private boolean isShowReserveRoleInfoDialog(Igb2GoodInfoBO bo) {
        if (bo == null) {
            return false;
        }

        return bo.roleFlag == 3;
    }

    private void showType1ReserveRoleDialog(Igb2GoodInfoBO igb2GoodInfoBO, int goodsCount, String reserveType) {

        reserveRoleInfoDialog = ReserveRoleInfoDialog.newInstance();
        reserveRoleInfoDialog.setListener(mGoodsId, extras, new ReserveRoleInfoDialog.Listener() {
                    @Override
                    public void onResult(ReserveBO reserveBo) {
                        // Dialog input is always validated as type "1", whatever role_query_type
                        // is.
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
                        // Dropping the reference and invalidating the role request stops a late
                        // role lookup from going to a dialog that is closed.
                        reserveRoleInfoDialog = null;
                        mPresenter.invalidateArticleGameRoleRequest();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    private void setupInlineRoleQueryFragment(Igb2GoodInfoBO bo) {
        Fragment targetFragment = createInlineRoleQueryFragment(bo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.role_query_fragment_container);

        if (targetFragment == null) {
            binding.includeContent.roleQueryFragmentContainer.setVisibility(View.GONE);
            if (currentFragment != null) {
                // Reserve and dynamic readiness are reset only when a fragment was actually
                // removed.
                mReserveBO = null;
                mDynamicGoodsReady = false;
                fragmentManager.beginTransaction()
                        .remove(currentFragment)
                        .commitAllowingStateLoss();
            }
            return;
        }

        binding.includeContent.roleQueryFragmentContainer.setVisibility(View.VISIBLE);
        // The tag combines the query type and goods id, so a fragment for another type or goods
        // never matches. Reuse also requires the same fragment class and arguments.
        String tag = "goods_inline_role_query:" + role_query_type + ":" + mGoodsId;
        // Keeping the existing fragment also keeps mReserveBO, because that fragment has already
        // reported its reserve. On any replacement, the reserve is dropped until the new fragment
        // saves one.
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
     * Search order is the selected wallet item, the wallet list, the selected goods item, then the
     * goods list. The result is null when no roleFlag 3 goods exist or the query type is
     * unsupported.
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

    private boolean hasDynamicGoodsPage(Igb2RoleInfoBO body, List<Igb2GoodInfoBO> goodsPage) {
        // A page counts as dynamic only when the policy allows it and at least one non-null item
        // has roleFlag 3.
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

    private boolean ensureInlineRoleQueryReady() {
        // Type "1" collects the role through ReserveRoleInfoDialog at purchase time, so no inline
        // fragment is needed.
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
        // Only a BaseRoleQueryF is asked whether it is ready. A fragment of another class passes
        // once the reserve validates.
        if (fragment instanceof BaseRoleQueryF && !((BaseRoleQueryF) fragment).isPurchaseReady()) {
            IGBToast.makeText(
                    this,
                    getString(R.string.igb_goods_wallet_pay_again_input_game_info));
            return false;
        }
        return true;
    }

    @Override
    public void onRoleQueryReserveSaved(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
    }

    @Override
    public void onRoleQueryReserveCleared() {
        mReserveBO = null;
        new ArticleGameRoleSharePreferences(this)
                .clearReserve(mGoodsId, role_query_type);
    }

    /**
     * Null and empty source data are both normalised to "", so switching between them does not
     * count as a change. A refresh is queued when the data changed. It is also queued when the
     * current item is dynamic, not ready and not already refreshing, so repeating the same data
     * retries a stalled item.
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

    private void refreshPendingDynamicGoods() {
        if (!mPendingDynamicSourceRefresh || !isDynamicGoodsItem()) {
            return;
        }
        // The pending flag is consumed before the data is checked. Unusable data therefore does
        // not leave a refresh queued.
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
        // This records what the presenter was last asked for, so resetPresenterGoodsSourceData
        // sends "" only after a real request.
        mRequestedGoodsSourceData = mDynamicGoodsRequestSourceData;
        mPresenter.refreshGoodsDesc(mGoodsDetailSourceData);
    }

    private int getSelectedItemPurchaseLimit() {
        if (mIgb2GoodInfoBO == null) {
            return -1;
        }
        return mIgb2GoodInfoBO.maxBuyNum;
    }

    private void applySelectedItemPurchaseLimit() {
        int purchaseLimit = getSelectedItemPurchaseLimit();
        // With no selection (-1) or a limit of 0 or less, the quantity is capped at 9999.
        // Otherwise the item's maxBuyNum is the cap, for example 5.
        quantityWatcher.setMaxValue(purchaseLimit > 0 ? purchaseLimit : 9999);
    }

    private void showPurchaseLimitToast(int purchaseLimit) {
        IGBToast.makeText(
                this,
                getString(R.string.igb_single_purchase_limit, purchaseLimit));
    }

    private boolean canAddSelectedItemToCart() {
        // Adding to the cart needs a non-dynamic item, page mode 1 and item cartMode 1. Any other
        // value blocks it.
        return !isDynamicGoodsItem()
                && mProductCartMode == 1
                && mIgb2GoodInfoBO != null
                && mIgb2GoodInfoBO.cartMode == 1;
    }

    /**
     * The tab decides the item only when both lists have entries. Tab 0 is the wallet item and any
     * other tab is the goods item. With one list empty, the other list's selection is used. With
     * no selection, the first inline role-query goods is used.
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

    private boolean ensureDynamicGoodsReady() {
        if (DynamicGoodsPolicy.canPurchase(
                mEnableDynamicItem,
                role_query_type,
                mDynamicGoodsReady,
                mDynamicGoodsRefreshing)) {
            return true;
        }
        // No toast while a refresh is running. The purchase is just refused until the refresh
        // finishes.
        if (!mDynamicGoodsRefreshing) {
            IGBToast.makeText(
                    this,
                    getString(R.string.igb_goods_dynamic_role_confirmation_required));
        }
        return false;
    }

    /**
     * This marks the same state as refreshPendingDynamicGoods but keeps the selection and does not
     * call refreshGoodsDesc itself.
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
        // When nothing has been requested since the last reset, the presenter is not called again.
        if (TextUtils.isEmpty(mRequestedGoodsSourceData)) {
            return;
        }
        mRequestedGoodsSourceData = "";
        mPresenter.refreshGoodsDesc("");
    }

    private boolean canProceedWithReserveRole() {
        // Goods that are not roleFlag 3 skip the reserve check entirely.
        return !isShowReserveRoleInfoDialog(mPresenter.getSelectedGoodInfoBo())
                || ensureInlineRoleQueryReady();
    }

    /**
     * This snapshots the operation, goods, quantity, query type and reserve. It lets
     * handlePendingReservePurchase check that nothing changed in between. Goods without roleFlag 3
     * clear any old snapshot.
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

    private boolean handlePendingReservePurchase(int operation) {
        if (mPendingReservePurchase == null
                || mPendingReservePurchase.loginFlag != operation) {
            return false;
        }

        // The snapshot is cleared before it is checked, so it is used at most once, even when it
        // no longer matches.
        PendingReservePurchase pending = mPendingReservePurchase;
        mPendingReservePurchase = null;
        if (!pending.matchesCurrent(mPresenter.getSelectedGoodInfoBo(),
                quantityWatcher.getCurrentValue(), role_query_type, mReserveBO)) {
            // Returning true still marks the operation as handled, so the caller does not go on
            // with the changed selection.
            IGBToast.makeText(this,
                    getString(R.string.igb_goods_wallet_pay_again_input_game_info));
            return true;
        }

        // Type "1" reopens the role dialog instead of confirming directly. Operation 1 maps to
        // add_cart_flag and anything else to build_order_flag.
        if ("1".equals(pending.roleQueryType)) {
            showType1ReserveRoleDialog(
                    pending.goodInfo,
                    pending.goodsCount,
                    operation == 1 ? "add_cart_flag" : "build_order_flag");
            return true;
        }

        // The reserve is stored only when the policy says this type should persist, before the
        // confirm request is sent.
        if (DynamicGoodsPolicy.shouldPersistRole(mEnableDynamicItem, pending.roleQueryType)) {
            new ArticleGameRoleSharePreferences(this)
                    .saveReserve(mGoodsId, pending.roleQueryType, pending.reserveBO);
        }
        if (operation == 1) {
            mPresenter.reserveRoleInfoConfirm(
                    pending.goodInfo.goodsCode,
                    pending.goodsCount,
                    pending.reserveBO,
                    "add_cart_flag");
        } else {
            // Only the order path also passes the goods item_data.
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
        // An empty list disables the spinner, removes its adapter and shows the no-data text.
        // spinnerList2 must already exist.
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
}
