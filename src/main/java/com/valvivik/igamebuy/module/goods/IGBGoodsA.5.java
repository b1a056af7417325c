package com.valvivik.igamebuy.module.goods;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;
import androidx.viewpager.widget.ViewPager;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.walletpay.InitOrderBean;
import com.valvivik.igamebuy.bean.walletpay.RoleGoodsBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListAllBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListBean;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.goods.adapter.IGBFragmentPagerAdapter;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Mall;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Wallet;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Wallet_New;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.module.goods.webviewpay.IGBWebViewPayA;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

// Goods page: tab and pager setup, wallet role and server information, and order responses.
// Members used here that are declared in other parts of the class:
//   private void initSpinnerData(List<ServerListBean.DataBean> list)
//   private void initSpinnerAllData(List<ServerListAllBean.DataBean> list)
//   private void showWalletContentIfSupported()
//   private void clickConfirmButton()
//   private void noClickConfirmButton()
//   private void confirmClick(String s)
public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {

    private LinkedList<GoodsF> mFragmentList;
    private List<String> spinnerList;
    private IGBFragmentPagerAdapter fragmentPagerAdapter;
    private final ArrayList<Igb2GoodInfoBO> mGoodsList = new ArrayList<>();
    private String gameId;
    private String roleName;
    private String serverName;
    private boolean isGetServer = false;
    private boolean isClickGoodsItem = false;
    private String role_data;
    private boolean isReceive = false;
    private WebView webView;
    private static WeakReference<IGBGoodsA> currentActivityRef;

    /**
     * Both wallet fragment variants count as the wallet page.
     */
    private boolean isWalletFragment(GoodsF fragment) {
        return fragment instanceof GoodsF_Wallet || fragment instanceof GoodsF_Wallet_New;
    }

    /**
     * Rebuilds the pager with the given wallet fragment always at position 0 and the mall fragment
     * at position 1, but only when goods exist. Old listeners and the old adapter are dropped
     * first, so the list is never cleared while an adapter still points at it.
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
        // Called after setAdapter so the height is measured against the new fragments.
        fragmentPagerAdapter.recalculateViewPagerHeight();

        bindGoodsTabListener();
        bindGoodsPagerListener();
        // Listeners are bound before this call, so selecting page 0 runs the page 0 branch when
        // the page actually changes.
        binding.includeContent.include0.goodsTabViewPager.setCurrentItem(0);
        showWalletContentIfSupported();
    }

    private void resetGoodsPagerAdapter() {
        binding.includeContent.include0.goodsTabViewPager.clearOnPageChangeListeners();
        binding.includeContent.include0.idGoodsTabLayout.clearOnTabSelectedListeners();
        binding.includeContent.include0.goodsTabViewPager.setAdapter(null);
        fragmentPagerAdapter = null;
    }

    private void bindGoodsTabListener() {
        // Cleared first so repeated rebuilds do not stack tab listeners.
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
        binding.includeContent.include0.goodsTabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab strip in step with swipes. The tab can be null when fewer tabs
                // than pages exist, because tabs are only added when goods exist. Selecting the
                // tab that is already selected only reaches the empty onTabReselected, so this
                // does not loop back into setCurrentItem.
                TabLayout.Tab tab = binding.includeContent.include0.idGoodsTabLayout.getTabAt(i);
                if (tab != null) {
                    tab.select();
                }

                // The adapter is nulled during a rebuild, and a page event can arrive in that gap.
                if (fragmentPagerAdapter != null) {
                    fragmentPagerAdapter.recalculateViewPagerHeight();
                }

                // Page 0 is always the wallet fragment. Any other page hides the wallet bottom bar
                // and the role panel, and shows the goods bottom bar only once an item has been
                // clicked.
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
     * Builds the wallet and shop tabs in the same order as the pager pages. removeAllTabs prevents
     * duplicates on repeated calls. With no goods, the existing tabs are left untouched.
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

    @Override
    public void getWalletRoleInfoSuccess(RoleGoodsBean bean) {

        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

        // gameId must be non-null here, or isEmpty throws.
        if (!gameId.isEmpty()) {
            binding.includeContent.include99.idGoodsGameId.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idIgbGoodsGameId.setText(gameId);
        }
        // A null role_data in the response keeps the previous value, which is then sent with the
        // pay-list request.
        if (bean.data.role_data != null) {
            role_data = bean.data.role_data;
        }

        // A role name already held takes priority over the one in the response.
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

        // The current time is passed as a decimal string.
        mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");

    }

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

    @Override
    public void getServerListAllSuccess(List<ServerListAllBean.DataBean> data) {
        // An empty list leaves isGetServer and the confirm button as they were and shows a loading
        // message.
        if (!data.isEmpty()) {
            initSpinnerAllData(data);
            isGetServer = true;
        } else {
            binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_load_now);
        }
    }

    @Override
    public void getServerListAllFailMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A weak reference lets static code reach the visible activity without keeping a destroyed
        // one alive.
        currentActivityRef = new WeakReference<>(this);
        if (webView != null) {
            webView.onResume();
        }
        // isReceive becomes true once an order has opened the payment page. On return, the login
        // state and the goods list are fetched again.
        if (isReceive) {
            binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
            mPresenter.checkLogin(0, "", "", "");
            mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");
        }
    }

    @Override
    public void initOrderSuccess(InitOrderBean bean) {
        // The order id is written to the "orderid" preferences file under the key "orderid".
        // apply() writes asynchronously, and each new order overwrites the last one.
        SharedPreferences preferences = getSharedPreferences("orderid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("orderid", bean.data.orderid);
        editor.apply();

        isReceive = true;
        // 102 is the request code passed to the payment page.
        IGBWebViewPayA.startActivity(this, bean.data.payment_url, 102);
    }

    @Override
    public void getServerListSuccess(List<ServerListBean.DataBean> data) {
        // isGetServer is true only when a server can be picked. The confirm button is enabled only
        // in that case.
        if (!data.isEmpty()) {
            initSpinnerData(data);
            isGetServer = true;
            clickConfirmButton();
        } else {
            isGetServer = false;
            binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_data_null);
            // An empty list clears the choices and disables the spinner, so no stale server can be
            // picked.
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
        // Same reset as the empty-list case, showing the server's message instead of the fixed
        // text.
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
}
