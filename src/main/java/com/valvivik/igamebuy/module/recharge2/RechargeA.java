/*
 * Runs the balance top-up screen. The user picks a region and a payment channel, enters an amount,
 * attaches up to three proof images and submits an order. User actions call RechargeP, and its
 * results come back through the RechargeC.V callbacks, which refill the shared lists and redraw
 * the adapters. mChannelList is the one list the channel adapter shows; it is refilled from the
 * Hong Kong or Macao list whenever the region or the channel data changes. mUpLoadImgList is
 * shared by the image adapter, the upload callbacks and both order submissions.
 * updateRechargeChannelInfo runs after each such change to decide whether the bottom submit bar
 * shows.
 */
package com.valvivik.igamebuy.module.recharge2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.Igb2RechargeActivityBinding;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.pay_center.pay_pass.view.SecurityVerificationDialog;
import com.valvivik.igamebuy.module.personal_center.transaction_records.IGBTransactionRecordsA;
import com.valvivik.igamebuy.module.recharge2.adapter.RechargeChannelAdapter;
import com.valvivik.igamebuy.module.recharge2.adapter.RechargeExampleAdapter;
import com.valvivik.igamebuy.module.recharge2.adapter.RechargeUploadImgAdapter;
import com.valvivik.igamebuy.module.recharge2.bo.RechargeChannelBO;
import com.valvivik.igamebuy.module.recharge2.bo.RechargeExampleBO;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;
import com.valvivik.igamebuy.module.recharge2.fragment.Igb2RechargeFailFragment;
import com.valvivik.igamebuy.module.upload_example_photo.IGBUploadExamplePhotoA;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.utils.GlideEngine;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.ScreenUtils;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class RechargeA extends BaseActivity<RechargeP, Igb2RechargeActivityBinding> implements RechargeC.V {

    private static final String TAG = "RechargeA";

    private static final String BALANCE = "balance";
    /**
     * Request codes tell onActivityResult which picker returned: 1 is the in-app album and 3 is
     * the system picker. Code 2 is passed when opening the login screen.
     */
    private static final int REQUEST_CODE_CHOOSE_WITH_LIBRARY = 1;
    private static final int REQUEST_CODE_LOGIN = 2;
    private static final int REQUEST_CODE_CHOOSE_WITH_ALBUM = 3;

    /**
     * Values of mCurrentAreaFlag. switchAreaRechargeList loads the Hong Kong list for 1 and the
     * Macao list for any other value.
     */
    private static final int AREA_FRAG_HK = 1;
    private static final int AREA_FRAG_MACAO = 2;
    CheckLoginBean mCheckLoginBean;
    /**
     * 当前国家地区标识
     */
    private int mCurrentAreaFlag = AREA_FRAG_HK;
    /**
     * This is the instance handed to the channel adapter at construction. Code here only clears
     * and refills it and never reassigns it.
     */
    private ArrayList<RechargeChannelBO> mChannelList;
    /**
     * Holds one entry per picked image. Its size limits further picks to 3 minus size, and the
     * submit bar needs it to be non-empty.
     */
    private ArrayList<UpLoadImgBO> mUpLoadImgList;
    /**
     * Starts empty and is replaced only by a non-null list from getBankChannelSuccess.
     * mChannelListMacao stays null until that callback, and switchAreaRechargeList allows for
     * that.
     */
    private List<RechargeChannelBO> mChannelListHK;
    private List<RechargeChannelBO> mChannelListMacao;
    private List<RechargeExampleBO> mDemoList;
    private RechargeChannelAdapter mBankChannelAdapter;
    private RechargeExampleAdapter mExampleAdapter;
    private RechargeUploadImgAdapter mUploadImgAdapter;
    private String mBalance;
    /**
     * The channel tapped in the list. It is reset to null on every region reload and passed as it
     * stands to takeOrder.
     */
    private RechargeChannelBO mSelectedChannel;
    /**
     * Request code matched in onRequestPermissionsResult for the storage permission prompt.
     */
    private static final int CHOOSE_PHOTO_REQUEST_PERMISSION_CODE = 100;

    /**
     * Quick amounts offered from the end icon of the amount field. The array is empty until
     * getQuickDenominationSuccess, and while it is empty, tapping the icon opens no list.
     */
    private String[] mQuickDenominationArray = new String[]{};
    /**
     * Created only in takeOrderError. getVeriCodeResult and the dialog callbacks act on the most
     * recent one.
     */
    private SecurityVerificationDialog mDialog;

    /**
     * Starts the screen with an intent that carries no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RechargeA.class);
        context.startActivity(intent);
    }

    @Override
    protected RechargeP createPresenter() {
        return new RechargeP(this);
    }

    @Override
    protected void initData() {
        // Creates the lists that initView hands to the adapters. mChannelListMacao is left null
        // here.
        mChannelList = new ArrayList<>();
        mChannelListHK = new ArrayList<>();
        mUpLoadImgList = new ArrayList<>();
        mDemoList = new ArrayList<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb2_recharge_balance);
        }
        // The two area headers work as a toggle. Tapping the visible one hides it, shows the
        // other, flips mCurrentAreaFlag and reloads the channel list, which also clears the
        // selected channel.
        binding.includeContent.includeRechargeChannelArea1.getRoot().setOnClickListener(v -> {
//            切换澳门
            binding.includeContent.includeRechargeChannelArea1.getRoot().setVisibility(View.GONE);
            binding.includeContent.includeRechargeChannelArea2.getRoot().setVisibility(View.VISIBLE);
            mCurrentAreaFlag = AREA_FRAG_MACAO;

            switchAreaRechargeList();
        });
        binding.includeContent.includeRechargeChannelArea2.getRoot().setOnClickListener(v -> {
//            切换香港
            binding.includeContent.includeRechargeChannelArea1.getRoot().setVisibility(View.VISIBLE);
            binding.includeContent.includeRechargeChannelArea2.getRoot().setVisibility(View.GONE);
            mCurrentAreaFlag = AREA_FRAG_HK;

            switchAreaRechargeList();
        });
        binding.includeContent.include38.rlRechargeChannel.setLayoutManager(new LinearLayoutManager(this));
        mBankChannelAdapter = new RechargeChannelAdapter(this, mChannelList, new RechargeChannelAdapter.OnClickedListener() {
            @Override
            public void onClicked(int position) {
                // Makes the tapped row the only expanded and selected one. For example, tapping
                // position 2 of four rows leaves rows 0, 1 and 3 collapsed and unselected.
                for (int i = 0; i < mChannelList.size(); i++) {
                    mChannelList.get(i).isExpand = i == position;
                    mChannelList.get(i).isSelected = i == position;
                }
                mBankChannelAdapter.notifyDataSetChanged();
                // The selection is stored before the bar is refreshed, because
                // updateRechargeChannelInfo hides the bar while it is null.
                mSelectedChannel = mChannelList.get(position);
                updateRechargeChannelInfo();
            }

            @Override
            public void onStateMaintain(String tip) {
                showMaintainTip(tip);
            }
        });
        binding.includeContent.include38.rlRechargeChannel.setAdapter(mBankChannelAdapter);

        binding.includeContent.rlUploadImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mUploadImgAdapter = new RechargeUploadImgAdapter(this, mUpLoadImgList, new RechargeUploadImgAdapter.UploadImgAdapterListener() {
            @Override
            public void onDelete(int position) {
                // This removes by adapter position, so the position must still match
                // mUpLoadImgList. The adapter always shows three slots, so every slot is redrawn.
                mUpLoadImgList.remove(position);
                mUploadImgAdapter.notifyDataSetChanged();
                updateRechargeChannelInfo();
            }

            @Override
            public void onUpload() {
                upLoadImage();
            }

            @Override
            public void onDetail(String url) {
                // Previews one uploaded image by wrapping its URL in a one-item list opened at
                // index 0.
                ArrayList<PhotoBO> list = new ArrayList<>();
                list.add(new PhotoBO("", url));
                IGBUploadExamplePhotoA.startActivity(RechargeA.this, 0, list, 0);
            }
        });
        binding.includeContent.rlUploadImage.setAdapter(mUploadImgAdapter);
        binding.includeContent.rlUploadImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 16dp gap to the right of each slot in the horizontal upload row.
                outRect.right = ScreenUtils.dpToPx(getApplicationContext(), 16f);
            }
        });
        binding.includeContent.rlUploadDemo.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        // Tapping an example opens the viewer over every example, starting at the tapped index.
        mExampleAdapter = new RechargeExampleAdapter(this, mDemoList, position -> {
            ArrayList<PhotoBO> list = new ArrayList<>();
            for (RechargeExampleBO bo : mDemoList) {
                list.add(new PhotoBO(bo.name, bo.url));
            }
            IGBUploadExamplePhotoA.startActivity(this, position, list, 0);
        });
        binding.includeContent.rlUploadDemo.setAdapter(mExampleAdapter);
        binding.includeContent.rlUploadDemo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 16dp gap below each cell of the four-column example grid.
                outRect.bottom = ScreenUtils.dpToPx(getApplicationContext(), 16f);
            }
        });

        // update cursor and show denominations.
        binding.includeContent.include36.etRechargeAmount.setOnTouchListener((view, motionEvent) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable.
            final Drawable drawableEnd = binding.includeContent.include36.etRechargeAmount.getCompoundDrawables()[2];
            // Only the finger lift is handled here. Down and move events fall through to the
            // field's own handling.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP)
                return false;
            // A tap counts as on the icon when it lands in the rightmost band made of right
            // padding plus icon width. With width 600, padding 20 and a 40px icon, any x above 540
            // opens the list.
            if (motionEvent.getX() > binding.includeContent.include36.etRechargeAmount.getWidth()
                    - binding.includeContent.include36.etRechargeAmount.getPaddingRight()
                    - drawableEnd.getIntrinsicWidth()) {
                // Turning off focusability keeps the keyboard from opening for an icon tap.
                // Returning true consumes the event.
                view.setFocusableInTouchMode(false);
                view.setFocusable(false);
                if (mQuickDenominationArray.length > 0)
                    new AlertDialog.Builder(this).setItems(mQuickDenominationArray, (dialog, which) -> binding.includeContent.include36.etRechargeAmount.setText(mQuickDenominationArray[which])).show();
                return true;
            }
            // Taps on the text part restore focusability so the field can be edited normally.
            view.setFocusableInTouchMode(true);
            view.setFocusable(true);
            return false;
        });

        binding.includeContent.include36.etRechargeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the amount shown in the bottom bar in step with every edit.
                updateRechargeChannelInfo();
            }
        });
        binding.includeRechargeBottom.tvConfirmCommit.setOnClickListener(v -> {
            String amount = binding.includeContent.include36.etRechargeAmount.getText().toString();
            // parseAmount yields NaN for non-numeric text, and NaN > 0 is false. So "abc", "0" and
            // "-5" are all rejected while "12.5" passes; the raw string, not the parsed number, is
            // then sent.
            if (amount.isEmpty() || !(parseAmount(amount) > 0)) {
                IGBToast.makeText(this, getString(R.string.igb_recharge_error_tips_1));
                return;
            }
            // The first submission sends an empty verification code. If the presenter calls
            // takeOrderError, the same order is resent from the verification dialog with the code
            // the user enters.
            mPresenter.takeOrder(mSelectedChannel, amount, mUpLoadImgList, "");
        });

        // When the current area code is not "hk", layout_fail is made visible and a failure
        // fragment is added into it. The rest of the form is still set up above.
        if (!AreaCodeUtil.getInstance(this).getCurrentArea().code.equals("hk")) {
            binding.layoutFail.setVisibility(View.VISIBLE);
            // 非香港地区显示充值失败页面
            Igb2RechargeFailFragment fragment = Igb2RechargeFailFragment.newInstance(null, null);
            getSupportFragmentManager().beginTransaction().add(R.id.layout_fail, fragment).commit();
        }
    }

    /**
     * Shows the bar only when a channel is selected and at least one image entry exists, whatever
     * that entry's upload state. The amount is shown after the current area's currency sign,
     * exactly as typed.
     */
    private void updateRechargeChannelInfo() {
        if (mSelectedChannel == null || mUpLoadImgList.size() == 0) {
            binding.includeRechargeBottom.getRoot().setVisibility(View.GONE);
        } else {
            binding.includeRechargeBottom.getRoot().setVisibility(View.VISIBLE);
            binding.includeRechargeBottom.tvRechargeAmount.setText(getString(R.string.igb_recharge_amount_value_format, AreaCodeUtil.getInstance(this).getCurrentArea().currencySign, binding.includeContent.include36.etRechargeAmount.getText().toString()));
            binding.includeRechargeBottom.tvSelectedRechargeChannelName.setText(mSelectedChannel.paymentName);
        }
    }

    /**
     * Returns NaN instead of throwing, so callers can reject bad input with a single comparison.
     */
    private static double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    protected Igb2RechargeActivityBinding getViewBinding() {
        return Igb2RechargeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getVeriCodeResult(String code, String message) {
        // Codes 10 and 1000 start the resend countdown on the verification dialog. The message is
        // shown whatever the code.
        if (code.equals("10") || code.equals("1000")) {
            mDialog.startTimer();
        }
        IGBToast.makeText(this, message);
    }

    @Override
    public void getUploadImageExampleSuccess(List<RechargeExampleBO> list) {
        // Replaces the examples in place, keeping the list instance the adapter was given.
        mDemoList.clear();
        mDemoList.addAll(list);
        mExampleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUploadImageExampleFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getBankChannelSuccess(List<RechargeChannelBO> hkList, List<RechargeChannelBO> macaoList) {
        // A null Hong Kong list keeps the previous one. A null Macao list is stored as it is and
        // skipped later in switchAreaRechargeList.
        if (hkList != null) {
            this.mChannelListHK = hkList;
        }
        this.mChannelListMacao = macaoList;
        switchAreaRechargeList();
    }

    /**
     * 切换国家的时候，重新装载数据
     */
    private void switchAreaRechargeList() {
        // Dropping the selection on every reload keeps the bottom bar hidden until the user picks
        // a channel again.
        mChannelList.clear();
        mSelectedChannel = null;
        if (mCurrentAreaFlag == AREA_FRAG_HK) {
            // addAll copies references, so the flag cleared below is changed on the same objects
            // that the regional list holds.
            mChannelList.addAll(mChannelListHK);
        } else if (mChannelListMacao != null) {
            mChannelList.addAll(mChannelListMacao);
        }
        // Only isSelected is reset here. isExpand keeps whatever value an earlier tap gave it.
        for (RechargeChannelBO bo : mChannelList) {
            bo.isSelected = false;
        }
        mBankChannelAdapter.notifyDataSetChanged();
        updateRechargeChannelInfo();
    }

    @Override
    public void getBankChannelFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void uploadPhotoSuccess(String url) {
        Log.d("RechargeA", "uploadPhotoSuccess() called with: url = [" + url + "]");
        // Results are matched by order, not by file. The earliest entry whose state is 1 becomes
        // state 3 and gets the URL, so with several uploads in flight each success fills the
        // earliest waiting entry.
        for (int i = 0; i < mUpLoadImgList.size(); i++) {
            if (mUpLoadImgList.get(i).state == 1) {
                mUpLoadImgList.get(i).state = 3;
                mUpLoadImgList.get(i).url = url;
                break;
            }
        }
        mUploadImgAdapter.notifyDataSetChanged();
        updateRechargeChannelInfo();
    }

    @Override
    public void uploadPhotoFail(String localizedMessage) {
        Log.d("RechargeA", "uploadPhotoFail() called with: localizedMessage = [" + localizedMessage + "]");
        // Marks the earliest entry in state 1 as state 2. That entry stays in the list until the
        // user deletes it.
        for (int i = 0; i < mUpLoadImgList.size(); i++) {
            if (mUpLoadImgList.get(i).state == 1) {
                mUpLoadImgList.get(i).state = 2;
                break;
            }
        }
        mUploadImgAdapter.notifyDataSetChanged();
        IGBToast.makeText(this, localizedMessage);
    }

    @Override
    public void getQuickDenominationSuccess(String[] array) {
        // Drops null values and any value longer than the amount field's configured maximum
        // length. With a maximum of 6, "100000" is kept and "1000000" is dropped.
        int max = getResources().getInteger(R.integer.igb_recharge_amount_max_length);
        List<String> arrayList = new ArrayList<>();
        for (String s : array) {
            if (s != null && s.length() <= max) {
                arrayList.add(s);
            }
        }
        mQuickDenominationArray = arrayList.toArray(new String[0]);
    }

    @Override
    public void takeOrderSuccess() {
        // Both buttons close this screen. The positive button first opens the transaction records
        // screen with 0.
        IGBDialog.newInstance(getString(R.string.igb_recharge_commit_success), getString(R.string.igb_recharge_please_wait_cs_check), getString(R.string.igb_confirm), getString(R.string.igb_order_record_dialog_close), false).setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                IGBTransactionRecordsA.launch(RechargeA.this, 0);
                finish();
            }

            @Override
            public void onNegative() {
                finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void takeOrderFail(String err) {
        // The error text is treated as HTML and flattened to plain text. The overload that takes a
        // flag exists only from Android N, so older versions use the one-argument form.
        IGBToast.makeText(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(err, Html.FROM_HTML_MODE_COMPACT).toString() : Html.fromHtml(err).toString());
    }

    @Override
    public void takeOrderError() {
        // A new dialog is built for each such failure, and mDialog is pointed at it so
        // getVeriCodeResult can start its timer.
        mDialog = SecurityVerificationDialog.newInstance("", "");
        mDialog.setListener(new SecurityVerificationDialog.CallBackListener() {
            @Override
            public void onGetVerificationSMS() {
                mPresenter.getVeriCode();
            }

            @Override
            public void onConfirm(String veriCode) {
                // The amount and image list are read again when the user confirms, not captured at
                // the first submission.
                String amount = binding.includeContent.include36.etRechargeAmount.getText().toString();
                mPresenter.takeOrder(mSelectedChannel, amount, mUpLoadImgList, veriCode);
            }
        });
        mDialog.show(getSupportFragmentManager(), "");

    }

    @Override
    public void getTopUpTipSuccess(String tip1, String tip2) {
        binding.includeContent.include36.tvRechargeTip1.setText(tip1);
        binding.includeContent.tvRechargeTip2.setText(tip2);
    }

    @Override
    public void checkLoginSuccess(CheckLoginBean checkLoginBean) {
        // Saves the account's default area choice and keeps the balance string. The balance is
        // then shown with comma grouping after conversion to a number.
        ChooseAreaUtil.updateSpChooseArea(this, checkLoginBean.choose_default_area);
        mCheckLoginBean = checkLoginBean;
        mBalance = checkLoginBean.left_amount;
        binding.includeContent.include34.tvCurrentBalance.setText(getString(R.string.igb_current_balance_format, AmountUtils.formatWithComma(AmountUtils.StrForDouble(mBalance))));
    }

    @Override
    public void checkLoginFail(String code, String err) {
        finish();
        IGB2AccountA.startActivityForResult(this, REQUEST_CODE_LOGIN);
    }

    @Override
    public void showMaintainTip(String tip) {
        IGBDialog dialog = IGBDialog.newInstance(tip, null, getString(R.string.igb_confirm), null, true);
        dialog.setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Chooses a path by Android version. Versions 23 through 32 need READ_EXTERNAL_STORAGE granted
     * at runtime, 33 and later use the system picker with no storage permission, and older
     * versions grant it at install time.
     */
    private void upLoadImage() {
        /*打开图片*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33) {

            if (checkSelfPermission(Manifest.permission.
                    READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // Explains the request first. The system prompt appears only after Confirm, and
                // its answer arrives in onRequestPermissionsResult.
                IGBDialog.newInstance(getString(R.string.igb_permission_request), getString(R.string.igb_request_storage_permission), getString(R.string.igb_confirm), getString(R.string.igb_cancel)).setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        ActivityCompat.requestPermissions(RechargeA.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CHOOSE_PHOTO_REQUEST_PERMISSION_CODE);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "");

                return;
            }
            chooseImage();
        } else if (Build.VERSION.SDK_INT >= 33) {
            // Asks the system picker for images with multi-select allowed. The three-image limit
            // is checked only when the result comes back.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_WITH_ALBUM);
        } else {
            chooseImage();
        }
    }

    private void chooseImage() {
        // setCount limits the album to the free slots, so with one image already listed the user
        // can pick two more.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.valvivik.igamebuy.fileprovider")
                .setCount(3 - mUpLoadImgList.size())
                .start(REQUEST_CODE_CHOOSE_WITH_LIBRARY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array comes back when the request is cancelled, so that case is ignored.
        if (requestCode == CHOOSE_PHOTO_REQUEST_PERMISSION_CODE && grantResults.length > 0) {
            // 如果没有授权，直接打开再次确认授权
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseImage();
            } else {
                // After a denial, a false rationale result means the system will not show the
                // prompt again. The user is therefore offered the app's settings page instead of
                // getting a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    IGBDialog.newInstance(getString(R.string.igb_permission_request), getString(R.string.igb_to_setting_message), getString(R.string.igb_confirm), getString(R.string.igb_cancel)).setListener(new IGBDialog.Listener() {
                        @Override
                        public void onPositive() {
                            Uri uri = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onNegative() {

                        }
                    }).show(getSupportFragmentManager(), "");

                    return;
                }

                IGBToast.makeText(this, getString(R.string.igb_request_permission_fail));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_WITH_LIBRARY && resultCode == Activity.RESULT_OK) {
            // The album returns the chosen photos under this extra, and only their URIs are passed
            // on.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            List<Uri> uriList = new ArrayList<>();
            for (Photo p : resultPhotos) {
                uriList.add(p.uri);
            }
            extracted(uriList);
        } else if (requestCode == REQUEST_CODE_CHOOSE_WITH_ALBUM && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = new ArrayList<>();
            ClipData clipData = data.getClipData();
            // ClipData carries a multi-select result; otherwise getData holds a single pick.
            if (clipData != null) {
                int count = clipData.getItemCount();
                // The whole selection is refused when it is larger than the free slots. With two
                // images listed, picking three gives 3 > 1, so nothing is added.
                if (count > 3 - mUpLoadImgList.size()) {
                    IGBToast.makeText(RechargeA.this, getString(R.string.igb2_recharge_over_upload_photos_limit));
                    return;
                }
                for (int i = 0; i < count; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    uriList.add(uri);
                }
            } else {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    uriList.add(imageUri);
                } else {
                    IGBToast.makeText(RechargeA.this, getString(R.string.igb_goods_content_url_null));
                }
            }
            if (!uriList.isEmpty()) {
                extracted(uriList);
            }
        }
    }

    /**
     * Adds one new entry per URI before uploading so the slots appear at once. The upload
     * callbacks later update the earliest entries whose state is 1, one per result.
     */
    private void extracted(List<Uri> uriList) {
        for (int i = 0; i < uriList.size(); i++) {
            mUpLoadImgList.add(new UpLoadImgBO());
        }
        mUploadImgAdapter.notifyDataSetChanged();
        Log.d("onActivityResult", "Uris: " + uriList);
        mPresenter.uploadPhoto(this, uriList);
    }
}
