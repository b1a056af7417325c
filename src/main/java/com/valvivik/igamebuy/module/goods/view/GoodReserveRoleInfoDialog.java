/*
 * Shows a saved ReserveBO in a dialog, choosing which fields and labels appear from a flag in the
 * fragment arguments. Each factory stores the parcelable ReserveBO, and the type-specific
 * factories also set one role-type flag. onViewCreated looks up the views, then checks the flags
 * in the order 22, 23, 24, 25, 26 and passes control to the first matching show method. When no
 * flag is set, it falls back to showing every non-empty field. The show methods only set views to
 * VISIBLE and never hide them, so a view starts in whatever visibility the layout gives it. Both
 * the confirm and close buttons simply dismiss the dialog.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

public class GoodReserveRoleInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Key under which the ReserveBO parcelable is stored in the arguments bundle. Every factory
     * writes it.
     */
    private static final String RESERVE_ROLE_INFO = "reserve_role_info";
    /**
     * Flag keys for the role types. They are read with a default of false, so a key that was never
     * put counts as off.
     */
    private static final String ROLE_TYPE22_ONLY = "role_type22_only";
    private static final String ROLE_TYPE23_ONLY = "role_type23_only";
    private static final String ROLE_TYPE24_ONLY = "role_type24_only";
    private static final String ROLE_TYPE25_ONLY = "role_type25_only";
    private static final String ROLE_TYPE26_ONLY = "role_type26_only";
    
    private TextView textView103; // 账号标题（用于role_type24、role_type25和role_type26）
    /**
     * These view fields are null until onViewCreated looks them up, so the show methods can run
     * only after that point.
     */
    private TextView id_reserve_account_value;
    private TextView id_reserve_account_id_value;
    private TextView id_reserve_user_id_value;
    private TextView id_reserve_role_name;
    private TextView id_reserve_role_name_value;
    private TextView id_reserve_role_id;
    private TextView id_reserve_role_id_value;
    private TextView id_reserve_server_name;
    private TextView id_reserve_server_name_value;
    
    /**
     * Whole-row containers. The default path and the type-22 path toggle these rows, while the
     * type 23, 24, 25 and 26 paths toggle label and value views one by one instead.
     */
    private View id_reserve_account_row;
    private View id_reserve_account_id_row;
    private View id_reserve_user_id_row;
    private View id_reserve_role_name_row;
    private View id_reserve_role_id_row;
    private View id_reserve_server_name_row;

    public static GoodReserveRoleInfoDialog newInstance(ReserveBO reserveBO) {
        // Sets no role-type flag, so the dialog uses the default path that shows every non-empty
        // field.
        return newInstance(reserveBO, false);
    }
    
    /**
     * With roleType22Only false, the result is the same as the one-argument factory; the flag is
     * written either way.
     */
    public static GoodReserveRoleInfoDialog newInstance(ReserveBO reserveBO, boolean roleType22Only) {
        GoodReserveRoleInfoDialog fragment = new GoodReserveRoleInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(RESERVE_ROLE_INFO, reserveBO);
        args.putBoolean(ROLE_TYPE22_ONLY, roleType22Only);
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * Each of these factories sets only its own flag. Because onViewCreated checks the flags in a
     * fixed order, a bundle with several flags set would use the lowest type number.
     */
    public static GoodReserveRoleInfoDialog newRoleType23Instance(ReserveBO reserveBO) {
        GoodReserveRoleInfoDialog fragment = new GoodReserveRoleInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(RESERVE_ROLE_INFO, reserveBO);
        args.putBoolean(ROLE_TYPE23_ONLY, true);
        fragment.setArguments(args);
        return fragment;
    }
    
    public static GoodReserveRoleInfoDialog newRoleType24Instance(ReserveBO reserveBO) {
        GoodReserveRoleInfoDialog fragment = new GoodReserveRoleInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(RESERVE_ROLE_INFO, reserveBO);
        args.putBoolean(ROLE_TYPE24_ONLY, true);
        fragment.setArguments(args);
        return fragment;
    }
    
    public static GoodReserveRoleInfoDialog newRoleType25Instance(ReserveBO reserveBO) {
        GoodReserveRoleInfoDialog fragment = new GoodReserveRoleInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(RESERVE_ROLE_INFO, reserveBO);
        args.putBoolean(ROLE_TYPE25_ONLY, true);
        fragment.setArguments(args);
        return fragment;
    }
    
    public static GoodReserveRoleInfoDialog newRoleType26Instance(ReserveBO reserveBO) {
        GoodReserveRoleInfoDialog fragment = new GoodReserveRoleInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(RESERVE_ROLE_INFO, reserveBO);
        args.putBoolean(ROLE_TYPE26_ONLY, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Swaps the dialog window's background for a transparent drawable before the layout is
        // inflated.
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.igb2_good_reserve_role_info_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 初始化视图
        textView103 = view.findViewById(R.id.textView103);
        id_reserve_account_value = view.findViewById(R.id.id_reserve_account_value);
        id_reserve_account_id_value = view.findViewById(R.id.id_reserve_account_id_value);
        id_reserve_user_id_value = view.findViewById(R.id.id_reserve_user_id_value);
        id_reserve_role_name = view.findViewById(R.id.id_reserve_role_name);
        id_reserve_role_name_value = view.findViewById(R.id.id_reserve_role_name_value);
        id_reserve_role_id = view.findViewById(R.id.id_reserve_role_id);
        id_reserve_role_id_value = view.findViewById(R.id.id_reserve_role_id_value);
        id_reserve_server_name = view.findViewById(R.id.id_reserve_server_name);
        id_reserve_server_name_value = view.findViewById(R.id.id_reserve_server_name_value);
        
        // 初始化行容器
        id_reserve_role_id_row = view.findViewById(R.id.id_reserve_role_id_row);
        id_reserve_role_name_row = view.findViewById(R.id.id_reserve_role_name_row);
        id_reserve_server_name_row = view.findViewById(R.id.id_reserve_server_name_row);
        id_reserve_user_id_row = view.findViewById(R.id.id_reserve_user_id_row);
        id_reserve_account_id_row = view.findViewById(R.id.id_reserve_account_id_row);
        id_reserve_account_row = view.findViewById(R.id.id_reserve_account_row);
        
        // 初始化按钮并设置点击监听器
        View confirmBtn = view.findViewById(R.id.id_reserve_btn_confirm);
        View closeBtn = view.findViewById(R.id.id_reserve_close);
        // The buttons are null-checked before use, and both send their clicks to onClick in this
        // class.
        if (confirmBtn != null) {
            confirmBtn.setOnClickListener(this);
        }
        if (closeBtn != null) {
            closeBtn.setOnClickListener(this);
        }
        
        // 获取传入的参数
        if (getArguments() != null) {
            // The ReserveBO read here may be null. Every show method returns early when it gets
            // null.
            ReserveBO reserveBO = getArguments().getParcelable(RESERVE_ROLE_INFO);

            // Each matching branch returns right away, so at most one type-specific layout is
            // applied and the default block below runs only when all five flags are false.
            boolean roleType22Only = getArguments().getBoolean(ROLE_TYPE22_ONLY, false);
            if (roleType22Only) {
                showRoleType22Info(reserveBO);
                return;
            }
            
            boolean roleType23Only = getArguments().getBoolean(ROLE_TYPE23_ONLY, false);
            if (roleType23Only) {
                showRoleType23Info(reserveBO);
                return;
            }
            
            boolean roleType24Only = getArguments().getBoolean(ROLE_TYPE24_ONLY, false);
            if (roleType24Only) {
                showRoleType24Info(reserveBO);
                return;
            }
            
            boolean roleType25Only = getArguments().getBoolean(ROLE_TYPE25_ONLY, false);
            if (roleType25Only) {
                showRoleType25Info(reserveBO);
                return;
            }
            
            boolean roleType26Only = getArguments().getBoolean(ROLE_TYPE26_ONLY, false);
            if (roleType26Only) {
                showRoleType26Info(reserveBO);
                return;
            }

            // 显示所有非空字段
            if (reserveBO.user_id != null && !reserveBO.user_id.isEmpty()) {
                id_reserve_user_id_row.setVisibility(View.VISIBLE);
                id_reserve_user_id_value.setText(reserveBO.user_id);
            }
            
            if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
                id_reserve_role_name_row.setVisibility(View.VISIBLE);
                id_reserve_role_name_value.setText(reserveBO.role_name);
            }
            
            if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
                id_reserve_role_id_row.setVisibility(View.VISIBLE);
                id_reserve_role_id_value.setText(reserveBO.role_id);
            }
            
            if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
                id_reserve_server_name_row.setVisibility(View.VISIBLE);
                id_reserve_server_name_value.setText(reserveBO.server_name);
            }
            
            if (reserveBO.account != null && !reserveBO.account.isEmpty()) {
                id_reserve_account_row.setVisibility(View.VISIBLE);
                id_reserve_account_value.setText(reserveBO.account);
            }
            
            if (reserveBO.account_id != null && !reserveBO.account_id.isEmpty()) {
                id_reserve_account_id_row.setVisibility(View.VISIBLE);
                id_reserve_account_id_value.setText(reserveBO.account_id);
            }
        }
    }
    
    /**
     * Type 22 reuses the role-ID row with a game-ID label and fills it with user_id, not role_id.
     * Only this row and the role-name row are touched.
     */
    private void showRoleType22Info(ReserveBO reserveBO) {
        if (reserveBO == null) return;

        // The labels are replaced even when no values follow, so a relabelled row can still show
        // its layout default if it starts out visible.
        id_reserve_role_id.setText(R.string.igb_goods_wallet_pay_game_id);
        id_reserve_role_name.setText(R.string.igb_goods_wallet_pay_role_name);
        if (reserveBO.user_id != null && !reserveBO.user_id.isEmpty()) {
            id_reserve_role_id_row.setVisibility(View.VISIBLE);
            id_reserve_role_id_value.setText(reserveBO.user_id);
        }
        
        if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
            id_reserve_role_name_row.setVisibility(View.VISIBLE);
            id_reserve_role_name_value.setText(reserveBO.role_name);
        }
    }
    
    /**
     * 显示 role_type_23 的下单信息
     * 只显示：区服（服务器名称）、角色名称、角色ID
     */
    private void showRoleType23Info(ReserveBO reserveBO) {
        if (reserveBO == null) return;

        // Type 23 sets the role-ID, role-name and server labels. It makes the label and value
        // views visible directly rather than their row containers.
        id_reserve_role_id.setText(R.string.igb_order_record_roleid);
        id_reserve_role_name.setText(R.string.igb_goods_wallet_pay_role_name);
        id_reserve_server_name.setText(R.string.igb_goods_wallet_pay_server_name);
        
        // 角色ID (role_id)
        if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
            // Only the label and value views are set visible here. If the role-ID row container is
            // hidden in the layout, these views stay hidden along with it.
            id_reserve_role_id.setVisibility(View.VISIBLE);
            id_reserve_role_id_value.setVisibility(View.VISIBLE);
            id_reserve_role_id_value.setText(reserveBO.role_id);
        }
        
        // 角色名 (role_name)
        if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
            id_reserve_role_name.setVisibility(View.VISIBLE);
            id_reserve_role_name_value.setVisibility(View.VISIBLE);
            id_reserve_role_name_value.setText(reserveBO.role_name);
        }
        
        // 区服 (server_name)
        if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
            id_reserve_server_name.setVisibility(View.VISIBLE);
            id_reserve_server_name_value.setVisibility(View.VISIBLE);
            id_reserve_server_name_value.setText(reserveBO.server_name);
        }
    }
    
    /**
     * 显示 role_type_24 的下单信息
     * 只显示：账号（account字段）
     */
    private void showRoleType24Info(ReserveBO reserveBO) {
        if (reserveBO == null) return;
        
        // Type 24 shows only the account value. It uses textView103 as the label and sets it
        // visible only when account is non-empty.
        textView103.setText(R.string.igb_account);
        
        // 账号 (account) - 唯一值
        if (reserveBO.account != null && !reserveBO.account.isEmpty()) {
            textView103.setVisibility(View.VISIBLE);
            id_reserve_account_value.setVisibility(View.VISIBLE);
            id_reserve_account_value.setText(reserveBO.account);
        }
    }
    
    /**
     * 显示 role_type_25 的下单信息
     * 显示：游戏账号（account字段）、角色ID、角色名、区服
     */
    private void showRoleType25Info(ReserveBO reserveBO) {
        if (reserveBO == null) return;
        
        // Type 25 labels the account with a different string than types 24 and 26. It then adds
        // role ID, role name and server in the same way as type 23.
        textView103.setText(R.string.igb_order_record_account);
        id_reserve_role_id.setText(R.string.igb_order_record_roleid);
        id_reserve_role_name.setText(R.string.igb_goods_wallet_pay_role_name);
        id_reserve_server_name.setText(R.string.igb_goods_wallet_pay_server_name);

        if (reserveBO.account != null && !reserveBO.account.isEmpty()) {
            textView103.setVisibility(View.VISIBLE);
            id_reserve_account_value.setVisibility(View.VISIBLE);
            id_reserve_account_value.setText(reserveBO.account);
        }
        
        // 角色ID (role_id)
        if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
            id_reserve_role_id.setVisibility(View.VISIBLE);
            id_reserve_role_id_value.setVisibility(View.VISIBLE);
            id_reserve_role_id_value.setText(reserveBO.role_id);
        }
        
        // 角色名 (role_name)
        if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
            id_reserve_role_name.setVisibility(View.VISIBLE);
            id_reserve_role_name_value.setVisibility(View.VISIBLE);
            id_reserve_role_name_value.setText(reserveBO.role_name);
        }
        
        // 区服 (server_name)
        if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
            id_reserve_server_name.setVisibility(View.VISIBLE);
            id_reserve_server_name_value.setVisibility(View.VISIBLE);
            id_reserve_server_name_value.setText(reserveBO.server_name);
        }
    }
    
    /**
     * 显示 role_type_26 的下单信息
     * 只显示：账号（account字段，与role_type24一样的界面）
     */
    private void showRoleType26Info(ReserveBO reserveBO) {
        if (reserveBO == null) return;
        
        // Behaves the same as showRoleType24Info: same label string, same single account field,
        // same visibility rule.
        textView103.setText(R.string.igb_account);

        if (reserveBO.account != null && !reserveBO.account.isEmpty()) {
            textView103.setVisibility(View.VISIBLE);
            id_reserve_account_value.setVisibility(View.VISIBLE);
            id_reserve_account_value.setText(reserveBO.account);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two registered button IDs are handled. Both dismiss the dialog, and any other
        // view is ignored.
        int id = v.getId();
        if (id == R.id.id_reserve_btn_confirm) {
            dismiss();
        } else if (id == R.id.id_reserve_close) {
            dismiss();
        }
    }
}
