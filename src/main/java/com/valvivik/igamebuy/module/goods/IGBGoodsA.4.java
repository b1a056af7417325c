package com.valvivik.igamebuy.module.goods;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.active_item.ListActiveItemBean;
import com.valvivik.igamebuy.bean.walletpay.AccountBean;
import com.valvivik.igamebuy.bean.walletpay.RoleBean10;
import com.valvivik.igamebuy.bean.walletpay.RoleDataBean;
import com.valvivik.igamebuy.bean.walletpay.RoleInfoBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListAllBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListPayBean;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.goods.adapter.GoodsActiveArticleAdapter;
import com.valvivik.igamebuy.module.goods.adapter.IGBFragmentPagerAdapter;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Wallet_New;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.module.goods.view.RoleInfoDialog;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;
import com.valvivik.igamebuy.utils.ActiveArticleStatusUtil;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.ScreenUtils;
import com.valvivik.igamebuy.view.dialog.IGBAwardDialog;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V,
        GoodsF.GoodsFListener, RoleQueryHost {
    private LinkedList<GoodsF> mFragmentList;
    private GoodsActiveArticleAdapter mActiveItemAdapter;
    private List<ListActiveItemBean.DataBean> mActiveItemList;
    private IGBFragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<UpLoadImgBO> mUpLoadImgList;
    private String mGoodsId;
    private String mOriginType;
    private String role_data;
    private String gameId;
    private String serverName;
    private String serverCode;
    private String roleName;
    private List<String> spinnerList;
    private List<String> spinnerList2;
    private boolean isSuccessRoleInfo = false;
    private final ArrayList<Igb2GoodInfoBO> mWalletList = new ArrayList<>();
    private boolean isGetServer = false;
    private boolean isClickGoodsItem = false;
    private boolean isClickWalletItem = false;
    private long mSelectedActiveArticleID;
    private String mActiveContent;

    private RoleInfoDialog dialog;

    private void initSpinnerRoleData10(List<RoleBean10.DataBean> data) {
        binding.includeContent.include99.igbSpinnerText2.setVisibility(View.GONE);
        spinnerList2.clear();
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(true);
        for (RoleBean10.DataBean dataBean : data) {
            spinnerList2.add(dataBean.identity_name);
        }
        // spinnerList2 is filled in the same order as data, so a spinner position indexes both
        // lists. The listener captures this call's data, and a later call replaces it with a new
        // listener.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList2);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeContent.include99.igbGoodsSpinner2.setAdapter(adapter);
        binding.includeContent.include99.igbGoodsSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection overwrites roleName, role_data and gameId. The spinner also reports
                // its initial selection once laid out, so these fields take the first entry's
                // values without any user action.
                roleName = spinnerList2.get(position);
                role_data = data.get(position).identity_data;
                gameId = data.get(position).uniqueid;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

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
        // A selection overwrites serverName, gameId and role_data but leaves roleName as it was.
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

    private void initSpinnerPayData(List<ServerListPayBean.DataBean> data) {
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.GONE);
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(true);
        for (ServerListPayBean.DataBean dataBean : data) {
            // Labels combine server and role as "server-role". The listener therefore reads
            // serverName from data rather than from the label, and here gameId comes from roleid
            // instead of uniqueid.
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
        // This variant sets only serverName and serverCode. gameId, role_data and roleName keep
        // whatever an earlier selection or role lookup left in them.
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
        binding.swipeLayout.setOnRefreshListener(this::refreshStart);
    }

    /**
     * Inputs, click flags and both spinners are reset before the presenter reloads, so a selection
     * left from the previous load cannot be confirmed while the new data is loading.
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
        mActiveItemAdapter = new GoodsActiveArticleAdapter(this, mActiveItemList, position -> {
            ListActiveItemBean.DataBean listBean = mActiveItemList.get(position);
            mSelectedActiveArticleID = listBean.id;
            int status = ActiveArticleStatusUtil.calculate(listBean.left_qty, listBean.start_time, listBean.end_time, listBean.user_status, listBean.get_times, listBean.limit_times);
            mActiveContent = listBean.desc;
            final int goods_type = listBean.type;
            final String item_type = listBean.type_ii;
            String receiveTime = String.format(getString(R.string.igb_active_item_receive_time), listBean.start_time, listBean.end_time);
            // The dialog gets mode 1 only when the computed status allows receiving, and 0
            // otherwise.
            new IGBAwardDialog(IGBGoodsA.this, ActiveArticleStatusUtil.canReceive(status) ? 1 : 0, listBean.desc, receiveTime, () -> {
                // Type 1 maps to login mode 3. For type 2, type_ii "0" and "3" map to 5, "1" to 6,
                // "2" to 7 and "4" to 9. Any other combination does nothing when the dialog is
                // confirmed.
                if (goods_type == 1) {
                    mPresenter.checkLogin(3, "", "", "");
                } else if (goods_type == 2) {
                    switch (item_type) {
                        case "0":
                        case "3":
                            mPresenter.checkLogin(5, "", "", "");
                            break;
                        case "1":
                            mPresenter.checkLogin(6, "", "", "");
                            break;
                        case "2":
                            mPresenter.checkLogin(7, "", "", "");
                            break;
                        case "4":
                            mPresenter.checkLogin(9, "", "", "");
                            break;
                    }
                }
            }).show();
        });
        binding.includeContent.include10.rlActiveItemList2.setAdapter(mActiveItemAdapter);
        // Every call adds another decoration, so this setup must run only once or the 10dp right
        // gaps stack. The gap is also added after the last item.
        binding.includeContent.include10.rlActiveItemList2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = ScreenUtils.dpToPx(getApplicationContext(), 10);
            }
        });
    }

    @Override
    protected Igb2ActivtyGoodsBinding getViewBinding() {
        return Igb2ActivtyGoodsBinding.inflate(getLayoutInflater());
    }

    /**
     * Intent extras are read here because the presenter needs the goods id at construction. If the
     * extra is absent, mGoodsId stays null and is passed to the presenter as null.
     */
    @Override
    protected IGBGoodsP createPresenter() {
        if (getIntent() != null) {
            mGoodsId = getIntent().getStringExtra("goods_id");
            mOriginType = getIntent().getStringExtra("origin_type");
        }
        return new IGBGoodsP(this, mGoodsId, "");
    }

    @Override
    public void uploadPhotoSuccess(String url) {
        Log.d("IGBGoodsA", "uploadPhotoSuccess() called with: url = [" + url + "]");
        // Each upload result is applied to the first entry still in state 1, so results must
        // arrive in the same order the entries were queued. If no entry is in state 1, the list is
        // left as it was, but the dialog is still refreshed.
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
        Log.d("IGBGoodsA", "uploadPhotoFail() called with: localizedMessage = [" + localizedMessage + "]");
        // A failure marks the first entry in state 1 as 2 and records no url. Both dialog and
        // mUpLoadImgList must be set before any upload result arrives.
        for (int i = 0; i < mUpLoadImgList.size(); i++) {
            if (mUpLoadImgList.get(i).state == 1) {
                mUpLoadImgList.get(i).state = 2;
                break;
            }
        }
        dialog.setResult(mUpLoadImgList);
    }

    /**
     * Empty strings keep the previous field value and leave that row hidden. Only identity_data is
     * checked for null, so the other three must be non-null.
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

        // The pay-list request uses whatever gameId and role_data hold now, including values left
        // from an earlier spinner selection when the bean had empty fields.
        mPresenter.getGoodsPayList(role_data, gameId, DateUtil.getCurTimeLong() + "");
    }

    @Override
    public void getRoleFailMessage(String msg) {
        confirmClick(msg);
    }

    @Override
    public void roleDataSuccess(RoleDataBean bean) {
        binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.GONE);
        binding.includeContent.include99.idIgbGoodsText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.idIgb2WalletSwitch2.setVisibility(View.VISIBLE);

        // gameId is not taken from this bean, so it must already be set, non-null, from an earlier
        // selection or lookup.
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

        // roleName is not taken from this bean, so it must already be set, non-null, from an
        // earlier selection or lookup.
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

    @Override
    public void getServerListPaySuccess(List<ServerListPayBean.DataBean> data) {
        // An empty server list is handled like a failed request. The confirm button stays
        // disabled, and the spinner is cleared and replaced by the message text.
        if (!data.isEmpty()) {
            initSpinnerPayData(data);
            clickConfirmButton();
            isGetServer = true;
        } else {
            isGetServer = false;
            noClickConfirmButton();
            spinnerList.clear();
            // Clearing the adapter keeps the spinner from showing entries from the previous load.
            binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
            binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
            binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_data_null);
        }
    }

    @Override
    public void getServerListPayFailMessage(String msg) {
        isGetServer = false;
        noClickConfirmButton();
        spinnerList.clear();
        binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
        binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
        binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
        binding.includeContent.include99.igbSpinnerText.setText(msg);
    }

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
        mWalletList.clear();
        // A failed wallet request still counts as role info loaded, and the wallet page is rebuilt
        // from an empty list.
        isSuccessRoleInfo = true;
        refreshWalletGoodsFragment();
    }

    private void refreshWalletGoodsFragment() {
        // The third argument is true when the wallet is not supported in the current area, so the
        // fragment is still built with the loaded list, which may be empty.
        GoodsF walletFragment = GoodsF_Wallet_New.newInstance(
                mWalletList,
                0,
                !isWalletSupportedInCurrentArea()
        );
        // The existing pager is reused only when its first page is already a wallet fragment, and
        // then just that page is swapped and the pager height recomputed. An empty list or any
        // other first page forces a full rebuild around the new wallet fragment.
        if (fragmentPagerAdapter != null && !mFragmentList.isEmpty() && isWalletFragment(mFragmentList.get(0))) {
            fragmentPagerAdapter.replaceAFragment(walletFragment);
            fragmentPagerAdapter.recalculateViewPagerHeight();
        } else {
            rebuildGoodsPager(walletFragment);
        }
        // These run after the pager is replaced or rebuilt, so the inline role query is attached
        // to the goods page of the current pager.
        extracted();
        setupInlineRoleQueryFragment(findInlineRoleQueryGoods());
    }

}
