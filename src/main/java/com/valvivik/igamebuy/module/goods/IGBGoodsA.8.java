package com.valvivik.igamebuy.module.goods;

import android.util.Log;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveItemBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.bean.walletpay.ServerBean;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.area_switch.AreaSelectionLauncher;
import com.valvivik.igamebuy.module.customer.IGBCustomerA;
import com.valvivik.igamebuy.module.goods.adapter.GoodsActiveArticleAdapter;
import com.valvivik.igamebuy.module.goods.business_object.GoodsCouponBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.module.goods.view.GoodsCouponBottomSheetFragment;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.module.search.IGBSearchA;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.IntentUtil;
import com.valvivik.igamebuy.utils.KeyboardUtil;
import com.valvivik.igamebuy.utils.RangeTextWatcher;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.IGBGetActiveDialog;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail screen. It is the view for IGBGoodsP, and it also serves GoodsF and role queries.
 * Buttons here start login checks whose codes (1, 2, 4, 11) come back in checkLoginFail.
 */
public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {
    private GoodsActiveArticleAdapter mActiveItemAdapter;
    private List<ListActiveItemBean.DataBean> mActiveItemList;
    private String mActiveContent;
    private String webSite="";
    private String downApkUrl="";
    private List<GameRoleManageBean.DataBean> mRoleList = new ArrayList<>();
    private ArrayList<GoodsCouponBO> mAllGoodsCouponList;
    private ArrayList<GoodsCouponBO> mAllGoodsWalletCouponList;
    /**
     * -1 means no coupon has been picked from that list yet. A pick stores the tapped index.
     */
    private int mGoodsCouponPosition = -1;
    private int mWalletCouponPosition = -1;
    private String mCouponId;
    private GoodsCouponBottomSheetFragment mGoodsWalletCouponDialog;
    private GoodsCouponBottomSheetFragment mGoodsCouponDialog;

    private String gameId;
    /**
     * Chooses which lookup the confirm button runs in onGoodsConfirmClicked, and how server
     * results are handled. It starts as "1".
     */
    private String role_type="1";
    private String serverName;
    private String roleidPicUrl;
    private String serverCode;
    private String roleName;

    private List<String> spinnerList;
    private List<String> spinnerList2;

    private boolean isGetServer=false;
    private String currentText1 = "";

    private String role_data;

    private RangeTextWatcher quantityWatcher;
    private Igb2GoodInfoBO mIgb2GoodInfoBO;
    private boolean mDynamicGoodsRefreshing;
    private PendingReservePurchase mPendingReservePurchase;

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

    @Override
    public void checkLoginFail(String msg, int wherePage) {
        // The login check that the prepared reserve purchase was waiting on has failed, so that
        // purchase is dropped.
        mPendingReservePurchase = null;
        // Codes match the checkLogin callers: 1 add to cart, 2 buy, 4 wallet button, 11 coupon
        // receive. Any other code only clears the pending purchase.
        switch (wherePage) {
            case 2:
            case 1:
            case 4:
            case 11:
                IGB2AccountA.startActivityForResult(this, 2);
                break;
        }
    }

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

    @Override
    public void updateCart(int cartCount) {
        // A count of 1 to 9 is shown as a number, 10 or more as the capped text, and 0 or below as
        // blank.
        if (cartCount > 0 && cartCount < 10){
            binding.includeGoodsBottom.includeGoodsBottomCart.tvCartCount.setText(String.format("%d", cartCount));
        } else if (cartCount >= 10) {
            binding.includeGoodsBottom.includeGoodsBottomCart.tvCartCount.setText(R.string.igb_cart_count_capped);
        }else {
            binding.includeGoodsBottom.includeGoodsBottomCart.tvCartCount.setText("");
        }
    }

    @Override
    public void getActiveCardSuccess(String msg, int cardStatus, AwardCardBean.DataBean dataBean) {
        // Status 3 shows the card number and password. Statuses 5, 6, 7 and 9 toast the message
        // and reload the list. Any other status does nothing.
        switch (cardStatus) {
            case 3:
                IGBGetActiveDialog igbGetActiveDialog = IGBGetActiveDialog.newInstance();
                igbGetActiveDialog.setListener(dataBean.cardno, dataBean.cardpass, mActiveContent,
                        () -> getPresenter().getActiveItem());
                igbGetActiveDialog.show(getSupportFragmentManager(), "");

                break;
            case 9:
            case 5:
            case 6:
            case 7:
                IGBToast.makeText(IGBGoodsA.this, msg);
                getPresenter().getActiveItem();
                break;
        }
    }

    @Override
    public void getActiveCardFail(String msg) {
        IGBToast.makeText(IGBGoodsA.this, msg);
    }

    private void onApkDownloadClicked() {
        IntentUtil.intentUri(IGBGoodsA.this, downApkUrl);
    }

    private void onGameUrlClicked() {
        IntentUtil.intentUri(IGBGoodsA.this, webSite);
    }

    private void onWalletSwitchClicked() {
        refreshStart();
    }

    private void onWalletButtonClicked() {
        if (!ensureDynamicGoodsReady() || !isWalletSupportedInCurrentArea()) {
            return;
        }
        mPresenter.checkLogin(4, gameId, roleName, serverName);
    }

    private void onCouponReceiveClicked() {
        // mCouponId must already hold the picked coupon. The coupon dialogs set it just before
        // this call.
        mPresenter.checkLogin(11, "", "", "");
    }

    private void onGoodsConfirmClicked() {
        // Also guards direct calls. noClickConfirmButton disables the button while no server data
        // is available.
        if (binding.includeContent.include99.idIgbGoodsConfirm.isEnabled()) {
            KeyboardUtil.hideKeyboard(IGBGoodsA.this);
            // This local shadows the gameId field. Branches that keep the value write
            // IGBGoodsA.this.gameId explicitly. Cases 7 and 8 use only the local and leave the
            // field unchanged.
            String gameId = binding.includeContent.include99.idIgbGoodsInputGameId.getText().toString().trim();
            String roleId = binding.includeContent.include99.idIgbGoodsInputRoleName2.getText().toString().trim();
            switch (role_type) {
                case "1":
                    mPresenter.getWalletRoleInfo(gameId, DateUtil.getCurTimeLong() + "");
                    IGBGoodsA.this.gameId = gameId;
                    break;
                case "2":
                    binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
                    binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

                    // Requires the gameId and serverName fields to be non-null, since isEmpty is
                    // called on them.
                    if (!IGBGoodsA.this.gameId.isEmpty()) {
                        binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
                        binding.includeContent.include99.idIgbGoodsGameId.setText(IGBGoodsA.this.gameId);
                    }

                    binding.includeContent.include99.idGoodsRoleName.setVisibility(View.VISIBLE);
                    // In this mode the first input's text is shown as the role name. The gameId
                    // field is not updated.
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
                    // In this mode the field takes the second input's text, not the first.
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
                    // Requires the roleName field to be non-null as well.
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

    private void onAddToCartClicked() {
        // Dynamic goods cannot be added to the cart. Adding is also blocked while a dynamic
        // refresh is running.
        if (mDynamicGoodsRefreshing || isDynamicGoodsItem() || !canAddSelectedItemToCart() || !canProceedWithReserveRole()) {
            return;
        }
        // Prepared before the async limit check. Its result arrives in checkAddToCartLimitResult,
        // which then runs login check 1.
        preparePendingReservePurchase(1);
        mPresenter.checkAddToCartLimit(mIgb2GoodInfoBO, quantityWatcher.getCurrentValue());
    }

    @Override
    public void checkAddToCartLimitResult(boolean canAddToCart, int remainingPurchaseLimit) {
        if (!canAddToCart) {
            // A negative remaining limit is treated as an unknown error. Zero or more is shown as
            // the remaining count.
            if (remainingPurchaseLimit < 0) {
                IGBToast.makeText(IGBGoodsA.this, getString(R.string.igb_unknown_error));
            } else {
                IGBToast.makeText(IGBGoodsA.this, getString(R.string.igb_cart_remaining_purchase_limit, remainingPurchaseLimit));
            }
            return;
        }
        mPresenter.checkLogin(1, "", "", "");
    }

    private void onBuyClicked() {
        // A purchase limit of exactly 0 blocks buying. The other values let it through.
        if (!ensureDynamicGoodsReady() || getSelectedItemPurchaseLimit() == 0 || !canProceedWithReserveRole()) {
            return;
        }
        // Uses the same code as the login check that follows.
        preparePendingReservePurchase(2);
        mPresenter.checkLogin(2, "", "", "");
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

    private void initClickListeners() {
        binding.includeContent.include1.idIgbApkDownload.setOnClickListener(v -> onApkDownloadClicked());
        binding.includeContent.include1.idIgbGoodsGameUrl.setOnClickListener(v -> onGameUrlClicked());
        binding.includeWalletBottom.goodsWalletBottomSwitch.setOnClickListener(v -> onWalletSwitchClicked());
        // Both wallet switches lead to the same full refresh.
        binding.includeContent.include99.idIgb2WalletSwitch2.setOnClickListener(v -> onWalletSwitchClicked());
        binding.includeWalletBottom.idIgb2WalletButton.setOnClickListener(v -> onWalletButtonClicked());
        binding.includeContent.include99.idIgbGoodsConfirm.setOnClickListener(v -> onGoodsConfirmClicked());
        binding.includeGoodsBottom.btnAddToCart.setOnClickListener(v -> onAddToCartClicked());
        binding.includeGoodsBottom.btnBuy.setOnClickListener(v -> onBuyClicked());
        binding.includeGoodsBottom.includeGoodsBottomCs.getRoot().setOnClickListener(v -> onBottomCsClicked());
        binding.includeGoodsBottom.includeGoodsBottomCart.getRoot().setOnClickListener(v -> onBottomCartClicked());
        // Both problem images open the same picture, roleidPicUrl.
        binding.includeContent.include99.igbProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.includeContent.include99.igbProblemImage2.setOnClickListener(v -> onProblemImageClicked());
        binding.idToolbar.idToolbarGoodsSearch.setOnClickListener(v -> onToolbarSearchClicked());
        binding.includeWalletBottom.goodsWalletBottomCoupon.setOnClickListener(v -> showGoodsWalletCouponDialog());
        binding.includeGoodsBottom.goodsBottomCoupon.setOnClickListener(v -> showGoodCouponDialog());
    }

    private void showGoodsWalletCouponDialog() {
        // Each tap builds a new sheet and replaces the stored reference. mAllGoodsWalletCouponList
        // must be non-null, and position indexes into it.
        mGoodsWalletCouponDialog = GoodsCouponBottomSheetFragment.newInstance(mAllGoodsWalletCouponList, position -> {
            mWalletCouponPosition = position;
            // mCouponId is shared with the goods coupon sheet, so the last pick from either sheet
            // wins.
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

    private void onSwitchArea() {
        AreaSelectionLauncher.show(this, new AreaSelectionLauncher.Listener() {
            @Override
            public void onConfirm(AreaSelectionLauncher.SelectionResult result) {
                // A language change is checked first. When both the language and the area change,
                // recreate() already reloads everything.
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

    private void clickConfirmButton(){
        // Enabled, clickable and the look are set together. onGoodsConfirmClicked reads only
        // isEnabled.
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

    @Override
    public void getActiveItemSuccess(List<ListActiveItemBean.DataBean> activeItem) {
        binding.includeContent.include10.rlActiveItemList2.setVisibility(View.VISIBLE);
        // The contents are replaced in place, so the field keeps the same list object.
        // mActiveItemList must already exist.
        mActiveItemList.clear();
        mActiveItemList.addAll(activeItem);
        mActiveItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void getActiveItemFail(String msg) {
        binding.includeContent.include10.rlActiveItemList2.setVisibility(View.GONE);
        IGBToast.makeText(IGBGoodsA.this, msg);
    }

    @Override
    public void getRoleInfoSuccess(List<GameRoleManageBean.DataBean> dataBean) {
        // The role list is replaced in place rather than reassigned.
        mRoleList.clear();
        mRoleList.addAll(dataBean);
    }

    @Override
    public void getServerSuccess(List<ServerBean.DataBean> dataBeans) {
        // Non-empty results: mode 9 queries at once with the first server, and mode 8 enables
        // confirm. Empty results reset that mode's spinner. Other modes ignore the result.
        if (!dataBeans.isEmpty()){
            initSpinnerServerData(dataBeans);
            isGetServer=true;
            if (role_type.equals("9")){
                // Only the first server's code is used for this query.
                mPresenter.role9(dataBeans.get(0).server_code, role_type, currentText1, DateUtil.getCurTimeLong() + "");
            }else if (role_type.equals("8")){
                clickConfirmButton();
            }
        }else {
            if (role_type.equals("8")) {
                // isGetServer is reset only in mode 8. Mode 9 leaves it unchanged.
                isGetServer=false;
                noClickConfirmButton();

                spinnerList.clear();
                // A null adapter clears the shown entries, and the placeholder text takes their
                // place.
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

    @Override
    public void getServerFailMessage(String msg) {
        // A failure resets the spinners the same way as an empty server list. Modes other than 8
        // and 9 are left unchanged.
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
}
