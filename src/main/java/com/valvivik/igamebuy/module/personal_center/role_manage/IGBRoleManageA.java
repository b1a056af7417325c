/*
 * Shows the user's saved game roles in a list and lets the user edit, delete or add a role.
 * Tapping a row opens an edit dialog. The manage button toggles a mode that reveals delete
 * controls and hides the add button. The add button opens an empty dialog that can request goods
 * for a chosen game. Every action goes to IGBRoleManageP, whose results come back through the V
 * methods here, and a successful add, update or delete fetches the role list again. mGameRoleList
 * backs the role adapter and mCommodityList is shared with each dialog, so both are refilled in
 * place.
 */
package com.valvivik.igamebuy.module.personal_center.role_manage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.base.BaseGoodsBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.databinding.IgbActivityRoleManageBinding;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.personal_center.role_manage.adapter.IGBRoleManageAdapter;
import com.valvivik.igamebuy.module.personal_center.role_manage.adapter.IGBRoleManageGoodsAdapter;
import com.valvivik.igamebuy.module.personal_center.role_manage.view.IGBRoleManageDialog;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName IGBRoleManageA
 * @Description 角色管理
 */
public class IGBRoleManageA extends BaseActivity<IGBRoleManageP, IgbActivityRoleManageBinding> implements IGBRoleManageC.V {

    private static final String TAG = "IGBRoleManageA";

    /*数据列表*/
    private List<GameRoleManageBean.DataBean> mGameRoleList;
    /*适配器*/
    private IGBRoleManageAdapter mAdapter;
    /*是否是管理模式*/
    private boolean mIsManagerMode = false;
    /*商品数据集合*/
    private List<BaseGoodsBean> mCommodityList;
    /*弹窗*/
    private IGBRoleManageDialog mRoleManageDialog;
    /*商品选择适配器*/
    private IGBRoleManageGoodsAdapter mRoleManageGoodsAdapter;

    @Override
    protected void initData() {
        // Both lists are created here, before initView hands them to the adapter and the dialogs;
        // later callbacks refill them with clear and addAll instead of assigning new lists.
        mGameRoleList = new ArrayList<>();
        mCommodityList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_role_manage);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // The positions passed to onItem and onDelete index mGameRoleList, the same list the
        // adapter was built with.
        mAdapter = new IGBRoleManageAdapter(this, mGameRoleList, new IGBRoleManageAdapter.IGBRoleManageListener() {
            @Override
            public void onItem(int position) {
                GameRoleManageBean.DataBean dataBean = mGameRoleList.get(position);
                // This is the edit dialog: it gets the tapped row and the value 2, where the add
                // path passes null and 1.
                mRoleManageDialog = new IGBRoleManageDialog(IGBRoleManageA.this, dataBean, mCommodityList,2, new IGBRoleManageDialog.IGBRoleManageListener() {
                    @Override
                    public void callBack(String articleId, String gameName, UserGameInfo userGameInfo) {
                        mRoleManageDialog.dismiss();
                        // The dialog's articleId and gameName are ignored and the row's own id,
                        // article_id, game_name and role_type are sent, so only userGameInfo can
                        // change. The "" + prefix turns the ids into strings, so an id of 42 is
                        // sent as "42".
                        mPresenter.addOrUpdateGameRoleInfo("" + dataBean.id, "" + dataBean.article_id, dataBean.game_name, dataBean.role_type, userGameInfo);
                    }

                    // The edit dialog makes no goods request, so it sees whatever mCommodityList
                    // last held.
                    @Override
                    public void popupWindowCallBack(IGBRoleManageGoodsAdapter adapter, String gameId) {

                    }
                });
                mRoleManageDialog.show();
            }

            @Override
            public void onDelete(int position) {
                // Deletion happens only after the user confirms. Cancelling does nothing. The row
                // is read when delete is tapped, as a reload may change the list under the dialog.
                GameRoleManageBean.DataBean dataBean = mGameRoleList.get(position);
                IGBDialog.newInstance(getString(R.string.igb_role_manage_delete_title),
                        getString(R.string.igb_role_manage_delete_data),
                        getString(R.string.igb_mine_logout_confirm),
                        getString(R.string.igb_mine_logout_cancel)).setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        // The row id is stored as a string, but the delete request takes an int,
                        // so "17" becomes 17.
                        Integer id = Integer.parseInt(dataBean.id);
                        int roleType = dataBean.role_type;
                        // On success, deleteSuccess reloads the list; on failure only a toast is
                        // shown.
                        mPresenter.deleteGameRoleInfo(id, roleType);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "");
            }
        });


        binding.idRoleRecyclerview.setLayoutManager(layoutManager);
        binding.idRoleRecyclerview.setAdapter(mAdapter);
        binding.idRoleManage.setOnClickListener(view -> handleRoleManageClick());
        binding.idRoleManageAddRoleInfo.setOnClickListener(view -> handleAddRoleInfoClick());
    }

    @Override
    protected IgbActivityRoleManageBinding getViewBinding() {
        return IgbActivityRoleManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleManageP createPresenter() {
        return new IGBRoleManageP(this);
    }


    /**
     * @Description 获取用户角色数据成功回调
     */
    @Override
    public void getGameRoleInfoSuccess(List<GameRoleManageBean.DataBean> data) {
        // The list is cleared before filling, so a null result leaves an empty list rather than
        // stale rows. For example, data == null gives size 0, and the empty view below becomes
        // visible.
        mGameRoleList.clear();
        if (data != null) {
            mGameRoleList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();

        binding.idRoleEmpty.setVisibility(mGameRoleList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * @Description 获取数据失败回调
     */
    @Override
    public void getGameRoleInfoFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void switchManagerMode(boolean isDelete) {
        // Lets the presenter force a mode, as its resume() does with false, so the flag and the
        // screen stay in step.
        mIsManagerMode = isDelete;
        setManagerMode();
    }


    /**
     * @Description 删除成功回调
     */
    @Override
    public void deleteSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // The list is not edited locally; the fetch replaces it through getGameRoleInfoSuccess.
        mPresenter.getGameRoleInfo();
    }

    /**
     * @Description 删除失败
     */
    @Override
    public void deleteFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * @Description 添加或修改成功
     */
    @Override
    public void addOrUpdateSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // This is the same reload as after a delete, so added or edited roles show as the server
        // returns them.
        mPresenter.getGameRoleInfo();
    }

    /**
     * @Description 添加或修改失败
     */
    @Override
    public void addOrUpdateFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * @Description 获取商品数据成功
     */
    @Override
    public void getRoleManageGoodsSuccess(List<MemberCommodityBean.DataBean> data) {
        mCommodityList.clear();
        mCommodityList.addAll(data);
        // mRoleManageGoodsAdapter is the adapter the add dialog handed over in popupWindowCallBack
        // just before this request was made.
        mRoleManageGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * @Description 获取商品数据失败
     */
    @Override
    public void getRoleManageGoodsFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * @Description 设置是否展示删除
     */
    private void setManagerMode() {
        /*根据状态设置删除*/
        mAdapter.setVisible(mIsManagerMode);
        /*刷新适配器*/
        mAdapter.notifyDataSetChanged();
        /*根据状态设置按钮文字*/
        if (mIsManagerMode) {
            // In manage mode the button shows the cancel label and the add button is hidden while
            // the delete controls show.
            binding.idRoleManage.setText(R.string.igb_global_cancel);
            /*隐藏添加角色信息按钮*/
            binding.idRoleManageAddRoleInfo.setVisibility(View.GONE);
        } else {
            // Leaving manage mode restores the manage label and shows the add button again.
            binding.idRoleManage.setText(R.string.igb_shop_car_management);
            /*显示添加角色信息按钮*/
            binding.idRoleManageAddRoleInfo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The intent carries no extras; the role data is fetched by the presenter once the screen is
     * running.
     */
    public static void launch(Context context) {
        Intent launchIntent = new Intent(context, IGBRoleManageA.class);
        context.startActivity(launchIntent);

    }

    private void handleRoleManageClick() {
        // Flips the local flag only; nothing is sent to the presenter.
        mIsManagerMode = !mIsManagerMode;
        setManagerMode();
    }

    private void handleAddRoleInfoClick() {
        /*创建弹窗*/
        mRoleManageDialog = new IGBRoleManageDialog(this, null, mCommodityList, 1, new IGBRoleManageDialog.IGBRoleManageListener() {
            @Override
            public void callBack(String articleId, String gameName, UserGameInfo userGameInfo) {
                // id        role_type    game_info    article_id   game_name
                /*添加角色时，id为空字符串*/
                mRoleManageDialog.dismiss();
                // An empty id marks a new role, and role_type is fixed at 1 here, while the edit
                // path sends the row's existing role_type.
                mPresenter.addOrUpdateGameRoleInfo("", articleId, gameName, 1, userGameInfo);
            }

            // The dialog hands over its goods adapter and the chosen game id. The adapter is
            // stored before the request, so getRoleManageGoodsSuccess can notify it when the
            // response arrives.
            @Override
            public void popupWindowCallBack(IGBRoleManageGoodsAdapter adapter, String gameId) {
                /*赋值给变量*/
                mRoleManageGoodsAdapter = adapter;
                /*根据游戏id获取数据*/
                mPresenter.getRoleManageGoods(gameId);
            }
        });
        mRoleManageDialog.show();
    }
}
