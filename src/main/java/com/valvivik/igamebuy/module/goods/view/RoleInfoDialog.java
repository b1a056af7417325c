/*
 * Shows a bottom sheet that collects game account details and a list of uploaded images for a
 * goods order, and hands them to RoleInfoDialogListener. The goods roleFlag chooses the form: flag
 * 2 hides account, password and level and shows the role id row, flag 1 keeps the full form, and a
 * cached UserGameInfo pre-fills the shown fields. Image changes travel both ways: the adapter's
 * delete and upload events go to the listener, and setResult pushes a new list back in. Saving
 * runs checkParms, joins the image URLs with handleImgData, trims the comment and passes
 * everything to callBack, while dismiss also calls dataClear.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.Igb2GoodsDialogRoleInfoBinding;
import com.valvivik.igamebuy.module.goods.adapter.GoodsUploadImgAdapter;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GameInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;
import com.valvivik.igamebuy.module.upload_example_photo.IGBUploadExamplePhotoA;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.utils.ScreenUtils;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RoleInfoDialog extends BottomSheetDialog implements View.OnClickListener {
    private final static String TAG = "RoleInfoDialog";
    /**
     * The listener is used without null checks in clicks, adapter callbacks and dismiss, so
     * callers must pass a non-null one.
     */
    private final RoleInfoDialogListener mListener;
    private Igb2GoodsDialogRoleInfoBinding binding;
    private int mRoleFlag;//1:需要帐号密码，2:需要区服ID填写
    /**
     * Images shown by the grid. This same list object is handed to the adapter, so it is changed
     * in place and never replaced.
     */
    private ArrayList<UpLoadImgBO> mUpLoadImgList;
    private GoodsUploadImgAdapter mUploadImgAdapter;
    private boolean mFeeFlag;
    /**
     * Comma-joined image URLs, rebuilt by handleImgData on each save that passes checkParms; it
     * starts as the empty string.
     */
    private String imgUrl = "";

    /**
     * upLoadImg asks for a new image, deleteImg reports a removal by position, callBack delivers
     * the form and image URLs, cancel reports the close button, and dataClear runs after dismiss.
     */
    public interface RoleInfoDialogListener {
        void upLoadImg();

        void callBack(UserGameInfo userGameInfo, String img);

        void cancel();

        void dataClear();

        void deleteImg(int position);
    }

    public RoleInfoDialog(@NonNull Context context, Igb2GameInfoBO bo, Igb2GoodInfoBO good, String url, UserGameInfo cacheInfo,
                          RoleInfoDialogListener listener) {
        super(context);
        // The layout is inflated and set before initView, which reads and fills its views.
        binding = Igb2GoodsDialogRoleInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(getWindow()!= null){
            // This file imports the Material library's R, so design_bottom_sheet names the sheet
            // container, and app resources are written with their full package name. Clearing the
            // container's color lets the layout's own background show.
            View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }
        mListener = listener;
        initView(bo, good, cacheInfo);

        binding.imgRoleInfoDialogClose.setOnClickListener(this);
        binding.btnRoleInfoDialogSave.setOnClickListener(this);
        binding.includeGoodsDialogPw.imgPwVisible.setOnClickListener(this);

    }

    /**
     * bo and good are dereferenced directly, so both must be non-null; cacheInfo may be null, and
     * then no field is pre-filled.
     */
    private void initView(Igb2GameInfoBO bo, Igb2GoodInfoBO good, UserGameInfo cacheInfo) {
        mUpLoadImgList = new ArrayList<UpLoadImgBO>();
        binding.tvRoleInfoDialogGameName.setText(bo.title);
        binding.tvRoleInfoDialogGameName.setFocusable(false);

        // Any flag other than 1 or 2 leaves the form as inflated, and checkParms then checks
        // nothing.
        mRoleFlag = good.roleFlag;
        // Server-id mode hides account, password and level, and pre-fills only server, role name,
        // role id and comment from the cache.
        if (mRoleFlag == 2) {
            binding.textView30.setVisibility(View.GONE);
            binding.tvRoleInfoDialogGameAccount.setVisibility(View.GONE);
            binding.includeGoodsDialogPw.getRoot().setVisibility(View.GONE);
            binding.includeGoodsDialogRoleLevel.getRoot().setVisibility(View.GONE);

            binding.includeGoodsDialogRoleUid.getRoot().setVisibility(View.VISIBLE);

            if (cacheInfo != null) {
                binding.tvRoleInfoDialogServer.setText(cacheInfo.server);
                binding.tvRoleInfoDialogRoleName.setText(cacheInfo.role);
                binding.includeGoodsDialogRoleUid.tvRoleInfoDialogRoleId.setText(cacheInfo.roleid);
                binding.tvRoleInfoDialogComments.setText(cacheInfo.comment);
            }
        } else if (mRoleFlag == 1) {
            // Account mode fills every field from the cache and leaves visibility as inflated.
            if (cacheInfo != null) {
                binding.tvRoleInfoDialogGameAccount.setText(cacheInfo.account);
                binding.includeGoodsDialogPw.tvRoleInfoDialogPw.setText(cacheInfo.password);
                binding.includeGoodsDialogRoleUid.tvRoleInfoDialogRoleId.setText(cacheInfo.roleid);
                binding.tvRoleInfoDialogRoleName.setText(cacheInfo.role);
                binding.includeGoodsDialogRoleLevel.tvRoleInfoDialogLevel.setText(cacheInfo.level);
                binding.tvRoleInfoDialogServer.setText(cacheInfo.server);
                binding.tvRoleInfoDialogComments.setText(cacheInfo.comment);
            }
            // The password field starts masked only in this mode; the eye button toggles it later.
            binding.includeGoodsDialogPw.tvRoleInfoDialogPw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);

        }

        // Level takes numeric input only, in both modes.
        binding.includeGoodsDialogRoleLevel.tvRoleInfoDialogLevel.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Lays out the uploaded images as a two-column vertical grid.
        binding.rlRoleUploadImage.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mUploadImgAdapter = new GoodsUploadImgAdapter(getContext(), mUpLoadImgList, new GoodsUploadImgAdapter.UploadImgAdapterListener() {

            @Override
            public void onDelete(int position) {
                // The item is removed from the shared list before notifying, so the adapter's
                // count matches. With 3 images, deleting position 1 leaves 2, and the counter
                // reads "(2/20)".
                mUpLoadImgList.remove(position);
                mUploadImgAdapter.notifyItemRemoved(position);
                // The listener gets the same position so it can drop its own copy of that image.
                mListener.deleteImg(position);
                binding.textView2.setText("(" + mUpLoadImgList.size() + "/20)");
            }

            @Override
            public void onUpload() {
                mListener.upLoadImg();
            }

            @Override
            public void onDetail(String url) {
                ArrayList<PhotoBO> photoBOS = new ArrayList<>();
                // Opens the viewer with a single photo whose first value is empty and whose second
                // is the tapped URL.
                photoBOS.add(new PhotoBO("", url));
                IGBUploadExamplePhotoA.startActivity(getContext(), 0, photoBOS, 0);
            }


        });
        binding.rlRoleUploadImage.setAdapter(mUploadImgAdapter);
        binding.rlRoleUploadImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives each grid cell 16 dp of right spacing, converted to pixels for the current
                // screen.
                outRect.right = ScreenUtils.dpToPx(getContext(), 16);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.valvivik.igamebuy.R.id.img_role_info_dialog_close) {
            mListener.cancel();

        } else if (id == com.valvivik.igamebuy.R.id.btn_role_info_dialog_save) {
            // Nothing is sent while a required field is empty, because checkParms has already
            // shown the toast.
            if (checkParms()) {
                String comment = binding.tvRoleInfoDialogComments.getText().toString();
                // handleImgData runs only after the checks pass, so imgUrl matches the list at the
                // moment of a successful save.
                handleImgData();
                // Text of only whitespace becomes "", and the two patterns below then fail, since
                // each needs at least three characters.
                if (comment.trim().isEmpty()) {
                    comment = "";
                }else if(comment.matches("^[\\n,\\s]+.+[\\S,\\n,\\s]+.+")){
                    Log.d(TAG,"前，comment="+comment);
                    Pattern p = Pattern.compile("^[\\n,\\s]+");
                    Matcher m = p.matcher(comment);
                    comment = m.replaceAll("");
                    Log.d(TAG,"後，comment="+comment);
                }
                // The same trimming is applied at the end: "hello world, " loses its trailing
                // comma and space and becomes "hello world".
                if(comment.matches("[\\S,\\n,\\s]+.+[\\n,\\s]+$")){
                    Log.d(TAG,"前，comment="+comment);
                    Pattern p = Pattern.compile("[\\n,\\s]+$");
                    Matcher m = p.matcher(comment);
                    comment = m.replaceAll("");
                    Log.d(TAG,"後，comment="+comment);
                }
                // Every field is read, including the ones hidden in server-id mode, so those
                // values are whatever text the hidden fields hold.
                mListener.callBack(new UserGameInfo(binding.tvRoleInfoDialogGameAccount.getText().toString(),
                                binding.includeGoodsDialogPw.tvRoleInfoDialogPw.getText().toString(),
                                binding.tvRoleInfoDialogServer.getText().toString(),
                                binding.tvRoleInfoDialogRoleName.getText().toString(),
                                binding.includeGoodsDialogRoleUid.tvRoleInfoDialogRoleId.getText().toString(),
                                binding.includeGoodsDialogRoleLevel.tvRoleInfoDialogLevel.getText().toString(),
                                comment)
                        , imgUrl);
            }

        } else if (id == com.valvivik.igamebuy.R.id.img_pw_visible) {
            // The visible state is stored as the text class plus the visible variation, so this only
            // matches after an earlier click. A field still at password plus text flips to visible.
            if (binding.includeGoodsDialogPw.tvRoleInfoDialogPw.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                binding.includeGoodsDialogPw.tvRoleInfoDialogPw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
                binding.includeGoodsDialogPw.imgPwVisible.setSelected(false);
            } else {
                binding.includeGoodsDialogPw.tvRoleInfoDialogPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.includeGoodsDialogPw.imgPwVisible.setSelected(true);
            }
            // The trimmed length is used, so for "ab  " the cursor goes to position 2 rather than
            // past the spaces.
            int position = binding.includeGoodsDialogPw.tvRoleInfoDialogPw.getText().toString().trim().length();
            binding.includeGoodsDialogPw.tvRoleInfoDialogPw.setSelection(position);// 设置光标位置，不然切换后，光标会跑到最前面
        }

    }

    /**
     * Joins the image URLs in list order with commas; an empty list gives "", and two images give
     * "url1,url2".
     */
    private void handleImgData() {
        List<String> list = new ArrayList<>();
        for (UpLoadImgBO bo : mUpLoadImgList) {
            list.add(bo.url);
        }
        imgUrl = String.join(",", list);
    }

    /**
     * Checks the fields in order for the current flag and stops at the first empty one, so each
     * tap shows one error. A field holding only spaces counts as filled, and any flag other than 1
     * or 2 passes with no checks.
     */
    private boolean checkParms() {
        String errorStr = null;

        if (mRoleFlag == 1) {
            if (binding.tvRoleInfoDialogGameAccount.getText().toString().isEmpty()) {
                errorStr = getContext().getString(com.valvivik.igamebuy.R.string.igb_error_game_account_empty);
            } else if (binding.includeGoodsDialogPw.tvRoleInfoDialogPw.getText().toString().isEmpty()) {
                errorStr = getContext().getString(com.valvivik.igamebuy.R.string.igb_error_game_password_empty);
            } else if (binding.tvRoleInfoDialogServer.getText().toString().isEmpty()) {
                errorStr = getContext().getString(com.valvivik.igamebuy.R.string.igb_error_server_empty);
            } else if (binding.tvRoleInfoDialogRoleName.getText().toString().isEmpty()) {
                errorStr = getContext().getString(com.valvivik.igamebuy.R.string.igb_error_game_role_empty);
            } else if (binding.includeGoodsDialogRoleLevel.tvRoleInfoDialogLevel.getText().toString().isEmpty()) {
                errorStr = getContext().getString(com.valvivik.igamebuy.R.string.igb_error_game_role_leve_empty);
            }

        } else if (mRoleFlag == 2) {
            if (binding.tvRoleInfoDialogServer.getText().toString().isEmpty()) {
                errorStr = getContext().getString(com.valvivik.igamebuy.R.string.igb_error_server_empty);
            } else if (binding.tvRoleInfoDialogRoleName.getText().toString().isEmpty()) {
                errorStr = getContext().getString(com.valvivik.igamebuy.R.string.igb_error_game_role_empty);
            } else if (binding.includeGoodsDialogRoleUid.tvRoleInfoDialogRoleId.getText().toString().isEmpty()) {
                errorStr = getContext().getString(com.valvivik.igamebuy.R.string.igb_error_game_uid_empty);
            }
        }

        if (errorStr != null) {
            Toast.makeText(getContext(), errorStr, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Calls dataClear on the listener after every dismiss call on this dialog, once the sheet has
     * closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mListener.dataClear();
    }

    /**
     * Replaces the shown images with list, updates the counter (for example, 5 images give
     * "(5/20)") and redraws the whole grid. The field keeps the same list object the adapter
     * holds.
     */
    public void setResult(List<UpLoadImgBO> list) {

        mUpLoadImgList.clear();
        mUpLoadImgList.addAll(list);
        binding.textView2.setText("(" + mUpLoadImgList.size() + "/20)");
        mUploadImgAdapter.notifyDataSetChanged();
    }
}
