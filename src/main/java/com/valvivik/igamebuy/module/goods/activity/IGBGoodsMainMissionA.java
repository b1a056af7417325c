/*
 * Shows a full-width dialog-styled screen where the user picks a paying game role, browses main
 * missions in a horizontal snapping carousel, sees the selected mission's sub-rewards and claims
 * them through confirmation dialogs. initData reads the launch extras and creates the shared
 * lists. initView then either asks the presenter for role pay data, which in turn requests the
 * mission list for the first role, or loads missions with an empty role id and opens the login
 * screen. getSGMainListSuccess and carousel clicks both copy the chosen mission's id, type and
 * status into fields that the claim button reads. A successful claim closes the screen with a
 * result code for the caller.
 */
package com.valvivik.igamebuy.module.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.module.goods.CustomDropdownMenu;
import com.valvivik.igamebuy.module.goods.activity.consumer_order.IGBConsumerOrderA;
import com.valvivik.igamebuy.module.goods.adapter.GoodsMainMissionAdapter;
import com.valvivik.igamebuy.module.goods.adapter.GoodsMainMissionSubAdapter;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionBO;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionSubBO;
import com.valvivik.igamebuy.module.goods.business_object.UserPayDataBO;
import com.valvivik.igamebuy.module.goods.view.GoodsActivityRulesDialog;
import com.valvivik.igamebuy.module.goods.view.GoodsInfoRegisterDialog;
import com.valvivik.igamebuy.module.goods.view.GoodsMainConfirmReceiveDialog;
import com.valvivik.igamebuy.module.goods.view.GoodsRewardPreViewDialog;
import com.valvivik.igamebuy.module.goods.view.GoodsSideConfirmReceiveDialog;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract view for its presenter and as the click listener for the eight views bound
 * in onClick; all screen state lives in the fields below and is shared between the presenter
 * callbacks, the carousel listener and the dialog listeners.
 */
public class IGBGoodsMainMissionA extends BaseActivity<IGBGoodsMainMissionP> implements IGBGoodsMainMissionC.View, View.OnClickListener {
    /**
     * Extra keys are written by startActivityForResult and read back in initData, so both sides
     * must use the same constants.
     */
    private static final String MAIN_ACT_ID = "main_act_id";
    private static final String ULTIMATE_ACT_ID = "ultimate_act_id";
    private static final String ACT_ID = "actId";
    /**
     * Activity id sent with sgUserPayData and passed on to the consumer order screen.
     */
    private String mActId;
    /**
     * Callers get back result 2 after a claim with reward type 0, RESULT_OK after any other claim
     * type, and 3 when the user asks to switch area.
     */
    public static final int MAIN_MISSION_DIALOG_CODE = 1010;//顶部切换主线任务Dialog
    /**
     * onActivityResult reacts only to this request code combined with RESULT_OK.
     */
    public static final int MAIN_MISSION_LOGIN_CODE = 1080;//登录界面返回Code
    private static final String IS_LOGIN = "is_login";
    /**
     * Starts from the launch extra and becomes true after a successful login; it decides whether
     * the claim button can ever be enabled.
     */
    private boolean mIsLogin = false;//是否登录
    private static final String INFO = "info";
    private String mInfo;//规则信息
    /**
     * Both ids, together with a role id, are sent on every getSGMAINPointInfo call.
     */
    private String mMainActId;
    private String mUltimateActID;
    @BindView(R.id.igb2_main_mission_close) public ImageView igb2_main_mission_close;
    @BindView(R.id.button3) public Button button3;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.button16) public Button button16;
    @BindView(R.id.btn_left) public ImageView btn_left;
    @BindView(R.id.btn_right) public ImageView btn_right;
    @BindView(R.id.recyclerView2) public RecyclerView recyclerView2;
    @BindView(R.id.button8) public Button button8;
    @BindView(R.id.button10) public Button button10;
    @BindView(R.id.button2) public Button button2;
    @BindView(R.id.textView98) public TextView textView98;
    @BindView(R.id.textView100) public TextView textView100;
    /**
     * Created only in getSGUserPayDataSuccess when roles exist, which is why the button3 click
     * checks mList before touching it.
     */
    private CustomDropdownMenu dropdownMenu;
    private List<UserPayDataBO> mList;//用户角色列表信息
    /**
     * One third of the carousel's measured width, computed after layout in setupRecyclerView.
     */
    private int itemWidth;
    /**
     * Horizontal manager for recyclerView2; initView declares a local FlexboxLayoutManager with
     * the same name for the other list.
     */
    private LinearLayoutManager layoutManager;
    private List<MainMissionBO> mMainMissionBOList;//主线任务列表
    private List<MainMissionSubBO> mMainMissionSubBOList;//主线任务子任务列表
    private GoodsMainMissionAdapter mGoodsMainMissionAdapter;
    private GoodsMainMissionSubAdapter mGoodsMainMissionSubAdapter;
    /**
     * Together with mType and mRedemptionType, holds the currently selected mission; all three
     * stay null until the first mission list arrives.
     */
    private String mActivityItemId;
    private String mType;
    private String mRedemptionType;
    private GoodsMainConfirmReceiveDialog goodsMainConfirmReceiveDialog;
    /**
     * Filled from the second list of getSGMainListSuccess and shown by the reward preview dialog.
     */
    private List<MainMissionSubBO> mMainMissionSubList;
    private GoodsInfoRegisterDialog goodsInfoRegisterDialog;
    /**
     * Filled by getAreaSuccess and handed to the contact info register dialog.
     */
    private List<AreaBean.DataBean> mAreaList;
    private String mRoleId;//角色Id
    /**
     * Reused buffer that is cleared and refilled on each claim of a type "7" mission.
     */
    private List<MainMissionSubBO> mSubBOList;//可领取奖励List

    /**
     * Packs the arguments into extras, launches with MAIN_MISSION_DIALOG_CODE so the caller can
     * recognise the returned result, and passes 0,0 to overridePendingTransition to turn off the
     * enter animation.
     */
    public static void startActivityForResult(Activity activity, boolean isLogin, String actId, String info, String mainActId, String ultimateActId){
        Intent intent = new Intent(activity, IGBGoodsMainMissionA.class);
        intent.putExtra(ACT_ID,actId);
        intent.putExtra(MAIN_ACT_ID,mainActId);
        intent.putExtra(ULTIMATE_ACT_ID,ultimateActId);
        intent.putExtra(IS_LOGIN,isLogin);
        intent.putExtra(INFO,info);
        activity.startActivityForResult(intent,MAIN_MISSION_DIALOG_CODE);
        activity.overridePendingTransition(0,0);
    }

    @Override
    public int getLayout() {
        return R.layout.igb2_main_mission_dialog;
    }
    /**
     * After base setup, widens the window to the full display width and keeps the screen open when
     * the user touches outside it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取屏幕信息
        Display display = getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 宽度为屏幕的宽度
        params.width = display.getWidth();
        // 设置布局参数
        getWindow().setAttributes(params);
        // 点击对话框外部时不关闭
        setFinishOnTouchOutside(false);
    }
    /**
     * ButterKnife routes clicks from these eight views here, and the switch dispatches on the view
     * id.
     */
    @OnClick({R.id.igb2_main_mission_close,R.id.button3,R.id.button2,R.id.button8,R.id.btn_left,R.id.btn_right,R.id.button10,R.id.button16})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Closes without setting a result, so the caller receives the default result code.
            case R.id.igb2_main_mission_close:
                finish();
                overridePendingTransition(0,0);
                break;
            // Role selector: when logged in it toggles the dropdown only if roles were loaded;
            // otherwise it opens the login screen.
            case R.id.button3:
                if (mIsLogin){
                    if (mList!=null&&mList.size()>0){
                        if (dropdownMenu.isShowing()){
                            dropdownMenu.dismiss();
                        }else {
                            dropdownMenu.show();
                        }
                    }
                }else {

                    IGB2AccountA.startActivityForResult(this,MAIN_MISSION_LOGIN_CODE);
                }
                break;
            // Order history for mActId needs a login; without one, the login screen opens instead.
            case R.id.button16:
                if (mIsLogin){
                    IGBConsumerOrderA.startActivity(this,mActId);
                }else {
                    IGB2AccountA.startActivityForResult(this,MAIN_MISSION_LOGIN_CODE);
                }
                break;
            // Claim button: mType is null until a mission list has loaded, so clicks before that
            // do nothing.
            case R.id.button10:
                if (mType == null){
                    break;
                }
                // Type "6" shows only the first sub item of the selected mission, so that mission
                // must have at least one sub item.
                if (mType.equals("6")){///侧边栏==前置任务
                    GoodsSideConfirmReceiveDialog.newInstance().setListener(mMainMissionSubBOList.get(0), new GoodsSideConfirmReceiveDialog.GoodsSideConfirmReceiveListener() {
                        @Override
                        public void onConfirmReceive() {
                            // Claims with reward type 1, no contact info, the current area code
                            // and the selected role id.
                            mPresenter.sgPointReward(1,mActivityItemId,
                                    AreaCodeUtil.getInstance(IGBGoodsMainMissionA.this).getCurrentArea().code,
                                    null,mRoleId);
                        }

                        @Override
                        public void switchArea() {
                            // Result 3 tells the caller the user wants another area, and the
                            // screen closes without claiming.
                            setResult(3);
                            finish();
                            overridePendingTransition(0,0);
                        }
                    }).show(getSupportFragmentManager(),"");
                }else if (mType.equals("7")){//汇总==累计任务
                    // Type "7" lists only sub items that are reached but not yet claimed. For
                    // example, (count 2, alreadyCount 0) is kept, while (count 1, alreadyCount 1)
                    // and (count 0, alreadyCount 0) are dropped. Each kept item is copied into a
                    // new object.
                    mSubBOList.clear();
                    for (MainMissionSubBO mainMissionSubBO : mMainMissionSubBOList) {
                        if (mainMissionSubBO.count>=1&&mainMissionSubBO.alreadyCount==0){
                            mSubBOList.add(new MainMissionSubBO(
                                    mainMissionSubBO.type,mainMissionSubBO.picUrl,mainMissionSubBO.currency,
                                    mainMissionSubBO.point,mainMissionSubBO.startPoint,mainMissionSubBO.count,
                                    mainMissionSubBO.title,mainMissionSubBO.alreadyCount
                            ));
                        }
                    }
                    goodsMainConfirmReceiveDialog = GoodsMainConfirmReceiveDialog.newInstance();
                    goodsMainConfirmReceiveDialog.setListener(mSubBOList, new GoodsMainConfirmReceiveDialog.GoodsMainConfirmReceiveListener() {
                        @Override
                        public void onConfirmReceive() {
                            // mType is read when confirm is pressed, not when the dialog opens.
                            // Type "3" first collects contact details and claims with reward type
                            // 0; any other type claims at once with reward type 1.
                            if (mType.equals("3")){
                                goodsInfoRegisterDialog = GoodsInfoRegisterDialog.newInstance();
                                goodsInfoRegisterDialog.setListener(mAreaList, new GoodsInfoRegisterDialog.GoodsInfoRegisterListener() {
                                    @Override
                                    public void onCommit(ContactsInfo contactsInfo) {
                                        // The contact info goes with reward type 0, so a success
                                        // here returns result 2 to the caller.
                                        mPresenter.sgPointReward(0,mActivityItemId,
                                                AreaCodeUtil.getInstance(IGBGoodsMainMissionA.this).getCurrentArea().code,contactsInfo,mRoleId);
                                    }
                                });
                                goodsInfoRegisterDialog.show(getSupportFragmentManager(),"");
                            }else {
                                mPresenter.sgPointReward(1,mActivityItemId,
                                        AreaCodeUtil.getInstance(IGBGoodsMainMissionA.this).getCurrentArea().code,null,mRoleId);
                            }
                        }
                    });
                    goodsMainConfirmReceiveDialog.show(getSupportFragmentManager(),"");
                }else {
                    // Types other than "6" and "7" pass the selected mission's full sub list to
                    // the confirm dialog.
                    goodsMainConfirmReceiveDialog = GoodsMainConfirmReceiveDialog.newInstance();
                    goodsMainConfirmReceiveDialog.setListener(mMainMissionSubBOList, new GoodsMainConfirmReceiveDialog.GoodsMainConfirmReceiveListener() {
                        @Override
                        public void onConfirmReceive() {
                            if (mType.equals("3")){
                                goodsInfoRegisterDialog = GoodsInfoRegisterDialog.newInstance();
                                goodsInfoRegisterDialog.setListener(mAreaList, new GoodsInfoRegisterDialog.GoodsInfoRegisterListener() {
                                    @Override
                                    public void onCommit(ContactsInfo contactsInfo) {
                                        mPresenter.sgPointReward(0,mActivityItemId,
                                                AreaCodeUtil.getInstance(IGBGoodsMainMissionA.this).getCurrentArea().code,contactsInfo,mRoleId);
                                    }
                                });
                                goodsInfoRegisterDialog.show(getSupportFragmentManager(),"");
                            }else {
                                mPresenter.sgPointReward(1,mActivityItemId,
                                        AreaCodeUtil.getInstance(IGBGoodsMainMissionA.this).getCurrentArea().code,null,mRoleId);
                            }
                        }
                    });
                    goodsMainConfirmReceiveDialog.show(getSupportFragmentManager(),"");
                }
                break;
            // Previews every reward item from the last mission response, not just the selected
            // mission's items.
            case R.id.button2:
                GoodsRewardPreViewDialog.newInstance().setListener(mMainMissionSubList).show(getSupportFragmentManager(),"");
                break;
            // Shows the rules text that came in through the INFO extra.
            case R.id.button8:
                GoodsActivityRulesDialog.newInstance().setListener(mInfo).show(getSupportFragmentManager(),"");
                break;
        }
    }
    /**
     * Reads the launch extras, defaulting to logged out when IS_LOGIN is absent.
     */
    @Override
    protected void initData() {
        if (getIntent()!=null){
            mActId = getIntent().getStringExtra(ACT_ID);
            mMainActId = getIntent().getStringExtra(MAIN_ACT_ID);
            mUltimateActID = getIntent().getStringExtra(ULTIMATE_ACT_ID);
            mInfo = getIntent().getStringExtra(INFO);
            mIsLogin = getIntent().getBooleanExtra(IS_LOGIN,false);
        }
        // The lists are created only here and afterwards are only cleared and refilled, so the
        // adapters that hold these references see later updates.
        mList = new ArrayList<>();
        mMainMissionBOList = new ArrayList<>();
        mMainMissionSubBOList = new ArrayList<>();
        mMainMissionSubList = new ArrayList<>();
        mAreaList = new ArrayList<>();
        mSubBOList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        if (mIsLogin){
            mPresenter.sgUserPayData(AreaCodeUtil.getInstance(IGBGoodsMainMissionA.this).getCurrentArea().code,mActId);
        }else {
            button3.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0);
            button3.setText(R.string.igb2_activity_login);
            mPresenter.getSGMAINPointInfo(mMainActId,mUltimateActID,"");
            IGB2AccountA.startActivityForResult(this,MAIN_MISSION_LOGIN_CODE);
        }
        // Lays sub-reward items out in centred rows that wrap.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(IGBGoodsMainMissionA.this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        recyclerView.setLayoutManager(layoutManager);
        // mRedemptionType is still null here; updateData replaces it once missions arrive.
        mGoodsMainMissionSubAdapter = new GoodsMainMissionSubAdapter(this,mRedemptionType,mMainMissionSubBOList);
        recyclerView.setAdapter(mGoodsMainMissionSubAdapter);
        setupRecyclerView();
    }
    /**
     * Posting defers the work until recyclerView2 has been laid out, because getWidth returns 0
     * before layout. For example, a width of 900 gives an itemWidth of 300, and 1000 gives 333
     * because integer division drops the remainder.
     */
    private void setupRecyclerView() {
        recyclerView2.post(new Runnable() {
            @Override
            public void run() {
                // 获取RecyclerView的可用宽度
                final int availableWidth = recyclerView2.getWidth();
                // 动态调整Item大小的逻辑
                final int targetItemCount = 3; // 每屏显示的目标Item数
                itemWidth = availableWidth / targetItemCount; // 每个Item占据的宽度
                layoutManager = new LinearLayoutManager(IGBGoodsMainMissionA.this, RecyclerView.HORIZONTAL, false);
                recyclerView2.setLayoutManager(layoutManager);
                // Clicking a mission repeats the button setup of getSGMainListSuccess for that
                // position and then makes it the selected mission.
                mGoodsMainMissionAdapter = new GoodsMainMissionAdapter(IGBGoodsMainMissionA.this, mMainMissionBOList, itemWidth, new GoodsMainMissionAdapter.GoodsMainMissionListener() {
                    @Override
                    public void onClick(int position) {
                        Drawable background = button10.getBackground();
                        String status = mMainMissionBOList.get(position).status;
                        if (mIsLogin){
                            // Only status "1" enables the claim button; clearing the colour filter
                            // undoes any grey applied for an earlier selection.
                            boolean aBoolean = status.equals("1");
                            button10.setEnabled(aBoolean);
                            if (aBoolean){
                                switch (status){
                                    case "1":
                                        button10.setText(R.string.igb_activity_receive_reward);
                                        break;
                                    default:
                                        break;
                                }
                                if (background != null) {
                                    button10.getBackground().clearColorFilter();
                                }
                            }else {
                                // Disabled labels: "0" also shows the receive text but stays
                                // disabled, "4" shows received, "2" collected and "3" not met. Any
                                // other status keeps the previous label.
                                switch (status){
                                    case "0":
                                        button10.setText(R.string.igb_activity_receive_reward);
                                        break;
                                    case "4":
                                        button10.setText(R.string.igb_active_status_received);
                                        break;
                                    case "2":
                                        button10.setText(R.string.igb2_activity_collected);
                                        break;
                                    case "3":
                                        button10.setText(R.string.igb2_activity_not_met);
                                        break;
                                }
                                if (background!=null){
                                    // mutate gives this button its own drawable state, so the
                                    // filter does not change other views sharing the background; a
                                    // saturation of 0 turns it grey.
                                    Drawable wrap = DrawableCompat.wrap(background.mutate());
                                    //去除颜色
                                    ColorMatrix colorMatrix = new ColorMatrix();
                                    colorMatrix.setSaturation(0);
                                    ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                                    wrap.setColorFilter(colorMatrixColorFilter);
                                    button10.setBackground(wrap);
                                }
                            }
                        }else {
                            // While logged out the button is always disabled and greyed, whatever
                            // the mission status.
                            button10.setEnabled(false);
                            button10.setText(R.string.igb2_activity_no_collection);
                            if (background!=null){
                                Drawable wrap = DrawableCompat.wrap(background.mutate());
                                //去除颜色
                                ColorMatrix colorMatrix = new ColorMatrix();
                                colorMatrix.setSaturation(0);
                                ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                                wrap.setColorFilter(colorMatrixColorFilter);
                                button10.setBackground(wrap);
                            }
                        }
                        // These fields feed the claim button and the sub adapter; the status also
                        // serves as the redemption type.
                        mActivityItemId = mMainMissionBOList.get(position).activityItemId;
                        mType = mMainMissionBOList.get(position).type;
                        mRedemptionType = mMainMissionBOList.get(position).status;
                        textView100.setText(mMainMissionBOList.get(position).desc);
                        // The shared list is refilled in place and passed to the adapter together
                        // with the new status.
                        mMainMissionSubBOList.clear();
                        mMainMissionSubBOList.addAll(mMainMissionBOList.get(position).list);
                        mGoodsMainMissionSubAdapter.updateData(mRedemptionType,mMainMissionSubBOList);
                    }
                });
                recyclerView2.setAdapter(mGoodsMainMissionAdapter);
                // 设置初始选中Item
                mGoodsMainMissionAdapter.setSelectedPosition(0);
                // 添加滚动监听器
                recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // At the right end the right arrow is dimmed, at the left end the left
                        // arrow is dimmed, and each arrow is restored when its side can scroll.
                        btn_right.setAlpha(recyclerView.canScrollHorizontally(1) ? 1f : 0.5f);
                        btn_left.setAlpha(recyclerView.canScrollHorizontally(-1) ? 1f : 0.5f);
                    }

                    // Updates the arrows on every scroll step during drags and flings, while
                    // onScrollStateChanged covers state changes.
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        btn_right.setAlpha(recyclerView.canScrollHorizontally(1) ? 1f : 0.5f);
                        btn_left.setAlpha(recyclerView.canScrollHorizontally(-1) ? 1f : 0.5f);
                    }
                });
                // After a fling, the carousel snaps so a single item settles in place.
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView2);
            }
        });
    }
    @Override
    protected IGBGoodsMainMissionP createPresenter() {
        return new IGBGoodsMainMissionP(this);
    }

    @Override
    public void getSGUserPayDataSuccess(List<UserPayDataBO> list) {
        mList.clear();
        mList.addAll(list);
        if (mList!=null&&mList.size()>0){
            mRoleId = mList.get(0).roleId;
            button3.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_baseline_arrow_drop_down_24,0);
            button3.setText(mList.get(0).roleId);
            textView98.setVisibility(View.VISIBLE);
            textView98.setText(String.format(getString(R.string.igb2_activity_accumulated_consumption), mList.get(0).amount));
            dropdownMenu = new CustomDropdownMenu(this, button3, mList);
            dropdownMenu.setOnItemSelectedListener(new CustomDropdownMenu.OnItemSelectedListener() {
                @Override
                public void onItemSelected(UserPayDataBO item, int position) {
                    // 处理选中的Item
                    mRoleId = item.roleId;
                    button3.setText(mRoleId);
                    textView98.setText(String.format(getString(R.string.igb2_activity_accumulated_consumption), item.amount));
                    mPresenter.getSGMAINPointInfo(mMainActId,mUltimateActID,item.roleId);
                }
            });
            mPresenter.getSGMAINPointInfo(mMainActId,mUltimateActID,mList.get(0).roleId);
        }else {
            button3.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0);
            button3.setText(R.string.igb2_activity_no_pay_role);
            mPresenter.getSGMAINPointInfo(mMainActId,mUltimateActID,"");
        }

    }

    @Override
    public void getSGUserPayDataFail(String msg) {
        IGBToast.makeText(this,msg);
    }

    @Override
    public void getSGMainListSuccess(List<MainMissionBO> list,List<MainMissionSubBO> itemList) {
        mMainMissionBOList.clear();
        mMainMissionBOList.addAll(list);
        Drawable background = button10.getBackground();
        String status = list.get(0).status;
        if (mIsLogin){
            boolean aBoolean = status.equals("1");
            button10.setEnabled(aBoolean);
            if (aBoolean){
                button10.setText(R.string.igb_activity_receive_reward);
                if (background != null) {
                    button10.getBackground().clearColorFilter();
                }
            }else {
                switch (status){
                    case "0":
                        button10.setText(R.string.igb_activity_receive_reward);
                        break;
                    case "4":
                        button10.setText(R.string.igb_active_status_received);
                        break;
                    case "2":
                        button10.setText(R.string.igb2_activity_collected);
                        break;
                    case "3":
                        button10.setText(R.string.igb2_activity_not_met);
                        break;
                }
                if (background!=null){
                    Drawable wrap = DrawableCompat.wrap(background.mutate());
                    //去除颜色
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0);
                    ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                    wrap.setColorFilter(colorMatrixColorFilter);
                    button10.setBackground(wrap);
                }
            }
        }else {
            button10.setEnabled(false);
            button10.setText(R.string.igb2_activity_no_collection);
            if (background!=null){
                Drawable wrap = DrawableCompat.wrap(background.mutate());
                //去除颜色
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                wrap.setColorFilter(colorMatrixColorFilter);
                button10.setBackground(wrap);
            }
        }
        textView100.setText(mMainMissionBOList.get(0).desc);
        mMainMissionSubBOList.clear();
        mMainMissionSubBOList.addAll(mMainMissionBOList.get(0).list);

        mActivityItemId = mMainMissionBOList.get(0).activityItemId;
        mType = mMainMissionBOList.get(0).type;
        mRedemptionType = mMainMissionBOList.get(0).status;
        // Keeps the full reward item list for the preview dialog.
        mMainMissionSubList.clear();
        mMainMissionSubList.addAll(itemList);

        // Pushes the new sub items, selects the first carousel item again and scrolls back to the
        // start so the view matches the selected state.
        mGoodsMainMissionSubAdapter.updateData(mRedemptionType,mMainMissionSubBOList);
        mGoodsMainMissionAdapter.setSelectedPosition(0);
        mGoodsMainMissionAdapter.notifyDataSetChanged();
        recyclerView2.scrollToPosition(0);
        // At position 0 the list cannot scroll left, so the left arrow is dimmed; the right arrow
        // changes on the next scroll event.
        btn_left.setAlpha(0.5f);
    }

    @Override
    public void getSGMainListFail(String msg) {
        IGBToast.makeText(this,msg);
    }

    @Override
    public void sgPointRewardSuccess(int type) {
        if (goodsMainConfirmReceiveDialog!=null){
            goodsMainConfirmReceiveDialog.dismiss();
        }
        if (goodsInfoRegisterDialog!=null){
            goodsInfoRegisterDialog.dismiss();
        }
        if (type==0){
            setResult(2);
        }else {
            setResult(Activity.RESULT_OK);
        }
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void sgPointRewardFail(String msg) {
        IGBToast.makeText(this,msg);
    }

    @Override
    public void getAreaSuccess(List<AreaBean.DataBean> list) {
        mAreaList.clear();
        mAreaList.addAll(list);
    }

    @Override
    public void getAreaFail(String msg) {
        // Toasts the error; the previous area list stays in place.
        IGBToast.makeText(this,msg);
    }

    /**
     * Only a successful login is handled: it marks the user logged in, restarts the presenter and
     * refetches role data, which reloads the missions. A cancelled login leaves the screen logged
     * out.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MAIN_MISSION_LOGIN_CODE && resultCode == Activity.RESULT_OK){
            mIsLogin = true;
            mPresenter.start();
            mPresenter.sgUserPayData(AreaCodeUtil.getInstance(IGBGoodsMainMissionA.this).getCurrentArea().code,mActId);
        }
    }
}
