/*
 * Bottom-sheet form for adding (flag 1) or editing (flag 2) a game role's account details; it
 * hands the entered values to a listener instead of storing them. The constructor builds the
 * picker popup and its goods adapter before the form is filled, because the game-name editor's
 * Done action and the picker icon both pass that adapter to popupWindowCallBack and then drop the
 * popup under the game-name field. Picking a goods row fills the name and sets article_id, which
 * the add flow requires. Save runs checkParms, trims the comment and passes article_id, the game
 * name and a new UserGameInfo to callBack.
 */
package com.valvivik.igamebuy.module.personal_center.role_manage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseGoodsBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.databinding.IgbRoleManageDialogBinding;
import com.valvivik.igamebuy.databinding.IgbRoleManagePopupBinding;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.personal_center.role_manage.adapter.IGBRoleManageGoodsAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IGBRoleManageDialog extends BottomSheetDialog implements View.OnClickListener {

    private static final String TAG = "IGBRoleManageDialog";
    private final Context mContext;
    private final GameRoleManageBean.DataBean mDataBean;
    private final IgbRoleManageDialogBinding binding;
    private final List<BaseGoodsBean> mList;
    private final IGBRoleManageListener mListener;
    /**
     * 1 means add and 2 means edit, per the switch comments. Any other value skips the form setup
     * in initView, and Save then does nothing.
     */
    private final int mFlag;
    private IGBRoleManageGoodsAdapter mAdapter;
    private PopupWindow popupWindow;
    /**
     * Id of the goods row last picked in the popup. It stays empty until a pick, which checkParms
     * treats as no game chosen in add mode. Edit mode never checks it, so there it is sent empty
     * unless a popup row was picked.
     */
    private String article_id = "";

    public IGBRoleManageDialog(@NonNull Context context, GameRoleManageBean.DataBean dataBean, List<BaseGoodsBean> list, int flag, IGBRoleManageListener listener) {
        super(context);
        mContext = context;
        mDataBean = dataBean;
        mFlag = flag;
        mList = list;
        mListener = listener;
        binding = IgbRoleManageDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clears the bottom-sheet container's own background so only the inflated layout draws
        // behind the form. If the window or the container lookup is null, the default background
        // stays.
        if (getWindow() != null) {
            View bottomSheet = getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        initView();
    }

    private void initView() {
        // Must run first, because the editor listener and the click handlers use mAdapter and
        // popupWindow, and both are created here.
        showDialog();
        binding.idIgbRoleManageDialogClose.setOnClickListener(this);
        binding.idRoleManageEyes.setOnClickListener(this);
        binding.idRoleManageDialogImage.setOnClickListener(this);
        binding.idIgbRoleManageDialogSave.setOnClickListener(this);
        binding.idIgbRoleManageDialogGameNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the IME Done action and a hardware Enter key-down. Returning true
                // consumes the event so the editor does not also run its default action. Any other
                // action, including the Enter key-up, falls through and returns false.
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // The listener is called before the popup is shown, so any change it makes
                    // synchronously to the list behind mAdapter is what the popup displays when it
                    // opens.
                    mListener.popupWindowCallBack(mAdapter, binding.idIgbRoleManageDialogGameNameEdit.getText().toString());
                    showPopupWindow(binding.idIgbRoleManageDialogGameName);
                    return true;
                }
                return false;
            }
        });

        switch (mFlag) {
            // Add mode shows the editable game name and every field row except role UID, which
            // checkParms also does not require in this mode.
            case 1: // 新增帳號
                binding.idIgbAccountRoleManageTitle.setText(R.string.igb_add_role_info);

                binding.idIgbRoleManageDialogGameName.setVisibility(View.VISIBLE);
                binding.idIgbRoleManageDialogGameNameText.setVisibility(View.GONE);
                binding.idRoleManageLinearGameAccount.setVisibility(View.VISIBLE);
                binding.idRoleManageLinearGamePass.setVisibility(View.VISIBLE);
                binding.idRoleManageLinearGameServer.setVisibility(View.VISIBLE);
                binding.idRoleManageLinearGameRoleName.setVisibility(View.VISIBLE);
                binding.idRoleManageLinearGameRoleLevel.setVisibility(View.VISIBLE);
                binding.idRoleManageLinearComment.setVisibility(View.VISIBLE);
                break;
            case 2: // 修改帳號
                Gson gson = new Gson();
                // A missing or unreadable game_info opens the form with empty fields.
                UserGameInfo userGameInfo = null;
                try {
                    userGameInfo = gson.fromJson(mDataBean.game_info, UserGameInfo.class);
                } catch (Exception e) {
                    Log.e(TAG, "initView: ", e);
                }
                // fromJson also returns null for null or empty JSON, so this covers those inputs
                // as well as a parse failure.
                if (userGameInfo == null) {
                    userGameInfo = new UserGameInfo();
                }
                binding.idIgbAccountRoleManageTitle.setText(R.string.igb_modify_role_info);
                // In edit mode the game is fixed: the editable name is hidden and the stored name
                // is shown read-only, and Save later sends this text as the name.
                binding.idIgbRoleManageDialogGameName.setVisibility(View.GONE);
                binding.idIgbRoleManageDialogGameNameText.setText(mDataBean.game_name);
                binding.idIgbRoleManageDialogGameNameText.setVisibility(View.VISIBLE);
                // role_type picks which field rows are shown and filled here and which ones
                // checkParms later requires. Any other value leaves visibility as laid out and
                // fills no fields.
                if (mDataBean.role_type == 1) { // 1.磨角色, 2.磨區服
                    binding.idRoleManageLinearGameAccount.setVisibility(View.VISIBLE);
                    binding.idRoleManageLinearGamePass.setVisibility(View.VISIBLE);
                    binding.idRoleManageLinearGameServer.setVisibility(View.VISIBLE);
                    binding.idRoleManageLinearGameRoleName.setVisibility(View.VISIBLE);
                    binding.idRoleManageLinearGameRoleLevel.setVisibility(View.VISIBLE);
                    binding.idRoleManageLinearComment.setVisibility(View.VISIBLE);

                    binding.idIgbRoleManageDialogGameAccount.setText(userGameInfo.account);
                    binding.idIgbRoleManageDialogGamePass.setText(userGameInfo.password);
                    binding.idIgbRoleManageDialogServer.setText(userGameInfo.server);
                    binding.idIgbRoleManageDialogGameRole.setText(userGameInfo.role);
                    binding.idIgbRoleManageDialogRoleLevel.setText(userGameInfo.level);
                    binding.idIgbRoleManageDialogComment.setText(userGameInfo.comment);
                } else if (mDataBean.role_type == 2) {
                    binding.idRoleManageLinearGameServer.setVisibility(View.VISIBLE);
                    binding.idRoleManageLinearGameRoleName.setVisibility(View.VISIBLE);
                    binding.idRoleManageLinearGameRoleUid.setVisibility(View.VISIBLE);
                    binding.idRoleManageLinearComment.setVisibility(View.VISIBLE);

                    binding.idIgbRoleManageDialogServer.setText(userGameInfo.server);
                    binding.idIgbRoleManageDialogGameRole.setText(userGameInfo.role);
                    binding.idIgbRoleManageDialogRoleUid.setText(userGameInfo.roleid);
                    binding.idIgbRoleManageDialogComment.setText(userGameInfo.comment);
                }
                break;
        }
    }

    private void showDialog() {
        IgbRoleManagePopupBinding binding = IgbRoleManagePopupBinding.inflate(LayoutInflater.from(mContext));
        // Focusable and touchable outside, so the popup takes input while open and a tap outside
        // it dismisses it.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The adapter and this click handler share mList, so the reported position indexes the
        // same list the tapped row was drawn from.
        mAdapter = new IGBRoleManageGoodsAdapter(mContext, mList, new IGBRoleManageGoodsAdapter.OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                // Qualified with IGBRoleManageDialog.this because the local binding in this method
                // is the popup's layout, not the form's.
                IGBRoleManageDialog.this.binding.idIgbRoleManageDialogGameNameEdit.setText(mList.get(position).title);
                article_id = mList.get(position).id;
                popupWindow.dismiss();
            }
        });
        binding.idRoleManagePopupRecyclerview.setAdapter(mAdapter);
        binding.idRoleManagePopupRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.idRoleManagePopupRecyclerview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
    }

    public void showPopupWindow(View view) {
        // Anchors the popup below the given view. It relies on showDialog having already created
        // popupWindow.
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void onClick(View v) {

        // Every field is read on each click, even for close or the eye toggle. On save, fields in
        // hidden rows are still sent with whatever text they hold, which is empty unless something
        // was filled in.
        String game_account = binding.idIgbRoleManageDialogGameAccount.getText().toString();
        String game_pass = binding.idIgbRoleManageDialogGamePass.getText().toString();
        String game_server = binding.idIgbRoleManageDialogServer.getText().toString();
        String game_role = binding.idIgbRoleManageDialogGameRole.getText().toString();
        String game_role_uid = binding.idIgbRoleManageDialogRoleUid.getText().toString();
        String game_role_level = binding.idIgbRoleManageDialogRoleLevel.getText().toString();
        String game_comment = binding.idIgbRoleManageDialogComment.getText().toString();

        switch (v.getId()) {
            case R.id.id_igb_role_manage_dialog_close:
                dismiss();
                break;
            case R.id.id_role_manage_eyes: {
                // 0x0091 is InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
                // Only that exact value counts as "shown". Any other type, including a different
                // initial type from the layout, switches to shown on the tap.
                if (binding.idIgbRoleManageDialogGamePass.getInputType() == 0x0091) {
                    binding.idIgbRoleManageDialogGamePass.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD); // 修改为隐藏密码
                    binding.idRoleManagePasswordEyes.setBackground(mContext.getResources().getDrawable(R.drawable.igb_svg_eyes_off));
                } else {
                    binding.idIgbRoleManageDialogGamePass.setInputType(0x0091); // 修改为显示密码
                    binding.idRoleManagePasswordEyes.setBackground(mContext.getResources().getDrawable(R.drawable.igb_svg_eyes_open));
                }
                // The trimmed length is used, so text with leading or trailing spaces puts the
                // cursor short of the end: ' ab' gives 2, which places it between a and b.
                int pos = binding.idIgbRoleManageDialogGamePass.getText().toString().trim().length();
                binding.idIgbRoleManageDialogGamePass.setSelection(pos);
                break;
            }
            case R.id.id_role_manage_dialog_image:
                // Same path as the editor's Done action, using whatever name text is typed at the
                // moment of the tap.
                mListener.popupWindowCallBack(mAdapter, binding.idIgbRoleManageDialogGameNameEdit.getText().toString());
                showPopupWindow(binding.idIgbRoleManageDialogGameName);
                break;
            case R.id.id_igb_role_manage_dialog_save:
                switch (mFlag) {
                    case 1:
                        // Add mode does nothing on save when there is no listener. The comment is
                        // cleaned the same way in both modes before sending.
                        if (mListener != null && checkParms()) {
                            String comment_str = "";
                            // A blank comment becomes empty. Otherwise leading runs and then
                            // trailing runs of commas, line breaks and whitespace are removed:
                            // ',\n abc, ' becomes 'abc, ' and then 'abc'. ',,,' loses everything
                            // in the leading step and ends up empty.
                            if (game_comment.trim().isEmpty()) {
                                comment_str = "";
                            } else if (game_comment.matches("(?s)^[\\n,\\s]+.+")) {
                                Log.d(TAG, "前，comment=" + game_comment);
                                Pattern pattern1 = Pattern.compile("^[\\n,\\s]+");
                                Matcher matcher1 = pattern1.matcher(game_comment);
                                game_comment = matcher1.replaceAll("");
                                comment_str = game_comment;
                                Log.d(TAG, "後，comment=" + comment_str);
                            } else {
                                comment_str = game_comment;
                            }
                            if (comment_str.matches("(?s).*[\\n,\\s]+$")) {
                                Log.d(TAG, "前，comment=" + comment_str);
                                Pattern pattern1 = Pattern.compile("[\\n,\\s]+$");
                                Matcher matcher1 = pattern1.matcher(comment_str);
                                comment_str = matcher1.replaceAll("");
                                Log.d(TAG, "後，comment=" + comment_str);
                            }
                            // Add mode takes the name from the editable field, which can differ
                            // from the picked row's title if it was edited after picking.
                            mListener.callBack(article_id, binding.idIgbRoleManageDialogGameNameEdit.getText().toString(),
                                    new UserGameInfo(game_account, game_pass, game_server, game_role, game_role_uid, game_role_level, comment_str));
                        }
                        break;
                    case 2:
                        if (checkParms()) {
                            String comment_str = "";
                            if (game_comment.trim().isEmpty()) {
                                comment_str = "";
                            } else if (game_comment.matches("(?s)^[\\n,\\s]+.+")) {
                                Log.d(TAG, "前，comment=" + game_comment);
                                Pattern pattern1 = Pattern.compile("^[\\n,\\s]+");
                                Matcher matcher1 = pattern1.matcher(game_comment);
                                game_comment = matcher1.replaceAll("");
                                comment_str = game_comment;
                                Log.d(TAG, "後，comment=" + comment_str);
                            } else {
                                comment_str = game_comment;
                            }
                            if (comment_str.matches("(?s).*[\\n,\\s]+$")) {
                                Log.d(TAG, "前，comment=" + comment_str);
                                Pattern pattern1 = Pattern.compile("[\\n,\\s]+$");
                                Matcher matcher1 = pattern1.matcher(comment_str);
                                comment_str = matcher1.replaceAll("");
                                Log.d(TAG, "後，comment=" + comment_str);
                            }
                            // Edit mode takes the name from the read-only text that initView set
                            // to the stored game name.
                            mListener.callBack(article_id, binding.idIgbRoleManageDialogGameNameText.getText().toString(),
                                    new UserGameInfo(game_account, game_pass, game_server, game_role, game_role_uid, game_role_level, comment_str));
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Returns true when the current mode's rules pass. Otherwise it shows one toast for the first
     * empty field, in the order listed, and returns false. Only emptiness is tested, so a single
     * space passes, and the comment is never required.
     */
    private boolean checkParms() {
        String check = null;
        switch (mFlag) {
            case 1: //新增帳號

                // An empty article_id means no popup row was picked, even if a name was typed by
                // hand.
                if (article_id.isEmpty()) { // 1. 選擇遊戲名稱
                    check = mContext.getString(R.string.igb2_please_select_game);
                } else if (binding.idIgbRoleManageDialogGameAccount.getText().toString().isEmpty()) { // 2. 入遊戲帳號
                    check = mContext.getString(R.string.igb_error_game_account_empty);
                } else if (binding.idIgbRoleManageDialogGamePass.getText().toString().isEmpty()) {   // 3. 輸入遊戲密碼
                    check = mContext.getString(R.string.igb_error_game_password_empty);
                } else if (binding.idIgbRoleManageDialogServer.getText().toString().isEmpty()) {   // 4. 填寫遊戲區服
                    check = mContext.getString(R.string.igb_error_server_empty);
                } else if (binding.idIgbRoleManageDialogGameRole.getText().toString().isEmpty()) { // 5. 填寫遊戲角色名称
                    check = mContext.getString(R.string.igb_error_game_role_empty);
                } else if (binding.idIgbRoleManageDialogRoleLevel.getText().toString().isEmpty()) { // 6.填寫遊戲角色等級
                    check = mContext.getString(R.string.igb_error_game_role_leve_empty);
                }

                break;
            case 2: //修改帳號
                if (mDataBean.role_type == 1) { // 1.磨角色, 2.磨區服
                    if (binding.idIgbRoleManageDialogGameAccount.getText().toString().isEmpty()) { // 1. 入遊戲帳號
                        check = mContext.getString(R.string.igb_error_game_account_empty);
                    } else if (binding.idIgbRoleManageDialogGamePass.getText().toString().isEmpty()) {   // 2. 輸入遊戲密碼
                        check = mContext.getString(R.string.igb_error_game_password_empty);
                    } else if (binding.idIgbRoleManageDialogServer.getText().toString().isEmpty()) {   // 3. 填寫遊戲區服
                        check = mContext.getString(R.string.igb_error_server_empty);
                    } else if (binding.idIgbRoleManageDialogGameRole.getText().toString().isEmpty()) { // 4. 填寫遊戲角色名称
                        check = mContext.getString(R.string.igb_error_game_role_empty);
                    } else if (binding.idIgbRoleManageDialogRoleLevel.getText().toString().isEmpty()) { // 5.填寫遊戲角色等級
                        check = mContext.getString(R.string.igb_error_game_role_leve_empty);
                    }
                } else if (mDataBean.role_type == 2){
                    if (binding.idIgbRoleManageDialogServer.getText().toString().isEmpty()) {   // 1. 填寫遊戲區服
                        check = mContext.getString(R.string.igb_error_server_empty);
                    } else if (binding.idIgbRoleManageDialogGameRole.getText().toString().isEmpty()) { // 2. 填寫遊戲角色名称
                        check = mContext.getString(R.string.igb_error_game_role_empty);
                    }  else if (binding.idIgbRoleManageDialogRoleUid.getText().toString().isEmpty()) { // 3. 填寫遊戲UID
                        check = mContext.getString(R.string.igb_error_game_uid_empty);
                    }
                }

                break;
        }
        if (check != null) {
            Toast.makeText(getContext(), check, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public interface IGBRoleManageListener {

        /**
         * Receives article_id, the game name text and the field values with the cleaned comment.
         * The dialog stays open after this call unless the listener dismisses it.
         */
        void callBack(String article_id, String name, UserGameInfo userGameInfo);

        /**
         * Called with the popup's adapter and the typed name just before the popup is shown.
         */
        void popupWindowCallBack(IGBRoleManageGoodsAdapter adapter, String name);

    }
}
