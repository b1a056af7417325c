/*
 * Shows the side-mission tasks in a full-width window and lets the user claim a reward, copy a
 * share link or get an invite code for each task. A caller opens the screen through
 * startActivityForResult. If the user is not logged in, it loads tasks with an empty role id and
 * opens login. If the user is logged in, or once login returns RESULT_OK, it loads the user's role
 * list, picks the first role and loads tasks for that role. Requests go to the presenter, which
 * answers on the IGBGoodsSideMissionC.V callbacks here. The screen finishes with RESULT_OK after a
 * claimed reward, with result code 2 on the switch-area choice, or without a result from the close
 * icon.
 */
package com.valvivik.igamebuy.module.goods.activity.side_mission;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.module.goods.CustomDropdownMenu;
import com.valvivik.igamebuy.module.goods.adapter.GoodsSideMissionAdapter;
import com.valvivik.igamebuy.module.goods.business_object.SGSideMissionBO;
import com.valvivik.igamebuy.module.goods.business_object.UserPayDataBO;
import com.valvivik.igamebuy.module.goods.view.GoodsShareDialog;
import com.valvivik.igamebuy.module.goods.view.GoodsSideConfirmReceiveDialog;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 支线任务弹窗内容界面
 */
public class IGBGoodsSideMissionA extends BaseActivity<IGBGoodsSideMissionP> implements IGBGoodsSideMissionC.V , View.OnClickListener {

    @BindView(R.id.igb2_side_mission_close)
    public ImageView igb2_side_mission_close;
    @BindView(R.id.igb2_side_mission_recycler)
    public RecyclerView igb2_side_mission_recycler;
    @BindView(R.id.imageView15)
    public ImageView imageView15;
    /**
     * Serves two roles: while logged out it is the login button, and once roles load it shows the
     * selected role id and opens the role dropdown.
     */
    @BindView(R.id.button3)
    public Button button3;

    /**
     * These extra keys are written by startActivityForResult and read back in initData, so both
     * sides depend on the same constants.
     */
    private static final String ACT_ID = "actId";
    private static final String IS_LOGIN = "is_login";
    private static final String SIDE_ACT_ID = "side_act_id";
    /**
     * mActId goes to the role-list and invite-code requests, while mSideActId goes to the
     * point/task-info request.
     */
    private String mActId, mSideActId;
    /**
     * 是否已完成登录
     */
    private boolean mIsLogin = false;
    /**
     * 角色ID
     */
    private String mRoleId;
    /**
     * 角色列表
     */
    private List<UserPayDataBO> mUserPayList;
    /**
     * 角色列表下拉框
     */
    private CustomDropdownMenu dropdownMenu;
    /**
     * mSGSideMissionList is handed to the adapter once and is later cleared and refilled in place,
     * so the positions the adapter reports index straight into it.
     */
    private GoodsSideMissionAdapter mAdapter;
    private List<SGSideMissionBO> mSGSideMissionList;
    /**
     * 复制内容管理器
     */
    private ClipboardManager mClipboardManager;
    /**
     * 支线弹窗请求码
     */
    public static final int SIDE_MISSION_DIALOG_CODE = 1011;
    /**
     * 支线弹窗登录请求码
     */
    public static final int SIDE_MISSION_LOGIN_CODE = 1099;
    /**
     * 分享弹窗
     */
    private GoodsShareDialog goodsShareDialog;

    /**
     * 路由跳转
     *
     * @param context
     * @param actId
     * @param sideActId
     */
    public static void startActivityForResult(Activity context, boolean isLogin, String actId, String sideActId) {
        Intent intent = new Intent(context, IGBGoodsSideMissionA.class);
        intent.putExtra(ACT_ID, actId);
        intent.putExtra(IS_LOGIN, isLogin);
        intent.putExtra(SIDE_ACT_ID, sideActId);
        // The caller receives this screen's result in its onActivityResult under
        // SIDE_MISSION_DIALOG_CODE, and overridePendingTransition(0, 0) turns off the opening
        // animation, like every close path below.
        context.startActivityForResult(intent, SIDE_MISSION_DIALOG_CODE);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置dialog宽度与屏幕同宽
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Stretches the window to the display width so it spans the full screen.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        // Touches outside the window will not finish it.
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // Missing extras leave both ids null and mIsLogin false, which sends initView down the
        // logged-out path.
        if (getIntent() != null) {
            mActId = getIntent().getStringExtra(ACT_ID);
            mSideActId = getIntent().getStringExtra(SIDE_ACT_ID);
            mIsLogin = getIntent().getBooleanExtra(IS_LOGIN, false);
        }
        // Both lists are created here because initView passes mSGSideMissionList to the adapter
        // and the callbacks fill both lists in place.
        mUserPayList = new ArrayList<>();
        mSGSideMissionList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // Needs mIsLogin to be read from the intent already. When logged out, tasks load with an
        // empty role id and the login screen opens at once; its result comes back in
        // onActivityResult.
        if (!mIsLogin) {
            button3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            button3.setText(R.string.igb2_activity_login);
            mPresenter.getSGSIDEPointInfo(mSideActId,"");
            IGB2AccountA.startActivityForResult(this, SIDE_MISSION_LOGIN_CODE);
        } else {
            // When logged in, the role list is fetched first, and its success callback then
            // fetches the tasks for the chosen role.
            mPresenter.sgUserPayData(AreaCodeUtil.getInstance(this).getCurrentArea().code, mActId);
        }
        // Must be set before any copy2Clipboard call, and those calls arrive through the adapter
        // and share-dialog callbacks.
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The adapter gets the login flag as it stands now; getSGSideMissionInfoSuccess passes the
        // updated flag after a login.
        mAdapter = new GoodsSideMissionAdapter(this, mIsLogin, mSGSideMissionList, new GoodsSideMissionAdapter.GoodsSideMissionAdapterListener() {
            @Override
            public void onReceive(int buttonStatus, int position) {
                // For the tapped row, -1, 0, 2 and 10 open the claim confirmation, 1 and 11 copy
                // the fixed link, and 3 requests an invite code. Any other value does nothing.
                switch (buttonStatus) {
                    case -1:
                    case 0:
                    case 2:
                    case 10:
                        GoodsSideConfirmReceiveDialog.newInstance().setListener(mSGSideMissionList.get(position), new GoodsSideConfirmReceiveDialog.GoodsSideConfirmReceiveListener() {
                            @Override
                            public void onConfirmReceive() {
                                // Claims with no contact info and the current mRoleId, which stays
                                // null until a non-empty role list has arrived.
                                mPresenter.sgPointReward(mSGSideMissionList.get(position).activityItemId,
                                        AreaCodeUtil.getInstance(IGBGoodsSideMissionA.this).getCurrentArea().code, null, mRoleId);
                            }

                            @Override
                            public void switchArea() {
                                // Result code 2 reports the switch-area choice to the caller.
                                setResult(2);
                                finish();
                                overridePendingTransition(0, 0);
                            }
                        }).show(getSupportFragmentManager(), "");
                        break;
                    case 1:
                        // Copies the fixed link and confirms with a toast; case 11 does the same.
                        copy2Clipboard("https://shop.example/products/product_26098.html");
                        IGBToast.makeText(IGBGoodsSideMissionA.this, getString(R.string.igb2_activity_copy_success));
                        break;
                    case 3:
                        // Uses the row's note as the task title; the answer arrives in
                        // sgInviteCodeSuccess or sgInviteCodeFail.
                        mPresenter.sgInviteCode(mSGSideMissionList.get(position).note, mActId, mSGSideMissionList.get(position).activityItemId, AreaCodeUtil.getInstance(IGBGoodsSideMissionA.this).getCurrentArea().code);
                        break;
                    case 11:
                        copy2Clipboard("https://shop.example/products/product_26098.html");
                        IGBToast.makeText(IGBGoodsSideMissionA.this, getString(R.string.igb2_activity_copy_success));
                        break;
                }
            }
        });
        igb2_side_mission_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        igb2_side_mission_recycler.setAdapter(mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.igb2_side_mission_dialog;
    }

    @Override
    protected IGBGoodsSideMissionP createPresenter() {
        return new IGBGoodsSideMissionP(IGBGoodsSideMissionA.this);
    }

    /**
     * Replaces the primary clip with plain text under a fixed label, which needs mClipboardManager
     * to be set by initView first.
     */
    private void copy2Clipboard(CharSequence copyText) {
        ClipData textCd = ClipData.newPlainText("StoreApp", copyText);
        mClipboardManager.setPrimaryClip(textCd);
    }

    @Override
    public void sgInviteCodeSuccess(String note, String actId, String inviteCode) {
        // Kept in a field so sgPointRewardSuccess can dismiss it before finishing.
        goodsShareDialog = GoodsShareDialog.newInstance();
        goodsShareDialog.setListener(note, new GoodsShareDialog.GoodsShareListener() {
            @Override
            public void onButton() {
                // The copied text is the note, then the fixed link, then ?invite_code= and the
                // code, so note "Hi " and code "X7" give "Hi " + link + "?invite_code=X7".
                copy2Clipboard(note + "https://shop.example/products/product_26098.html" + "?invite_code=" + inviteCode);
                IGBToast.makeText(IGBGoodsSideMissionA.this, getString(R.string.igb2_activity_copy_success));
            }
        });
        goodsShareDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void sgInviteCodeFail(String message) {
        IGBToast.makeText(IGBGoodsSideMissionA.this, message);
    }

    /**
     * A failed task load leaves the list and adapter as they were.
     */
    @Override
    public void getSGSideMissionInfoFail() {

    }

    @Override
    public void sgPointRewardSuccess() {
        // The share dialog exists only after an invite code has been fetched, which is why it is
        // checked for null here.
        if (goodsShareDialog != null) {
            goodsShareDialog.dismiss();
        }
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void sgPointRewardFail(String message) {
        IGBToast.makeText(IGBGoodsSideMissionA.this, message);
    }

    @Override
    public void getSGUserPayDataSuccess(List<UserPayDataBO> userPayDataBOList) {
        // Refilled in place so the same list object backs the dropdown built below.
        mUserPayList.clear();
        mUserPayList.addAll(userPayDataBOList);
        // With at least one role, the first is selected by default, its id is shown with a
        // dropdown arrow, and tasks load for it.
        if (mUserPayList != null && mUserPayList.size() > 0) {
            mRoleId = mUserPayList.get(0).roleId;
            button3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_drop_down_24, 0);
            button3.setText(mUserPayList.get(0).roleId);
            // A new dropdown is built on every successful load. onClick may safely use it because
            // a non-empty mUserPayList means this branch has run.
            dropdownMenu = new CustomDropdownMenu(this, button3, mUserPayList);
            dropdownMenu.setOnItemSelectedListener(new CustomDropdownMenu.OnItemSelectedListener() {
                @Override
                public void onItemSelected(UserPayDataBO userPayDataBO, int position) {
                    mRoleId = userPayDataBO.roleId;
                    button3.setText(userPayDataBO.roleId);
                    // Choosing another role reloads the task list for that role.
                    mPresenter.getSGSIDEPointInfo(mSideActId, mRoleId);
                }
            });
            mPresenter.getSGSIDEPointInfo(mSideActId, mUserPayList.get(0).roleId);
        } else {
            // With no roles, the arrow is removed, the no-role text is shown and tasks load with
            // an empty role id; dropdownMenu stays unset, which onClick's size check respects.
            button3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            button3.setText(R.string.igb2_activity_no_pay_role);
            mPresenter.getSGSIDEPointInfo(mSideActId,"");
        }
    }

    /**
     * On failure the button keeps its previous text and no task request is made.
     */
    @Override
    public void getSGUserPayDataFail(String message) {

    }

    @Override
    public void getSGSideMissionInfoSuccess(List<SGSideMissionBO> sgSideMissionBOList) {
        // Cleared and refilled in place so the list object given to the adapter holds the new
        // rows.
        mSGSideMissionList.clear();
        mSGSideMissionList.addAll(sgSideMissionBOList);
        // Passes the current login flag, which may have become true since the adapter was built.
        mAdapter.updateLoginStatus(mIsLogin);
    }

    @Override
    @OnClick({R.id.igb2_side_mission_close, R.id.button3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.igb2_side_mission_close:
                this.finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.button3:
                // If logged in with roles, the tap toggles the dropdown; if logged in with none,
                // nothing happens; if logged out, login opens again.
                if (mIsLogin) {
                    if (mUserPayList != null && mUserPayList.size() > 0) {
                        if (dropdownMenu.isShowing()) {
                            dropdownMenu.dismiss();
                        } else {
                            dropdownMenu.show();
                        }
                    }
                } else {
                    IGB2AccountA.startActivityForResult(this, SIDE_MISSION_LOGIN_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login flips the flag and loads roles; a cancelled login leaves the
        // screen logged out, with button3 still offering login.
        if (requestCode == SIDE_MISSION_LOGIN_CODE && resultCode == RESULT_OK) {
            mIsLogin = true;
            mPresenter.sgUserPayData(AreaCodeUtil.getInstance(this).getCurrentArea().code, mActId);
        }
    }
}
