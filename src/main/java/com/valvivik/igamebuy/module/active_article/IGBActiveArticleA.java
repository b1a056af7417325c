/*
 * Shows the giveaway items in two stacked lists, one with every item and one with only the hot
 * items, and runs the claim flow for a tapped item. A tap computes the item's status and opens an
 * IGBAwardDialog. Confirming it asks the presenter to check login, with a flag chosen from the
 * item's type and type_ii. The presenter returns that same flag in checkLoginSuccess, which either
 * sends the claim at once or first opens an IGBAwardActiveDialog to collect game account details.
 * The selected id and description are kept in fields across these asynchronous steps.
 * Pull-to-refresh, the search callback and a successful claim all reload through
 * searchActiveArticle.
 */
package com.valvivik.igamebuy.module.active_article;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveArticleBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.IgbActivityActiveItemBinding;
import com.valvivik.igamebuy.module.active_article.adapter.IGBActiveArticleAdapter;
import com.valvivik.igamebuy.module.active_article.adapter.IGBActiveArticleNewAdapter;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.utils.ActiveArticleStatusUtil;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBAwardActiveDialog;
import com.valvivik.igamebuy.view.dialog.IGBAwardDialog;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.IGBGetActiveDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class IGBActiveArticleA extends BaseActivity<IGBActiveArticleP, IgbActivityActiveItemBinding>
        implements IGBActiveArticleC.V, BaseActivity.BaseActivityListener {

    private static final String TAG = "IGBActiveArticleA";
    /**
     * These flags go to checkLogin and come back unchanged in checkLoginSuccess and
     * getActiveCardSuccess, where they choose the claim form and the success handling. Flag 1
     * serves items of type 1. Flags 2 to 5 serve type 2 items and are picked by type_ii.
     */
    private static final int ACTIVE_ITEM_FLAG = 1;
    private static final int ACTIVE_GAME_INFO_FLAG = 2;
    private static final int ACTIVE_GAME_ID_FLAG = 3;
    private static final int ACTIVE_ROLE_INFO_FLAG = 4;
    private static final int ACTIVE_STORAGE_FLAG = 5;
    /**
     * Request code for the login screen; onActivityResult acts only on a result carrying this
     * value (0x64 is 100).
     */
    private static final int REQUEST_CODE_LOGIN = 0x64;

    // 活动物品
    private List<ListActiveArticleBean.DataBean> mActiveArticleList;
    // 热门活动所有商品
    private List<ListActiveArticleBean.DataBean> mActiveArticleListNew;
    /**
     * Each adapter is built with a reference to one of the lists above. The lists are later
     * cleared, refilled and notified in place rather than replaced, so the adapters keep showing
     * current data.
     */
    private IGBActiveArticleAdapter mActiveArticleAdapter;
    private IGBActiveArticleNewAdapter mActiveArticleNewAdapter;

    /**
     * Set on every tap in either list and read only when the claim request is sent after the login
     * check returns. A newer tap before then replaces it; it stays 0 until the first tap.
     */
    private long mSelectedActiveArticleID;
    /**
     * Description of the last tapped item, reused as the text of the later claim dialogs.
     */
    private String mActiveContent;
    private IGBAwardDialog awardDialog;

    /**
     * Starts this screen with no extras, so it needs nothing passed in.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IGBActiveArticleA.class);
        context.startActivity(intent);
    }

    @Override
    protected IgbActivityActiveItemBinding getViewBinding() {
        return IgbActivityActiveItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBActiveArticleP createPresenter() {
        return new IGBActiveArticleP(this);
    }

    @Override
    protected void initData() {
        // The adapters created in initView keep these list references, so the lists must already
        // exist when initView runs.
        mActiveArticleList = new ArrayList<>();
        mActiveArticleListNew = new ArrayList<>();
        mSelectedActiveArticleID = 0L;
    }

    @Override
    protected void initView() {
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb2_category_free_gift);
        }
        // ADJUST_NOTHING stops the window from resizing or panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Vertical scrolling is turned off in this list's layout manager so the RecyclerView does
        // not scroll on its own; the hot list below gets the same setup.
        binding.rlActiveItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rlActiveItemNew.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mActiveArticleNewAdapter = new IGBActiveArticleNewAdapter(this, mActiveArticleListNew, new IGBActiveArticleNewAdapter.OnClickedListener() {
            @Override
            public void onClicked(int position) {
                // The item's left_qty, time window, user_status and get/limit counts go into
                // ActiveArticleStatusUtil.calculate. canReceive then turns that status into the 1
                // or 0 that tells the dialog whether claiming is allowed.
                int matterId = mActiveArticleListNew.get(position).left_qty;
                String startTime = mActiveArticleListNew.get(position).start_time;
                String endTime = mActiveArticleListNew.get(position).end_time;
                int userStatus = mActiveArticleListNew.get(position).user_status;
                int getTimes = mActiveArticleListNew.get(position).get_times;
                int limitTimes = mActiveArticleListNew.get(position).limit_times;
                int status = ActiveArticleStatusUtil.calculate(matterId, startTime, endTime, userStatus, getTimes, limitTimes);
                // The receive window text fills the string resource's two placeholders with
                // start_time and end_time.
                String receiveTime = String.format(getString(R.string.igb_active_item_receive_time), mActiveArticleListNew.get(position).start_time, mActiveArticleListNew.get(position).end_time);
                mActiveContent = mActiveArticleListNew.get(position).desc;
                int type = mActiveArticleListNew.get(position).type;
                final String type_ii = mActiveArticleListNew.get(position).type_ii;
                // The id is stored before the dialog opens because the claim request is sent
                // later, from checkLoginSuccess, and reads it from this field.
                mSelectedActiveArticleID = mActiveArticleListNew.get(position).id;

                int isReceive = ActiveArticleStatusUtil.canReceive(status) ? 1 : 0;
                awardDialog = new IGBAwardDialog(IGBActiveArticleA.this, isReceive, mActiveContent, receiveTime, new IGBAwardDialog.IGBAwardListener() {

                    @Override
                    public void onSure() {
                        // Type 1 maps to ACTIVE_ITEM_FLAG. For type 2, type_ii "0" or "3" maps to
                        // the game-info form, "1" to game id, "2" to role info and "4" to storage.
                        // Any other type or type_ii sends no request.
                        if(type == 1) {
                            mPresenter.checkLogin(ACTIVE_ITEM_FLAG);
                        }else if(type == 2) {
                            if(type_ii.equals("0") || type_ii.equals("3")) {
                                mPresenter.checkLogin(ACTIVE_GAME_INFO_FLAG);
                            } else if(type_ii.equals("1")) {
                                mPresenter.checkLogin(ACTIVE_GAME_ID_FLAG);
                            } else if(type_ii.equals("2")) {
                                mPresenter.checkLogin(ACTIVE_ROLE_INFO_FLAG);
                            } else if(type_ii.equals("4")) {
                                mPresenter.checkLogin(ACTIVE_STORAGE_FLAG);
                            }
                        }
                    }
                });
                awardDialog.show();

            }
        });
        // Same claim flow as the hot list, but position indexes mActiveArticleList, the full list.
        mActiveArticleAdapter = new IGBActiveArticleAdapter(this, mActiveArticleList, new IGBActiveArticleAdapter.OnClickedListener() {
            @Override
            public void onClicked(int position) {
                int matterId = mActiveArticleList.get(position).left_qty;
                String startTime = mActiveArticleList.get(position).start_time;
                String endTime = mActiveArticleList.get(position).end_time;
                int userStatus = mActiveArticleList.get(position).user_status;
                int getTimes = mActiveArticleList.get(position).get_times;
                int limitTimes = mActiveArticleList.get(position).limit_times;
                int status = ActiveArticleStatusUtil.calculate(matterId, startTime, endTime, userStatus, getTimes, limitTimes);
                String receiveTime = String.format(getString(R.string.igb_active_item_receive_time), mActiveArticleList.get(position).start_time, mActiveArticleList.get(position).end_time);
                mActiveContent = mActiveArticleList.get(position).desc;
                int type = mActiveArticleList.get(position).type;
                final String type_ii = mActiveArticleList.get(position).type_ii;
                mSelectedActiveArticleID = mActiveArticleList.get(position).id;

                int isReceive = ActiveArticleStatusUtil.canReceive(status) ? 1 : 0;
                awardDialog = new IGBAwardDialog(IGBActiveArticleA.this, isReceive, mActiveContent, receiveTime, new IGBAwardDialog.IGBAwardListener() {

                    @Override
                    public void onSure() {
                        if(type == 1) {
                            mPresenter.checkLogin(ACTIVE_ITEM_FLAG);
                        }else if(type == 2) {
                            if(type_ii.equals("0") || type_ii.equals("3")) {
                                mPresenter.checkLogin(ACTIVE_GAME_INFO_FLAG);
                            } else if(type_ii.equals("1")) {
                                mPresenter.checkLogin(ACTIVE_GAME_ID_FLAG);
                            } else if(type_ii.equals("2")) {
                                mPresenter.checkLogin(ACTIVE_ROLE_INFO_FLAG);
                            } else if(type_ii.equals("4")) {
                                mPresenter.checkLogin(ACTIVE_STORAGE_FLAG);
                            }
                        }
                    }
                });
                awardDialog.show();
            }

        });
        binding.rlActiveItem.setAdapter(mActiveArticleAdapter);
        binding.rlActiveItemNew.setAdapter(mActiveArticleNewAdapter);

        // setOnListener(this) registers this activity as the BaseActivityListener, so search input
        // arrives in onClickSearch.
        initSwipeLayout();
        visibleRightImage();
        setOnListener(this);
    }

    private void initSwipeLayout() {
        binding.swipeActive.setColorSchemeResources(R.color.igb_global_theme_orange);
        // A pull-to-refresh reloads with an empty keyword, not with the last searched one.
        binding.swipeActive.setOnRefreshListener(() -> searchActiveArticle(""));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Called by the presenter to show or hide the swipe spinner around a load.
        binding.swipeActive.setRefreshing(refreshing);
    }

    @Override
    public void requestLogin(String msg) {
        IGBToast.makeText(this, msg);
        IGB2AccountA.startActivityForResult(this, REQUEST_CODE_LOGIN);
    }

    private void searchActiveArticle(String keyword) {
        mPresenter.searchActiveArticle(keyword);
    }

    // 获取全部商品，热门商品
    @Override
    public void getActiveItemSuccess(List<ListActiveArticleBean.DataBean> bean) {
        // The empty-state views are hidden and both lists rebuilt from the same response. The hot
        // list gets only items with hot == 1, while the full list gets every item, hot ones
        // included. For example, 5 items with 2 hot give 5 rows in the full list and 2 in the hot
        // list. Each section header is hidden when its list is empty.
        binding.idIgbActiveItemNullImage.setVisibility(View.GONE);
        binding.idIgbActiveItemNullText.setVisibility(View.GONE);
        mActiveArticleList.clear();
        mActiveArticleListNew.clear();
        for (ListActiveArticleBean.DataBean value: bean) {
            if (value.hot == 1) {//hot==1表示是热门
                mActiveArticleListNew.add(value);
            }
        }
        mActiveArticleList.addAll(bean);
        if(mActiveArticleList.size()<=0){
            binding.idIgbActiveItemTextAll.setVisibility(View.GONE);
        }else {
            binding.idIgbActiveItemTextAll.setVisibility(View.VISIBLE);
        }
        if(mActiveArticleListNew.size()<=0){
            binding.idIgbActiveItemTextNew.setVisibility(View.GONE);
        }else {
            binding.idIgbActiveItemTextNew.setVisibility(View.VISIBLE);
        }
        mActiveArticleNewAdapter.notifyDataSetChanged();
        mActiveArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getActiveItemFail() {
        // Shows the empty-state image and text and hides both headers. The lists themselves are
        // not cleared here.
        binding.idIgbActiveItemTextAll.setVisibility(View.GONE);
        binding.idIgbActiveItemTextNew.setVisibility(View.GONE);
        binding.idIgbActiveItemNullImage.setVisibility(View.VISIBLE);
        binding.idIgbActiveItemNullText.setVisibility(View.VISIBLE);
    }

    @Override
    public void getActiveItemFail(String msg) {
        // Clears both lists and hides the headers, then toasts the message; the empty-state views
        // are left as they are.
        mActiveArticleList.clear();
        mActiveArticleListNew.clear();
        binding.idIgbActiveItemTextAll.setVisibility(View.GONE);
        binding.idIgbActiveItemTextNew.setVisibility(View.GONE);
        mActiveArticleAdapter.notifyDataSetChanged();
        mActiveArticleNewAdapter.notifyDataSetChanged();
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getActiveCardSuccess(String msg, int flag, AwardCardBean.DataBean data) {
        // The flag is the one sent with getActiveCard. A card item opens a dialog showing the
        // returned card number and password, and the list reloads only when that dialog is
        // confirmed. The other flags toast the message and reload straight away.
        switch (flag) {
            case ACTIVE_ITEM_FLAG:

                IGBGetActiveDialog dialog = IGBGetActiveDialog.newInstance()
                        .setListener(data.cardno, data.cardpass, mActiveContent, new IGBGetActiveDialog.IGBGetActiveListener() {
                            @Override
                            public void onConfirm() {
                                searchActiveArticle("");
                            }
                        });
                dialog.show(getSupportFragmentManager(), "");
                break;

            case ACTIVE_GAME_INFO_FLAG:
            case ACTIVE_GAME_ID_FLAG:
            case ACTIVE_ROLE_INFO_FLAG:
            case ACTIVE_STORAGE_FLAG:
                IGBToast.makeText(this, msg);
                searchActiveArticle("");
                break;
        }
    }

    @Override
    public void getActiveCardFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void checkLoginSuccess(CheckLoginBean checkLoginBean, int flag) {
        // The default area from the login check is saved before any branch runs, whichever flag
        // arrived.
        ChooseAreaUtil.updateSpChooseArea(this, checkLoginBean.choose_default_area);
        // Each dialog listener below fills this one map with only the fields its form collects,
        // and it is then serialized as the claim's JSON payload. For ACTIVE_ITEM_FLAG nothing is
        // added, so the payload is "{}".
        Map<String, Object> data = new HashMap<String, Object>();
        switch (flag) {
            case ACTIVE_ITEM_FLAG:
                // Card items need a verified phone. If veri_phone is null or empty, the user is
                // sent to bind one and no claim request is made.
                if(checkLoginBean.veri_phone == null || checkLoginBean.veri_phone.isEmpty()) {
                    go2BindPhone();
                }else {
                    JSONObject jsonObject = new JSONObject(data);
                    // 领取物品
                    mPresenter.getActiveCard(flag, mSelectedActiveArticleID, jsonObject.toString());
                }
                break;
            case ACTIVE_GAME_INFO_FLAG:
                // The first setListener argument selects the form mode, 0 to 3, one per flag. Mode
                // 0 sends account, password, server, role and roleid.
                IGBAwardActiveDialog dialog0 = IGBAwardActiveDialog.newInstance()
                        .setListener(0, mActiveContent, checkLoginBean, new IGBAwardActiveDialog.IGBAwardActiveListener() {
                            @Override
                            public void onConfirm(UserGameInfo userGameInfo) {
                                data.put("account", userGameInfo.account);
                                data.put("password", userGameInfo.password);
                                data.put("server", userGameInfo.server);
                                data.put("role", userGameInfo.role);
                                data.put("roleid", userGameInfo.roleid);
                                JSONObject jsonObject = new JSONObject(data);
                                // 领取物品
                                mPresenter.getActiveCard(flag, mSelectedActiveArticleID, jsonObject.toString());
                            }
                        });
                dialog0.show(getSupportFragmentManager(), "");
                break;

            case ACTIVE_GAME_ID_FLAG:
                // Mode 1 sends only roleid.
                IGBAwardActiveDialog dialog1 = IGBAwardActiveDialog.newInstance()
                        .setListener(1, mActiveContent, checkLoginBean, new IGBAwardActiveDialog.IGBAwardActiveListener() {
                            @Override
                            public void onConfirm(UserGameInfo userGameInfo) {
                                data.put("roleid", userGameInfo.roleid);
                                JSONObject jsonObject = new JSONObject(data);
                                // 领取物品
                                mPresenter.getActiveCard(flag, mSelectedActiveArticleID, jsonObject.toString());
                            }

                        });
                dialog1.show(getSupportFragmentManager(), "");
                break;

            case ACTIVE_ROLE_INFO_FLAG:
                // Mode 2 sends role and server.
                IGBAwardActiveDialog dialog2 = IGBAwardActiveDialog.newInstance()
                        .setListener(2, mActiveContent, checkLoginBean, new IGBAwardActiveDialog.IGBAwardActiveListener() {
                            @Override
                            public void onConfirm(UserGameInfo userGameInfo) {
                                data.put("role", userGameInfo.role);
                                data.put("server", userGameInfo.server);
                                JSONObject jsonObject = new JSONObject(data);
                                // 领取物品
                                mPresenter.getActiveCard(flag, mSelectedActiveArticleID, jsonObject.toString());
                            }
                        });
                dialog2.show(getSupportFragmentManager(), "");
                break;

            case ACTIVE_STORAGE_FLAG:
                // Mode 3 sends account, server, role and roleid, with no password.
                IGBAwardActiveDialog dialog3 = IGBAwardActiveDialog.newInstance()
                        .setListener(3, mActiveContent, checkLoginBean, new IGBAwardActiveDialog.IGBAwardActiveListener() {
                            @Override
                            public void onConfirm(UserGameInfo userGameInfo) {
                                data.put("account", userGameInfo.account);
                                data.put("server", userGameInfo.server);
                                data.put("role", userGameInfo.role);
                                data.put("roleid", userGameInfo.roleid);
                                JSONObject jsonObject = new JSONObject(data);
                                // 领取物品
                                mPresenter.getActiveCard(flag, mSelectedActiveArticleID, jsonObject.toString());
                            }
                        });
                dialog3.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void checkLoginFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void checkLoginFailMsg(String msg) {
        IGBToast.makeText(this, msg);
        Log.d(TAG, "checkLoginFailMsg() called with: message = [" + msg + "]");
    }

    private void go2BindPhone() {
        // Confirming opens account settings so the user can bind a phone. Cancelling does nothing,
        // and the claim is not retried automatically.
        IGBDialog.newInstance(getString(R.string.igb_please_bind_phone),
                getString(R.string.igb_go_bind_phone),
                getString(R.string.igb_mine_logout_confirm),
                getString(R.string.igb_mine_logout_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        IGBAccountSettingA.launch(IGBActiveArticleA.this);
                    }

                    @Override
                    public void onNegative() {

                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen started in requestLogin restarts the
        // presenter through start(); cancelled logins are ignored.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            getPresenter().start();
        }
    }

    @Override
    public void onClickSearch(String keyword) {
        searchActiveArticle(keyword);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
