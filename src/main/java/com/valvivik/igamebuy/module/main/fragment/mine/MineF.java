/*
 * Runs the personal "mine" screen: login state, balance and points, member level card, claimable
 * benefits, unread badges, and area-dependent entries. The MineP presenter answers through the
 * MineC.View callbacks here. A successful login check fires five further presenter requests. The
 * member level reply requests the level list, whose reply drives setProgressTextColor and then
 * updateLevelProgress. mCheckLoginBean doubles as the logged-in flag for every guarded tap, and
 * isStartSettlement diverts member-center and claim taps to a settlement dialog. The level
 * countdown ends by asking the presenter to resume, which refreshes the page.
 */
package com.valvivik.igamebuy.module.main.fragment.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.member.RewardBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.MyCountListBean;
import com.valvivik.igamebuy.databinding.IgbMainFragmentMineBinding;
import com.valvivik.igamebuy.module.area_switch.AreaSelectionLauncher;
import com.valvivik.igamebuy.module.cash_voucher.IGBCashVoucherA;
import com.valvivik.igamebuy.module.customer.IGBCustomerA;
import com.valvivik.igamebuy.module.faq.IGBFaqA;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.adapter.BenefitAdapter;
import com.valvivik.igamebuy.module.main.business_object.MemberBenefitBO;
import com.valvivik.igamebuy.module.main.business_object.MemberCashBO;
import com.valvivik.igamebuy.module.main.business_object.MemberLevelBO;
import com.valvivik.igamebuy.module.main.business_object.MemberLvInfoBO;
import com.valvivik.igamebuy.module.member.MemberCenterA;
import com.valvivik.igamebuy.module.order_record.IGBOrderRecordA;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;
import com.valvivik.igamebuy.module.personal_center.my_active_article.IGBMyActiveArticleA;
import com.valvivik.igamebuy.module.personal_center.role_manage.IGBRoleManageA;
import com.valvivik.igamebuy.module.personal_center.station_message.IGBStationMessageA;
import com.valvivik.igamebuy.module.personal_center.transaction_records.IGBTransactionRecordsA;
import com.valvivik.igamebuy.module.recharge2.RechargeA;
import com.valvivik.igamebuy.module.user_information.IGBUserInformationA;
import com.valvivik.igamebuy.sharepreferences.ChooseAreaCodeSharedPreferences;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.LocaleHelper;
import com.valvivik.igamebuy.utils.SimpleTimeCheckerUtil;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.IGBSwitchLanguageDialog;
import com.valvivik.igamebuy.view.dialog.IGBVirtualDialog;
import com.valvivik.igamebuy.view.dialog.SettlementDialog;
import com.valvivik.igamebuy.webview.WebViewPreloader;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MineF extends BaseFragment<MineP, IgbMainFragmentMineBinding> implements MineC.View {

    private static final String TAG = "MineF";
    /**
     * Non-null exactly while logged in: set in checkLoginSuccess, cleared in checkLoginFail, and
     * tested by checkNeedLogin before each guarded navigation.
     */
    private CheckLoginBean mCheckLoginBean;
    private QBadgeView badge_msg_not_read;
    private QBadgeView pendingPaymentBadgeView;
    private QBadgeView beDeLiveredBadgeView;
    /**
     * Holds either the level-expiry countdown or the 30-second follow-up timer started when it
     * finishes, so onDestroyView and a new startCountDown cancel whichever is running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Refilled from getMemberLevelListSuccess; the same list is also passed straight to
     * setProgressTextColor for level-up naming.
     */
    private List<MemberLevelBO> mLevelList;
    private List<AreaBean.DataBean> mAreaList;
    private BenefitAdapter mAdapter;
    /**
     * Backing list for mAdapter; it is the same instance handed to the adapter, so it is always
     * updated in place and never reassigned.
     */
    private List<MemberBenefitBO> mList;
    /**
     * True once the level period has ended (now >= end timestamp, or the countdown finished);
     * while true, claims and member-center taps only show the settlement dialog.
     */
    private boolean isStartSettlement = false;
    /**
     * Filled by getChooseAreaListSuccess; a null reply leaves it empty.
     */
    private List<ChooseAreaBO> mChooseAreaList;

    @Override
    public void initView(View view) {
        setStatusBarHeight(view);
        // The version label reads the "version" preferences file; with no stored value the label
        // shows only the prefix string.
        SharedPreferences sp = requireContext().getSharedPreferences("version", Context.MODE_PRIVATE);
        String version = sp.getString("version", "");
        binding.tvVersion.setText(getString(R.string.igb_now_version) + version);
        badge_msg_not_read = new QBadgeView(getContext());
        pendingPaymentBadgeView = new QBadgeView(getContext());
        beDeLiveredBadgeView = new QBadgeView(getContext());
        mLevelList = new ArrayList<>();
        mAreaList = new ArrayList<>();
        mList = new ArrayList<>();
        mChooseAreaList = new ArrayList<>();
        binding.idIgbMineRewardList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new BenefitAdapter(mList, new BenefitAdapter.BenefitListener() {
            // Receives the tapped row position, which indexes mList because the adapter renders
            // that same list.
            @Override
            public void onReceive(int position) {
                // During settlement no reward can be claimed; the dialog's close callback does
                // nothing, so the user just returns to this screen.
                if (isStartSettlement) {
                    SettlementDialog.newInstance()
                            .setListener(new SettlementDialog.SettlementListener() {
                                @Override
                                public void onClose() {
                                }
                            })
                            .show(getChildFragmentManager(), "");
                } else {
                    // Type 3 rows are activity benefits and only get a toast; the type 6/9 branch
                    // and the fallback branch make the same receiveReward call, with the result
                    // arriving in receiveRewardSuccess or receiveRewardFail.
                    if (mList.get(position).type == 3) {
                        //活动权益暂不支持领取
                        IGBToast.makeText(getContext(), getString(R.string.ig_not_support_claiming));
                    } else if (mList.get(position).type == 6 || mList.get(position).type == 9) {
                        getPresenter().receiveReward(mList.get(position).rewardId, null);
                    } else {
                        getPresenter().receiveReward(mList.get(position).rewardId, null);
                    }
                }
            }
        });
        binding.idIgbMineRewardList.setAdapter(mAdapter);
        initClickListeners();
        // "zh", and any code other than "en", shows the Chinese label, so unknown locales fall
        // back to Chinese.
        if (LocaleHelper.getLanguage(requireActivity()).equals("zh")) {
            binding.idLanguage.setText(getString(R.string.igb_language_zh));
        } else if (LocaleHelper.getLanguage(requireActivity()).equals("en")) {
            binding.idLanguage.setText(getString(R.string.igb_language_english));
        } else {
            binding.idLanguage.setText(getString(R.string.igb_language_zh));
        }
    }

    @Override
    protected IgbMainFragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return IgbMainFragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected MineP createPresenter() {
        return new MineP(this);
    }

    private void initClickListeners() {
        // Each tap goes through a named handler. Balance and the cash voucher entry reuse the
        // transaction-records and cash-coupon handlers. The equity center and reward count open
        // the member center with and without scrolling to the rewards.
        binding.idCommonQuestion.setOnClickListener(v -> onCommonQuestionClicked());
        binding.idMineArea.setOnClickListener(v -> onAreaClicked());
        binding.cs.setOnClickListener(v -> onCustomerServiceClicked());
        binding.idIgbMineSetting.setOnClickListener(v -> onAccountDataClicked());
        binding.idIgbMineIg.setOnClickListener(v -> onIgCoinClicked());
        binding.idGameRoleManagement.setOnClickListener(v -> onGameRoleManagementClicked());
        binding.idIgbMineDetail.setOnClickListener(v -> onTransactionRecordsClicked());
        binding.myTreasure.setOnClickListener(v -> onMyTreasureClicked());
        binding.idIgbMineUseButton.setOnClickListener(v -> onCashCouponClicked());
        binding.idIgbMineMessage.setOnClickListener(v -> onStationMessageClicked());
        binding.idIgbMineLogout.setOnClickListener(v -> onLogoutClicked());
        binding.idIgbMineTopUp.setOnClickListener(v -> onRechargeClicked());
        binding.idMineOrderAll.setOnClickListener(v -> onOrderAllClicked());
        binding.forThePayment.setOnClickListener(v -> onPendingPaymentClicked());
        binding.sendTheGoods.setOnClickListener(v -> onBeDeliveredClicked());
        binding.hasBeenCompleted.setOnClickListener(v -> onCompletedClicked());
        binding.gameWallet.setOnClickListener(v -> onGameWalletClicked());
        binding.idBuyProcess.setOnClickListener(v -> buyProcess());
        binding.idIgbMinePicClick.setOnClickListener(v -> onLauncherUserInformation());
        binding.idIgbMineLogin.setOnClickListener(v -> onLogin());
        binding.idIgbMineEquityCenter.setOnClickListener(v -> onLauncherMemberCenter(false));
        binding.idIgbMineRewardCount.setOnClickListener(v -> onLauncherMemberCenter(true));
        binding.idIgbMineBalance.setOnClickListener(v -> onTransactionRecordsClicked());
        binding.idIgbMineCashVoucher.setOnClickListener(v -> onCashCouponClicked());
    }

    private void buyProcess() {
        if (ClickUtils.isFastClick()) {
            IGBInformationA.launch(requireActivity(),
                    IGBConstant.BUY_PROGRESS);
        }
    }

    /**
     * Returns true when not logged in, so callers stop. It opens the login screen only when this
     * second isFastClick call returns false, but it returns true either way while logged out.
     */
    private boolean checkNeedLogin() {
        if (mCheckLoginBean == null) {
            if (!ClickUtils.isFastClick()) {
                IGB2AccountA.startActivityForResult(getActivity(), -1);
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
            // The caller must not continue; login results come back through a later
            // checkLoginSuccess, not through this method.
            return true;
        }
        return false;
    }

    private void onCommonQuestionClicked() {
        if (ClickUtils.isFastClick()) {
            IGBFaqA.startActivity(requireActivity());
        }
    }

    private void onAreaClicked() {
        if (ClickUtils.isFastClick()) {
            // The launcher reports a language change and an area change separately; the language
            // case wins because recreating the activity rebuilds everything, area visibility
            // included.
            AreaSelectionLauncher.show(requireContext(), new AreaSelectionLauncher.Listener() {
                @Override
                public void onConfirm(AreaSelectionLauncher.SelectionResult result) {
                    if (result.languageChanged) {
                        requireActivity().recreate();
                    } else if (result.areaChanged) {
                        // Only the area-dependent entries change, so reapplying showView is enough
                        // without reloading data.
                        showView();
                    }
                }

                @Override
                public void onError(String message) {
                    IGBToast.makeText(getActivity(), message);
                }
            });
        }
    }

    private void onCustomerServiceClicked() {
        if (ClickUtils.isFastClick()) {
            IGBCustomerA.launch(getActivity());
            requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
        }
    }

    /**
     * The flag chooses which member-center entry is used: true for the reward-count tap, false for
     * the equity-center tap.
     */
    private void onLauncherMemberCenter(boolean isScrollToRewardList) {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                // The settlement check comes after the login check, so a logged-out user always
                // lands on login first.
                if (isStartSettlement) {
                    SettlementDialog.newInstance()
                            .setListener(new SettlementDialog.SettlementListener() {
                                @Override
                                public void onClose() {
                                }
                            })
                            .show(getChildFragmentManager(), "");
                } else {
                    if (isScrollToRewardList) {
                        MemberCenterA.launchWithScrollToRewardList(requireActivity());
                    } else {
                        MemberCenterA.launch(requireActivity());
                    }
                }
            }
        }
    }

    private void onLauncherUserInformation() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBUserInformationA.launchActivity(requireActivity());
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onLogin() {
        if (ClickUtils.isFastClick()) {
            // Unlike the guarded handlers, this opens login without checking mCheckLoginBean,
            // because it is the explicit login button.
            IGB2AccountA.startActivityForResult(requireActivity(), -1);
            requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
        }
    }

    private void onAccountDataClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBAccountSettingA.launch(getActivity());
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onIgCoinClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                // Argument 1 opens the transaction records in the points view, while
                // onTransactionRecordsClicked passes 0 for the balance view.
                IGBTransactionRecordsA.launch(getActivity(), 1);
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onGameRoleManagementClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBRoleManageA.launch(getActivity());
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onTransactionRecordsClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBTransactionRecordsA.launch(getActivity(), 0);
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onMyTreasureClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBMyActiveArticleA.startActivity(getActivity());
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onCashCouponClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBCashVoucherA.launchActivity(getActivity());
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onStationMessageClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBStationMessageA.launch(getActivity());
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onLogoutClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                // The dialog asks for confirmation before the presenter is asked to log out; the
                // outcome returns through logoutSuccess or logoutFail.
                IGBDialog.newInstance(getString(R.string.igb_mine_logout_title), getString(R.string.igb_mine_logout_tips),
                        getString(R.string.igb_mine_logout_confirm), getString(R.string.igb_mine_logout_cancel))
                        .setListener(new IGBDialog.Listener() {
                            @Override
                            public void onPositive() {
                                getPresenter().logout();
                            }

                            @Override
                            public void onNegative() {
                            }
                        })
                        .show(getChildFragmentManager(), "");
            }
        }
    }

    private void onRechargeClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                RechargeA.launch(requireActivity());
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        }
    }

    private void onOrderAllClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                // Each order entry passes its own tab argument: 0 all, 1 pending payment, 2 to be
                // delivered, 3 completed, 5 game wallet.
                IGBOrderRecordA.startActivity(requireActivity(), 0);
            }
        }
    }

    private void onPendingPaymentClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBOrderRecordA.startActivity(requireActivity(), 1);
            }
        }
    }

    private void onBeDeliveredClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBOrderRecordA.startActivity(requireActivity(), 2);
            }
        }
    }

    private void onCompletedClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBOrderRecordA.startActivity(requireActivity(), 3);
            }
        }
    }

    private void onGameWalletClicked() {
        if (ClickUtils.isFastClick()) {
            if (!checkNeedLogin()) {
                IGBOrderRecordA.startActivity(requireActivity(), 5);
            }
        }
    }

    private void showBottomSheet() {
        IGBSwitchLanguageDialog dialog = new IGBSwitchLanguageDialog(requireActivity(), new IGBSwitchLanguageDialog.IGBSwitchLanguageListener() {
            @Override
            public void onLanguageSelected(String newLanguage) {
                // The previous language is captured before setManualLanguage so the comparison
                // below can tell whether anything changed.
                String from = LocaleHelper.getLanguage(requireContext());
                LocaleHelper.setManualLanguage(requireContext(), newLanguage);
                // "en" maps to "en_US"; every other selection maps to "zh_HK".
                IGBApplication.sLanguage = newLanguage.equals("en") ? "en_US" : "zh_HK";
                // Recreating only on an actual change avoids a needless reload when the current
                // language is picked again.
                if (!from.equals(newLanguage)) {
                    // 清除WebView缓存
                    WebViewPreloader.getInstance().clearCache();
                    requireActivity().recreate();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void checkLoginSuccess(CheckLoginBean bean) {
        ChooseAreaUtil.updateSpChooseArea(getContext(), bean.choose_default_area);
        binding.idIgbMineLogout.setVisibility(View.VISIBLE);
        binding.idIgbMineMessage.setVisibility(View.VISIBLE);
        binding.idIgbMineMemberCenter.setVisibility(View.VISIBLE);
        binding.idIgbMineUseButton.setVisibility(View.VISIBLE);
        binding.idIgbMineDetail.setVisibility(View.VISIBLE);
        binding.idIgbMineTopUp.setVisibility(View.VISIBLE);
        binding.idIgbMineLoginBg.setVisibility(View.VISIBLE);
        binding.idIgbMineNoLoginBg.setVisibility(View.GONE);
        // From this point checkNeedLogin lets guarded taps through.
        mCheckLoginBean = bean;
        binding.idIgbMineShowName.setText(bean.nickname);
        // A missing or empty photo shows the logged-in default avatar; a failed load falls back to
        // the logged-out avatar.
        if (bean.photo != null && !bean.photo.isEmpty()) {
            Glide.with(requireActivity())
                    .load(bean.photo)
                    .error(R.drawable.igb_svg_unlogin_avatar)
                    .placeholder(R.drawable.igb_svg_unlogin_avatar)
                    .into(binding.idIgbMinePic);
        } else {
            binding.idIgbMinePic.setImageResource(R.drawable.igb_svg_login_avatar);
        }

        // left_amount must parse as a number, since Double.parseDouble throws on null or
        // non-numeric text; the int cast drops the fraction toward zero, e.g. "128.75" shows as
        // "128".
        double d = Double.parseDouble(bean.left_amount);
        int i = (int) d;
        String balance_text = String.format("%d", i);
        binding.idIgbMineBalanceValue.setText(balance_text);

        // The integral points are formatted as digits, read back as a double through AmountUtils,
        // then shown with thousands separators.
        double ig_text = AmountUtils.StrForDouble(String.format("%d", bean.left_integral));
        binding.idIgbMineIgValue.setText(AmountUtils.formatWithComma(ig_text));
        // These five requests are independent; each reply arrives in its own success or fail
        // callback below.
        getPresenter().getMemberLv();
        getPresenter().getMessageCount();
        getPresenter().getCurrentMemberBenefit();
        getPresenter().getMemberCash();
        getPresenter().getAreaList();
    }

    @Override
    public void checkLoginFail(String errorCode, String errorMsg) {
        // A null code shows the message and returns early, leaving the rest of the page as it was.
        if (errorCode == null) {
            IGBToast.makeText(getActivity(), errorMsg);
            return;
        }
        switch (errorCode) {
            // Code "11" resets the page silently without a toast; every other code toasts first
            // and then resets.
            case "11":
                break;
            default:
                IGBToast.makeText(getActivity(), errorMsg);
                break;
        }
        binding.idIgbMineMemberCenter.setVisibility(View.GONE);
        binding.idIgbMineUseButton.setVisibility(View.GONE);
        binding.idIgbMineTopUp.setVisibility(View.GONE);
        binding.idIgbMineDetail.setVisibility(View.GONE);
        binding.idIgbMineNoLoginBg.setVisibility(View.VISIBLE);
        binding.idIgbMineLoginBg.setVisibility(View.GONE);
        // Clearing the bean makes every guarded tap route to login from now on.
        mCheckLoginBean = null;
        binding.idIgbMineIgValue.setText("0");
        // Balance and voucher values show "*" while logged out, points show "0".
        binding.idIgbMineBalanceValue.setText("*");
        binding.idIgbMineCashVoucherValue.setText("*");
        binding.idIgbMineCashVoucherText.setVisibility(View.GONE);
        binding.idIgbMinePic.setImageResource(R.drawable.igb_svg_unlogin_avatar);
        binding.idIgbMineLogout.setVisibility(View.GONE);
        binding.idIgbMineMessage.setVisibility(View.GONE);
    }

    @Override
    public void logoutSuccess(String message) {
        // 清理游戏角色相关的SharedPreferences
        ArticleGameRoleSharePreferences gameRolePrefs = new ArticleGameRoleSharePreferences(requireContext());
        gameRolePrefs.clearAllReserves();
        
        // 清理Cookie数据
        SharedPreferences cookieSp = requireActivity().getSharedPreferences("cookie", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cookieSp.edit();
        editor.clear();
        // apply writes asynchronously; sCookie is cleared in memory anyway, so requests made right
        // after logout do not reuse it.
        editor.apply();
        
        // 清理静态Cookie变量
        IGBApplication.sCookie = "";
        
        IGB2AccountA.startActivityForResult(requireActivity(), -1);
        requireActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
    }

    @Override
    public void logoutFail(String errorMsg) {
        IGBToast.makeText(getActivity(), errorMsg);
    }


    @Override
    public void getMessageCountSuccess(MyCountListBean bo) {
        // The unread count from the reply becomes the badge number on the message entry; the same
        // badge view is rebound on each reply.
        int badge_number = bo.msg_not_read;
        badge_msg_not_read.bindTarget(binding.idIgbMineMessage)
                .setBadgeBackground(requireContext()
                        .getDrawable(R.drawable.igb2_badge))
                .setBadgeTextSize(9, true)
                .setBadgePadding(3, true)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgeNumber(badge_number);
    }

    @Override
    public void setBadgeSize(String type, int number) {
        // Only types "1" and "2" have badges, on pending payment and to be delivered; any other
        // type is ignored.
        switch (type) {
            case "1":
                pendingPaymentBadgeView.bindTarget(binding.imgPendingPayment)
                        .setBadgeBackground(requireContext()
                                .getDrawable(R.drawable.igb2_badge))
                        .setBadgeTextSize(9, true)
                        .setBadgePadding(3, true)
                        .setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setBadgeNumber(number);
                break;
            case "2":
                beDeLiveredBadgeView.bindTarget(binding.imgBeDelivered)
                        .setBadgeBackground(requireContext()
                                .getDrawable(R.drawable.igb2_badge))
                        .setBadgeTextSize(9, true)
                        .setBadgePadding(3, true)
                        .setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setBadgeNumber(number);
                break;
        }
    }

    @Override
    public void getMessageCountFail() {

    }

    @Override
    public void getMemberLvSuccess(MemberLvInfoBO bo) {
        // The period counts as ended when the current timestamp has reached the end timestamp,
        // which puts claims and member-center taps into settlement mode.
        if (bo.levelNowTimestamp >= bo.levelEndTimestamp) {
            isStartSettlement = true;
        } else {
            isStartSettlement = false;
        }
        binding.idIgbMineMemberCenter.setVisibility(View.VISIBLE);
        // The level icon is looked up by resource name; an unknown name gives id 0, the drawable
        // stays null, and Glide shows the default level icon instead.
        int levelPicResId = getResources().getIdentifier(bo.levelPicResName, "drawable", requireActivity().getPackageName());
        Drawable drawableFromDrawableResources = levelPicResId != 0 ? getResources().getDrawable(levelPicResId) : null;

        Glide.with(requireActivity())
                .load(drawableFromDrawableResources)
                .error(R.drawable.mine_member_lv)
                .into(binding.idIgbMineMemberLvIcon);
        // A next-level target of 0 marks the top level, so the bar measures progress toward
        // keeping the current level instead of reaching the next.
        if (bo.nextLevelConsumption == 0) {
            binding.idIgbMineProgressBar.setMax(bo.currentNeedConsumption);
            binding.idIgbMineProgressBar.setProgress(bo.currentConsumption);
        } else {
            binding.idIgbMineProgressBar.setMax(bo.nextLevelConsumption);
            binding.idIgbMineProgressBar.setProgress(bo.currentConsumption);
        }
        // Status 1 or 9 hides the label, status 2 starts the live countdown, and statuses 3 to 8
        // show a day count one less than the status (e.g. 5 shows 4 days). Any other value leaves
        // the label unchanged.
        int timeStatus = SimpleTimeCheckerUtil.getTimeStatus(bo.levelNowTimestamp, bo.levelEndTimestamp);
        if (timeStatus == 1 || timeStatus == 9) {
            binding.idIgbMineLastTime.setVisibility(View.GONE);
        } else if (timeStatus == 2) {
            startCountDown(bo.levelNowTimestamp, bo.levelEndTimestamp);
        } else if (timeStatus == 3) {
            binding.idIgbMineLastTime.setVisibility(View.VISIBLE);
            binding.idIgbMineLastTime.setText(getString(R.string.igb_mine_days_left_format, 2));
            binding.idIgbMineLastTime.setBackgroundResource(R.drawable.igb_mine_end_time_bg);
        } else if (timeStatus == 4) {
            binding.idIgbMineLastTime.setVisibility(View.VISIBLE);
            binding.idIgbMineLastTime.setText(getString(R.string.igb_mine_days_left_format, 3));
            binding.idIgbMineLastTime.setBackgroundResource(R.drawable.igb_mine_end_time_bg);
        } else if (timeStatus == 5) {
            binding.idIgbMineLastTime.setVisibility(View.VISIBLE);
            binding.idIgbMineLastTime.setText(getString(R.string.igb_mine_days_left_format, 4));
            binding.idIgbMineLastTime.setBackgroundResource(R.drawable.igb_mine_end_time_bg);
        } else if (timeStatus == 6) {
            binding.idIgbMineLastTime.setVisibility(View.VISIBLE);
            binding.idIgbMineLastTime.setText(getString(R.string.igb_mine_days_left_format, 5));
            binding.idIgbMineLastTime.setBackgroundResource(R.drawable.igb_mine_end_time_bg);
        } else if (timeStatus == 7) {
            binding.idIgbMineLastTime.setVisibility(View.VISIBLE);
            binding.idIgbMineLastTime.setText(getString(R.string.igb_mine_days_left_format, 6));
            binding.idIgbMineLastTime.setBackgroundResource(R.drawable.igb_mine_end_time_bg);
        } else if (timeStatus == 8) {
            binding.idIgbMineLastTime.setVisibility(View.VISIBLE);
            binding.idIgbMineLastTime.setText(getString(R.string.igb_mine_days_left_format, 7));
            binding.idIgbMineLastTime.setBackgroundResource(R.drawable.igb_mine_end_time_bg);
        }
        // The level list request is what finally styles the card and fills its texts through
        // getMemberLevelListSuccess.
        getPresenter().getMemberLevelList(bo);
    }

    /**
     * Both arguments are timestamps in seconds; their difference sets the countdown length.
     */
    private void startCountDown(long leveNowStamp, long levelEndStamp) {
        // 取消之前的倒计时，避免内存泄漏
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        
        // 将秒转换为毫秒
        long millisInFuture = (levelEndStamp - leveNowStamp) * 1000;

        // 60000ms = 1分钟
        if (millisInFuture <= 60000) {
            binding.idIgbMineLastTime.setVisibility(View.GONE);
        }
        binding.idIgbMineLastTime.setVisibility(View.VISIBLE);
        binding.idIgbMineLastTime.setBackgroundResource(R.drawable.igb_mine_end_time_back);

        // Ticks once per second, but the label only shows hours and minutes, so the text changes
        // once a minute.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After onDestroyView the binding is null; the timer stops itself here rather than
                // touching a destroyed view.
                if (binding == null) {
                    cancel();
                    return;
                }
                // 计算时分
                long hours = millisUntilFinished / 3600000;
                long minutes = (millisUntilFinished % 3600000) / 60000;

                // In the final minute the label is hidden, though its text still updates.
                if (millisUntilFinished <= 60000) {
                    binding.idIgbMineLastTime.setVisibility(View.GONE);
                }

                String time = String.format("%02d:%02d", hours, minutes);
                binding.idIgbMineLastTime.setText(getString(R.string.igb_expire_time_format, time));
            }

            @Override
            public void onFinish() {
                binding.idIgbMineLastTime.setVisibility(View.GONE);
                // Expiry puts the screen into settlement mode immediately, before any server
                // refresh.
                isStartSettlement = true;
                // The follow-up timer reuses the field so it can also be cancelled on destroy;
                // after 30 s the presenter's resume refreshes the page with the settled level.
                countDownTimer = new CountDownTimer(30000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        getPresenter().resume();
                    }
                }.start();
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理倒计时资源，避免内存泄漏
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Nulling the binding is what the running countdown checks in onTick to stop itself.
        binding = null;
    }

    @Override
    public void getMemberLvFail(String errorMsg) {
        binding.idIgbMineMemberCenter.setVisibility(View.GONE);
    }


    /**
     * Builds the "goal current / next" text and applies the theme's colors and backgrounds, then
     * hands the text to updateLevelProgress, which decides whether it is shown.
     */
    private void setProgressTextColor(MemberLvInfoBO bo, List<MemberLevelBO> list) {
        // 创建目标文本
        String targetTitle = getString(R.string.igb_mine_goal);
        String fullText = targetTitle + " " + bo.currentConsumption + " / " + bo.nextLevelConsumption;
        SpannableString spannableString = new SpannableString(fullText);
        // 确定需要设置颜色的文本范围
        int startIndex = (targetTitle + " " + bo.currentConsumption).length();
        String theme = bo.theme;
        // A null theme becomes "", which matches no case, so no spans or backgrounds are applied
        // and the previous styling stays.
        switch (theme == null ? "" : theme) {
            case "lv-basic":
            case "lv-gray":
                // 设置黑色
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置灰色
                spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.idIgbMineEquityCenter.setBackgroundResource(R.drawable.svg_mine_member_equity_bg);
                binding.idIgbMineMemberLv.setTextColor(getResources().getColor(R.color.igb_global_text_deep_black));
                binding.idIgbMineNextLv.setTextColor(getResources().getColor(R.color.igb_member_global_666666));
                // "lv-basic" and "lv-gray" share all styling except the card background.
                binding.idIgbMineMemberBg.setBackgroundResource(theme.equals("lv-gray") ? R.drawable.mine_member_bg0 : R.drawable.mine_member_bg1);
                binding.idIgbMineProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar));
                break;
            case "lv-bronze":
                // 设置黑色
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置灰色
                spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.idIgbMineEquityCenter.setBackgroundResource(R.drawable.svg_mine_member_equity_bg);
                binding.idIgbMineMemberLv.setTextColor(getResources().getColor(R.color.igb_member_global_194f0c));
                binding.idIgbMineNextLv.setTextColor(getResources().getColor(R.color.igb_member_global_666666));
                binding.idIgbMineMemberBg.setBackgroundResource(R.drawable.mine_member_bg2);
                binding.idIgbMineProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar));
                break;
            case "lv-silver":
                // 设置黑色
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置灰色
                spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.idIgbMineEquityCenter.setBackgroundResource(R.drawable.svg_mine_member_equity_bg);
                binding.idIgbMineMemberLv.setTextColor(getResources().getColor(R.color.igb_member_global_3a5580));
                binding.idIgbMineNextLv.setTextColor(getResources().getColor(R.color.igb_member_global_666666));
                binding.idIgbMineMemberBg.setBackgroundResource(R.drawable.mine_member_bg3);
                binding.idIgbMineProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar));
                break;
            case "lv-gold":
                // 设置黑色
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置灰色
                spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.idIgbMineEquityCenter.setBackgroundResource(R.drawable.svg_mine_member_equity_bg);
                binding.idIgbMineMemberLv.setTextColor(getResources().getColor(R.color.igb_member_global_773d14));
                binding.idIgbMineNextLv.setTextColor(getResources().getColor(R.color.igb_member_global_666666));
                binding.idIgbMineMemberBg.setBackgroundResource(R.drawable.mine_member_bg4);
                binding.idIgbMineProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar));
                break;
            case "lv-diamond":
                // 设置白色
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置灰色
                spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.idIgbMineEquityCenter.setBackgroundResource(R.drawable.svg_mine_member_equity_bg);
                binding.idIgbMineMemberLv.setTextColor(getResources().getColor(R.color.igb_global_text_white));
                binding.idIgbMineNextLv.setTextColor(getResources().getColor(R.color.igb_member_global_ffbdbd));
                binding.idIgbMineMemberBg.setBackgroundResource(R.drawable.mine_member_bg5);
                binding.idIgbMineProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar));
                break;
            case "lv-blackdiamond":
                // 设置白色
                if (bo.nextLevelConsumption != 0) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 设置灰色
                    spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.idIgbMineEquityCenter.setBackgroundResource(R.drawable.mine_member_equity_bg);
                binding.idIgbMineMemberLv.setTextColor(getResources().getColor(R.color.igb_member_global_deba7c));
                binding.idIgbMineNextLv.setTextColor(getResources().getColor(R.color.igb_member_global_d0cece));
                binding.idIgbMineMemberBg.setBackgroundResource(R.drawable.mine_member_bg6);
                binding.idIgbMineProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bg));
                break;
        }
        // Runs after styling so the text colors chosen above are in place when the texts are set.
        updateLevelProgress(bo, list, spannableString);
        if (bo.levelName != null) {
            binding.idIgbMineMemberLv.setText(bo.levelName);
        }
    }

    /**
     * Branch order matters. A zero next target means top level. Reaching the next target means a
     * level-up. Reaching the current requirement keeps the level. Anything lower is below it. E.g.
     * need 200 and next 500: 600 levels up, 300 keeps the level, 100 is below.
     */
    private void updateLevelProgress(MemberLvInfoBO bo, List<MemberLevelBO> list, SpannableString spannableString) {
        int currentConsumption = bo.currentConsumption;
        int nextLevelConsumption = bo.nextLevelConsumption;
        int currentNeedConsumption = bo.currentNeedConsumption;

        if (nextLevelConsumption == 0) {
            handleTopLevel(bo);
        } else if (currentConsumption >= nextLevelConsumption) {
            handleLevelUp(bo, list);
        } else if (currentConsumption >= currentNeedConsumption) {
            handleKeepCurrentLevel(bo, spannableString);
        } else {
            handleBelowCurrentLevel(bo, spannableString);
        }
    }
    
    /**
     * Shows the fixed top-level label. Only when spending is under the keep requirement is the
     * shortfall shown, e.g. need 1000 and current 700 shows 300; otherwise the next-level text is
     * left as it was.
     */
    private void handleTopLevel(MemberLvInfoBO bo) {
        binding.idIgbMineProgressCount.setTextColor(getResources().getColor(R.color.igb_member_global_d0cece));
        binding.idIgbMineProgressCount.setText(R.string.igb_member_top_level);
        if (bo.currentConsumption < bo.currentNeedConsumption) {
            int amount = bo.currentNeedConsumption - bo.currentConsumption;
            String levelRenewText = getString(R.string.igb_member_keep_current_level, amount);
            binding.idIgbMineNextLv.setText(levelRenewText);
        }
    }
    
    /**
     * Names the level the current spending reaches, recolors the progress text for dark or light
     * themes, and says the new level applies next month.
     */
    private void handleLevelUp(MemberLvInfoBO bo, List<MemberLevelBO> list) {
        String newLevel = calculateNewLevel(bo.currentConsumption, list);
        setTextColorByTheme(bo.theme);
        String levelPromotionText = getString(R.string.igb_member_level_up_congrats, newLevel);
        binding.idIgbMineProgressCount.setText(levelPromotionText);
        binding.idIgbMineNextLv.setText(R.string.igb_member_new_level_next_month);
    }
    
    private void handleKeepCurrentLevel(MemberLvInfoBO bo, SpannableString spannableString) {
        binding.idIgbMineProgressCount.setText(spannableString);
        // The gap to the next level, e.g. 500 minus 300 shows 200.
        int amount = bo.nextLevelConsumption - bo.currentConsumption;
        String upgradeRequirementText = getString(R.string.igb_member_next_level_still_far_from, amount);
        binding.idIgbMineNextLv.setText(upgradeRequirementText);
    }
    
    private void handleBelowCurrentLevel(MemberLvInfoBO bo, SpannableString spannableString) {
        binding.idIgbMineProgressCount.setText(spannableString);
        // The shortfall to keep the current level, e.g. 200 minus 100 shows 100.
        int amount = bo.currentNeedConsumption - bo.currentConsumption;
        String renewalRequirementText = getString(R.string.igb_member_keep_current_level, amount);
        binding.idIgbMineNextLv.setText(renewalRequirementText);
    }

    /**
     * Walks the list from the end and returns the first level whose start amount the spending
     * reaches. It gives the highest reached level only when the list is in ascending start order,
     * e.g. starts 0, 500, 2000 with 600 spent gives the 500 level. An empty list or no match
     * returns "".
     */
    private String calculateNewLevel(int currentConsumption, List<MemberLevelBO> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            MemberLevelBO level = list.get(i);
            if (currentConsumption >= level.level_init_amount) {
                return level.levelName;
            }
        }
        return "";
    }

    private void setTextColorByTheme(String theme) {
        int colorResId = R.color.igb_global_text_deep_black;
        // Comparing from the literal means a null theme falls through to the default deep black.
        if ("lv-blackdiamond".equals(theme) || "lv-diamond".equals(theme)) {
            colorResId = R.color.igb_global_text_white;
        }
        binding.idIgbMineProgressCount.setTextColor(getResources().getColor(colorResId));
    }


    @Override
    public void getCurrentMemberBenefitSuccess(int able, int unAble, List<MemberBenefitBO> ls) {
        if (ls != null && ls.size() > 0) {
            binding.idIgbMineReward.setVisibility(View.VISIBLE);
            binding.idIgbMineRewardList.setVisibility(View.VISIBLE);
            binding.idIgbMineRewardCount.setText(getString(R.string.igb_mine_rewards_count, able));
            binding.idIgbMineRewardReceive.setText(getString(R.string.igb_mine_rewards_pending, unAble));
            // The adapter renders mList itself, so its contents are replaced in place and the
            // adapter is told to redraw.
            mList.clear();
            mList.addAll(ls);
            mAdapter.notifyDataSetChanged();

        } else {
            binding.idIgbMineReward.setVisibility(View.GONE);
            binding.idIgbMineRewardList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCurrentMemberBenefitFail(String msg) {
        binding.idIgbMineReward.setVisibility(View.GONE);
        binding.idIgbMineRewardList.setVisibility(View.GONE);
        IGBToast.makeText(getActivity(), msg);
    }

    @Override
    public void getMemberCashSuccess(MemberCashBO bo) {
        binding.idIgbMineCashVoucherText.setVisibility(View.VISIBLE);
        if (bo.cashCouponAvailableCount == 0) {
            binding.idIgbMineCashVoucherValue.setText("0");
        } else {
            binding.idIgbMineCashVoucherValue.setText(bo.cashCouponAvailableCount + "");
        }
    }

    @Override
    public void getMemberCashFail(String msg) {
        // A failed voucher request shows 0 rather than keeping the logged-out "*".
        binding.idIgbMineCashVoucherText.setVisibility(View.VISIBLE);
        binding.idIgbMineCashVoucherValue.setText("0");
    }

    @Override
    public void receiveRewardSuccess(RewardBean bean) {
        IGBToast.makeText(getActivity(), getString(R.string.igb_claim_success));
        // A card secret is shown in a dialog only when the reply carries a non-empty one; every
        // success still refreshes the page through resume so counts and rows update.
        if (bean.data != null) {
            if (bean.data.card_info != null) {
                String kami = bean.data.card_info.cardpass;
                if (kami != null && !kami.isEmpty()) {
                    IGBVirtualDialog.newInstance(kami)
                            .show(getChildFragmentManager(), "");
                }
            }
        }
        getPresenter().resume();
    }

    @Override
    public void receiveRewardFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
    }

    @Override
    public void getAreaListSuccess(List<AreaBean.DataBean> ls) {
        // The stored list is replaced on every reply; a null reply leaves it empty.
        mAreaList.clear();
        if (ls != null) {
            mAreaList.addAll(ls);
        }
    }

    @Override
    public void getMemberLevelListSuccess(MemberLvInfoBO vo, List<MemberLevelBO> ls) {
        // The reply carries the member info it was requested with, so the card is styled for the
        // same data that started the request.
        mLevelList.clear();
        mLevelList.addAll(ls);
        setProgressTextColor(vo, ls);
    }

    @Override
    public void chooseAreaSuccess(String areaCode) {
        // Persists the chosen area code so later screens read the same area.
        ChooseAreaCodeSharedPreferences.saveSpChooseAreaCode(requireActivity(), areaCode);
    }

    @Override
    public void chooseAreaFail(String error) {
        Log.d(TAG, "chooseAreaFail() called with: message = [" + error + "]");
    }

    @Override
    public void getChooseAreaListSuccess(List<ChooseAreaBO> list) {
        mChooseAreaList.clear();
        if (list != null) {
            mChooseAreaList.addAll(list);
        }
    }

    /**
     * Entries for points and balance are shown only when the current area code is "hk" and hidden
     * for every other area.
     */
    private void showView() {
        AreaCodeUtil instance = AreaCodeUtil.getInstance(requireActivity());
        String code = instance.getCurrentArea().code;
        if (code.equals("hk")) {
            binding.idIgbMineIg.setVisibility(View.VISIBLE);
            binding.idIgbMineBalance.setVisibility(View.VISIBLE);
        } else {
            binding.idIgbMineIg.setVisibility(View.GONE);
            binding.idIgbMineBalance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplying on each resume picks up an area changed on another screen while this one was
        // in the background.
        showView();
    }
}
